/*
 * Holds every IOrderQueryService bean in a map keyed by bean name and hands one out by name,
 * throwing a BizException instead of returning null.
 */
package com.brasanor.tcbj.biz.factory;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.biz.service.query.IOrderQueryService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class OrderStatisticsFactory {

    /**
     * Spring field injection replaces the initial empty map with the map of beans of this type.
     */
    @Resource
    Map<String, IOrderQueryService> strategys = new ConcurrentHashMap<String, IOrderQueryService>(4);

    public IOrderQueryService getStrategy(String serviceName) {
        IOrderQueryService orderQueryService = strategys.get(serviceName);
        if(null == orderQueryService) {
            throw new BizException("no strategy defined");
        }
        return orderQueryService;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, IOrderQueryService> getStrategys() {
        return strategys;
    }
}
