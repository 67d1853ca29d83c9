/*
 * Looks up a LogisticBaseService bean by a name built from a fixed prefix plus the caller's type,
 * so each type routes to its own service.
 */
package com.brasanor.tcbj.biz.factory;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.constant.enums.ReportConstants;
import com.brasanor.tcbj.biz.provider.ApplicationContextProvider;
import com.brasanor.tcbj.biz.service.LogisticBaseService;

public class GateWayFactory {
    public static LogisticBaseService getGateWayService(String type) {
        LogisticBaseService baseService = (LogisticBaseService) ApplicationContextProvider.getBean(ReportConstants.GATEWAY_PRIFIX.concat(type));
        // A null lookup becomes a BizException, so callers never receive null.
        if (null == baseService) {
            throw new BizException("路由失败");
        } else {
            return baseService;
        }
    }
}
