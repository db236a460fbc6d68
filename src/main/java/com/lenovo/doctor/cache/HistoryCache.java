/*
 * Holds the data behind medical history in static fields: the history itself, history details, a
 * single assay and an assay list, assay reports, per-assay detail projects, drugs, check lists and
 * a check detail. Every field starts null, so readers must handle null until the matching setter
 * has run. Getters and setters pass references straight through, so a list read here is the same
 * object another caller stored, and edits by either side show in both.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.domain.AssayReport;
import com.lenovo.doctor.domain.History;
import com.lenovo.doctor.domain.HistoryAssayDetailProject;
import com.lenovo.doctor.domain.HistoryCheck;
import com.lenovo.doctor.domain.HistoryCheckDetail;
import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.domain.HistroyDrugs;

import java.util.List;

public class HistoryCache {

    private static History history;
    /**
     * This field is separate from selectedHistoryDetail. Setting one leaves the other as it was,
     * so the two can hold different details.
     */
    private static HistoryDetail historyDetail;
    private static HistoryDetail selectedHistoryDetail;
    /**
     * The single assay and the assay list are independent, so storing the list does not change
     * this field.
     */
    private static Assay assay;
    private static List<Assay> assays;
    private static List<AssayReport> assayReports;
    private static List<HistoryAssayDetailProject> historyAssayDetailProjects;
    private static List<HistroyDrugs> drugs;
    private static List<HistoryCheck> historyChecks;
    private static HistoryCheckDetail historyCheckDetail;

    public static History getHistory() {
        return history;
    }
    public static void setHistory(History history) {
        HistoryCache.history = history;
    }

    public static HistoryDetail getHistoryDetail() {
        return historyDetail;
    }
    public static void setHistoryDetail(HistoryDetail historyDetail) {
        HistoryCache.historyDetail = historyDetail;
    }

    /**
     * Returns whatever setSelectedHistoryDetail last stored, regardless of what getHistoryDetail
     * holds.
     */
    public static HistoryDetail getSelectedHistoryDetail() {
        return selectedHistoryDetail;
    }

    public static void setSelectedHistoryDetail(HistoryDetail selectedHistoryDetail) {
        HistoryCache.selectedHistoryDetail = selectedHistoryDetail;
    }

    public static Assay getAssay() {
        return assay;
    }
    public static void setAssay(Assay assay) {
        HistoryCache.assay = assay;
    }

    public static List<Assay> getAssays() {
        return assays;
    }

    public static void setAssays(List<Assay> assays) {
        HistoryCache.assays = assays;
    }

    public static List<AssayReport> getAssayReports() {
        return assayReports;
    }

    public static void setAssayReports(List<AssayReport> assayReports) {
        HistoryCache.assayReports = assayReports;
    }

    public static List<HistoryAssayDetailProject> getHistoryAssayDetailProjects() {
        return historyAssayDetailProjects;
    }

    public static void setHistoryAssayDetailProjects(List<HistoryAssayDetailProject> historyAssayDetailProjects) {
        HistoryCache.historyAssayDetailProjects = historyAssayDetailProjects;
    }

    public static List<HistroyDrugs> getDrugs() {
        return drugs;
    }

    public static void setDrugs(List<HistroyDrugs> drugs) {
        HistoryCache.drugs = drugs;
    }

    public static List<HistoryCheck> getHistoryChecks() {
        return historyChecks;
    }

    public static void setHistoryChecks(List<HistoryCheck> historyChecks) {
        HistoryCache.historyChecks = historyChecks;
    }

    public static HistoryCheckDetail getHistoryCheckDetail() {
        return historyCheckDetail;
    }

    public static void setHistoryCheckDetail(HistoryCheckDetail historyCheckDetail) {
        HistoryCache.historyCheckDetail = historyCheckDetail;
    }
}
