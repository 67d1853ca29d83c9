package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDataTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.biz.factory.GateWayFactory;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.yunxi.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private IPcpDictApi pcpDictApi;

    /**
     * 如果有特殊费用需要分摊到不同的物流单上
     */
    private void shareSpecialAmount(FinLogisticsReportEditReqDto editReqDto, List<FinLogisticDetailEo> detailEos) {
        // The summary figure is split across the details, and the last detail gets the remainder
        // so the parts always add up exactly to this amount.
        BigDecimal specialAmount = editReqDto.getSpecialAmount();
        if (specialAmount == null) {
            // 特殊费用项为空 不分摊 但是需要将 特殊费用类型/特殊费用/备注 数据保存一下
            detailEos.forEach(eo -> {
                if (StringUtils.isNotBlank(editReqDto.getSpecialType())) {
                    eo.setSpecialType(editReqDto.getSpecialType());
                }
                if (editReqDto.getSpecialAmount() != null) {
                    eo.setSpecialAmount(editReqDto.getSpecialAmount());
                }
                if (StringUtils.isNotBlank(editReqDto.getRemark())) {
                    eo.setRemark(editReqDto.getRemark());
                }
            });
        } else {
            // With no special amount nothing is split; only the special type and remark are copied
            // onto every detail.
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                FinLogisticDetailEo eo = detailEos.get(i);
                if (StringUtils.isNotBlank(editReqDto.getSpecialType())) {
                    eo.setSpecialType(editReqDto.getSpecialType());
                }
                if (editReqDto.getSpecialAmount() != null) {
                    eo.setSpecialAmount(editReqDto.getSpecialAmount());
                }
                if (StringUtils.isNotBlank(editReqDto.getRemark())) {
                    eo.setRemark(editReqDto.getRemark());
                }
                if (i == detailEos.size() - 1) {
                    // The last detail takes whatever the earlier ratios left, so rounding never
                    // loses or adds money. Example: 100 with ratios 0.333 and 0.333 on three
                    // details gives 33.3, 33.3 and 33.4. With a single detail it receives the
                    // whole amount.
                    eo.setSpecialAmount(specialAmount.subtract(shareAmount));
                } else {
                    // A detail other than the last with a null ratio keeps the full amount set
                    // above, and that amount is not counted in shareAmount.
                    if (eo.getRatio() != null) {
                        BigDecimal lineSpecialAmount = specialAmount.multiply(eo.getRatio());
                        eo.setSpecialAmount(lineSpecialAmount);
                        shareAmount = shareAmount.add(lineSpecialAmount);
                    }
                }
            }
        }
    }

    /**
     * 计算单据
     */
    private Map<String, List<FinLogisticsReportDto>> calculateData(List<FinLogisticsReportDto> totalDataList, Long contractId) {
        logger.info("物流费用计算、单据合并单据 {}，{}", JSON.toJSONString(totalDataList), contractId);
        // 将数据分组计算
        if (CollectionUtils.isEmpty(totalDataList)) {
            return new HashMap<>();
        }
        Map<String, List<FinLogisticsReportDto>> reportMapDto = new HashMap<>();
        // 正确计算合并数据
        List<FinLogisticsReportDto> finLogisticsReportDtoList = new ArrayList<>();
        // 异常单据
        List<FinLogisticsReportDto> exceptionReportDtoList = new ArrayList<>();
        for (FinLogisticsReportDto reportEo : totalDataList) {
            logger.info("calculateData单据处理 {}", JSON.toJSONString(reportEo));
            // Status 1 marks an exception record; it gets no charge calculation and is returned
            // only under the exception key. A null status throws here.
            if (1 == reportEo.getStatus().intValue()) {
                logger.info("异常单据不进行计算");
                exceptionReportDtoList.add(reportEo);
                continue;
            }
            // 承运方式为 自提、到付 不予计费
            if (reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.ZT.getDesc()) || reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.DF.getDesc())) {
                logger.info("承运方式为 自提、到付 不合单、不计费");
                // 不合并单据
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setTransportPrice(BigDecimal.ZERO);
                reportEo.setTransportAmount(BigDecimal.ZERO);
                reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                reportEo.setIfMerge(false);
                reportEo.setMinCharge(BigDecimal.ZERO);
                reportEo.setDeliveryAmount(BigDecimal.ZERO);
                reportEo.setUnloadAmount(BigDecimal.ZERO);
                reportEo.setOilPrice(BigDecimal.ZERO);
                reportEo.setOilTotalPrice(BigDecimal.ZERO);
                finLogisticsReportDtoList.add(reportEo);
            } else if ((reportEo.getBusinessType().equals("claim_reissue") || reportEo.getBusinessType().equals("compensation_order")) && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致，不合单，不计费");
                // 不合并单据
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setTransportPrice(BigDecimal.ZERO);
                reportEo.setTransportAmount(BigDecimal.ZERO);
                reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                reportEo.setIfMerge(false);
                reportEo.setMinCharge(BigDecimal.ZERO);
                reportEo.setDeliveryAmount(BigDecimal.ZERO);
                reportEo.setUnloadAmount(BigDecimal.ZERO);
                reportEo.setOilPrice(BigDecimal.ZERO);
                reportEo.setOilTotalPrice(BigDecimal.ZERO);
                finLogisticsReportDtoList.add(reportEo);
            } else {
                // 正常数据走计算流程
                FinLogisticsReportDto reportDto = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                finLogisticsReportDtoList.add(reportDto);
                logger.info("根据计算方式计算费用结束");
            }
        }

        logger.info("计算后费用数据 {}", JSON.toJSONString(finLogisticsReportDtoList));
        // 有计算结果时才进行合并计算
        if (CollectionUtils.isNotEmpty(finLogisticsReportDtoList)) {
            // The merge distance defaults to 1000. A dictionary value is multiplied by 1000, so
            // "2" gives 2000. A failed lookup or blank value keeps the default.
            BigDecimal confluentDistance = BigDecimal.valueOf(1000);
            try {
                logger.info("查询合单距离");
                RestResponse<DictDto> dict = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "LOGISTICS_EXPENSE_ORDER");
                DictDto dictDto = RestResponseHelper.extractData(dict);
                if (dictDto != null && StringUtils.isNotBlank(dictDto.getValue())) {
                    confluentDistance = (new BigDecimal(dictDto.getValue())).multiply(BigDecimal.valueOf(1000));
                }
            } catch (Exception e) {
                logger.error("查询合单距离报错" ,e);
            }
            // 不参与合单的单据
            final List<FinLogisticsReportDto> notMergeList = finLogisticsReportDtoList.stream().filter(f -> !f.getIfMerge() || StringUtils.isBlank(f.getLngLat())).collect(Collectors.toList());
            logger.info("筛选不参与合单单据 {}", JSON.toJSONString(notMergeList));
            // 参与合单单据 首先按照出库时间/仓库/计费方式 / 承运商 / 承运方式进行分组
            Map<String, List<FinLogisticsReportDto>> mapListGroupByProvince = finLogisticsReportDtoList.stream().filter(f -> f.getIfMerge() && StringUtils.isNotBlank(f.getLngLat())).collect(
                    Collectors.groupingBy(dto -> DateTimeUtils.formatDate(dto.getOutboundTime(),"yyyy-MM-dd") + "_" + dto.getWarehouseName() + "_" + dto.getChargeMode() + "_" + dto.getLogisticCompany() + "_" + dto.getTransportType()));
            logger.info("筛选参与合单单据 {}", JSON.toJSONString(mapListGroupByProvince));
            final List<FinLogisticsReportDto> groupMapList = new ArrayList<>();
            final List<FinLogisticsReportDto> nonGroupMapList = new ArrayList<>();
            // The lambda below needs an effectively final copy of the distance.
            BigDecimal finalConfluentDistance = confluentDistance;
            mapListGroupByProvince.forEach((name, mapByNameList) -> {
                logger.info("calculateData处理合并集合 {}，{}", name, JSON.toJSONString(mapByNameList));
                Map<String, List<FinLogisticsReportDto>> stringListMap = calculateMergeExt(mapByNameList, finalConfluentDistance);
                logger.info("calculateData处理合并集合结果 {}", JSON.toJSONString(stringListMap));
                // 处理分组结果
                for (List<FinLogisticsReportDto> list : stringListMap.values()) {
                    // A sub-group of one found nothing to merge with and is reported as scattered.
                    if (list.size() == 1) {
                        logger.info("单据只有一条，说明不合并");
                        nonGroupMapList.addAll(list);
                    } else {
                        logger.info("单据只有一条，说明不合并");
                        // 合并数据
                        FinLogisticsReportDto reportDto = setAndReCalData(list);
                        // A null merge result is dropped, so its records appear in neither the
                        // merged nor the scattered list.
                        if (reportDto != null) {
                            // 设置合并类型
                            reportDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                            // Both the merged record and each record it contains are marked as
                            // merged.
                            reportDto.getFinLogisticsReportDtos().forEach(i -> i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString()));
                            groupMapList.add(reportDto);
                        }
                    }
                }
            });
            // 将不能合并数据处理后另存在一个map中
            nonGroupMapList.addAll(notMergeList);
            // MERGE and SCATTERED are always present once any record was computed, even if empty.
            // EXCEPTION is added only when non-empty. If every input was an exception, the map
            // holds only that key.
            reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(), groupMapList);
            reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupMapList);
        }

        if (CollectionUtils.isNotEmpty(exceptionReportDtoList)) {
            reportMapDto.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(), exceptionReportDtoList);
        }
        return reportMapDto;
    }

    /**
     * 计算单据
     */
    private Map<String, List<FinLogisticsReportDto>> calculateDataNew(List<FinLogisticsReportDto> totalDataList, Long contractId) {
        logger.info("物流费用计算、单据合并单据 {}，{}", JSON.toJSONString(totalDataList), contractId);
        // 将数据分组计算
        if (CollectionUtils.isEmpty(totalDataList)) {
            return new HashMap<>();
        }
        Map<String, List<FinLogisticsReportDto>> reportMapDto = new HashMap<>();
        // 正确计算合并数据
        List<FinLogisticsReportDto> finLogisticsReportDtoList = new ArrayList<>();
        // 异常单据
        List<FinLogisticsReportDto> exceptionReportDtoList = new ArrayList<>();
        for (FinLogisticsReportDto reportEo : totalDataList) {
            long currentTime = System.currentTimeMillis();
            // An exception thrown for one record is logged and the loop moves on. That record is
            // then left out of every result list, and the other records are still processed.
            try {
                logger.info("calculateDataNew单据处理 {}", JSON.toJSONString(reportEo));
                if (1 == reportEo.getStatus().intValue()) {
                    logger.info("异常单据不进行计算");
                    exceptionReportDtoList.add(reportEo);
                    // The continue also skips the timing log below.
                    continue;
                }
                // 承运方式为 自提、到付 不予计费
                if (reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.ZT.getDesc()) || reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.DF.getDesc())) {
                    logger.info("承运方式为 自提、到付 不合单、不计费");
                    // 不合并单据
                    reportEo.setStatus(0);
                    reportEo.setAbnormalCauses(null);
                    reportEo.setTransportPrice(BigDecimal.ZERO);
                    reportEo.setTransportAmount(BigDecimal.ZERO);
                    reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                    reportEo.setIfMerge(false);
                    reportEo.setMinCharge(BigDecimal.ZERO);
                    reportEo.setDeliveryAmount(BigDecimal.ZERO);
                    reportEo.setUnloadAmount(BigDecimal.ZERO);
                    reportEo.setOilPrice(BigDecimal.ZERO);
                    reportEo.setOilTotalPrice(BigDecimal.ZERO);
                    // 不计费
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    setNoBillReasonCauses(reportEo,"承运方式为:"+ "自提、到付 不合单、不计费");
                    finLogisticsReportDtoList.add(reportEo);
                } else if ((reportEo.getBusinessType().equals("claim_reissue") || reportEo.getBusinessType().equals("compensation_order")) && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                    logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致，不合单，不计费");
                    // 不合并单据
                    reportEo.setStatus(0);
                    reportEo.setAbnormalCauses(null);
                    reportEo.setTransportPrice(BigDecimal.ZERO);
                    reportEo.setTransportAmount(BigDecimal.ZERO);
                    reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                    reportEo.setIfMerge(false);
                    reportEo.setMinCharge(BigDecimal.ZERO);
                    reportEo.setDeliveryAmount(BigDecimal.ZERO);
                    reportEo.setUnloadAmount(BigDecimal.ZERO);
                    reportEo.setOilPrice(BigDecimal.ZERO);
                    reportEo.setOilTotalPrice(BigDecimal.ZERO);
                    // 不计费
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    setNoBillReasonCauses(reportEo,"单据客户名称与承运商名称一致，不合单，不计费");
                    finLogisticsReportDtoList.add(reportEo);
                } else {
                    // 正常数据走计算流程
                    FinLogisticsReportDto reportDto = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                    finLogisticsReportDtoList.add(reportDto);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            logger.info("根据计算方式计算费用结束 计算费用花费时长 {} {}ms", reportEo.getOutboundCode(), System.currentTimeMillis() - currentTime);
        }

        logger.info("计算后费用数据 {}", JSON.toJSONString(finLogisticsReportDtoList));
        // 有计算结果时才进行合并计算
        if (CollectionUtils.isNotEmpty(finLogisticsReportDtoList)) {
            // The merge distance defaults to 1000. A dictionary value is multiplied by 1000, so
            // "2" gives 2000. A failed lookup or blank value keeps the default.
            BigDecimal confluentDistance = BigDecimal.valueOf(1000);
            try {
                logger.info("查询合单距离");
                RestResponse<DictDto> dict = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "LOGISTICS_EXPENSE_ORDER");
                DictDto dictDto = RestResponseHelper.extractData(dict);
                if (dictDto != null && StringUtils.isNotBlank(dictDto.getValue())) {
                    confluentDistance = (new BigDecimal(dictDto.getValue())).multiply(BigDecimal.valueOf(1000));
                }
            } catch (Exception e) {
                logger.error("查询合单距离报错" ,e);
            }
            // 不参与合单的单据
            final List<FinLogisticsReportDto> notMergeList = finLogisticsReportDtoList.stream().filter(f -> !f.getIfMerge() || StringUtils.isBlank(f.getLngLat())).collect(Collectors.toList());
            logger.info("筛选不参与合单单据 {}", JSON.toJSONString(notMergeList));
            // 参与合单单据 首先按照出库时间/仓库/计费方式 / 承运商 / 承运方式进行分组
            Map<String, List<FinLogisticsReportDto>> mapListGroupByProvince = finLogisticsReportDtoList.stream().filter(f -> f.getIfMerge() && StringUtils.isNotBlank(f.getLngLat())).collect(
                    Collectors.groupingBy(dto -> DateTimeUtils.formatDate(dto.getOutboundTime(),"yyyy-MM-dd") + "_" + dto.getWarehouseName() + "_" + dto.getChargeMode() + "_" + dto.getLogisticCompany() + "_" + dto.getTransportType()));
            logger.info("筛选参与合单单据 {}", JSON.toJSONString(mapListGroupByProvince));
            final List<FinLogisticsReportDto> groupMapList = new ArrayList<>();
            final List<FinLogisticsReportDto> nonGroupMapList = new ArrayList<>();
            BigDecimal finalConfluentDistance = confluentDistance;
            mapListGroupByProvince.forEach((name, mapByNameList) -> {
                logger.info("calculateDataNew处理合并集合 {}，{}", name, JSON.toJSONString(mapByNameList));
                // Each key group is further split by the merge distance; every resulting list of
                // two or more becomes one merged record.
                Map<String, List<FinLogisticsReportDto>> stringListMap = calculateMergeExtNew(mapByNameList, finalConfluentDistance);
                logger.info("calculateDataNew处理合并集合结果 {}", JSON.toJSONString(stringListMap));
                // 处理分组结果
                for (List<FinLogisticsReportDto> list : stringListMap.values()) {
                    if (list.size() == 1) {
                        logger.info("单据只有一条，说明不合并");
                        nonGroupMapList.addAll(list);
                    } else {
                        long currentTime = System.currentTimeMillis();
                        logger.info("单据有多条，需要合并重算");
                        // 合并数据
                        FinLogisticsReportDto reportDto = setAndReCalDataNew(list);
                        // 设置合并类型
                        reportDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                        // Both the merged record and each record it contains are marked as merged.
                        reportDto.getFinLogisticsReportDtos().forEach(i -> i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString()));
                        groupMapList.add(reportDto);
                        logger.info("合并数据完成 合并花费时长 {} {}ms", reportDto.getOutboundCode(), System.currentTimeMillis() - currentTime);
                    }
                }
            });
            // 将不能合并数据处理后另存在一个map中
            nonGroupMapList.addAll(notMergeList);
            // MERGE and SCATTERED are always present once any record was computed, even if empty.
            // EXCEPTION is added only when non-empty.
            reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(), groupMapList);
            reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupMapList);
        }

        if (CollectionUtils.isNotEmpty(exceptionReportDtoList)) {
            reportMapDto.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(), exceptionReportDtoList);
        }
        return reportMapDto;
    }

}
