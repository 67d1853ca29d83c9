package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;

/**
 * <p>
 * 分账订单 服务类
 * </p>
 *
 */
public interface ShareBenefitOrderService {

    /**
     * 分账
     *
     * @param shareBenefitOrderReqDto
     * @return
     */
    RestResponse<Void> shareBenefit(ShareBenefitOrderReqDto shareBenefitOrderReqDto);
}
