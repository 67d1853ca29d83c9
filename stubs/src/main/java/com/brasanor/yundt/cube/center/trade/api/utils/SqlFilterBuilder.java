package com.brasanor.yundt.cube.center.trade.api.utils;

import java.util.ArrayList;
import java.util.List;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;

/**
 * Stand-in for a utility of the platform trade center's API (outside code): collects SqlFilters
 * and hands them out, or an entity of the given class that carries them.
 */
public class SqlFilterBuilder<E extends BaseEo> {

    private final Class<E> type;

    private final List<SqlFilter> filters = new ArrayList<>();

    public SqlFilterBuilder() {
        this(null);
    }

    private SqlFilterBuilder(Class<E> type) {
        this.type = type;
    }

    public static <E extends BaseEo> SqlFilterBuilder<E> create(Class<E> type) {
        return new SqlFilterBuilder<>(type);
    }

    public SqlFilterBuilder<E> eq(String property, Object value) {
        filters.add(SqlFilter.eq(property, value));
        return this;
    }

    public SqlFilterBuilder<E> ge(String property, Object value) {
        filters.add(SqlFilter.ge(property, value));
        return this;
    }

    public SqlFilterBuilder<E> le(String property, Object value) {
        filters.add(SqlFilter.le(property, value));
        return this;
    }

    /** values: a collection, an array or comma-separated text. */
    public SqlFilterBuilder<E> in(String property, Object values) {
        filters.add(SqlFilter.in(property, values));
        return this;
    }

    public List<SqlFilter> filters() {
        return filters;
    }

    /** A new entity of the builder's class carrying the filters. */
    public E eo() {
        try {
            E eo = type.getDeclaredConstructor().newInstance();
            eo.setSqlFilters(new ArrayList<>(filters));
            return eo;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
    }
}
