package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;
import java.io.File;

/**
 * An uploaded file: its stored name and address, and the local file it came from.
 */
public class FileData extends ResultData {

    private String name;
    private String url;
    private String sigleUrl;
    private String eTag;
    /**
     * Transient, so the local file stays out of serialized forms and is only set locally.
     */
    private transient File oldPostFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSigleUrl() {
        return sigleUrl;
    }

    public void setSigleUrl(String sigleUrl) {
        this.sigleUrl = sigleUrl;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public File getOldPostFile() {
        return oldPostFile;
    }

    /** Path of the uploaded local file. */
    public String getOldFile() {
        // Null when no local file is set.
        return oldPostFile == null ? null : oldPostFile.getAbsolutePath();
    }

    public void setOldPostFile(File oldPostFile) {
        this.oldPostFile = oldPostFile;
    }

}
