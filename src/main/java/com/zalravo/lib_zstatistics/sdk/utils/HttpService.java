/*
 * Wraps HttpURLConnection for one request described by the nested Builder: set the URL, method,
 * headers, optional body and If-Modified-Since, then call performRequest. That call opens the
 * connection, writes the body for any method other than GET, and reads the status and either the
 * success or the error stream. It also stores the response headers and Last-Modified value on the
 * instance for the getters to read afterwards. Anything thrown during the request is caught and
 * returned as status -1 with a short error code.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.net.TrafficStats;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * HTTP Service 根据request request发送 并获得response. 线程不安全!!!
 */

public class HttpService {
  private static final String TAG = "ZczyIO.HttpService";

  /** Tag for Android network monitoring. */
  private static final int THREAD_STATS_TAG = -1580042239;

  private Map<String, String> mHeaders;
  private String mUrl;
  private String mRequestMethod;
  private long mIfModifiedSince;
  private byte[] mData;
  /**
   * Stays null until performRequest reads a status, and is left unchanged when a request fails
   * before that point.
   */
  private Map<String, List<String>> mResponseHeaders;

  private long mLastModified;
  private static final String GZIP_ENCODING = "gzip";


  public Map<String, List<String>> getResponseHeaders() {
    return mResponseHeaders;
  }

  /**
   * Defaults are GET, an empty header map, no body and no If-Modified-Since; build passes the
   * current values straight to the constructor.
   */
  public static class Builder {
    private String mNestedUri;
    private String mNestedRequestMethod = "GET";
    private Map<String, String> mNestedHeaders = new HashMap<>();
    private byte[] mNestedData = null;
    private long mSinceModified = 0;

    public Builder uri(String uri) {
      this.mNestedUri = uri;
      return this;
    }

    public Builder requestMethod(String method) {
      this.mNestedRequestMethod = method;
      return this;
    }

    /** If-Modified-Since: 数据只在指定的日期之后被修改才会被返回. */
    public Builder ifModifiedSince(long timeStamp) {
      this.mSinceModified = timeStamp;
      return this;
    }

    /** 请求头, header=value map格式 map=null时将被忽略. */
    public Builder headers(Map<String, String> headers) {
      // Replaces any headers added earlier by the two-argument overload; null leaves the map null
      // until that overload creates a new one.
      this.mNestedHeaders = headers;
      return this;
    }

    public Builder headers(String name, String val) {
      if (this.mNestedHeaders == null) {
        this.mNestedHeaders = new HashMap<>(7);
      }
      this.mNestedHeaders.put(name, val);
      return this;
    }


    /** 字节数组为可选值(作为请求body). 如果bytes=null时，会被忽略 */
    public Builder body(byte[] bytes) {
      this.mNestedData = bytes;
      return this;
    }

    public HttpService build() {
      return new HttpService(
          this.mNestedUri,
          this.mNestedRequestMethod,
          this.mNestedHeaders,
          this.mNestedData,
          this.mSinceModified);
    }
  }

  private HttpService(
      String uri, String method, Map<String, String> headers, byte[] bytes, long sinceModified) {
    mUrl = uri;
    mRequestMethod = method;
    mHeaders = headers;
    mData = bytes;
    mIfModifiedSince = sinceModified;
  }

  /** 发送请求，以byte[]的形式返回 response
   *
   * @return Pair Pair.first 内容没有修改时的响应状态码304<p>其他情况返回，请求网络后的返回值<p>
   *     网络异常时,Pair.first = -1,Pair.second是异常内容
   *     Pair.Second = body.
   */
  public Pair<Integer, byte[]> performRequest() {
    HttpURLConnection conn = null;
    Closeable out = null;
    Closeable in = null;
    try {
      // Returns before any connection is made or any traffic tag is set, so the finally block only
      // closes nulls and clears the tag.
      if (mUrl == null || mUrl.isEmpty()) {
        return new Pair<>(-1, "url is empty".getBytes(StandardCharsets.UTF_8));
      }
      URL url = new URL(mUrl);
      TrafficStats.setThreadStatsTag(THREAD_STATS_TAG);
      int connectTimeout = 10 * 1000;
      int readTimeout = 60 * 1000;
      ZczyConfig config = SDKCenter.getInstance().getConfig();
      if (config != null) {
        // Config values override the 10 s connect and 60 s read defaults only when positive; for
        // example, a readTimeout of 0 keeps 60000 ms.
        if (config.connectTimeout > 0) {
          connectTimeout = config.connectTimeout;
        }
        if (config.readTimeout > 0) {
          readTimeout = config.readTimeout;
        }
      }

      conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(connectTimeout);
      conn.setReadTimeout(readTimeout);

      if (conn instanceof HttpsURLConnection) {
        HttpsURLConnection conn2 = (HttpsURLConnection) conn;
        conn2.setSSLSocketFactory(SSLUtils.getSystemDefaultSSLSocketFactory());
        conn2.setHostnameVerifier(SSLUtils.getDefaultHostnameVerifier());
      }


      if (mIfModifiedSince > 0) {
        conn.setIfModifiedSince(mIfModifiedSince);
      }

      // Set up any headers if we have any
      if (mHeaders != null) {
        for (String key : mHeaders.keySet()) {
          conn.setRequestProperty(key, mHeaders.get(key));
        }
      }

      conn.setRequestMethod(mRequestMethod);

      boolean hasOut = false;
      // Only an exact, case-sensitive "GET" asks for gzip and skips the body; any other method
      // string, such as "get", opens an output stream even when mData is null.
      if ("GET".equals(mRequestMethod)) {
        conn.setRequestProperty("Accept-Encoding", GZIP_ENCODING);
      } else {
        hasOut = true;
        conn.setDoOutput(true);
      }


      if (hasOut) {
        java.io.OutputStream os = conn.getOutputStream();
        out = os;

        if (mData != null) {
          os.write(mData);
        }

        os.flush();
      }

      // The status, Last-Modified and header map are captured before the body is read.
      int status = conn.getResponseCode();
      mLastModified = conn.getLastModified();
      mResponseHeaders = conn.getHeaderFields();

      // 状态码>=400视为错误，读取错误流
      boolean isError = status >= HttpURLConnection.HTTP_BAD_REQUEST;

      // 获取响应流
      InputStream input = isError ? conn.getErrorStream() : conn.getInputStream();
      in = input;
      // Decompression applies only to successful responses; error bodies are read as sent.
      if (!isError && GZIP_ENCODING.equalsIgnoreCase(conn.getHeaderField("Content-Encoding"))) {
        input = new GZIPInputStream(input);
        in = input;
      }

      // getErrorStream can return null, in which case slurp yields an empty array and the status
      // message, such as "Not Found", becomes the body.
      byte[] body = slurp(input);
      if (body == null || body.length <= 0) {
        String message = conn.getResponseMessage();
        if (message != null) {
          body = message.getBytes(StandardCharsets.UTF_8);
        } else {
          body = new byte[0];
        }
      }

      return new Pair<>(status, body);
    } catch (Throwable e) {
      String err = getExceptionMessage(e);
      return new Pair<>(-1, err.getBytes(StandardCharsets.UTF_8));
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
      CloseableUtils.closeQuietly(out);
      CloseableUtils.closeQuietly(in);
      TrafficStats.clearThreadStatsTag();
    }
  }

  /** 将异常转换为简短的描述 <br>
   * uh|timeout|ssl|io|aioob|other.
   *
   * @param e 异常.
   * @return st: string的 简单格式。
   */
  private String getExceptionMessage(Throwable e) {
    // Order matters: UnknownHostException, SocketTimeoutException and SSLException are all
    // IOException subclasses, so they must be tested before the IOException branch or every one
    // would report "io".
    String st;
    if (e instanceof UnknownHostException) {
      st = "uh";
    } else if (e instanceof SocketTimeoutException) {
      // 请求超时
      st = "timeout";
    } else if (e instanceof SSLException) {
      // SSL异常
      st = "ssl";
    } else if (e instanceof IOException) {
      // 读/写异常
      st = "io";
    } else if (e instanceof ArrayIndexOutOfBoundsException) {
      // 数组下标越界
      st = "aioob";
      LogUtil.e("performRequest: bad response");
    } else {
      st = "other";
      LogUtil.e("performRequest: unknown exception");
    }
    return st;
  }


  /**
   * Reads to end of stream in 8192-byte chunks and returns everything as one array; the caller
   * still owns and closes the input stream.
   */
  private static byte[] slurp(final InputStream in) throws IOException {
    if (in == null) {
      return new byte[0];
    }
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      final byte[] buffer = new byte[4096 << 1];
      int read;
      while ((read = in.read(buffer, 0, buffer.length)) != -1) {
        bytes.write(buffer, 0, read);
      }
      bytes.flush();
      return bytes.toByteArray();
    } finally {
      bytes.close();
    }
  }


  /**
   * Holds the value from the most recent performRequest, in milliseconds as HttpURLConnection
   * reports it, and 0 when the header was absent or no request has run.
   */
  public long getLastModified() {
    return mLastModified;
  }
}
