package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISellerSkuPriceApi {
    RestResponse<Void> updatePriceList(List<ProductPriceRespDto> list);

    RestResponse<Boolean> addNewPrice(List<ProductPriceRespDto> list);
}
