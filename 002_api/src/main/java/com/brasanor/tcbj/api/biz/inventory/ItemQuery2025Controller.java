/*
 * Serves the external SKU code lookup under the /v2025/inventory base path. It takes a warehouse
 * code and SKU code list from the JSON request body and passes them to the service.
 */
package com.brasanor.tcbj.api.biz.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部SKU查询接口
 */
@RestController
@RequestMapping("/v2025/inventory")
public class ItemQuery2025Controller implements IItemQuery2025Api {

    @Resource
    private ItemQuery2025Service itemQuery2025Service;

    @Override
    public RestResponse<QueryExternalSystemCodeResp> queryItemExternalCode(@RequestBody QueryExternalSystemCodeReq queryDto) {
        // The service result is wrapped unchanged in a RestResponse; no validation or filtering
        // happens here.
        return new RestResponse<>(itemQuery2025Service.queryItemExternalCode(queryDto));
    }
}
