package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpSaleRefundApi {
    RestResponse<Void> verifyInSaleRefund(SaleRefundReqDto saleRefundReqDto);

    RestResponse<Void> cancelSaleRefund(SaleRefundReqDto saleRefundReqDto);
}
