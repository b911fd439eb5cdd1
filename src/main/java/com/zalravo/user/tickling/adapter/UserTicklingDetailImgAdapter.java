/*
 * Shows the image paths of a feedback detail in a recycler list. For each row, the stored path is
 * turned into a full URL by HttpURLConfig and loaded into the row's ImageView through ImgUtil.
 */
package com.zalravo.user.tickling.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;

public class UserTicklingDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserTicklingDetailImgAdapter() {
        super(R.layout.user_tickling_detail_img_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String bean) {
        ImgUtil.loadUrl((ImageView) baseViewHolder.getView(R.id.img), HttpURLConfig.getUrlImage(bean));
    }
}
