/*
 * Declares two fee operations: generating insurance data from a FeeGenerateReqDto and regenerating
 * cost-bearing data from one cost-belong detail DTO. IFeeCommonService declares the same two
 * signatures.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;

/**
 * @description: fee相关接口
 */
public interface IExpressCostCommonService {

    void generateInsurance(FeeGenerateReqDto reportApportionDto);
    /**
     * 重新生成成本承担
     *
     * @param dailyDeliveryReportCostBelongDetailDto
     */
    void generateForCostBelongDetail(DailyDeliveryReportCostBelongDetailDto dailyDeliveryReportCostBelongDetailDto);
}
