/*
 * Holds six String fields and makes them Parcelable so they can travel in an Android Parcel.
 * writeToParcel writes them in a fixed order, and the protected constructor, called by CREATOR,
 * reads them back in that same order.
 */
package com.lenovo.doctor.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean implements Parcelable {
	private String Content;
	private String ZGZC;// 宜
	private String Other;
	private String Time;
	private String WZGZC;// 忌
	private String WOther;

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getZGZC() {
		return ZGZC;
	}

	public void setZGZC(String zGZC) {
		ZGZC = zGZC;
	}

	public String getOther() {
		return Other;
	}

	public void setOther(String other) {
		Other = other;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getWZGZC() {
		return WZGZC;
	}

	public void setWZGZC(String wZGZC) {
		WZGZC = wZGZC;
	}

	public String getWOther() {
		return WOther;
	}

	public void setWOther(String wOther) {
		WOther = wOther;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in CityBean(Parcel). Adding or moving a
		// field on only one side would shift every later value into the wrong field.
		dest.writeString(Content);
		dest.writeString(ZGZC);
		dest.writeString(Other);
		dest.writeString(Time);
		dest.writeString(WZGZC);
		dest.writeString(WOther);
	}
	/**
	 * The no-arg constructor leaves all six fields null. Parcel's writeString accepts null and
	 * readString returns it, so nulls survive a round trip.
	 */
	public CityBean(){
		
	}
	protected CityBean(Parcel in) {
		Content = in.readString();
		ZGZC = in.readString();
		Other = in.readString();
		Time = in.readString();
		WZGZC = in.readString();
		WOther = in.readString();
	}

	public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
		@Override
		public CityBean createFromParcel(Parcel in) {
			return new CityBean(in);
		}

		@Override
		public CityBean[] newArray(int size) {
			return new CityBean[size];
		}
	};

}
