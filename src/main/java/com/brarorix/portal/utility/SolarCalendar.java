/*
 * Turns a moment into the solar month name and year. The millis go through java.util.Calendar in
 * the device's time zone to a Gregorian year, month and day. toShamsi converts that date by day
 * counting, and the month number picks the name from MONTH_NAMES.
 */
package com.brarorix.portal.utility;

import java.util.Calendar;

/**
 * Dates of the solar (Shamsi) calendar.
 */
public class SolarCalendar {

    /**
     * Month names of the solar year, Farvardin first.
     */
    private static final String[] MONTH_NAMES = {
            "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
            "\u062e\u0631\u062f\u0627\u062f",
            "\u062a\u06cc\u0631",
            "\u0645\u0631\u062f\u0627\u062f",
            "\u0634\u0647\u0631\u06cc\u0648\u0631",
            "\u0645\u0647\u0631",
            "\u0622\u0628\u0627\u0646",
            "\u0622\u0630\u0631",
            "\u062f\u06cc",
            "\u0628\u0647\u0645\u0646",
            "\u0627\u0633\u0641\u0646\u062f"
    };

    /**
     * Days in a non-leap Gregorian year before each month (0 for January, 31+28=59 for March);
     * toShamsi adds leap days through its year counts.
     */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /**
     * The solar month and year of the moment, e.g. "Farvardin 1402" for 21 March 2023.
     */
    public static String getShamsiMonthNameWithYearFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is 0-based, hence the + 1 for toShamsi's 1–12 month.
        int[] date = toShamsi(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // date[1] runs 1–12, so it is shifted to the array's 0-based index.
        return MONTH_NAMES[date[1] - 1] + " " + date[0];
    }

    /**
     * {year, month, day} of the solar calendar for a Gregorian date.
     */
    private static int[] toShamsi(int gy, int gm, int gd) {
        // From March on, the next year is used in the leap-year counts, so the current year's
        // February 29 is counted once it has passed.
        int gy2 = gm > 2 ? gy + 1 : gy;
        // Trace for 21 March 2023: gy2 = 2024, so days = 355666 + 738395 + 506 − 21 + 6 + 21 + 59
        // = 1094632.
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        // Each 12053 days count as 33 years: 1094632 / 12053 = 90, so jy = −1595 + 2970 = 1375,
        // and 9862 days remain.
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        // Each 1461 days count as 4 years: 9862 / 1461 = 6, so jy = 1399 with 1096 days left.
        jy += 4 * (days / 1461);
        days %= 1461;
        // Past the first 366 days of the four years, the rest are whole years of 365. Here (1096 −
        // 1) / 365 = 3 gives jy = 1402 and days = 0, the first day of the year.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // The first 186 days are six months of 31 days; days = 0 gives month 1, day 1.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            // Later days fall in months of 30. days = 186 gives month 7, day 1. days = 365,
            // reachable only in the first year of a four-year span, gives month 12, day 30.
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
