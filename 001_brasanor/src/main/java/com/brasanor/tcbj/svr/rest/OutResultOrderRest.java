/*
 * Exposes outbound result order queries under /v1/outResultOrder. These range from single lookups
 * by id, consign number or relevance number to filtered pages, recent deliveries, delivery
 * information, anomaly pages and in-transit cargo counts. Each method forwards its arguments, in
 * the order received, to another IOutResultOrderQueryApi bean and returns the response unchanged.
 * queryByPage, queryByPageInResult, queryDetailByPage and queryAnomalyPage all take
 * OutResultOrderReqDto, so a change to that DTO touches all four.
 */
package com.brasanor.tcbj.svr.rest;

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
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/outResultOrder"})
public class OutResultOrderRest implements IOutResultOrderQueryApi {
    // Resolved by field name first under @Resource; it must reach a bean other than this
    // controller.
    @Resource
    private IOutResultOrderQueryApi outResultOrderQueryApi;

    @Override
    public RestResponse<OutResultOrderRespDto> queryById(@PathVariable("id") Long id) {
        return this.outResultOrderQueryApi.queryById(id);
    }

    // consignNo and cspNo are both path variables and are passed to the delegate in this order;
    // swapping them here would swap the lookup keys.
    @Override
    public RestResponse<OutResultOrderRespDto> queryByConsignNo(@PathVariable("consignNo") String consignNo, @PathVariable("cspNo") String cspNo) {
        return this.outResultOrderQueryApi.queryByConsignNo(consignNo, cspNo);
    }

    // Takes the same two path variables as queryByConsignNo but returns detail rows as a list
    // instead of one order.
    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryCsOutResultByConsignNos(@PathVariable("consignNo") String consignNo, @PathVariable("cspNo") String cspNo) {
        return outResultOrderQueryApi.queryCsOutResultByConsignNos(consignNo, cspNo);
    }


    // Pages over whole orders, while queryDetailByPage takes the same filter but pages over detail
    // rows.
    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryByPage(@RequestBody OutResultOrderReqDto filter) {
        return this.outResultOrderQueryApi.queryByPage(filter);
    }

    // Takes the same filter and page type as queryByPage but calls the delegate's in-result
    // variant.
    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryByPageInResult(OutResultOrderReqDto filter) {
        return this.outResultOrderQueryApi.queryByPageInResult(filter);
    }

    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(@RequestBody OutResultOrderReqDto filter) {
        return this.outResultOrderQueryApi.queryDetailByPage(filter);
    }

    @Override
    public RestResponse<PageInfo<RecentDeliveredRespDto>> queryRecentDelivered(RecentDeliveredReqDto reqDto) {
        return this.outResultOrderQueryApi.queryRecentDelivered(reqDto);
    }

    // One order number can yield several DeliveryInformationRespDto entries, hence the list
    // result.
    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryDeliveryInformation(String bussinessOrderNo) {
        return this.outResultOrderQueryApi.queryDeliveryInformation(bussinessOrderNo);
    }

    @Override
    public RestResponse<PageInfo<OutResultOrderRespDto>> queryAnomalyPage(@RequestBody OutResultOrderReqDto outResultOrderReqDto) {
        // Reuses the common result-order filter; which orders count as anomalies is decided by the
        // delegate.
        return outResultOrderQueryApi.queryAnomalyPage(outResultOrderReqDto);
    }

    @Override
    public RestResponse<List<IntransitCargoRespDto>> queryIntransitCargoNum(@RequestBody IntransitCargoQueryDto queryDto) {
        // The JSON body selects the cargo, and the delegate returns one IntransitCargoRespDto per
        // entry it finds.
        return outResultOrderQueryApi.queryIntransitCargoNum(queryDto);
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(@PathVariable("relevanceNo")  String relevanceNo){
        // relevanceNo comes from the path, and one number can match several detail rows.
        return outResultOrderQueryApi.queryDetailByRelevanceNo(relevanceNo);
    }

    @Override
    public RestResponse<List<String>> querySfHgResultOrder() {
        // Takes no input, so the delegate alone decides the whole result list.
        return outResultOrderQueryApi.querySfHgResultOrder();
    }
}
