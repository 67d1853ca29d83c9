/*
 * Reads inspection-release order report rows by id, by filtered page, or as a list matching a
 * request DTO. Each call is forwarded to IInspectionReleaseOrderReportService and the result is
 * wrapped in a RestResponse with an explicit type argument.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReportReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderReportRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleaseOrderQueryReportApi;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderReportService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 检验释放单据报表
 *
 */
@Service
public class InspectionReleaseOrderQueryReportApiImpl implements IInspectionReleaseOrderQueryReportApi {

    @Resource
    private IInspectionReleaseOrderReportService inspectionReleaseOrderReportService;
    /**
     * 通过id查询简要信息
     *
     * @param id
     * @return 检验释放单据报表
     */
    @Override
    public RestResponse<InspectionReleaseOrderReportRespDto> queryById(Long id) {
        return new RestResponse<InspectionReleaseOrderReportRespDto>(inspectionReleaseOrderReportService.queryById(id));
    }

    /**
     * 查询简要信息，分页返回
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOrderReportRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string, page number and page size are handed to the service as given; no
        // defaults are applied here.
        return new RestResponse<PageInfo<InspectionReleaseOrderReportRespDto>>(inspectionReleaseOrderReportService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 查询过滤条件信息
     *
     * @param reqDto
     * @return 检验释放单据报表
     */
    @Override
    public RestResponse<List<InspectionReleaseOrderReportRespDto>> queryByParams(InspectionReleaseOrderReportReqDto reqDto) {
        // This returns whatever list the service builds from the DTO. Unlike queryByPage, the
        // result carries no paging metadata.
        return new RestResponse<List<InspectionReleaseOrderReportRespDto>>(inspectionReleaseOrderReportService.queryByParams(reqDto));
    }
}
