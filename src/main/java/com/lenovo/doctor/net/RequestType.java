/*
 * Enumerates the network request types, binding each constant to a string resource id. That id is
 * the constant's only state: getText turns it into text through CommonUtils, and fromResId maps an
 * int back to a constant, which is how ThreadMessageCreator restores a message's operation code
 * from a Parcel. Lookups scan values() in declaration order.
 */
package com.lenovo.doctor.net;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

public enum RequestType {

    /**
     * Each constant passes its own R.string entry to the constructor, so a new constant needs a
     * matching string resource or the enum will not compile; if two constants were given the same
     * id, fromResId would only ever return the earlier one.
     */
    i_UserLogin(R.string.i_UserLogin), // 用户登录

    i_setYMID( R.string.i_setYMID),
    i_getUser( R.string.i_getUser),
    i_getPatient( R.string.i_getPatient),
    i_getAssay( R.string.i_getAssay),
    i_getAssayDelete( R.string.i_getAssayDelete),
    i_getHistory( R.string.i_getHistory), // * 就诊记录
    i_getSurvey( R.string.i_getSurvey), // * 调查问卷
    i_getSurveyDelete( R.string.i_getSurveyDelete),
    i_getSurveyDetail( R.string.i_getSurveyDetail), // * 调查问卷详情
    i_getSurveyResult( R.string.i_getSurveyResult), // * 调查问卷结果
    i_getHistoryDetail( R.string.i_getHistoryDetail), // * 就诊记录详细
    i_getHistoryAssayList( R.string.i_getHistoryAssayList), // * 历史就诊检查列表
    i_getAssayReportList( R.string.i_getAssayReportList), // * 就诊检查的报告列表
    i_getAssayDetail( R.string.i_getAssayDetail),
    i_getHistoryDetailAssayDetail(
            R.string.i_getHistoryDetailAssayDetail), // * 就诊记录详细检测信息
    i_getHistryTreatmentDrug( R.string.i_getHistryTreatmentDrug), // * 就诊记录详细治疗信息
    i_getHistoryTreatmentCheck(
            R.string.i_getHistoryTreatmentCheck), // * 就诊记录详细治疗检验项目
    i_getHistoryTreatmentCheckDetail(
            R.string.i_getHistoryTreatmentCheckDetail), // * 就诊记录详细治疗检验项目结果详情
    /**
     * The constant name and its resource name differ in letter case; lookups go by the resource id
     * in parentheses, not by the constant name, so that id is what fromResId matches.
     */
    i_UpdateURL(
            R.string.i_updateURL),

    i_getDiagnosisRecord(
            R.string.i_getDiagnosisRecord), // 诊断的记录
    i_getDiagnosisSearch(
            R.string.i_getDiagnosisSearch), // 诊断的查询功能
    i_updateDiagnosisRecord(R.string.i_updateDiagnosisRecord), // 诊断的更新项置状态功能
    i_getDiagnosisInfo(
            R.string.i_getDiagnosisInfo), // 获取诊断信息
    i_getAssayProject(R.string.i_getAssayProject),//获取约诊开关项目信息
    i_updateAssayProject(R.string.i_updateAssayProject),//修改约诊开关项目信息

    i_getSpecialProject(R.string.i_getSpecialProject),//获取专项开关项目信息
    i_updateSpecialProject(R.string.i_updateSpecialProject),//修改专项开关项目信息

    i_getSpecialList(R.string.i_getSpecialList),//获取专项项目信息
    i_getSubSpecialList(R.string.i_getSubSpecialList),//获取专项子项目信息

    i_getAssayList(R.string.i_getAssayList),
    i_getSubAssayList(R.string.i_getSubAssayList),

    i_setAdvice(R.string.i_setAdvice),

    i_getDoctorProject(R.string.i_getDoctorProject),//获取医生项目信息
    i_getDepartProject(R.string.i_getDepartProject),//获取科室项目信息

    i_getZBDoctorlist(R.string.i_getZBDoctorlist),
    i_getDepartChildProject(R.string.i_getDepartChildProject),//获取科室项目子信息
    i_getDoctorChildProject(R.string.i_getDoctorChildProject),//获取医生项目子信息
    i_getDoctorDoctor(R.string.i_getDoctorDoctor),//获取当前排班医生信息
    i_getDepartDoctor(R.string.i_getDepartDoctor),//获取科室排班医生信息

    i_getDoctorDoctorReservation(R.string.i_getDoctorDoctorReservation),//获取当前科室当前排班医生预约信息
    i_getDepartDoctorReservation(R.string.i_getDepartDoctorReservation),//获取科室排班医生预约信息
    i_updateReservation(R.string.i_updateReservation),

    i_getDoctorSearchList(R.string.i_getDoctorSearchList),
    i_getDoctorDateList(R.string.i_getDoctorDateList),//日期列表方式
    i_getInfectList(R.string.i_getInfectList),//获取住院人员信息

    i_getInfectDetail(R.string.i_getInfectDetail),//获取住院人员信息详情

    i_getPhoneOpen(R.string.i_getPhoneOpen),//开始通话时调用的方法
    i_getPhoneClose(R.string.i_getPhoneClose),//结束通话时调用的方法
    i_getPhoneState(R.string.i_getPhoneState),//获取所有电话记录（查询，排序）

    i_updateDoctorReservation(R.string.i_updateDoctorReservation),//预约状态更新

    i_setMessage(R.string.i_setMessage),//更改信息已读状态

    i_upDateStatus(R.string.i_upDateStatus),

    i_getChatRecord(R.string.i_getChatRecord),//获取聊天记录。
    i_getNewChatRecord(R.string.i_getNewChatRecord),//获取最新一条未读的聊天记录。
    i_getNewMessage(R.string.i_getNewMessage),//获取最近一条聊天信息。
    i_getHistoryMessage(R.string.i_getHistoryMessage),//获取聊天历史信息


    i_getPatientFriendsList(R.string.i_getPatientFriendsList),//获取群组与群。
    i_getJoinGroupApplyList(R.string.i_getJoinGroupApplyList),//获取系统申请加群集合。
    i_addorEditPatientFriends(R.string.i_addorEditPatientFriends),//添加或编辑群组信息。
    i_getPatientFriendsMembers(R.string.i_getPatientFriendsMembers),//获取记录中的成员ID
    i_AddPatientFriendsNotice(R.string.i_AddPatientFriendsNotice),//设置群公告
    i_SetJoinGroupApplyState(R.string.i_SetJoinGroupApplyState),//审核加群申请
    i_SetPatientNoTalking(R.string.i_SetPatientNoTalking),//设置群成员禁言或可以说话
    i_ExitPatientFriends(R.string.i_ExitPatientFriends),
            i_getPFMessageByLastTime(R.string.i_getPFMessageByLastTime),//获取大于距离现在最后一条数据数量的数据
    i_getPrivateMessage(R.string.i_getPrivateMessage),//获取所有私聊信息
    i_getPatientInfoAndHealthDesc(R.string.i_getPatientInfoAndHealthDesc),//获取用户信息与健康状况详情

    i_ApplyJoinGroup(R.string.i_ApplyJoinGroup),//向群主申请加群
    i_FreezingPatientFriends(R.string.i_FreezingPatientFriends),//冻结群组


    i_getHealthPatientList(R.string.i_getHealthPatientList),

    i_GetDepartment(R.string.i_GetDepartment),
    i_GetDoctorByDep(R.string.i_GetDoctorByDep),
    i_GetDoctorByHZ(R.string.i_GetDoctorByHZ),
    i_GetAccommodation(R.string.i_GetAccommodation),
    i_GetFoodStandard(R.string.i_GetFoodStandard),
    i_GetTrafficStandard(R.string.i_GetTrafficStandard),
    i_GetMiscellaneousFee(R.string.i_GetMiscellaneousFee),



    i_getRepairItems(R.string.i_getRepairItems),
    i_getRepairHistory(R.string.i_getRepairHistory),
    i_deleteRepairByID(R.string.i_deleteRepairByID),


    /**
     * This semicolon closes the constant list; new constants go above it, and the field and
     * methods below apply to all of them.
     */
    ;

    /**
     * Set once in the constructor and never reassigned, so a constant's id stays fixed for the
     * life of the process.
     */
    private final int resId;//国际化文字资源ID

    private RequestType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Resolves the resource through CommonUtils on every call; nothing is cached in the enum, so
     * the text is whatever that helper returns at call time.
     */
    public String getText() {
        return CommonUtils.getStringById(resId);
    }

    /**
     * Linear search comparing resource ids; each call copies the constant array through values()
     * and scans it from the first declared constant, returning the first match.
     */
    public static RequestType fromResId(int resId) {
        for (RequestType value : values()) {
            if (value.getResId() == resId) {
                return value;
            }
        }
        // An int that belongs to no constant yields null, so callers such as the Parcel reader
        // must cope with a missing operation code.
        return null;
    }
}
