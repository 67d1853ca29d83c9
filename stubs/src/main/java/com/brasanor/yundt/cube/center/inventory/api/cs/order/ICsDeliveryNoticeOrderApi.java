package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsDeliveryNoticeOrderApi {
    RestResponse<Void> updateOrderStatus(String param, String param2);
}
