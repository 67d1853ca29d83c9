/*
 * Base for the module's data-access services on top of ComBaseDas. Through protected getters it
 * gives subclasses a fixed version string, an injected ICacheService and an injected map of
 * BaseMapper beans.
 */
package com.brasanor.tcbj.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    /**
     * 版本号
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @Resource
    private Map<String, BaseMapper> mappers;

    /**
     *  获取当前模块的版本号
     */
    protected String getVersion() {
    	// Returns the constant "_0.0.1_", which is the same for every subclass.
    	return __VERSION__;
    }
    
	/**
	 * 获取缓存服务辅助对象。
     */
    protected ICacheService getCacheService(){
    	return cacheService;
	}
	
	/**
	 * 获取mappers。
     */
    protected Map<String, BaseMapper> getMappers(){
    	return mappers;
	}

}
