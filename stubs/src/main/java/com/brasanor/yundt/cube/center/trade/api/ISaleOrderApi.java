package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISaleOrderApi {
    RestResponse<Void> updateEasOutOrderNo(List<String> list, String param);

    RestResponse<Void> updateEasVerifyStatus(String param);

    RestResponse<Void> modifySaleOrder(SaleOrderReqDto saleOrderReqDto);

    RestResponse<Void> sapOrderLineUpdate(SapOrderLineUpdateReqDto sapOrderLineUpdateReqDto);

    RestResponse<Void> easCancelOrderLock(String param);

    RestResponse<Void> easDeleteOrderLock(String param);

    RestResponse<Void> updatePssStatus(List<String> list, Integer param);
}
