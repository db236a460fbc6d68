/*
 * Holds six String fields for one member, with a getter and setter named after each field,
 * including NAME where the related classes use XM. Every value stays null until set, and nothing
 * is checked or converted.
 */
package com.lenovo.doctor.domain;

//群组成员类
public class PatientFriendsMember {
		private String BRBH;
		private String NC;
		private String NAME;
		private String XB;
		private String JYSJ;
		private String HYHID;
		public String getBRBH() {
			return BRBH;
		}
		public void setBRBH(String value) {
			this.BRBH = value;
		}
		public String getNC() {
			return NC;
		}
		public void setNC(String value) {
			this.NC = value;
		}
		public String getNAME() {
			return NAME;
		}
		public void setNAME(String value) {
			this.NAME = value;
		}
		public String getXB() {
			return XB;
		}
		public void setXB(String value) {
			this.XB = value;
		}
		public String getJYSJ() {
			return JYSJ;
		}
		public void setJYSJ(String value) {
			this.JYSJ = value;
		}
		public String getHYHID() {
			return HYHID;
		}
		public void setHYHID(String value) {
			this.HYHID = value;
		}
		
		
		
}
