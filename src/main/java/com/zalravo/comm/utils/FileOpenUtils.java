/*
 * Opens a local file in an external viewer and copies files into the public Downloads folder.
 * openFile builds an ACTION_VIEW intent and picks the URI by API level: a FileProvider content URI
 * on N and later, a file URI before that. It takes the MIME type from the file extension through
 * getMIMEType, and for document types sends the intent to one specific office package if
 * isAppInstalled finds it. copeFile streams the source file through Okio into Downloads, replacing
 * any file of the same name.
 */
package com.zalravo.comm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zalravo.comm.R;

import java.io.File;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileOpenUtils {


    public static void openFile(Context context, String filePath) {
        File file = new File(filePath);
        // A missing file makes the method return silently without starting anything.
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        /* 设置intent的Action属性 */
        //开启一个新的activity栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        /* 申请临时权限*/
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //获取路径
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_authority), file);
        } else {
            uri = Uri.fromFile(file);
        }
        // "report.DOCX" maps to "application/msword", which the document check below matches
        // through "msword".
        String mime = getMIMEType(file);
        //判断文件属于了什么类型
        if (mime.contains("pdf") || mime.contains("msword") || mime.contains("vnd.ms-word") || mime.contains("excel") || mime.contains("vnd.ms-excel") || mime.contains("powerpoint") || mime.contains("text/plain")) {
            // Document types go to a fixed activity of one package when that package is installed;
            // otherwise, like every other type, the system resolves a default-category viewer.
            if (isAppInstalled(context, "cn.wps.moffice_eng")) {
                intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
                intent.setDataAndType(uri, mime);
            } else {
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(uri, mime);
            }
        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, mime);
        }
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(intent);
    }

    public static File copeFile(File resFile, String name) throws Exception {
        //Download文件夹
        File downFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //文件夹是否存在
        if (!downFile.exists()) downFile.mkdirs();
        //Download/name
        File nFile = new File(downFile, name);
        // Any existing file with the same name is deleted first, so the copy overwrites it.
        if (nFile.exists()) nFile.delete();
        //------------读流
        Source source = Okio.source(resFile);
        //------------写流
        Sink sink = Okio.sink(nFile);
        BufferedSink buffer = Okio.buffer(sink);
        // writeAll drains the buffered source into the buffer. Because the raw sink is closed
        // rather than the buffer, the flush is what pushes the buffered bytes to the file.
        buffer.writeAll(Okio.buffer(source));
        buffer.flush();
        sink.close();
        source.close();
        return nFile;
    }

    private static String getMIMEType(File f) {
        String type = "";
        String fName = f.getName();
        int dotIndex = fName.lastIndexOf(".");
        if (dotIndex < 0) return "*/*";
        String end = fName.substring(dotIndex).toLowerCase();
        switch (end) {
            case ".pdf":
                type = "application/pdf";
                break;
            case ".doc":
            case ".docx":
                type = "application/msword";
                break;
            case ".xls":
            case ".xlsx":
                type = "application/vnd.ms-excel";
                break;
            case ".ppt":
            case ".pptx":
                type = "application/vnd.ms-powerpoint";
                break;
            case ".mp3":
            case ".wav":
                type = "audio/*";
                break;
            case ".3gp":
            case ".mp4":
                type = "video/*";
                break;
            case ".jpg":
            case ".png":
            case ".jpeg":
                type = "image/*";
                break;
            case ".html":
                type = "text/html";
                break;
            case ".txt":
                type = "text/plain";
                break;
            case ".apk":
                type = "application/vnd.android.package-archive";
                break;
            default:
                type = "*/*";
                break;
        }
        return type;
    }

    /**
     * 检测包名承载的应用程序在设备上是否安装
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; any exception is
            // treated as not installed.
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }





}
