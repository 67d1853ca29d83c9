/*
 * Rebuilds all premium fee data for one request by calling the premium services in a fixed order.
 * First, only when the refresh flag is set, it regenerates the raw premium details and then the
 * general-billing charging details. Next, it always resets and rebuilds the stock apportion data
 * for the premium fee module. Last, it always regenerates the internal-deal charging details. Each
 * step builds its own request object from the same input's dates, warehouses, transport types,
 * carriers and generate order numbers, so all steps cover the same scope.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.IReInsuranceCommonService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumChargingService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 保费公共方法
 */
@Service
public class ReInsuranceCommonServiceImpl implements IReInsuranceCommonService {

    private static final Logger logger = LoggerFactory.getLogger(ReInsuranceCommonServiceImpl.class);
    @Resource
    private IReInsurancePremiumService reInsurancePremiumService;
    @Resource
    private IReInsurancePremiumChargingService reInsurancePremiumChargingService;
    @Resource
    private IDailyDeliveryReportStockApportionService dailyDeliveryReportStockApportionService;

    @Override
    public void generateInsurance(FeeGenerateReqDto feeGenerateReqDto) {
        // The whole input is logged as JSON before any step runs, so a failed rebuild can be
        // traced back to its scope.
        logger.info("保费费用重新生成generateInsurance：{}", JSON.toJSONString(feeGenerateReqDto));
        //保费原始明细
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            // The input's start and end dates become the in/out time range, and its transport type
            // and logistic company lists map to the shipping type and shipping company lists.
            ReInsurancePremiumReqDto reInsurancePremiumReqDto = new ReInsurancePremiumReqDto();
            reInsurancePremiumReqDto.setInOutTimeBegin(feeGenerateReqDto.getStartDate());
            reInsurancePremiumReqDto.setInOutTimeEnd(feeGenerateReqDto.getEndDate());
            reInsurancePremiumReqDto.setOutPhysicsWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            reInsurancePremiumReqDto.setShippingTypeList(feeGenerateReqDto.getTransportTypeList());
            reInsurancePremiumReqDto.setShippingCompanyList(feeGenerateReqDto.getLogisticCompanyList());
            reInsurancePremiumReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            reInsurancePremiumReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
            logger.info("保费原始明细删除并生成：{}", JSON.toJSONString(reInsurancePremiumReqDto));
            // The service name says it deletes the existing raw details in scope before generating
            // them again.
            reInsurancePremiumService.generateInsurancePremiumAfterDel(reInsurancePremiumReqDto);
        }
        //保费计费明细 (常规计费)
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            // Unlike the other two steps, this request also carries the bookkeeping month.
            ReInsurancePremiumChargingReqDto generalChargingReqDto = new ReInsurancePremiumChargingReqDto();
            generalChargingReqDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
            generalChargingReqDto.setInOutTimeBegin(feeGenerateReqDto.getStartDate());
            generalChargingReqDto.setInOutTimeEnd(feeGenerateReqDto.getEndDate());
            generalChargingReqDto.setOutPhysicsWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            generalChargingReqDto.setShippingTypeList(feeGenerateReqDto.getTransportTypeList());
            // This step filters carriers by the logistic company list, while the apportion and
            // internal-deal steps use the logistic company code list.
            generalChargingReqDto.setShippingCompanyList(feeGenerateReqDto.getLogisticCompanyList());
            // The GENERAL bill type keeps this charging run apart from the INTERNAL_DEAL run at
            // the end of the method.
            generalChargingReqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
            generalChargingReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            generalChargingReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
            logger.info("保费计费明细删除并生成（常规计费）：{}", JSON.toJSONString(generalChargingReqDto));
            reInsurancePremiumChargingService.generateInsurancePremiumCharging(generalChargingReqDto);
        }

        // 【保费】股份管理-分摊明细
        DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
        apportionDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
        // Here the date range filters on order shipping time, not on in/out time.
        apportionDto.setOrderShippingTimeStart(feeGenerateReqDto.getStartDate());
        apportionDto.setOrderShippingTimeEnd(feeGenerateReqDto.getEndDate());
        apportionDto.setPhysicalWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        apportionDto.setTransportStyleList(feeGenerateReqDto.getTransportTypeList());
        apportionDto.setShipmentEnterpriseCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        // The PREMIUM_FEE module code limits the apportion rebuild to premium data.
        apportionDto.setType(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());
        apportionDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
        apportionDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
        logger.info("保费股份分摊数据重置并重建（含交易余量重建 + 自动分摊）：{}", JSON.toJSONString(apportionDto));
        // The log above says this step resets and rebuilds the apportion data, including
        // rebuilding the deal pool remainder and running automatic apportion.
        dailyDeliveryReportStockApportionService.afreshGenerateWithDealPool(apportionDto);
        //保费计费明细 (内部交易)
        ReInsurancePremiumChargingReqDto internalDealChargingReqDto = new ReInsurancePremiumChargingReqDto();
        internalDealChargingReqDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
        internalDealChargingReqDto.setInOutTimeBegin(feeGenerateReqDto.getStartDate());
        internalDealChargingReqDto.setInOutTimeEnd(feeGenerateReqDto.getEndDate());
        internalDealChargingReqDto.setOutPhysicsWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        internalDealChargingReqDto.setShippingTypeList(feeGenerateReqDto.getTransportTypeList());
        internalDealChargingReqDto.setShippingCompanyCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        internalDealChargingReqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType());
        internalDealChargingReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
        internalDealChargingReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
        logger.info("保费计费明细删除并生成（内部交易）：{}", JSON.toJSONString(internalDealChargingReqDto));
        reInsurancePremiumChargingService.generateInsurancePremiumCharging(internalDealChargingReqDto);
    }
}
