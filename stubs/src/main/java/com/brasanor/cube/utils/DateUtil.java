/* Stand-in for the maker's framework: date utilities of the newer framework (those of com.brasanor.util.DateUtil plus pattern enums). */
package com.brasanor.cube.utils;

import java.util.Date;

import com.brasanor.cube.utils.enums.DatePattern;

public class DateUtil extends com.brasanor.util.DateUtil {

    protected DateUtil() {
    }

    public static String formatDate(DatePattern pattern, Date date) {
        return format(date, pattern.getPattern());
    }
}
