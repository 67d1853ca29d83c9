/*
 * Reads inspection-release operation log records for finished inventory, either by id or by page.
 * Each call is delegated to IInspectionReleaseOperateLogService and the result is wrapped in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleaseOperateLogQueryApi;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOperateLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 成品库存检验释放操作日志查询
 *
 */
@Service
public class InspectionReleaseOperateLogQueryApiImpl implements IInspectionReleaseOperateLogQueryApi {

    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;
    /**
     * 通过id查询简要信息
     *
     * @param id
     * @return 成品库存检验释放操作日志
     */
    @Override
    public RestResponse<InspectionReleaseOperateLogRespDto> queryById(Long id) {
        // The id goes to the service unchecked.
        return new RestResponse<>(inspectionReleaseOperateLogService.queryById(id));
    }

    /**
     * 查询简要信息，分页返回
     *
     * @param dto
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByPage(InspectionReleaseOperateLogReqDto dto) {
        // The paging and filter values travel inside the DTO.
        // InspectionReleaseOrderQueryApiImpl.queryByLogPage takes the same DTO and returns the
        // same result type, but it goes through IInspectionReleaseOrderService instead.
        return new RestResponse<>(inspectionReleaseOperateLogService.queryByPage(dto));
    }
}
