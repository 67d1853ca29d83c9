/*
 * Reads and changes one express cost difference value under /v1/expressCostConfig. The change goes
 * to the injected IExpressCostConfigApi and the read goes to IExpressCostConfigQueryApi, and both
 * responses are returned as they are.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostConfigApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostConfigReqDto;
import com.brasanor.tcbj.api.query.IExpressCostConfigQueryApi;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物流费用单配置接口rest
 *
 */
@RestController
@RequestMapping(value = "/v1/expressCostConfig")
public class ExpressCostConfigRest implements IExpressCostConfigApi, IExpressCostConfigQueryApi {

    @Resource
    private IExpressCostConfigApi expressCostConfigApi;

    @Resource
    private IExpressCostConfigQueryApi expressCostConfigQueryApi;

    @Override
    public RestResponse<Void> modifyDifferenceValue(@RequestBody ExpressCostConfigReqDto reqDto) {
        // The new value is read from the JSON request body.
        return expressCostConfigApi.modifyDifferenceValue(reqDto);
    }

    @Override
    public RestResponse<BigDecimal> queryDifferenceValue() {
        // No parameters are taken, so the returned BigDecimal never depends on request input.
        return expressCostConfigQueryApi.queryDifferenceValue();
    }
}
