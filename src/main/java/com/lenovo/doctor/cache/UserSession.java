/*
 * Static session state: the logged-in user, the patient being worked on, the patient list and the
 * outcomes of some requests. Several aliases (update(User), setUser and setCurrentUser to write;
 * getUser, getCurrentUser, getLoginUser, getUserInfo and getCurrent to read) all use the single
 * user field. clear() resets all five fields at once; until it runs, values from an earlier login
 * stay until they are overwritten.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.Patient;
import com.lenovo.doctor.domain.ResultData;
import com.lenovo.doctor.domain.User;

import java.util.List;

/**
 * 会话缓存：登录的医生、当前患者、患者列表与最近一次请求的结果
 */
public class UserSession {

    /** 移动平台ID的配置键 */
    public static final String YMID_KEY = "YMID";
    /** 注册码的配置键 */
    public static final String REGISTER_CODE = "REGISTER_CODE";
    /** 版本标记的配置键 */
    public static final String versionMarkKey = "versionMark";

    private static User user;
    private static Patient currentPatient;
    private static List<Patient> patients;
    private static ResultData resultData;
    /**
     * Several kinds of request share this flag, so it shows only the outcome of the latest one.
     */
    private static boolean resultOk;

    /** 登录的医生（i_UserLogin） */
    public static void update(User user) {
        UserSession.user = user;
    }

    public static void setUser(User user) {
        UserSession.user = user;
    }

    public static void setCurrentUser(User user) {
        UserSession.user = user;
    }

    public static User getUser() {
        return user;
    }

    public static User getCurrentUser() {
        return user;
    }

    public static User getLoginUser() {
        return user;
    }

    public static User getUserInfo() {
        return user;
    }

    public static User getCurrent() {
        return user;
    }

    /** 当前选择的患者 */
    public static void setCurrentPatient(Patient patient) {
        currentPatient = patient;
    }

    public static Patient getCurrentPatient() {
        return currentPatient;
    }

    public static Patient getPatientInfo() {
        return currentPatient;
    }

    /** 医生的患者列表（i_getPatient） */
    public static void update(List<Patient> patients) {
        UserSession.patients = patients;
    }

    public static List<Patient> getPatients() {
        return patients;
    }

    /** 设置移动平台ID的结果（i_setYMID） */
    public static void update(ResultData resultData) {
        UserSession.resultData = resultData;
    }

    public static ResultData getResultData() {
        return resultData;
    }

    /** 手机热线、意见反馈等请求是否成功 */
    public static void update(boolean resultOk) {
        UserSession.resultOk = resultOk;
    }

    public static boolean isPhoneResultOk() {
        return resultOk;
    }

    /** 退出登录时清空会话 */
    public static void clear() {
        user = null;
        currentPatient = null;
        patients = null;
        resultData = null;
        // false is also the value the field has before any request sets it.
        resultOk = false;
    }
}
