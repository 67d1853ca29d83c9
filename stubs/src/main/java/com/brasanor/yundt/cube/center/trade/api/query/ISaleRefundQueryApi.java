package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISaleRefundQueryApi {
    RestResponse<SaleRefundRespDto> queryByRefundNo(String param);

    RestResponse<List<SaleRefundRespDto>> queryDetailByPlatformRefundNo(String param);
}
