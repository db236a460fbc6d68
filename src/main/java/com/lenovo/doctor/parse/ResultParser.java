/*
 * Turns raw server replies into domain objects and flags. Most methods are one-line wrappers that
 * pass the reply and a target class to one of BaseParser's helpers: parseResultObject,
 * parseResultList, parseDataObject, parseDataList or parseObject. Besides the target class, the
 * helper chosen is the only difference between wrappers. The remaining methods read the reply
 * themselves with org.json, Gson, or plain-text tag searches through CommonUtils, and the org.json
 * readers catch JSONException and return false or a fallback. No state is kept, so any method can
 * be called on its own in any order.
 */
package com.lenovo.doctor.parse;

import com.google.gson.Gson;
import com.lenovo.doctor.base.BaseParser;
import com.lenovo.doctor.domain.AccommodationStandards;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.domain.AssayDetail;
import com.lenovo.doctor.domain.AssayItems;
import com.lenovo.doctor.domain.AssayReport;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.ChatRecordResult;
import com.lenovo.doctor.domain.DepartChildProject;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.domain.DepartResultInfo;
import com.lenovo.doctor.domain.DevicesDetailAll;
import com.lenovo.doctor.domain.Diagnosis;
import com.lenovo.doctor.domain.DiagnosisAssay;
import com.lenovo.doctor.domain.DiagnosisInfo;
import com.lenovo.doctor.domain.DiagnosisRecord;
import com.lenovo.doctor.domain.DoctorContact;
import com.lenovo.doctor.domain.DoctorDoctor;
import com.lenovo.doctor.domain.DoctorProject;
import com.lenovo.doctor.domain.DoctorReservation;
import com.lenovo.doctor.domain.DoctorResultInfo;
import com.lenovo.doctor.domain.HealthPatient;
import com.lenovo.doctor.domain.HealthSelfDesc;
import com.lenovo.doctor.domain.History;
import com.lenovo.doctor.domain.HistoryAssayDetailProject;
import com.lenovo.doctor.domain.HistoryCheck;
import com.lenovo.doctor.domain.HistoryCheckDetail;
import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.domain.HistroyDrugs;
import com.lenovo.doctor.domain.Infect;
import com.lenovo.doctor.domain.InfectDetail;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.domain.Patient;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.PatientFriendsMember;
import com.lenovo.doctor.domain.PushMessage;
import com.lenovo.doctor.domain.RepairHistory;
import com.lenovo.doctor.domain.RepairItem;
import com.lenovo.doctor.domain.ResultData;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.domain.SearchDoctorInfo;
import com.lenovo.doctor.domain.SpecialCheck;
import com.lenovo.doctor.domain.SpecialItems;
import com.lenovo.doctor.domain.SubmitResult;
import com.lenovo.doctor.domain.Survey;
import com.lenovo.doctor.domain.SurveyDetail;
import com.lenovo.doctor.domain.SurveyResult;
import com.lenovo.doctor.domain.TravelStandard;
import com.lenovo.doctor.domain.UpdateResoult;
import com.lenovo.doctor.domain.User;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析
 */
public class ResultParser extends BaseParser {

	/**
	 * 解析result中的DOCTOR节点，解析失败时退回到已取得的内容
	 */
	public static User parseUser(String json) {
		// Starts as the whole reply so that, if a lookup below fails, Gson still receives the
		// deepest text reached.
		String doctorJson = json;
		Gson gson = new Gson();
		try {
			// Takes the string at result and parses it again as an object to reach DOCTOR. If
			// result is missing, Gson receives the full reply; if DOCTOR is missing, it receives
			// the result text.
			doctorJson = new JSONObject(json).getString("result");
			doctorJson = new JSONObject(doctorJson).getString("DOCTOR");
		} catch (JSONException e) {
			// The failure is only printed; parsing continues with whatever doctorJson holds.
			e.printStackTrace();
		}
		// Gson maps the chosen text onto User; text Gson cannot read as JSON throws
		// JsonSyntaxException rather than returning null.
		return gson.fromJson(doctorJson, User.class);
	}

	public static PushMessage parsePushMessage(String json) {
		return parseResultObject(json, PushMessage.class);
	}

	public static List<Patient> parsePatients(String json) {
		return parseResultList(json, Patient.class);
	}

	public static History parseHistory(String json) {
		return parseResultObject(json, History.class);
	}

	public static HistoryDetail parseHistoryDetail(String json) {
		return parseResultObject(json, HistoryDetail.class);
	}

	public static List<Assay> parseAssays(String json) {
		return parseResultList(json, Assay.class);
	}

	public static List<AssayReport> parseAssayReports(String json) {
		return parseResultList(json, AssayReport.class);
	}

	public static List<HistoryAssayDetailProject> parseHistoryAssayDetailProjects(String json) {
		return parseResultList(json, HistoryAssayDetailProject.class);
	}

	public static List<HistroyDrugs> parseHistroyDrugs(String json) {
		return parseResultList(json, HistroyDrugs.class);
	}

	public static List<HistoryCheck> parseHistoryChecks(String json) {
		return parseResultList(json, HistoryCheck.class);
	}

	public static HistoryCheckDetail parseHistoryCheckDetail(String json) {
		return parseResultObject(json, HistoryCheckDetail.class);
	}


	/**
	 * Same call as parseAssays, so the two return the same list for the same reply.
	 */
	public static List<Assay> parseAssayList(String json) {
		return parseResultList(json, Assay.class);
	}

	public static List<Survey> parseSurveys(String json) {
		return parseResultList(json, Survey.class);
	}

	public static SurveyDetail parseSurveyDetail(String json) {
		return parseResultObject(json, SurveyDetail.class);
	}

	public static SurveyResult parseSurveyResult(String json) {
		return parseResultObject(json, SurveyResult.class);
	}

	public static List<DiagnosisRecord> parseDiagnosisRecords(String json) {
		return parseResultList(json, DiagnosisRecord.class);
	}

	public static Diagnosis parseDiagnosis(String json) {
		return parseResultObject(json, Diagnosis.class);
	}

	public static DiagnosisInfo parseDiagnosisInfo(String json) {
		return parseResultObject(json, DiagnosisInfo.class);
	}

	public static List<DiagnosisAssay> parseDiagnosisAssays(String json) {
		return parseResultList(json, DiagnosisAssay.class);
	}

	public static List<AssayDetail> parseAssayDetails(String json) {
		return parseResultList(json, AssayDetail.class);
	}

	public static AssayItems parseAssayItems(String json) {
		return parseResultObject(json, AssayItems.class);
	}

	public static List<SpecialCheck> parseSpecialChecks(String json) {
		return parseResultList(json, SpecialCheck.class);
	}

	public static SpecialItems parseSpecialItems(String json) {
		return parseResultObject(json, SpecialItems.class);
	}

	public static SubmitResult parseSubmitResult(String json) {
		// Uses parseObject rather than parseResultObject. parseInfectDetail and parseUpdateResult
		// do the same, so these three pass the reply to a different BaseParser helper than their
		// neighbours.
		return parseObject(json, SubmitResult.class);
	}

	public static InfectDetail parseInfectDetail(String json) {
		return parseObject(json, InfectDetail.class);
	}

	public static Infect parseInfect(String json) {
		return parseResultObject(json, Infect.class);
	}

	public static List<DepartProject> parseDepartProjects(String json) {
		return parseResultList(json, DepartProject.class);
	}

	public static List<DoctorProject> parseDoctorProjects(String json) {
		return parseResultList(json, DoctorProject.class);
	}

	public static List<DepartChildProject> parseDepartChildProjects(String json) {
		return parseResultList(json, DepartChildProject.class);
	}

	public static List<SearchDoctorInfo> parseSearchDoctors(String json) {
		return parseResultList(json, SearchDoctorInfo.class);
	}

	public static List<DoctorDoctor> parseDoctorDoctors(String json) {
		return parseResultList(json, DoctorDoctor.class);
	}

	public static List<DoctorReservation> parseDoctorReservations(String json) {
		return parseResultList(json, DoctorReservation.class);
	}

	public static UpdateResoult parseUpdateResult(String json) {
		return parseObject(json, UpdateResoult.class);
	}

	public static DoctorResultInfo parseDoctorResult(String json) {
		return parseResultObject(json, DoctorResultInfo.class);
	}

	public static DepartResultInfo parseDepartResult(String json) {
		return parseResultObject(json, DepartResultInfo.class);
	}

	/**
	 * Same call as parseDepartResult; either name returns the same DepartResultInfo.
	 */
	public static DepartResultInfo parseDepartResultInfo(String json) {
		return parseResultObject(json, DepartResultInfo.class);
	}

	/**
	 * 判断返回结果是否为"true"
	 */
	public static Boolean parseResultFlag(String json) {
		// Starts false, so any failure below, including a missing result key, yields false; the
		// returned Boolean is never null.
		Boolean flag = false;
		try {
			String result = new JSONObject(json).getString("result");
			// Exact, case-sensitive match: "true" gives true, while "TRUE", "1" or "false" give
			// false.
			flag = result.equals("true");
		} catch (JSONException e) {
			e.printStackTrace();
			// Prints an empty line after the stack trace; this is output only and does not affect
			// the result.
			System.out.println("");
		}
		return flag;
	}

	/**
	 * 判断返回结果是否为"true"
	 */
	public static Boolean parseSuccessFlag(String json) {
		// Same steps as parseResultFlag, so the two agree for every reply.
		Boolean flag = false;
		try {
			String result = new JSONObject(json).getString("result");
			flag = result.equals("true");
		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("");
		}
		return flag;
	}

	/**
	 * 获取最新APP版本号
	 */
	public static int parseVersionCode(String json) {
		// Searches the reply as plain text for the tag pair, so it works on any text containing
		// the tags, not only JSON.
		String result = CommonUtils.substringBetween(json, "<VersionCode>",
				"</VersionCode>");

		// Blank text gives 0; otherwise Integer.valueOf parses it. "<VersionCode>12</VersionCode>"
		// yields 12, while non-numeric text, spaces included, throws NumberFormatException.
		return CommonUtils.isBlank(result) ? 0 : Integer.valueOf(result);
	}

	/**
	 * 获取最新版本更新包下载地址
	 */
	public static String parseDownloadUrl(String json) {
		// Returns whatever substringBetween gives, with no default when the tags are absent.
		return CommonUtils.substringBetween(json, "<DownloadUrl>",
				"</DownloadUrl>");
	}

	/**
	 * 获取升级类型标识
	 */
	public static int parseUpdateType(String json) {
		String result = CommonUtils.substringBetween(json, "<UpdateType>",
				"</UpdateType>");

		// Same rule as parseVersionCode: blank gives 0, digits give their value, and other text
		// throws NumberFormatException.
		return CommonUtils.isBlank(result) ? 0 : Integer.valueOf(result);
	}

	/**
	 * 获取版本简介
	 */
	public static String parseAppIntro(String json) {
		// Default returned when the tag is absent or its content is blank.
		String appIntro = "无";
		// Checks for the opening tag first, so a reply without it returns the default without
		// calling substringBetween.
		if (json.indexOf("<AppIntro>") > -1) {
			String result = CommonUtils.substringBetween(json, "<AppIntro>",
					"</AppIntro>");

			// Each | becomes a line break, so "a|b" is shown as two lines.
			appIntro = CommonUtils.isBlank(result) ? "无" : result.replace("|",
					"\n");
		}
		return appIntro;
	}

	/**
	 * 判断result中的RET_CODE是否为"0"
	 */
	public static Boolean parseRetCodeSuccess(String json) {
		// Starts false, so a missing result or RET_CODE, or any JSONException, returns false.
		Boolean flag = false;
		try {
			// Overwrites the parameter with the result text, which is then parsed as its own
			// object holding RET_CODE.
			json = new JSONObject(json).getString("result");
			String ret_code = new JSONObject(json).getString("RET_CODE");
			// Only the exact string "0" counts as success; "00" or "1" give false.
			flag = ret_code.equals("0");
		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("");
		}
		return flag;
	}

	public static ChatRecord parseChatRecord(String json) {
		Gson gson = new Gson();
		// Maps the whole reply with Gson, with no result or data unwrapping, as parseChatMessage
		// also does; a new Gson is built on each call.
		return gson.fromJson(json, ChatRecord.class);
	}

	public static ChatMessage parseChatMessage(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, ChatMessage.class);
	}

	public static ChatRecordResult parseChatRecordResult(String json) {
		// Result form, unlike parseChatRecord, which maps the reply as a whole.
		return parseResultObject(json, ChatRecordResult.class);
	}

	public static ResultData parseResultData(String json) {
		return parseResultObject(json, ResultData.class);
	}

	public static ReturnResult parseReturnResult(String json) {
		// From here on, every method uses a data helper except parseDepartProjectList and
		// parseDoctorContacts, which use parseResultList.
		return parseDataObject(json, ReturnResult.class);
	}

	public static List<ChatQLMessage> parseChatQLMessages(String json) {
		return parseDataList(json, ChatQLMessage.class);
	}

	public static HealthSelfDesc parseHealthSelfDesc(String json) {
		return parseDataObject(json, HealthSelfDesc.class);
	}

	public static List<HealthPatient> parseHealthPatients(String json) {
		return parseDataList(json, HealthPatient.class);
	}

	public static List<PatientFriends> parsePatientFriends(String json) {
		return parseDataList(json, PatientFriends.class);
	}

	public static List<JoinGroupApply> parseJoinGroupApplies(String json) {
		return parseDataList(json, JoinGroupApply.class);
	}

	public static List<PatientFriendsMember> parsePatientFriendsMembers(
			String json) {
		return parseDataList(json, PatientFriendsMember.class);
	}

	public static DevicesDetailAll parseDevicesDetail(String json) {
		return parseDataObject(json, DevicesDetailAll.class);
	}

	public static List<DepartProject> parseDepartProjectList(String json) {
		// Same call as parseDepartProjects, so either name returns the same list.
		return parseResultList(json, DepartProject.class);
	}

	public static List<DoctorContact> parseDoctorContacts(String json) {
		return parseResultList(json, DoctorContact.class);
	}

	public static AccommodationStandards parseAccommodationStandards(String json){
		return parseDataObject(json,AccommodationStandards.class);
	}

	public static TravelStandard parseTravelStandard(String json){
		return parseDataObject(json,TravelStandard.class);
	}

	public static List<RepairItem> parseRepairItems(String json){
		return parseDataList(json,RepairItem.class);
	}

	public static RepairHistory parseRepairHistory(String json){
		return parseDataObject(json,RepairHistory.class);
	}
}
