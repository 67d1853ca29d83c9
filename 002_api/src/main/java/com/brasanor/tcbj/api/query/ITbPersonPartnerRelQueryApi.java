/*
 * Declares a Feign client for the report service's person-channel relation data under
 * /v1/tbPersonPartnerRel, used for salesman lookups. It offers a lookup by id and two paged GET
 * queries driven by a filter string. It also has two POST queries that take a
 * TbPersonPartnerRelReqDto body and return unpaged lists. Two methods share the name queryByPage;
 * Java tells them apart by parameter types, and each maps to its own path.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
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
 * <p>
 * 人员渠道关系表 服务类
 * </p>
 */
@Api(tags = "报表中心：业务员服务")
@FeignClient(contextId  = "com-brasanor-tcbj-api-api-query-ITbPersonPartnerRelQueryApi",name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tbPersonPartnerRel", url = "${tcbj.center.report.api:}")
public interface ITbPersonPartnerRelQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询", notes="根据id查询")
    RestResponse<TbPersonPartnerRelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Returns relation rows as a page. filter is required, and pageNum and pageSize are declared
     * to default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="分页数据", notes="根据filter查询条件查询数据，filter=TbPersonPartnerRelReqDto")
    RestResponse<PageInfo<TbPersonPartnerRelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                               @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);
    /**
     * Posts the DTO to /queryByPost and returns every matching row without paging.
     */
    @PostMapping(value = "/queryByPost")
    @ApiOperation(value="查询人员数据", notes="根据tbPersonPartnerRelReqDto 查询条件查询数据")
    RestResponse<List<TbPersonPartnerRelRespDto>> queryByPost(@RequestBody TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto);

    /**
     * This overload of queryByPage is unpaged despite its name and posts to /queryPersonPartner. A
     * caller passing a DTO reaches this method rather than the filter-string page query.
     */
    @PostMapping(value = "/queryPersonPartner")
    @ApiOperation(value="查询业务员信息", notes="根据filter查询条件查询数据，filter=TbPersonPartnerRelReqDto")
    RestResponse<List<TbPersonPartnerRelRespDto>> queryByPage(@RequestBody TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto);

    /**
     * Pages a different result type, StoreSalesmanRelationRespDto, from /salesman/page. With
     * pageSize 20 and pageNum 2 it asks for rows 21 to 40.
     */
    @GetMapping(value = "/salesman/page")
    @ApiOperation(value="业务员分页数据", notes="业务员分页数据")
    RestResponse<PageInfo<StoreSalesmanRelationRespDto>> querySalesmanByPage(@RequestParam(value = "filter") String filter,
                                                              @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
