/*
 * Read-only entry point for logistics records. It looks them up by id, by a list of numbers, by
 * page and by consignment number, fetches delivery information for a document number at several
 * stages, and lists outbound results. Every method passes its arguments unchanged to the one
 * injected logistics info service and wraps the return value in a new RestResponse, so any checks
 * or empty-result handling are left to the service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInfoRespDto;
import com.brasanor.tcbj.api.query.ICsLogisticsInfoQueryApi;
import com.brasanor.tcbj.biz.service.ICsLogisticsInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>物流单信息查询实现</p>
 */
@Service
public class CsLogisticsInfoQueryApiImpl implements ICsLogisticsInfoQueryApi {

    @Resource
    private ICsLogisticsInfoService csLogisticsInfoService;

    @Override
    public RestResponse<CsLogisticsInfoRespDto> queryById(Long id) {
        return new RestResponse<>(csLogisticsInfoService.queryById(id));
    }

    @Override
    public RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(List<String> cspNoList) {
        // The whole number list goes in one service call, and this layer neither removes
        // duplicates nor rejects an empty list.
        return new RestResponse<>(csLogisticsInfoService.queryByCspNos(cspNoList));
    }

    @Override
    public RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(CsLogisticsInfoReqDto reqDto) {
        return new RestResponse<>(csLogisticsInfoService.queryByPage(reqDto));
    }

    @Override
    public RestResponse<LogisticsInfoRespDto> queryLogisticsInfoReqDto(String consignmentNo) {
        // Returns the logistics response for a single consignment number, not a list.
        return new RestResponse<>(csLogisticsInfoService.queryLogisticsInfoReqDto(consignmentNo));
    }

    @Override
    public RestResponse<ConsignmentOrderLogisticsRespDto> queryConsignmentLogisticsInfoReqDto(String consignmentNo) {
        // Uses the same key as the previous query but returns the consignment-order view of the
        // logistics data.
        return new RestResponse<>(csLogisticsInfoService.queryConsignmentLogisticsInfoReqDto(consignmentNo));
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryResultDeliveryInformation(String documentNo) {
        // The four delivery information queries below share one shape: a document number goes in
        // and a list of DeliveryInformationRespDto comes out, with each routed to its own service
        // method.
        return new RestResponse<>(csLogisticsInfoService.queryResultDeliveryInformation(documentNo));
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryOutDeliveryInformation(String documentNo) {
        return new RestResponse<>(csLogisticsInfoService.queryOutDeliveryInformation(documentNo));
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryInformation(String documentNo) {
        return new RestResponse<>(csLogisticsInfoService.queryTakeDeliveryInformation(documentNo));
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryResultInformation(String documentNo) {
        return new RestResponse<>(csLogisticsInfoService.queryTakeDeliveryResultInformation(documentNo));
    }

    /**
     * 物流订单列表查询
     *
     * @param queryDto
     * @return
     */
    @Override
    public RestResponse<List<LogisticOutResultInfoRespDto>> queryLogisticsOutResultByList(LogisticOutResultInfoReqDto queryDto) {
        // Unlike the paged query, this returns a plain list, so the caller gets every match the
        // service yields with no PageInfo totals.
        return new RestResponse<>(csLogisticsInfoService.queryLogisticsOutResultByList(queryDto));
    }

}
