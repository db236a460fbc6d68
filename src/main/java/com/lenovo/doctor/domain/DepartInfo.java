package com.lenovo.doctor.domain;

public class DepartInfo {
	/*
	HasError	false	是否错误	String	False
	ErrorMessage	null	判断错误信息	Object	True
	Data	此对象（专科ID,简介内容）	Object	False
	ZKID	专科ID	String	False
	JSNR	简介内容	String	False
	 */
	//	ZKID	专科ID	String	False		
//	JSNR	简介内容	String	False
	private String ZKID;
	private String JSNR;
	public String getZKID() {
		return ZKID;
	}
	public void setZKID(String zKID) {
		ZKID = zKID;
	}
	/**
	 * Null, empty or the literal text "null" gives "暂无简介". Text without the phone marker is
	 * returned unchanged.
	 */
	public String getJSNR() {
		// 修改简介格式
		String intro = "";
		if(JSNR == null || JSNR.length()<1 || "null".equals(JSNR)) return "暂无简介";
		int index = JSNR.indexOf("分诊站电话");
		if(index == -1) {
			intro =  JSNR;
		}else {
			// Drops the 5 chars just before the marker. For example, a marker at index 12 keeps
			// chars 0 to 6. Math.max stops a marker inside the first 5 chars from giving a
			// negative end.
			String description = JSNR.substring(0, Math.max(0, index-5));
			// 去掉空
			String shownDescription = description.indexOf("null")!=-1 ? "" : description;
			intro = shownDescription.trim()+"\r\n"+JSNR.substring(index);
		}
		
		
		
		
		return intro;
	}
	public void setJSNR(String jSNR) {
		JSNR = jSNR;
	}
	
	
}
