/*
 * Reads sampling-release plans and the batches they can apply to, by delegating to
 * IInspectionReleasePlanService and wrapping each result in a RestResponse. Plans are read by id
 * or as a filtered page, while the two batch queries take an InspectionReleasePlanReqDto.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleasePlanQueryApi;
import com.brasanor.tcbj.biz.service.IInspectionReleasePlanService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 抽检释放方案
 *
 */
@Service
public class InspectionReleasePlanQueryApiImpl implements IInspectionReleasePlanQueryApi {

    @Resource
    private IInspectionReleasePlanService inspectionReleasePlanService;
    /**
     * 通过id查询简要信息
     *
     * @param id
     * @return 抽检释放方案
     */
    @Override
    public RestResponse<InspectionReleasePlanRespDto> queryById(Long id) {
        return new RestResponse<>(inspectionReleasePlanService.queryById(id));
    }
    /**
     * 查询简要信息，分页返回
     *
     * @param filter
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleasePlanRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and paging numbers go to the service unchanged.
        return new RestResponse<>(inspectionReleasePlanService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 查询抽检释放批次
     *
     * @param dto
     * @return 批次数据
     */
    @Override
    public RestResponse<List<InspectionReleasePlanRespDto> > queryBatchByPage(InspectionReleasePlanReqDto dto) {
        // Despite the ByPage name, the result type is a plain List, so no total and no page number
        // reach the caller.
        return new RestResponse<>(inspectionReleasePlanService.queryBatchByPage(dto));
    }

    /**
     * 查询抽检可用释放批次
     *
     * @param dto
     * @return 抽检可用释放批次
     */
    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryAvailableByPage(InspectionReleasePlanReqDto dto) {
        // This also returns a plain List, here of LogicInventoryRespDto rather than plan rows. The
        // service builds it from the same request type as queryBatchByPage.
        return new RestResponse<>(inspectionReleasePlanService.queryAvailableByPage(dto));
    }
}
