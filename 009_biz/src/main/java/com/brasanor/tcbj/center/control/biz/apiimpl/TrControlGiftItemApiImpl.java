/*
 * Forwards add, modify and remove calls for gift item records to the injected service and wraps
 * each outcome in a RestResponse, holding no state beyond the service reference.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftItemApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftItemReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftItemApiImpl implements ITrControlGiftItemApi {

	@Resource
	private ITrControlGiftItemService trControlGiftItemService;

	@Override
	public RestResponse<Long> addTrControlGiftItem(TrControlGiftItemReqDto addReqDto) {
		// The Long the service returns becomes the response data directly. A null from the service
		// is wrapped as is, without being checked.
		return new RestResponse<>(trControlGiftItemService.addTrControlGiftItem(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftItem(TrControlGiftItemReqDto modifyReqDto) {
		trControlGiftItemService.modifyTrControlGiftItem(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftItem(String ids, Long instanceId) {
		trControlGiftItemService.removeTrControlGiftItem(ids, instanceId);
		return RestResponse.VOID;
	}

}
