package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import java.util.List;

/** Stand-in for the platform item center's API (outside code); answered by the centers' stand-in. */
public interface IItemQueryApi {


    RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> list);



    RestResponse<List<ItemRespDto>> queryByItemIds(String param);



    RestResponse<ItemRespDto> queryByItemCode(String param);



    RestResponse<List<ItemSkuRelRespDto>> queryItemSkuRelByCodes(List<String> list);



    RestResponse<List<ItemSkuRelRespDto>> queryItemSkuByItemCodes(List<String> list);



    RestResponse<List<ItemRespDto>> queryNewByItemIds(String param);



    RestResponse<List<ItemSkuRespDto>> queryItemSkus(List<Long> list);
}
