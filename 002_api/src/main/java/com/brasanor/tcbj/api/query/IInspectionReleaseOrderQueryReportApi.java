package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReportReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName IInspectionReleaseOrderQueryReportApi
 * @Description 检测单管理-放行单报表
 **/
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inspectionReleaseReportOrder",
        url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IInspectionReleaseOrderQueryReportApi")
@Api(tags = "放行单报表服务")
public interface IInspectionReleaseOrderQueryReportApi {

    /**
     * 检测单管理-放行单管理-根据id查询放行单
     *
     * @param id Long
     * @return RestResponse<InspectionReleaseOrderReportRespDto>
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询放行单", notes = "根据id查询放行单")
    RestResponse<InspectionReleaseOrderReportRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 检测单管理-放行单管理-放行单分页数据
     *
     * @param filter   filter
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return RestResponse<PageInfo < InspectionReleaseOrderReportRespDto>>
     */
    @GetMapping("/page")
    @ApiOperation(value = "放行单分页数据", notes = "根据filter查询条件查询放行单数据，filter=InspectionReleaseOrderReqDto")
    RestResponse<PageInfo<InspectionReleaseOrderReportRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 放行单列表查询
     */
    @PostMapping("/queryByParams")
    @ApiOperation(value = "放行单列表查询", notes = "放行单列表查询")
    RestResponse<List<InspectionReleaseOrderReportRespDto>> queryByParams(@RequestBody InspectionReleaseOrderReportReqDto reqDto);

}
