/*
 * Adapts ComBaseDas for this module by handing it a fixed version string plus a cache service and
 * a mapper map, both injected by the container into each concrete subclass bean.
 */
package com.brasanor.tcbj.pms.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 *
 * 表存取服务基类
 *
 * @param <T> 表实体类型
 * @param <P> 主键类型
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * Constant reported to the base class through getVersion.
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    /**
     * Mapper beans keyed by bean name; nothing here assigns it, so it stays null unless the
     * container injects it.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Override
    protected ICacheService getCacheService() {
        return cacheService;
    }

    @Override
    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
