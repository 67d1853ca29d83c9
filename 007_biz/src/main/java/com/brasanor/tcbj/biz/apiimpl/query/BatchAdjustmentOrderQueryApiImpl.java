/*
 * Read-only entry point for batch adjustment orders. Each method hands its argument unchanged to
 * the injected service and wraps whatever the service returns in a new RestResponse, adding no
 * checks or mapping of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.BatchAdjustmentOrderRespDto;
import com.brasanor.tcbj.api.query.IBatchAdjustmentOrderQueryApi;
import com.brasanor.tcbj.biz.service.IBatchAdjustmentOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>批次调整单查询实现</p>
 */
@Service
public class BatchAdjustmentOrderQueryApiImpl implements IBatchAdjustmentOrderQueryApi {

    @Resource
    private IBatchAdjustmentOrderService batchAdjustmentOrderService;

    @Override
    public RestResponse<BatchAdjustmentOrderRespDto> queryById(Long id) {
        return new RestResponse<>(batchAdjustmentOrderService.queryById(id));
    }

    /**
     * A null filter is passed on as is, so how it is treated depends on the service.
     */
    @Override
    public RestResponse<PageInfo<BatchAdjustmentOrderRespDto>> queryByPage(BatchAdjustmentOrderReqDto filter) {
        return new RestResponse<>(batchAdjustmentOrderService.queryByPage(filter));
    }

}
