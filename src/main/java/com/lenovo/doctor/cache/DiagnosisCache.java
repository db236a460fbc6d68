/*
 * Keeps the state of the diagnosis flow in static fields: records, assays, the current diagnosis,
 * its info, special checks and items, assay items and details, and the last submit result. Lists
 * and info objects start as empty instances, so readers get an empty list or blank object rather
 * than null before the first load. The single diagnosis, submit result and item holders start
 * null. Setters swap the reference wholesale, so passing null puts null where an empty default
 * used to be.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.AssayDetail;
import com.lenovo.doctor.domain.AssayItems;
import com.lenovo.doctor.domain.Diagnosis;
import com.lenovo.doctor.domain.DiagnosisAssay;
import com.lenovo.doctor.domain.DiagnosisInfo;
import com.lenovo.doctor.domain.DiagnosisRecord;
import com.lenovo.doctor.domain.SpecialCheck;
import com.lenovo.doctor.domain.SpecialInfo;
import com.lenovo.doctor.domain.SpecialItems;
import com.lenovo.doctor.domain.SubmitResult;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisCache {

    /**
     * Starts as an empty list, so callers can iterate before any records are stored.
     */
    private static List<DiagnosisRecord> diagnosisRecords = new ArrayList<>();

    private static List<Diagnosis> diagnosisList = new ArrayList<>();

    /**
     * Starts as a blank instance rather than null, so fields can be read or filled in place before
     * setDiagnosisInfo is called.
     */
    private static DiagnosisInfo diagnosisInfo = new DiagnosisInfo();
    private static SpecialInfo specialInfo = new SpecialInfo();
    private static List<SpecialCheck> specialChecks = new ArrayList<>();

    private static List<DiagnosisAssay> diagnosisAssays = new ArrayList<>();
    private static String currentKeyword = "";
    /**
     * Has no initial value, so it stays null until setDiagnosis is called.
     */
    private static Diagnosis diagnosis;
    private static SubmitResult submitResult;
    private static AssayItems assayItems;
    private static SpecialItems specialItems;
    private static List<AssayDetail> assayDetails = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a caller's edits change the cached records for
     * everyone.
     */
    public static List<DiagnosisRecord> getDiagnosisRecords() {
        return diagnosisRecords;
    }

    public static void setDiagnosisRecords(List<DiagnosisRecord> diagnosisRecords) {
        DiagnosisCache.diagnosisRecords = diagnosisRecords;
    }

    public static DiagnosisInfo getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public static void setDiagnosisInfo(DiagnosisInfo diagnosisInfo) {
        DiagnosisCache.diagnosisInfo = diagnosisInfo;
    }

    /**
     * There is no setter, so the instance created at class load is the one every caller reads and
     * changes in place.
     */
    public static SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    public static List<SpecialCheck> getSpecialChecks() {
        return specialChecks;
    }

    public static void setSpecialChecks(List<SpecialCheck> specialChecks) {
        DiagnosisCache.specialChecks = specialChecks;
    }

    public static List<DiagnosisAssay> getDiagnosisAssays() {
        return diagnosisAssays;
    }

    public static void setDiagnosisAssays(List<DiagnosisAssay> diagnosisAssays) {
        DiagnosisCache.diagnosisAssays = diagnosisAssays;
    }

    public static Diagnosis getDiagnosis() {
        return diagnosis;
    }

    public static void setDiagnosis(Diagnosis diagnosis) {
        DiagnosisCache.diagnosis = diagnosis;
    }

    /**
     * Null until setSubmitResult runs, unlike the list fields, which never start null.
     */
    public static SubmitResult getSubmitResult() {
        return submitResult;
    }

    public static void setSubmitResult(SubmitResult submitResult) {
        DiagnosisCache.submitResult = submitResult;
    }

    public static AssayItems getAssayItems() {
        return assayItems;
    }

    public static void setAssayItems(AssayItems assayItems) {
        DiagnosisCache.assayItems = assayItems;
    }

    public static SpecialItems getSpecialItems() {
        return specialItems;
    }

    public static void setSpecialItems(SpecialItems specialItems) {
        DiagnosisCache.specialItems = specialItems;
    }

    public static List<AssayDetail> getAssayDetails() {
        return assayDetails;
    }

    public static void setAssayDetails(List<AssayDetail> assayDetails) {
        DiagnosisCache.assayDetails = assayDetails;
    }
}
