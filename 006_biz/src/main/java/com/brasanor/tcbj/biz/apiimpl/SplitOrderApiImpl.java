/*
 * Forwards split-order requests to ISplitOrderService. A single add returns the Long id the
 * service assigns, a batch add returns the service's result list, and clearing returns the shared
 * RestResponse.VOID. No validation or mapping happens here; the DTOs and the list reach the
 * service as received.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISplitOrderApi;
import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAddSplitOrderBatchResDto;
import com.brasanor.tcbj.biz.service.ISplitOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
*
* 分账信息接口实现
*/
@Service
public class SplitOrderApiImpl implements ISplitOrderApi {

    @Resource
    private ISplitOrderService splitOrderService;

    @Override
    public RestResponse<Long> addSplitOrder(SplitOrderAddReqDto addReqDto) {
        Long id = splitOrderService.addSplitOrder(addReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<List<CiticAddSplitOrderBatchResDto>> addSplitOrderBatch(List<SplitOrderAddReqDto> list) {
        // The incoming list is passed as is, so the service alone decides how an empty or null
        // list is handled or rejected.
        List<CiticAddSplitOrderBatchResDto> citicAddSplitOrderBatchResDtoList = splitOrderService.addSplitOrderBatch(list);
        return new RestResponse<>(citicAddSplitOrderBatchResDtoList);
    }

    @Override
    public RestResponse<Void> splitOrderClear(SplitOrderClearReqDto dto) {
        splitOrderService.splitOrderClear(dto);
        return RestResponse.VOID;
    }

}
