/*
 * Groups two lists that ResultParser.parseAssayItems returns together: listYKXM holds Assay lines
 * and result holds AssayProject entries. AssayProject bases its identity on ID alone and also
 * treats an Assay as equal when that Assay's HYXMID matches. Its hash formula is shared with
 * Assay, so an order line and a project entry for the same item meet in contains, indexOf,
 * removeAll or a HashSet. Every value is a plain string with no checking.
 */
package com.lenovo.doctor.domain;

import java.util.List;
import java.util.Objects;

public class AssayItems {

    /**
     * Assay lines; each one can be found in result by comparing its HYXMID with an entry's ID
     * through equals.
     */
    private List<Assay> listYKXM;
    /**
     * Project entries; since AssayProject.equals accepts an Assay, callers can test these against
     * listYKXM directly.
     */
    private List<AssayProject> result;

    public List<Assay> getListYKXM() {
        return listYKXM;
    }

    public void setListYKXM(List<Assay> listYKXM) {
        this.listYKXM = listYKXM;
    }

    public List<AssayProject> getResult() {
        return result;
    }

    public void setResult(List<AssayProject> result) {
        this.result = result;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing AssayItems, and code
     * creating one directly must write outer.new AssayProject().
     */
    public class AssayProject {

        private String ID; // 编号
        private String MC; // 名称
        private String XGSJ;
        private String XMLX; // 项目类型
        /**
         * Price is kept as text, as in Assay.DJ, and must be converted before any arithmetic.
         */
        private String DJ;
        private String SFZHID;

        private String BT; // 标题
        private String BTAnswer; // 标题答案
        private String ZNPX; // 智能排序
        private String WB; //五笔码
        private String JM;//4位简码
        private String YBLX; //样本类型
        private String CJL; //采集量
        private String CZZID; //操作者编号
        private String BZ; //备注
        private String SFTC; //是否套餐
        private String MLID; //目录编码
        private String MLXH;//目录序号
        private String MLMC;//目录名称

        private String SFJZ;
        private String ZTBZ;
        private String HYFLID;
        private String SFHB;
        private String LDH;
        private String SFXMID;

        public String getSFTC() {
            return SFTC;
        }

        public void setSFTC(String SFTC) {
            this.SFTC = SFTC;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getWB() {
            return WB;
        }

        public void setWB(String WB) {
            this.WB = WB;
        }

        public String getJM() {
            return JM;
        }

        public void setJM(String JM) {
            this.JM = JM;
        }

        public String getYBLX() {
            return YBLX;
        }

        public void setYBLX(String YBLX) {
            this.YBLX = YBLX;
        }

        public String getCJL() {
            return CJL;
        }

        public void setCJL(String CJL) {
            this.CJL = CJL;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getZTBZ() {
            return ZTBZ;
        }

        public void setZTBZ(String ZTBZ) {
            this.ZTBZ = ZTBZ;
        }

        public String getXMLX() {
            return XMLX;
        }

        public void setXMLX(String XMLX) {
            this.XMLX = XMLX;
        }

        public String getSFJZ() {
            return SFJZ;
        }

        public void setSFJZ(String SFJZ) {
            this.SFJZ = SFJZ;
        }

        public String getHYFLID() {
            return HYFLID;
        }

        public void setHYFLID(String HYFLID) {
            this.HYFLID = HYFLID;
        }

        public String getSFHB() {
            return SFHB;
        }

        public void setSFHB(String SFHB) {
            this.SFHB = SFHB;
        }

        public String getLDH() {
            return LDH;
        }

        public void setLDH(String LDH) {
            this.LDH = LDH;
        }

        public String getSFXMID() {
            return SFXMID;
        }

        public void setSFXMID(String SFXMID) {
            this.SFXMID = SFXMID;
        }

        public String getSFZHID() {
            return SFZHID;
        }

        public void setSFZHID(String SFZHID) {
            this.SFZHID = SFZHID;
        }

        public String getCZZID() {
            return CZZID;
        }

        public void setCZZID(String CZZID) {
            this.CZZID = CZZID;
        }

        public String getXGSJ() {
            return XGSJ;
        }

        public void setXGSJ(String XGSJ) {
            this.XGSJ = XGSJ;
        }

        /**
         * Only MC and ID appear in the text; all other fields are left out.
         */
        @Override
        public String toString() {
            return "SpecialProject [name=" + MC + ", price=" + ID + "]";
        }

        public String getDJ() {
            return DJ;
        }

        public void setDJ(String DJ) {
            this.DJ = DJ;
        }

        /**
         * Hashes only ID, using the same 31 + hash formula that Assay applies to HYXMID. A project
         * with ID "A1" and an Assay with HYXMID "A1" therefore land in the same bucket, and a null
         * ID gives 31.
         */
        @Override
        public int hashCode() {
            return 31 + (this.ID == null ? 0 : this.ID.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            // Projects are equal when their IDs match, two null IDs included. MC, DJ and the other
            // fields are ignored, so a HashSet keeps only the first project added per ID.
            if (obj instanceof AssayProject) {
                return Objects.equals(((AssayProject) obj).getID(), this.getID());
            }
            // Exact-class test: only Assay itself, not a subclass, is compared across the two
            // types.
            if (obj != null && Assay.class == obj.getClass()) {
                Assay assay = (Assay) obj;
                // Compares the Assay's HYXMID with this ID, mirroring Assay.equals, which keeps
                // equality symmetric for matching pairs.
                return assay.getHYXMID().equals(this.getID());
            }
            // Null and any other type are never equal.
            return false;
        }

        public String getBT() {
            return BT;
        }

        public void setBT(String BT) {
            this.BT = BT;
        }

        public String getBTAnswer() {
            return BTAnswer;
        }

        public void setBTAnswer(String BTAnswer) {
            this.BTAnswer = BTAnswer;
        }

        public String getZNPX() {
            return ZNPX;
        }

        public void setZNPX(String ZNPX) {
            this.ZNPX = ZNPX;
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

        public String getMLMC() {
            return MLMC;
        }

        public void setMLMC(String MLMC) {
            this.MLMC = MLMC;
        }
    }
}
