package com.lenovo.doctor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateUtilTest {

	/** A birth date in the pattern parses (the report's age); one that is not gives null, not an exception. */
	@Test
	public void parsesDatesInThePatternAndGivesNullOtherwise() {
		assertEquals("1980-03-12", new SimpleDateFormat("yyyy-MM-dd").format(DateUtil.parseDate("1980-03-12", "yyyy-MM-dd")));
		assertNull(DateUtil.parseDate("12.03.1980", "yyyy-MM-dd"));
	}
}
