/*
 * Takes the body of each HTTP response, parses it with ResultParser and hands the parsed value to
 * the cache or store matching the request type. Every handler is a static method that reads the
 * result content of an HttpReturnMessage; most are a single parse-then-store call. Login, the
 * department and reservation doctor lists, and the chat and group handlers do more: they save the
 * raw login text, rename JSON keys, store empty lists when parsing returns null, or set the
 * message's ThreadMessage flag and start an SQLAsyncTask with the parsed list. The class holds no
 * fields; all shared state lives in the caches.
 */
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
import com.lenovo.doctor.cache.SurveyStore;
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

    /**
     * Parses the response into a User; on success the raw response text, not the parsed object, is
     * saved under the preference key LoginInfo before the session is updated.
     */
    public static void handleLogin(HttpReturnMessage msg) {
        String userInfo = msg.getResultContent();
        User user = ResultParser.parseUser(userInfo);
        if (null != user) {
            CommonUtils.putPreference("LoginInfo", userInfo);
            UserSession.update(user);
        } else {
            // A failed parse updates the session with a null user; the cast selects the User
            // overload of update, since update is called with several different parsed types in
            // this class.
            UserSession.update((User) null);
        }
    }
    
    public static void handleDeviceBind(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseResultData(msg.getResultContent()));
    }

    /**
     * The same content is parsed twice, by parseDepartProjectList and by parseDepartProjects, and
     * both results go to setProjects and then to setProjectGroups; each setter receives the
     * list-parser result first and the projects-parser result second.
     */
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

    public static void handleUser(HttpReturnMessage msg) {
        // Nothing is parsed here: the raw response text is shown directly as a toast.
        CommonUtils.showToast(msg.getResultContent(), false);
    }

    public static void handlePatients(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parsePatients(msg.getResultContent()));
    }

    /**
     * This and the following history handlers each fill a separate HistoryCache setter, one per
     * visit-record request type.
     */
    public static void handleHistoryRecords(HttpReturnMessage msg) {
        HistoryCache.setHistory(ResultParser.parseHistory(msg.getResultContent()));
    }

    public static void handleHistoryDetails(HttpReturnMessage msg) {
        HistoryCache.setHistoryDetail(ResultParser.parseHistoryDetail(msg.getResultContent()));
    }

    public static void handleHistoryAssayList(HttpReturnMessage msg) {
        HistoryCache.setAssays(ResultParser.parseAssays(msg.getResultContent()));
    }

    public static void handleAssayReportList(HttpReturnMessage msg) {
        HistoryCache.setAssayReports(ResultParser.parseAssayReports(msg.getResultContent()));
    }

    public static void handleHistoryAssayDetail(HttpReturnMessage msg) {
        HistoryCache.setHistoryAssayDetailProjects(ResultParser.parseHistoryAssayDetailProjects(msg.getResultContent()));
    }

    public static void handleHistoryDrugs(HttpReturnMessage msg) {
        HistoryCache.setDrugs(ResultParser.parseHistroyDrugs(msg.getResultContent()));
    }

    public static void handleHistoryChecks(HttpReturnMessage msg) {
        HistoryCache.setHistoryChecks(ResultParser.parseHistoryChecks(msg.getResultContent()));
    }

    public static void handleHistoryCheckDetail(HttpReturnMessage msg) {
        HistoryCache.setHistoryCheckDetail(ResultParser.parseHistoryCheckDetail(msg.getResultContent()));
    }

    /**
     * The survey list, detail, result and delete handlers all feed the same SurveyStore.update
     * entry point.
     */
    public static void handleSurveys(HttpReturnMessage msg) {
        SurveyStore.update(ResultParser.parseSurveys(msg.getResultContent()));
    }

    public static void handleAssays(HttpReturnMessage msg) {
        AssayCache.setAssayList(ResultParser.parseAssayList(msg.getResultContent()));
    }

    public static void handleSurveyDetail(HttpReturnMessage msg) {
        SurveyStore.update(ResultParser.parseSurveyDetail(msg.getResultContent()));
    }

    public static void handleSurveyResult(HttpReturnMessage msg) {
        SurveyStore.update(ResultParser.parseSurveyResult(msg.getResultContent()));
    }

    public static void handleDiagnosisRecords(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisRecords(ResultParser.parseDiagnosisRecords(msg.getResultContent()));
    }

    public static void handleDiagnosisSearch(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosis(ResultParser.parseDiagnosis(msg.getResultContent()));
    }

    public static void handleDiagnosisInfo(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisInfo(ResultParser.parseDiagnosisInfo(msg.getResultContent()));
    }

    /**
     * Shares its parser and setter with handleSubAssayList, so assay-list and sub-assay-list
     * responses both go through setDiagnosisAssays.
     */
    public static void handleAssayList(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisAssays(ResultParser.parseDiagnosisAssays(msg.getResultContent()));
    }

    public static void handleAssayDetail(HttpReturnMessage msg) {
        DiagnosisCache.setAssayDetails(ResultParser.parseAssayDetails(msg.getResultContent()));
    }

    public static void handleSubAssayList(HttpReturnMessage msg) {
        DiagnosisCache.setDiagnosisAssays(ResultParser.parseDiagnosisAssays(msg.getResultContent()));
    }

    public static void handleAssayProject(HttpReturnMessage msg) {
        DiagnosisCache.setAssayItems(ResultParser.parseAssayItems(msg.getResultContent()));
    }

    /**
     * Top-level and sub special lists are parsed and stored the same way, through
     * parseSpecialChecks and setSpecialChecks.
     */
    public static void handleSpecialList(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialChecks(ResultParser.parseSpecialChecks(msg.getResultContent()));
    }

    public static void handleSubSpecialList(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialChecks(ResultParser.parseSpecialChecks(msg.getResultContent()));
    }

    public static void handleSpecialProject(HttpReturnMessage msg) {
        DiagnosisCache.setSpecialItems(ResultParser.parseSpecialItems(msg.getResultContent()));
    }

    public static void handleSubmitResult(HttpReturnMessage msg) {
        DiagnosisCache.setSubmitResult(ResultParser.parseSubmitResult(msg.getResultContent()));
    }

    public static void handleInfectDetail(HttpReturnMessage msg) {
        InfectCache.setInfectDetail(ResultParser.parseInfectDetail(msg.getResultContent()));
    }

    public static void handleInfectList(HttpReturnMessage msg) {
        InfectCache.setInfect(ResultParser.parseInfect(msg.getResultContent()));
    }

    public static void handleDoctorDoctors(HttpReturnMessage msg) {
        DepartStore.setDoctorDoctorList(ResultParser.parseDoctorDoctors(msg.getResultContent()));
    }

    public static void handleDepartmentProjects(HttpReturnMessage msg) {
        DepartStore.update(ResultParser.parseDepartProjects(msg.getResultContent()));
    }

    public static void handleDoctorProjects(HttpReturnMessage msg) {
        DepartStore.setDoctorProjects(ResultParser.parseDoctorProjects(msg.getResultContent()));
    }

    public static void handleDepartChildProjects(HttpReturnMessage msg) {
        DepartStore.setDepartChildProjects(ResultParser.parseDepartChildProjects(msg.getResultContent()));
    }

    public static void handleDoctorSearchList(HttpReturnMessage msg) {
        DepartStore.setSearchDoctorInfos(ResultParser.parseSearchDoctors(msg.getResultContent()));
    }

    /**
     * parseDoctorProjects serves both doctor-project and doctor-child-project responses; the two
     * differ only in the DepartStore setter they call.
     */
    public static void handleDoctorChildProjects(HttpReturnMessage msg) {
        DepartStore.setDoctorProjectList(ResultParser.parseDoctorProjects(msg.getResultContent()));
    }

    public static void handleDoctorReservations(HttpReturnMessage msg) {
        DepartStore.setDoctorReservationList(ResultParser.parseDoctorReservations(msg.getResultContent()));
    }

    /**
     * Reuses the submit-result parser of handleSubmitResult, but stores the result through
     * DepartStore.update instead of DiagnosisCache.
     */
    public static void handleReservationUpdate(HttpReturnMessage msg) {
        DepartStore.update(ResultParser.parseSubmitResult(msg.getResultContent()));
    }

    public static void handleDutyDoctorList(HttpReturnMessage msg) {
        // Before parsing, every key named Data is renamed to result, keeping any whitespace before
        // the colon through group $1; for example a body containing "Data" : [...] becomes
        // "result" : [...], so the body reaches parseDepartResult with the list under result.
        DepartResultInfo departMessage = ResultParser.parseDepartResult(msg.getResultContent().replaceAll("\"Data\"(\\s*):", "\"result\"$1:"));
        DepartInfo departInfo = new DepartInfo();
        // When parsing returns null, the store still gets an empty list and a DepartInfo with no
        // JSNR set, so both setters run on every response; on success JSNR carries the info text
        // from the parsed result.
        if (null == departMessage) {
            DepartStore.setDepartDoctors(new ArrayList());
            DepartStore.update(departInfo);
        } else {
            DepartStore.setDepartDoctors(departMessage.getResult());
            departInfo.setJSNR(departMessage.getInfo());
            DepartStore.update(departInfo);
        }
    }

    public static void handleDepartDoctors(HttpReturnMessage msg) {
        // Same shape as handleDutyDoctorList, but the body is passed unchanged to
        // parseDepartResultInfo, with no key renaming.
        DepartResultInfo departMessage = ResultParser.parseDepartResultInfo(msg.getResultContent());
        DepartInfo departInfo = new DepartInfo();
        if (null == departMessage) {
            DepartStore.setDepartDoctors(new ArrayList());
            DepartStore.update(departInfo);
        } else {
            DepartStore.setDepartDoctors(departMessage.getResult());
            departInfo.setJSNR(departMessage.getInfo());
            DepartStore.update(departInfo);
        }
    }

    public static void handleDepartDoctorReservations(HttpReturnMessage msg) {
        // Follows the department-doctor handlers using DoctorResultInfo: a null parse stores an
        // empty reservation list and a DoctorInfo without RET_INFO, otherwise RET_INFO takes the
        // parsed info text.
        DoctorResultInfo doctorResult = ResultParser.parseDoctorResult(msg.getResultContent());
        DoctorInfo infoMessage = new DoctorInfo();
        if (null == doctorResult) {
            DepartStore.setDepartReservations(new ArrayList());
            DepartStore.update(infoMessage);
        } else {
            DepartStore.setDepartReservations(doctorResult.getResult());
            infoMessage.setRET_INFO(doctorResult.getInfo());
            DepartStore.update(infoMessage);
        }
    }

    /**
     * Deletion results differ by area: assays store a success flag in AssayCache, while surveys
     * pass a result flag to SurveyStore.
     */
    public static void handleAssayDelete(HttpReturnMessage msg) {
        AssayCache.setAssayFlag(ResultParser.parseSuccessFlag(msg.getResultContent()));
    }

    public static void handleSurveyDelete(HttpReturnMessage msg) {
        SurveyStore.update(ResultParser.parseResultFlag(msg.getResultContent()));
    }

    /**
     * The retcode, phone-close and phone-state handlers are identical: each parses a retcode
     * success value and passes it to UserSession.
     */
    public static void handleRetCodeResult(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    public static void handlePhoneClose(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    public static void handlePhoneState(HttpReturnMessage msg) {
        UserSession.update(ResultParser.parseRetCodeSuccess(msg.getResultContent()));
    }

    /*
	 * 聊天记录。
	 */
    public static void handleChatRecord(HttpReturnMessage msg) {
        // Expects parseChatRecord to return a record object even when its data list is empty; a
        // null or empty list sets the thread flag to false and stops, otherwise the records are
        // stored and the flag is left unchanged.
        ChatRecord record = ResultParser.parseChatRecord(msg.getResultContent());
        if (null == record.getData()
                || 0 ==record.getData().size()) {
            msg.getThreadMessage().setThread(false);
        } else {
            // SQLAsyncTask takes its payload by position: chat messages first, chat records
            // second, patient friends third, group messages fourth, with the ThreadMessage last;
            // here only the records slot is filled.
            new SQLAsyncTask(null, record.getData(), null,
                    null, msg.getThreadMessage()).execute();
        }
    }

    /*
     * 聊天消息。
	 */
    public static void handleHistoryMessages(HttpReturnMessage msg) {
        // The chained getData means parseChatMessage must return a non-null wrapper; a null or
        // empty list sets the thread flag to false, while a non-empty one sets it to true before
        // the storage task is created, so the flag is already set when the task runs.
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

    /**
     * Identical to handleHistoryMessages: new-message and history-message responses take the same
     * parse, flag and storage path.
     */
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
    public static void handleSetMessage(HttpReturnMessage msg) {
        // Many of the chat and group handlers below write through the same
        // ChatCache.setReturnResult after parseReturnResult, so these request types share one
        // destination.
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleHealthPatients(HttpReturnMessage msg) {
        PatientCache.setPatients(ResultParser.parseHealthPatients(msg.getResultContent()));
    }

    /**
     * Friend and group lists go into the third SQLAsyncTask slot; the thread flag follows the same
     * empty-or-not rule as the chat message handlers.
     */
    public static void handlePatientFriends(HttpReturnMessage msg) {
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
    
    public static void handleJoinGroupApplies(HttpReturnMessage msg){
        ChatCache.setJoinGroupApplies(ResultParser.parseJoinGroupApplies(msg.getResultContent()));
    }
    /*
     * 群组、好友。
	 */
    public static void handleAddOrEditFriends(HttpReturnMessage msg) {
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

    public static void handleNoTalking(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendExit(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    /*
     * 群组消息。
	 */

    public static void handleGroupMessages(HttpReturnMessage msg) {
        // Group messages use the fourth SQLAsyncTask slot, under the same flag rule.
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
    public static void handleHealthSelfDesc(HttpReturnMessage msg) {
        // Stores into its own ChatCache field through parseHealthSelfDesc, rather than the shared
        // return-result slot its neighbours use.
        ChatCache.setHealthSelfDesc(ResultParser.parseHealthSelfDesc(msg.getResultContent()));
    }

    public static void handleApplyJoinGroup(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    public static void handleFriendFreeze(HttpReturnMessage msg) {
        ChatCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }

    /*
     * 通讯录：科室、医生
	 */
    public static void handleDepartments(HttpReturnMessage msg) {
        // Contact-list departments reuse parseDepartProjectList, the same parser handleProjectList
        // uses, but store the result in DoctorCache.
        DoctorCache.setDepartProjects(ResultParser.parseDepartProjectList(msg.getResultContent()));
    }

    public static void handleDoctorsByDepartment(HttpReturnMessage msg) {
        DoctorCache.setDoctorContacts(ResultParser.parseDoctorContacts(msg.getResultContent()));
    }

    /**
     * Shares parseDoctorContacts with the by-department handler but fills setSearchedDoctors,
     * keeping the two result sets in separate setters.
     */
    public static void handleDoctorsByHZ(HttpReturnMessage msg) {
        DoctorCache.setSearchedDoctors(ResultParser.parseDoctorContacts(msg.getResultContent()));
    }

    //差旅标准
    public static void handleAccommodation(HttpReturnMessage msg) {
        AccommodationDataManager.setAccommodationData(ResultParser.parseAccommodationStandards(msg.getResultContent()));
    }
    
    /**
     * Food, traffic and miscellaneous-fee responses share parseTravelStandard and differ only in
     * the AccommodationDataManager setter; accommodation uses its own parser.
     */
    public static void handleFoodStandard(HttpReturnMessage msg) {
        AccommodationDataManager.setFoodStandard(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    public static void handleTrafficStandard(HttpReturnMessage msg) {
        AccommodationDataManager.setTrafficStandard(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    public static void handleMiscellaneousFee(HttpReturnMessage msg) {
        AccommodationDataManager.setMiscellaneousFee(ResultParser.parseTravelStandard(msg.getResultContent()));
    }

    //报修
    public static void handleRepairItems(HttpReturnMessage msg) {
        RepairCache.setRepairItems(ResultParser.parseRepairItems(msg.getResultContent()));
    }

    public static void handleRepairHistory(HttpReturnMessage msg) {
        RepairCache.setRepairHistory(ResultParser.parseRepairHistory(msg.getResultContent()));
    }
    
    /**
     * Repair deletion is parsed with parseReturnResult, the same parser as the chat handlers, but
     * the result goes into RepairCache.
     */
    public static void handleRepairDelete(HttpReturnMessage msg) {
        RepairCache.setReturnResult(ResultParser.parseReturnResult(msg.getResultContent()));
    }
}
