/*
 * Null-tolerant arithmetic helpers for BigDecimal, Integer and Double amounts. The BigDecimal
 * methods share one rule through isBlack: null and any zero value (0, 0.00) are treated alike. So
 * add and sub skip them, mul returns zero for a blank multiplicand, and round maps them to
 * BigDecimal.ZERO before rounding to two places half-up through roundScale. The Double helpers
 * round by scaling to a long with Math.round and dividing back.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import java.math.BigDecimal;

/**
 * 数值工具类
 * 
 */
public class NumberUtil {

    /**
     * Returns BigDecimal.ZERO for null so callers can do arithmetic without null checks; a
     * non-null value comes back unchanged.
     */
    public static BigDecimal notNull(BigDecimal big){
        return null == big ? BigDecimal.ZERO : big;
    }

    public static Integer notNull(Integer big){
        return null == big ? 0 : big;
    }

    /**
     * 保留4位小数
     * @param num
     * @return
     */
    public static Double cutTo4DigitFrom(Double num) {
        // Scales up, rounds to the nearest long and divides back, e.g. 1.23456 -> 12345.6 -> 12346
        // -> 1.2346; num must not be null, since it is unboxed here.
        num = Math.round(num * 10000) / 10000d;
        return num;
    }

    /**
     * 转负数
     * @return
     */
    public static int toNegative(Integer num) {
        if (num == null) {
            return 0;
        }
        // Positive values are negated and zero or negative ones returned as they are, e.g. 5 -> -5
        // and -3 -> -3; null gives 0.
        return num > 0 ? -num : num;
    }

    /**
     * 保留2位小数
     * @param num
     * @return
     */
    public static Double cutTo2DigitFrom(Double num) {
        // Same scheme with a factor of 100, e.g. 2.3449 -> 234.49 -> 234 -> 2.34.
        num = Math.round(num * 100) / 100d;
        return num;
    }

    /**
     * 是否相等
     * @param v1
     * @param v2
     * @return
     */
    public static boolean isEqual(BigDecimal v1, BigDecimal v2){
        // Null and zero count as equal to each other, so isEqual(null, 0.00) is true; once past
        // these checks both values are non-zero, and compareTo ignores scale, so 1.5 equals 1.50.
        if(isBlack(v1) && isBlack(v2)){
            return true;
        }

        if(isBlack(v1)){
            return false;
        }

        if(isBlack(v2)){
            return false;
        }

        return v1.compareTo(v2) == 0;
    }

    /**
     * 相加
     * @param v
     * @return
     */
    public static Integer add(Integer... v) {
        Integer total = 0;
        for (int i = 0; i < v.length; i++) {
            // Null entries add nothing, e.g. add(1, null, 2) returns 3; calling with no arguments
            // returns 0.
            total += v[i] != null ? v[i] : 0;
        }
        return total;
    }

    /** 相加
     * @param v
     * @return
     */
    public static BigDecimal add(BigDecimal ... v){
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < v.length; i++) {
            BigDecimal bigDecimal = v[i];
            if (isNotBlack(bigDecimal)) {
                total = total.add(bigDecimal);
            }
        }

        return total;
    }

    /**
     * 减法
     * @param v
     * @return
     */
    public static BigDecimal sub(BigDecimal ... v) {
        // The first argument is the minuend, taken as zero when null or zero, so at least one
        // argument is required; later non-blank values are subtracted in order, e.g. sub(10, null,
        // 3) gives 7.
        BigDecimal result = BigDecimal.ZERO;
        if (isNotBlack(v[0])) {
            result = v[0];
        }

        if (v.length <= 1) {
            return result;
        }

        for (int i = 1; i < v.length; i++) {
            BigDecimal bigDecimal = v[i];
            if (isNotBlack(bigDecimal)) {
                result = result.subtract(bigDecimal);
            }
        }

        return result;
    }

    /**
     * 不为零
     * @param bd
     * @return
     */
    public static boolean isNotBlack(BigDecimal bd){
        return !isBlack(bd);
    }

    /**
     * 为零
     * @param bd
     * @return
     */
    public static boolean isBlack(BigDecimal bd) {
        return bd == null || bd.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * 乘法
     * @param bd
     * @param m
     * @return
     */
    public static BigDecimal mul(BigDecimal bd, double m) {
        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        // Going through the double's decimal string instead of new BigDecimal(m) keeps its short
        // decimal form, so m = 0.1 multiplies by exactly 0.1 rather than by its binary expansion.
        return bd.multiply(new BigDecimal(m + ""));
    }

    /**
     * 乘法
     * @param bd
     * @param m
     * @return
     */
    public static BigDecimal mul(BigDecimal bd, BigDecimal m) {

        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        return bd.multiply(m);
    }

    /**
     * 乘法并且自动2位小数
     * @param bd
     * @param m
     * @return
     */
    public static BigDecimal mulAndRound(BigDecimal bd, BigDecimal m) {

        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        // Example: 10.005 × 1 gives 10.005, which round turns into 10.01 with half-up.
        return round(mul(bd, m));
    }

    /**
     * 自动2位小数
     * @param v
     * @return
     */
    public static BigDecimal round(BigDecimal v){
        if(isNotBlack(v)){
            return roundScale(v, 2);
        }

        return BigDecimal.ZERO;
    }

    /**
     * 自动小数
     * @param v
     * @param scale
     * @return
     */
    public static BigDecimal roundScale(BigDecimal v, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        v = notNull(v);
        // HALF_UP rounds ties away from zero, e.g. 2.345 -> 2.35 and -2.345 -> -2.35; a null v
        // becomes 0 with the requested scale.
        return v.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

}
