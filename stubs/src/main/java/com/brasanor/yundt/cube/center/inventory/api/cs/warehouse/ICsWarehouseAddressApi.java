package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsWarehouseAddressApi {
    RestResponse<List<CsWarehouseAddressRespDto>> queryParam(CsWarehouseAddressParamQueryDto csWarehouseAddressParamQueryDto);

    RestResponse<PageInfo<CsWarehouseAddressRespDto>> queryPageInfo(CsWarehouseAddressParamQueryDto csWarehouseAddressParamQueryDto);
}
