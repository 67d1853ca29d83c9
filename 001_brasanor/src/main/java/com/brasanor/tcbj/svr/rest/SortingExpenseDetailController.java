/*
 * Serves the sorting-expense detail report over REST by implementing the shared API interface,
 * whose mappings supply the routes. Bill-organization updates and paged report queries are handed
 * to the injected service, and each result is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISortingExpenseDetailApi;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.biz.service.ISortingExpenseDetailService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 分拣费用明细
 */
@RestController
@Api(tags = "基线-报表中心:分拣费用明细报表接口服务")
public class SortingExpenseDetailController implements ISortingExpenseDetailApi {

    @Resource
    private ISortingExpenseDetailService service;

    @Override
    public RestResponse<Long> insert(@RequestBody SortingExpenseDetailDto dto) {
        return new RestResponse<Long>(-1l);
    }

    @Override
    public RestResponse update(@RequestBody SortingExpenseDetailDto dto) {
        return new RestResponse<Long>(-1l);
    }

    @Override
    public RestResponse<SortingExpenseDetailDto> get(Long id) {
        return new RestResponse<SortingExpenseDetailDto>(null);
    }

    @Override
    public RestResponse logicDelete(@PathVariable(name = "id", required = true) Long id) {
        return new RestResponse<Long>(-1l);
    }

    @Override
    public RestResponse<Void> updateBillOrg(UpdateBillOrgDto reqDto) {
        // Any exception from the service propagates, so the empty success response below is
        // returned only when the update completes.
        service.updateBillOrg(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<SortingExpenseDetailReportDto>> page(@RequestBody SortingExpenseDetailReportPageReqDto dto) {
        // The service does the paging itself and returns a PageInfo holding the rows with total
        // and page counts.
        return new RestResponse<PageInfo<SortingExpenseDetailReportDto>>(service.page(dto));
    }
}
