/*
 * Stores the patient list and device details in static fields. It also holds public static bounds
 * and unit strings for systolic, diastolic and pulse readings. The bounds start at 0 and the units
 * at empty strings, and callers read and write them directly rather than through accessors.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.DevicesDetailAll;
import com.lenovo.doctor.domain.HealthPatient;

import java.util.List;

public class PatientCache {

    private static List<HealthPatient> patients;
    private static DevicesDetailAll devicesDetail;
    public static int systolicUpper = 0;
    public static int systolicLower = 0;
    public static int diastolicUpper = 0;
    public static int diastolicLower = 0;
    public static int pulseUpper = 0;
    public static int pulseLower = 0;
    public static String systolicUnit = "";
    public static String diastolicUnit = "";
    public static String pulseUnit = "";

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
