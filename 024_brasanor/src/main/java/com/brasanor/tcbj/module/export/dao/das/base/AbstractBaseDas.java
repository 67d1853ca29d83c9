/*
 * Generic base for the module's data access classes, built on ComBaseDas; it gives subclasses
 * protected getters for an injected cache service, a name-keyed map of mappers and a fixed version
 * string.
 */
package com.brasanor.tcbj.module.export.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * getVersion returns this constant, but subclasses may override getVersion to report another
     * value.
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @Resource
    private Map<String, BaseMapper> mappers;

    protected String getVersion() {
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return this.cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return this.mappers;
    }


}
