/*
 * Lays out a list of items either as an auto-playing image carousel or as one to three static
 * image tiles, chosen from a type string and the list size. showType clears any earlier layout and
 * builds the new one. Every image path comes from the caller's OnClickCallback.getShowImage
 * together with a layout code, and is then resolved by HttpURLConfig.getUrlImage and loaded by
 * ImgUtil with a placeholder. Taps hand the tapped item back to OnClickCallback.onClick. create
 * builds the weighted tile that the static layouts share.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zalravo.comm.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;

import java.util.List;

public class AdvertOrBannerView extends LinearLayout {

    public AdvertOrBannerView(Context context) {
        super(context);
    }

    public AdvertOrBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertOrBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * && binds tighter than ||, so the banner is chosen for type "0" with any size, including an
     * empty list, or for type "1" with four or more items. For example, type "1" with 5 items
     * gives a banner, and type "0" with 1 item also gives a banner. Type "1" with zero items, or
     * any other type, leaves the view empty.
     */
    public <T> void showType(String type, List<T> types, OnClickCallback<T> callback) {
        // Clearing first makes repeated calls replace the earlier layout instead of appending to
        // it.
        removeAllViews();
        if (TextUtils.equals("0", type) || TextUtils.equals("1", type) && types.size() >= 4) {
            Banner banner = new Banner(getContext());
            banner.setBannerStyle(0);
            banner.isAutoPlay(true);
            banner.setDelayTime(5000);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The banner hands back each element of the list given to setImages, so the
                    // cast to T matches, and the carousel always asks for image code 1.
                    ImgUtil.loadUrl(imageView, HttpURLConfig.getUrlImage(callback.getShowImage(1, (T) path)), Options
                            .creator()
                            .setPlaceholder(R.drawable.base_img_placeholder_defualt));
                }
            });
            // position indexes the same list that is passed to setImages, so the tapped page maps
            // back to its item.
            banner.setOnBannerListener(position -> callback.onClick(types.get(position)));
            banner.setImages(types);
            // The loader, listener and images are all set before start.
            banner.start();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (TextUtils.equals("1", type) && types.size() == 1) {
            Pair<ImageView, LayoutParams> pair = create(types.get(0), 1, callback);
            addView(pair.first, pair.second);
        } else if (TextUtils.equals("1", type) && types.size() == 2) {
            Pair<ImageView, LayoutParams> pair = create(types.get(0), 2, callback);
            // Margins are in pixels: 5 on each facing side gives a 10 px gap between the two
            // weight-1 tiles, which are requested with code 2.
            pair.second.rightMargin = 5;
            addView(pair.first, pair.second);
            pair = create(types.get(1), 2, callback);
            pair.second.leftMargin = 5;
            addView(pair.first, pair.second);
        } else if (TextUtils.equals("1", type) && types.size() == 3) {
            // Three items: the first tile sits on the left with code 2, and a vertical column on
            // the right stacks the other two with code 3. Each side has weight 1, so the lone tile
            // and the column share the row equally.
            Pair<ImageView, LayoutParams> pair = create(types.get(0), 2, callback);
            pair.second.rightMargin = 5;
            addView(pair.first, pair.second);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(VERTICAL);
            pair = create(types.get(1), 3, callback);
            pair.second.bottomMargin = 5;
            linearLayout.addView(pair.first, pair.second);
            pair = create(types.get(2), 3, callback);
            pair.second.topMargin = 5;
            linearLayout.addView(pair.first, pair.second);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.leftMargin = 5;
            addView(linearLayout, params);
        }
    }

    /**
     * Loads the image for the given layout code, wires the tap to callback.onClick with this item,
     * and returns weight-1 MATCH_PARENT params that the caller may still adjust (margins) before
     * adding the view.
     */
    private <T> Pair<ImageView, LayoutParams> create(T t, int type, OnClickCallback<T> callback) {
        ImageView imageView = new ImageView(getContext());
        ImgUtil.loadUrl(imageView, HttpURLConfig.getUrlImage(callback.getShowImage(type, t)), Options.creator()
                .setPlaceholder(R.drawable.base_img_placeholder_defualt));
        imageView.setOnClickListener(v -> callback.onClick(t));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        return Pair.create(imageView, params);
    }


    /**
     * getShowImage maps an item and a layout code (1, 2 or 3 as used above) to an image path, and
     * onClick receives the tapped item.
     */
    public interface OnClickCallback<T> {
        String getShowImage(int type, T t);

        void onClick(T t);
    }

}
