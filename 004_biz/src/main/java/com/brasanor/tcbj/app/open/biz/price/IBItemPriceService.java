/*
 * Contract for item price lookups used by order code. One method fetches policy prices for a batch
 * of SKUs and the other checks whether an order's price is allowed. BItemPriceService implements
 * it by handing each call to one configured pricing strategy.
 */
package com.brasanor.tcbj.app.open.biz.price;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import java.util.List;

public interface IBItemPriceService {

    /**
     * 获取商品价格
     * @param communalPriceQueryReqDto
     * @return
     */
    RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto);


    /**
     * 查询价格是否符合，是否允许下单
     * @param priceBeanReqDto
     * @return
     */
    RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto);

}
