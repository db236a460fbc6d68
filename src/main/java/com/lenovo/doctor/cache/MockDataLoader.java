/*
 * Answers an HttpRequest from bundled asset files instead of the network. The request's operate
 * code picks a JSON file, and that file's text becomes the result content of a new return message.
 * The message carries the request's own thread message and is passed straight to
 * HttpService.receiveResult on the calling thread. Codes without a case, and the CT branches
 * below, deliver an empty string as content.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.net.HttpRequest;
import com.lenovo.doctor.net.HttpReturnMessage;
import com.lenovo.doctor.net.HttpService;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.utils.CommonUtils;

public class MockDataLoader {

    public static void loadMockResponse(HttpRequest request) {
        HttpReturnMessage returnMessage = new HttpReturnMessage();
        // Reusing the request's thread message gives the reply the same operate code and request
        // data as the request.
        returnMessage.setThreadMessage(request.getThreadMessage());
        // Empty by default: a code with no case, or a CT request below, yields an empty result
        // rather than null.
        String json = "";
        RequestType operateCode = request.getThreadMessage().getOperateCode();
        switch (operateCode) {
            case i_UserLogin:
                json = CommonUtils.readAssetText("user.json");
                break;
            case i_getPatient:
                json = CommonUtils.readAssetText("patient.json");
                break;
            case i_getHistory:
                json = CommonUtils.readAssetText("history.json");
                break;
            case i_getHistoryDetail:
                json = CommonUtils.readAssetText("historydetail_list.json");
                break;
            case i_getSurvey:
                json = CommonUtils.readAssetText("survey.json");
                break;
            case i_getAssay:
                json = CommonUtils.readAssetText("assay.json");
                break;
            case i_getDiagnosisRecord:
                json = CommonUtils.readAssetText("diagnosis_record.json");
                break;
            case i_getDiagnosisSearch:
                json = CommonUtils.readAssetText("diagnosis.json");
                break;
            // Diagnosis-record, assay-project and special-project updates all reply with the same
            // diagnosis_result.json.
            case i_updateDiagnosisRecord:
                json = CommonUtils.readAssetText("diagnosis_result.json");
                break;
            case i_getDiagnosisInfo:
                json = CommonUtils.readAssetText("diagnosis_info.json");
                break;
            case i_getSpecialList:
                // Comparing from the constant side also copes with a null stringData1. For
                // example, "CT" leaves json empty, while any other value, including null, loads
                // special_list.json.
                if (!"CT".equals(request.getThreadMessage().getStringData1())) {
                    json = CommonUtils.readAssetText("special_list.json");
                }
                break;
            case i_getSpecialProject:
                json = CommonUtils.readAssetText("special_project.json");
                break;
            case i_getAssayList:
                // Follows the same CT rule as i_getSpecialList and reads the same
                // special_list.json.
                if (!"CT".equals(request.getThreadMessage().getStringData1())) {
                    json = CommonUtils.readAssetText("special_list.json");
                }
                break;
            case i_getAssayProject:
                json = CommonUtils.readAssetText("assay_project.json");
                break;
            case i_updateAssayProject:
                json = CommonUtils.readAssetText("diagnosis_result.json");
                break;
            case i_updateSpecialProject:
                json = CommonUtils.readAssetText("diagnosis_result.json");
                break;
            // Department projects, doctor projects and doctor child projects all read
            // depart_project.json, while department child projects have a file of their own.
            case i_getDepartProject:
                json = CommonUtils.readAssetText("depart_project.json");
                break;
            case i_getDoctorProject:
                json = CommonUtils.readAssetText("depart_project.json");
                break;
            case i_getDepartChildProject:
                json = CommonUtils.readAssetText("depart_chirld_project.json");
                break;
            case i_getDoctorChildProject:
                json = CommonUtils.readAssetText("depart_project.json");
                break;
            // depart_info.json also answers i_getDoctorDateList further down.
            case i_getDepartDoctor:
                json = CommonUtils.readAssetText("depart_info.json");
                break;
            case i_getDepartDoctorReservation:
                json = CommonUtils.readAssetText("depart_reservation.json");
                break;
            case i_getDoctorDoctor:
                json = CommonUtils.readAssetText("doctor_doctor.json");
                break;
            case i_getDoctorDoctorReservation:
                json = CommonUtils.readAssetText("doctor_reservation.json");
                break;
            // Both reservation updates, this one and i_updateDoctorReservation, read
            // reservation_result.json.
            case i_updateReservation:
                json = CommonUtils.readAssetText("reservation_result.json");
                break;
            case i_getDoctorDateList:
                json = CommonUtils.readAssetText("depart_info.json");
                break;
            case i_getDoctorSearchList:
                json = CommonUtils.readAssetText("doctor_date_info.json");
                break;
            case i_getInfectDetail:
                json = CommonUtils.readAssetText("infect_detail.json");
                break;
            case i_getInfectList:
                json = CommonUtils.readAssetText("infect_list.json");
                break;
            case i_updateDoctorReservation:
                json = CommonUtils.readAssetText("reservation_result.json");
                break;
            case i_getHistoryDetailAssayDetail:
                json = CommonUtils.readAssetText("history_detail_assay_detail.json");
                break;
            // Any other code leaves json as the empty string.
            default:
                break;
        }
        // Content is never null here: unmatched codes still produce a message, carrying an empty
        // string.
        returnMessage.setResultContent(json);
        HttpService.receiveResult(returnMessage);
    }

}
