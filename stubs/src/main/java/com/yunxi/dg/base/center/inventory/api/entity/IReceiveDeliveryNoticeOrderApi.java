package com.yunxi.dg.base.center.inventory.api.entity;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IReceiveDeliveryNoticeOrderApi {
    RestResponse<ReceiveDeliveryNoticeOrderDto> create(ReceiveDeliveryNoticeOrderDto receiveDeliveryNoticeOrderDto);

    RestResponse<Void> cancel(String param);
}
