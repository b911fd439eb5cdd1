// Stand-in for the mPaaS Mriver file picker's row holder (com.mpaas.mriver.jsapi.filepicker): the views of one file
// row, looked up by id name in the row's layout.
package com.mpaas.mriver.jsapi.filepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FileViewHolder extends RecyclerView.ViewHolder {

    public final View itemContainer;
    public final ImageView selectionIcon;
    public final ImageView thumbImage;
    public final ImageView fileIcon;
    public final ImageView folderIcon;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView sizeText;

    public FileViewHolder(View itemView) {
        super(itemView);
        View container = find(itemView, "item_container");
        itemContainer = container != null ? container : itemView;
        selectionIcon = find(itemView, "selection_icon");
        thumbImage = find(itemView, "thumb_image");
        fileIcon = find(itemView, "file_icon");
        folderIcon = find(itemView, "folder_icon");
        nameText = find(itemView, "name_text");
        detailText = find(itemView, "detail_text");
        sizeText = find(itemView, "size_text");
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View itemView, String idName) {
        int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : (T) itemView.findViewById(id);
    }
}
