package com.yunxi.dg.base.commons.helper;

/** Stand-in for a helper of the platform base commons library (outside code): the yes/no flags 1 and 0 (dr, switches). */
public class YesNoHelper {

    public static final Integer YES = 1;

    public static final Integer NO = 0;

    public static boolean isYes(Integer value) {
        return YES.equals(value);
    }

    public static boolean isNo(Integer value) {
        return NO.equals(value);
    }
}
