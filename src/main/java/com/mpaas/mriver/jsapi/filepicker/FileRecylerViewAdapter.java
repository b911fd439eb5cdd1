/*
 * Binds FileModel rows for the picker list and keeps a single-file selection. Directory rows are
 * always enabled and forward taps to the listener for navigation. File rows show a thumbnail or
 * type icon, time and size; in folder mode they are dimmed and inert, otherwise a tap toggles the
 * single selection. Selection is tracked as selectedFile, matched with isSameFileOf, plus
 * selectedHolder, the holder showing the check, and every bind resets the check icon. The owner
 * calls setFileModels then notifyDataSetChanged and reads getSelectedFile on confirm.
 */
package com.mpaas.mriver.jsapi.filepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.mriver.jsapi.R;
import com.mpaas.mriver.jsapi.filepicker.FPickerRequest.EPickerOption;
import com.mpaas.mriver.jsapi.filepicker.FileModel.EFileType;
import com.mpaas.mriver.jsapi.filepicker.listeners.OnFileItemClickListener;
import com.mpaas.mriver.jsapi.util.MRResStringUtils;

import java.util.List;

public class FileRecylerViewAdapter extends RecyclerView.Adapter {
    /**
     * Captured when a holder is created and used while binding for image dimensions.
     */
    private Context context = null;
    //数据源
    private List<FileModel> files;
    private OnFileItemClickListener clickListener;
    /**
     * selectedFile outlives setFileModels, while selectedHolder is cleared there because holders
     * get rebound.
     */
    private FileModel selectedFile;
    private FileViewHolder selectedHolder;
    /**
     * Only EPICKER_OPTION_FOLDER disables file rows; any other value, null included, is file mode.
     */
    private EPickerOption pickerOption;

    public FileRecylerViewAdapter(EPickerOption option) {
        pickerOption = option;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.files_recycler_view_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // Skips positions outside the current list, or any position when no list is set.
        if (files == null || position >= files.size()) {
            return;
        }
        final FileViewHolder viewHolder = (FileViewHolder) genericHolder;
        final FileModel model = files.get(position);
        viewHolder.nameText.setText(model.name);
        if (model.isDirectory) {
            //目录
            viewHolder.itemContainer.setAlpha(1.f);
            viewHolder.itemContainer.setEnabled(true);
            viewHolder.thumbImage.setVisibility(View.INVISIBLE);
            viewHolder.fileIcon.setVisibility(View.INVISIBLE);
            viewHolder.folderIcon.setVisibility(View.VISIBLE);
            // Shows the quantity label followed by "：" and the count, e.g. "：3".
            viewHolder.detailText.setText(String.format(MRResStringUtils.getResString(R.string.mriverjsapi_quantity) + "：%d", model.subFileCount));
            viewHolder.sizeText.setVisibility(View.INVISIBLE);
            viewHolder.selectionIcon.setVisibility(View.INVISIBLE);
            //设置点击
            viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.directoryItemClicked(model);
                    }
                }
            });

        } else {
            //文件
            if (model.getFileType() == EFileType.EImage) {
                viewHolder.thumbImage.setVisibility(View.VISIBLE);
                viewHolder.folderIcon.setVisibility(View.INVISIBLE);
                viewHolder.fileIcon.setVisibility(View.INVISIBLE);
                MultimediaImageService service = (MultimediaImageService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(MultimediaImageService.class.getName());
                if (service != null) {
                    final APImageLoadRequest request = new APImageLoadRequest();
                    String imagePath = model.absolutePath;
                    request.path = imagePath;
                    // The tag records which path this holder now shows. The displayer applies a
                    // drawable only if the returned path still matches, so a late load for a
                    // recycled holder is dropped.
                    viewHolder.thumbImage.setTag(imagePath);
                    request.width = context.getResources().getDimensionPixelOffset(R.dimen.image_icon_size);
                    request.height = context.getResources().getDimensionPixelOffset(R.dimen.image_icon_size);
                    request.cutScaleType = CutScaleType.CENTER_CROP;
                    request.displayer = new APDisplayer() {
                        @Override
                        public void display(View view, Drawable drawable, String s) {
                            Object tag = viewHolder.thumbImage.getTag();
                            if (tag instanceof String && TextUtils.equals((String) tag, s)) {
                                viewHolder.thumbImage.setImageDrawable(drawable);
                            }
                        }
                    };
                    service.loadImage(request, "FilePicker");
                }
            } else {
                viewHolder.thumbImage.setVisibility(View.INVISIBLE);
                viewHolder.folderIcon.setVisibility(View.INVISIBLE);
                viewHolder.fileIcon.setVisibility(View.VISIBLE);
                viewHolder.fileIcon.setImageResource(model.getIconResourceId());
            }
            // A null time clears the detail text.
            String time = TimeUtils.getFileTimeText(model.lastModified);
            viewHolder.detailText.setText(time == null ? null : (time));
            viewHolder.sizeText.setVisibility(View.VISIBLE);
            viewHolder.sizeText.setText(FilePickerUtils.getReadableFileSize(model.fileSize));
            //文件夹选择模式
            if (pickerOption == EPickerOption.EPICKER_OPTION_FOLDER) {
                //一旦文件夹选择模式则只能进入目录不能选中文件，不能触发单击事件
                viewHolder.selectionIcon.setVisibility(View.INVISIBLE);
                // Folder mode removes the listener as well as disabling the row, so a recycled
                // holder cannot keep a file-mode click.
                viewHolder.itemContainer.setAlpha(0.4f);
                viewHolder.itemContainer.setEnabled(false);
                viewHolder.itemContainer.setOnClickListener(null);
            } else {
                //选择文件模式显示复选框
                viewHolder.selectionIcon.setVisibility(View.VISIBLE);
                viewHolder.itemContainer.setAlpha(1.f);
                viewHolder.itemContainer.setEnabled(true);
                // Selection is checked against selectedFile on each bind, so a reused holder never
                // keeps another row's check.
                boolean isSelected = isSelected(model);
                if (isSelected) {
                    viewHolder.selectionIcon.setImageResource(R.mipmap.selection);
                } else {
                    viewHolder.selectionIcon.setImageResource(R.mipmap.no_selection);
                }
                if (isSelected) {
                    //支持view holder重用，提前设置状态
                    selectedHolder = viewHolder;
                }
                //设置点击
                viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new state is the opposite of the current one. Selecting unchecks the
                        // previously checked holder if it differs; deselecting clears both fields,
                        // so the listener receives null.
                        boolean isSelected = !isSelected(model);
                        if (isSelected) {
                            viewHolder.selectionIcon.setImageResource(R.mipmap.selection);
                        } else {
                            viewHolder.selectionIcon.setImageResource(R.mipmap.no_selection);
                        }
                        //记录单选数据，供外部获取
                        if (isSelected) {
                            selectedFile = model;
                            if (selectedHolder != null && selectedHolder != viewHolder) {
                                selectedHolder.selectionIcon.setImageResource(R.mipmap.no_selection);
                            }
                            selectedHolder = viewHolder;
                        } else {
                            selectedFile = null;
                            selectedHolder = null;
                        }
                        if (clickListener != null) {
                            clickListener.fileItemClicked(selectedFile);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }

    public void setClickListener(OnFileItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only replaces the data; the caller must still call notifyDataSetChanged.
     */
    public void setFileModels(List<FileModel> files) {
        this.files = files;
        selectedHolder = null;
    }

    public FileModel getSelectedFile() {
        return selectedFile;
    }

    private boolean isSelected(FileModel model) {
        // Matching uses isSameFileOf rather than reference identity, so models rebuilt by a reload
        // can still be shown as selected.
        return (selectedFile != null && model != null) ? selectedFile.isSameFileOf(model) : false;
    }

}
