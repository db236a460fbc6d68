/*
 * Holds chat-related results shared across the app in static fields: a chat record result, a
 * generic return result, lists of patient-friend members and join-group applications, a health
 * self-description and a flag. Each setter replaces the stored reference outright, and each getter
 * returns it as is, so all callers share the same objects. Every field stays null until it is set.
 * Because the fields are static, values outlive any one caller and change only on the next set
 * call.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.ChatRecordResult;
import com.lenovo.doctor.domain.HealthSelfDesc;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.domain.PatientFriendsMember;
import com.lenovo.doctor.domain.ReturnResult;

import java.util.List;

public class ChatCache {
    private static ChatRecordResult chatRecordResult;
    private static ReturnResult returnResult;
    private static List<PatientFriendsMember> patientFriendsMembers;
    private static List<JoinGroupApply> joinGroupApplies;
    private static HealthSelfDesc healthSelfDesc;
    private static Boolean chatFlag;

    public static void setChatRecordResult(ChatRecordResult chatRecordResult) {
        ChatCache.chatRecordResult = chatRecordResult;
    }

    public static ReturnResult getReturnResult() {
        return returnResult;
    }

    public static void setReturnResult(ReturnResult returnResult) {
        ChatCache.returnResult = returnResult;
    }

    /**
     * Returns the stored list itself, not a copy, so edits a caller makes to it are seen by later
     * readers.
     */
    public static List<PatientFriendsMember> getPatientFriendsMembers() {
        return patientFriendsMembers;
    }

    public static void setPatientFriendsMembers(List<PatientFriendsMember> patientFriendsMembers) {
        ChatCache.patientFriendsMembers = patientFriendsMembers;
    }

    public static List<JoinGroupApply> getJoinGroupApplies() {
        return joinGroupApplies;
    }

    public static void setJoinGroupApplies(List<JoinGroupApply> joinGroupApplies) {
        ChatCache.joinGroupApplies = joinGroupApplies;
    }

    public static HealthSelfDesc getHealthSelfDesc() {
        return healthSelfDesc;
    }

    public static void setHealthSelfDesc(HealthSelfDesc healthSelfDesc) {
        ChatCache.healthSelfDesc = healthSelfDesc;
    }

    public static void setChatFlag(Boolean chatFlag) {
        ChatCache.chatFlag = chatFlag;
    }
}
