/*
 * Regenerates sorting-fee data for one fee request through three services called in a fixed order.
 * When the refresh-original flag is set, it first rebuilds the original sorting details and then
 * the general-cost billing details. It always resets and rebuilds the sorting-fee stock
 * apportionment, and after that it regenerates the internal-deal billing details. A second entry
 * point turns a cost-belong detail into a fee request, fills any missing date range from the
 * bookkeeping month, and regenerates the manually entered and internal-deal billing records.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.ISortingExpenseCommonService;
import com.brasanor.tcbj.biz.service.ISortingExpenseJobService;
import com.brasanor.tcbj.biz.service.ISortingExpenseService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SortingExpenseCommonServiceImpl implements ISortingExpenseCommonService {

    private static final Logger logger = LoggerFactory.getLogger(SortingExpenseCommonServiceImpl.class);

    @Resource
    private ISortingExpenseService sortingExpenseService;

    @Resource
    private ISortingExpenseJobService sortingExpenseJobService;

    @Resource
    private IDailyDeliveryReportStockApportionService dailyDeliveryReportStockApportionService;

    @Override
    public void generateInsurance(FeeGenerateReqDto feeGenerateReqDto) {
        // The whole incoming request is logged as JSON before any branch, so every run leaves a
        // record of its filters.
        logger.info("分拣费费用重新生成generateInsurance：{}", JSON.toJSONString(feeGenerateReqDto));

        // 是否刷新原始明细 -- 此项若选择“是”，则刷新：分拣费明细 + 计费明细中成本类型为 一般计费 的记录
        // 一、分拣费原始明细
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            // The job query takes its date bounds as strings, formatted by hutool's formatDateTime
            // in yyyy-MM-dd HH:mm:ss form.
            TaskQueryParamsDro queryParamsDro = new TaskQueryParamsDro();
            queryParamsDro.setStartDateStr(DateUtil.formatDateTime(feeGenerateReqDto.getStartDate()));
            queryParamsDro.setEndDateStr(DateUtil.formatDateTime(feeGenerateReqDto.getEndDate()));
            queryParamsDro.setOutPhysicsWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
            // Field names differ between the two DTOs: transportTypeList maps to
            // transportStyleList, and logisticCompanyCodeList maps to shipmentEnterpriseCodeList.
            queryParamsDro.setTransportStyleList(feeGenerateReqDto.getTransportTypeList());
            queryParamsDro.setShipmentEnterpriseCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
            queryParamsDro.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
            queryParamsDro.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());

            logger.info("分拣原始明细删除并生成:{}", JSON.toJSONString(queryParamsDro));

            sortingExpenseService.executeJobNew(queryParamsDro);
        }
        // The same flag is tested again, so general-cost billing is regenerated only in runs that
        // also rebuilt the original details.
        if (feeGenerateReqDto.getIfRefreshOriginal()) {
            // 二、分拣计费明细（常规计费），生成 成本类型 = 一般计费 的记录
            FeeGenerateReqDto generalGenerateBySortingFee = BeanUtil.copyProperties(feeGenerateReqDto, FeeGenerateReqDto.class);
            // The request is copied before the cost type is set, so the caller's object stays
            // unchanged for the apportionment and internal-deal steps that read it later.
            generalGenerateBySortingFee.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
            logger.info("分拣计费明细删除并生成（常规计费）：{}", JSON.toJSONString(generalGenerateBySortingFee));

            // The second argument is null here, while both internal-deal calls in this class pass
            // true.
            sortingExpenseJobService.generateBySortingFee(generalGenerateBySortingFee, null);
        }

        // The apportionment step sits outside both flag checks, so it runs on every call, whatever
        // the refresh flag says.
        DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
        // 记账月份
        apportionDto.setBookkeepingMonth(feeGenerateReqDto.getBookkeepingMonth());
        apportionDto.setOrderShippingTimeStart(feeGenerateReqDto.getStartDate());
        apportionDto.setOrderShippingTimeEnd(feeGenerateReqDto.getEndDate());
        apportionDto.setPhysicalWarehouseCodeList(feeGenerateReqDto.getOutPhysicsWarehouseCodeList());
        apportionDto.setTransportStyleList(feeGenerateReqDto.getTransportTypeList());
        apportionDto.setShipmentEnterpriseCodeList(feeGenerateReqDto.getLogisticCompanyCodeList());
        // The module type is fixed to the sorting-fee code, so the rebuild applies only to
        // sorting-fee apportionment data.
        apportionDto.setType(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode());
        apportionDto.setGenerateOrderNo(feeGenerateReqDto.getGenerateOrderNo());
        apportionDto.setGenerateOrderNoList(feeGenerateReqDto.getGenerateOrderNoList());
        logger.info("分拣股份分摊数据重置并重建（含交易余量重建 + 自动分摊）：{}", JSON.toJSONString(apportionDto));
        // The rebuild runs after the general billing step and before the internal-deal billing
        // step below.
        dailyDeliveryReportStockApportionService.afreshGenerateWithDealPool(apportionDto);

        // 三、分拣计费明细（内部交易成本填写），生成 成本类型 = 内部交易成本填写 的记录
        FeeGenerateReqDto internalDealGenerateReqDto = BeanUtil.copyProperties(feeGenerateReqDto, FeeGenerateReqDto.class);
        // This is a second copy of the original request, so the GENERAL cost type set earlier does
        // not carry over.
        internalDealGenerateReqDto.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType());
        logger.info("分拣计费明细删除并生成（内部交易）：{}", JSON.toJSONString(internalDealGenerateReqDto));
        sortingExpenseJobService.generateBySortingFee(internalDealGenerateReqDto, true);
    }

    @Override
    public void generateForCostBelongDetail(DailyDeliveryReportCostBelongDetailDto dto) {
        // Hutool copies the properties that have the same names on the cost-belong DTO into a new
        // fee request.
        FeeGenerateReqDto generateReqDto = BeanUtil.copyProperties(dto, FeeGenerateReqDto.class);
        // A list of cost types is set instead of a single cost type, so one call covers both
        // manually entered and internal-deal records.
        generateReqDto.setCostTypeList(Lists.newArrayList(DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType(),
                DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType()));
        Date startDate = generateReqDto.getStartDate();
        Date endDate = generateReqDto.getEndDate();
        // If either date is null, both are replaced. A request that has only a start date
        // therefore still gets the full month range.
        if (ObjectUtil.hasNull(startDate, endDate)) {
            Pair<Date, Date> datePair = DateTimeUtils.getByMonth(dto.getBookkeepingMonth());
            // If the bookkeeping month cannot be resolved to a date pair, the assertion stops the
            // call before any records are generated.
            AssertUtil.assertNotNull(datePair, "记账月份为空，无法处理");
            generateReqDto.setStartDate(datePair.getKey());
            generateReqDto.setEndDate(datePair.getValue());
        }
        // 处理成本类型为人工填写及内部交易成本的记录
        sortingExpenseJobService.generateBySortingFee(generateReqDto, true);
    }
}
