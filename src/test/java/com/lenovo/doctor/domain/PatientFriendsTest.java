/*
 * Writes a PatientFriends group into a Parcel and reads it back through CREATOR, checking that the
 * group id, the doctor id and both zero-valued flags come back unchanged.
 */
package com.lenovo.doctor.domain;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientFriendsTest {

	@Test
	public void aGroupKeepsItsDoctorAndSettingsThroughAParcel() {
		PatientFriends group = new PatientFriends();
		group.setHYHID("H01");
		group.setYSYHID("1001");
		group.setNotifi(0);
		group.setStatus(0);
		Parcel parcel = Parcel.obtain();
		group.writeToParcel(parcel, 0);
		// Reading starts where writing ended unless the position is reset to 0.
		parcel.setDataPosition(0);
		PatientFriends back = PatientFriends.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		assertEquals("H01", back.getHYHID());
		assertEquals("1001", back.getYSYHID());
		assertEquals(0, back.getNotifi());
		assertEquals(0, back.getStatus());
	}
}
