/*
 * Picks the handler for a model type by scanning every injected ICenterHandleService bean and
 * returning the first whose getModelType equals the requested type, or null when none matches.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 中台处理路由分发
 */

@Service
public class CenterHandleRouteService implements ICenterHandleRouteService {

    /**
     * Spring fills this array with all ICenterHandleService beans, including the person and
     * warehouse handlers.
     */
    @Resource
    private ICenterHandleService[] centerServices;

    @Override
    public ICenterHandleService route(String modelType) {
        for (ICenterHandleService centerService : centerServices) {
            // Objects.equals lets a null modelType match a handler whose getModelType returns
            // null.
            if (Objects.equals(modelType, centerService.getModelType())) {
                return centerService;
            }
        }
        return null;
    }
}
