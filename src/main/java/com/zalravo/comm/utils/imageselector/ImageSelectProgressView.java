/*
 * Shows a grid of images being picked and uploaded, with an add tile kept at the end. The add tile
 * is an EProcessFile whose imagUrl is EMPTY. FileAdapter draws each item from its imagUrl, tag,
 * fail and loading flags, and the outer view's delete flag. The caller drives the upload: one of
 * the onUpLoadStart methods adds items in the loading state, then onUpLoadFileSuccess or
 * onUpLoadFileError finds an item by tag and updates it. addEmpty runs after every insert or
 * delete so the add tile reappears while the list is below mMaxSize.
 */
package com.zalravo.comm.utils.imageselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectProgressView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Sentinel imagUrl that marks the trailing add tile; pending items use an empty imagUrl
     * instead, so the two states never collide.
     */
    private static final String EMPTY = "-1";

    public interface OnItemSelectListener {
        void onSelectImageClick(int number);

        void onUpImageClick(String url);

        /**
         * No-op by default, so listeners that only need the tag can ignore it; onItemChildClick
         * calls it right after onUpImageClick.
         */
        default void onUpImageClick2(EProcessFile eProcessFile) {}
        ;

        void onDelateClick(int pos);

        void onLookImageClick(List<EProcessFile> data, int pos);

    }

    public class FileAdapter extends BaseQuickAdapter<EProcessFile, BaseViewHolder> {

        /**
         * Stays null until the first onMeasure, so early binds keep the layout's own size.
         */
        FrameLayout.LayoutParams mParams;

        public FileAdapter() {
            super(R.layout.base_file_image_adapter);
        }

        /**
         * Makes ivImage and ivFail square at the given width and rebinds all items to apply it.
         */
        public void setWidth(int mWidth) {
            mParams = new FrameLayout.LayoutParams(mWidth, mWidth);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, EProcessFile item) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            ImageView ivFail = helper.getView(R.id.ivFail);
            if (null != mParams) {
                ivImage.setLayoutParams(mParams);
                ivFail.setLayoutParams(mParams);
            }
            helper.addOnClickListener(R.id.ivDel).addOnClickListener(R.id.ivFail);

            // Views are recycled, so every overlay is hidden first and only the states that apply
            // to this item are shown again.
            helper.setGone(R.id.progress, false);
            helper.setGone(R.id.ivFail, false);
            helper.setGone(R.id.ivDel, false);
            helper.setGone(R.id.ivPlatform, TextUtils.equals("13", item.getPlatform()));
            // The add tile returns before the delete-icon step, so it never shows the delete icon.
            if (TextUtils.equals(EMPTY, item.getImagUrl())) {
                ivImage.setImageResource(R.drawable.base_selector_view_photo_2);
                return;
            }

            // Reads the outer view's delete field; this works because FileAdapter is a non-static
            // inner class.
            if (delete) helper.setGone(R.id.ivDel, true);
            else helper.setGone(R.id.ivDel, false);

            // Empty imagUrl means the upload is still pending. Fail takes priority over loading. A
            // pending item with no tag has no local file to preview, so it is forced into the
            // failed look.
            if (TextUtils.isEmpty(item.getImagUrl())) {
                if (item.getFail()) {
                    helper.setGone(R.id.ivFail, true);
                } else if (item.getLoading()) {
                    helper.setGone(R.id.progress, true);
                }
                if (TextUtils.isEmpty(item.getTag())) {
                    helper.setGone(R.id.ivFail, true);
                    helper.setGone(R.id.progress, false);
                    ivImage.setImageResource(R.drawable.base_img_error_defualt);
                } else {
                    loadFileImage(item.getTag(), ivImage);
                }
            } else {
                // Once uploaded, the local file from tag is still preferred. A tag that contains
                // '%' falls back to the server URL built by HttpBaseConfig.getUrlImage.
                if (!TextUtils.isEmpty(item.getTag()) && !item.getTag().contains("%")) {
                    loadFileImage(item.getTag(), ivImage);
                } else {
                    loadURLImage(item.getImagUrl(), ivImage);
                }
            }
        }

        private void loadFileImage(String tag, ImageView mImageView) {
            ImgUtil.loadFile(mImageView, tag,
                    Options.creator()
                            .setError(R.drawable.base_img_error_defualt)
                            .setPlaceholder(R.drawable.base_img_placeholder_defualt));
        }

        private void loadURLImage(String tag, ImageView mImageView) {
            ImgUtil.loadUrl(
                    mImageView,
                    HttpBaseConfig.getUrlImage(tag),
                    Options.creator()
                            .setError(R.drawable.base_img_error_defualt)
                            .setPlaceholder(R.drawable.base_img_placeholder_defualt));
        }

    }

    /**
     * Defaults here match the attribute fallbacks in init: 5 items and 4 columns.
     */
    private int mMaxSize = 5;
    private int mRowSize = 4;
    private boolean delete = true;
    private FileAdapter mRefreshAdapter;
    private OnItemSelectListener listener;

    public ImageSelectProgressView(Context context) {
        super(context);
        init(null);
    }

    public ImageSelectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageSelectProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (null != attrs) {
            // Attributes are read before the layout manager is built, so spanCount decides the
            // column count. recycle releases the TypedArray.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageSelectView);
            mMaxSize = typedArray.getInteger(R.styleable.ImageSelectView_maxCount, 5);
            mRowSize = typedArray.getInteger(R.styleable.ImageSelectView_spanCount, 4);
            typedArray.recycle();
        }
        mRefreshAdapter = new FileAdapter();
        setAdapter(mRefreshAdapter);
        mRefreshAdapter.setOnItemClickListener(this);
        mRefreshAdapter.setOnItemChildClickListener(this);
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        int spaceDp14 = ResUtil.dp2px(14);
        addItemDecoration(new CommItemGirdDecoration(spaceDp14, spaceDp14));
        setLayoutManager(new GridLayoutManager(getContext(), mRowSize));
        // Seeds the empty adapter with the add tile so the grid is never blank.
        addEmpty();
    }


    /**
     * Only the column count takes effect at once. The new maximum is applied the next time
     * addEmpty or setNewData runs, so an add tile already shown stays even if the list is now at
     * the limit.
     */
    public void setShowSize(int size, int size2) {
        mMaxSize = size;
        mRowSize = size2;
        setLayoutManager(new GridLayoutManager(getContext(), mRowSize));
    }


    public void setOnItemSelectListener(ImageSelectProgressView.OnItemSelectListener selectListener) {
        listener = selectListener;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Returns only uploaded items: pending items (empty imagUrl) and the add tile are both
     * skipped.
     */
    public List<EProcessFile> getDataList() {
        List<EProcessFile> newsList = new ArrayList<>(5);
        for (EProcessFile item : mRefreshAdapter.getData()) {
            if (TextUtils.isEmpty(item.getImagUrl()))
                continue;
            if (TextUtils.equals(EMPTY, item.getImagUrl()))
                continue;
            newsList.add(item);
        }
        return newsList;
    }

    public List<EProcessFile> getAllData() {
        return mRefreshAdapter.getData();
    }

    public FileAdapter getRefreshAdapter() {
        return mRefreshAdapter;
    }

    public void onUpLoadStart(List<String> fileList) {
        if (null == fileList || fileList.isEmpty())
            return;
        List<EProcessFile> tempList = new ArrayList<>(fileList.size());
        for (String tag : fileList) {
            EProcessFile item = new EProcessFile();
            item.setLoading();
            item.setTag(tag);
            tempList.add(item);
        }
        List<EProcessFile> list = mRefreshAdapter.getData();
        // Drops the trailing add tile so new items go before it; addEmpty re-adds it afterwards.
        // Example with mMaxSize 5: [A, add] plus 3 tags gives [A, t1, t2, t3], 4 < 5, so the add
        // tile returns. With 4 tags the list reaches 5 and no tile is added.
        list.remove(list.size() - 1);
        list.addAll(tempList);
        // The whole list is rebound, so the removed placeholder position is redrawn as a new
        // item.
        mRefreshAdapter.notifyDataSetChanged();
        addEmpty();
    }

    public void onUpLoadStart(EProcessFile fileBean) {
        if (null == fileBean)
            return;
        fileBean.setLoading();
        List<EProcessFile> list = mRefreshAdapter.getData();
        list.remove(list.size() - 1);
        list.add(fileBean);
        // Rebinds every position that existed before the insert, so the old add-tile slot is
        // redrawn as the new item.
        mRefreshAdapter.notifyItemRangeChanged(0, list.size());
        addEmpty();
    }

    public void onUpLoadStartList(List<EProcessFile> fileList) {
        if (null == fileList || fileList.isEmpty())
            return;
        for (EProcessFile processFile : fileList) {
            processFile.setLoading();
        }
        List<EProcessFile> list = mRefreshAdapter.getData();
        list.remove(list.size() - 1);
        list.addAll(fileList);
        mRefreshAdapter.notifyDataSetChanged();
        addEmpty();
    }

    /**
     * Matches the first item that has no URL yet and has the same tag, so duplicate tags resolve
     * in list order and finished items are never overwritten. If nothing matches, nothing changes.
     */
    public void onUpLoadFileSuccess(String tag, String url) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.isEmpty(processFile.getImagUrl()) && TextUtils.equals(processFile.getTag(), tag)) {
                processFile.setSuccess();
                processFile.setImagUrl(url);
                mRefreshAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void onUpLoadFile1And2Success(String tag, String url, String url2) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.isEmpty(processFile.getImagUrl()) && TextUtils.equals(processFile.getTag(), tag)) {
                processFile.setSuccess();
                processFile.setImagUrl(url);
                processFile.setImage2Url(url2);
                mRefreshAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void onUpLoadFile1And2And3Success(String tag, String url, String url2, String url3) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.isEmpty(processFile.getImagUrl()) && TextUtils.equals(processFile.getTag(), tag)) {
                processFile.setSuccess();
                processFile.setImagUrl(url);
                processFile.setImage2Url(url2);
                processFile.setImage3Url(url3);

                mRefreshAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Sets image2Url on the first item whose image2Tag matches. No rebind follows, because convert
     * never reads image2Url.
     */
    public void onUpdateImage2Status(String srcImage2Tag, String image2Tag) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.equals(processFile.getImage2Tag(), srcImage2Tag)) {
                processFile.setImage2Url(image2Tag);
                break;
            }
        }
    }
    /**
     * Same lookup as onUpdateImage2Status, applied to image3Tag and image3Url.
     */
    public void onUpdateImage3Status(String srcImage2Tag, String image2Tag) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.equals(processFile.getImage3Tag(), srcImage2Tag)) {
                processFile.setImage3Url(image2Tag);
                break;
            }
        }
    }

    public void onUpLoadFileError(String tag) {
        List<EProcessFile> list = mRefreshAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EProcessFile processFile = list.get(i);
            if (TextUtils.isEmpty(processFile.getImagUrl()) && TextUtils.equals(processFile.getTag(), tag)) {
                // The rebind shows ivFail, which onItemChildClick treats as a retry button.
                processFile.setFail();
                mRefreshAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * If the list was full, it had no add tile; removing one item brings the size below mMaxSize,
     * so addEmpty appends the tile again.
     */
    public void deleteImage(int pos) {
        mRefreshAdapter.remove(pos);
        addEmpty();
    }


    /**
     * A non-null list is used as given and gets the add tile appended to it, so it must be
     * mutable. At or above mMaxSize no tile is added.
     */
    public void setNewData(List<EProcessFile> mProcessFiles) {
        List<EProcessFile> mFileList = null != mProcessFiles ? mProcessFiles : new ArrayList<>(mMaxSize);
        if (mFileList.size() < mMaxSize) {
            EProcessFile item = new EProcessFile();
            item.setImagUrl(EMPTY);
            mFileList.add(item);
        }
        mRefreshAdapter.setNewData(mFileList);
    }

    /**
     * Three cases: an empty adapter always gets the tile; an existing trailing tile is left alone;
     * otherwise the tile is added only while the count is below mMaxSize.
     */
    private void addEmpty() {
        int size = mRefreshAdapter.getItemCount();
        if (0 == size) {
            EProcessFile item = new EProcessFile();
            item.setImagUrl(EMPTY);
            mRefreshAdapter.addData(item);
            return;
        }
        if (TextUtils.equals(EMPTY, mRefreshAdapter.getItem(size - 1).getImagUrl())) {
            return;
        }
        if (size < mMaxSize) {
            EProcessFile item = new EProcessFile();
            item.setImagUrl(EMPTY);
            mRefreshAdapter.addData(item);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Cell width is one column's share minus the 14dp spacing. Example: 1080px wide, 4
        // columns, and dp2px(14) = 42 give 270 − 42 = 228px square cells.
        int mWidth = getMeasuredWidth() / mRowSize - ResUtil.dp2px(14);
        mRefreshAdapter.setWidth(mWidth);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (null == listener) return;
        EProcessFile processFile = mRefreshAdapter.getItem(position);
        // Tapping the fail icon retries: the item is shown as loading again and its tag goes to
        // the listener. Any other child (the delete icon) only reports its position; removal
        // happens in deleteImage.
        if (view.getId() == R.id.ivFail) {
            processFile.setLoading();
            mRefreshAdapter.notifyItemChanged(position);
            listener.onUpImageClick(processFile.getTag());
            listener.onUpImageClick2(processFile);

        } else listener.onDelateClick(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (null == listener) return;
        if (TextUtils.equals(EMPTY, mRefreshAdapter.getItem(position).getImagUrl())) {
            // Number of slots still free, taken from the add tile's position. Example: max 5 with
            // the tile at position 2 gives 3. If setShowSize has lowered the maximum to or below
            // the position, 1 is requested instead.
            int max = mMaxSize - position;
            if (max >=1) {
                listener.onSelectImageClick(max);
                return;
            }
            listener.onSelectImageClick(1);
        } else {
            // getDataList omits pending items, so the tapped item is looked up in this filtered
            // list.
            List<EProcessFile> data = getDataList();
            listener.onLookImageClick(data, data.indexOf(mRefreshAdapter.getItem(position)));
        }
    }
}
