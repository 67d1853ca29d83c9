/*
 * Declares the Feign client for the main safe-stock control rule resource at
 * /v1/control/inventory. It offers a lookup by id, a paged search, and two ways to ask which
 * active rules apply to a customer. Unlike the sibling clients, the paged search is a POST whose
 * criteria, including any paging, travel in a BizControlInventoryReqDto request body. Both rule
 * queries return a plain list of controlled-item rows, not a page. The GET form passes the
 * customer id, area code and item id list as optional query parameters, while the POST form
 * bundles them into CustomerControlInventoryReqDto.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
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
 * Every parameter of queryRuleByCustomer is optional, and Feign leaves any null one out of the
 * query string. Feign sends itemIdList as a repeated parameter, so ids 5 and 7 become
 * itemIdList=5&itemIdList=7. As with the other clients, an empty url property makes Feign find the
 * service by name.
 */
@Api(tags = "安全库存管控表服务")
@FeignClient(value = "tcbj-center-control", path = "/v1/control/inventory", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-IControlInventoryQueryApi")
public interface IControlInventoryQueryApi {

    /**
     * 根据id查询 安全库存管控表返回ControlInventoryRespDto
     *
     * @param id id
     * @return ControlInventoryRespDto
     */
    @ApiOperation(value = "根据id查询安全库存管控表", notes = "根据id查询安全库存管控表")
    @GetMapping(value = "/{id}")
    RestResponse<ControlInventoryRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据查询条件查询 安全库存管控表数据，并分页
     *
     * @param reqDto 查询条件
     * @return 分页数据
     */
    @ApiOperation(value = "安全库存管控表分页数据", notes = "根据filter查询条件查询安全库存管控表数据，filter=ControlInventoryReqDto")
    @PostMapping(value = "/page")
    public RestResponse<PageInfo<ControlInventoryRespDto>> queryByPage(@RequestBody BizControlInventoryReqDto reqDto);

    /**
     * 根据客户信息查询适合当前客户生效中的管控规则
     *
     * @param customerId 客户档案id
     * @param customerAreaCode 区域编码
     * @param itemIdList 商品table id
     * @return 管控商品列表
     */
    @ApiOperation(value = "根据客户信息查询适合当前客户生效中的管控规则",notes = "根据客户信息查询适合当前客户生效中的管控规则")
    @GetMapping(value = "/rule/query")
    RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomer(
            @RequestParam(value = "customerId", required = false) Long customerId,
            @RequestParam(value = "customerAreaCode", required = false) String customerAreaCode,
            @RequestParam(value = "itemIdList", required = false) List<Long> itemIdList);

    /**
     * 根据客户信息查询适合当前客户生效中的管控规则
     *
     * @param reqDto 客户查询条件
     */
    @ApiOperation(value = "根据客户信息查询适合当前客户生效中的管控规则", notes = "根据客户信息查询适合当前客户生效中的管控规则")
    @PostMapping(value = "/rule/queryRuleByCustomerNew")
    RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomerNew(
            @RequestBody CustomerControlInventoryReqDto reqDto);
}
