package com.yunxi.dg.base.center.inventory.api.entity;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderDto;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryResultOrderPageReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IReceiveDeliveryResultOrderApi {
    RestResponse<PageInfo<ReceiveDeliveryResultOrderDto>> page(ReceiveDeliveryResultOrderPageReqDto receiveDeliveryResultOrderPageReqDto);

    RestResponse<Void> update(ReceiveDeliveryResultOrderDto receiveDeliveryResultOrderDto);
}
