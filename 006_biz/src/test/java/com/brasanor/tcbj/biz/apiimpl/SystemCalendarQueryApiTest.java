/*
 * Integration tests for the calendar query API over st_system_calendar, where type 1 marks a
 * working day and type 2 a holiday. The fixtures use far-future dates and delete that range first,
 * so rows left by other runs cannot change the results.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;
import com.brasanor.tcbj.api.query.ISystemCalendarQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The calendar of working days (type 1) and holidays (type 2). */
class SystemCalendarQueryApiTest extends PlatformTestBase {

    @Autowired
    private ISystemCalendarQueryApi calendarApi;

    /**
     * Formats a date as yyyy-MM-dd so that returned dates can be compared as text; a new
     * SimpleDateFormat is made on each call because that class is not thread-safe.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Test
    void aWorkingDayGetsTheWorkingDayBeforeItAndTheHolidaysBetween() {
        jdbc.update("DELETE FROM st_system_calendar WHERE date >= '2091-03-01' AND date < '2091-03-10'");
        insert("st_system_calendar", "date", "2091-03-02", "type", 1);
        insert("st_system_calendar", "date", "2091-03-03", "type", 2);
        insert("st_system_calendar", "date", "2091-03-04", "type", 2);
        insert("st_system_calendar", "date", "2091-03-05", "type", 1);

        // For 2091-03-05 the working day before it is 03-02, and the holidays in between, 03-03
        // and 03-04, may come back in any order, which is why they are sorted before comparing.
        SystemCalendarRespDto monday = calendarApi.queryBeforeHolidayByDate("2091-03-05").getData();

        assertEquals("2091-03-02", day(monday.getBeforeDate()));
        List<String> holidays = monday.getHolidayList().stream().map(SystemCalendarQueryApiTest::day).sorted().collect(Collectors.toList());
        assertEquals("[2091-03-03, 2091-03-04]", holidays.toString());
        SystemCalendarRespDto holiday = calendarApi.queryBeforeHolidayByDate("2091-03-04").getData();
        assertEquals(2, holiday.getType().intValue());
        // Asked about a holiday, the query returns type 2 and no earlier working day.
        assertNull(holiday.getBeforeDate());
    }

    @Test
    void aDayOutsideTheCalendarOrNotADateIsRefused() {
        jdbc.update("DELETE FROM st_system_calendar WHERE date = '2091-04-01'");

        // A date with no row gives null data from queryByDate, while queryBeforeHolidayByDate
        // raises BizException for it, as it does for text that is not a date.
        assertNull(calendarApi.queryByDate("2091-04-01").getData());
        assertThrows(BizException.class, () -> calendarApi.queryBeforeHolidayByDate("2091-04-01"));
        assertThrows(BizException.class, () -> calendarApi.queryByDate("April"));
    }
}
