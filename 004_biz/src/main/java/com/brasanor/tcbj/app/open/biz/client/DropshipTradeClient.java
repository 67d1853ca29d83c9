/*
 * Declares an OpenFeign client that asks a remote trade service to sync shipping details for a
 * dropship order.
 */
package com.brasanor.tcbj.app.open.biz.client;

import com.brasanor.rest.RestResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * An empty url property makes Feign resolve the named service through discovery instead of a fixed
 * address.
 */
@FeignClient(name = "${tcbj.dropship.trade.api.name:icommerceb-mgmt}"
        , path = "/v1/trade/dropship/order"
        , url = "${tcbj.dropship.trade.api:}")
public interface DropshipTradeClient {

    /**
     * 代发订单-同步物流信息
     */
    @PostMapping("/{orderNo}/sync-shipping")
    RestResponse<Object> syncShipping(@PathVariable("orderNo") String thirdOrderNo);

}
