/*
 * Stand-in for the maker's framework: replaces the functions named in a data-limit rule by their
 * values. No rule function is known here, so a rule comes back as it is.
 */
package com.brasanor.huieryun.datalimit.utils;

public class FunctionHandler {

    public String replaceFunctionWithValue(String rule) {
        return rule;
    }
}
