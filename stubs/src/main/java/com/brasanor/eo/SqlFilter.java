/* Stand-in for the maker's framework: one condition (column, operator, value) of a select by example. */
package com.brasanor.eo;

import java.io.Serializable;

public class SqlFilter implements Serializable {

    public enum Operator { EQ, NE, GT, GE, LT, LE, LIKE, IN, NOT_IN, IS_NULL, IS_NOT_NULL }

    private final String property;
    private final Operator operator;
    private final Object value;

    public SqlFilter(String property, Operator operator, Object value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    public static SqlFilter eq(String property, Object value) {
        return new SqlFilter(property, Operator.EQ, value);
    }

    /** A collection given as the value means "not among these". */
    public static SqlFilter ne(String property, Object value) {
        return new SqlFilter(property, value instanceof java.util.Collection ? Operator.NOT_IN : Operator.NE, value);
    }

    public static SqlFilter gt(String property, Object value) {
        return new SqlFilter(property, Operator.GT, value);
    }

    public static SqlFilter ge(String property, Object value) {
        return new SqlFilter(property, Operator.GE, value);
    }

    public static SqlFilter lt(String property, Object value) {
        return new SqlFilter(property, Operator.LT, value);
    }

    public static SqlFilter le(String property, Object value) {
        return new SqlFilter(property, Operator.LE, value);
    }

    /** Matches the value anywhere in the column (%value%). */
    public static SqlFilter like(String property, Object value) {
        return new SqlFilter(property, Operator.LIKE, value);
    }

    /** values: a collection, an array or comma-separated text. */
    public static SqlFilter in(String property, Object values) {
        return new SqlFilter(property, Operator.IN, values);
    }

    /** values: a collection, an array or comma-separated text. */
    public static SqlFilter notIn(String property, Object values) {
        return new SqlFilter(property, Operator.NOT_IN, values);
    }

    public static SqlFilter isNull(String property) {
        return new SqlFilter(property, Operator.IS_NULL, null);
    }

    public static SqlFilter isNotNull(String property) {
        return new SqlFilter(property, Operator.IS_NOT_NULL, null);
    }

    public String getProperty() {
        return property;
    }

    public Operator getOperator() {
        return operator;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return property + " " + operator + " " + value;
    }
}
