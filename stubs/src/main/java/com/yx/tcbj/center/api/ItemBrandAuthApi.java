package com.yx.tcbj.center.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.rest.RestResponse;
import java.util.List;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface ItemBrandAuthApi {

    RestResponse<List<String>> checkBrandsExist(List<String> list);

    RestResponse<List<BrandRespDto>> queryBrandsByName(String str);
}
