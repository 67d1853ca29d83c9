/*
 * Declares a lookup of Jzt org config, from a query request to a query response.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

public interface JztOrgConfigService {
    QueryJztOrgConfigResp queryJztOrgConfig(QueryJztOrgConfigReq req);
}
