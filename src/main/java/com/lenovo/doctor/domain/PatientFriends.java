/*
 * Holds one row of String fields plus three ints and implements the platform's Parcelable, so
 * instances can be written into a Parcel and rebuilt from it. writeToParcel and
 * CREATOR.createFromParcel must list the fields in the same order with matching read and write
 * types, because a Parcel is read back strictly in sequence. A mismatch shifts every later value
 * into the wrong field.
 */
package com.lenovo.doctor.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientFriends implements Parcelable {
	String HYHID;
	String SCCKSJ;
	String HYHMC;
	String XM;
	String LTNR;
	String FYSJ;
	String GG;
	String SFSL;
	String JBGJZ;
	String HYHJJ;
	String GBYY;
	String GBSJ;
	String BRBH;
	/**
	 * tabID starts at -1, and Notifi and Status start at 1. These defaults apply only to objects
	 * built with new, because createFromParcel overwrites all three with the parceled values.
	 */
	int tabID = -1;// 判断该信息来源于哪个Tab页中

	private int Notifi = 1;// 是否接受信息通知
	private int Status = 1;// "停用","启用"

	public String getHYHID() {
		return HYHID;
	}

	public void setHYHID(String value) {
		this.HYHID = value;
	}

	public String getSCCKSJ() {
		return SCCKSJ;
	}

	public void setSCCKSJ(String value) {
		this.SCCKSJ = value;
	}

	public String getHYHMC() {
		return HYHMC;
	}

	public void setHYHMC(String value) {
		this.HYHMC = value;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String value) {
		this.XM = value;
	}

	public String getLTNR() {
		return LTNR;
	}

	public void setLTNR(String value) {
		this.LTNR = value;
	}

	public String getFYSJ() {
		return FYSJ;
	}

	public void setFYSJ(String value) {
		this.FYSJ = value;
	}

	public String getGG() {
		return GG;
	}

	public void setGG(String value) {
		this.GG = value;
	}

	public String getSFSL() {
		return SFSL;
	}

	public void setSFSL(String value) {
		this.SFSL = value;
	}

	public String getJBGJZ() {
		return JBGJZ;
	}

	public void setJBGJZ(String value) {
		this.JBGJZ = value;
	}

	public String getHYHJJ() {
		return HYHJJ;
	}

	public void setHYHJJ(String value) {
		this.HYHJJ = value;
	}

	public String getGBYY() {
		return GBYY;
	}

	public void setGBYY(String value) {
		this.GBYY = value;
	}

	public String getGBSJ() {
		return GBSJ;
	}

	public void setGBSJ(String value) {
		this.GBSJ = value;
	}

	/**
	 * Returns 0 because the parceled content holds only strings and ints and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel arg0, int arg1) {
		arg0.writeString(HYHID);
		arg0.writeString(SCCKSJ);
		arg0.writeString(HYHMC);
		arg0.writeString(XM);
		arg0.writeString(LTNR);
		arg0.writeString(FYSJ);
		arg0.writeString(GG);
		arg0.writeString(SFSL);
		arg0.writeString(JBGJZ);
		arg0.writeString(HYHJJ);
		arg0.writeString(GBYY);
		arg0.writeString(GBSJ);
		arg0.writeInt(tabID);
		arg0.writeString(BRBH);
		arg0.writeString(YSYHID);
		arg0.writeInt(Notifi);
		arg0.writeInt(Status);
	}

	/**
	 * The platform looks up this public static CREATOR field by name to unparcel the class. It
	 * starts from a fresh instance and fills every field by direct assignment, in write order.
	 */
	public static final Parcelable.Creator<PatientFriends> CREATOR = new Creator<PatientFriends>() {
		@Override
		public PatientFriends createFromParcel(Parcel source) {
			PatientFriends patientFriends = new PatientFriends();
			patientFriends.HYHID = source.readString();
			patientFriends.SCCKSJ = source.readString();
			patientFriends.HYHMC = source.readString();
			patientFriends.XM = source.readString();
			patientFriends.LTNR = source.readString();
			patientFriends.FYSJ = source.readString();
			patientFriends.GG = source.readString();
			patientFriends.SFSL = source.readString();
			patientFriends.JBGJZ = source.readString();
			patientFriends.HYHJJ = source.readString();
			patientFriends.GBYY = source.readString();
			patientFriends.GBSJ = source.readString();
			patientFriends.tabID = source.readInt();
			patientFriends.BRBH = source.readString();
			patientFriends.YSYHID = source.readString();
			patientFriends.Notifi = source.readInt();
			patientFriends.Status = source.readInt();
			return patientFriends;
		}

		@Override
		public PatientFriends[] newArray(int size) {
			return new PatientFriends[size];
		}

	};

	public int getTabID() {
		return tabID;
	}

	public void setTabID(int tabID) {
		this.tabID = tabID;
	}

	public int getNotifi() {
		return Notifi;
	}

	public void setNotifi(int value) {
		this.Notifi = value;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int value) {
		this.Status = value;
	}

	/**
	 * Declared after CREATOR, but field position does not matter: it is still written and read as
	 * the fifteenth value, right after BRBH.
	 */
	private String YSYHID;

	public String getYSYHID() {
		return YSYHID;
	}

	public void setYSYHID(String value) {
		this.YSYHID = value;
	}

	public String getBRBH() {
		return BRBH;
	}

	public void setBRBH(String value) {
		this.BRBH = value;
	}
}
