/*
 * Pins down equality of Assay and AssayItems.AssayProject. Two of either kind with the same item
 * id (HYXMID or ID) are equal, neither equals null, and an Assay and a project with the same id
 * are equal both ways. List contains and remove rely on this.
 */
package com.lenovo.doctor.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AssayTest {

	@Test
	public void assaysAndProjectsAreEqualByTheirItemAndNeverToNull() {
		Assay assay = new Assay();
		assay.setHYXMID("X1");
		Assay same = new Assay();
		same.setHYXMID("X1");
		AssayItems.AssayProject project = new AssayItems().new AssayProject();
		project.setID("X1");
		AssayItems.AssayProject sameProject = new AssayItems().new AssayProject();
		sameProject.setID("X1");

		assertEquals(assay, same);
		assertFalse(assay.equals(null));
		List<AssayItems.AssayProject> projects = new ArrayList<>(List.of(project));
		assertTrue(projects.contains(sameProject));
		assertTrue(projects.remove(project));
		assertFalse(sameProject.equals(null));
		assertTrue(project.equals(assay) && assay.equals(project));
	}
}
