/*
 * Holds a title, a remark and a list of Place entries, each pairing a Pro string with a list of
 * CityBean entries. ResultParser.parseAccommodationStandards builds it with parseDataObject.
 * Nothing here defaults a field, so Node or Citys stay null until set.
 */
package com.lenovo.doctor.domain;

import java.util.List;

public class AccommodationStandards {

    private String Title;
    private String Remark;
    private List<Place> Node;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public List<Place> getNode() {
        return Node;
    }

    public void setNode(List<Place> node) {
        this.Node = node;
    }

    /**
     * Place is a non-static inner class, so building one in code needs an enclosing
     * AccommodationStandards instance.
     */
    public class Place{
        private String Pro;
        private List<CityBean> Citys;

        public String getPro() {
            return Pro;
        }

        public void setPro(String pro) {
            Pro = pro;
        }

        public List<CityBean> getCitys() {
            return Citys;
        }

        public void setCitys(List<CityBean> citys) {
            Citys = citys;
        }
    }

}
