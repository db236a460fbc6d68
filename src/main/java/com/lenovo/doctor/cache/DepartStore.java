/*
 * Process-wide static cache for the appointment flows. One group of fields keeps the latest lists
 * and details fetched from the server; the other keeps what the user picked, so the next screen
 * can read it. Each setter overwrites one field, and each getter returns that field as it is, null
 * until first set. Several overloads named update choose the field by argument type, so the static
 * type at the call site decides what gets stored.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.DepartChildProject;
import com.lenovo.doctor.domain.DepartDoctor;
import com.lenovo.doctor.domain.DepartInfo;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.domain.DepartReservation;
import com.lenovo.doctor.domain.DoctorDoctor;
import com.lenovo.doctor.domain.DoctorInfo;
import com.lenovo.doctor.domain.DoctorProject;
import com.lenovo.doctor.domain.DoctorReservation;
import com.lenovo.doctor.domain.SearchDoctorInfo;
import com.lenovo.doctor.domain.SubmitResult;

import java.util.List;

/**
 * 预约中心缓存：科室预约、医生预约的列表与当前选择
 */
public class DepartStore {

    // 网络结果
    private static List<DepartProject> departProjects;
    /**
     * doctorProjects holds the doctor-appointment categories; doctorProjectList, of the same type,
     * holds the departments under one chosen category.
     */
    private static List<DoctorProject> doctorProjects;
    private static List<DepartChildProject> departChildProjects;
    private static List<DoctorProject> doctorProjectList;
    private static List<DepartDoctor> departDoctors;
    private static DepartInfo departInfo;
    private static DoctorInfo doctorInfo;
    private static List<DepartReservation> departReservations;
    private static List<DoctorDoctor> doctorDoctorList;
    private static List<DoctorReservation> doctorReservationList;
    private static List<SearchDoctorInfo> searchDoctorInfos;
    /**
     * Filled by either submit request, so it holds the outcome of whichever submit ran last.
     */
    private static SubmitResult reservationResult;

    // 当前选择
    private static DepartProject selectedProject;
    private static DepartChildProject selectedDepart;
    private static DoctorProject selectedDoctorProject;
    private static DepartDoctor selectedDepartDoctor;
    private static SearchDoctorInfo selectedDoctor;
    /**
     * Declared as Object because two unrelated reservation types share this slot.
     */
    private static Object selectedReservation;

    /** 科室预约项目（i_getDepartProject） */
    public static void update(List<DepartProject> departProjects) {
        DepartStore.departProjects = departProjects;
    }

    public static List<DepartProject> getDepartProjects() {
        return departProjects;
    }

    /** 医生预约项目（i_getDoctorProject） */
    public static void setDoctorProjects(List<DoctorProject> doctorProjects) {
        DepartStore.doctorProjects = doctorProjects;
    }

    public static List<DoctorProject> getDoctorProjects() {
        return doctorProjects;
    }

    /** 科室项目下的科室（i_getDepartChildProject） */
    public static void setDepartChildProjects(List<DepartChildProject> departChildProjects) {
        DepartStore.departChildProjects = departChildProjects;
    }

    public static List<DepartChildProject> getDepartChildProjects() {
        return departChildProjects;
    }

    /** 医生项目下的科室（i_getDoctorChildProject） */
    public static void setDoctorProjectList(List<DoctorProject> doctorProjectList) {
        DepartStore.doctorProjectList = doctorProjectList;
    }

    public static List<DoctorProject> getDoctorProjectList() {
        return doctorProjectList;
    }

    /** 科室坐诊医生（i_getDepartDoctor、i_getZBDoctorlist、i_getDoctorDateList） */
    public static void setDepartDoctors(List<DepartDoctor> departDoctors) {
        // Three different requests write this one list, so it holds the reply of whichever of them
        // answered last.
        DepartStore.departDoctors = departDoctors;
    }

    public static List<DepartDoctor> getDepartDoctors() {
        return departDoctors;
    }

    /**
     * Reads the same field as getDepartDoctors.
     */
    public static List<DepartDoctor> getDepartDoctorList() {
        return departDoctors;
    }

    /** 科室简介 */
    public static void update(DepartInfo departInfo) {
        DepartStore.departInfo = departInfo;
    }

    public static DepartInfo getDepartInfo() {
        return departInfo;
    }

    /** 医生简介（i_getDepartDoctorReservation） */
    public static void update(DoctorInfo doctorInfo) {
        DepartStore.doctorInfo = doctorInfo;
    }

    public static DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    /** 医生可预约号（i_getDepartDoctorReservation） */
    public static void setDepartReservations(List<DepartReservation> departReservations) {
        DepartStore.departReservations = departReservations;
    }

    public static List<DepartReservation> getDepartReservations() {
        return departReservations;
    }

    /** 科室下的医生（i_getDoctorDoctor） */
    public static void setDoctorDoctorList(List<DoctorDoctor> doctorDoctorList) {
        DepartStore.doctorDoctorList = doctorDoctorList;
    }

    public static List<DoctorDoctor> getDoctorDoctorList() {
        return doctorDoctorList;
    }

    /** 医生的预约时段（i_getDoctorDoctorReservation） */
    public static void setDoctorReservationList(List<DoctorReservation> doctorReservationList) {
        DepartStore.doctorReservationList = doctorReservationList;
    }

    public static List<DoctorReservation> getDoctorReservationList() {
        return doctorReservationList;
    }

    /** 搜索医生（i_getDoctorSearchList） */
    public static void setSearchDoctorInfos(List<SearchDoctorInfo> searchDoctorInfos) {
        DepartStore.searchDoctorInfos = searchDoctorInfos;
    }

    public static List<SearchDoctorInfo> getSearchDoctorInfos() {
        return searchDoctorInfos;
    }

    /** 提交预约的结果（i_updateReservation、i_updateDoctorReservation） */
    public static void update(SubmitResult reservationResult) {
        DepartStore.reservationResult = reservationResult;
    }

    public static SubmitResult getReservationResult() {
        return reservationResult;
    }

    /** 选中的科室预约项目（其下科室列表所属的项目） */
    public static void setSelectedProject(DepartProject project) {
        selectedProject = project;
    }

    public static DepartProject getSelectedProject() {
        return selectedProject;
    }

    /** 选中的科室 */
    public static void setSelectedDepart(DepartChildProject depart) {
        selectedDepart = depart;
    }

    public static DepartChildProject getSelectedDepart() {
        return selectedDepart;
    }

    /** 选中的医生预约项目（先是类别，再是其下的科室） */
    public static void setSelectedDoctorProject(DoctorProject project) {
        // One field serves both steps, so choosing a department overwrites the chosen category.
        selectedDoctorProject = project;
    }

    public static DoctorProject getSelectedDoctorProject() {
        return selectedDoctorProject;
    }

    /** 选中的坐诊医生（科室预约） */
    public static void setSelectedDepartDoctor(DepartDoctor doctor) {
        // This overload and the DoctorDoctor overload below write the same field, so whichever
        // flow ran last decides what the getter returns.
        selectedDepartDoctor = doctor;
    }

    /** 选中的医生（医生预约）：保存其排班 */
    public static void setSelectedDepartDoctor(DoctorDoctor doctor) {
        // Only the schedule M_YSPB is copied into a new DepartDoctor. Every other field stays as
        // the no-argument constructor left it, and the DoctorDoctor passed in is not kept.
        selectedDepartDoctor = new DepartDoctor();
        selectedDepartDoctor.setM_YSPB(doctor.getM_YSPB());
    }

    public static DepartDoctor getSelectedDepartDoctor() {
        return selectedDepartDoctor;
    }

    /** 搜索结果中选中的医生 */
    public static void setSelectedDoctor(SearchDoctorInfo doctor) {
        selectedDoctor = doctor;
    }

    public static SearchDoctorInfo getSelectedDoctor() {
        return selectedDoctor;
    }

    /** 选中的预约号：科室预约为 DepartReservation，医生预约为 DoctorReservation */
    public static void setSelectedReservation(DepartReservation reservation) {
        selectedReservation = reservation;
    }

    public static void setSelectedReservation(DoctorReservation reservation) {
        selectedReservation = reservation;
    }

    /**
     * The cast is unchecked: the type the caller expects decides the result. For example,
     * assigning to a DepartReservation after the doctor flow stored a DoctorReservation throws
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSelectedReservation() {
        return (T) selectedReservation;
    }
}
