/*
 * Declares the HTTP contract for the app's network layer. It builds GET and POST requests from a
 * URL plus name-value pairs or a JSON object, and runs them through Apache HttpClient types or an
 * HttpURLConnection. Results come back as an HttpResponse, a String or an InputStream, and every
 * executing method may throw IOException.
 */
package com.drasazo.zhwl_android.common;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.xml.sax.Parser;

public interface IHttpApi {
	
	HttpResponse executeHttpRequest(HttpRequestBase httpRequest) throws IOException;
	
	String doHttpRequest(HttpRequestBase httpRequest, Parser parser) throws IOException;
	
	String doHttpPost(String url, JSONObject jsonobject, String extraParam)
            throws IOException;
	
	InputStream doHttpPostWriteByte(String url,byte []bytes)
    throws IOException;
	
	HttpPost createHttpPost(String url, List<NameValuePair> nameValuePairs);
	
	HttpPost createHttpPost(String url, JSONObject jsonobject, String extraParam);
	
	HttpGet createHttpGet(String url, List<NameValuePair> basicNameValuePairs);
	
	HttpGet createHttpGet(String url, List<BasicNameValuePair> params,
            String extraParam);

	HttpURLConnection createHttpURLConnectionPost(URL loginUrl, String contentType)throws IOException;
}
