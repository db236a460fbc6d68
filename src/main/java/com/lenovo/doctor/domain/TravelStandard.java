/*
 * Groups a title, a remark and an ordered list of Bean entries, each entry holding four strings
 * with plain accessors and nothing computed.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class TravelStandard {
	/**
	 * Null until setNode is called; getNode returns this same list reference, so edits to it
	 * change this object.
	 */
	private List<Bean> Node ;
	private String Title;
	private String Remark;
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	/**
	 * Declared static, so a Bean can be created with new TravelStandard.Bean() without an
	 * enclosing instance.
	 */
	public static class Bean {
		private String Content ;
		private String FGZC;
		private String Other;
		private String ZGZC;
		public String getContent() {
			return Content;
		}
		public void setContent(String content) {
			Content = content;
		}
		public String getFGZC() {
			return FGZC;
		}
		public void setFGZC(String fGZC) {
			FGZC = fGZC;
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
		
		
	}
	public List<Bean> getNode() {
		return Node;
	}
	public void setNode(List<Bean> node) {
		Node = node;
	}
	
	
}
