/*
 * Serves outbound notice-order queries by forwarding each argument to one injected service: single
 * lookups, pages, in-transit qualified notices, delivery-time data and related-order counts. Every
 * method except the warehouse delivery-time extension wraps the service result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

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
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OutNoticeOrderQueryApiImpl implements IOutNoticeOrderQueryApi {

    /**
     * The only collaborator; every method here delegates to it.
     */
    @Resource
    private IOutNoticeOrderService outNoticeOrderService;

    @Override
    public RestResponse<OutNoticeOrderRespDto> queryById(Long id) {
        return new RestResponse<>(outNoticeOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderRespDto>> queryByPage(OutNoticeOrderReqDto filter) {
        // The filter object goes to the service unmodified.
        return new RestResponse<>(outNoticeOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        return new RestResponse<>(outNoticeOrderService.queryInTransitQualifiedNotice(reqDto));
    }

    @Override
    public RestResponse<PageInfo<DeliveryTimeLimitRespDto>> queryDeliveryTime(DeliveryTimeLimitReqDto deliveryTimeLimitReqDto) {
        return new RestResponse<>(outNoticeOrderService.queryDeliveryTime(deliveryTimeLimitReqDto));
    }

    @Override
    public DatalargescreenDeliveryTimeVo queryDeliveryTimeExt(String warehouseCode) {
        return outNoticeOrderService.queryDeliveryTimeExt(warehouseCode);
    }

    @Override
    public RestResponse<CountRelateNoticeOrderRespDto> countRelateNoticeOrder(CountRelateNoticeOrderReqDto reqDto) {
        // The this. prefix is only style; it reaches the same injected service field as the other
        // methods.
        return new RestResponse<>(this.outNoticeOrderService.countRelateNoticeOrder(reqDto));
    }
}
