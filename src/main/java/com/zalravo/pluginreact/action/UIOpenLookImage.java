/*
 * Shows one image or a list of images in the full-screen preview. SINGLE reads file and MORE reads
 * files; each entry goes through HttpURLConfig.getUrlImage into an EImage net URL, and the preview
 * opens at position. No result is read back.
 */
package com.zalravo.pluginreact.action;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */

public class UIOpenLookImage extends UIAction {

    public static enum Type {SINGLE, MORE}

    ;
    String file;
    ReadableArray files;
    int position = 0;
    Type type;


    public UIOpenLookImage(ReactApplicationContext context, Type type) {
        // An enum's hashCode is identity-based, so this request code is not a fixed number from
        // one run to the next.
        super(context, type.hashCode());
        this.type = type;
    }

    public UIOpenLookImage setFile(String file) {
        this.file = file;
        return this;
    }

    public UIOpenLookImage setPosition(int position) {
        this.position = position;
        return this;
    }

    public UIOpenLookImage setFiles(ReadableArray files) {
        this.files = files;
        return this;
    }

    @Override
    public void action() {
        List<EImage> imageList = new ArrayList<>(8);
        if (type == Type.SINGLE) {
            EImage image = new EImage();
            image.setNetUrl(HttpURLConfig.getUrlImage(file));
            imageList.add(image);
        } else {
            if (files != null) {
                // Each element is turned into text with toString, so non-string entries are
                // converted as well.
                for (Object object : files.toArrayList()) {
                    EImage image = new EImage();
                    image.setNetUrl(HttpURLConfig.getUrlImage(object.toString()));
                    imageList.add(image);
                }
            }

        }

        // If the type is MORE and files was never set, the list is empty but the preview is still
        // started.
        ImagePreviewActivity.start(getCurrentActivity(), imageList, position);
    }

}
