/*
 * Carries one lab-test order line as a set of string fields, filled by ResultParser.parseAssays or
 * parseAssayList. Identity rests on HYXMID alone: equals and hashCode ignore every other field, so
 * two lines with the same HYXMID collapse to one in a HashSet. equals also accepts an
 * AssayItems.AssayProject whose ID matches HYXMID, and AssayProject applies the same rule back.
 * This lets lists of the two types be searched against each other.
 */
package com.lenovo.doctor.domain;

import java.util.Objects;

/**
 * 化验检查
 */
public class Assay {

    private String ZTBZ; // 状态标志
    private String YZID; // 医嘱编号
    private String YZYHID; // 医嘱用户编号
    private String YZLBDM; // 医嘱类别代码
    private String YBH; // 样本号
    private String HYTCID; // 化验套餐编号
    private String HYFLID; // 化验分类编号
    private String HYTCMC; // 化验套餐名称
    private String HYXMID; // 化验项目编号
    private String HYXMMC; // 化验项目名称
    private String YZSJ; // 医嘱时间
    private String YZBZ; // 医嘱标志
    private String BRBH; // 病人编号
    private String ZLHDID; // 诊疗会话编号
    private String TXM; // 条形码
    private String SCLRSJ; // 首次录入时间
    private String XGYHID; // 修改用户编号
    private String SFDEL; // 是否为已删除的异常标志
    private String JYID;

    private String SFZHID; // 是否组合
    private String SFXMID; // 收费项目编号
    private String ZF; // 自付
    private String MC; // 化验套餐名称
    /**
     * Unit price is held as text, as is SL, so a total needs both parsed to numbers first; no
     * field here is validated.
     */
    private String DJ; // 单价
    private String SL; // 数量
    private String ZKID; // 折扣编号
    private String BMID; // 开嘱科室编号
    /**
     * MLID through SFHB are only read and written through their accessors; no method in this class
     * uses them.
     */
    private String MLID;
    private String MLXH;
    private String ZNPX;
    private String CJSJ;
    private String SFHB;
    private String ZH; // 是否整合

    public String getSFDEL() {
        return SFDEL;
    }

    public void setSFDEL(String SFDEL) {
        this.SFDEL = SFDEL;
    }

    public String getYZID() {
        return YZID;
    }

    public void setYZID(String YZID) {
        this.YZID = YZID;
    }

    public String getCJSJ() {
        return CJSJ;
    }

    public void setCJSJ(String CJSJ) {
        this.CJSJ = CJSJ;
    }

    public String getTXM() {
        return TXM;
    }

    public void setTXM(String TXM) {
        this.TXM = TXM;
    }

    public String getYBH() {
        return YBH;
    }

    public void setYBH(String YBH) {
        this.YBH = YBH;
    }

    public String getBRBH() {
        return BRBH;
    }

    public void setBRBH(String BRBH) {
        this.BRBH = BRBH;
    }

    public String getZLHDID() {
        return ZLHDID;
    }

    public void setZLHDID(String ZLHDID) {
        this.ZLHDID = ZLHDID;
    }

    public String getYZLBDM() {
        return YZLBDM;
    }

    public void setYZLBDM(String YZLBDM) {
        this.YZLBDM = YZLBDM;
    }

    public String getZH() {
        return ZH;
    }

    public void setZH(String ZH) {
        this.ZH = ZH;
    }

    public String getZNPX() {
        return ZNPX;
    }

    public void setZNPX(String ZNPX) {
        this.ZNPX = ZNPX;
    }

    public String getSFHB() {
        return SFHB;
    }

    public void setSFHB(String SFHB) {
        this.SFHB = SFHB;
    }

    public String getMLID() {
        return MLID;
    }

    public void setMLID(String MLID) {
        this.MLID = MLID;
    }

    public String getMLXH() {
        return MLXH;
    }

    public void setMLXH(String MLXH) {
        this.MLXH = MLXH;
    }

    public String getHYTCID() {
        return HYTCID;
    }

    public void setHYTCID(String HYTCID) {
        this.HYTCID = HYTCID;
    }

    public String getHYTCMC() {
        return HYTCMC;
    }

    public void setHYTCMC(String HYTCMC) {
        this.HYTCMC = HYTCMC;
    }

    public String getHYXMID() {
        return HYXMID;
    }

    public void setHYXMID(String HYXMID) {
        this.HYXMID = HYXMID;
    }

    public String getHYXMMC() {
        return HYXMMC;
    }

    public void setHYXMMC(String HYXMMC) {
        this.HYXMMC = HYXMMC;
    }

    public String getHYFLID() {
        return HYFLID;
    }

    public void setHYFLID(String HYFLID) {
        this.HYFLID = HYFLID;
    }

    public String getYZBZ() {
        return YZBZ;
    }

    public void setYZBZ(String YZBZ) {
        this.YZBZ = YZBZ;
    }

    public String getSFZHID() {
        return SFZHID;
    }

    public void setSFZHID(String SFZHID) {
        this.SFZHID = SFZHID;
    }

    public String getSFXMID() {
        return SFXMID;
    }

    public void setSFXMID(String SFXMID) {
        this.SFXMID = SFXMID;
    }

    public String getZF() {
        return ZF;
    }

    public void setZF(String ZF) {
        this.ZF = ZF;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public String getDJ() {
        return DJ;
    }

    public void setDJ(String DJ) {
        this.DJ = DJ;
    }

    public String getSL() {
        return SL;
    }

    public void setSL(String SL) {
        this.SL = SL;
    }

    public String getZKID() {
        return ZKID;
    }

    public void setZKID(String ZKID) {
        this.ZKID = ZKID;
    }

    public String getBMID() {
        return BMID;
    }

    public void setBMID(String BMID) {
        this.BMID = BMID;
    }

    public String getZTBZ() {
        return ZTBZ;
    }

    public void setZTBZ(String ZTBZ) {
        this.ZTBZ = ZTBZ;
    }

    public String getSCLRSJ() {
        return SCLRSJ;
    }

    public void setSCLRSJ(String SCLRSJ) {
        this.SCLRSJ = SCLRSJ;
    }

    public String getYZYHID() {
        return YZYHID;
    }

    public void setYZYHID(String YZYHID) {
        this.YZYHID = YZYHID;
    }

    public String getYZSJ() {
        return YZSJ;
    }

    public void setYZSJ(String YZSJ) {
        this.YZSJ = YZSJ;
    }

    public String getXGYHID() {
        return XGYHID;
    }

    public void setXGYHID(String XGYHID) {
        this.XGYHID = XGYHID;
    }

    public String getJYID() {
        return JYID;
    }

    public void setJYID(String JYID) {
        this.JYID = JYID;
    }

    /**
     * Hashes only HYXMID, with the same 31 + hash formula AssayProject.hashCode applies to ID, so
     * an Assay and an AssayProject that compare equal also hash alike. A null HYXMID hashes to 31,
     * and HYXMID "A1" gives 31 + "A1".hashCode().
     */
    @Override
    public int hashCode() {
        return 31 + (this.HYXMID == null ? 0 : this.HYXMID.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Two Assay objects are equal when their HYXMID values match, and Objects.equals counts
        // two nulls as a match. Lines with YZID 1 and 2 but the same HYXMID "A1" are equal, so
        // List.remove on one can take out whichever of them comes first.
        if (obj instanceof Assay) {
            return Objects.equals(((Assay) obj).getHYXMID(), this.getHYXMID());
        }
        // The exact-class test admits only AssayProject itself, not a subclass. Because
        // AssayProject is an inner class of AssayItems, the check names it through that enclosing
        // type.
        if (obj != null && AssayItems.AssayProject.class == obj.getClass()) {
            AssayItems.AssayProject project = (AssayItems.AssayProject) obj;
            // Matches when the project's ID equals this HYXMID, mirroring AssayProject.equals. For
            // the same pair, contains(project) on a List<Assay> and contains(assay) on a
            // List<AssayProject> both succeed.
            return project.getID().equals(this.getHYXMID());
        }
        // Null and every other type compare unequal.
        return false;
    }
}
