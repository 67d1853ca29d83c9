/*
 * Declares the three distributor notification entry points: order cancellation, outbound result
 * and return creation. Each takes its own request DTO and returns a RestResponse. Only return
 * creation returns a body; the other two return Void.
 */
package com.brasanor.tcbj.app.open.biz.service.distributor;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOutboundReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorReturnCreateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorReturnCreateRespDto;

public interface DistributorNotifyService {
    RestResponse<Void> handleOrderCancel(DistributorOrderCancelReqDto reqDto);


    RestResponse<Void> handleOutboundResult(DistributorOutboundReqDto reqDto);

    RestResponse<DistributorReturnCreateRespDto> handleCreateDistributorReturn(DistributorReturnCreateReqDto reqDto);
}
