package com.zalravo.comm.utils.imageselector;

import java.util.List;

/**
 * The outcome of the image or video picker: the paths of the files picked, or a cancel.
 */
public interface OnFileCallbackListener {

    void onResult(List<String> filePathList);

    void onCancel();
}
