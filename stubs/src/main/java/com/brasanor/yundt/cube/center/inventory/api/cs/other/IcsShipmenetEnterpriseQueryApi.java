package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;

/** Stand-in for an API of the platform inventory center (outside code). */
public interface IcsShipmenetEnterpriseQueryApi {

    RestResponse<PageInfo<CsShipmenetEnterpriseRespDto>> queryByPage(CsShipmenetEnterpriseQueryDto queryDto);

    RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(Long id);
}
