package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;

/**
 * <p>
 * 物流计费 复用方法
 * </p>
 */
public interface IReInsuranceCommonService {

    /**
     * 物流计费生成收费信息
     *
     * @param feeGenerateReqDto 记录dto
     */
    void generateInsurance(FeeGenerateReqDto feeGenerateReqDto);
}
