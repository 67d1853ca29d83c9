/*
 * Answers queries on delivery notice orders and on their WMS status records through two injected
 * services. Lookups by id and paged searches of notice orders go to the notice order service. The
 * WMS status page goes to a separate status service. Each result is wrapped unchanged in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryNoticeOrderRespDto;
import com.brasanor.tcbj.api.query.IDeliveryNoticeOrderQueryApi;
import com.brasanor.tcbj.biz.service.ICsNoticeWmsStatusService;
import com.brasanor.tcbj.biz.service.IDeliveryNoticeOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 指令单 查询实现
 * </p>
 */
@Service
public class DeliveryNoticeOrderQueryApiImpl implements IDeliveryNoticeOrderQueryApi {

    @Resource
    private IDeliveryNoticeOrderService deliveryNoticeOrderService;
    /**
     * Used only by queryNoticeWmsPage; the other two methods never touch it.
     */
    @Resource
    private ICsNoticeWmsStatusService iCsNoticeWmsStatusService;

    @Override
    public RestResponse<DeliveryNoticeOrderRespDto> queryById(Long id) {
        return new RestResponse<>(deliveryNoticeOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DeliveryNoticeOrderRespDto>> queryByPage(DeliveryNoticeOrderReqDto filter) {
        return new RestResponse<>(deliveryNoticeOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryNoticeWmsPage(CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto) {
        // The page comes from the status service's own queryByPage, not from the notice order
        // service.
        return new RestResponse<>(iCsNoticeWmsStatusService.queryByPage(csNoticeWmsStatusReqDto));
    }
    
}
