/*
 * Takes a batch of AllotOrderDto orders for multi-allot order creation in one call.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;

import java.util.List;

public interface IExternalInPutExtService {
    void multiAllotOrderAdd2(List<AllotOrderDto> orderList);
}
