/*
 * Maps a ThreadMessage to the RequestBuilders method for its operate code and returns the request
 * that builder made. Only getOperateCode is read here; every other part of the message passes
 * unchanged to the chosen builder. Several codes share one builder, so a change to a shared
 * builder affects every code routed to it. A code without a case gets back a request from the
 * no-argument HttpRequest constructor, carrying nothing from the message.
 */
package com.lenovo.doctor.net.request;

import com.lenovo.doctor.net.HttpRequest;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

/**
 * Holds no state. Routing depends only on the operate code inside each message.
 */
public class RequestRouter {

    /**
     * The result is the request of the single builder matching the code. For an unmatched code it
     * is the fallback made at the top of the method.
     */
    public static HttpRequest buildRequest(ThreadMessage message){
        // This fallback is replaced whenever a case matches. It is returned untouched for any code
        // the switch does not list.
        HttpRequest request = new HttpRequest();
        RequestType processCode = message.getOperateCode();

        // Switching on a null enum throws NullPointerException, so the message must carry an
        // operate code before it reaches this method.
        switch (processCode){
            case i_UserLogin:
                request = RequestBuilders.buildLogin(message);
                break;
            case i_setYMID:
                request = RequestBuilders.buildDeviceBind(message);
                break;
            case i_UpdateURL:
                request = RequestBuilders.buildUpdateUrl(message);
                break;
            case i_getUser:
                request = RequestBuilders.buildUser(message);
                break;
            case i_getPatient:
                request = RequestBuilders.buildPatientInfo(message);
                break;
            // This case and i_getHistoryDetail reach builders that read the static paginator. The
            // page they send is whatever PageInfoProvider holds when this method runs.
            case i_getHistory:
                request = RequestBuilders.buildHistory(message);
                break;
            case i_getHistoryDetail:
                request = RequestBuilders.buildHistoryDetail(message);
                break;
            case i_getHistoryAssayList:
                request = RequestBuilders.buildHistoryAssayList(message);
                break;
            case i_getAssayReportList:
                request = RequestBuilders.buildAssayReportList(message);
                break;
            // This code is served by buildAssayReportById, which sends AS_YBH.
            case i_getHistoryDetailAssayDetail:
                request = RequestBuilders.buildAssayReportById(message);
                break;
            case i_getHistryTreatmentDrug:
                request = RequestBuilders.buildTreatmentDrug(message);
                break;
            case i_getHistoryTreatmentCheck:
                request = RequestBuilders.buildTreatmentCheck(message);
                break;
            case i_getHistoryTreatmentCheckDetail:
                request = RequestBuilders.buildTreatmentCheckDetail(message);
                break;
            case i_getDiagnosisRecord:
                request = RequestBuilders.buildDiagnosisRecord(message);
                break;
            // Search results are paged through PageInfoProvider, the same way as history.
            case i_getDiagnosisSearch:
                request = RequestBuilders.buildDiagnosisSearch(message);
                break;
            case i_updateDiagnosisRecord:
                request = RequestBuilders.buildDiagnosisUpdate(message);
                break;
            case i_getDiagnosisInfo:
                request = RequestBuilders.buildDiagnosisInfo(message);
                break;
            case i_getSpecialList:
                request = RequestBuilders.buildSpecialList(message);
                break;
            case i_getSubSpecialList:
                request = RequestBuilders.buildSubSpecialList(message);
                break;
            case i_getSpecialProject:
                request = RequestBuilders.buildSpecialProject(message);
                break;
            case i_getSurvey:
                request = RequestBuilders.buildSurvey(message);
                break;
            case i_getSurveyDelete:
                request = RequestBuilders.buildSurveyDelete(message);
                break;
            case i_getSurveyDetail:
                request = RequestBuilders.buildSurveyDetail(message);
                break;
            case i_getSurveyResult:
                request = RequestBuilders.buildSurveyResult(message);
                break;
            case i_getAssay:
                request = RequestBuilders.buildAssay(message);
                break;
            case i_getAssayDetail:
                request = RequestBuilders.buildAssayDetail(message);
                break;
            case i_getAssayDelete:
                request = RequestBuilders.buildAssayDelete(message);
                break;
            case i_getAssayList:
                request = RequestBuilders.buildAssayList(message);
                break;
            case i_getSubAssayList:
                request = RequestBuilders.buildSubAssayList(message);
                break;
            case i_getAssayProject:
                request = RequestBuilders.buildAssayProject(message);
                break;
            case i_updateAssayProject:
                request = RequestBuilders.buildUpdateAssayProject(message);
                break;
            // Reuses buildDiagnosisUpdate, so this code sends the same single Value parameter as
            // i_updateDiagnosisRecord.
            case i_updateSpecialProject:
                request = RequestBuilders.buildDiagnosisUpdate(message);
                break;
            // This case and i_getDoctorProject both reuse buildPatientInfo. Together with
            // i_getPatient, three codes send only YSYHID through the same builder.
            case i_getDepartProject:
                request = RequestBuilders.buildPatientInfo(message);
                break;

            case i_getDoctorProject:
                request = RequestBuilders.buildPatientInfo(message);
                break;
            case i_getDepartChildProject:
                request = RequestBuilders.buildDepartChildProject(message);
                break;

            case i_getDoctorChildProject:
                request = RequestBuilders.buildDoctorChildProject(message);
                break;

            case i_getDepartDoctor:
                request = RequestBuilders.buildDepartDoctorList(message);
                break;
            case i_getDepartDoctorReservation:
                request = RequestBuilders.buildDepartReservation(message);
                break;
            case i_getDoctorDoctor:
                request = RequestBuilders.buildDoctorDoctorList(message);
                break;
            case i_getDoctorDoctorReservation:
                request = RequestBuilders.buildDoctorReservationList(message);
                break;
            // The two reservation update codes differ in slot layout. buildUpdateDoctorReservation
            // expects LS_FZYYID in the first slot, which pushes the rest up by one.
            case i_updateReservation:
                request = RequestBuilders.buildUpdateReservation(message);
                break;
            case i_getDoctorDateList:
                request = RequestBuilders.buildDoctorDateList(message);
                break;
            case i_getDoctorSearchList:
                request = RequestBuilders.buildDoctorSearch(message);
                break;
            case i_getInfectDetail:
                request = RequestBuilders.buildInfectDetail(message);
                break;
            case i_getInfectList:
                request = RequestBuilders.buildInfectList(message);
                break;
            case i_updateDoctorReservation:
                request = RequestBuilders.buildUpdateDoctorReservation(message);
                break;
            case i_getPhoneOpen:
                request = RequestBuilders.buildPhoneOpen(message);
                break;
            case i_getPhoneClose:
                request = RequestBuilders.buildPhoneClose(message);
                break;
            case i_getPhoneState:
                request = RequestBuilders.buildPhoneState(message);
                break;
            // Chat records always request page 1 with size 10000, whatever the paginator holds.
            case i_getChatRecord:
                request = RequestBuilders.buildChatRecord(message);
                break;
            case i_upDateStatus:
                request = RequestBuilders.buildUpdateStatus(message);
                break;
            case i_getNewChatRecord:
                request = RequestBuilders.buildNewChatRecord(message);
                break;
            case i_getHistoryMessage:
                request = RequestBuilders.buildHistoryMessage(message);
                break;
            case i_getNewMessage:
                request = RequestBuilders.buildNewMessage(message);
                break;
            case i_setMessage:
                request = RequestBuilders.buildSetMessage(message);
                break;
            case i_getHealthPatientList:
                request = RequestBuilders.buildHealthPatientList(message);
                break;
            case i_getPatientFriendsList:
                request = RequestBuilders.buildPatientFriendsList(message);
                break;
            case i_getJoinGroupApplyList:
                request = RequestBuilders.buildJoinGroupApplyList(message);
                break;
            case i_addorEditPatientFriends:
                request = RequestBuilders.buildEditPatientFriends(message);
                break;
            case i_getPatientFriendsMembers:
                request = RequestBuilders.buildPatientFriendsMembers(message);
                break;
            case i_AddPatientFriendsNotice:
                request = RequestBuilders.buildPatientFriendsNotice(message);
                break;
            case i_SetJoinGroupApplyState:
                request = RequestBuilders.buildJoinGroupApplyState(message);
                break;
            case i_SetPatientNoTalking:
                request = RequestBuilders.buildPatientNoTalking(message);
                break;
            case i_ExitPatientFriends:
                request = RequestBuilders.buildExitPatientFriends(message);
                break;
            case i_getPFMessageByLastTime:
                request = RequestBuilders.buildPFMessageByLastTime(message);
                break;
            case i_getPrivateMessage:
                request = RequestBuilders.buildPrivateMessage(message);
                break;
            case i_getPatientInfoAndHealthDesc:
                request = RequestBuilders.buildPatientInfoAndHealthDesc(message);
                break;
            case i_ApplyJoinGroup:
                request = RequestBuilders.buildApplyJoinGroup(message);
                break;
            case i_FreezingPatientFriends:
                request = RequestBuilders.buildFreezePatientFriends(message);
                break;
            case i_GetDepartment:
                request = RequestBuilders.buildDepartment(message);
                break;
            case i_GetDoctorByDep:
                request = RequestBuilders.buildDoctorByDepartment(message);
                break;
            case i_GetDoctorByHZ:
                request = RequestBuilders.buildDoctorByHz(message);
                break;
            // The version text sent as BBH is read when this runs, not taken from the message.
            case i_setAdvice:
                request = RequestBuilders.buildAdvice(message);
                break;
            // This code is served by buildDutyDoctorList, which sends DM.
            case i_getZBDoctorlist:
                request = RequestBuilders.buildDutyDoctorList(message);
                break;
            // The next four cases reach builders that add no parameters, so only the constructor's
            // setup from the message reaches the server.
            case i_GetAccommodation:
                request = RequestBuilders.buildAccommodation(message);
                break;
            case i_GetFoodStandard:
                request = RequestBuilders.buildFoodStandard(message);
                break;
            case i_GetTrafficStandard:
                request = RequestBuilders.buildTrafficStandard(message);
                break;
            case i_GetMiscellaneousFee:
                request = RequestBuilders.buildMiscellaneousFee(message);
                break;
            case i_getRepairItems:
                request = RequestBuilders.buildRepairItems(message);
                break;
            // The repair history and delete builders set the URL before adding their parameters.
            // The delete builder also forces POST.
            case i_getRepairHistory:
                request = RequestBuilders.buildRepairHistory(message);
                break;
            case i_deleteRepairByID:
                request = RequestBuilders.buildDeleteRepair(message);
                break;
            // Unlisted codes fall through here without any error or log. A new RequestType
            // constant produces a parameterless request until a case is added for it.
            default :
                break;
        }
        // Returns either the builder's request or the fallback. The method never returns null.
        return request;
    }
}
