/*
 * Holds a full set of String fields for one record, each read and written through a getter and
 * setter pair. Most pairs carry an English name that differs from the field they touch, so the
 * field name and the accessor name are two labels for the same value. Code that binds by property
 * name sees the accessor names, while code that reads fields directly sees the upper-case ones. No
 * method converts, checks or defaults anything, so every field stays null until it is set.
 */
package com.lenovo.doctor.domain;

public class InfectDetail {
	private String JBMC;
	private String KPBH;
	private String XM;
	private String JZMC;
	private String SFZH;
	private String XB;
	private String SR;
	private String NL;
	private String HZDW;
	private String LXDH;
	private String HZSY;
	private String XZDZ;
	private String HZZY;
	private String Type;
	private String BLFL;
	private String ZDYJ;
	private String FBRQ;
	private String ZDRQ;
	private String ZYRQ;
	private String SWRQ;
	private String BZ;
	private String BZMC;
	private String BZFL;
	private String DZBM;
	private String BGYS;
	private String KS;
	private String BGRQ;
	private String XGYS;
	private String XGRQ;
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	/**
	 * JBMC keeps its own name here, while BZMC is reached through getDiseaseName and DZBM through
	 * getReDiseaseName. The three are separate fields, and setting one leaves the others
	 * untouched.
	 */
	public String getJBMC() {
		return JBMC;
	}
	public void setJBMC(String jBMC) {
		JBMC = jBMC;
	}
	/**
	 * getNum and setNum read and write KPBH, and getName and setName read and write XM.
	 */
	public String getNum() {
		return KPBH;
	}
	public void setNum(String num) {
		this.KPBH = num;
	}
	public String getName() {
		return XM;
	}
	public void setName(String name) {
		this.XM = name;
	}
	/**
	 * From here down, each pair maps to a field of a different name: JZMC, SFZH, XB, SR, NL, HZDW,
	 * LXDH, HZSY, XZDZ and HZZY, in declaration order. NL is kept as text, so getAge and setAge do
	 * no numeric check.
	 */
	public String getParentsName() {
		return JZMC;
	}
	public void setParentsName(String parentsName) {
		this.JZMC = parentsName;
	}
	public String getIdCardNum() {
		return SFZH;
	}
	public void setIdCardNum(String idCardNum) {
		this.SFZH = idCardNum;
	}
	public String getSex() {
		return XB;
	}
	public void setSex(String sex) {
		this.XB = sex;
	}
	public String getBirthday() {
		return SR;
	}
	public void setBirthday(String birthday) {
		this.SR = birthday;
	}
	public String getAge() {
		return NL;
	}
	public void setAge(String age) {
		this.NL = age;
	}
	public String getCompany() {
		return HZDW;
	}
	public void setCompany(String company) {
		HZDW = company;
	}
	public String getTel() {
		return LXDH;
	}
	public void setTel(String tel) {
		this.LXDH = tel;
	}
	public String getBelongs() {
		return HZSY;
	}
	public void setBelongs(String belongs) {
		this.HZSY = belongs;
	}
	public String getAdress() {
		return XZDZ;
	}
	public void setAdress(String adress) {
		this.XZDZ = adress;
	}
	public String getOccupation() {
		return HZZY;
	}
	public void setOccupation(String occupation) {
		this.HZZY = occupation;
	}
	/**
	 * BLFL, ZDYJ and the fields behind the four Date accessors (FBRQ, ZDRQ, ZYRQ and SWRQ) are all
	 * Strings, so no parsing happens and no order between the dates is enforced.
	 */
	public String getCaseClassification() {
		return BLFL;
	}
	public void setCaseClassification(String caseClassification) {
		this.BLFL = caseClassification;
	}
	public String getDiagnosis() {
		return ZDYJ;
	}
	public void setDiagnosis(String diagnosis) {
		this.ZDYJ = diagnosis;
	}
	public String getAttackDate() {
		return FBRQ;
	}
	public void setAttackDate(String attackDate) {
		this.FBRQ = attackDate;
	}
	public String getDiagnosisDate() {
		return ZDRQ;
	}
	public void setDiagnosisDate(String diagnosisDate) {
		ZDRQ = diagnosisDate;
	}
	public String getHospitalizedDate() {
		return ZYRQ;
	}
	public void setHospitalizedDate(String hospitalizedDate) {
		ZYRQ = hospitalizedDate;
	}
	public String getDeathDate() {
		return SWRQ;
	}
	public void setDeathDate(String deathDate) {
		SWRQ = deathDate;
	}
	public String getRemark() {
		return BZ;
	}
	public void setRemark(String remark) {
		BZ = remark;
	}
	public String getDiseaseName() {
		return BZMC;
	}
	public void setDiseaseName(String diseaseName) {
		BZMC = diseaseName;
	}
	public String getClassification() {
		return BZFL;
	}
	public void setClassification(String classification) {
		BZFL = classification;
	}
	public String getReDiseaseName() {
		return DZBM;
	}
	public void setReDiseaseName(String reDiseaseName) {
		DZBM = reDiseaseName;
	}
	/**
	 * The report pair (BGYS, BGRQ) and the modify pair (XGYS, XGRQ) are independent fields, so
	 * setting one pair does not touch the other. KS, between them, is reached through getDepart.
	 */
	public String getReportDoctor() {
		return BGYS;
	}
	public void setReportDoctor(String reportDoctor) {
		BGYS = reportDoctor;
	}
	public String getDepart() {
		return KS;
	}
	public void setDepart(String depart) {
		KS = depart;
	}
	public String getReportDate() {
		return BGRQ;
	}
	public void setReportDate(String reportDate) {
		BGRQ = reportDate;
	}
	public String getModifyDoctor() {
		return XGYS;
	}
	public void setModifyDoctor(String modifyDoctor) {
		XGYS = modifyDoctor;
	}
	public String getModifyDate() {
		return XGRQ;
	}
	public void setModifyDate(String modifyDate) {
		XGRQ = modifyDate;
	}
	
}
