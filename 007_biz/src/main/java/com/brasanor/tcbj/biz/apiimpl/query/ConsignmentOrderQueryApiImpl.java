/*
 * Read-only entry point for consignment orders, covering lookup by id, filtered pages, waybill
 * report pages and delivery info by business number. Each method forwards its arguments unchanged
 * to the one injected consignment order service and wraps the result in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.query.IConsignmentOrderQueryApi;
import com.brasanor.tcbj.biz.service.IConsignmentOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>寄售预约单api实现</p>
 */
@Service
public class ConsignmentOrderQueryApiImpl implements IConsignmentOrderQueryApi {
    @Resource
    private IConsignmentOrderService consignmentOrderService;

    public RestResponse<ConsignmentOrderRespDto> queryById(Long id) {
        return new RestResponse<>(consignmentOrderService.queryById(id));
    }

    /**
     * Unlike the DTO-based queries, the filter arrives as a raw string with a separate page number
     * and size, and all three go to the service unparsed.
     */
    public RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(consignmentOrderService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ConsignmentOrderReportRespDto>> queryWaybillListPage(ConsignmentOrderReportReDto dto) {
        // Returns a waybill report page keyed by the report request DTO.
        return new RestResponse<>(consignmentOrderService.queryWaybillListPage(dto));
    }

    @Override
    public RestResponse<List<ConsignmentOrderDeliveryInfoRespDto>> queryDeliveryInfoByBusinessNoList(List<String> businessNoList) {
        // A single call fetches delivery info for the whole list of business numbers, which is
        // passed on as given, including duplicates or an empty list.
        return new RestResponse<>(consignmentOrderService.queryDeliveryInfoByBusinessNoList(businessNoList));
    }

}
