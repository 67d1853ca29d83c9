/*
 * Exposes paged lookup of carrier billing rules by handing the request DTO unchanged to the
 * service's queryByPage and wrapping the returned page in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.api.dto.response.CarrierBillingRuleRespDto;
import com.brasanor.tcbj.api.query.ICarrierBillingRuleQueryApi;
import com.brasanor.tcbj.biz.service.ICarrierBillingRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * description: CarrierBillingRuleQueryApiImpl
 *
 */
@Service
public class CarrierBillingRuleQueryApiImpl implements ICarrierBillingRuleQueryApi {

    @Resource
    private ICarrierBillingRuleService carrierBillingRuleService;

    /**
     * 承运商计费规则分页查询
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CarrierBillingRuleRespDto>> queryByPageByPost(CarrierBillingRuleReqDto reqDto) {
        // Any checks on the DTO are left to the service, and a null one is passed on as is.
        return new RestResponse<>(carrierBillingRuleService.queryByPage(reqDto));
    }
}
