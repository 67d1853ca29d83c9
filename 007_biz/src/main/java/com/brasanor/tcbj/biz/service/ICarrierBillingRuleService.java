/*
 * Contract for keeping carrier billing rules: add, change, remove, switch status and query them
 * page by page.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.api.dto.response.CarrierBillingRuleRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of CarrierBillingRule (see CarrierBillingRuleServiceImpl).
 * </p>
 */
public interface ICarrierBillingRuleService {

    Long addCarrierBillingRule(CarrierBillingRuleReqDto reqDto);

    void modifyCarrierBillingRule(CarrierBillingRuleReqDto reqDto);

    void removeCarrierBillingRule(String ids, Long instanceId);

    /**
     * Only the rule id and the new status String are passed, not a whole request DTO.
     */
    void changeStatus(Long id, String ruleStatus);

    PageInfo<CarrierBillingRuleRespDto> queryByPage(CarrierBillingRuleReqDto reqDto);
}
