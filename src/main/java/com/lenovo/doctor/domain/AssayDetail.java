/*
 * Holds one lab-test result row as plain text, with no parsing or checking: a name, the measured
 * result, its reference range, a hint and a note. ResultParser.parseAssayDetails returns lists of
 * these.
 */
package com.lenovo.doctor.domain;

public class AssayDetail {

    private String ZY; // 注意事项
    private String MC; // 名称
    private String JG; // 结果
    private String CKFW; // 参考范围
    private String TS; // 提示

    public String getZY() {
        return ZY;
    }

    public void setZY(String ZY) {
        this.ZY = ZY;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public String getJG() {
        return JG;
    }

    public void setJG(String JG) {
        this.JG = JG;
    }

    public String getCKFW() {
        return CKFW;
    }

    public void setCKFW(String CKFW) {
        this.CKFW = CKFW;
    }

    public String getTS() {
        return TS;
    }

    public void setTS(String TS) {
        this.TS = TS;
    }

}
