/*
 * Keeps repair items, the repair history and the last return result in static fields, each null
 * until set. This return result is separate from the one in ChatCache, so storing one leaves the
 * other unchanged.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.RepairHistory;
import com.lenovo.doctor.domain.RepairItem;
import com.lenovo.doctor.domain.ReturnResult;

import java.util.List;

public class RepairCache {

    private static List<RepairItem> repairItems;
    private static ReturnResult returnResult;
    private static RepairHistory repairHistory;

    public static ReturnResult getReturnResult() {
        return returnResult;
    }

    public static void setReturnResult(ReturnResult returnResult) {
        RepairCache.returnResult = returnResult;
    }

    public static RepairHistory getRepairHistory() {
        return repairHistory;
    }

    public static void setRepairHistory(RepairHistory repairHistory) {
        RepairCache.repairHistory = repairHistory;
    }

    public static List<RepairItem> getRepairItems() {
        return repairItems;
    }

    public static void setRepairItems(List<RepairItem> repairItems) {
        RepairCache.repairItems = repairItems;
    }
}
