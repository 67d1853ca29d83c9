/*
 * Resolves the ICenterHandleService to use for a given model type string.
 */
package com.brasanor.tcbj.app.open.biz.service;

public interface ICenterHandleRouteService {

    ICenterHandleService route(String modelType);
}
