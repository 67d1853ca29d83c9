/*
 * Returns the configured difference value from the express cost config service as a BigDecimal in
 * a RestResponse. It takes no parameters and adds no logic of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.IExpressCostConfigQueryApi;
import com.brasanor.tcbj.biz.service.IExpressCostConfigService;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 配置表
 * 
 */
@Service
public class ExpressCostConfigQueryApiImpl implements IExpressCostConfigQueryApi {

	@Resource
	private IExpressCostConfigService expressCostConfigService;

	@Override
	public RestResponse<BigDecimal> queryDifferenceValue() {
		// The value is forwarded exactly as the service returns it, with no rounding or scaling
		// here.
		return new RestResponse<>(expressCostConfigService.queryDifferenceValue());
	}
}
