/*
 * Wraps one DefaultHttpClient per instance and builds the Apache GET and POST requests and
 * HttpURLConnection posts the app sends. Several builders add an Authorization header from
 * PLATFORM_ID and TaSHAEncodeUtil.SHAEncode of AUTH_INFO plus a timestamp, and add a JSESSIONID
 * header when session is set. The static cookieStore links instances: doHttpRequest saves the
 * client's store after a 200 reply, and each later constructor installs it, so cookies carry over
 * to new clients. createHttpClient gives clients with http and https schemes, a thread-safe
 * connection manager, 60-second timeouts and redirects turned off. Every Apache request goes
 * through executeHttpRequest, which aborts the request when it throws an IOException.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.ApacheHttpClientInstrumentation;
import com.mato.sdk.instrumentation.HttpInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.xml.sax.Parser;

/**
 * 调用该类只需要传入URL和参数列表，执行请求后返回结果
 */
@Instrumented
public class Httpconn implements IHttpApi {
	/**
	 * In seconds; each use multiplies by 1000 because the client and connection APIs take
	 * milliseconds.
	 */
	private static final int TIMEOUT = 60;
	public final String mClientVersion;
	private static final String CLIENT_VERSION_HEADER = "User-Agent";
	private static final String DEFAULT_CLIENT_VERSION = "cn.com.wo.i";
	private static final String TAG = "HttpApi";

	private static final String PLATFORM_ID = "YOUR_PLATFORM_ID";
	private static final String AUTH_INFO = "YOUR_AUTH_INFO";
	/**
	 * Static, so one store is shared by every instance; it stays null until a doHttpRequest call
	 * gets a 200 reply.
	 */
	private static CookieStore cookieStore = null;
	/**
	 * When non-null, every header-adding builder sends it as JSESSIONID in the form
	 * sessionID="value".
	 */
	private static String session = null;
	private Context context;
	private final DefaultHttpClient mHttpClient;

	/**
	 * A null clientVersion falls back to DEFAULT_CLIENT_VERSION, which only the HttpURLConnection
	 * builders send as User-Agent.
	 */
	public Httpconn(DefaultHttpClient httpClient, String clientVersion) {
		mHttpClient = httpClient;
		if (clientVersion != null) {
			mClientVersion = clientVersion;
		} else {
			mClientVersion = DEFAULT_CLIENT_VERSION;
		}
		if (cookieStore != null) {
			mHttpClient.setCookieStore(cookieStore);
		}
		if (session == null) {
		}

	}

	@Override
	public String doHttpRequest(HttpRequestBase httpRequest, Parser parser)
			throws IOException {
		HttpResponse resp = executeHttpRequest(httpRequest);
		int statusCode = resp.getStatusLine().getStatusCode();
		String responseBody = null;
		// Cases 400, 401, 404 and 500 have no break, so each one runs every later branch down to
		// default, and every status but 200 ends with a null body.
		switch (statusCode) {
		case 200:
			responseBody = EntityUtils.toString(resp.getEntity());
			// Saving the store here is what lets the next Httpconn start with this client's
			// cookies.
			cookieStore = mHttpClient.getCookieStore();

			break;
		case 400:
			LOG.E("Exception", "-------------400");

		case 401:

			resp.getEntity().consumeContent();

		case 404:
			resp.getEntity().consumeContent();
			LOG.E("Exception", "-------------404");

		case 500:
			resp.getEntity().consumeContent();
			LOG.E("Exception", "-------------500");

		default:
			resp.getEntity().consumeContent();
			LOG.E("Exception", "Error connecting to Foursquare: " + statusCode
					+ ". Try again later.");
			responseBody = null;
			break;
		}
		return responseBody;
	}

	@Override
	public String doHttpPost(String url, JSONObject jsonObject,
			String timeStamp) throws IOException {
		HttpPost httpRequest = this.createHttpPost(url, jsonObject,
				timeStamp);
		HttpResponse resp = executeHttpRequest(httpRequest);
		int statusCode = resp.getStatusLine().getStatusCode();
		// A ParseException in the 200 branch falls through into the 401 and 404 branches, which
		// release the entity and return null.
		switch (statusCode) {
		case 200:
			try {
				// Only a 200 reply yields the body. Every other status code returns null.
				return EntityUtils.toString(resp.getEntity());
			} catch (ParseException e) {
				LOG.E("Exception", e.getMessage());
			}
		case 401:
			resp.getEntity().consumeContent();
		case 404:
			resp.getEntity().consumeContent();
			LOG.E("Exception", "--------------------404");
			resp.getEntity().consumeContent();
			return null;
		default:
			resp.getEntity().consumeContent();
			return null;
		}

	}

	public static final DefaultHttpClient createHttpClient() {
		SchemeRegistry supportedSchemes = new SchemeRegistry();

		// Register the "http" protocol scheme, it is required
		// by the default operator to look up socket factories.
		final SocketFactory sf = PlainSocketFactory.getSocketFactory();
		supportedSchemes.register(new Scheme("http", sf, 80));
		supportedSchemes.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));

		HttpParams httpParams = createHttpParams();
		// With redirects off, 3xx replies come back as they are, and callers that look for 200
		// treat them as failures.
		HttpClientParams.setRedirecting(httpParams, false);
		// The thread-safe manager lets one client run requests from several threads at once.
		ClientConnectionManager ccm = new ThreadSafeClientConnManager(httpParams, supportedSchemes);
		return new DefaultHttpClient(ccm, httpParams);
	}

	private static final HttpParams createHttpParams() {
		final HttpParams params = new BasicHttpParams();

		// Turn off stale checking.
		HttpConnectionParams.setStaleCheckingEnabled(params, false);

		// Default connection and socket timeout of 60 seconds.
		HttpConnectionParams.setConnectionTimeout(params, TIMEOUT * 1000);
		HttpConnectionParams.setSoTimeout(params, TIMEOUT * 1000);
		// 8192-byte socket buffer for reads and writes.
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		return params;
	}

	@Override
	public HttpGet createHttpGet(String url, List<BasicNameValuePair> params,
			String timestamp) {
		// The "?" is always added, so an empty list gives url + "?".
		final String paramString = URLEncodedUtils.format(params, "UTF-8");
		// The authenticator changes with timestamp, so each call's header depends on the timestamp
		// passed in.
		String authString = AUTH_INFO + timestamp;
		String base64String = TaSHAEncodeUtil.SHAEncode(authString);
		HttpGet httpGet = new HttpGet(url + "?" + paramString);
		LOG.D(TAG, url + "?" + paramString);
		httpGet.addHeader("Authorization", "platformID=\"" + PLATFORM_ID
				+ "\",authenticator=\"" + base64String + "\"");
		httpGet.addHeader("Accept", "application/json;charset=UTF-8");
		httpGet.addHeader("Content-Type", "application/json");
		if (session != null)
			httpGet.addHeader("JSESSIONID", "sessionID=" + "\"" + session
					+ "\"");
		return httpGet;
	}

	private List<NameValuePair> stripNulls(NameValuePair... params) {
		// Keeps pairs whose value is non-null, in order: (a=1, b=null, c=2) gives [a=1, c=2]; a
		// null element throws.
		List<NameValuePair> goodParams = new ArrayList<NameValuePair>();
		for (int i = 0; i < params.length; i++) {
			NameValuePair param = params[i];
			if (param.getValue() != null) {
				goodParams.add(param);
			}
		}
		return goodParams;
	}

	@Override
	public HttpPost createHttpPost(String url, JSONObject jsonObject,
			String timestamp) {
		String authString = AUTH_INFO + timestamp;
		String base64String = TaSHAEncodeUtil.SHAEncode(authString);
		HttpPost httpPost = new HttpPost(url);
		try {
			// The JSON text is the body, encoded as UTF-8; a null jsonObject throws
			// NullPointerException here.
			httpPost.setEntity(new StringEntity(jsonObject.toString(), "UTF-8"));
			httpPost.addHeader("Authorization", "platformID=\"" + PLATFORM_ID
					+ "\",authenticator=\"" + base64String + "\"");
			httpPost.addHeader("Accept", "application/json;charset=UTF-8");
			httpPost.addHeader("Content-Type", "application/json");
			if (session != null){
				httpPost.addHeader("JSESSIONID", "sessionID=\"" + session
						+ "\"");
			}
		} catch (java.nio.charset.UnsupportedCharsetException e) {
			// The charset failure becomes an unchecked exception, so callers need no catch for it.
			throw new IllegalArgumentException(
					"Unable to encode http parameters.");
		}
		return httpPost;
	}
	public HttpPost createHttpPost1(String url, JSONObject jsonObject) {
		// Unlike createHttpPost, no Authorization, Accept or session headers are added.
		HttpPost httpPost = new HttpPost(url);
		try {
			httpPost.setEntity(new StringEntity(jsonObject.toString(), "UTF-8"));
		} catch (java.nio.charset.UnsupportedCharsetException e) {
		}
		return httpPost;
	}

	/**
	 * 用于上传文件
	 */
	@Override
	public HttpURLConnection createHttpURLConnectionPost(URL url,
			String BOUNDARY) throws IOException {
		// The caller must write the multipart body with the same BOUNDARY given in Content-Type.
		HttpURLConnection con = (HttpURLConnection) (!(url instanceof URL)?url.openConnection():HttpInstrumentation.openConnection((URL) url));
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);
		con.setConnectTimeout(TIMEOUT * 1000);
		con.setRequestProperty(CLIENT_VERSION_HEADER, mClientVersion);
		con.setRequestProperty("Connection", "Keep-Alive");
		con.setRequestProperty("Charset", "UTF-8");
		con.setRequestProperty("Content-Type", "multipart/form-data;"
				+ "boundary=" + BOUNDARY);
		String timestamp = ParserUtils.getTime();
		con.setRequestProperty(
				"Authorization",
				"platformID=\"" + PLATFORM_ID + "\",authenticator=\""
						+ TaSHAEncodeUtil.SHAEncode(AUTH_INFO + timestamp)
						+ "\"");
		if (session != null)
			con.setRequestProperty("JSESSIONID",
					"sessionID=" + "\"" + session + "\"");
		return con;
	}

	
	
	
	/**
	 * 上传本地文件
	 */
	public HttpURLConnection createHttpURLConnectionPost(URL url)
			throws IOException {
		HttpURLConnection con = (HttpURLConnection) (!(url instanceof URL)?url.openConnection():HttpInstrumentation.openConnection((URL) url));
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);
		con.setConnectTimeout(TIMEOUT * 1000);
		// No Content-Type is set here; doHttpPostWriteByte sets its own.
		con.setRequestMethod("POST");
		con.setRequestProperty(CLIENT_VERSION_HEADER, mClientVersion);
		con.setRequestProperty("Connection", "Keep-Alive");
		String timestamp = ParserUtils.getTime();
		con.setRequestProperty(
				"Authorization",
				"platformID=\"" + PLATFORM_ID + "\",authenticator=\""
						+ TaSHAEncodeUtil.SHAEncode(AUTH_INFO + timestamp)
						+ "\"");
		if (session != null)
			con.setRequestProperty("JSESSIONID",
					"sessionID=" + "\"" + session + "\"");
		
		return con;
	}

	/**
	 * 将xml格式的字符串发送出去
	 * 
	 * @param url
	 * @param xml
	 *            需要发送的字符串
	 * @return 返回的流
	 * @throws IOException
	 */
	@Override
	public InputStream doHttpPostWriteByte(String url, byte[] xml)
			throws IOException {
		URL mUrl = new URL(url);
		HttpURLConnection mConn = this.createHttpURLConnectionPost(mUrl);
		// These calls replace the headers set by createHttpURLConnectionPost, and the
		// Authorization header gets a newly taken timestamp.
		if (session != null)
			mConn.setRequestProperty("JSESSIONID",
					"sessionID=" + "\"" + session + "\"");
		String timestamp = ParserUtils.getTime();
		mConn.setRequestProperty(
				"Authorization",
				"platformID=\"" + PLATFORM_ID + "\",authenticator=\""
						+ TaSHAEncodeUtil.SHAEncode(AUTH_INFO + timestamp)
						+ "\"");
		mConn.setRequestProperty("Content-Type",
				"application/soap+xml; charset=utf-8");
		// Content-Length is the byte count, e.g. a 512-byte array sends 512.
		mConn.setRequestProperty("Content-Length", String.valueOf(xml.length));
		// The body has to be written and closed before getResponseCode, since that call sends the
		// request and waits for the reply.
		OutputStream op = mConn.getOutputStream();
		op.write(xml);
		op.flush();
		op.close();
		int responseCode = mConn.getResponseCode();
		// Both branches return getInputStream; for error statuses HttpURLConnection throws an
		// IOException from it, which reaches the caller.
		switch (responseCode) {
		case 200:
			try {
				return mConn.getInputStream();
			} catch (ParseException e) {
				LOG.E("Exception", e.getMessage());
			}
		default:
			return mConn.getInputStream();
		
		}
	}

	@Override
	public HttpResponse executeHttpRequest(HttpRequestBase httpRequest)
			throws IOException {
		try {
			// Expired pooled connections are closed before each request so none is reused.
			mHttpClient.getConnectionManager().closeExpiredConnections();
			DefaultHttpClient defaulthttpClient = mHttpClient;
			// The client is always an HttpClient, so the request always runs through
			// ApacheHttpClientInstrumentation.
			return !(defaulthttpClient instanceof HttpClient)?defaulthttpClient.execute(httpRequest)
					:ApacheHttpClientInstrumentation.execute((HttpClient) defaulthttpClient, httpRequest);
					
		} catch (IOException e) {
			// Aborting releases the connection held by the failed request, and the IOException is
			// then passed on.
			httpRequest.abort();
			throw e;
		}
	}

	@Override
	public HttpGet createHttpGet(String url, List<NameValuePair> params) {

		// The pairs are URL-encoded as UTF-8, e.g. [a=1, b=x y] gives url?a=1&b=x+y; no auth or
		// session headers are added.
		final String paramString = URLEncodedUtils.format(params, "UTF-8");
		HttpGet httpGet = new HttpGet(url + "?" + paramString);
		LOG.D(TAG, url + "?" + paramString);
		return httpGet;
	}

	@Override
	public HttpPost createHttpPost(String url, List<NameValuePair> param) {
		final String paramString = URLEncodedUtils.format(param, "UTF-8");
		// The pairs go into the query string and no entity is set, so the POST has an empty body.
		HttpPost httpGet = new HttpPost(url + "?" + paramString);
		LOG.E(TAG, url + "?" + paramString);
		return httpGet;
	}
}
