package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;

/**
 * 生成物流费收单
 */
public interface ISortingExpenseCommonService {
    /**
     * 批量生成物流保险费
     */
    void generateInsurance(FeeGenerateReqDto feeGenerateReqDto);

    /**
     * 出库运费分摊生成物流费收单
     */
    void generateForCostBelongDetail(DailyDeliveryReportCostBelongDetailDto belongDetailDto);

}
