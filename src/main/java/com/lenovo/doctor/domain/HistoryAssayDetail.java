/*
 * Holds the header of one assay report as string fields: sample identifiers, patient and ward
 * data, clinical diagnosis, the staff involved and three times. It also holds a list of
 * HistoryAssayDetailProject result lines. Every accessor stores or returns its value unchanged.
 * Times are kept as strings, so any parsing or formatting is left to callers.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class HistoryAssayDetail {

	/**
	 * The two identifiers for the sample; nothing here checks that they are present or consistent.
	 */
	private String sampleNo;
	private String barCode;

	/**
	 * The check project, the sample type, and the patient's name, sex and age. Age is stored as a
	 * string.
	 */
	private String checkProject;
	private String samplesType;
	private String name;
	private String sex;
	private String age;

	/**
	 * Inpatient placement and the clinical diagnosis, kept as free text.
	 */
	private String hospitalizedNo;
	private String inpatientArea;
	private String bedNo;
	private String clinicalDiagnosis;

	/**
	 * The three staff names involved with the report.
	 */
	private String doctor;
	private String checkor;
	private String assessor;

	/**
	 * The acquisition, receiving and review times, stored as strings in the order the fields are
	 * declared.
	 */
	private String acquisitionTime;
	private String receivingTime;
	private String reviewTime;

	/**
	 * The result lines. The getter returns this same list and the setter stores the caller's list,
	 * so changes made through either are seen here.
	 */
	private List<HistoryAssayDetailProject> listProject;

	public String getSampleNo() {
		return sampleNo;
	}

	public void setSampleNo(String sampleNo) {
		this.sampleNo = sampleNo;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getCheckProject() {
		return checkProject;
	}

	public void setCheckProject(String checkProject) {
		this.checkProject = checkProject;
	}

	public String getSamplesType() {
		return samplesType;
	}

	public void setSamplesType(String samplesType) {
		this.samplesType = samplesType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getHospitalizedNo() {
		return hospitalizedNo;
	}

	public void setHospitalizedNo(String hospitalizedNo) {
		this.hospitalizedNo = hospitalizedNo;
	}

	public String getInpatientArea() {
		return inpatientArea;
	}

	public void setInpatientArea(String inpatientArea) {
		this.inpatientArea = inpatientArea;
	}

	public String getBedNo() {
		return bedNo;
	}

	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	public String getClinicalDiagnosis() {
		return clinicalDiagnosis;
	}

	public void setClinicalDiagnosis(String clinicalDiagnosis) {
		this.clinicalDiagnosis = clinicalDiagnosis;
	}

	public String getDoctor() {
		return doctor;
	}

	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}

	public String getCheckor() {
		return checkor;
	}

	public void setCheckor(String checkor) {
		this.checkor = checkor;
	}

	public String getAssessor() {
		return assessor;
	}

	public void setAssessor(String assessor) {
		this.assessor = assessor;
	}

	public String getAcquisitionTime() {
		return acquisitionTime;
	}

	public void setAcquisitionTime(String acquisitionTime) {
		this.acquisitionTime = acquisitionTime;
	}

	public String getReceivingTime() {
		return receivingTime;
	}

	public void setReceivingTime(String receivingTime) {
		this.receivingTime = receivingTime;
	}

	public String getReviewTime() {
		return reviewTime;
	}

	public void setReviewTime(String reviewTime) {
		this.reviewTime = reviewTime;
	}

	public List<HistoryAssayDetailProject> getListProject() {
		return listProject;
	}

	public void setListProject(List<HistoryAssayDetailProject> listProject) {
		this.listProject = listProject;
	}
}
