package com.lenovo.doctor.net.handlers;

import com.lenovo.doctor.cache.AccommodationDataManager;
import com.lenovo.doctor.cache.AssayCache;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.DoctorCache;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.cache.InfectCache;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.cache.ProjectStore;
import com.lenovo.doctor.cache.RepairCache;
import com.lenovo.doctor.cache.SettingsStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.DepartInfo;
import com.lenovo.doctor.domain.DepartResultInfo;
import com.lenovo.doctor.domain.DoctorInfo;
import com.lenovo.doctor.domain.DoctorResultInfo;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.User;
import com.lenovo.doctor.net.HttpReturnMessage;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.publics.update.UpdateChecker;
import com.lenovo.doctor.sqlite.SQLAsyncTask;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果分发器
 */
public class ResultDispatcher {

    public static void handleLogin(HttpReturnMessage msg) {
        String userInfo = msg.getResultContent();
        User user = ResultParser.parseUser(userInfo);
        if (null != user) {
            CommonUtils.putPreference("LoginInfo", userInfo);
            UserSession.update(user);
        } else {
            UserSession.update((User) null);
        }
    }
    
    public static void handleUserInfo(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseResultData(msg.getResultContent()));
    }

    public static void handleProjectList(HttpReturnMessage msg) {
        String content = msg.getResultContent();
        ProjectStore.setProjects(ResultParser.parseDepartProjectList(content));
        ProjectStore.setProjects(ResultParser.parseDepartProjects(content));
        ProjectStore.setProjectGroups(ResultParser.parseDepartProjectList(content));
        ProjectStore.setProjectGroups(ResultParser.parseDepartProjects(content));
    }
    
    public static void handleUpdate(HttpReturnMessage msg) {
        UpdateChecker.setUpdateResult(ResultParser.parseUpdateResult(msg.getResultContent()));
    }

    public static void handleSaveContent(HttpReturnMessage msg) {
        CommonUtils.showToast(msg.getResultContent(), false);
    }

    public static void handleUserUpdate(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parsePatients(msg.getResultContent()));
    }

    public static void handleHistoryRecords(HttpReturnMessage msg) {
        HistoryCache.setHistory(ResultParser.parseHistory(msg.getResultContent()));
    }

    public static void handleHistoryDetails(HttpReturnMessage msg) {
        HistoryCache.setHistoryDetail(ResultParser.parseHistoryDetail(msg.getResultContent()));
    }

    public static void handleHistoryTreatments(HttpReturnMessage msg) {
        HistoryCache.setAssays(ResultParser.parseAssays(msg.getResultContent()));
    }

    public static void handleRecordDetails(HttpReturnMessage msg) {
        HistoryCache.setAssayReports(ResultParser.parseAssayReports(msg.getResultContent()));
    }

    public static void handleSurveyRecords(HttpReturnMessage msg) {
        HistoryCache.setHistoryAssayDetailProjects(ResultParser.parseHistoryAssayDetailProjects(msg.getResultContent()));
    }

    public static void handleSurveyDetails(HttpReturnMessage msg) {
        HistoryCache.setDrugs(ResultParser.parseHistroyDrugs(msg.getResultContent()));
    }

    public static void handleAssayRecords(HttpReturnMessage msg) {
        HistoryCache.setHistoryChecks(ResultParser.parseHistoryChecks(msg.getResultContent()));
    }

    public static void handleAssayHistory(HttpReturnMessage msg) {
        HistoryCache.setHistoryCheckDetail(ResultParser.parseHistoryCheckDetail(msg.getResultContent()));
    }

    public static void handleAssayReportList(HttpReturnMessage msg) {
        SettingsStore.update(ResultParser.parseSurveys(msg.getResultContent()));
    }

    public static void handleHistoryAssays(HttpReturnMessage msg) {
        AssayCache.setAssayList(ResultParser.parseAssayList(msg.getResultContent()));
    }

    public static void handleMessageState(HttpReturnMessage msg) {
        SettingsStore.update(ResultParser.parseSurveyDetail(msg.getResultContent()));
    }

    public static void handleMessageSend(HttpReturnMessage msg) {
        SettingsStore.update(ResultParser.parseSurveyResult(msg.getResultContent()));
    }

    public static void handleSurveyResult(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisRecords(ResultParser.parseDiagnosisRecords(msg.getResultContent()));
    }

    public static void handleSurveyList(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosis(ResultParser.parseDiagnosis(msg.getResultContent()));
    }

    public static void handleSurveyDetailList(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisInfo(ResultParser.parseDiagnosisInfo(msg.getResultContent()));
    }

    public static void handleSurveyAdd(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisAssays(ResultParser.parseDiagnosisAssays(msg.getResultContent()));
    }

    public static void handleSurveyDelete(HttpReturnMessage msg) {
        DiagnosisCache.setAssayDetails(ResultParser.parseAssayDetails(msg.getResultContent()));
    }

    public static void handleSurveyCheck(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisAssays(ResultParser.parseDiagnosisAssays(msg.getResultContent()));
    }

    public static void handleTreatmentRecord(HttpReturnMessage msg) {
        DiagnosisCache.setAssayItems(ResultParser.parseAssayItems(msg.getResultContent()));
    }

    public static void handleAssayStatus(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialChecks(ResultParser.parseSpecialChecks(msg.getResultContent()));
    }

    public static void handleAssayStatusAlt(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialChecks(ResultParser.parseSpecialChecks(msg.getResultContent()));
    }

    public static void handleDoctorList(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialItems(ResultParser.parseSpecialItems(msg.getResultContent()));
    }

    public static void handleDoctorSchedule(HttpReturnMessage msg) {
        DiagnosisCache.setSubmitResult(ResultParser.parseSubmitResult(msg.getResultContent()));
    }

    public static void handleChatRecords(HttpReturnMessage msg) {
        InfectCache.setInfectDetail(ResultParser.parseInfectDetail(msg.getResultContent()));
    }

    public static void handleChatMessages(HttpReturnMessage msg) {
        InfectCache.setInfect(ResultParser.parseInfect(msg.getResultContent()));
    }

    public static void handleDepartmentLogin(HttpReturnMessage msg) {
        DepartStore.setLoginData(ResultParser.parseDoctorDoctors(msg.getResultContent()));
    }

    public static void handleDepartmentProjects(HttpReturnMessage msg) {
        DepartStore.update(ResultParser.parseDepartProjects(msg.getResultContent()));
    }

    public static void handleDoctorProjects(HttpReturnMessage msg) {
        DepartStore.setDoctorProjects(ResultParser.parseDoctorProjects(msg.getResultContent()));
    }

    public static void handleDoctorByDepartment(HttpReturnMessage msg) {
        DepartStore.setDoctorsByDepartment(ResultParser.parseDepartChildProjects(msg.getResultContent()));
    }

    public static void handleDoctorDoctorList(HttpReturnMessage msg) {
        DepartStore.setDoctorDoctorList(ResultParser.parseSearchDoctors(msg.getResultContent()));
    }

    public static void handleDoctorByDate(HttpReturnMessage msg) {
        DepartStore.setDoctorsByDate(ResultParser.parseDoctorProjects(msg.getResultContent()));
    }

    public static void handleDoctorReservations(HttpReturnMessage msg) {
        DepartStore.setReservations(ResultParser.parseDoctorReservations(msg.getResultContent()));
    }

    public static void handleCommentList(HttpReturnMessage msg) {
        DepartStore.update(ResultParser.parseSubmitResult(msg.getResultContent()));
    }

    public static void handleDepartmentsResultAlt(HttpReturnMessage msg) {
        DepartResultInfo departMessage = ResultParser.parseDepartResult(msg.getResultContent().replaceAll("\"Data\"(\\s*):", "\"result\"$1:"));
        DepartInfo departInfo = new DepartInfo();
        if (null == departMessage) {
            DepartStore.setDepartResults(new ArrayList());
            DepartStore.update(departInfo);
        } else {
            DepartStore.setDepartResults(departMessage.getResult());
            departInfo.setJSNR(departMessage.getInfo());
            DepartStore.update(departInfo);
        }
    }

    public static void handleDepartmentsResult(HttpReturnMessage msg) {
        DepartResultInfo departMessage = ResultParser.parseDepartResultInfo(msg.getResultContent());
        DepartInfo departInfo = new DepartInfo();
        if (null == departMessage) {
            DepartStore.setDepartResults(new ArrayList());
            DepartStore.update(departInfo);
        } else {
            DepartStore.setDepartResults(departMessage.getResult());
            departInfo.setJSNR(departMessage.getInfo());
            DepartStore.update(departInfo);
        }
    }

    public static void handleDoctorsResult(HttpReturnMessage msg) {
        DoctorResultInfo DoctorResultInfo = ResultParser.parseDoctorResult(msg.getResultContent());
        DoctorInfo infoMessage = new DoctorInfo();
        if (null == DoctorResultInfo) {
            DepartStore.setDoctorResults(new ArrayList());
            DepartStore.update(infoMessage);
        } else {
            DepartStore.setDoctorResults(DoctorResultInfo.getResult());
            infoMessage.setRET_INFO(DoctorResultInfo.getInfo());
            DepartStore.update(infoMessage);
        }
    }

    public static void handleAssayData(HttpReturnMessage msg) {
        AssayCache.setAssayFlag(ResultParser.parseSuccessFlag(msg.getResultContent()));
    }

    public static void handleBooleanResult(HttpReturnMessage msg) {
        boolean isTrue = ResultParser.parseResultFlag(msg.getResultContent());
        SettingsStore.update(isTrue);
    }

    public static void handleUserTopics(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    public static void handleUserTopicsAlt(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    public static void handleUserTopicsAltTwo(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    /*
	 * 聊天记录。
	 */
    public static void handleChatRecord(HttpReturnMessage msg) {
        ChatRecord record = ResultParser.parseChatRecord(msg.getResultContent());
        if (null == record.getData()
                || 0 ==record.getData().size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            new SQLAsyncTask(null, record.getData(), null,
                    null, msg.getThreadMessage()).execute();
        }
    }

    /*
     * 聊天消息。
	 */
    public static void handleChatSync(HttpReturnMessage msg) {
        List<ChatMessage> chatList = ResultParser.parseChatMessage(msg.getResultContent())
                .getData();
        if (null == chatList || 0 == chatList.size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            msg.getThreadMessage().setThread(true);
            new SQLAsyncTask(chatList, null, null,
                    null, msg.getThreadMessage()).execute();
        }

    }

    public static void handleNewMessages(HttpReturnMessage msg) {
        List<ChatMessage> chatList = ResultParser.parseChatMessage(msg.getResultContent())
                .getData();
        if (null == chatList || 0 == chatList.size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            msg.getThreadMessage().setThread(true);
            new SQLAsyncTask(chatList, null, null,
                    null, msg.getThreadMessage()).execute();
        }

    }

    /*
     * 群组、好友。
	 */
    public static void handleFriendsList(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendDetails(HttpReturnMessage msg) {
        PatientCache.setPatients(ResultParser.parseHealthPatients(msg.getResultContent()));
    }

    public static void handleFriendMessages(HttpReturnMessage msg) {
        List<PatientFriends> friendList = ResultParser
                .parsePatientFriends(msg.getResultContent());
        if (null == friendList || 0 == friendList.size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            msg.getThreadMessage().setThread(true);
            new SQLAsyncTask(null, null, friendList,
                    null, msg.getThreadMessage()).execute();
        }

    }
    
    public static void handleFriendJoin(HttpReturnMessage msg){
        ChatCache.setJoinGroupApplies(ResultParser.parseJoinGroupApplies(msg.getResultContent()));
    }
    /*
     * 群组、好友。
	 */
    public static void handleFriendApply(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendEdit(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendMembers(HttpReturnMessage msg) {
        ChatCache.setPatientFriendsMembers(ResultParser.parsePatientFriendsMembers(msg.getResultContent()));
    }

    public static void handleFriendNotice(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendFreeze(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendExit(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    /*
     * 群组消息。
	 */

    public static void handleGroupMessages(HttpReturnMessage msg) {
        List<ChatQLMessage> groupMessages = ResultParser
                .parseChatQLMessages(msg.getResultContent());
        if (null == groupMessages || 0 == groupMessages.size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            msg.getThreadMessage().setThread(true);
            new SQLAsyncTask(null, null, null,
                    groupMessages, msg.getThreadMessage())
                    .execute();
        }

    }

    /*
     * 加群。
	 */
    public static void handleGroupApply(HttpReturnMessage msg) {
        ChatCache.setHealthSelfDesc(ResultParser.parseHealthSelfDesc(msg.getResultContent()));
    }

    public static void handleGroupState(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleGroupMembers(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    /*
     * 报修
	 */
    public static void handleRepairItems(HttpReturnMessage msg) {
        DoctorCache.setDepartProjects(ResultParser.parseDepartProjectList(msg.getResultContent()));
    }

    public static void handleRepairHistory(HttpReturnMessage msg) {
        DoctorCache.setDoctorContacts(ResultParser.parseDoctorContacts(msg.getResultContent()));
    }

    public static void handleRepairDelete(HttpReturnMessage msg) {
        DoctorCache.setReservableDoctors(ResultParser.parseDoctorContacts(msg.getResultContent()));
    }

    //住院病患
    public static void handleInfectList(HttpReturnMessage msg) {
        AccommodationDataManager.setInfectData(ResultParser.parseAccommodationStandards(msg.getResultContent()));
    }
    
    public static void handleInfectDetail(HttpReturnMessage msg) {
        AccommodationDataManager.setInfectDetail(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    public static void handleInfectRecords(HttpReturnMessage msg) {
        AccommodationDataManager.setInfectData(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    public static void handleInfectStatus(HttpReturnMessage msg) {
        AccommodationDataManager.setInfectStatus(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    //专项处理
    public static void handleSpecialProject(HttpReturnMessage msg) {
        RepairCache.setRepairItems(ResultParser.parseRepairItems(msg.getResultContent()));
    }

    public static void handleSpecialSubProject(HttpReturnMessage msg) {
        RepairCache.setRepairHistory(ResultParser.parseRepairHistory(msg.getResultContent()));
    }
    
    //约诊处理逻辑
    public static void handleAssayProjectUpdate(HttpReturnMessage msg) {
        RepairCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }
}
