/*
 * Reads customers' gift quota balances from tcbj-center-control via OpenFeign under
 * /v1/trControlGiftResult. It returns one record by id, a filtered page, or a full list for a set
 * of customer codes used by the H5 member center, and every reply is wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户赠品额度记录服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftResult", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftResultQueryApi")
public interface ITrControlGiftResultQueryApi {

    @ApiOperation(value = "根据id查询用户赠品额度记录", notes = "根据id查询用户赠品额度记录")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftResultRespDto> queryById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "用户赠品额度记录分页数据", notes = "根据filter查询条件查询用户赠品额度记录数据，filter=TrControlGiftResultReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftResultRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Feign expands the list into repeated parameters, so codes A1 and B2 become
     * customerCodeList=A1&customerCodeList=B2. The parameter is required, and the result is a
     * plain list with no paging.
     */
    @ApiOperation(value = "h5端会员中心-根据客户code查询客户的额度列表", notes = "h5端会员中心-根据客户code查询客户的额度列表")
    @GetMapping("/queryListByCustomer")
    RestResponse<List<TrControlGiftResultRespDto>> queryListByCustomer(@RequestParam(name = "customerCodeList", required = true) List<String> customerCodeList);
}
