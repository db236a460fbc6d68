/*
 * Builds "yyyy-MM-dd HH:mm" timestamps from the device clock: the current minute, and 16:00
 * deadlines reached by taking today's midnight or this week's Sunday midnight and adding whole
 * hours. parseDate underlies every deadline and returns null when the text does not parse.
 */
package com.lenovo.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 * 
 */
public class DateUtil {

	/**
	 * 获取当前日期，如2013-09-09 12:02
	 * 
	 * @return 当前时间
	 */
	public static String currentDateTime() {
		Date now = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return formatter.format(now);
	}

	/** 当天0点起16小时后的时间 */
	public static String deadlineAfter16Hours() {
		String str = currentDateTime();
		// Parsing with the date-only pattern reads just the leading date and ignores the time,
		// giving today's midnight.
		Date currentDate = parseDate(str, "yyyy-MM-dd");
		Date deadlnDate = new Date(currentDate.getTime() + 16 * 60 * 60 * 1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(deadlnDate);
	}

	/** 当天0点起40小时后的时间 */
	public static String deadlineAfter40Hours() {
		String str = currentDateTime();
		Date currentDate = parseDate(str, "yyyy-MM-dd");
		// 40 hours past midnight is 16:00 tomorrow; the 64-hour variant gives 16:00 the day after.
		Date deadlnDate = new Date(currentDate.getTime() + 40 * 60 * 60 * 1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(deadlnDate);
	}

	/** 当天0点起64小时后的时间 */
	public static String deadlineAfter64Hours() {
		String str = currentDateTime();
		Date currentDate = parseDate(str, "yyyy-MM-dd");
		Date deadlnDate = new Date(currentDate.getTime() + 64 * 60 * 60 * 1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(deadlnDate);
	}

	public static Date parseDate(final String dateStr, final String pattern) {
		final SimpleDateFormat parser = new SimpleDateFormat(pattern);
		Date result = null;
		try {
			result = parser.parse(dateStr);
		} catch (ParseException ignored) {
		}
		return result;
	}

	/**
	 * 本周周日16:00
	 * 
	 * @return
	 */
	public static String thisWeekDeadline() {
		final Calendar cal = Calendar.getInstance();
		// Sunday maps to 7 and Monday through Saturday to 1 through 6, so adding 7 minus that
		// lands on the coming Sunday, or today on a Sunday; Wednesday (3) moves 4 days.
		int nNowDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (nNowDayOfWeek == 0)
			nNowDayOfWeek = 7;
		cal.add(Calendar.DAY_OF_MONTH, -nNowDayOfWeek + 7);

		Date ssdate = parseDate(
				(new SimpleDateFormat("yyyy-MM-dd")).format(cal.getTime()),
				"yyyy-MM-dd");
		Date deadline = new Date(ssdate.getTime() + 16 * 60 * 60 * 1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(deadline);
	}
}
