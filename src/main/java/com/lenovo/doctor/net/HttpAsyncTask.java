/*
 * Runs one HttpRequest off the main thread and reports the outcome to HttpService. doInBackground
 * picks GET or POST from the request type and fills an HttpReturnMessage with the body, the
 * success flag or an exception; onPostExecute then passes that message to
 * HttpService.receiveResult on the main thread. GET uses HttpURLConnection with a query string
 * built from the params. POST uses an Apache client with a form body and auth headers, built by
 * HttpClientFactory when the URL contains the HTTPS string resource. Errors never propagate: they
 * are recorded on the message, and a later error overwrites an earlier one.
 */
package com.lenovo.doctor.net;

import android.os.AsyncTask;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.base.BaseActivity.ResourceType;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.User;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * http访问异步执行
 */
public class HttpAsyncTask extends AsyncTask<HttpRequest, Integer, HttpReturnMessage> {

	public static final String TAG = "HttpService";
	
	@Override
	protected HttpReturnMessage doInBackground(HttpRequest... params) {
		HttpReturnMessage httpReturnMessage = new HttpReturnMessage();
		// With no request, the message carries a NullPointerException and no ThreadMessage, and it
		// is returned as is.
		if (params == null || params.length == 0) {
			httpReturnMessage.setResultException(new NullPointerException());
			return httpReturnMessage;
		} 
		HttpRequest httpRequest = params[0];
		// Set first so receiveResult can find the originating message whatever the outcome.
		httpReturnMessage.setThreadMessage(httpRequest.getThreadMessage());
		StringBuffer urlSb = new StringBuffer(httpRequest.getUrl());
		
		Map<String, String> param = httpRequest.getParams();
		
		switch (httpRequest.getType()) {
			case GET:
				getContent(httpReturnMessage, urlSb, param);
				break;
			case POST:
				postContent(httpReturnMessage, urlSb, param);
				break;
			// PUT ends up here: nothing is sent, and the message returns with success false and no
			// exception, so receiveResult dispatches it as if there were no error.
			default:
				break;
		}
		return httpReturnMessage;
	}
	
	@Override
	protected void onPostExecute(HttpReturnMessage httpReturnMessage) {
		super.onPostExecute(httpReturnMessage);
		// Result routing, error codes and the UI broadcast all happen in receiveResult.
		HttpService.receiveResult(httpReturnMessage);
	}
	
	/**
	 * post方法
	 * @param httpReturnMessage  返回消息实体对象
	 * @param urlSb url全路径
	 * @param param post参数
	 */
	private void postContent(HttpReturnMessage httpReturnMessage, StringBuffer urlSb, Map<String, String> param) {
		HttpResponse httpResponse = null;
		URI uri = null;
		try {
			// A bad URL only records the exception; the steps below still run.
			uri = new URI(urlSb.toString());
		} catch (URISyntaxException use) {
			httpReturnMessage.setResultException(use);
		}
		DefaultHttpClient httpClient = null;
		// The HTTPS marker is a string resource looked up by name; a URL containing it gets the
		// client from HttpClientFactory, and any other URL gets a plain DefaultHttpClient.
		if (CommonUtils.contains(urlSb.toString(), CommonUtils.getStringById(BaseActivity.getIdByName("HTTPS", ResourceType.string)))) {
			httpClient = HttpClientFactory.createClient();
		} else {
			httpClient = new DefaultHttpClient();
		}
		HttpPost httpPost = new HttpPost(uri);
		// Each map entry becomes one form field, in the map's iteration order.
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		for (String key : param.keySet()) {
			String value = param.get(key);
			paramList.add(new BasicNameValuePair(key, value));
		}
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
		} catch (UnsupportedEncodingException e1) {
			httpReturnMessage.setResultException(e1);
		}
		// 权限控制，http请求头
		httpPost.addHeader("key", UrlConfig.getAuthKey());  // 验证权限
		// The key header is always sent; the user id header is sent only when a user is in
		// session.
		User user = UserSession.getUser();
		if (CommonUtils.isNotNull(user)) {
			httpPost.addHeader("brbh", user.getYHID());
		}
		
		// Both timeouts are 30000 ms and are set on the client's own params after it is built, so
		// they replace the 10000 ms that HttpClientFactory set.
		httpClient.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 30000);// 连接超时
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);// 读取返回数据超时
		// Zero retries, and sent requests are not retried, so a failure shows up once as an
		// IOException.
		httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));// 重试次数，设为0
		try {
			httpResponse = httpClient.execute(httpPost);
		} catch (ClientProtocolException e) {
			httpReturnMessage.setResultException(e);
		} catch (IOException e) {
			httpReturnMessage.setResultException(e);
		}
		// The body is read for any status, but content and success are set only for 200; any other
		// status leaves success false with no exception.
		if (httpResponse != null && httpResponse.getStatusLine() != null) {
			String returnContent;
			try {
				returnContent = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (httpResponse.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
					httpReturnMessage.setResultContent(returnContent);
					httpReturnMessage.setSuccess(true);
				}
			} catch (ParseException e) {
				httpReturnMessage.setResultException(e);
			} catch (IOException e) {
				httpReturnMessage.setResultException(e);
			} 
		}
	}
	
	
	/**
	 * get方法
	 * @param httpReturnMessage  返回消息实体对象
	 * @param urlSb url全路径
	 * @param param 请求参数
	 */
	private void getContent(HttpReturnMessage httpReturnMessage, StringBuffer urlSb, Map<String, String> param) {
		HttpURLConnection con = null;
        FileOutputStream fos = null;
        // 增加参数
        if (param != null && param.size() > 0) {
            // Pairs are appended as given, without URL encoding; for example {a=1, b=2} gives
            // url?a=1&b=2, in the map's order.
            urlSb.append("?");
            boolean first = true;
        	for (String key : param.keySet()) {
    			String value = param.get(key);
    			// first suppresses the separator before the first pair only.
    			if (!first) {
    				urlSb.append("&");
    			}
    			first = false;
    			urlSb.append(key).append("=").append(value);
    		}
        }
		try {
			con = (HttpURLConnection) new URL(urlSb.toString()).openConnection();
			con.setRequestMethod("GET");
			con.setDoOutput(false);
            con.setDoInput(true);
    		con.setConnectTimeout(30000);//设置连接超时，超过该值如果没有连上服务器，则出现连接超时异常
    		con.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\""); 

            try {
				con.connect();
			} catch (Exception cex) {
				// Rethrown so that the outer catch records it on the message.
				throw cex;
			}
            // A status other than 200 leaves the content empty and success false, without an
            // exception.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            	httpReturnMessage.setResultContent(readByteContent(con));
            	httpReturnMessage.setSuccess(true);
            }
        } catch (Exception ex) {
        	httpReturnMessage.setResultException(ex);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                	httpReturnMessage.setResultException(ex);
                }
            }
            // Cleanup opens the input stream only to close it; an IOException here, such as
            // HttpURLConnection raises for an error status, replaces any exception recorded
            // before.
            if (con != null) {
                try {
                    InputStream ins = con.getInputStream();
                    ins.close();
                    con.disconnect();
                } catch (IOException ex) {
                	httpReturnMessage.setResultException(ex);
                }
            }
        }
	}
	
	/**
	 * 读取返回消息内容
	 */
	private String readByteContent(HttpURLConnection con) throws IOException {  
		// Lines are joined with no separator, so line breaks in the body are lost; the bytes are
		// decoded as UTF-8 whatever charset the response declares.
		StringBuffer returnContent = new StringBuffer();
		InputStream is = con.getInputStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line = null;
		while ((line = reader.readLine()) != null) {
			returnContent.append(line);
		}
		reader.close();
		return returnContent.toString();
	} 
}
