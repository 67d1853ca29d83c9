/*
 * Exposes outbound notice order queries under /v1/outNoticeOrder. These cover a record by id,
 * filtered pages, in-transit qualified notices, delivery time data and a count of related notice
 * orders. Each method hands its argument to another IOutNoticeOrderQueryApi bean and returns the
 * result unchanged. Most results are wrapped in RestResponse, but queryDeliveryTimeExt returns a
 * bare DatalargescreenDeliveryTimeVo, so callers read that body directly.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CountRelateNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.CountRelateNoticeOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.api.query.IOutNoticeOrderQueryApi;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/outNoticeOrder"})
public class OutNoticeOrderRest implements IOutNoticeOrderQueryApi {

    // @Resource matches this field by name first; the bean it reaches must not be this controller,
    // which implements the same interface.
    @Resource
    private IOutNoticeOrderQueryApi outNoticeOrderQueryApi;

    // @PathVariable("id") needs an {id} variable in the mapped path; a non-numeric segment fails
    // Long conversion before the delegate is called.
    @Override
    public RestResponse<OutNoticeOrderRespDto> queryById(@PathVariable("id") Long id) {
        return this.outNoticeOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderRespDto>> queryByPage(@RequestBody OutNoticeOrderReqDto filter) {
        // The whole filter, paging included, is the JSON body, and the delegate decides what an
        // empty filter returns.
        return this.outNoticeOrderQueryApi.queryByPage(filter);
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        return this.outNoticeOrderQueryApi.queryInTransitQualifiedNotice(reqDto);
    }

    @Override
    public RestResponse<PageInfo<DeliveryTimeLimitRespDto>> queryDeliveryTime(DeliveryTimeLimitReqDto deliveryTimeLimitReqDto) {
        return this.outNoticeOrderQueryApi.queryDeliveryTime(deliveryTimeLimitReqDto);
    }

    // Returns a single count object rather than a page.
    @Override
    public RestResponse<CountRelateNoticeOrderRespDto> countRelateNoticeOrder(CountRelateNoticeOrderReqDto reqDto) {
        return this.outNoticeOrderQueryApi.countRelateNoticeOrder(reqDto);
    }

    // warehouseCode is a required query parameter, and the delegate's VO is returned as the
    // response body without a RestResponse wrapper.
    @Override
    public DatalargescreenDeliveryTimeVo queryDeliveryTimeExt(@RequestParam("warehouseCode") String warehouseCode) {
        return outNoticeOrderQueryApi.queryDeliveryTimeExt(warehouseCode);
    }
}
