/*
 * Stand-in for the maker's framework: the base of the data access services (DAS). It works on
 * the MyBatis-Plus mapper of its entity type T, found among the mapper beans the subclass is
 * given (getMappers()). Selects by example match every non-null column of the example plus its
 * sqlFilters and order; rows with dr = 1 are logically deleted and not read.
 */
package com.brasanor.cube.framework.das;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ComBaseDas<T extends BaseEo, P> {

    protected static final Integer DEFAULT_PAGE_NUMBER = 1;
    protected static final Integer DEFAULT_PAGE_SIZE = 10;

    private volatile Class<T> entityClass;
    private volatile BaseMapper<T> mapper;

    protected abstract String getVersion();

    protected abstract ICacheService getCacheService();

    protected abstract Map<String, BaseMapper> getMappers();

    protected Class<T> getEntityClass() {
        if (entityClass == null) {
            entityClass = (Class<T>) ResolvableType.forClass(ClassUtils.getUserClass(getClass()))
                    .as(ComBaseDas.class).getGeneric(0).resolve();
        }
        return entityClass;
    }

    /** The mapper bean whose entity type is this DAS's entity type. */
    public BaseMapper<T> getMapper() {
        if (mapper == null) {
            Class<T> type = getEntityClass();
            BaseMapper<T> found = null;
            for (BaseMapper<?> candidate : getMappers().values()) {
                for (Class<?> itf : ClassUtils.getAllInterfacesForClass(candidate.getClass())) {
                    if (itf != BaseMapper.class && BaseMapper.class.isAssignableFrom(itf)
                            && ResolvableType.forClass(itf).as(BaseMapper.class).getGeneric(0).resolve() == type) {
                        if (found == null || itf.getSimpleName().equals(type.getSimpleName().replaceAll("Eo$", "") + "Mapper")
                                && itf.getPackage().getName().startsWith(getClass().getPackage().getName().replaceAll("\\.das(\\..*)?$", ""))) {
                            found = (BaseMapper<T>) candidate;
                        }
                    }
                }
            }
            if (found == null) {
                throw new IllegalStateException("no mapper for " + type.getName());
            }
            mapper = found;
        }
        return mapper;
    }

    private TableInfo tableInfo() {
        getMapper();
        TableInfo info = TableInfoHelper.getTableInfo(getEntityClass());
        if (info == null) {
            throw new IllegalStateException("no table for " + getEntityClass().getName());
        }
        return info;
    }

    /** A query chain over this DAS's table. */
    public ExtQueryChainWrapper<T> filter() {
        return new ExtQueryChainWrapper<>(getMapper(), getEntityClass());
    }

    /** As filter(); rows with dr = 1 are never read, whatever the flag. */
    public ExtQueryChainWrapper<T> filter(boolean flag) {
        return filter();
    }

    // ---- insert / update ----

    public int insert(T eo) {
        Date now = new Date();
        if (eo.getCreateTime() == null) {
            eo.setCreateTime(now);
        }
        if (eo.getUpdateTime() == null) {
            eo.setUpdateTime(now);
        }
        if (eo.getDr() == null) {
            eo.setDr(0);
        }
        return getMapper().insert(eo);
    }

    public int insertBatch(List<T> eos) {
        int n = 0;
        if (eos != null) {
            for (T eo : eos) {
                n += insert(eo);
            }
        }
        return n;
    }

    /** Updates the non-null columns of the row with the eo's id, or of the rows its sqlFilters match (and its id, if set). */
    public int updateSelective(T eo) {
        if (eo.getUpdateTime() == null) {
            eo.setUpdateTime(new Date());
        }
        if (eo.getSqlFilters() != null && !eo.getSqlFilters().isEmpty()) {
            return updateSelectiveSqlFilter(eo);
        }
        return getMapper().updateById(eo);
    }

    /** Updates every column (nulls included) of the row with the eo's id. */
    public int update(T eo) {
        if (eo.getUpdateTime() == null) {
            eo.setUpdateTime(new Date());
        }
        TableInfo info = tableInfo();
        UpdateWrapper<T> uw = new UpdateWrapper<>();
        for (TableFieldInfo f : info.getFieldList()) {
            if (!f.isLogicDelete()) {
                uw.set(f.getColumn(), info.getPropertyValue(eo, f.getProperty()));
            }
        }
        uw.eq(info.getKeyColumn(), eo.getId());
        return getMapper().update(null, uw);
    }

    /** Updates the non-null columns of eo in the rows its sqlFilters match (and its id, if set). */
    public int updateSelectiveSqlFilter(T eo) {
        List<SqlFilter> filters = eo.getSqlFilters();
        if (filters == null || filters.isEmpty()) {
            return updateSelective(eo);
        }
        TableInfo info = tableInfo();
        UpdateWrapper<T> uw = new UpdateWrapper<>();
        for (TableFieldInfo f : info.getFieldList()) {
            Object v = info.getPropertyValue(eo, f.getProperty());
            if (v != null && !f.isLogicDelete()) {
                uw.set(f.getColumn(), v);
            }
        }
        for (SqlFilter filter : filters) {
            apply(uw, filter);
        }
        if (eo.getId() != null) {
            uw.eq(info.getKeyColumn(), eo.getId());
        }
        return getMapper().update(null, uw);
    }

    // ---- select ----

    public T selectByPrimaryKey(Long id) {
        return id == null ? null : getMapper().selectById(id);
    }

    public List<T> selectByIds(Collection<? extends Serializable> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        return getMapper().selectBatchIds(ids);
    }

    public List<T> select(T example) {
        return getMapper().selectList(exampleWrapper(example));
    }

    /** One page (pageNum from 1) of the rows matching the example, without the total. */
    public List<T> select(T example, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum == null ? DEFAULT_PAGE_NUMBER : pageNum, pageSize == null ? DEFAULT_PAGE_SIZE : pageSize, false);
        return new ArrayList<>(getMapper().selectList(exampleWrapper(example)));
    }

    public List<T> selectList(T example) {
        return select(example);
    }

    public List<T> selectList(T example, Integer pageNum, Integer pageSize) {
        return select(example, pageNum, pageSize);
    }

    /** The first row matching the example, or null. */
    public T selectOne(T example) {
        PageHelper.startPage(1, 1, false);
        List<T> rows = getMapper().selectList(exampleWrapper(example));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count(T example) {
        return getMapper().selectCount(exampleWrapper(example)).intValue();
    }

    /** One page (pageNum from 1) of the rows matching the example, with the total. */
    public PageInfo<T> selectPage(T example, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum == null ? DEFAULT_PAGE_NUMBER : pageNum, pageSize == null ? DEFAULT_PAGE_SIZE : pageSize);
        return new PageInfo<>(getMapper().selectList(exampleWrapper(example)));
    }

    /** The rows matching the example, as one page: the page the caller started with PageHelper, else all. */
    public PageInfo<T> selectPage(T example) {
        return new PageInfo<>(getMapper().selectList(exampleWrapper(example)));
    }

    public List<T> list(Wrapper<T> wrapper) {
        return getMapper().selectList(wrapper);
    }

    public T getOne(Wrapper<T> wrapper) {
        if (!String.valueOf(wrapper.getSqlSegment()).toLowerCase().matches("(?s).*\\blimit\\s+\\d.*")) {
            PageHelper.startPage(1, 1, false);
        }
        List<T> rows = getMapper().selectList(wrapper);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count(Wrapper<T> wrapper) {
        return getMapper().selectCount(wrapper).intValue();
    }

    // ---- delete ----

    /** Marks the row deleted (dr = 1). */
    public int logicDeleteById(Serializable id) {
        return id == null ? 0 : getMapper().deleteById(id);
    }

    public int logicDeleteByIds(Collection<? extends Serializable> ids) {
        return ids == null || ids.isEmpty() ? 0 : getMapper().deleteBatchIds(ids);
    }

    /** Marks the rows matching the example deleted (dr = 1). */
    public int logicDelete(T example) {
        return getMapper().delete(exampleWrapper(example));
    }

    public int logicDeleteByExample(T example) {
        return logicDelete(example);
    }

    /** Removes the rows matching the example. */
    public int delete(T example) {
        return getMapper().physicalDelete(exampleWrapper(example));
    }

    public int deleteByExample(T example) {
        return delete(example);
    }

    /** Removes the row. */
    public int deleteById(Serializable id) {
        return id == null ? 0 : getMapper().physicalDelete(new QueryWrapper<T>().eq(tableInfo().getKeyColumn(), id));
    }

    // ---- example conditions ----

    /** The conditions of an example: its non-null, non-empty columns, its sqlFilters and its order. */
    protected QueryWrapper<T> exampleWrapper(T example) {
        QueryWrapper<T> qw = new QueryWrapper<>();
        if (example == null) {
            return qw;
        }
        TableInfo info = tableInfo();
        if (example.getId() != null) {
            qw.eq(info.getKeyColumn(), example.getId());
        }
        for (TableFieldInfo f : info.getFieldList()) {
            Object v = info.getPropertyValue(example, f.getProperty());
            if (v != null && !"".equals(v)) {
                qw.eq(f.getColumn(), v);
            }
        }
        if (example.getSqlFilters() != null) {
            for (SqlFilter filter : example.getSqlFilters()) {
                apply(qw, filter);
            }
        }
        if (example.getOrderBy() != null) {
            for (String column : example.getOrderBy()) {
                qw.orderByAsc(column(column));
            }
        }
        if (example.getOrderByDesc() != null) {
            for (String column : example.getOrderByDesc()) {
                qw.orderByDesc(column(column));
            }
        }
        return qw;
    }

    private static String column(String name) {
        return name.chars().anyMatch(Character::isUpperCase) ? StringUtils.camelToUnderline(name) : name;
    }

    /** The values of an IN filter: a collection, an array or comma-separated text. */
    private static Collection<?> values(Object v) {
        if (v == null) {
            return Collections.emptyList();
        }
        if (v instanceof Collection) {
            return (Collection<?>) v;
        }
        if (v instanceof Object[]) {
            return Arrays.asList((Object[]) v);
        }
        List<String> parts = new ArrayList<>();
        for (String s : v.toString().split(",")) {
            if (!s.trim().isEmpty()) {
                parts.add(s.trim());
            }
        }
        return parts;
    }

    private static void apply(com.baomidou.mybatisplus.core.conditions.AbstractWrapper<?, String, ?> w, SqlFilter f) {
        String c = column(f.getProperty());
        Object v = f.getValue();
        switch (f.getOperator()) {
            case EQ: w.eq(c, v); break;
            case NE: w.ne(c, v); break;
            case GT: w.gt(c, v); break;
            case GE: w.ge(c, v); break;
            case LT: w.lt(c, v); break;
            case LE: w.le(c, v); break;
            case LIKE: w.like(c, v); break;
            case IN:
                Collection<?> in = values(v);
                if (in.isEmpty()) {
                    w.apply("1 = 0");
                } else {
                    w.in(c, in);
                }
                break;
            case NOT_IN:
                Collection<?> notIn = values(v);
                if (!notIn.isEmpty()) {
                    w.notIn(c, notIn);
                }
                break;
            case IS_NULL: w.isNull(c); break;
            case IS_NOT_NULL: w.isNotNull(c); break;
            default: throw new IllegalArgumentException("unknown operator " + f.getOperator());
        }
    }
}
