/*
 * Spring Cloud OpenFeign builds a proxy for this interface that posts to the service at the
 * address resolved from the external.mgmt.url property.
 */
package com.brasanor.tcbj.app.open.biz.feign;

import com.brasanor.rest.RestResponse;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * mgmt 售后服务：配送退货审核后回调。
 */
@FeignClient(name = "mgmt-uncertain-after-sales", url = "${external.mgmt.url}")
public interface IMgmtUncertainAfterSalesFeignClient {

    /**
     * All three arguments go as query parameters, not a request body, and the reply is a
     * RestResponse with no payload.
     */
    @PostMapping("/uncertain/afterSales/notifyDistributorReturnAfterAudit")
    RestResponse<Void> notifyDistributorReturnAfterAudit(@RequestParam("returnNo") String returnNo,
                                                         @RequestParam("operator") String operator,
                                                         @RequestParam("auditDesc") String auditDesc);
}
