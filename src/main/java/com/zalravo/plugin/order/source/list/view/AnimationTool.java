package com.zalravo.plugin.order.source.list.view;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Both helpers run for 500 ms and keep the end state after they finish.
 */
public class AnimationTool {

    /**
     * Holds the animation built by the most recent call.
     */
    private static RotateAnimation rotateAnimation;

    /**
     * * 使图片绕着特定点旋转
     * @param fromDegrees  开始角度
     * @param toDegrees    结束时角度
     * @param listener     动画监听
     */
    public static void rotate(ImageView imageView, float fromDegrees, float toDegrees, Animation.AnimationListener listener) {
        // Each call builds a new animation from its own fromDegrees and toDegrees.
        rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);

        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true); // 设置保持动画最后的状态
        // Sets the listener for this call's animation.
        rotateAnimation.setAnimationListener(listener);
        imageView.startAnimation(rotateAnimation);
    }


    /**
     * Runs two opposite translations so the two views appear to swap places.
     */
    public static void translate(TextView viewa, TextView viewb) {
        TranslateAnimation animation = new TranslateAnimation(0, viewb.getX() - viewa.getX(), 0, viewb.getY() - viewa.getY());
        animation.setDuration(500);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        viewa.startAnimation(animation);

        TranslateAnimation animations = new TranslateAnimation(0, viewa.getX() - viewb.getX(), 0, viewa.getY() - viewb.getY());
        animations.setDuration(500);
        animations.setFillEnabled(true);
        animations.setFillAfter(true);
        viewb.startAnimation(animations);
    }




}
