/*
 * Serves batch adjustment order lookups under /v1/batchAdjustmentOrder by forwarding each call
 * unchanged to the injected IBatchAdjustmentOrderQueryApi bean and returning its RestResponse as
 * is. queryById takes the id from the path variable named id, and queryByPage binds its filter
 * from the JSON request body; the page comes back as the PageInfo the delegate returns.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.BatchAdjustmentOrderRespDto;
import com.brasanor.tcbj.api.query.IBatchAdjustmentOrderQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * BatchAdjustmentOrder
 *
 *
 */
@RestController
@RequestMapping(value = "/v1/batchAdjustmentOrder")
public class BatchAdjustmentOrderRest implements IBatchAdjustmentOrderQueryApi {

    @Resource
    private IBatchAdjustmentOrderQueryApi batchAdjustmentOrderQueryApi;


    @Override
    public RestResponse<BatchAdjustmentOrderRespDto> queryById(@PathVariable("id") Long id){
        return batchAdjustmentOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<BatchAdjustmentOrderRespDto>> queryByPage(@RequestBody BatchAdjustmentOrderReqDto batchAdjustmentOrderReqDto){
        return batchAdjustmentOrderQueryApi.queryByPage(batchAdjustmentOrderReqDto);
    }
}
