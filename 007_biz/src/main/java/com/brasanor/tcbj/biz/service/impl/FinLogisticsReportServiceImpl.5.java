package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.biz.factory.GateWayFactory;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.commons.enums.YesNoEnum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {
    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    /**
     * 查询费用归属数据
     *
     * @param reportDtoList 数据
     */
    private void buildFeeAttributionForLogisticsReport(List<FinLogisticsReportDto> reportDtoList) {
        if (CollectionUtils.isEmpty(reportDtoList)) {
            return;
        }
        logger.info("查询费用归属，数量={}", reportDtoList.size());
        // Null codes survive distinct() and are passed on to the config query.
        List<String> outCodes = reportDtoList.stream().map(FinLogisticsReportDto::getWarehouseOutCode).distinct().collect(Collectors.toList());
        List<String> inCodes = reportDtoList.stream().map(FinLogisticsReportDto::getWarehouseEnterCode).distinct().collect(Collectors.toList());
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = this.asyncQueryFeeAttributionConfig(outCodes, inCodes);
        if (ObjectUtils.isNotEmpty(feeAttributionConfigEoMap)) {
            reportDtoList.forEach(i -> {
                if (StringUtils.isNotBlank(i.getWarehouseEnterCode()) && StringUtils.isNotBlank(i.getWarehouseOutCode())) {
                    // 出库仓编码 + 入库仓编码 作为费用归属配置的键
                    String key = String.format("%s%s", i.getWarehouseOutCode(), i.getWarehouseEnterCode());
                    if (feeAttributionConfigEoMap.containsKey(key)) {
                        FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                        if (one != null) {
                            // The attribution amount field receives the organisation name, not a
                            // number.
                            i.setAmountAttribution(one.getCostBelongOrgName());
                            i.setCostBelongOrgCode(one.getCostBelongOrgCode());
                            i.setCostBelongOrgName(one.getCostBelongOrgName());
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the relevance numbers of other_out rows whose other storage order has the business
     * type name 报废出库. If there are none, it returns an empty list.
     */
    private List<String> queryScrapTypeOtherOrder(List<DailyDeliveryReportDto> reportDtoList){
        List<String> otherOrderList = reportDtoList.stream().filter(f -> StringUtils.isNotBlank(f.getRelevanceNo())
                && StringUtils.isNotBlank(f.getBusinessType()) && f.getBusinessType().equals("other_out"))
                .map(DailyDeliveryReportDto::getRelevanceNo).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(otherOrderList)) {
            List<CsOtherStorageOrderEo> orderEoList = otherStorageOrderDas.filter().in("storage_order_no", otherOrderList).eq("business_type_name", "报废出库").list();
            if (CollectionUtils.isNotEmpty(orderEoList)) {
                return orderEoList.stream().map(CsOtherStorageOrderEo::getStorageOrderNo).collect(Collectors.toList());
            }
        }
        return new ArrayList<>();
    }


    /**
     * 合单子单绑定主单
     *
     * @param reportDtoList 数据
     */
    private void mergeChildBindingMaster(List<FinLogisticsReportDto> reportDtoList) {
        logger.info("合单子单绑定主单");
        // 1、收集主单合单号与子单关联的合单号
        Map<String, Long> mergeMasterMap = reportDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())
                        && StringUtils.isNotBlank(f.getWmsMergeDocumentNo()))
                .collect(Collectors.toMap(FinLogisticsReportDto::getWmsMergeDocumentNo, FinLogisticsReportDto::getLinkDailyReportId, (a1, a2) -> a2));
        List<String> mergeChildOrderList = reportDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(f.getJoinMergeDocumentNo()))
                .map(FinLogisticsReportDto::getJoinMergeDocumentNo).collect(Collectors.toList());


        reportDtoList.forEach(report -> {
            // 2、主单：有子单关联时标记合单编码，否则改为其他类型
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())) {
                if (StringUtils.isNotBlank(report.getWmsMergeDocumentNo()) && mergeChildOrderList.contains(report.getWmsMergeDocumentNo())) {
                    report.setMergeCode(report.getLinkDailyReportId().toString());
                } else {
                    report.setType(LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString());
                }
            }
            // 3、子单绑定主单
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    mergeMasterMap.containsKey(report.getJoinMergeDocumentNo())) {
                report.setMergeCode(mergeMasterMap.get(report.getJoinMergeDocumentNo()).toString());
            }
        });
    }

    /**
     * Builds the merge index by paging through every daily delivery row the query matches,
     * starting at page 1 whatever page the caller is on. It works on a copy, so the caller's
     * reportDto keeps its own page number. Binding a page needs masters and children that may sit
     * on other pages.
     */
    private MergeBindingIndex buildMergeBindingIndex(DailyDeliveryReportDto reportDto) {
        logger.info("预扫描每日发货报表合单索引");
        MergeBindingIndex index = new MergeBindingIndex();
        DailyDeliveryReportDto queryDto = new DailyDeliveryReportDto();
        BeanUtils.copyProperties(reportDto, queryDto);
        queryDto.setPageNum(1);
        queryDto.setPageSize(reportDto.getPageSize());

        List<DailyDeliveryReportDto> dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(queryDto).getList();
        // The loop stops only at the first empty page, so the page size must be above zero and the
        // query must return the same rows on each call. Otherwise pages are skipped or the loop
        // never ends.
        while (CollectionUtils.isNotEmpty(dailyDeliveryReportDtoList)) {
            for (DailyDeliveryReportDto dto : dailyDeliveryReportDtoList) {
                if (Objects.equals(dto.getType(), LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())
                        && StringUtils.isNotBlank(dto.getWmsMergeDocumentNo())) {
                    // If two masters share a merge number, the later one read replaces the
                    // earlier.
                    index.mergeMasterMap.put(dto.getWmsMergeDocumentNo(), dto.getId());
                }
                if (Objects.equals(dto.getType(), LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(dto.getJoinMergeDocumentNo())) {
                    index.mergeChildOrderSet.add(dto.getJoinMergeDocumentNo());
                }
            }
            queryDto.setPageNum(queryDto.getPageNum() + 1);
            dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(queryDto).getList();
        }
        logger.info("每日发货报表合单索引预扫描完成，主单数量={}，子单合单号数量={}", index.mergeMasterMap.size(), index.mergeChildOrderSet.size());
        return index;
    }

    /**
     * This is the per-page form of binding, using the full-scan index. A master whose merge number
     * no child names anywhere in the scan becomes MERGE_OTHER. A master that keeps its type gets
     * its own linkDailyReportId as mergeCode. A child whose merge number is in the index gets the
     * id stored there.
     */
    private void mergeChildBindingMaster(List<FinLogisticsReportDto> reportDtoList, MergeBindingIndex index) {
        logger.info("合单子单绑定主单，当前页数量={}", CollectionUtils.size(reportDtoList));
        if (CollectionUtils.isEmpty(reportDtoList) || index == null) {
            return;
        }
        reportDtoList.forEach(report -> {
            // The master check runs before the child check. A master turned into MERGE_OTHER
            // therefore never meets the child branch.
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())) {
                if (StringUtils.isNotBlank(report.getWmsMergeDocumentNo()) && index.mergeChildOrderSet.contains(report.getWmsMergeDocumentNo())) {
                    report.setMergeCode(report.getLinkDailyReportId().toString());
                } else {
                    report.setType(LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString());
                }
            }
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    index.mergeMasterMap.containsKey(report.getJoinMergeDocumentNo())) {
                report.setMergeCode(index.mergeMasterMap.get(report.getJoinMergeDocumentNo()).toString());
            }
        });
    }

    // 全量预扫描得到的合单索引：主单合单号 -> 主单id，以及子单关联的合单号
    private static class MergeBindingIndex {
        private final Map<String, Long> mergeMasterMap = new HashMap<>();
        private final Set<String> mergeChildOrderSet = new HashSet<>();
    }

    @Override
    public void calculateLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList) {
        if (CollectionUtils.isEmpty(reportDtoList)) {
            logger.info("无计算物流费用明细报表数据");
            return;
        }
        logger.info("计算物流费用明细报表数据（来源每日发货报表），数量={}", reportDtoList.size());

        for (FinLogisticsReportDto reportEo : reportDtoList) {
            logger.debug("计算物流费用明细报表数据单据，linkDailyReportId={}，outboundCode={}，type={}，chargeMode={}",
                    reportEo.getLinkDailyReportId(), reportEo.getOutboundCode(), reportEo.getType(), reportEo.getChargeMode());
            // 不合单、不计费规则：承运方式为自提、到付不合单、不计费
            if (Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.ZT.getDesc())
                    || Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.DF.getDesc())
                    || Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.TC_ZT.getDesc())
                    || Objects.equals(reportEo.getLogisticCompany(), CsShipmentLogisticsTypeEnum.ZT.getDesc())) {
                logger.info("承运方式为 自提、到付 不合单、不计费");
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                this.calculateLogisticStatisticDefaultAmount(reportEo);
                this.setNoBillReasonCauses(reportEo, "承运方式为自提、到付不计费");
                continue;
            } else if ((Objects.equals(reportEo.getBusinessType(), "claim_reissue") || Objects.equals(reportEo.getBusinessType(), "compensation_order"))
                    && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                // 索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费
                logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费");
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                this.calculateLogisticStatisticDefaultAmount(reportEo);
                this.setNoBillReasonCauses(reportEo, "索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费");
                continue;
            }
            else {
                // A row already flagged as not billed gets status NO and no computed amount, not
                // even the default one.
                if (ObjectUtils.isNotEmpty(reportEo.getBillingFeeFlag()) && reportEo.getBillingFeeFlag().equals(YesNoEnum.NO.getValue())) {
                    reportEo.setStatus(YesNoEnum.NO.getValue());
                    reportEo.setAbnormalCauses(null);
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    logger.info("不计费单据不进行计算");
                    continue;
                } else if (ObjectUtils.isNotEmpty(reportEo.getStatus()) && reportEo.getStatus().equals(YesNoEnum.YES.getValue())) {
                    logger.info("异常单据不进行计算");
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    continue;
                }
                // 开始计算
                FinLogisticsReportDto executeResult = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                BeanUtils.copyProperties(executeResult, reportEo);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("删除历史数据（来源每日发货报表）：{}", JSON.toJSONString(logisticStatisticReqDto));
        // 逻辑删除对应物流费用明细报表数据
        finLogisticDetailDas.logicDeleteDailyDeliveryReportLogistic(logisticStatisticReqDto);
    }

    @Override
    public void saveLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList) {
        logger.info("保存物流费用明细报表数据（来源每日发货报表），数量={}", reportDtoList.size());
        // Rows are inserted in batches of 1000. For example, 2500 rows give the batches 0-1000,
        // 1000-2000 and 2000-2500. An empty list inserts nothing; a null list throws at size().
        int batchSize = 1000;
        for (int fromIndex = 0; fromIndex < reportDtoList.size(); fromIndex += batchSize) {
            int toIndex = Math.min(fromIndex + batchSize, reportDtoList.size());
            List<FinLogisticsReportDto> batch = reportDtoList.subList(fromIndex, toIndex);
            // 保存计算后的数据
            batch.forEach(this::clearLogisticsReportRuntimeFields);
            List<FinLogisticDetailEo> finLogisticDetailEoList = BeanUtil.copyToList(batch, FinLogisticDetailEo.class);
            finLogisticDetailDas.insertBatch(finLogisticDetailEoList);
            finLogisticDetailEoList.clear();
            logger.info("保存物流费用明细报表数据批次完成，fromIndex={}，toIndex={}", fromIndex, toIndex);
        }
    }

    private void clearLogisticsReportRuntimeFields(FinLogisticsReportDto reportDto) {
        reportDto.setLogisticsTemplate(null);
        reportDto.setOilLinkQueryRespDto(null);
        reportDto.setOilChangeList(null);
        reportDto.setAppointAreaQueryRespDto(null);
    }


    @Override
    public PageInfo<FinLogisticDetailRespDto> queryByPageForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询（来源每日发货报表）：{}", JSON.toJSONString(reqDto));
        PageInfo<FinLogisticDetailRespDto> respDtoPageInfo = finLogisticDetailDas.queryPageForDailyDeliveryReport(reqDto);
        // An empty page is returned as it is, with no master lookup.
        if (CollectionUtil.isEmpty(respDtoPageInfo.getList())) {
            return respDtoPageInfo;
        }
        // 补充主单信息
        List<String> mergeCodeList = respDtoPageInfo.getList().stream().filter(f -> f.getType().
                        equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(f.getMergeCode())).map(FinLogisticDetailRespDto::getMergeCode)
                .collect(Collectors.toList());
        Map<String, FinLogisticDetailEo> masterListMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(mergeCodeList)) {
            // 查询主单信息
            List<FinLogisticDetailEo> masterList = finLogisticDetailDas.filter().eq("type", LogisticDocumentTypeEnum.MERGE_MASTER.getCode())
                    .in("merge_code", mergeCodeList).list();
            // A null result becomes an empty map. For a duplicate merge code, the last master read
            // wins.
            masterListMap = Optional.ofNullable(masterList).map(m -> m.stream().collect(Collectors.toMap(FinLogisticDetailEo::getMergeCode, Function.identity(), (v1, v2) -> v2))).orElse(new HashMap<>());
        }
        Map<String, FinLogisticDetailEo> finalMasterListMap = masterListMap;
        respDtoPageInfo.getList().forEach(info -> {
            if (info.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    finalMasterListMap.containsKey(info.getMergeCode())) {
                FinLogisticDetailRespDto masterDetailRespDto = BeanUtil.copyProperties(finalMasterListMap.get(info.getMergeCode()), FinLogisticDetailRespDto.class);
                if (ObjectUtils.isNotEmpty(masterDetailRespDto.getSpecialAmount())) {
                    // The master's displayed total becomes the transport total plus the special
                    // amount. For example, 100.00 and 15.50 give 115.50. A null total takes just
                    // the special amount. This changes only the response, not stored data.
                    masterDetailRespDto.setTotalTransportAmount(ObjectUtils.isEmpty(masterDetailRespDto.getTotalTransportAmount()) ? masterDetailRespDto.getSpecialAmount() : masterDetailRespDto.getTotalTransportAmount().add(masterDetailRespDto.getSpecialAmount()));
                }
                info.setMasterDetailRespDto(masterDetailRespDto);
            }
            // The same sum is applied to every row, so each displayed total already includes its
            // special amount.
            if (ObjectUtils.isNotEmpty(info.getSpecialAmount())) {
                info.setTotalTransportAmount(ObjectUtils.isEmpty(info.getTotalTransportAmount()) ? info.getSpecialAmount() : info.getTotalTransportAmount().add(info.getSpecialAmount()));
            }
        });
        return respDtoPageInfo;
    }

}
