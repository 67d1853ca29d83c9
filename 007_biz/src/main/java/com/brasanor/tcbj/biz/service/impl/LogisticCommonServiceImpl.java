/*
 * Regenerates logistics fees for a bookkeeping month and a scope of warehouses, transport types,
 * carriers and order numbers, in two phases. When ifRefreshOriginal is set, the caller's thread
 * first rebuilds the logistic statistic source rows for the date range, then the general-type
 * charging details. In every case a task is then queued on statisticsExecutor. It rebuilds the
 * stock apportionment and the not-general charging details, then reports its outcome by taskId
 * through PmsRegenerateTasksService. generateInsurance returns once the task is queued, so the
 * second phase's result reaches callers only through those task messages.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailChargingService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.service.ILogisticCommonService;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LogisticCommonServiceImpl implements ILogisticCommonService {

    private static final Logger logger = LoggerFactory.getLogger(LogisticCommonServiceImpl.class);

    @Resource
    private IFinLogisticsReportService finLogisticsReportService;

    @Resource
    private IFinLogisticDetailChargingService finLogisticDetailChargingService;

    @Resource
    private IDailyDeliveryReportStockApportionService dailyDeliveryReportStockApportionService;

    /**
     * Runs the apportionment and not-general phase off the caller's thread. An Exception there is
     * logged and reported, not thrown to the caller.
     */
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * Receives the success or failure message for the taskId of each queued phase.
     */
    @Resource
    private PmsRegenerateTasksService tasksService;

    @Override
    public void generateInsurance(FeeGenerateReqDto feeGenerateReqDto) {
        logger.info("物流费费用重新生成generateInsurance：{}", JSON.toJSONString(feeGenerateReqDto));
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            LogisticStatisticReqDto logisticStatisticReqDto = new LogisticStatisticReqDto();
            // Start and end dates become "yyyy-MM-dd HH:mm:ss" strings. The single order number
            // and the order list are passed unchanged here, unlike the async phase, which
            // normalizes them.
            logisticStatisticReqDto.setStartTime(DateUtil.getDateFormat(feeGenerateReqDto.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
            logisticStatisticReqDto.setEndTime(DateUtil.getDateFormat(feeGenerateReqDto.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
            logisticStatisticReqDto.setWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            logisticStatisticReqDto.setTransportTypeList(feeGenerateReqDto.getTransportTypeList());
            logisticStatisticReqDto.setLogisticCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
            logisticStatisticReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            logisticStatisticReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
            logger.info("物流原始明细删除并生成：{}", JSON.toJSONString(logisticStatisticReqDto));
            finLogisticsReportService.generateLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto);
        }

        // Guarded by the same flag, so the general charging rebuild runs only after the statistic
        // rebuild has returned.
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            FinLogisticDetailChargingDto generalChargingReqDto = new FinLogisticDetailChargingDto();
            generalChargingReqDto.setBookkeepingDate(feeGenerateReqDto.getBookkeepingMonth());
            generalChargingReqDto.setLogisticCompanyCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
            generalChargingReqDto.setTransportTypeList(feeGenerateReqDto.getTransportTypeList());
            generalChargingReqDto.setWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            // Only GENERAL bills are rebuilt synchronously; NOT_GENERAL bills are handled in the
            // queued task.
            generalChargingReqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
            generalChargingReqDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            generalChargingReqDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
            logger.info("物流费计费明细删除并生成（常规计费）：{}", JSON.toJSONString(generalChargingReqDto));
            finLogisticDetailChargingService.generateLogisticDetailCharging(generalChargingReqDto);
        }
        // The queued task reports its success or failure under this id.
        final String taskId = feeGenerateReqDto.getTaskId();
        statisticsExecutor.execute(() -> {
            // sendSuccessMsg runs only after the whole phase completes. Any Exception from either
            // rebuild goes to sendFailMsg with its message; an Error is not caught here.
            try {
                generateApportionAndNotGeneralCharging(feeGenerateReqDto);
                tasksService.sendSuccessMsg(taskId);
            } catch (Exception e) {
                logger.error("物流费股份分摊及非通用计费明细异步生成失败，req:{}", JSON.toJSONString(feeGenerateReqDto), e);
                tasksService.sendFailMsg(taskId, e.getMessage());
            }
        });
    }

    /**
     * Builds the apportionment scope and the not-general charging scope from the same request,
     * then runs three steps in order: rebuild the apportionment, logically delete the not-general
     * details in scope, and regenerate them.
     */
    private void generateApportionAndNotGeneralCharging(FeeGenerateReqDto feeGenerateReqDto) {
        DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
        apportionDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
        apportionDto.setOrderShippingTimeStart(feeGenerateReqDto.getStartDate());
        apportionDto.setOrderShippingTimeEnd(feeGenerateReqDto.getEndDate());
        apportionDto.setPhysicalWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        apportionDto.setTransportStyleList(feeGenerateReqDto.getTransportTypeList());
        apportionDto.setShipmentEnterpriseCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        apportionDto.setType(DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode());
        List<String> normalizedOrderNoList = normalizeGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNo(),
                feeGenerateReqDto.getGenerateOrderNoList());
        // The single order number is cleared so the scope is carried only by the normalized list.
        // That list is null when no order number was given.
        apportionDto.setGenerateOrderNo(null);
        apportionDto.setGenerateOrderNoList(normalizedOrderNoList);
        logger.info("物流费股份分摊数据重置范围：{}", JSON.toJSONString(apportionDto));

        // Covers the same month, carriers, transport types and warehouses as the general rebuild,
        // but with the NOT_GENERAL bill type. It serves as both the delete scope and the
        // regenerate request.
        FinLogisticDetailChargingDto delReqDto = new FinLogisticDetailChargingDto();
        delReqDto.setBookkeepingDate(feeGenerateReqDto.getBookkeepingMonth());
        delReqDto.setLogisticCompanyCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        delReqDto.setTransportTypeList(feeGenerateReqDto.getTransportTypeList());
        delReqDto.setWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        delReqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.NOT_GENERAL.getType());
        delReqDto.setGenerateOrderNo(null);
        delReqDto.setGenerateOrderNoList(normalizedOrderNoList);
        logger.info("物流费股份分摊数据重置并重建（含交易余量重建 + 自动分摊）：{}", JSON.toJSONString(apportionDto));
        dailyDeliveryReportStockApportionService.afreshGenerateWithDealPool(apportionDto);
        finLogisticDetailChargingService.logicDel(delReqDto);
        finLogisticDetailChargingService.generateLogisticDetailCharging(delReqDto);
    }

    /**
     * Merges the single order number and the list, drops blank entries, trims, and removes
     * duplicates in first-seen order. Example: " A1 " plus ["A1", " ", "B2 "] gives ["A1", "B2"].
     * When nothing is left, it returns null instead of an empty list.
     */
    private List<String> normalizeGenerateOrderNoList(String generateOrderNo, List<String> generateOrderNoList) {
        List<String> orderNoList = new ArrayList<>();
        if (StringUtils.isNotBlank(generateOrderNo)) {
            orderNoList.add(generateOrderNo.trim());
        }
        if (generateOrderNoList != null && !generateOrderNoList.isEmpty()) {
            generateOrderNoList.stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .forEach(orderNoList::add);
        }
        orderNoList = orderNoList.stream().distinct().collect(Collectors.toList());
        return orderNoList.isEmpty() ? null : orderNoList;
    }

}
