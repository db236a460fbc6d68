/*
 * Builds a SpecialItems from JSON with seven items and fourteen linking rules, stores it in
 * DiagnosisCache, and drives SpecialItemChecker one click at a time. click() flips an entry in the
 * shared checked map and reports the ticked ids in item order. The rule groups set up these links:
 * G1 makes A and B exclusive, and G2 and G3 give A and B the follower F. G4 ties C and D together,
 * G5 and G6 make Q's quantity count the main items A and C, and G7 lets E come only with A.
 */
package com.lenovo.doctor.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.domain.SpecialItems;
import com.lenovo.doctor.domain.SpecialProject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The linking rules (SpecialItems.kzxx: KZ 0 mutual exclusion, 1 together, 2 main item, 5 quantity summed over the
 * main items, 8 dropped with the last main item, 9 ticked with a main item) as a click on a row applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialItemCheckerTest {

	/**
	 * Keyed by position in the result list. A HashMap with small Integer keys iterates them in
	 * ascending order, so click() lists the ids in item order.
	 */
	private final HashMap<Integer, Boolean> checked = new HashMap<>();
	private List<SpecialProject> projects;

	@Before
	public void setUp() {
		List<String> items = new ArrayList<>();
		// split("") yields the seven single-letter ids. Each item starts with SL and XSSL at 1 and
		// ZSSL at 0.
		for (String id : "ABFCDQE".split("")) {
			items.add("{\"YZMLMXID\":\"" + id + "\",\"SL\":\"1\",\"XSSL\":\"1\",\"ZSSL\":\"0\"}");
		}
		List<String> rules = new ArrayList<>();
		// Each rule is written as id, group and KZ.
		for (String rule : new String[] { "A,G1,0", "B,G1,0", "A,G2,2", "F,G2,9", "B,G3,2", "F,G3,9", "C,G4,1", "D,G4,1",
				"A,G5,2", "Q,G5,5", "C,G6,2", "Q,G6,5", "A,G7,2", "E,G7,8" }) {
			String[] r = rule.split(",");
			rules.add("{\"YZMLMXID\":\"" + r[0] + "\",\"ZH\":\"" + r[1] + "\",\"KZ\":\"" + r[2] + "\"}");
		}
		String json = "{\"result\":[" + String.join(",", items) + "],\"kzxx\":[" + String.join(",", rules) + "]}";
		DiagnosisCache.setSpecialItems(new Gson().fromJson(json, SpecialItems.class));
		projects = DiagnosisCache.getSpecialItems().getResult();
		// Every item starts unticked.
		for (int i = 0; i < projects.size(); i++) {
			checked.put(i, false);
		}
	}

	/** Toggles the item as SpecialProjectClickListener does; returns the items ticked afterwards. */
	private List<String> click(String id) {
		// The position is the id's index in the same string the items were built from.
		int i = "ABFCDQE".indexOf(id);
		// The entry is flipped before the checker runs, as the listener does. The checker can then
		// change other entries of the same map.
		checked.put(i, !checked.get(i));
		new SpecialItemChecker(checked, projects).setItemChecked(projects.get(i), checked.get(i));
		List<String> on = new ArrayList<>();
		checked.forEach((k, v) -> {
			if (v) {
				on.add(projects.get(k).getYZMLMXID());
			}
		});
		return on;
	}

	@Test
	public void mainItemsExcludeEachOtherAndCarryTheirFollowers() {
		// F has only KZ 9 rules, so ticking it alone is refused and undone.
		assertEquals(List.of(), click("F"));
		assertEquals("该项不能独立选择", ShadowToast.getTextOfLatestToast());
		// Ticking A brings in F through G2 and Q through G5.
		assertEquals(List.of("A", "F", "Q"), click("A"));
		// B excludes A through G1, so A and Q go, while F stays through G3.
		assertEquals(List.of("B", "F"), click("B"));
		// Unticking B drops its follower F as well.
		assertEquals(List.of(), click("B"));
	}

	@Test
	public void linkedItemsGoTogetherAndQuantitiesAddUp() {
		// C brings in D through G4 and Q through G6.
		assertEquals(List.of("C", "D", "Q"), click("C"));
		assertEquals(List.of("A", "F", "C", "D", "Q"), click("A"));
		// With both main items A and C ticked, Q's XSSL is 1 + 1 = 2. Unticking A brings it back
		// to 1, and unticking C clears every tick and leaves ZSSL at 0.
		assertEquals("2", projects.get(5).getXSSL());
		assertEquals(List.of("C", "D", "Q"), click("A"));
		assertEquals("1", projects.get(5).getXSSL());
		assertEquals(List.of(), click("C"));
		assertEquals("0", projects.get(5).getZSSL());
	}

	@Test
	public void anItemOnlyAllowedWithAMainItemIsDroppedWithIt() {
		// E alone is refused in the same way as F.
		assertEquals(List.of(), click("E"));
		assertEquals("该项不能独立选择", ShadowToast.getTextOfLatestToast());
		click("A");
		// After A has brought in F and Q, E is allowed. Unticking A, the only main item in G7,
		// drops E too.
		assertEquals(List.of("A", "F", "Q", "E"), click("E"));
		assertEquals(List.of(), click("A"));
	}
}
