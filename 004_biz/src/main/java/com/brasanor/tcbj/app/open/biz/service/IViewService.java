package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.VInventoryPcpReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.VInventoryPcpRespDto;
import com.github.pagehelper.PageInfo;

/**
 * VIEW 视图查询服务
 */
public interface IViewService {

    /**
     * WMS 库存查询（分页）
     */
    PageInfo<VInventoryPcpRespDto> queryWmsInventoryByPage(VInventoryPcpReqDto reqDto);

    /**
     * EAS 库存查询（分页）
     */
    PageInfo<VInventoryPcpRespDto> queryEasInventoryByPage(VInventoryPcpReqDto reqDto);
}
