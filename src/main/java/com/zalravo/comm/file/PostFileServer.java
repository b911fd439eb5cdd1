package com.zalravo.comm.file;

import android.util.Pair;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

/**
 * Where uploaded files go. The reply always carries a FileData holding the original file.
 */
public interface PostFileServer {

    /**
     * @param pre      the file the caller gave
     * @param compress the name to store under and the file to send (the compressed copy, if any)
     */
    BaseRsp<FileData> putFile(File pre, Pair<String, File> compress);
}
