/*
 * Declares handlers for Jzt order status callbacks and outbound result callbacks, each taking its
 * own request DTO and answering with a RestResponse of Void.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderStatusCallbackReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOutboundCallbackReqDto;

public interface JztCallbackService {
    RestResponse<Void> handleOrderStatus(JztOrderStatusCallbackReqDto reqDto);

    RestResponse<Void> handleOutboundResult(JztOutboundCallbackReqDto reqDto);
}
