/*
 * Declares an OpenFeign client that reads gift allowance control rules from the
 * tcbj-center-control service under /v1/trControlGiftRule, with its base URL taken from the
 * tcbj.center.control.api property. Each method becomes one GET whose answer comes back wrapped in
 * RestResponse, and the calls share no state or required order. The contextId keeps this bean
 * apart from sibling clients that use the same service name.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 赠品额度管控规则主表 查询服务接口
 * </p>
 *
 */
@Api(tags = "赠品额度管控规则主表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftRuleQueryApi", path = "/v1/trControlGiftRule", url = "${tcbj.center.control.api:}")
public interface ITrControlGiftRuleQueryApi {

    /**
     * The id fills the path, so id 42 becomes GET /v1/trControlGiftRule/42. The reply type is
     * BizContolGiftRespDto, not the TrControlGiftRuleRespDto used by the page query.
     */
    @ApiOperation(value="根据id查询赠品额度管控规则主表", notes="根据id查询赠品额度管控规则主表")
    @GetMapping(value = "/{id}")
    RestResponse<BizContolGiftRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter string is sent unchanged as one query parameter. With pageNum 2 and pageSize 10,
     * the PageInfo covers the second block of ten matching rows.
     */
    @ApiOperation(value="赠品额度管控规则主表分页数据", notes="根据filter查询条件查询赠品额度管控规则主表数据，filter=TrControlGiftRuleReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftRuleRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                 @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Pages by customer code and status and returns GiftAmountItemRespDto items instead of rule
     * rows. Status is sent as given, with 0 declared as its default.
     */
    @GetMapping("/queryRulePageByCustomerCode")
    @ApiOperation(value = "h5端会员中心根据客户code查询客户的规则列表", notes = "h5端会员中心根据客户code查询客户的规则列表")
    RestResponse<PageInfo<GiftAmountItemRespDto>> queryRulePageByCustomerCode(@RequestParam("customerCode")String customerCode,
                                                                              @RequestParam(name = "status",required = true, defaultValue = "0") Integer status,
                                                                              @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize
    );
}
