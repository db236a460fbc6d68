/*
 * Carries one HTTP outcome from HttpAsyncTask to HttpService.receiveResult: the body text, any
 * exception, a success flag and the originating ThreadMessage. Success is set only for a 200
 * status, and it is kept separately from the exception field. Only content, exception and success
 * go through a Parcel.
 */
package com.lenovo.doctor.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * http返回消息
 */
public class HttpReturnMessage implements Parcelable {

	/**
	 * Defaults to empty rather than null, so a failed call still returns a non-null string.
	 */
	private String resultContent = "";   // 返回结果
	
	private Exception resultException;   // 异常信息
	
	private boolean isSuccess = false;  // http请求调用是否成功
	
	private ThreadMessage threadMessage;   // 多线程消息对象
	
	public ThreadMessage getThreadMessage() {
		return threadMessage;
	}

	public void setThreadMessage(ThreadMessage threadMessage) {
		this.threadMessage = threadMessage;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resultContent);   // 返回结果
		// writeSerializable requires the exception and its causes to be serializable;
		// threadMessage is not written, so a copy read back from a parcel has it null.
		dest.writeSerializable(resultException);   // 异常信息
		dest.writeInt(isSuccess ? 1 : 0);  // http请求调用是否成功
	}
	
	/**
	 * The creator's owner is null; createFromParcel builds a fresh message each time.
	 */
	public static final Parcelable.Creator<HttpReturnMessage> CREATOR = new HttpReturnMessageCreator(null);
	
	public String getResultContent() {
		return resultContent;
	}

	public void setResultContent(String resultContent) {
		this.resultContent = resultContent;
	}

	public Exception getResultException() {
		return resultException;
	}

	public void setResultException(Exception resultException) {
		this.resultException = resultException;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	@Override
	public String toString() {
		return "HttpReturnMessage [resultContent=" + resultContent
				+ ", resultException=" + resultException + ", isSuccess="
				+ isSuccess + "]";
	}
}
