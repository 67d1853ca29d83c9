/*
 * Declares three overloads that generate logistics-fee bills: from a FeeGenerateReqDto, from the
 * same DTO plus a Boolean controlling whether material master data is read, or from a
 * DailyDeliveryReportStockApportionDto entry.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

/**
 * 生成物流费收单
 */
public interface ISortingExpenseJobService{

    /**
     * 自动生成物流费收单
     */
    void generateBySortingFee(FeeGenerateReqDto feeGenerateReqDto);

    /**
     * 自动生成物流费收单，可指定是否读取物料主数据
     */
    void generateBySortingFee(FeeGenerateReqDto feeGenerateReqDto, Boolean isTakeMaterialMaster);

    void generateBySortingFee(DailyDeliveryReportStockApportionDto stockApportionDto);
}
