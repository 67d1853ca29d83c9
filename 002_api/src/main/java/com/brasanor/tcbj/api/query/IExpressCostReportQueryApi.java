package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ExpressCostReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 快递费用报表服务
 */
@Api(tags = "快递费用报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IExpressCostReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/express/cost/report", url = "${tcbj.center.report.api:}")
public interface IExpressCostReportQueryApi {

    /**
     * 根据id查询快递费用报表
     *
     * @param id
     * @return
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询快递费用报表", notes = "根据id查询快递费用报表")
    RestResponse<ExpressCostReportRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询快递费用报表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = {"/page"})
    @ApiOperation(value = "快递费用报表分页数据", notes = "根据filter查询条件查询快递费用报表数据，filter=ExpressCostReportReqDto")
    RestResponse<PageInfo<ExpressCostReportRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
