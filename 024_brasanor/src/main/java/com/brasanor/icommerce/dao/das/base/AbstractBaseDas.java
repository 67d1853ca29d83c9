/*
 * Base for data-access classes that hands subclasses, through protected getters, a fixed version
 * tag plus the container-injected cache service and string-keyed mapper map; it adds no logic of
 * its own.
 */
package com.brasanor.icommerce.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    private static final String __VERSION__ = "_0.0.1_";

    //呼吸云缓存服务
    @Resource
    private ICacheService cacheService;

    /**
     * Filled only by resource injection, so it stays null when the class is built outside a
     * container.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected String getVersion() {
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
