package com.zalravo.comm.data.entity;

/**
 * A picture on its way to the server: the local path as tag, the address(es) the upload gave back
 * and where the upload stands.
 */
public class EProcessFile {

    /**
     * States start at 1, so a new object, with state 0, is neither loading, done nor failed.
     */
    private static final int LOADING = 1;
    private static final int SUCCESS = 2;
    private static final int FAIL = 3;

    /**
     * The local path; it names the picture until the upload gives back imagUrl.
     */
    private String tag;
    private String imagUrl;
    /**
     * The second and third pictures have their own tag and address pairs.
     */
    private String image2Tag;
    private String image2Url;
    private String image3Tag;
    private String image3Url;
    private String platform;
    private int state;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public String getImage2Tag() {
        return image2Tag;
    }

    public void setImage2Tag(String image2Tag) {
        this.image2Tag = image2Tag;
    }

    public String getImage2Url() {
        return image2Url;
    }

    public void setImage2Url(String image2Url) {
        this.image2Url = image2Url;
    }

    public String getImage3Tag() {
        return image3Tag;
    }

    public void setImage3Tag(String image3Tag) {
        this.image3Tag = image3Tag;
    }

    public String getImage3Url() {
        return image3Url;
    }

    public void setImage3Url(String image3Url) {
        this.image3Url = image3Url;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Each setter replaces the state, so at most one of the three getters is true at a time.
     */
    public void setLoading() {
        state = LOADING;
    }

    public void setSuccess() {
        state = SUCCESS;
    }

    public void setFail() {
        state = FAIL;
    }

    public boolean getLoading() {
        return state == LOADING;
    }

    public boolean getSuccess() {
        return state == SUCCESS;
    }

    public boolean getFail() {
        return state == FAIL;
    }
}
