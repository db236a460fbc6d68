package com.lenovo.doctor.net.handlers;

import com.lenovo.doctor.net.HttpReturnMessage;
import com.lenovo.doctor.net.RequestType;

public class MessageDispatcher {
	public static void dispatch(HttpReturnMessage msg) {
		RequestType type = msg.getThreadMessage().getOperateCode();
		switch (type) {
		case i_getZBDoctorlist:// 获取值班列表
			ResultDispatcher.handleDepartmentsResultAlt(msg);
			break;
		case i_UserLogin:
			ResultDispatcher.handleLogin(msg);
			break;
		case i_setYMID:
			ResultDispatcher.handleUserInfo(msg);
			break;
		case i_UpdateURL:
			ResultDispatcher.handleUpdate(msg);
			break;
		case i_getSubSpecialList:
			ResultDispatcher.handleAssayStatusAlt(msg);
			break;
		case i_getSpecialProject:
			ResultDispatcher.handleDoctorList(msg);
			break;
		case i_updateAssayProject:
			ResultDispatcher.handleDoctorSchedule(msg);
			break;
		case i_updateSpecialProject:
			ResultDispatcher.handleDoctorSchedule(msg);
			break;

		// 网上预约
		case i_getDepartProject:
			ResultDispatcher.handleDepartmentProjects(msg);
			break;
		case i_getDoctorProject:
			ResultDispatcher.handleDoctorProjects(msg);
			break;
		case i_getDepartChildProject:
			ResultDispatcher.handleDoctorByDepartment(msg);
			break;
		case i_getDoctorChildProject:
			ResultDispatcher.handleDoctorByDate(msg);
			break;
		case i_getDepartDoctor:
			ResultDispatcher.handleDepartmentsResult(msg);
			break;
		case i_getDepartDoctorReservation:
			ResultDispatcher.handleDoctorsResult(msg);
			break;
		case i_getDoctorDoctor:
			ResultDispatcher.handleDepartmentLogin(msg);
			break;
		case i_getDoctorDoctorReservation:
			ResultDispatcher.handleDoctorReservations(msg);
			break;
		case i_updateReservation:
			ResultDispatcher.handleCommentList(msg);
			break;
		case i_getDoctorDateList:
			ResultDispatcher.handleDepartmentsResult(msg);
			break;
		case i_getDoctorSearchList:
			ResultDispatcher.handleDoctorDoctorList(msg);
			break;
		case i_updateDoctorReservation:
			ResultDispatcher.handleCommentList(msg);
			break;

		// 咨询相关协议
		case i_getInfectDetail:
			ResultDispatcher.handleChatRecords(msg);
			break;
		case i_getInfectList:
			ResultDispatcher.handleChatMessages(msg);
			break;
		case i_setAdvice:
		case i_getPhoneOpen:
			ResultDispatcher.handleUserTopics(msg);
			break;
		case i_getPhoneClose:
			ResultDispatcher.handleUserTopicsAlt(msg);
			break;
		case i_getPhoneState:
			ResultDispatcher.handleUserTopicsAltTwo(msg);
			break;
		case i_getChatRecord:
			ResultDispatcher.handleChatRecord(msg);
			break;
		case i_getNewChatRecord:
			ResultDispatcher.handleChatRecord(msg);
			break;
		case i_getHistoryMessage:
			ResultDispatcher.handleChatSync(msg);
			break;
		case i_getNewMessage:
			ResultDispatcher.handleNewMessages(msg);
			break;
		case i_setMessage:
			ResultDispatcher.handleFriendsList(msg);
			break;
		case i_getHealthPatientList:
			ResultDispatcher.handleFriendDetails(msg);
			break;
		case i_GetDepartment:
			ResultDispatcher.handleRepairItems(msg);
			break;
		case i_GetDoctorByDep:
			ResultDispatcher.handleRepairHistory(msg);
			break;
		case i_GetDoctorByHZ:
			ResultDispatcher.handleRepairDelete(msg);
			break;
		case i_GetAccommodation:
			ResultDispatcher.handleInfectList(msg);
			break;
		case i_GetFoodStandard:
			ResultDispatcher.handleInfectDetail(msg);
			break;
		case i_GetTrafficStandard:
			ResultDispatcher.handleInfectRecords(msg);
			break;
		case i_GetMiscellaneousFee:
			ResultDispatcher.handleInfectStatus(msg);
			break;
			
		case i_getRepairItems:
			ResultDispatcher.handleSpecialProject(msg);
			break;
		case i_getRepairHistory:
			ResultDispatcher.handleSpecialSubProject(msg);
			break;
		case i_deleteRepairByID:
			ResultDispatcher.handleAssayProjectUpdate(msg);
			break;
			
			
			
			
		case i_getUser:
			ResultDispatcher.handleSaveContent(msg);
			break;
		case i_getPatient:
			ResultDispatcher.handleUserUpdate(msg);
			break;
		case i_getHistory:
			ResultDispatcher.handleHistoryRecords(msg);
			break;
		case i_getHistoryDetail:
			ResultDispatcher.handleHistoryDetails(msg);
			break;
		case i_getHistoryAssayList:
			ResultDispatcher.handleHistoryTreatments(msg);
			break;
		case i_getAssayReportList:
			ResultDispatcher.handleRecordDetails(msg);
			break;
		case i_getHistoryDetailAssayDetail:
			ResultDispatcher.handleSurveyRecords(msg);
			break;
		case i_getHistryTreatmentDrug:
			ResultDispatcher.handleSurveyDetails(msg);
			break;
		case i_getHistoryTreatmentCheck:
			ResultDispatcher.handleAssayRecords(msg);
			break;
		case i_getHistoryTreatmentCheckDetail:
			ResultDispatcher.handleAssayHistory(msg);
			break;
		case i_getDiagnosisRecord:
			ResultDispatcher.handleSurveyResult(msg);
			break;
		case i_getDiagnosisSearch:
			ResultDispatcher.handleSurveyList(msg);
			break;
		case i_updateDiagnosisRecord:
			ResultDispatcher.handleDoctorSchedule(msg);
			break;
		case i_getSurvey:
			ResultDispatcher.handleAssayReportList(msg);
			break;
		case i_getSurveyDelete:
			ResultDispatcher.handleBooleanResult(msg);
			break;
		case i_getSurveyDetail:
			ResultDispatcher.handleMessageState(msg);
			break;
		case i_getSurveyResult:
			ResultDispatcher.handleMessageSend(msg);
			break;
		case i_getAssay:

			ResultDispatcher.handleHistoryAssays(msg);
			break;
		case i_getAssayDelete:

			ResultDispatcher.handleAssayData(msg);
			break;
		case i_getAssayList:

			ResultDispatcher.handleSurveyAdd(msg);
			break;
		case i_getAssayDetail:

			ResultDispatcher.handleSurveyDelete(msg);
			break;
		case i_getSubAssayList:

			ResultDispatcher.handleSurveyCheck(msg);
			break;
		case i_getAssayProject:
			ResultDispatcher.handleTreatmentRecord(msg);
			break;
		case i_getSpecialList:
			ResultDispatcher.handleAssayStatus(msg);
			break;
		case i_getDiagnosisInfo:
			ResultDispatcher.handleSurveyDetailList(msg);
			break;
		case i_getPFMessageByLastTime:
			ResultDispatcher.handleGroupMessages(msg);
			break;
		case i_getPrivateMessage:
			ResultDispatcher.handleGroupMessages(msg);
			break;
		case i_getPatientFriendsList:
			ResultDispatcher.handleFriendMessages(msg);
			break;
		case i_getPatientInfoAndHealthDesc:
			ResultDispatcher.handleGroupApply(msg);
			break;
		case i_ApplyJoinGroup:
			ResultDispatcher.handleGroupState(msg);
			break;
		case i_addorEditPatientFriends:
			ResultDispatcher.handleFriendApply(msg);
			break;
		case i_getJoinGroupApplyList:
			ResultDispatcher.handleFriendJoin(msg);
			break;
		case i_getPatientFriendsMembers:
			ResultDispatcher.handleFriendMembers(msg);
			break;
		case i_AddPatientFriendsNotice:
			ResultDispatcher.handleFriendNotice(msg);
			break;
		case i_FreezingPatientFriends:
			ResultDispatcher.handleGroupMembers(msg);
			break;
		case i_SetJoinGroupApplyState:
			ResultDispatcher.handleFriendNotice(msg);
			break;
		case i_SetPatientNoTalking:
			ResultDispatcher.handleFriendFreeze(msg);
			break;
		case i_ExitPatientFriends:
			ResultDispatcher.handleFriendExit(msg);
			break;

		default:
			break;
		}
	}

}
