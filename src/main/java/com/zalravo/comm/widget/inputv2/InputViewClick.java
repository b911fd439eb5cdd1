/*
 * Shows a titled row whose content is display-only text that the user taps as a whole, with an
 * optional arrow, a left content icon and a badge. Layout attributes set the content hint, arrow
 * visibility and single-line mode. bindView makes the whole row its own click handler and looks up
 * the content text and arrow, and initData applies the hint. A tap on the row goes first to the
 * base title handling and then to the listener with the current trimmed content. setContent
 * switches between showing the hint and showing text.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.ui.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 1.inputClick
 */
public class InputViewClick extends BaseInputView<InputViewClick.Listener> implements View.OnClickListener {

    //region 标题栏相关View

    private ImageView imgArrow;
    private TextView tvContent;

    /**
     * Created on the first setBadge(true) call and kept afterwards; null until then.
     */
    private Badge badge;

    //endregion


    //region 配置相关

    private String mContentHintStr;
    /**
     * Read once at bind time; setArrowVisible later changes the arrow without updating this field.
     */
    private boolean arrowHide;

    /**
     * Read by initContent during construction; later setSingleLine calls do not update it.
     */
    private boolean singleLine;

    //endregion

    public InputViewClick(Context context) {
        // Without attributes the hint stays null, the arrow shows and the content may wrap.
        super(context);
    }

    public InputViewClick(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewClick(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_1_click;
    }
    //region init数据

    @Override
    protected void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewClick);
            String contentHintStr = typedArray.getString(R.styleable.InputViewClick_input_click_content_hint);
            arrowHide = typedArray.getBoolean(R.styleable.InputViewClick_input_click_hide_arrow, false);
            boolean noContentHint = typedArray.getBoolean(R.styleable.InputViewClick_input_click_hide_content_hint, false);
            singleLine = typedArray.getBoolean(R.styleable.InputViewClick_input_click_single_line, false);
            typedArray.recycle();
            // An empty or missing hint falls back to the default, but
            // input_click_hide_content_hint overrides both. Example: with content_hint set and the
            // hide flag true, the hint is empty.
            if (!TextUtils.isEmpty(contentHintStr)) {
                mContentHintStr = contentHintStr;
            } else {
                mContentHintStr = "请选择";
            }

            if (noContentHint) {
                mContentHintStr = "";
            }

        }

    }


    @Override
    protected void bindView() {
        // The row itself is the click target, so taps that are not consumed by a child with its
        // own handler reach onClick with v == this.
        setOnClickListener(this);
        initContent();
        initArrow();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        tvContent.setHint(mContentHintStr);
    }

    //endregion

    //region 触点击

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick handles the title ids first; the v == this check keeps title clicks from
        // also firing onClick with the content.
        if (v == this && null != mListener) {
            mListener.onClick(getId(), InputViewClick.this, getContent());
        }
    }

    //endregion


    //region 初始化

    //region 初始化内容


    /**
     * 初始化内容
     */
    private void initContent() {
        tvContent = findViewById(R.id.tv_content);
        // Needs tvContent bound on the line above, since setSingleLine writes to it.
        setSingleLine(singleLine);
    }

    //endregion

    //region 初始化箭头

    /**
     * 初始化箭头
     */
    private void initArrow() {
        imgArrow = findViewById(R.id.img_arrow);
        imgArrow.setVisibility(arrowHide ? GONE : VISIBLE);
    }

    //endregion

    //endregion


    //region 工具方法

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // content must be non-null, since it is trimmed first. Example: "  " trims to empty, so
        // the stored hint comes back and the text is cleared, while " A " hides the hint and shows
        // "A".
        content = content.trim();
        if (TextUtils.isEmpty(content)) {
            tvContent.setHint(mContentHintStr);
        } else {
            tvContent.setHint("");
        }
        tvContent.setText(content);
    }

    /**
     * 获取内容
     */
    public String getContent() {
        // Trimmed, matching what setContent stores; an empty row returns an empty string, not the
        // hint.
        return tvContent.getText().toString().trim();
    }

    /**
     * 获取content 显示类
     *
     * @return 显示文字类
     */
    public TextView getContentView() {
        return tvContent;
    }

    /**
     * 设置content hint string
     *
     * @param contentHint 提示语句
     */
    public void setContentHint(String contentHint) {
        // The hint is stored as well, so a later setContent with empty text brings it back;
        // contentHint must be non-null.
        mContentHintStr = contentHint.trim();
        tvContent.setHint(mContentHintStr);
    }

    /**
     * 设置左img
     */
    public void setContentLeftImg(Drawable drawable) {
        // Looked up on each call; when the layout has no img_left_content, the call does nothing.
        ImageView left_img = findViewById(R.id.img_left_content);
        if (null != left_img) {
            if (null != drawable) {
                left_img.setVisibility(View.VISIBLE);
                left_img.setImageDrawable(drawable);
            } else {
                left_img.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 设置箭头显示
     *
     * @param visible true 显示箭头
     */
    public void setArrowVisible(boolean visible) {
        imgArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置左侧警告图标
     *
     * @param warningContent 警告
     */
    public void setWarningContent(boolean warningContent) {
        if (warningContent) {
            // Uses the content-side icon slot, separate from the title's left icon set by
            // setWarning.
            setContentLeftImg(ResUtil.getResDrawable(R.drawable.base_warning));
        } else {
            setContentLeftImg(null);
        }
    }


    /**
     * 设置徽标
     *
     * @param isHasRedCount true 有徽标
     */
    public void setBadge(boolean isHasRedCount) {
        if (isHasRedCount) {
            if (null == badge) {
                // The stroke colour follows isWarning only at creation: red if the row was in
                // warning mode, white otherwise. Later calls only reset the badge text.
                badge = new QBadgeView(getContext())
                        .bindTarget(this)
                        .setShowShadow(false)
                        .stroke(isWarning ? Color.RED : Color.WHITE, 3, true)
                        .setGravityOffset(25, 12, true)
                        .setBadgeText("");
            } else {
                badge.setBadgeText("");
            }
        } else if (null != badge) {
            // Hides the existing badge but keeps the object for the next true call; with no badge
            // yet, false does nothing.
            badge.hide(false);
        }
    }


    /**
     * 设置内容是否单行显示
     *
     * @param singleLine 单行
     */
    public void setSingleLine(boolean singleLine) {
        if (singleLine) {
            // Limits the content to one line with an ellipsis at the end. false lifts the line
            // limit but leaves in place the ellipsize setting from an earlier true call.
            tvContent.setMaxLines(1);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            tvContent.setMaxLines(Integer.MAX_VALUE);
        }
    }


    //endregion


    //region 监听

    /**
     * 监听
     */
    public static abstract class Listener extends BaseListener<InputViewClick> {
        /**
         * 点击
         *
         * @param inputId      inID
         * @param inputViewOne inputClick
         * @param content      文字
         */
        public abstract void onClick(int inputId, InputViewClick inputViewOne, String content);
    }


    //endregion


    //region 获取配置变量

    public TextView getTvContent() {
        return tvContent;
    }

    public ImageView getImgArrow() {
        return imgArrow;
    }


    public String getmContentHintStr() {
        return mContentHintStr;
    }

    public Badge getBadge() {
        return badge;
    }

    public boolean isArrowHide() {
        return arrowHide;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    //endregion
}
