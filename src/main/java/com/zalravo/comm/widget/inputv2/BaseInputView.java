/*
 * Builds the common frame for titled input rows. Each constructor reads the shared title
 * attributes, lets the subclass read its own, inflates the subclass layout into this
 * ConstraintLayout and binds the title. It then hands control to the subclass to bind and fill its
 * views. All of this runs inside the superclass constructor, so subclass fields set during these
 * hooks must have no initializers, which would run afterwards and overwrite them. Clicks on the
 * title and its two side images go to one listener of the subclass-chosen type. Warning mode
 * recolours the row and can be read back by subclasses.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.ui.R;

/**
 * K is the listener type each subclass fixes. mListener stays null until setListener, and every
 * dispatch checks for null first, so a row without a listener ignores those clicks.
 */
public abstract class BaseInputView<K extends BaseListener> extends ConstraintLayout implements View.OnClickListener {

    //region 傲娇主角

    protected TextView tvTitle;

    //endregion


    //region 配置变量

    private String mTitleStr = "标题";

    private boolean mAsterisk = false; // 显示*号
    private boolean mShowTitleHint = false; // 显示标题提示图标

    /**
     * Written by setWarning and read by subclasses; for example, InputViewClick picks its badge
     * stroke colour from it.
     */
    protected boolean isWarning = false;

    //endregion

    protected K mListener = null;

    /**
     * A row built in code has no attributes, so the title keeps its built-in default, both title
     * flags stay false and the subclass initAttrs receives null.
     */
    public BaseInputView(Context context) {
        super(context);
        initBase(null);
    }

    public BaseInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBase(attrs);
    }

    public BaseInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBase(attrs);
    }


    //region 初始化视图

    /**
     * 初始化
     *
     * @param attrs 参数
     */
    private void initBase(AttributeSet attrs) {
        // Attributes are read before the view is built, because initBaseView applies mTitleStr,
        // mAsterisk and mShowTitleHint, and subclass initData uses what initAttrs stored.
        initBaseAttrs(attrs);
        initBaseView();
    }

    /**
     * attr初始化
     *
     * @param attrs 参数
     */
    private void initBaseAttrs(AttributeSet attrs) {
        if (null != attrs) {
            // The TypedArray is recycled right after the reads. An empty or absent title leaves
            // the default in place, so an empty input_title still shows the default title.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseInputView);
            String title = typedArray.getString(R.styleable.BaseInputView_input_title);
            mAsterisk = typedArray.getBoolean(R.styleable.BaseInputView_input_title_asterisk, false);
            mShowTitleHint = typedArray.getBoolean(R.styleable.BaseInputView_input_title_show_hint, false);
            typedArray.recycle();
            if (!TextUtils.isEmpty(title)) {
                mTitleStr = title;
            }
        }
        // Called even when attrs is null, so each subclass must handle null itself.
        initAttrs(attrs);
    }


    protected abstract int getInflateLayout();

    /**
     * attr初始化
     *
     * @param attrs 参数
     */
    protected abstract void initAttrs(AttributeSet attrs);


    /**
     * 绑定视图
     */
    private void initBaseView() {
        // Starts white; setWarning later switches between the red warning colour and white.
        setBackgroundColor(Color.WHITE);
        // Inflating with this as root attaches the layout's children directly to this row, so the
        // lookups that follow find them. The layout must contain tv_title, since initTitle uses it
        // without a null check.
        inflate(getContext(), getInflateLayout(), this);
        initTitle();
        // bindView runs before both data steps, because setTitle needs tvTitle and each subclass
        // initData writes to the views bindView looked up.
        bindView();
        initBaseData();
        initData();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        tvTitle = findViewById(R.id.tv_title);
        // This row is the title's click handler; onClick maps the tv_title id to onClickTitle.
        tvTitle.setOnClickListener(this);
    }


    /**
     * 初始化绑定视图
     */
    protected abstract void bindView();

    /**
     * 基本数据
     */
    private void initBaseData() {
        // Applies the layout values; with the hint flag false, setHideInfo clears any right-hand
        // title image.
        setTitle(mTitleStr, mAsterisk);
        setHideInfo(mShowTitleHint);
    }

    /**
     * 数据
     */
    protected abstract void initData();

    //endregion


    //region 交互

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored. The listener gets this row's id, not the
        // clicked child's, so one listener shared by several rows can tell them apart.
        if (null != mListener) {
            int vId = v.getId();
            if (vId == R.id.tv_title) {
                mListener.onClickTitle(getId(), BaseInputView.this);
            } else if (vId == R.id.img_left_title) {
                mListener.onClickTitleLeft(getId(), BaseInputView.this);
            } else if (vId == R.id.img_right_title) {
                mListener.onClickTitleRight(getId(), BaseInputView.this);
            }
        }
    }

    //endregion


    //region 工具

    /**
     * 设置标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        // Resets the asterisk to false, so calling this after the layout set input_title_asterisk
        // removes the asterisk.
        setTitle(title, false);
    }

    /**
     * 设置标题
     *
     * @param title     标题内容
     * @param asterisk  显示*号
     */
    public void setTitle(String title, boolean asterisk) {
        // mTitleStr is not updated here, so getmTitleStr keeps the layout value while getTitle
        // reflects the latest call.
        mAsterisk = asterisk;
        InputHelp.setTitle(tvTitle, title, mAsterisk);
    }


    /**
     * 获取标题Str
     *
     * @return String 标题
     */
    public String getTitle() {
        // Reads the displayed text, trimmed, rather than the stored fields.
        return tvTitle.getText().toString().trim();
    }


    /**
     * 设置标题左侧图标
     *
     * @param drawable 图
     */
    public void setTitleLeftImg(Drawable drawable) {
        // The row also goes in as the third argument; onClick has a branch for the img_left_title
        // id.
        InputHelp.setTitleLeftImg(this, drawable, BaseInputView.this);
    }

    /**
     * 设置标题右侧图标
     *
     * @param drawable 图
     */
    public void setTitleRightImg(Drawable drawable) {
        InputHelp.setTitleRightImg(this, drawable, BaseInputView.this);
    }


    /**
     * 设置提示按钮
     *
     * @param show 显示
     */
    public void setHideInfo(boolean show) {
        if (show) {
            // true shows the base_info drawable at the title's right and false passes null;
            // mShowTitleHint is not changed either way.
            setTitleRightImg(getResources().getDrawable(R.drawable.base_info));
        } else {
            setTitleRightImg(null);
        }
    }

    /**
     * 设置警告
     *
     * @param warning 警告
     */
    public void setWarning(boolean warning) {
        isWarning = warning;
        if (warning) {
            // Warning turns the row red and puts the warning icon at the title's left; false
            // restores white and removes that icon. This left slot is separate from the right slot
            // used by setHideInfo.
            setBackgroundColor(getResources().getColor(R.color.red_warning));
            setTitleLeftImg(getResources().getDrawable(R.drawable.base_warning));
        } else {
            setBackgroundColor(getResources().getColor(R.color.white));
            setTitleLeftImg(null);
        }
    }


    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(K listener) {
        // Replaces any earlier listener; passing null turns off all callbacks.
        mListener = listener;
    }

    //endregion


    //region 获取配置变量

    public TextView getTvTitle() {
        return tvTitle;
    }

    public String getmTitleStr() {
        return mTitleStr;
    }

    public boolean ismAsterisk() {
        return mAsterisk;
    }

    public boolean ismShowTitleHint() {
        return mShowTitleHint;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public K getmListener() {
        return mListener;
    }

    //endregion
}
