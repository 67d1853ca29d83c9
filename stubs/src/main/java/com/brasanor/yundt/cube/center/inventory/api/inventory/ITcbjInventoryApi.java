package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;

import java.util.List;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;

/** Stand-in for the platform inventory center's API (outside code); answered by the centers' stand-in. */
public interface ITcbjInventoryApi {

    RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto reqDto);

    RestResponse<List<TcbjInventoryActRespDto>> inventoryActQuery(TcbjInventoryActReqDto reqDto);
}
