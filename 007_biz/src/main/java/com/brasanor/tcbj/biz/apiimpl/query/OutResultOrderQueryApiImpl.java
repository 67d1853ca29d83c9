/*
 * Serves outbound-result order queries by splitting them between two injected services.
 * Header-level lookups, pages, anomaly and in-transit queries go to the order service, while
 * detail pages and detail lookups by relevance number go to the detail service. Each method passes
 * its arguments through unchanged and wraps the returned value in a RestResponse, so the class
 * keeps no state beyond the two service references.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.RecentDeliveredReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.OutResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.RecentDeliveredRespDto;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.biz.service.IOutResultOrderDetailService;
import com.brasanor.tcbj.biz.service.IOutResultOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OutResultOrderQueryApiImpl implements IOutResultOrderQueryApi {

    /**
     * Answers queries on the order records themselves.
     */
    @Resource
    private IOutResultOrderService outResultOrderService;

    /**
     * Answers queries that return detail rows, including the list behind querySfHgResultOrder.
     */
    @Resource
    private IOutResultOrderDetailService outResultOrderDetailService;

    @Override
    public RestResponse<OutResultOrderRespDto> queryById(Long id) {
        return new RestResponse<>(outResultOrderService.queryById(id));
    }

    @Override
    public RestResponse<OutResultOrderRespDto> queryByConsignNo(String consignNo,
        String cspNo) {
        // Both numbers are forwarded in this order; the service decides how the pair narrows the
        // match to a single order.
        return new RestResponse<>(outResultOrderService.queryByConsignNo(consignNo,cspNo));
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryCsOutResultByConsignNos(String consignNo,
        String cspNo) {
        // Takes the same pair of arguments as the single lookup, but the service returns a list of
        // detail records rather than one order.
        return new RestResponse<>(outResultOrderService.queryCsOutResultByConsignNos(consignNo,cspNo));
    }

    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryByPage(OutResultOrderReqDto filter) {
        return new RestResponse<>(outResultOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryByPageInResult(OutResultOrderReqDto filter) {
        // Shares the request type with queryByPage but calls a different service method, so the
        // endpoint chosen decides which page query runs.
        return new RestResponse<>(outResultOrderService.queryByPageInResult(filter));
    }

    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(OutResultOrderReqDto filter) {
        // Takes the same request type as the header pages yet is answered by the detail service,
        // so the page contents are detail rows.
        return new RestResponse<>(outResultOrderDetailService.queryDetailByPage(filter));
    }


    @Override
    public RestResponse<PageInfo<RecentDeliveredRespDto>> queryRecentDelivered(RecentDeliveredReqDto reqDto) {
        return new RestResponse<>(outResultOrderService.queryRecentDelivered(reqDto));
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryDeliveryInformation(String bussinessOrderNo) {
        return new RestResponse<>(outResultOrderService.queryDeliveryInformation(bussinessOrderNo));
    }

    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryAnomalyPage(OutResultOrderReqDto outResultOrderReqDto) {
        return new RestResponse<>(outResultOrderService.queryAnomalyPage(outResultOrderReqDto));
    }

    @Override
    public RestResponse<List<IntransitCargoRespDto>> queryIntransitCargoNum(IntransitCargoQueryDto queryDto) {
        return new RestResponse<>(outResultOrderService.queryIntransitCargoNum(queryDto));
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(String relevanceNo) {
        return new RestResponse<>(outResultOrderDetailService.queryDetailByRelevanceNo(relevanceNo));
    }

    @Override
    public RestResponse<List<String>> querySfHgResultOrder(){
        // Takes no input; the whole result list is chosen by the detail service.
        return new RestResponse<>(outResultOrderDetailService.querySfHgResultOrder());
    }
}
