package com.yunxi.dg.base.center.report.api.entity;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IWmsShippingPickupApi {
    RestResponse<List<String>> findExistingShippingNos(List<String> list);

    RestResponse<Boolean> receiveWmsShippingPickup(List<WmsShippingPickupRequestDto> list);
}
