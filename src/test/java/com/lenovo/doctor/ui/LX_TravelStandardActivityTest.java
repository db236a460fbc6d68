/*
 * Checks the travel-standard screens, which are fed from the test server's city table. The
 * provinces are listed; clicking a province fills its cities, and clicking a city opens a screen
 * whose four tab buttons each show a different standard. open() signs in, waits for the hotline
 * toast and then opens grid item 10. The second test empties the table and expects the no-data
 * toast.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_TravelStandardActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Opens 差旅标准 from the main grid. */
	private LX_TravelStandardActivity open() {
		Activity main = host.signIn();
		AppHost.waitForToast("当前手机热线为关闭状态!");
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(10, null, grid).performClick();
		return (LX_TravelStandardActivity) AppHost.next(main);
	}

	@Test
	public void provincesCitiesAndTheCityTabsComeFromTheStore() {
		LX_TravelStandardActivity travel = open();
		// listPro is read directly on the activity. Three provinces are expected.
		AppHost.waitFor(() -> travel.listPro.size() == 3);
		assertTrue(AppHost.texts(travel).containsAll(List.of("北京", "广东", "海南")));

		ListView provinces = travel.findViewById(R.id.lvDepartment);
		// Position 1 is the second province; its two cities fill listCity in order.
		provinces.performItemClick(null, 1, 1);
		assertEquals(List.of("广州", "深圳"), List.of(travel.listCity.get(0).getContent(), travel.listCity.get(1).getContent()));
		ListView cities = travel.findViewById(R.id.lvDoctorContact);
		cities.performItemClick(null, 0, 0);

		Activity city = AppHost.next(travel);
		// The city screen opens on the lodging tab with its prices and notes, before any tab is
		// clicked.
		assertTrue(AppHost.texts(city).containsAll(List.of("住宿标准", "广州", "700", "450", "11-12月", "900", "550", "旺季按旺季标准执行")));

		city.findViewById(R.id.btnTraffic).performClick();
		// The other tabs fill in asynchronously, so each one is waited for rather than asserted at
		// once.
		AppHost.waitFor(() -> AppHost.texts(city).containsAll(List.of("出行标准", "交通工具标准", "飞机", "公务舱", "经济舱")));

		city.findViewById(R.id.btnFood).performClick();
		AppHost.waitFor(() -> AppHost.texts(city).contains("伙食补助标准"));
		city.findViewById(R.id.btnOther).performClick();
		AppHost.waitFor(() -> AppHost.texts(city).containsAll(List.of("公杂费标准", "市内交通", "80元/天")));
	}

	@Test
	public void emptyStoreShowsNoData() {
		// The table is cleared before sign-in, so the provinces stay empty and listPro keeps size
		// 0.
		host.server.table("city").clear();
		LX_TravelStandardActivity travel = open();
		AppHost.waitForToast("抱歉,暂时找不到数据！");
		assertEquals(0, travel.listPro.size());
	}
}
