/*
 * Coordinates logistics fee regeneration across the detail, charging and stock apportion services.
 * For a date range it can first delete and regenerate raw express cost details. It then always
 * resets and rebuilds the express delivery apportionment with the same warehouse, carrier,
 * transport type and generate-order filters. For a cost-belong detail, it turns the bookkeeping
 * month into start and end times and asks the charging service to generate express cost data for
 * two cost types.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Pair;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IExpressCostCommonService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 物流计费相关服务
 */
@Service
public class ExpressCostCommonServiceImpl implements IExpressCostCommonService {
    private static final Logger logger = LoggerFactory.getLogger(ExpressCostCommonServiceImpl.class);
    @Resource
    private IExpressCostDetailService expressCostDetailService;
    @Resource
    private IExpressCostChargingService expressCostChargingService;
    @Resource
    private IDailyDeliveryReportStockApportionService dailyDeliveryReportStockApportionService;

    /**
     * 快递账单数据全量重新生成并重置重新分摊
     *
     * @param feeGenerateReqDto：物流费用重新生成入参
     */
    @Override
    public void generateInsurance(FeeGenerateReqDto feeGenerateReqDto) {
        logger.info("快递费费用重新生成generateInsurance：{}", JSON.toJSONString(feeGenerateReqDto));
        // Start and end dates are formatted to strings because the detail statistics request takes
        // its time window as text. The apportion request below takes the Date values directly.
        String startTime = DateUtil.formatDateTime(feeGenerateReqDto.getStartDate());
        String endTime = DateUtil.formatDateTime(feeGenerateReqDto.getEndDate());

        // When this flag is not true, raw details are left as they are and only the apportionment
        // step below runs.
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            // 条件为是，删除重新生成
            LogisticStatisticReqDto statisticReqDto = new LogisticStatisticReqDto();
            statisticReqDto.setStartTime(startTime);
            statisticReqDto.setEndTime(endTime);
            statisticReqDto.setWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            statisticReqDto.setLogisticCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
            statisticReqDto.setTransportTypeList(feeGenerateReqDto.getTransportTypeList());
            statisticReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            statisticReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
            logger.info("快递原始明细删除并生成：{}", JSON.toJSONString(statisticReqDto));
            expressCostDetailService.syncExpressCostData(statisticReqDto);
        }

        // 分摊数据重置并重建
        DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
        apportionDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
        apportionDto.setOrderShippingTimeStart(feeGenerateReqDto.getStartDate());
        apportionDto.setOrderShippingTimeEnd(feeGenerateReqDto.getEndDate());
        apportionDto.setPhysicalWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        apportionDto.setTransportStyleList(feeGenerateReqDto.getTransportTypeList());
        apportionDto.setShipmentEnterpriseCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        apportionDto.setType(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
        apportionDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
        apportionDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());

        // This step runs on every call and comes after the optional detail regeneration above.
        logger.info("快递费股份分摊数据重置并重建（含交易余量重建 + 自动分摊）：{}", JSON.toJSONString(apportionDto));
        dailyDeliveryReportStockApportionService.afreshGenerateWithDealPool(apportionDto);
    }

    @Override
    public void generateForCostBelongDetail(DailyDeliveryReportCostBelongDetailDto dto) {
        // 计算记账月份起止时间
        Pair<String, String> datePair = DateTimeUtils.getByMonthStr(dto.getBookkeepingMonth());

        // The assertion stops processing when no start and end pair is produced for the month.
        AssertUtil.assertNotNull(datePair, "记账月份为空，无法处理");

        LogisticStatisticReqDto statisticReqDto = new LogisticStatisticReqDto();
        statisticReqDto.setStartTime(datePair.getKey());
        statisticReqDto.setEndTime(datePair.getValue());
        // Generation is limited to the artificial and internal-deal cost types, with ifApportion
        // set to 1 and the apportion record id copied from the request.
        statisticReqDto.setCostTypeList(Lists.newArrayList(
                DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType(),
                DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType()));
        statisticReqDto.setIfApportion(1);
        statisticReqDto.setStockApportionId(dto.getStockApportionId());
        expressCostChargingService.generateExpressCostData(statisticReqDto);
    }
}
