/*
 * Runs paged inventory queries over two sources, WMS and EAS, which share one request type. Both
 * calls forward to IViewService and wrap the PageInfo it returns in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IViewService;
import com.brasanor.tcbj.center.openapi.api.dto.request.VInventoryPcpReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.VInventoryPcpRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IViewQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ViewQueryApiImpl implements IViewQueryApi {

    @Resource
    private IViewService viewService;

    @Override
    public RestResponse<PageInfo<VInventoryPcpRespDto>> queryWmsInventoryByPage(VInventoryPcpReqDto reqDto) {
        // Takes the same request DTO as the EAS query; only the service method called decides
        // which inventory source is read.
        return new RestResponse<>(viewService.queryWmsInventoryByPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<VInventoryPcpRespDto>> queryEasInventoryByPage(VInventoryPcpReqDto reqDto){
        return new RestResponse<>(viewService.queryEasInventoryByPage(reqDto));
    }
}
