package com.brasanor.tcbj.biz.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount arithmetic of the logistics charging where a missing value counts as zero.
 */
public final class BigDecimalUtil {

    /** Scale of a quotient. */
    public static final int DIV_SCALE = 8;

    private BigDecimalUtil() {
    }

    /**
     * The product; a null factor counts as zero.
     */
    public static BigDecimal mul(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) {
            return BigDecimal.ZERO;
        }
        return a.multiply(b);
    }

    /**
     * The quotient a / b rounded half up to DIV_SCALE decimals; zero when either is null or b is
     * zero.
     */
    public static BigDecimal div(BigDecimal a, BigDecimal b) {
        if (a == null || b == null || b.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return a.divide(b, DIV_SCALE, RoundingMode.HALF_UP);
    }
}
