/*
 * Static holder for four travel standards: one AccommodationStandards value and three
 * TravelStandard values, for transport, food and miscellaneous fees. Each setter replaces its
 * field outright. Each getter returns the last value set, or null before any set. All screens in
 * the process share one copy of each field.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.AccommodationStandards;
import com.lenovo.doctor.domain.TravelStandard;

/**
 * 差旅标准缓存：住宿、出行、伙食、公杂费标准
 */
public class AccommodationDataManager {

    private static AccommodationStandards accommodationData;
    /**
     * These three fields share the type TravelStandard and are told apart only by the field that
     * holds them, so calling the wrong setter compiles without error.
     */
    private static TravelStandard trafficStandard;
    private static TravelStandard foodStandard;
    private static TravelStandard miscellaneousFee;

    /** 住宿标准（i_GetAccommodation） */
    public static void setAccommodationData(AccommodationStandards accommodationData) {
        AccommodationDataManager.accommodationData = accommodationData;
    }

    public static AccommodationStandards getAccommodationData() {
        return accommodationData;
    }

    /** 出行标准（i_GetTrafficStandard） */
    public static void setTrafficStandard(TravelStandard trafficStandard) {
        AccommodationDataManager.trafficStandard = trafficStandard;
    }

    public static TravelStandard getTrafficStandard() {
        return trafficStandard;
    }

    /** 伙食标准（i_GetFoodStandard） */
    public static void setFoodStandard(TravelStandard foodStandard) {
        AccommodationDataManager.foodStandard = foodStandard;
    }

    public static TravelStandard getFoodStandard() {
        return foodStandard;
    }

    /** 公杂费标准（i_GetMiscellaneousFee） */
    public static void setMiscellaneousFee(TravelStandard miscellaneousFee) {
        AccommodationDataManager.miscellaneousFee = miscellaneousFee;
    }

    public static TravelStandard getMiscellaneousFee() {
        return miscellaneousFee;
    }
}
