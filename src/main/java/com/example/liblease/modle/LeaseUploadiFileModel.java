/*
 * Uploads local files by path through the shared file server, passing this model as the listener
 * for every upload. Each result is relayed as 'onFileSuccess' or 'onFileFailure' with the file and
 * the callback's string, so results of a batch arrive as separate callbacks with nothing grouping
 * them.
 */
package com.example.liblease.modle;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;

import java.io.File;
import java.util.List;

public class LeaseUploadiFileModel extends BaseViewModel implements IFileServer.OnFileUploaderListener {

    public void upFile(List<String> imgs) {
        for (String img : imgs) {
            upFile(img);
        }
    }

    public void upFile(String img) {
        // Null or empty paths are skipped silently, so no callback is raised for them.
        if (TextUtils.isEmpty(img)) {
            return;
        }
        final File serviceFileFile = new File(img);
        // The returned disposable is registered with putDisposable rather than dropped.
        putDisposable(CommServer.getFileServer().update(serviceFileFile, this));
    }

    @Override
    public void onSuccess(File file, String url) {
        setValue("onFileSuccess", file, url);
    }

    @Override
    public void onFailure(File file, String url) {
        // The second argument is toasted as-is before being passed on with the file.
        showToast(url);
        setValue("onFileFailure", file, url);
    }
}
