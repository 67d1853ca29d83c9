/*
 * Handles delivery notice order queries under /v1/deliveryNoticeOrder: lookup by path id, a paged
 * filter query, and a paged view of notice WMS status records. Every call is passed unchanged to
 * the injected IDeliveryNoticeOrderQueryApi, and its RestResponse is returned as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryNoticeOrderRespDto;
import com.brasanor.tcbj.api.query.IDeliveryNoticeOrderQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/deliveryNoticeOrder")
public class DeliveryNoticeOrderRest implements IDeliveryNoticeOrderQueryApi {

    @Resource
    private IDeliveryNoticeOrderQueryApi deliveryNoticeOrderQueryApi;

    @Override
    public RestResponse<DeliveryNoticeOrderRespDto> queryById(@PathVariable(value = "id") Long id) {
        return deliveryNoticeOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<DeliveryNoticeOrderRespDto>>  queryByPage(@RequestBody DeliveryNoticeOrderReqDto filter){
        return deliveryNoticeOrderQueryApi.queryByPage(filter);
    }

    @Override
    public RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryNoticeWmsPage(@RequestBody CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto) {
        // The WMS status page uses its own request and response DTOs, separate from the order
        // filter used by queryByPage.
        return deliveryNoticeOrderQueryApi.queryNoticeWmsPage(csNoticeWmsStatusReqDto);
    }

}
