package com.yx.tcbj.center.api.query;

import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemExportQueryReqDto;
import com.yx.tcbj.center.api.dto.response.ItemExportQueryRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.yx.tcbj.center.api.dto.request.ItemShopQueryReqDto;

import java.util.List;

/** Stand-in for the platform item center extension's API (outside code); answered by the centers' stand-in. */
public interface IItemCenterQueryApi {

    RestResponse<List<ItemDetailBaseInfoRespDto>> queryShopItemList(ItemShopQueryReqDto reqDto);

    RestResponse<PageInfo<ItemExportQueryRespDto>> queryExportPage(ItemExportQueryReqDto itemExportQueryReqDto);
}
