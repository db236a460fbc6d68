/*
 * Builds a lookup table, once when the class is initialized, that turns a RequestType constant's
 * ordinal into a fixed number from 1 to 81. Code branching on request types can then switch on
 * integers that do not depend on the enum's declaration order. The static initializer fills the
 * table the first time the class is initialized. Readers index it with type.ordinal() and get 0
 * for any constant without an entry. Each entry is written in its own try block, so a constant
 * missing from the RequestType loaded at run time leaves only its own slot at 0 and does not abort
 * the whole initializer.
 */
package com.lenovo.doctor.net.request;

import com.lenovo.doctor.net.RequestType;

// Maps each RequestType ordinal to its case index for switch statements over RequestType.
class RequestTypeSwitchMap {
    /**
     * Sized from RequestType.values(), so there is one slot per constant and every ordinal is a
     * valid index. Java fills new int arrays with zeros, so 0 is the value for every constant not
     * assigned below, and 0 is distinct from every assigned index from 1 to 81. Example: if
     * RequestType declared 90 constants, the 9 without a block here would read 0.
     */
    static final int[] CASE_INDEX = new int[RequestType.values().length];

    static {
        // Each assignment is wrapped separately because referencing a constant that the loaded
        // RequestType does not declare throws NoSuchFieldError. Catching it here confines the loss
        // to that one entry. The error is discarded without logging, so a missing constant shows
        // up only as a 0 in its slot.
        try {
            // The slot comes from the ordinal, and the value comes from this block's position in
            // the sequence. For example, if i_UserLogin had ordinal 0, CASE_INDEX[0] would become
            // 1. Reordering RequestType changes which slots are written but not the number read
            // back for each constant.
            CASE_INDEX[RequestType.i_UserLogin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Values rise by one per block in source order. Keep them gapless and unique, because
            // two constants sharing a number could not be told apart by anything switching on this
            // table.
            CASE_INDEX[RequestType.i_setYMID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_UpdateURL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getUser.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPatient.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistory.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryDetail.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryAssayList.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssayReportList.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryDetailAssayDetail.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistryTreatmentDrug.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryTreatmentCheck.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryTreatmentCheckDetail.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDiagnosisRecord.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDiagnosisSearch.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Looking up a constant is a single array read of the form CASE_INDEX[type.ordinal()].
            // A null RequestType fails with a NullPointerException at the ordinal() call, before
            // the table is touched.
            CASE_INDEX[RequestType.i_updateDiagnosisRecord.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDiagnosisInfo.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSpecialList.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSubSpecialList.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSpecialProject.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSurvey.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSurveyDelete.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSurveyDetail.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSurveyResult.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssay.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssayDetail.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssayDelete.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssayList.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getSubAssayList.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getAssayProject.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_updateAssayProject.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // A constant added to RequestType needs a new block with the next unused number, 82 after
        // the last one below. Without that block, the constant reads 0.
        try {
            CASE_INDEX[RequestType.i_updateSpecialProject.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDepartProject.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorProject.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDepartChildProject.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorChildProject.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDepartDoctor.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDepartDoctorReservation.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorDoctor.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorDoctorReservation.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_updateReservation.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorDateList.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getDoctorSearchList.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getInfectDetail.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getInfectList.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        // Numbers follow block position, not enum order. Inserting a block in the middle would
        // change the number read back for every constant after it.
        try {
            CASE_INDEX[RequestType.i_updateDoctorReservation.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPhoneOpen.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPhoneClose.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPhoneState.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getChatRecord.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_upDateStatus.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getNewChatRecord.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHistoryMessage.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getNewMessage.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        // The JVM runs this whole static block while holding its class-initialization lock, so any
        // thread reading CASE_INDEX after initialization sees the filled table.
        try {
            CASE_INDEX[RequestType.i_setMessage.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getHealthPatientList.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPatientFriendsList.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getJoinGroupApplyList.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_addorEditPatientFriends.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPatientFriendsMembers.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_AddPatientFriendsNotice.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_SetJoinGroupApplyState.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_SetPatientNoTalking.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_ExitPatientFriends.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPFMessageByLastTime.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPrivateMessage.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getPatientInfoAndHealthDesc.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_ApplyJoinGroup.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_FreezingPatientFriends.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetDepartment.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetDoctorByDep.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetDoctorByHZ.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_setAdvice.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getZBDoctorlist.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetAccommodation.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetFoodStandard.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetTrafficStandard.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_GetMiscellaneousFee.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getRepairItems.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[RequestType.i_getRepairHistory.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        // The last assigned index is 81. All 81 blocks use distinct numbers, so if RequestType had
        // exactly these 81 constants and all were present, no slot would be left at 0.
        try {
            CASE_INDEX[RequestType.i_deleteRepairByID.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
    }
}
