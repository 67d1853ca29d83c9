/*
 * Base class for the data-access classes. It adds an injected cache service, an injected map of
 * named mappers and a version string to ComBaseDas, plus a static ID generator.
 */
package com.brasanor.tcbj.app.open.dao.das.base;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.util.IdGenrator;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    private static final String __VERSION__ = "_0.0.1_";

    /**
     * 缓存
     */
    @Resource
    private ICacheService cacheService;
    /**
     * 数据源
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    /**
     * 版本号
     */
    protected String getVersion() {
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

    /**
     * 按请求租户生成分布式ID
     */
    public static Long getId() {
        // Reads the tenant code of the current request and a worker ID and passes both to
        // IdGenrator.nextId, so each generated ID depends on the calling request's tenant.
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = IdGenrator.getDistributedId();
        return IdGenrator.nextId(workerId, tenantCode);
    }

}
