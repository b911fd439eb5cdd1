package com.drasazo.zhwl_android.Activity.usercenter.car;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * multipart/form-data 上传：普通字段与一个文件，返回服务器响应内容。
 */
public class FileUpload {

    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    /**
     * Sends every field, then exactly one file, so formFile must not be null. This blocks until
     * the whole reply is read, and on Android the network call must run off the main thread. An
     * error HTTP status makes getInputStream throw.
     */
    public String post(String actionUrl, Map<String, String> params, FormFile formFile) throws Exception {
        // A random UUID boundary is very unlikely to occur inside the file bytes.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(actionUrl).openConnection();
        // 30 000 ms limits for both connecting and reading.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    StringBuilder sb = new StringBuilder();
                    // Each field part is "--boundary", a header line, a blank line, then the value
                    // and CRLF.
                    sb.append(PREFIX).append(boundary).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                    sb.append(LINE_END);
                    // A null value is written as the text "null".
                    sb.append(entry.getValue()).append(LINE_END);
                    out.write(sb.toString().getBytes("UTF-8"));
                }
            }
            StringBuilder fileHead = new StringBuilder();
            fileHead.append(PREFIX).append(boundary).append(LINE_END);
            fileHead.append("Content-Disposition: form-data; name=\"").append(formFile.getParameterName())
                    .append("\"; filename=\"").append(formFile.getFilname()).append("\"").append(LINE_END);
            fileHead.append("Content-Type: ").append(formFile.getContentType()).append(LINE_END);
            fileHead.append(LINE_END);
            out.write(fileHead.toString().getBytes("UTF-8"));
            InputStream in = new FileInputStream(formFile.getFile());
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            // This CRLF ends the file bytes, and the closing delimiter "--boundary--" must follow
            // it.
            out.write(LINE_END.getBytes("UTF-8"));
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            out.flush();
        } finally {
            // The output is closed before getInputStream, so the body is complete before the reply
            // is read.
            out.close();
        }
        InputStream response = conn.getInputStream();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = response.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString("UTF-8");
        } finally {
            response.close();
            conn.disconnect();
        }
    }
}
