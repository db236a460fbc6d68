package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.DevicesDetailAll;
import com.lenovo.doctor.domain.HealthPatient;

import java.util.List;

public class PatientCache {

    private static List<HealthPatient> patients;
    private static DevicesDetailAll devicesDetail;
    public static int pendingCount = 0;
    public static int doneCount = 0;
    public static int totalCount = 0;
    public static int errorCount = 0;
    public static int retryCount = 0;
    public static int skipCount = 0;
    public static String patientName = "";
    public static String patientPhone = "";
    public static String patientIdNumber = "";

    public static List<HealthPatient> getPatients() {
        return patients;
    }

    public static void setPatients(List<HealthPatient> patients) {
        PatientCache.patients = patients;
    }

    public static DevicesDetailAll getDevicesDetail() {
        return devicesDetail;
    }

    public static void setDevicesDetail(DevicesDetailAll devicesDetail) {
        PatientCache.devicesDetail = devicesDetail;
    }

}
