/*
 * Parcelable message that travels from the caller to HttpService in a broadcast and back to the
 * UI. It names the operation to request and the method to return to, and carries an error code and
 * typed payload slots. Outside the package it is built only through createThreadMessage or the
 * parcel creator. writeToParcel writes fields in a fixed order, which ThreadMessageCreator must
 * read back in the same order.
 */
package com.lenovo.doctor.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 多线程发送与接受消息体
 */
public class ThreadMessage extends MessageBase implements Parcelable {

	/**
	 * 开线程方式调用时，返回消息接收端，此变量值为"true"
	 */
	private boolean isThread = false; 
	
	private String retunaMethodName;   // 后台操作返回方法名称

	/**
	 * Must be set before parcelling, because writeToParcel calls getResId on it; HttpRequest also
	 * builds its URL from its text.
	 */
	private RequestType operateCode; // 请求码,向服务器发送请求
	
	/**
	 * 0 means no error; otherwise it holds a string resource id set by HttpService.receiveResult,
	 * which then always broadcasts to the UI.
	 */
	private int errorCode; // 错误码
	
	private int intData;  // int类型返回结果
	
	private boolean booleanData;   //  boolean类型返回结果

	private float floatData; // float类型参数
	
	private double doubleData; // double类型参数
	
	private String stringData1; // String类型参数1
	
	private String stringData2; // String类型参数2
	
	private String stringData3; // String类型参数3
	
	private String stringData4; // String类型参数4
	
	private String stringData5; // String类型参数5
    
	// Parcelable 创建器
	public static Parcelable.Creator<ThreadMessage> CREATOR = new ThreadMessageCreator();
    
    /**
     * Package-private, so code outside the package gets instances from createThreadMessage or the
     * creator.
     */
    ThreadMessage() {
    }
    
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public RequestType getOperateCode() {
		return operateCode;
	}

	public void setOperateCode(RequestType operateCode) {
		this.operateCode = operateCode;
	}

	public static ThreadMessage createThreadMessage(String returnMethodName, RequestType operateCode) {
		ThreadMessage msgThread = new ThreadMessage();
		msgThread.setRetunaMethodName(returnMethodName);
		// Only the return method name and the operate code are set; the flags, error code and
		// payloads keep their defaults of false, 0 and null.
		msgThread.operateCode = operateCode;
		return msgThread;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(retunaMethodName);
		dest.writeInt(intData);
		dest.writeInt(booleanData ? 1 : 0);
		dest.writeInt(isThread ? 1 : 0);
		dest.writeString(stringData1);
		dest.writeString(stringData2);
		dest.writeString(stringData3);
		dest.writeString(stringData4);
		dest.writeString(stringData5);
		dest.writeFloat(floatData);
		dest.writeDouble(doubleData);
		// The operate code is written as its resource id, so the reader must map the id back to a
		// RequestType; a null operate code throws here.
		dest.writeInt(operateCode.getResId());
		dest.writeInt(errorCode);
	}
	
	public String getRetunaMethodName() {
		return retunaMethodName;
	}

	public void setRetunaMethodName(String retunaMethodName) {
		this.retunaMethodName = retunaMethodName;
	}

	public int getIntData() {
		return intData;
	}

	public void setIntData(int intData) {
		this.intData = intData;
	}
	
	public boolean isBooleanData() {
		return booleanData;
	}

	public void setBooleanData(boolean booleanData) {
		this.booleanData = booleanData;
	}
	
	public float getFloatData() {
		return floatData;
	}

	public void setFloatData(float floatData) {
		this.floatData = floatData;
	}

	public double getDoubleData() {
		return doubleData;
	}

	public void setDoubleData(double doubleData) {
		this.doubleData = doubleData;
	}

	public String getStringData1() {
		return stringData1;
	}

	public void setStringData1(String stringData1) {
		this.stringData1 = stringData1;
	}

	public String getStringData2() {
		return stringData2;
	}

	public void setStringData2(String stringData2) {
		this.stringData2 = stringData2;
	}

	public String getStringData3() {
		return stringData3;
	}

	public void setStringData3(String stringData3) {
		this.stringData3 = stringData3;
	}

	public String getStringData4() {
		return stringData4;
	}

	public void setStringData4(String stringData4) {
		this.stringData4 = stringData4;
	}

	public String getStringData5() {
		return stringData5;
	}

	public void setStringData5(String stringData5) {
		this.stringData5 = stringData5;
	}
	
	public boolean isThread() {
		return isThread;
	}

	/**
	 * Set to true for thread-mode calls: receiveResult then skips the UI broadcast unless there is
	 * an error.
	 */
	public void setThread(boolean isThread) {
		this.isThread = isThread;
	}

}
