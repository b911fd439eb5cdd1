/*
 * Offers the same two-option selector as InputViewCheckV2 on a different layout, plus setCheckBg
 * to change both option images at once. It reads the InputViewCheckV2 styleable, so the same
 * layout attribute names configure both classes. Views are bound in bindView, and labels and the
 * starting choice are applied in initData. Taps pass the repeat-tap and canClick checks and an
 * optional listener veto before setCheck updates mCheck and the images' selected state.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalravo.ui.R;

public class InputViewCheckV3 extends BaseInputView<InputViewCheckV3.Listener> {

    /**
     * initData stores NONE when neither default is set; setCheck deselects both images for any
     * value other than LEFT or RIGHT.
     */
    public static final int NONE = 0x003;
    public static final int RIGHT = 0x002;
    public static final int LEFT = 0x001;

    //region 内容相关

    private ImageView mImgLeft;
    private ImageView mImgRight;

    private TextView mTvLeft;
    private TextView mTvRight;

    //endregion


    //region 配置相关

    private String mLeftStr;
    private String mRightStr;

    private boolean mLeftDef;
    private boolean mRightDef;

    //endregion


    //region 功能相关

    private boolean reClickFlag = false;

    /**
     * Left without an initializer: initData assigns the starting choice from inside the base
     * constructor, and an initializer here would run afterwards and reset it.
     */
    private int mCheck;

    /**
     * When false, option taps are ignored before the listener is consulted; setCheck from code
     * still works.
     */
    private boolean canClick = true;

    //endregion


    public InputViewCheckV3(Context context) {
        super(context);
    }

    public InputViewCheckV3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewCheckV3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_3_check_v3;
    }


    @Override
    public void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            // Shares the InputViewCheckV2 styleable, and empty labels fall back to the built-in
            // defaults. With null attrs the labels stay null and both defaults stay false.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewCheckV2);
            String leftStr = typedArray.getString(R.styleable.InputViewCheckV2_input_check_left_str);
            String rightStr = typedArray.getString(R.styleable.InputViewCheckV2_input_check_right_str);
            mLeftDef = typedArray.getBoolean(R.styleable.InputViewCheckV2_input_check_left_def, false);
            mRightDef = typedArray.getBoolean(R.styleable.InputViewCheckV2_input_check_right_def, false);
            typedArray.recycle();

            if (!TextUtils.isEmpty(leftStr)) {
                mLeftStr = leftStr;
            } else {
                mLeftStr = "选项1";
            }

            if (!TextUtils.isEmpty(rightStr)) {
                mRightStr = rightStr;
            } else {
                mRightStr = "选项2";
            }
        }

    }

    @Override
    protected void bindView() {
        initContent();
    }

    @Override
    protected void initData() {
        mTvLeft.setText(mLeftStr);
        mTvRight.setText(mRightStr);

        // The left default takes priority when both flags are set. With neither set, mCheck
        // becomes NONE and no image is selected here.
        if (mLeftDef) {
            mImgLeft.setSelected(true);
            mCheck = LEFT;
        } else if (mRightDef) {
            mImgRight.setSelected(true);
            mCheck = RIGHT;
        } else {
            mCheck = NONE;
        }
    }


    //region 初始化数据


    /**
     * 初始化内容
     */
    private void initContent() {
        mImgLeft = findViewById(R.id.img_rb_1);
        mImgRight = findViewById(R.id.img_rb_2);
        mTvLeft = findViewById(R.id.rb_1);
        mTvRight = findViewById(R.id.rb_2);
        // With reClickFlag off, a tap on the already selected left option is dropped before any
        // other check.
        findViewById(R.id.view_rb_1).setOnClickListener(v -> {
            if (!reClickFlag && mCheck == LEFT) {
                return;
            }

            if (!canClick) {
                return;
            }

            // The listener's boolean decides whether setCheck runs; with no listener, every tap
            // that passes the gates applies.
            if (null != mListener) {
                if (mListener.onClickCheck(InputViewCheckV3.this.getId(), InputViewCheckV3.this, LEFT, mLeftStr)) {
                    setCheck(LEFT);
                }
            } else {
                setCheck(LEFT);
            }
        });

        findViewById(R.id.view_rb_2).setOnClickListener(v -> {
            if (!reClickFlag && mCheck == RIGHT) {
                return;
            }

            if (!canClick) {
                return;
            }

            // Example: mCheck is NONE, the user taps right and the listener returns false, so
            // mCheck stays NONE and both images are unchanged.
            if (null != mListener) {
                if (mListener.onClickCheck(InputViewCheckV3.this.getId(), InputViewCheckV3.this, RIGHT, mRightStr)) {
                    setCheck(RIGHT);
                }
            } else {
                setCheck(RIGHT);
            }
        });
    }

    //endregion


    //region 交互事件方法


    /**
     * 设置选中类型
     *
     * @param type LEFT RIGHT NONE
     */
    public void setCheck(int type) {
        // Writes the field and both images in one place so they stay in step; any value other than
        // LEFT or RIGHT, such as NONE, clears both images.
        mCheck = type;
        mImgLeft.setSelected(type == LEFT);
        mImgRight.setSelected(type == RIGHT);
    }


    /**
     * 设置两个选项的选择框图片
     *
     * @param resId 图片资源
     */
    public void setCheckBg(@DrawableRes int resId) {
        // The images' selected flags are left as they are, so the current choice keeps applying
        // after the resource changes.
        mImgLeft.setImageResource(resId);
        mImgRight.setImageResource(resId);
    }

    /**
     * 设置是否可点击
     *
     * @param canClick 点击
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * 获取选中的type
     *
     * @return 类型
     */
    public int getCheck() {
        return mCheck;
    }

    /**
     * 设置重新点击生效
     *
     * @param reClickFlag true 可以重新点击生效 有default相关
     */
    public void setReClickFlag(boolean reClickFlag) {
        // true lets a tap on the current option call the listener and setCheck again.
        this.reClickFlag = reClickFlag;
    }

    public boolean isReClickFlag() {
        return reClickFlag;
    }


    //endregion


    //region 监听


    /**
     * 监听事件
     */
    public static abstract class Listener extends BaseListener<InputViewCheckV3> {
        /**
         * 点击选项
         *
         * @param inputId      inputID
         * @param inputViewCheckV2 inputECheck
         * @param type         LEFT RIGHT
         * @param str          配置文字
         * @return true 执行更新生效
         */
        public abstract boolean onClickCheck(int inputId, InputViewCheckV3 inputViewCheckV2, int type, String str);
    }
    //endregion


    //region set get 类变量

    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }


    public ImageView getImgLeft() {
        return mImgLeft;
    }

    public ImageView getImgRight() {
        return mImgRight;
    }

    public String getmLeftStr() {
        return mLeftStr;
    }

    public String getmRightStr() {
        return mRightStr;
    }

    public boolean ismLeftDef() {
        return mLeftDef;
    }

    public boolean ismRightDef() {
        return mRightDef;
    }

    /**
     * Returns the same value as getCheck.
     */
    public int getmCheck() {
        return mCheck;
    }

    public boolean isCanClick() {
        return canClick;
    }

    //endregion
}
