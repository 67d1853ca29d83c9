/* Stand-in for the maker's framework: value to text conversion (null stays null). */
package com.brasanor.util;

public final class ParamConverter {

    private ParamConverter() {
    }

    public static String convertToString(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
