/*
 * Static cache for the special-exam flow: the list from the server, the outcome of a delete, the
 * exam the user picked, and that exam's detail and report. The update overloads pick the field by
 * argument type. The getter pairs getSurveyInfo/getSelectedSurvey and
 * getSurveyDetailData/getSurveyDetail each read one shared field.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.Survey;
import com.lenovo.doctor.domain.SurveyDetail;
import com.lenovo.doctor.domain.SurveyResult;

import java.util.List;

/**
 * 特检单缓存：已开特检单列表、选中的特检单、详情与报告单
 */
public class SurveyStore {

    private static List<Survey> surveyList;
    /**
     * This is a primitive, so it is false until the first delete reply arrives, and a false value
     * cannot tell a failed delete from no delete yet.
     */
    private static boolean deleteResult;
    private static Survey survey;
    private static SurveyDetail surveyDetail;
    private static SurveyResult surveyResult;

    /** 特检单列表（i_getSurvey） */
    public static void update(List<Survey> surveyList) {
        SurveyStore.surveyList = surveyList;
    }

    public static List<Survey> getSurveyList() {
        return surveyList;
    }

    /** 删除特检单的结果（i_getSurveyDelete） */
    public static void update(boolean deleteResult) {
        SurveyStore.deleteResult = deleteResult;
    }

    public static boolean isSurveyDeleted() {
        return deleteResult;
    }

    /** 选中的特检单 */
    public static void setSurvey(Survey survey) {
        SurveyStore.survey = survey;
    }

    public static Survey getSurveyInfo() {
        return survey;
    }

    public static Survey getSelectedSurvey() {
        return survey;
    }

    /** 特检单详情（i_getSurveyDetail） */
    public static void update(SurveyDetail surveyDetail) {
        SurveyStore.surveyDetail = surveyDetail;
    }

    public static SurveyDetail getSurveyDetailData() {
        return surveyDetail;
    }

    public static SurveyDetail getSurveyDetail() {
        return surveyDetail;
    }

    /** 报告单（i_getSurveyResult） */
    public static void update(SurveyResult surveyResult) {
        SurveyStore.surveyResult = surveyResult;
    }

    public static SurveyResult getSurveyResultData() {
        return surveyResult;
    }
}
