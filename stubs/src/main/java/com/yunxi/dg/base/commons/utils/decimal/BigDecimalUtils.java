package com.yunxi.dg.base.commons.utils.decimal;

/** Stand-in for a helper of the platform base commons library (outside code). */
public class BigDecimalUtils {

    /** Parses a decimal text; null or blank gives null. */
    public static java.math.BigDecimal parse(String text) {
        return text == null || text.trim().isEmpty() ? null : new java.math.BigDecimal(text.trim());
    }

    /** a / b rounded half-up to the given scale; a null a counts as zero, a null or zero b gives zero. */
    public static java.math.BigDecimal divide(java.math.BigDecimal a, java.math.BigDecimal b, int scale) {
        if (b == null || b.signum() == 0) {
            return java.math.BigDecimal.ZERO;
        }
        return (a == null ? java.math.BigDecimal.ZERO : a).divide(b, scale, java.math.RoundingMode.HALF_UP);
    }

    public static final java.math.BigDecimal ONE = java.math.BigDecimal.ONE;
    public static final java.math.BigDecimal ONE_HUNDRED = new java.math.BigDecimal(100);

    /** Scale of a quotient without a given scale. */
    private static final int DEFAULT_SCALE = 8;

    /** The value, or zero for null. */
    public static java.math.BigDecimal check(java.math.BigDecimal value) {
        return value == null ? java.math.BigDecimal.ZERO : value;
    }

    /** a / b rounded half-up to 8 decimals; a null a counts as zero, a null or zero b gives zero. */
    public static java.math.BigDecimal divide(java.math.BigDecimal a, java.math.BigDecimal b) {
        return divide(a, b, DEFAULT_SCALE);
    }

    /** Sum; null counts as zero. */
    public static java.math.BigDecimal add(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).add(check(b));
    }

    /** Difference; null counts as zero. */
    public static java.math.BigDecimal subtract(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).subtract(check(b));
    }

    /** Product; null counts as zero. */
    public static java.math.BigDecimal multiply(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).multiply(check(b));
    }

    /** Equal in value (scale ignored); null counts as zero. */
    public static boolean equals(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).compareTo(check(b)) == 0;
    }

    /** a &gt; b; null counts as zero. */
    public static boolean gt(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).compareTo(check(b)) > 0;
    }

    /** a &lt; b; null counts as zero. */
    public static boolean lt(java.math.BigDecimal a, java.math.BigDecimal b) {
        return check(a).compareTo(check(b)) < 0;
    }

    public static boolean eqZero(java.math.BigDecimal value) {
        return check(value).signum() == 0;
    }

    public static boolean gtZero(java.math.BigDecimal value) {
        return check(value).signum() > 0;
    }

    public static boolean ltZero(java.math.BigDecimal value) {
        return check(value).signum() < 0;
    }

    public static boolean leZero(java.math.BigDecimal value) {
        return check(value).signum() <= 0;
    }
}
