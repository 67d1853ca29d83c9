/*
 * Selects the handler for a model type from every ISapCenterHandleService bean that Spring injects
 * as an array.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SapCenterHandleRouteService implements ISapCenterHandleRouteService {

    @Resource
    private ISapCenterHandleService[] centerServices;

    @Override
    public ISapCenterHandleService route(String modelType) {

        for (ISapCenterHandleService item : centerServices) {
            // Returns the first handler whose model type matches. Objects.equals makes a null
            // modelType match only a handler reporting null.
            if (Objects.equals(modelType, item.getModelType())){
                return item;
            }
        }
        // Callers get null for an unknown type and must check it.
        return null;
    }
}
