/*
 * Previews a local document inside a TbsReaderView and lets the user share that same file.
 * onCreate reads the path and title extras set by startContentUI and wires the toolbar share
 * action. It then calls initTbs, which builds the reader, opens the file only if the reader
 * accepts its extension, and attaches the reader to the container. The path field is shared by the
 * share action and the reader. onDestroy stops the reader if one was created.
 */
package com.zalravo.certificate.vehiclemanage.carowner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zalravo.certificate.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件预览Activity
 */
public class CarOwnerFileWebviewActivity extends AbstractLifecycleActivity {

    private TbsReaderView mTbsReaderView;
    private String path;
    private FrameLayout open_officefile;

    /**
     * The extra keys "title" and "path" must match the keys onCreate reads back.
     */
    public static void startContentUI(Context context, String path, String title) {
        Intent intent = new Intent(context, CarOwnerFileWebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_file_webview_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        open_officefile = findViewById(R.id.open_officefile);


        AppToolber mToolber = findViewById(R.id.appToolber);

        path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // A null or empty title leaves the toolbar's existing title in place.
        if (title != null && !title.isEmpty()) {
            mToolber.setTitle(title);
        }
        // The share action sends the previewed path.
        mToolber.setRightOnClickListener(v -> {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.zalravo.lib_zshare.R.mipmap.icon_wechat_friend);
            List<String> list = new ArrayList<>();
            list.add("0");

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = "授权委托书模板";
            shareInfo.content = "";
            shareInfo.thumbnail = bitmap;
            shareInfo.shareSenceItems = list;

            shareInfo.shareType = "TYPE_FILE";
            shareInfo.filePath = path;
            // The authority is read from the file_authority string resource and travels with the
            // file path, so the share library can hand the file to another app.
            shareInfo.authority = getResources().getString(R.string.file_authority);

            ZShare.share(CarOwnerFileWebviewActivity.this, shareInfo);
        });

        initTbs();
    }

    //获取安装所有word应用的Intent
    public static Intent getWordFileIntent(String param) {
        // Builds a VIEW intent that marks the file as a Word document. FLAG_ACTIVITY_NEW_TASK lets
        // the intent be started from a context that is not an activity.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    private void initTbs() {
        //初始化视图
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        //判断文件地址不为空
        if (path != null && !TextUtils.isEmpty(path)) {
            //新建一个存储解压文件的临时路径
            String bsReaderTemp = "/storage/emulated/0/TbsReaderTemp";
            // The folder is created only when it is missing. The tempPath passed to the reader
            // below is built from the external storage directory with the same folder name.
            File bsReaderTempFile = new File(bsReaderTemp);
            //判断路径存不存在，不存在就创建一个
            if (!bsReaderTempFile.exists()) {
                bsReaderTempFile.mkdir();
            }
            //定义解析参数
            Bundle bundle = new Bundle();
            //绑定参数
            bundle.putString("filePath", path);
            bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
            //获取文件的扩展名
            String fileType = getFileType(path);
            // preOpen receives only the extension from getFileType, for example "docx" for
            // ".../a.docx". When it returns false the file is not opened, but the empty reader
            // view is still added to the container.
            boolean preOpen = mTbsReaderView.preOpen(fileType, false);
            if (preOpen) {
                //成功打开，执行解析数据
                mTbsReaderView.openFile(bundle);
            }
            //添加控件
            open_officefile.addView(mTbsReaderView);
        }
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String paramString) {
        String str = "";
        if (TextUtils.isEmpty(paramString))
            return str;
        // Only the last dot counts: "/x/a.tar.gz" gives "gz", and "/x/a.docx" gives "docx". With
        // no dot the index is -1 and the empty string is returned.
        int i = paramString.lastIndexOf('.');
        if (i <= -1)
            return str;
        str = paramString.substring(i + 1);
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is created in initTbs, so it is null only when onCreate did not reach that
        // call.
        if (null != mTbsReaderView) {
            mTbsReaderView.onStop();
        }
    }
}
