/*
 * Routes each finished HTTP response to the ResultDispatcher method that parses it, choosing that
 * method by the request type stored on the message's thread message. Control enters only through
 * the static dispatch call and leaves after one handler runs or none does, and the class holds no
 * state of its own. Several request types share a handler, so their replies go through the same
 * parsing. Codes with no case here are dropped without any handling.
 */
package com.lenovo.doctor.net.handlers;

import com.lenovo.doctor.net.HttpReturnMessage;
import com.lenovo.doctor.net.RequestType;

/**
 * Holds only a static entry point and no fields, so calls from different threads share nothing
 * within this class.
 */
public class MessageDispatcher {
	/**
	 * Reads the operate code and passes the same message object to one handler, so each handler
	 * gets the whole response and reads what it needs from it. Nothing is returned, so any result
	 * must be delivered by the handler itself.
	 */
	public static void dispatch(HttpReturnMessage msg) {
		// A null msg ends in a NullPointerException here, and a null operate code throws one at
		// the switch, because a Java switch on a null enum value fails before any case is tested.
		RequestType type = msg.getThreadMessage().getOperateCode();
		switch (type) {
		case i_getZBDoctorlist:// 获取值班列表
			ResultDispatcher.handleDutyDoctorList(msg);
			break;
		case i_UserLogin:
			ResultDispatcher.handleLogin(msg);
			break;
		case i_setYMID:
			ResultDispatcher.handleDeviceBind(msg);
			break;
		case i_UpdateURL:
			ResultDispatcher.handleUpdate(msg);
			break;
		case i_getSubSpecialList:
			ResultDispatcher.handleSubSpecialList(msg);
			break;
		case i_getSpecialProject:
			ResultDispatcher.handleSpecialProject(msg);
			break;
		// The assay update, the special project update and the diagnosis record update further
		// down all share handleSubmitResult, so a change to that handler affects all three
		// submissions.
		case i_updateAssayProject:
			ResultDispatcher.handleSubmitResult(msg);
			break;
		case i_updateSpecialProject:
			ResultDispatcher.handleSubmitResult(msg);
			break;

		// 网上预约
		case i_getDepartProject:
			ResultDispatcher.handleDepartmentProjects(msg);
			break;
		case i_getDoctorProject:
			ResultDispatcher.handleDoctorProjects(msg);
			break;
		case i_getDepartChildProject:
			ResultDispatcher.handleDepartChildProjects(msg);
			break;
		case i_getDoctorChildProject:
			ResultDispatcher.handleDoctorChildProjects(msg);
			break;
		case i_getDepartDoctor:
			ResultDispatcher.handleDepartDoctors(msg);
			break;
		case i_getDepartDoctorReservation:
			ResultDispatcher.handleDepartDoctorReservations(msg);
			break;
		case i_getDoctorDoctor:
			ResultDispatcher.handleDoctorDoctors(msg);
			break;
		case i_getDoctorDoctorReservation:
			ResultDispatcher.handleDoctorReservations(msg);
			break;
		// handleReservationUpdate also serves i_updateDoctorReservation below, so both reservation
		// updates go through the same parsing.
		case i_updateReservation:
			ResultDispatcher.handleReservationUpdate(msg);
			break;
		// i_getDoctorDateList goes to handleDepartDoctors, the same handler as i_getDepartDoctor,
		// so its reply is treated as a department doctor list.
		case i_getDoctorDateList:
			ResultDispatcher.handleDepartDoctors(msg);
			break;
		case i_getDoctorSearchList:
			ResultDispatcher.handleDoctorSearchList(msg);
			break;
		case i_updateDoctorReservation:
			ResultDispatcher.handleReservationUpdate(msg);
			break;

		// 咨询相关协议
		case i_getInfectDetail:
			ResultDispatcher.handleInfectDetail(msg);
			break;
		case i_getInfectList:
			ResultDispatcher.handleInfectList(msg);
			break;
		// i_setAdvice has no body and falls through, so both it and i_getPhoneOpen are handled by
		// handleRetCodeResult.
		case i_setAdvice:
		case i_getPhoneOpen:
			ResultDispatcher.handleRetCodeResult(msg);
			break;
		case i_getPhoneClose:
			ResultDispatcher.handlePhoneClose(msg);
			break;
		case i_getPhoneState:
			ResultDispatcher.handlePhoneState(msg);
			break;
		// The full and the new chat record requests both go to handleChatRecord.
		case i_getChatRecord:
			ResultDispatcher.handleChatRecord(msg);
			break;
		case i_getNewChatRecord:
			ResultDispatcher.handleChatRecord(msg);
			break;
		case i_getHistoryMessage:
			ResultDispatcher.handleHistoryMessages(msg);
			break;
		case i_getNewMessage:
			ResultDispatcher.handleNewMessages(msg);
			break;
		case i_setMessage:
			ResultDispatcher.handleSetMessage(msg);
			break;
		case i_getHealthPatientList:
			ResultDispatcher.handleHealthPatients(msg);
			break;
		case i_GetDepartment:
			ResultDispatcher.handleDepartments(msg);
			break;
		case i_GetDoctorByDep:
			ResultDispatcher.handleDoctorsByDepartment(msg);
			break;
		case i_GetDoctorByHZ:
			ResultDispatcher.handleDoctorsByHZ(msg);
			break;
		case i_GetAccommodation:
			ResultDispatcher.handleAccommodation(msg);
			break;
		case i_GetFoodStandard:
			ResultDispatcher.handleFoodStandard(msg);
			break;
		case i_GetTrafficStandard:
			ResultDispatcher.handleTrafficStandard(msg);
			break;
		case i_GetMiscellaneousFee:
			ResultDispatcher.handleMiscellaneousFee(msg);
			break;
			
		case i_getRepairItems:
			ResultDispatcher.handleRepairItems(msg);
			break;
		case i_getRepairHistory:
			ResultDispatcher.handleRepairHistory(msg);
			break;
		case i_deleteRepairByID:
			ResultDispatcher.handleRepairDelete(msg);
			break;
			
			
			
			
		case i_getUser:
			ResultDispatcher.handleUser(msg);
			break;
		case i_getPatient:
			ResultDispatcher.handlePatients(msg);
			break;
		case i_getHistory:
			ResultDispatcher.handleHistoryRecords(msg);
			break;
		case i_getHistoryDetail:
			ResultDispatcher.handleHistoryDetails(msg);
			break;
		case i_getHistoryAssayList:
			ResultDispatcher.handleHistoryAssayList(msg);
			break;
		case i_getAssayReportList:
			ResultDispatcher.handleAssayReportList(msg);
			break;
		case i_getHistoryDetailAssayDetail:
			ResultDispatcher.handleHistoryAssayDetail(msg);
			break;
		case i_getHistryTreatmentDrug:
			ResultDispatcher.handleHistoryDrugs(msg);
			break;
		case i_getHistoryTreatmentCheck:
			ResultDispatcher.handleHistoryChecks(msg);
			break;
		case i_getHistoryTreatmentCheckDetail:
			ResultDispatcher.handleHistoryCheckDetail(msg);
			break;
		case i_getDiagnosisRecord:
			ResultDispatcher.handleDiagnosisRecords(msg);
			break;
		case i_getDiagnosisSearch:
			ResultDispatcher.handleDiagnosisSearch(msg);
			break;
		case i_updateDiagnosisRecord:
			ResultDispatcher.handleSubmitResult(msg);
			break;
		case i_getSurvey:
			ResultDispatcher.handleSurveys(msg);
			break;
		case i_getSurveyDelete:
			ResultDispatcher.handleSurveyDelete(msg);
			break;
		case i_getSurveyDetail:
			ResultDispatcher.handleSurveyDetail(msg);
			break;
		case i_getSurveyResult:
			ResultDispatcher.handleSurveyResult(msg);
			break;
		case i_getAssay:

			ResultDispatcher.handleAssays(msg);
			break;
		case i_getAssayDelete:

			ResultDispatcher.handleAssayDelete(msg);
			break;
		case i_getAssayList:

			ResultDispatcher.handleAssayList(msg);
			break;
		case i_getAssayDetail:

			ResultDispatcher.handleAssayDetail(msg);
			break;
		case i_getSubAssayList:

			ResultDispatcher.handleSubAssayList(msg);
			break;
		case i_getAssayProject:
			ResultDispatcher.handleAssayProject(msg);
			break;
		case i_getSpecialList:
			ResultDispatcher.handleSpecialList(msg);
			break;
		case i_getDiagnosisInfo:
			ResultDispatcher.handleDiagnosisInfo(msg);
			break;
		// The last-time group message request and the private message request share
		// handleGroupMessages.
		case i_getPFMessageByLastTime:
			ResultDispatcher.handleGroupMessages(msg);
			break;
		case i_getPrivateMessage:
			ResultDispatcher.handleGroupMessages(msg);
			break;
		case i_getPatientFriendsList:
			ResultDispatcher.handlePatientFriends(msg);
			break;
		case i_getPatientInfoAndHealthDesc:
			ResultDispatcher.handleHealthSelfDesc(msg);
			break;
		case i_ApplyJoinGroup:
			ResultDispatcher.handleApplyJoinGroup(msg);
			break;
		case i_addorEditPatientFriends:
			ResultDispatcher.handleAddOrEditFriends(msg);
			break;
		case i_getJoinGroupApplyList:
			ResultDispatcher.handleJoinGroupApplies(msg);
			break;
		case i_getPatientFriendsMembers:
			ResultDispatcher.handleFriendMembers(msg);
			break;
		case i_AddPatientFriendsNotice:
			ResultDispatcher.handleFriendNotice(msg);
			break;
		case i_FreezingPatientFriends:
			ResultDispatcher.handleFriendFreeze(msg);
			break;
		// Setting a join application state reuses handleFriendNotice, the handler also used for
		// adding a friends notice.
		case i_SetJoinGroupApplyState:
			ResultDispatcher.handleFriendNotice(msg);
			break;
		case i_SetPatientNoTalking:
			ResultDispatcher.handleNoTalking(msg);
			break;
		case i_ExitPatientFriends:
			ResultDispatcher.handleFriendExit(msg);
			break;

		// Any RequestType value without a case of its own ends here, and its response is left
		// unhandled with no error or log. A new request type therefore needs its own case above
		// before its reply reaches any handler.
		default:
			break;
		}
	}

}
