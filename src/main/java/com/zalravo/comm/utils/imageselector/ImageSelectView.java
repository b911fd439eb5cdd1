package com.zalravo.comm.utils.imageselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.ui.R;

/**
 * The grid of pictures of a form, spanCount to a row (4 unless the layout says otherwise).
 */
public class ImageSelectView extends RecyclerView {

    private static final int DEF_SPAN_COUNT = 4;

    public ImageSelectView(Context context) {
        super(context);
        init(null);
    }

    public ImageSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int spanCount = DEF_SPAN_COUNT;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageSelectView);
            spanCount = typedArray.getInt(R.styleable.ImageSelectView_spanCount, DEF_SPAN_COUNT);
            typedArray.recycle();
        }
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }
}
