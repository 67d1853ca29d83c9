/*
 * Declares choosing an ISapCenterHandleService from a model type string.
 */
package com.brasanor.tcbj.app.open.biz.service;


public interface ISapCenterHandleRouteService {
    ISapCenterHandleService route(String modelType);
}
