/*
 * Stores an infect record and its detail in static fields that start as blank instances. The
 * getters therefore return a non-null object before anything is loaded, unless a setter is given
 * null.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.Infect;
import com.lenovo.doctor.domain.InfectDetail;

public class InfectCache {

    private static Infect infect = new Infect();
    private static InfectDetail infectDetail = new InfectDetail();

    public static Infect getInfect() {
        return infect;
    }

    public static void setInfect(Infect infect) {
        InfectCache.infect = infect;
    }

    public static InfectDetail getInfectDetail() {
        return infectDetail;
    }

    public static void setInfectDetail(InfectDetail infectDetail) {
        InfectCache.infectDetail = infectDetail;
    }
}
