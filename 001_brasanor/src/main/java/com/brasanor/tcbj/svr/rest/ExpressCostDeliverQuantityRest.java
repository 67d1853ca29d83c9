/*
 * Manages the configuration records for the daily delivery-quantity statistics under
 * /v1/expressCostDeliverQuantity. Writes go to the injected IExpressCostDeliverQuantityApi and
 * reads go to IExpressCostDeliverQuantityQueryApi. Each method binds its inputs from the path,
 * query string or JSON body with Spring annotations, then returns the delegate's RestResponse
 * unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostDeliverQuantityApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.brasanor.tcbj.api.query.IExpressCostDeliverQuantityQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物流子单每天发货数据统计来源单据配置表接口rest
 *
 */
@RestController
@RequestMapping(value = "/v1/expressCostDeliverQuantity")
public class ExpressCostDeliverQuantityRest implements IExpressCostDeliverQuantityApi, IExpressCostDeliverQuantityQueryApi {

    @Resource
    private IExpressCostDeliverQuantityApi expressCostDeliverQuantityApi;

    @Resource
    private IExpressCostDeliverQuantityQueryApi expressCostDeliverQuantityQueryApi;

    @Override
    public RestResponse<Long> addExpressCostDeliverQuantity(@RequestBody ExpressCostDeliverQuantityReqDto addReqDto) {
        return expressCostDeliverQuantityApi.addExpressCostDeliverQuantity(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyExpressCostDeliverQuantity(@RequestBody ExpressCostDeliverQuantityReqDto modifyReqDto) {
        return expressCostDeliverQuantityApi.modifyExpressCostDeliverQuantity(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeExpressCostDeliverQuantity(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        // The ids path value stays a String, so any splitting into several ids happens in the
        // delegate. The instanceId parameter is required, so Spring rejects a request without it
        // before the delegate is called.
        return expressCostDeliverQuantityApi.removeExpressCostDeliverQuantity(ids, instanceId);
    }

    @Override
    public RestResponse<ExpressCostDeliverQuantityRespDto> queryById(@PathVariable(name = "id") Long id) {
        return expressCostDeliverQuantityQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // The filter parameter is required. If paging parameters are absent, Spring fills in the
        // defaults, so a request with only filter=x becomes queryByPage("x", 1, 10).
        return expressCostDeliverQuantityQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryPage(@RequestBody ExpressCostDeliverQuantityReqDto reqDto) {
        // This is a second paged query that takes all criteria from the JSON body instead of the
        // query string, so callers can choose either form.
        return expressCostDeliverQuantityQueryApi.queryPage(reqDto);
    }
}
