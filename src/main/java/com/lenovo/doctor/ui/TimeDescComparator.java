/*
 * Orders device detail records by CLSJ, newest first, for use in sorting lists.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.domain.DevicesUserDetail;

import java.util.Comparator;

class TimeDescComparator implements Comparator
{
    final LX_FamilyHealthDetailsActivity activity;

    TimeDescComparator(LX_FamilyHealthDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int compare(Object object1, Object object2)
    {
        // As a raw Comparator, it throws ClassCastException for anything other than
        // DevicesUserDetail.
        DevicesUserDetail user1 = (DevicesUserDetail) object1;
        DevicesUserDetail user2 = (DevicesUserDetail) object2;
        return compareByTimeDesc(user1, user2);
    }

    public int compareByTimeDesc(DevicesUserDetail user1, DevicesUserDetail user2)
    {
        // Swapping the operands reverses natural order: if user1's CLSJ is greater, the result is
        // negative, so user1 sorts first. user2's CLSJ must be non-null.
        return user2.getCLSJ().compareTo(user1.getCLSJ());
    }
}
