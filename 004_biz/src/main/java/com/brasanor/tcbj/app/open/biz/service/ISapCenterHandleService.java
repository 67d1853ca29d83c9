/*
 * Declares a handler that reports its model type string and processes a string-keyed object map.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.Map;

public interface ISapCenterHandleService {
    String getModelType();

    void handle(Map<String, Object> map);
}
