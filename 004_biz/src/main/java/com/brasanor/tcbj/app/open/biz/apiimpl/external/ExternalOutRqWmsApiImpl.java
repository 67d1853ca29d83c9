/*
 * Spring service for the WMS-facing endpoints. The four order endpoints turn their DTO into a
 * property map with Hutool's BeanUtil.beanToMap, because the service methods take maps, and then
 * answer RestResponse.VOID. inventoryQuery instead returns the service's list of RqWmsInventoryDto
 * as the body.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.RqWmsBoundOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.RqWmsInteriorOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsInventoryDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutRqWmsApi;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalOutRqWmsApiImpl implements IExternalOutRqWmsApi {

    @Autowired
    private IExternalOutService externalOutService;

    @Override
    public RestResponse<Void> inBoundOrder(RqWmsBoundOrderDto dto) {
        // beanToMap keys the map by the DTO's property names, so the service must read those
        // names. Inbound and outbound share RqWmsBoundOrderDto.
        externalOutService.inBoundOrder(BeanUtil.beanToMap(dto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> outBoundOrder(RqWmsBoundOrderDto dto) {
        externalOutService.outBoundOrder(BeanUtil.beanToMap(dto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> internalTransaction(RqWmsInteriorOrderDto dto) {
        externalOutService.internalTransaction(BeanUtil.beanToMap(dto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> goodsAdjustment(RqWmsInteriorOrderDto dto) {
        externalOutService.goodsAdjustment(BeanUtil.beanToMap(dto));
        return RestResponse.VOID;
    }

    /**
     * The warehouse code string is passed through as given, and the service's list becomes the
     * response body.
     */
    @Override
    public RestResponse<List<RqWmsInventoryDto>> inventoryQuery(String warehousecode) {
        List<RqWmsInventoryDto> rqWmsInventories= externalOutService.inventoryQuery(warehousecode);
        return new RestResponse<>(rqWmsInventories);
    }
}
