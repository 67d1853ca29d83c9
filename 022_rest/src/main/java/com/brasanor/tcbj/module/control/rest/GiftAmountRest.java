/*
 * Exposes the H5 gift-quota endpoints and hands each request straight to IGiftAmountService,
 * returning its RestResponse unchanged. The controller keeps no state of its own besides the
 * injected service, and no endpoint needs another to be called first. Checks beyond Spring's
 * request binding and validation are left to the service.
 */
package com.brasanor.tcbj.module.control.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.module.control.biz.dto.request.GiftAmountReqDto;
import com.brasanor.tcbj.module.control.biz.service.IGiftAmountService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * All mappings below are relative to /v1/control/gift, so the order lookup is served at
 * /v1/control/gift/query/customerAmountForOrder.
 */
@Api(tags = "H5赠品额度管控：H5赠品额度管控")
@RestController
@RequestMapping("/v1/control/gift")
public class GiftAmountRest {

    @Resource
    private IGiftAmountService giftAmountService;

    /**
     * Takes a JSON array in the body and answers with a map whose Long keys are chosen by the
     * service.
     */
    @ApiOperation(value = "H5下单操作时，查询客户购买赠品时的赠品额度信息", notes = "H5下单操作时，查询客户购买赠品时的赠品额度信息")
    @PostMapping("/query/customerAmountForOrder")
    public RestResponse<Map<Long, CustomerGiftAmountRespDto>> queryCustomerAmountForOrder(@Valid @RequestBody List<GiftAmountReqDto> reqDto) {
        // Spring parses the JSON array into the list before this call, so a malformed body is
        // rejected with an error before the service runs.
        return giftAmountService.queryCustomerAmountForOrder(reqDto);
    }

    @ApiOperation(value = "H5会员中心，查询客户的赠品额度信息", notes = "H5会员中心，查询客户的赠品额度信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "customerId", value = "客户id", dataType = "Integer", required = true),
            @ApiImplicitParam(name = "role", value = "用户类型 0-小B客户，1-业务员", dataType = "Integer", required = true)
    })
    @GetMapping(value = "/query/queryCustomerAmount")
    public RestResponse<List<TrControlGiftResultRespDto>> queryCustomerAmount() {
        // Nothing from the request is passed on here, because the service call takes no arguments.
        return giftAmountService.queryCustomerAmount();
    }


    @ApiOperation(value = "H5会员中心, 客户赠品额度中未生效、生效中、已失效额度列表查询", notes = "H5会员中心, 客户赠品额度中未生效、生效中、已失效额度列表查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "status", value = "0-未生效、1-生效中、2-已失效", dataType = "Integer", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "Integer", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页大小", dataType = "Integer", required = true)
    })
    @GetMapping(value = "/queryRulePageByCustomerCode")
    public RestResponse<PageInfo<GiftAmountItemRespDto>> queryRulePageByCustomerCode (@RequestParam("customerCode") String customerCode,
                                                                                      @RequestParam(name = "status", required = true, defaultValue = "0") Integer status,
                                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Because status has a defaultValue, Spring treats it as optional even though it is marked
        // required = true. A request with only customerCode=C1 arrives here as status 0, pageNum 1
        // and pageSize 10. customerCode has no default, so leaving it out fails binding before
        // this line runs.
        return giftAmountService.queryRulePageByCustomerCode(customerCode, status,pageNum,pageSize);
    }

    /** @Description: h5端赠品额度详情-查询规则
     * @return TrControlGiftResultRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "H5会员中心，根据id查询赠品额度明细", notes = "H5会员中心，根据id查询赠品额度明细")
    public RestResponse<TrControlGiftResultRespDto> queryById(@PathVariable("id") Long id) {
        // A non-numeric id such as /abc cannot be converted to Long, so Spring rejects the request
        // before the service is called.
        return giftAmountService.queryById(id);
    }

    @PostMapping(value = "/customer/page")
    @ApiOperation(value = "h5端赠品额度明细-查询规则对应的流水列表", notes = "h5端赠品额度明细-查询规则对应的流水列表")
    public RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryPageByRule(@RequestBody BizRecordQueryReqDto reqDto) {
        // The body has no @Valid, so no bean validation runs on it here. Paging and filtering are
        // handled by the service.
        return giftAmountService.queryPageByRule(reqDto);
    }


}
