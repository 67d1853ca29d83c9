/*
 * Serves two order report queries under /v1/order by implementing two query interfaces and routing
 * each call to its own injected implementation. Cargo-code item lookups go to one bean, and status
 * lookups by original order numbers go to the other. Both responses pass through unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.api.query.IOrderItemReportQueryApi;
import com.brasanor.tcbj.api.query.IOrderReportQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping({"/v1/order"})
@RestController
public class OrderRestReport implements IOrderItemReportQueryApi, IOrderReportQueryApi {

    // @Qualifier ties this field to the bean named orderItemReportQueryApiImpl, so this
    // controller, which also implements the interface, is not chosen in its place.
    @Qualifier("orderItemReportQueryApiImpl")
    @Resource
    private IOrderItemReportQueryApi orderItemQueryApi;

    // Pinned the same way to orderReportQueryApiImpl, keeping the second interface apart from the
    // first.
    @Qualifier("orderReportQueryApiImpl")
    @Resource
    private IOrderReportQueryApi orderReportQueryApi;

    @Override
    public RestResponse<List<OrderOccupyItemRespDto>> queryOrderInfoByCargoCode(@RequestBody OrderOccupyItemReqDto reqDto) {
        return orderItemQueryApi.queryOrderInfoByCargoCode(reqDto);
    }

    /**
     * 根据原始单号查询订单状态列表
     */
    @Override
    public RestResponse<List<OrderAndStatusRespDto>> queryByOrderNos(List<String> orderNos) {
        return orderReportQueryApi.queryByOrderNos(orderNos);
    }

}
