/*
 * Declares the remote HTTP contract for sorting expense detail report records held by a separate
 * report service: create, update, fetch by id, logical delete, reassign the billing organization,
 * and paged search. Spring Cloud OpenFeign builds the implementation from these annotations. Each
 * method call becomes a POST to its mapped path, even for reads and deletes, with the DTO sent as
 * the request body or the id placed in the path. Results come wrapped in RestResponse, and the
 * paged query returns a PageHelper PageInfo holding one page of rows plus paging totals.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.simpleframework.xml.core.Validate;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The target service name comes from a property, with a built-in default. The url property
 * defaults to empty, so Feign resolves the service by name. Setting it points this client at a
 * fixed address instead. The contextId keeps this client's configuration separate from other Feign
 * clients aimed at the same service.
 */
@Api(tags = "基线-报表中心-分拣计费明细报表服务接口")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISortingExpenseDetailApi", name = "${com.yunxi.dg.base.center.report.api.name:yunxi-dg-base-center-report}", url = "${com.yunxi.dg.base.center.report.api:}")
public interface ISortingExpenseDetailApi {


    /**
     * 新增对象
     *
     * @param sortingExpenseDetailDto
     * @return Long
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/insert")
    @ApiOperation(value = "新增分拣计费明细报表数据", notes = "新增分拣计费明细报表数据")
    RestResponse<Long> insert(@RequestBody SortingExpenseDetailDto sortingExpenseDetailDto);


    /**
     * 修改对象
     *
     * @param sortingExpenseDetailDto
     * @return void
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/update")
    @ApiOperation(value = "更新分拣计费明细报表数据", notes = "更新分拣计费明细报表数据")
    RestResponse<Void> update(@RequestBody SortingExpenseDetailDto sortingExpenseDetailDto);


    /**
     * 查询单个对象
     *
     * @param id
     * @return SortingExpenseDetailDto
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/get/{id}")
    @ApiOperation(value = "根据id获取分拣计费明细报表数据", notes = "根据id获取分拣计费明细报表数据")
    RestResponse<SortingExpenseDetailDto> get(@PathVariable(value = "id", required = true) Long id);


    /**
     * 删除对象
     *
     * @param id
     * @return void
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/logicDelete/{id}")
    @ApiOperation(value = "逻辑删除分拣计费明细报表数据", notes = "逻辑删除分拣计费明细报表数据")
    RestResponse<Void> logicDelete(@PathVariable(value = "id", required = true) Long id);


    /**
     * 修改计费组织
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/updateBillOrg/")
    @ApiOperation(value = "修改计费组织", notes = "修改计费组织")
    RestResponse<Void> updateBillOrg(@RequestBody @Validate UpdateBillOrgDto billOrgDto);


    /**
     * 分页查询分拣计费明细报表数据
     *
     * @param reqDto 分拣计费明细报表请求dto
     * @return 分拣计费明细报表dto
     */
    @PostMapping(value = "/v1/sortingExpenseDetail/page")
    @ApiOperation(value = "分页查询分拣计费明细报表数据", notes = "分页查询分拣计费明细报表数据")
    RestResponse<PageInfo<SortingExpenseDetailReportDto>> page(@RequestBody SortingExpenseDetailReportPageReqDto reqDto);

}
