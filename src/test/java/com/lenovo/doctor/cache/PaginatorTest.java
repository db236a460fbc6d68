package com.lenovo.doctor.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PaginatorTest {

	/** The server counts pages from 1: a reset (page 0) asks for page 1, loading more asks for the next. */
	@Test
	public void resetAsksForTheFirstPageAndNextPageCountsOn() {
		Paginator pages = new Paginator();
		// Page 0 is stored as 1, not as given.
		pages.setPage(0);
		assertEquals(1, pages.getPage());
		pages.setPage(pages.nextPage());
		assertEquals(2, pages.getPage());
	}
}
