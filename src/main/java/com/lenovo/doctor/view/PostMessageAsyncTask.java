/*
 * Uploads one chat message to the message URL in the background and records the outcome. A task is
 * built for either a ChatMessage or a ChatQLMessage, and the one that is set decides the request
 * headers, the local file sent as the body, and how the result is stored. doInBackground runs
 * sendMessage, which builds the headers and calls postMessage. onPostExecute parses the reply on
 * the UI thread, marks the message "sended" or "sendFail", sets the ThreadMessage's double data to
 * a result code, and hands both to SQLAsyncTask.
 */
package com.lenovo.doctor.view;

import android.os.AsyncTask;
import android.os.Environment;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.ChatRecordResult;
import com.lenovo.doctor.net.ThreadMessage;

import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.SQLAsyncTask;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java.util.Map;

public class PostMessageAsyncTask extends AsyncTask<String, Integer, String> {

    private static String storagePath = Environment.getExternalStorageDirectory().getPath();
    public static File chatFolder = new File(storagePath + "/ClinicData");
    /**
     * Only one of chatMessage and chatQLMessage is set, by whichever constructor was used; the
     * branches below test chatMessage and otherwise fall back to chatQLMessage.
     */
    private ChatMessage chatMessage;

    private ChatQLMessage chatQLMessage;

    private ThreadMessage threadMessage;

    public PostMessageAsyncTask(ThreadMessage tMessage, ChatMessage cMessage) {
        threadMessage = tMessage;
        chatMessage = cMessage;
    }

    public PostMessageAsyncTask(ThreadMessage tMessage, ChatQLMessage qlMessage) {
        threadMessage = tMessage;
        chatQLMessage = qlMessage;
    }

    @Override
    protected String doInBackground(String... strings) {
        // The varargs passed to execute are not read, because all input comes from the
        // constructor's fields. A null result only arises if sendMessage throws.
        String result = null;
        try {
            result = sendMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String sendMessage() {
        Map<String, String> headMap = new HashMap<String, String>();
        headMap.put("key", UrlConfig.getAuthKey());
        headMap.put("BRBH", threadMessage.getStringData1());  //病人病号
        headMap.put("NR", threadMessage.getStringData2());    //发送内容
        headMap.put("YSYHID", threadMessage.getStringData3()); //用户编号，患者或者医生编号
        // With chatMessage set, the fourth string slot is sent as JLID. Otherwise it is sent as
        // HYHID plus TYPE, which is "1" when the thread message's boolean is true and "2" when it
        // is false.
        if (CommonUtils.isNotNull(chatMessage)) {
            headMap.put("JLID", threadMessage.getStringData4());
        } else {
            headMap.put("HYHID", threadMessage.getStringData4());
            if (threadMessage.isBooleanData()) {
                headMap.put("TYPE", "1");
            } else {
                headMap.put("TYPE", "2");
            }
        }
        String answer = "";
        try {
            // The body path is the message's URL for a ChatMessage, or its DMT for a
            // ChatQLMessage.
            answer = postMessage(headMap, CommonUtils.isNotNull(chatMessage) ? chatMessage.getURL() : chatQLMessage.getDMT());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return answer;
    }

    private HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    private String postMessage(Map<String, String> map, String imagePath) {
        try {
            HttpURLConnection conn = createConnection(new URL(UrlConfig.getMessageUrl()));
            //允许向服务器端写数据
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(20 * 1000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            //请求头处理
            for (String key : map.keySet()) {
                // Each header value is URL-encoded as UTF-8, so non-ASCII message text can travel
                // as a header. A null value makes encode throw, and the catch below turns that
                // into an empty answer.
                conn.setRequestProperty(key, URLEncoder.encode(map.get(key), "UTF-8"));
            }

            // A non-blank path is streamed as the raw request body in 8192-byte chunks. A blank
            // path sends an empty body with Content-Length 0.
            if (!CommonUtils.isBlank(imagePath)) {
                OutputStream output = conn.getOutputStream();
                DataOutputStream dos = new DataOutputStream(output);
                File file = new File(imagePath);
                FileInputStream fis = new FileInputStream(file);
                int bytes = 0;
                byte b[] = new byte[8192];
                while ((bytes = fis.read(b)) != -1) {
                    dos.write(b, 0, bytes);
                }
                fis.close();
                dos.flush();
            } else {
                conn.setRequestProperty("Content-Length", "0");
            }
            int code = conn.getResponseCode();
            // Only HTTP 200 is read, one UTF-8-decoded char at a time; any other status, or any
            // exception, ends in the empty string returned at the bottom.
            if (code == HttpURLConnection.HTTP_OK) {

                InputStreamReader inputStream = new InputStreamReader(conn.getInputStream(), "UTF-8");
                StringBuffer sb = new StringBuffer();
                int szr;
                while ((szr = inputStream.read()) != -1) {
                    sb.append((char) szr);
                }

                return sb.toString();
            }
        } catch (IOException io) {//IO异常处理
            String error = io.getMessage();

        } catch (Exception e) {//捕获其他异常
            String error = e.getMessage();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String res) {
        super.onPostExecute(res);

        ChatRecordResult result = null;

        if (!CommonUtils.isBlank(res)) {
            result = ResultParser.parseChatRecordResult(res);
            // Success means the reply parsed, HasError is "0" and RET_CODE is "0"; the same test
            // decides the status below.
            if (result != null && result.getHasError().equals("0") && result.getData().getRET_CODE().equals("0")) {
                //更新session表
                if (!CommonUtils.isNotNull(chatMessage)) {
                    // Any LTDX other than "0" is stored as "1". The session row is keyed by the
                    // YSYHID and HYHID that were sent, and RET_INFO is passed in as its send time.
                    String LTDX = chatQLMessage.getLTDX().equals("0") ? "0" : "1";
                    ChatFriendsDao chatFriendsDao = new ChatFriendsDao();
                    chatFriendsDao.updateSendTime(threadMessage.getStringData3(), threadMessage.getStringData4(), LTDX, result.getData().getRET_INFO());
                    chatFriendsDao.close();
                }
            }
        }

        if (CommonUtils.isNotNull(chatMessage)) {
            if (result != null && result.getHasError().equals("0") && result.getData().getRET_CODE().equals("0")) {
                chatMessage.setStatus("sended");
                chatMessage.setHFSJ(result.getData().getRET_INFO());
                threadMessage.setDoubleData(0.0);
            } else {
                chatMessage.setStatus("sendFail");
                // On failure the code is -1 when the reply was blank or could not be parsed,
                // otherwise the numeric RET_CODE; for example, "3" becomes 3.0.
                threadMessage.setDoubleData(result == null ? -1 : Double.valueOf(result.getData().getRET_CODE()));
            }
            List<ChatMessage> list = new ArrayList<ChatMessage>();
            list.add(chatMessage);
            // A one-item list goes in SQLAsyncTask's first list slot for a ChatMessage, and in the
            // fourth slot for a ChatQLMessage below.
            SQLAsyncTask sqlAsyncTask = new SQLAsyncTask(list, null, null, null, threadMessage);
            sqlAsyncTask.execute();
        } else {
            if (result != null && result.getHasError().equals("0") && result.getData().getRET_CODE().equals("0")) {
                chatQLMessage.setStatus("sended");
                chatQLMessage.setFYSJ(result.getData().getRET_INFO());
                threadMessage.setDoubleData(0.0);
            } else {
                chatQLMessage.setStatus("sendFail");
                threadMessage.setDoubleData(result == null ? -1 : Double.valueOf(result.getData().getRET_CODE()));
            }
            chatQLMessage.setCurrentYSYHID(UserSession.getCurrent().getYHID());
            List<ChatQLMessage> qlList = new ArrayList<ChatQLMessage>();
            qlList.add(chatQLMessage);
            SQLAsyncTask sqlAsyncTask = new SQLAsyncTask(null, null, null, qlList, threadMessage);
            sqlAsyncTask.execute();
        }
        // References are dropped once the save is handed off, so the finished task keeps no
        // message objects alive.
        threadMessage = null;
        chatMessage = null;
        chatQLMessage = null;
    }

}
