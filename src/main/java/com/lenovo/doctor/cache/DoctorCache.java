/*
 * Stores doctor-related data in static fields: department projects, the full doctor contact list,
 * a separate list of search hits and the currently selected doctor. Search hits have their own
 * field, so setting them leaves the full contact list untouched. All four start null and change
 * only through their setters.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.domain.DoctorContact;

import java.util.List;

public class DoctorCache {

    private static List<DepartProject> departProjects;
    private static List<DoctorContact> doctorContacts;
    private static List<DoctorContact> searchedDoctors;
    private static DoctorContact selectedDoctor;

    public static List<DepartProject> getDepartProjects() {
        return departProjects;
    }

    public static void setDepartProjects(List<DepartProject> departProjects) {
        DoctorCache.departProjects = departProjects;
    }

    public static List<DoctorContact> getDoctorContacts() {
        return doctorContacts;
    }

    public static void setDoctorContacts(List<DoctorContact> doctorContacts) {
        DoctorCache.doctorContacts = doctorContacts;
    }

    public static List<DoctorContact> getSearchedDoctors() {
        return searchedDoctors;
    }

    public static void setSearchedDoctors(List<DoctorContact> searchedDoctors) {
        DoctorCache.searchedDoctors = searchedDoctors;
    }

    /**
     * Null until setSelectedDoctor has run.
     */
    public static DoctorContact getSelectedDoctor() {
        return selectedDoctor;
    }

    public static void setSelectedDoctor(DoctorContact selectedDoctor) {
        DoctorCache.selectedDoctor = selectedDoctor;
    }
}
