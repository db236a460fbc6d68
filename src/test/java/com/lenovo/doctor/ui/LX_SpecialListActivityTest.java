/*
 * Walks the special-inspection groups. groups() reaches them from the edit-application screen
 * through its next button and waits for the three top groups. names() reads a list's texts, and
 * open() clicks a row and returns the screen that follows. The test goes from group to sub-group
 * to the projects of one item, and checks the item id that is passed on.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_SpecialListActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** The special-inspection groups, reached from "下诊断" through the application. */
	static Activity groups(AppHost host) {
		Activity edit = LX_EditSpecialInpectionActivityTest.application(host);
		edit.findViewById(R.id.btn_next).performClick();
		Activity groups = AppHost.next(edit);
		// The groups load asynchronously, so the helper waits until three names are shown.
		AppHost.waitFor(() -> names(groups).size() == 3);
		return groups;
	}

	static List<String> names(Activity screen) {
		return AppHost.texts(screen.findViewById(R.id.lvListview));
	}

	/** Clicks the item at this position and opens the screen it leads to. */
	static Activity open(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.lvListview);
		// The clicked view is null, so the listener has only the position and the id to work from;
		// both are given the same value.
		list.performItemClick(null, position, position);
		return AppHost.next(screen);
	}

	@Test
	public void groupsDrillDownToTheirSubGroupsAndAnItemOpensItsProjects() {
		Activity groups = groups(host);
		assertEquals(List.of("CT检查", "超声检查", "放射检查"), names(groups));

		// The third group opens another LX_SpecialListActivity holding its sub-groups, not a
		// different screen type.
		Activity sub = open(groups, 2);
		assertEquals(LX_SpecialListActivity.class, sub.getClass());
		assertEquals(List.of("X线平片", "消化道造影"), names(sub));

		Activity projects = open(sub, 0);
		assertEquals(LX_AddSpecialProjectActivity.class, projects.getClass());
		// The projects screen receives the sub-item's id in the SUBID extra and loads its rows
		// later. Its adapter can still be null at first, hence the null check in the wait.
		assertEquals("ML031", projects.getIntent().getStringExtra(LX_AddSpecialProjectActivity.SUBID));
		ListView list = projects.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// Text index 1 of the first row holds the project name.
		assertEquals("胸部正位片", AppHost.texts(list.getAdapter().getView(0, null, list)).get(1));
	}
}
