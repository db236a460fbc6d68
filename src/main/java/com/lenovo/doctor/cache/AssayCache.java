/*
 * Keeps a process-wide assay list and a flag in static fields, so any caller can store or read
 * them without an instance. Both are null until their setter runs.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.Assay;

import java.util.List;

public class AssayCache {
    private static List<Assay> assayList;
    private static Boolean assayFlag;

    public static Boolean getAssayFlag() {
        return assayFlag;
    }

    public static void setAssayFlag(Boolean assayFlag) {
        AssayCache.assayFlag = assayFlag;
    }

    public static List<Assay> getAssayList() {
        return assayList;
    }

    public static void setAssayList(List<Assay> assayList) {
        AssayCache.assayList = assayList;
    }
}
