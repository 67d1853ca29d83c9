/*
 * Forwards add, modify and remove calls for gift rules to the injected service. Add and modify
 * both return a BizChangeRuleResultRespDto typed over area, customer and rule response objects,
 * while remove returns the shared VOID constant.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftRuleApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftRuleApiImpl implements ITrControlGiftRuleApi {

	@Resource
	private ITrControlGiftRuleService trControlGiftRuleService;

	@Override
	public RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,TrControlGiftCustomerRespDto,TrControlGiftRuleRespDto>> addTrControlGiftRule(BizContolGiftReqDto addReqDto) {
		// Add and modify return the same generic result type, so a caller can read an insert and
		// an update alike. The value comes straight from the service.
		return new RestResponse<>(trControlGiftRuleService.addTrControlGiftRule(addReqDto));
	}

	@Override
	public RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,TrControlGiftCustomerRespDto,TrControlGiftRuleRespDto>> modifyTrControlGiftRule(BizContolGiftReqDto modifyReqDto) {
		return new RestResponse<>(trControlGiftRuleService.modifyTrControlGiftRule(modifyReqDto));
	}

	@Override
	public RestResponse<Void> removeTrControlGiftRule(String ids, Long instanceId) {
		// The ids string and instanceId are passed through unparsed, and the service alone decides
		// which rules are removed.
		trControlGiftRuleService.removeTrControlGiftRule(ids, instanceId);
		return RestResponse.VOID;
	}

}
