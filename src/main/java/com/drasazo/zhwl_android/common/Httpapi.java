/*
 * Static helpers that send GET and POST requests and return the reply as a string, an object built
 * by ReflectUtil, a URL or a stream. Each request method except getImageStream makes a new
 * Httpconn around a fresh client from Httpconn.createHttpClient and checks connectivity through
 * AppContext.mContext first. Parameter maps become name-value pairs that Httpconn encodes into the
 * query string. postObject, postObjectFile and both generic getters put berurl in front of the
 * URL, while GetObject uses it as given. Failures are logged and, apart from getImageStream, which
 * throws, turn into a null result.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.HttpInstrumentation;
import com.drasazo.zhwl_android.AppContext;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

@Instrumented
public class Httpapi{
	private static final String TAG = "Httpapi";
	
	/**
	 * Put in front of url by the methods that use it, so whatever it holds decides the final
	 * address.
	 */
	private static String berurl = "";

	/**
	 * 以POST方式提交参数，返回值需包含"msg"字段，否则返回null
	 */
	public static String postObject(String url, Map<String, String> params) {
		String where_post = null;
		Httpconn httpApi = new Httpconn(Httpconn.createHttpClient(), null);
		if (!isNetConnect(AppContext.mContext)) {
			LOG.E("Network Unavailable.", "网络异常");
		} else {
			url = berurl + url;
			try {
				// A null map value throws on toString; the catch below turns that into a null
				// result.
				List<NameValuePair> param = new ArrayList<NameValuePair>();
				if (params != null) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						param.add(new BasicNameValuePair(entry.getKey()
								.toString(), entry.getValue().toString()));
					}
				}

				// createHttpPost puts the pairs in the query string, not the body, so {a=1, b=x y}
				// gives url?a=1&b=x+y and a POST with no entity.
				HttpPost post_request = httpApi.createHttpPost(url, param);
				post_request.addHeader("User-Agent","Linux;U;Android;");
				HttpResponse response = httpApi.executeHttpRequest(post_request);
				final int statusCode = response.getStatusLine().getStatusCode();
				ParserUtils.printLog(TAG, "code =" + statusCode);
				// Any status other than 200 returns null without reading the body.
				if (statusCode == 200) {
					where_post = EntityUtils.toString(response.getEntity(),
							"utf-8");
					ParserUtils.printLog(TAG, where_post);
					// Parsing and reading "msg" is only a check: a reply that is not a JSON
					// object, or lacks "msg", throws and the catch returns null.
					JSONObject json =new JSONObject(where_post);
					json.getString("msg");
				} else {
					where_post = null;
				}
			} catch (Exception e) {
				where_post = null;
				LOG.E("getWithObject occurs exception", e.toString());
			}
		}
		return where_post;

	}

	/**
	 * 上传图片的方法
	 * 
	 * @param url
	 * @param params
	 * @param filePath
	 * @return
	 */
	public static String postObjectFile(String url, Map<String, String> params, String filePath) {
		// The server reply is returned on a 200 status; any other status, a failure or no network
		// gives null.
		Httpconn httpApi=new Httpconn(Httpconn.createHttpClient(), null);
		if (!isNetConnect(AppContext.mContext)) {
			LOG.E("Network Unavailable.", "网络异常");
		} else {
			url = berurl + url;
			try {
				MultipartEntity entity = new MultipartEntity();
				if (filePath != null) {
					File file = new File(filePath);
					FileBody cbFile = new FileBody(file);
					// The file goes under the part name "File1"; a file that cannot be read fails
					// when the body is sent, which the catch turns into null.
					entity.addPart("File1", cbFile);
				}
				if (params != null) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						entity.addPart(entry.getKey().toString(),
								new StringBody(entry.getValue().toString(), Charset.forName("UTF-8")));
					}
				}
				// Built directly rather than through createHttpPost, so the map values travel in
				// the multipart body instead of the query string.
				HttpPost post_request = new HttpPost(url);
				post_request.setEntity(entity);
				HttpResponse response = httpApi.executeHttpRequest(post_request);
				// The body is read before the status check, so it is logged whatever the status.
				String sResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
				final int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode == 200) {
					LOG.E("asd", sResponse);
					return sResponse;
				} else {
					LOG.E("asd", sResponse);
				}
				LOG.E("asd", sResponse);
			} catch (Exception e) {
				LOG.E("getWithObject occurs exception", e.toString());
			}
		}
		return null;

	}

	public void asd(String url,String filePath){
		
	}
	/**
	 * 获取服务器信息
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public static String GetObject(String url, Map<String, String> params) {
		String result2 = null;
		Httpconn httpApi = new Httpconn(Httpconn.createHttpClient(), null);
		if (!isNetConnect(AppContext.mContext)) {
			LOG.E("Network Unavailable.", "网络异常");
		} else
			try {
				 List<NameValuePair> param = new ArrayList<NameValuePair>();
		            if (params != null) {
		                for (Map.Entry<String, String> entry : params
		                        .entrySet()) {
		                    param.add(new BasicNameValuePair(entry.getKey()
		                            .toString(), entry.getValue().toString()));
		                }
		            }
				// Unlike its neighbours, this method does not put berurl in front of url.
				HttpGet get_request = httpApi.createHttpGet(url, param);
				HttpResponse response = httpApi
						.executeHttpRequest(get_request);
				if (response.getStatusLine().getStatusCode() == 200) {
					InputStream inputStream = response.getEntity().getContent();
					// Only a 200 reply is read; otherwise result2 stays null.
					result2 = ParserUtils.getBytes(inputStream);
				}
			} catch (Exception e) {
				LOG.E("getWithObject occurs exception", e.toString());
			}
		return result2;
	}

	/**
	 * 每次访问都需要自己定义好传入的参数和要解析的类型
	 */
	public static <T> T getWithGenObject(String url,Map<String, String> params, Object obj_parent, Object obj_child,
			Object obj_sec_child) {
		Httpconn httpApi = new Httpconn(Httpconn.createHttpClient(), null);
		Object datas = null;
		if (!isNetConnect(AppContext.mContext)) {
			LOG.E("Network Unavailable.", "网络异常");
		} else {
			url = berurl + url;
			String result2 = null;
			try {
				List<NameValuePair> param = new ArrayList<NameValuePair>();
				if (params != null) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						param.add(new BasicNameValuePair(entry.getKey()
								.toString(), entry.getValue().toString()));
					}
				}
				HttpGet get_request = httpApi.createHttpGet(url, param);
				HttpResponse response = httpApi.executeHttpRequest(get_request);
				// The status is not checked, so the body of any reply goes on to parsing.
				InputStream inputStream = response.getEntity().getContent();
				result2 = ParserUtils.getBytes(inputStream);
				LOG.E(TAG, "result = " + result2);
			} catch (Exception e) {
				LOG.E("getWithObject occurs exception", e.toString());
			}
			// Runs even when the request failed; result2 is then null, parsing throws, and datas
			// ends up null.
			try {
				JSONObject result = new JSONObject(result2);
				// Only the runtime class of obj_parent is used; a null obj_parent throws here and
				// also yields null.
				datas = ReflectUtil.init(result, obj_parent.getClass(), obj_child, obj_sec_child);
			} catch (Exception e) {
				datas = null;
				LOG.E("data parese  occurs exception:"+result2, e.toString());
			}
		}
		// Unchecked cast: if T does not match what ReflectUtil built, the ClassCastException
		// appears where the caller assigns the result.
		return (T) datas;
	}

	/**
	 * 发起GET请求，返回请求的完整URL
	 */
	public static <T>T getWithGenObjectStarem(String url, Map<String, String> params){
		String result2 = null;
		 Httpconn httpApi = new Httpconn(Httpconn.createHttpClient(), null);
			// With no network this only logs, and the request is still tried.
			if (!isNetConnect(AppContext.mContext)) {
				LOG.E("Network Unavailable.", "网络异常");
			}
			url = berurl + url;
			try {
				List<NameValuePair> param = new ArrayList<NameValuePair>();
				if (params != null) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						param.add(new BasicNameValuePair(entry.getKey()
								.toString(), entry.getValue().toString()));
					}
				}
				HttpGet get_request = httpApi.createHttpGet(url,param);
				HttpResponse response = httpApi.executeHttpRequest(get_request);
				// The stream is opened but not read, so the reply body plays no part in the
				// result.
				InputStream inputStream  = response.getEntity().getContent();
				System.out.println(inputStream.toString());
				// The result is the request URI with its query, e.g. path a/b with {k=v} gives
				// berurl + "a/b?k=v".
				result2 = get_request.getURI().toString();
				LOG.E(TAG, "result = " + result2);
			} catch (Exception e) {
				LOG.E("getWithObject occurs exception", e.toString());
			}
			return (T) result2;
		}
	
	/**
	 * 判断网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetConnect(Context context) {
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				// True only when a network is both connected and in state CONNECTED; any
				// exception, such as a null context, gives false.
				if (info != null && info.isConnected()) {
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 根据URL取得输入流
	 * 
	 * @param path
	 * @return
	 * @throws Exception
	 */
	public static InputStream getImageStream(String path) throws Exception {
		URL url = new URL(path);
		// A non-null URL is always an instance of URL, so the connection is always opened through
		// HttpInstrumentation.
		HttpURLConnection conn = (HttpURLConnection) (!(url instanceof URL)?url.openConnection():HttpInstrumentation.openConnection((URL) url));
		//设置超时间为5秒
		conn.setConnectTimeout(5 * 1000);
		//设置请求方式
		conn.setRequestMethod("GET");
		//返回输入流
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			// The caller owns this stream and must close it; statuses other than 200 return null.
			return conn.getInputStream();
		}
		return null;
	}
}
