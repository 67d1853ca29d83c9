/*
 * Forwards unifyShareBenefit to IShareBenefitService and answers with RestResponse.VOID.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IShareBenefitApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 分账业务接口
 */
@Service
public class ShareBenefitApiImpl implements IShareBenefitApi {


    @Resource
    private IShareBenefitService shareBenefitService;



    @Override
    public RestResponse<Void> unifyShareBenefit(@Valid ShareBenefitReqDto dto) {

        shareBenefitService.unifyShareBenefit(dto);

        return RestResponse.VOID;
    }

}
