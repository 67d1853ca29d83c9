package com.yx.tcbj.center.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.api.dto.request.SellerSkuPriceReqDto;
import com.yx.tcbj.center.api.dto.response.SellerSkuPriceRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISellerSkuPriceQueryApi {
    RestResponse<List<SellerSkuPriceRespDto>> queryList(SellerSkuPriceReqDto sellerSkuPriceReqDto);
}
