/*
 * Holds one questionnaire or check-form entry from a query result. Several fields have two
 * accessor pairs under different names. getProject/setProject share MC, getSid/setSid share
 * SQDSJID, getDatetime/setDatetime share YZSJ, and getCharge/setCharge read and write ZTBZ. A
 * write through either name therefore changes what the other returns.
 */
package com.lenovo.doctor.domain;

/*
 *问卷调查返回实体类
 */

public class Survey {

	private String MC; //问卷标题
	private String SQDSJID;//申请单ID
	private String YZSJ;//申请日期
	/**
	 * Kept as a code string; the listed values are not checked here.
	 */
	private String JCLX;//检查类型 0,血检,1=医学影像,2超声,3内镜,4其他 问卷：51
	private String JCZT;//检查状态,0预约,1=登记,2注射,3=导诊 待做检查：4-6
	//0	      1                 2             3             4          5           6
	//血检   医学影像          超声内镜      待做其他       待抽血     待取报告     待取结果
	private String YZID;//诊疗活动类别ID
	/**
	 * Set on its own, so nothing here derives it from JCZT.
	 */
	private String BGBS;	//状态：0无结果，1有结果
	private String ZTBZ;//状态标志，区分问卷，报告单：问卷免费
	/**
	 * Plain fields with their own accessors, unlike MC, SQDSJID, YZSJ and ZTBZ, which are also
	 * reached through alias names.
	 */
	private String level;//预约状态
	private String state;//问卷状态
	

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	
	public String getMC() {
		return MC;
	}

    public void setMC(String value) {
		this.MC = value;
	}
    
    /**
     * An alias for getMC that returns the same MC field.
     */
    public String getProject() {
        return MC;
    }
    
    public void setProject(String value) {
        this.MC = value;
    }
    
    public String getSid() {
        return SQDSJID;
    }
    
    public void setSid(String value) {
        this.SQDSJID = value;
    }
	
	public String getDatetime() {
		return YZSJ;
	}
	public void setDatetime(String value) {
		this.YZSJ = value;
	}
	
	public String getJCLX() {
        return JCLX;
    }

    public void setJCLX(String value) {
        this.JCLX = value;
    }
	
	public String getJCZT() {
		return JCZT;
	}

	public void setJCZT(String value) {
		this.JCZT = value;
	}
	
	public String getYZID() {
		return YZID;
	}
	
	public void setYZID(String value) {
		this.YZID = value;
	}
	
	public String getBGBS() {
		return BGBS;
	}

	public void setBGBS(String value) {
		this.BGBS = value;
	}
	
	/**
	 * Named for charging, but it returns ZTBZ, the status flag that tells free questionnaires
	 * apart from report forms.
	 */
	public String getCharge() {
		return ZTBZ;
	}

	public void setCharge(String value) {
		this.ZTBZ = value;
	}


}
