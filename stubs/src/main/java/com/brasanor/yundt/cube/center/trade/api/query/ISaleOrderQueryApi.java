package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISaleOrderQueryApi {
    RestResponse<BizSaleOrderRespDto> queryByOrderNo(String param);

    RestResponse<List<SaleOrderRespDto>> queryByParamList(SaleOrderQueryReqDto saleOrderQueryReqDto);

    RestResponse<String> getSaleOrderNo();
}
