/*
 * Stand-in for the maker's framework: its query chain over a DAS's MyBatis-Plus mapper (what
 * ComBaseDas.filter() returns): MyBatis-Plus conditions, then list, one, count (Integer), a
 * bounded list or a PageHelper page.
 */
package com.baomidou.mybatisplus.extension;

import java.util.List;
import java.util.function.Predicate;

import com.baomidou.mybatisplus.core.conditions.query.Query;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.extension.conditions.AbstractChainWrapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

public class ExtQueryChainWrapper<T> extends AbstractChainWrapper<T, String, ExtQueryChainWrapper<T>, QueryWrapper<T>>
        implements Query<ExtQueryChainWrapper<T>, T, String> {

    private final BaseMapper<T> baseMapper;
    private final Class<T> entityClass;

    public ExtQueryChainWrapper(BaseMapper<T> baseMapper, Class<T> entityClass) {
        super();
        this.baseMapper = baseMapper;
        this.entityClass = entityClass;
        super.wrapperChildren = new QueryWrapper<>();
        super.wrapperChildren.setEntityClass(entityClass);
    }

    @Override
    public ExtQueryChainWrapper<T> select(boolean condition, List<String> columns) {
        wrapperChildren.select(condition, columns);
        return typedThis;
    }

    @Override
    public ExtQueryChainWrapper<T> select(Class<T> entityClass, Predicate<TableFieldInfo> predicate) {
        wrapperChildren.select(entityClass, predicate);
        return typedThis;
    }

    @Override
    public String getSqlSelect() {
        return wrapperChildren.getSqlSelect();
    }

    public BaseMapper<T> getBaseMapper() {
        return baseMapper;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public List<T> list() {
        return baseMapper.selectList(getWrapper());
    }

    /** The only matching row, or null (more than one is an error). */
    public T one() {
        return baseMapper.selectOne(getWrapper());
    }

    public Integer count() {
        return baseMapper.selectCount(getWrapper()).intValue();
    }

    /** The first rows (at most limit) that the conditions match. */
    public List<T> list(int limit) {
        PageHelper.startPage(1, limit, false);
        return baseMapper.selectList(getWrapper());
    }

    /** One page (pageNum from 1) of the rows that the conditions match, with the total. */
    public PageInfo<T> page(Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        return new PageInfo<>(baseMapper.selectList(getWrapper()));
    }
}
