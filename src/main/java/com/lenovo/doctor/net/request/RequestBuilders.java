/*
 * Turns a ThreadMessage into an HttpRequest for each kind of server call. Each static method
 * constructs the request from the message and copies the message's string slots, and in two
 * methods its int slot, into named parameters. Most builders then rewrite the URL with
 * setUrl(getUrl()) and return the request. The builders write no shared state. Four of them read
 * the static paginator from PageInfoProvider to add PAGE_INDEX and PAGE_SIZE. Parameter names come
 * only from the builder, so a caller must fill stringData1 onward in exactly the order the chosen
 * builder reads them.
 */
package com.lenovo.doctor.net.request;

import com.lenovo.doctor.cache.PageInfoProvider;
import com.lenovo.doctor.cache.Paginator;
import com.lenovo.doctor.net.HttpRequest;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * Holds only static builders. Each one takes the message RequestRouter picked it for and returns a
 * new HttpRequest, so one builder never sees another's request.
 */
public class RequestBuilders {

    /**
     * The login name must be in stringData1 and the password in stringData2. If a caller swaps the
     * slots, only the values sent under each name are swapped, and nothing here detects it.
     */
    public static HttpRequest buildLogin(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LOGIN_NAME",message.getStringData1());
        httpRequest.addParam("PASSWORD", message.getStringData2());
        // The URL is set again to its own current value once the parameters are in place. Most
        // builders below repeat this as their last step before returning.
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends YSYHID and YMID from the first two slots and adds DEVICE with the fixed text "2" on
     * every call. No setUrl step follows, so the request keeps the URL the message-based
     * constructor gave it.
     */
    public static HttpRequest buildDeviceBind(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.addParam("YMID", message.getStringData2());
        httpRequest.addParam("DEVICE", "2");
        return httpRequest;
    }

    /**
     * Adds no parameters of its own. The request carries only what HttpRequest(message) takes from
     * the message.
     */
    public static HttpRequest buildUpdateUrl(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends only YSYHID from stringData1. RequestRouter also routes i_getDepartProject and
     * i_getDoctorProject here, so changing this method changes three request kinds at once.
     */
    public static HttpRequest buildPatientInfo(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Like buildUpdateUrl, this sends no parameters beyond what the constructor sets up.
     */
    public static HttpRequest buildUser(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * The whole payload travels in the single Value parameter. RequestRouter also routes
     * i_updateSpecialProject here, so both codes share this shape.
     */
    public static HttpRequest buildDiagnosisUpdate(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("Value", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Has the same body as buildDiagnosisRecord, sending ZLHDID from stringData1. The two are kept
     * as separate methods, so either can change without touching the other.
     */
    public static HttpRequest buildDiagnosisInfo(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ZLHDID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDiagnosisRecord(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ZLHDID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends HZ from stringData1 and adds paging when a paginator exists. For example, page 2 with
     * size 20 adds PAGE_INDEX "2" and PAGE_SIZE "20", both turned into text by string
     * concatenation.
     */
    public static HttpRequest buildDiagnosisSearch(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HZ", message.getStringData1());

        // The paginator is read from static state at build time, so the page set most recently
        // before this call is the one sent. A null paginator leaves out both paging parameters
        // instead of failing.
        Paginator pageInfo = PageInfoProvider.getPaginator();
        if(pageInfo != null){
            httpRequest.addParam("PAGE_INDEX",""+pageInfo.getPage());
            httpRequest.addParam("PAGE_SIZE",""+pageInfo.getPageSize());
        }

        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Reads BMID from stringData1 and YQDM from stringData2. buildAssayList reads the same two
     * names in the reverse slot order.
     */
    public static HttpRequest buildSpecialList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BMID", message.getStringData1());
        httpRequest.addParam("YQDM", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * YQDM is stringData3 with the fixed prefix "02-", so "X" is sent as "02-X". String
     * concatenation turns a null third slot into "02-null" rather than throwing.
     */
    public static HttpRequest buildSubSpecialList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("MLID", message.getStringData1());
        httpRequest.addParam("BMID", message.getStringData2());
        httpRequest.addParam("YQDM","02-"+message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends MLID alone from stringData1.
     */
    public static HttpRequest buildSpecialProject(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("MLID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Here YQDM comes first and BMID second, the opposite of buildSpecialList. A caller reusing
     * one message layout for both would send the values under swapped names.
     */
    public static HttpRequest buildAssayList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YQDM", message.getStringData1());
        httpRequest.addParam("BMID", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Reads all five string slots in order: MLID, YSYHID, ZKID, BMID, then YQDM. YQDM is prefixed
     * with "09-", so a fifth slot of "X" is sent as "09-X", and a null fifth slot is sent as
     * "09-null".
     */
    public static HttpRequest buildSubAssayList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("MLID", message.getStringData1());
        httpRequest.addParam("YSYHID", message.getStringData2());
        httpRequest.addParam("ZKID", message.getStringData3());
        httpRequest.addParam("BMID", message.getStringData4());
        httpRequest.addParam("YQDM", "09-"+message.getStringData5());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes MLID, YQDM and ZLHDID from the first three slots. Unlike buildSubAssayList, YQDM gets
     * no prefix here.
     */
    public static HttpRequest buildAssayProject(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("MLID", message.getStringData1());
        httpRequest.addParam("YQDM", message.getStringData2());
        httpRequest.addParam("ZLHDID", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends a single Value parameter, like buildDiagnosisUpdate.
     */
    public static HttpRequest buildUpdateAssayProject(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("Value", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDepartChildProject(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_FL", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends LS_BMID, the same name buildDoctorByDepartment sends.
     */
    public static HttpRequest buildDepartDoctorList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_BMID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes LS_PBID from stringData1 and LS_YSYHID from stringData2.
     */
    public static HttpRequest buildDepartReservation(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_PBID", message.getStringData1());
        httpRequest.addParam("LS_YSYHID", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * LS_CZZID is always sent as an empty string. LS_YYXH is getIntData turned into text, so 3
     * becomes "3".
     */
    public static HttpRequest buildUpdateReservation(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_BRBH", message.getStringData1());
        httpRequest.addParam("LS_PBID", message.getStringData2());
        httpRequest.addParam("LS_YYSJ", message.getStringData3());
        // This value is fixed here and never taken from the message.
        httpRequest.addParam("LS_CZZID", "");
        httpRequest.addParam("LS_YYXH", ""+message.getIntData());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends LS_HZ from stringData1, the same name buildDoctorByHz sends.
     */
    public static HttpRequest buildDoctorSearch(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_HZ", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDoctorDateList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_RYKID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDoctorChildProject(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_NBLB", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDoctorDoctorList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_ZBYY", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Mirrors buildUpdateReservation with every slot moved up by one, because LS_FZYYID takes
     * stringData1. LS_BRBH therefore comes from stringData2 here, not stringData1.
     */
    public static HttpRequest buildUpdateDoctorReservation(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("LS_FZYYID", message.getStringData1());
        httpRequest.addParam("LS_BRBH", message.getStringData2());
        httpRequest.addParam("LS_PBID", message.getStringData3());
        httpRequest.addParam("LS_YYSJ", message.getStringData4());
        httpRequest.addParam("LS_CZZID", "");
        httpRequest.addParam("LS_YYXH", ""+message.getIntData());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Uses PBID without the LS_ prefix that buildDepartReservation puts on the same stem.
     */
    public static HttpRequest buildDoctorReservationList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("PBID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends ID, then adds paging from PageInfoProvider in the same way as buildDiagnosisSearch. A
     * null paginator omits both paging parameters.
     */
    public static HttpRequest buildHistoryDetail(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        Paginator pageInfo = PageInfoProvider.getPaginator();
        if(pageInfo != null){
            httpRequest.addParam("PAGE_INDEX",""+pageInfo.getPage());
            httpRequest.addParam("PAGE_SIZE",""+pageInfo.getPageSize());
        }
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildHistoryAssayList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }
    /**
     * Sends AS_TXM from stringData1. buildAssayReportById and buildAssayDetail use AS_YBH instead.
     */
    public static HttpRequest buildAssayReportList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("AS_TXM", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildAssayReportById(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("AS_YBH", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * buildTreatmentDrug, buildTreatmentCheck and buildTreatmentCheckDetail have identical bodies
     * that send ID from stringData1. They differ only in which operate code RequestRouter maps to
     * each.
     */
    public static HttpRequest buildTreatmentDrug(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildTreatmentCheck(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildTreatmentCheckDetail(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends BRBH and ZLHDID from the first two slots, then adds the same optional paging pair as
     * the other paginated builders.
     */
    public static HttpRequest buildHistory(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("ZLHDID", message.getStringData2());
        Paginator pageInfo = PageInfoProvider.getPaginator();
        if(pageInfo != null){
            httpRequest.addParam("PAGE_INDEX",""+pageInfo.getPage());
            httpRequest.addParam("PAGE_SIZE",""+pageInfo.getPageSize());
        }
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildSurvey(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildSurveyDetail(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes BGBS from stringData1 and JCLX from stringData2.
     */
    public static HttpRequest buildSurveyResult(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BGBS", message.getStringData1());
        httpRequest.addParam("JCLX", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildAssay(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildAssayDetail(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("AS_YBH", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * buildAssayDelete and buildSurveyDelete both send YZID from stringData1.
     */
    public static HttpRequest buildAssayDelete(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YZID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildSurveyDelete(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YZID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * The parameter names go out exactly as written, in lowercase, as star and end. The first two
     * slots fill them in that order.
     */
    public static HttpRequest buildInfectList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("star", message.getStringData1());
        httpRequest.addParam("end", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends type and bh in lowercase, taken from the first two slots.
     */
    public static HttpRequest buildInfectDetail(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("type", message.getStringData1());
        httpRequest.addParam("bh", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * The open, close and state phone builders have the same body, each sending YSYHID from
     * stringData1.
     */
    public static HttpRequest buildPhoneOpen(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildPhoneClose(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildPhoneState(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Ignores PageInfoProvider and always asks for PAGE_INDEX "1" with PAGE_SIZE "10000". One
     * request therefore covers whatever fits in that single page.
     */
    public static HttpRequest buildChatRecord(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.addParam("PAGE_INDEX", "1");
        httpRequest.addParam("PAGE_SIZE","10000");
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes JLID first and YSYHID second.
     */
    public static HttpRequest buildUpdateStatus(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("JLID", message.getStringData1());
        httpRequest.addParam("YSYHID", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildHistoryMessage(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("JLID", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Extends buildHistoryMessage's BRBH and JLID with HFSJ from stringData3.
     */
    public static HttpRequest buildNewMessage(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("JLID", message.getStringData2());
        httpRequest.addParam("HFSJ", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes YSYHID and JLSJ from the first two slots.
     */
    public static HttpRequest buildNewChatRecord(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YSYHID", message.getStringData1());
        httpRequest.addParam("JLSJ", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Reads four slots in order: BRBH, NR, YSYHID, JLID.
     */
    public static HttpRequest buildSetMessage(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("NR", message.getStringData2());
        httpRequest.addParam("YSYHID", message.getStringData3());
        httpRequest.addParam("JLID", message.getStringData4());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildHealthPatientList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("YHID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes ID and SCCKSJ. SCCKSJ also appears in buildPFMessageByLastTime and
     * buildPrivateMessage, each time from stringData2.
     */
    public static HttpRequest buildPatientFriendsList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.addParam("SCCKSJ", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildJoinGroupApplyList(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Reads five slots in order: HYHID, HYHMC, JBGJZ, HYHJJ, and YSYHID last.
     */
    public static HttpRequest buildEditPatientFriends(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HYHID", message.getStringData1());
        httpRequest.addParam("HYHMC", message.getStringData2());
        httpRequest.addParam("JBGJZ", message.getStringData3());
        httpRequest.addParam("HYHJJ", message.getStringData4());
        httpRequest.addParam("YSYHID", message.getStringData5());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildPatientFriendsMembers(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes HYHID, YSYHID and GGNR from the first three slots.
     */
    public static HttpRequest buildPatientFriendsNotice(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HYHID", message.getStringData1());
        httpRequest.addParam("YSYHID", message.getStringData2());
        httpRequest.addParam("GGNR", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Four builders send the trio BRBH, ID and State, but in two orders. This one and
     * buildApplyJoinGroup take BRBH first. buildPatientNoTalking and buildExitPatientFriends take
     * ID first.
     */
    public static HttpRequest buildJoinGroupApplyState(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("ID", message.getStringData2());
        httpRequest.addParam("State", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Here ID is stringData1 and BRBH is stringData2, the reverse of buildJoinGroupApplyState.
     */
    public static HttpRequest buildPatientNoTalking(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.addParam("BRBH", message.getStringData2());
        httpRequest.addParam("State", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildExitPatientFriends(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("ID", message.getStringData1());
        httpRequest.addParam("BRBH", message.getStringData2());
        httpRequest.addParam("State", message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildPFMessageByLastTime(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HYHID", message.getStringData1());
        httpRequest.addParam("SCCKSJ", message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Adds BRBH from stringData3 to the HYHID and SCCKSJ pair that buildPFMessageByLastTime sends.
     */
    public static HttpRequest buildPrivateMessage(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HYHID", message.getStringData1());
        httpRequest.addParam("SCCKSJ", message.getStringData2());
        httpRequest.addParam("BRBH",message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes BRBH first and ID second.
     */
    public static HttpRequest buildPatientInfoAndHealthDesc(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH", message.getStringData1());
        httpRequest.addParam("ID",message.getStringData2());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildApplyJoinGroup(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("BRBH",message.getStringData1());
        httpRequest.addParam("ID", message.getStringData2());
        httpRequest.addParam("State",message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Takes HYHID, GBYY and SFGB from the first three slots.
     */
    public static HttpRequest buildFreezePatientFriends(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.addParam("HYHID",message.getStringData1());
        httpRequest.addParam("GBYY",message.getStringData2());
        httpRequest.addParam("SFGB",message.getStringData3());
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    public static HttpRequest buildDepartment(ThreadMessage message){
        HttpRequest httpRequest = new HttpRequest(message);
        httpRequest.setUrl(httpRequest.getUrl());
        return httpRequest;
    }

    /**
     * Sends the same LS_BMID name as buildDepartDoctorList, from the same slot.
     */
    public static HttpRequest buildDoctorByDepartment(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.addParam("LS_BMID",message.getStringData1());
        request.setUrl(request.getUrl());
        return request;
    }

    public static HttpRequest buildDoctorByHz(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.addParam("LS_HZ",message.getStringData1());
        request.setUrl(request.getUrl());
        return request;
    }

    /**
     * Sends DM from stringData1.
     */
    public static HttpRequest buildDutyDoctorList(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.addParam("DM",message.getStringData1());
        request.setUrl(request.getUrl());
        return request;
    }

    /**
     * FKNR and LXFS come from the message. BBH is taken from CommonUtils.getVersionName() at build
     * time, not from any message slot.
     */
    public static HttpRequest buildAdvice(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.addParam("FKNR",message.getStringData1());
        request.addParam("LXFS",message.getStringData2());
        request.addParam("BBH", CommonUtils.getVersionName());
        request.setUrl(request.getUrl());
        return request;
    }

    /**
     * This method and the next four send no parameters of their own. They differ only in the
     * operate code RequestRouter maps to each.
     */
    public static HttpRequest buildAccommodation(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        return request;
    }

    public static HttpRequest buildFoodStandard(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        return request;
    }

    public static HttpRequest buildTrafficStandard(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        return request;
    }

    public static HttpRequest buildMiscellaneousFee(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        return request;
    }

    public static HttpRequest buildRepairItems(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        return request;
    }

    /**
     * Here setUrl runs before the parameters are added, the reverse of the order in most builders.
     * RYKID and CACHEFLAG come from the first two slots, followed by the optional paging pair.
     */
    public static HttpRequest buildRepairHistory(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setUrl(request.getUrl());
        request.addParam("RYKID",message.getStringData1());
        request.addParam("CACHEFLAG",message.getStringData2());
        Paginator pageInfo = PageInfoProvider.getPaginator();
        if(pageInfo != null){
            request.addParam("PAGE_INDEX",""+pageInfo.getPage());
            request.addParam("PAGE_SIZE",""+pageInfo.getPageSize());
        }
        return request;
    }

    /**
     * This is the only builder that sets the HTTP type, forcing POST. Every other builder keeps
     * the type HttpRequest gives by default.
     */
    public static HttpRequest buildDeleteRepair(ThreadMessage message){
        HttpRequest request = new HttpRequest(message);
        request.setType(HttpRequest.HttpType.POST);
        // As in buildRepairHistory, the URL is set before TASKID and RYKID are added.
        request.setUrl(request.getUrl());
        request.addParam("TASKID",message.getStringData1());
        request.addParam("RYKID",message.getStringData2());
        return request;
    }
}
