package com.drasazo.zhwl_android.update.Util;

import android.os.Environment;

import java.io.File;

/**
 * 应用文件目录。
 */
public class FileUtil {

    /** 拍照选图时照片保存的目录 */
    public static final String appSeletcedImagePath = Environment.getExternalStorageDirectory()
            + File.separator + "zhwl" + File.separator + "selectedImage" + File.separator;
}
