/*
 * Exposes the logistics fee report operations as a Spring service. Most methods pass their
 * argument straight to the report, detail or charging service and wrap the result in a
 * RestResponse. The billing-detail upload carries its own logic. It first dedupes rows on
 * bookkeeping date, WMS outbound code and transport code. It then logically deletes matching
 * earlier uploads (detail type "6") together with their billing-import charging rows and report
 * headers, and refuses the upload if any of those charging rows is placed. Finally it inserts the
 * details and builds one charging row per detail, matched by list position.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFinLogisticsReportApi;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOperateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportDetailIdsDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailChargingService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.dao.das.FinLogisticDetailChargingDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bean name equals the interface name, so lookups by that name resolve to this class.
 */
@Service("IFinLogisticsReportApi")
public class FinLogisticsReportApiImpl implements IFinLogisticsReportApi {
    /**
     * Used by the two manual statistic endpoints and to report unparseable report ids during
     * overwrite deletion.
     */
    private static final Logger logger = LoggerFactory.getLogger(FinLogisticsReportApiImpl.class);

    @Resource
    private IFinLogisticsReportService finLogisticsReportService;

    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    @Resource
    private IFinLogisticDetailChargingService finLogisticDetailChargingService;

    /**
     * The three DAS fields are used only by logicDeleteExistingImportRows, which queries and
     * deletes rows directly instead of going through the services.
     */
    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private FinLogisticDetailChargingDas finLogisticDetailChargingDas;

    @Override
    public RestResponse<Long> addFinLogisticsReport(FinLogisticsReportReqDto addReqDto) {
        return new RestResponse<>(finLogisticsReportService.addFinLogisticsReport(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFinLogisticsReport(FinLogisticsReportReqDto modifyReqDto) {
        finLogisticsReportService.modifyFinLogisticsReport(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFinLogisticsReport(String ids,Long instanceId) {
        finLogisticsReportService.removeFinLogisticsReport(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> pooledData(LogisticOperateReqDto reqDto) {
        return new RestResponse<>( finLogisticsReportService.pooledData(reqDto));
    }

    @Override
    public RestResponse<Void> resolutionData(LogisticOperateReqDto reqDto) {
        finLogisticsReportService.resolutionData(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> againCalculate(List<String> ids) {
        finLogisticsReportService.againCalculate(ids);
        return RestResponse.VOID;
    }

    /**
     * Runs deleteDetailAndReport before statisticDataNew, so generation starts after whatever that
     * call clears for the requested range.
     */
    @Override
    public RestResponse<Void> statisticData(LogisticStatisticReqDto logisticStatisticReqDto) {
        // Null, empty or whitespace-only times are rejected with code "-1" before anything is
        // logged or deleted.
        if (StringUtils.isBlank(logisticStatisticReqDto.getStartTime()) || StringUtils.isBlank(logisticStatisticReqDto.getEndTime())) {
            throw new BizException("-1","参数开始时间与结束时间不能为空");
        }

        logger.info("手动生成物流费用报表：{}", JSON.toJSONString(logisticStatisticReqDto));
        finLogisticsReportService.deleteDetailAndReport(logisticStatisticReqDto);
        finLogisticsReportService.statisticDataNew(logisticStatisticReqDto);
        return RestResponse.VOID;
    }

    /**
     * Same check, logging and delete step as statisticData, but generation goes through
     * statisticData instead of statisticDataNew.
     */
    @Override
    public RestResponse<Void> statisticDataOld(LogisticStatisticReqDto logisticStatisticReqDto) {
        if (StringUtils.isBlank(logisticStatisticReqDto.getStartTime()) || StringUtils.isBlank(logisticStatisticReqDto.getEndTime())) {
            throw new BizException("-1","参数开始时间与结束时间不能为空");
        }

        logger.info("手动生成物流费用报表：{}", JSON.toJSONString(logisticStatisticReqDto));
        finLogisticsReportService.deleteDetailAndReport(logisticStatisticReqDto);
        finLogisticsReportService.statisticData(logisticStatisticReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> importLogisticsReport(List<FinLogisticsReportDto> reportDtoList) {
        finLogisticDetailService.importModifyData(reportDtoList);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> insertBatch(List<FinLogisticsReportDto> reportDtoList) {
        finLogisticDetailService.insertBatch(reportDtoList);
        return RestResponse.VOID;
    }

    /**
     * insertBillingDetailImportBatch relies on this list having one entry per input row, in input
     * order.
     */
    @Override
    public RestResponse<List<FinLogisticsReportDetailIdsDto>> insertBatchReturnDetailIds(List<FinLogisticsReportDto> reportDtoList) {
        return new RestResponse<>(finLogisticDetailService.insertBatchReturnDetailIds(reportDtoList));
    }

    /**
     * 账单明细上传：去重并覆盖已有导入明细后入库物流明细，同时为每行生成账单导入计费明细。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> insertBillingDetailImportBatch(List<FinLogisticsReportDto> reportDtoList) {
        // A null or empty upload returns before any query, delete or insert.
        if (CollectionUtils.isEmpty(reportDtoList)) {
            return RestResponse.VOID;
        }
        // 按记账日期、出库单号、运单号去重，后出现的行覆盖先出现的行
        List<FinLogisticsReportDto> normalizedList = deduplicateImportRows(reportDtoList);
        // 覆盖导入：按唯一键逻辑删除已存在的账单上传物流明细，避免重复记录；若任一命中行已被报表归档占用则直接拒绝覆盖。
        logicDeleteExistingImportRows(normalizedList);
        // This insert runs after the overwrite delete, so the stored rows it replaces are already
        // gone when the new ones arrive.
        List<FinLogisticsReportDetailIdsDto> idPairs = finLogisticDetailService.insertBatchReturnDetailIds(normalizedList);
        // A count mismatch would misalign the index pairing below, so the upload is aborted
        // instead. Under the transaction, when called through the Spring proxy, this also rolls
        // back the earlier deletes.
        if (idPairs.size() != normalizedList.size()) {
            throw new BizException("-1", "批量入库返回主键数量与行数不一致");
        }
        List<FinLogisticDetailChargingDto> chargingRows = new ArrayList<>(normalizedList.size());
        // Row i is paired with id pair i; this depends on the service returning pairs in input
        // order.
        for (int i = 0; i < normalizedList.size(); i++) {
            chargingRows.add(toBillingDetailImportChargingDto(normalizedList.get(i), idPairs.get(i)));
        }
        // The charging rows are saved only after every detail has an id, because each one stores
        // that id as its fee id.
        finLogisticDetailChargingService.batchAdd(chargingRows);
        return RestResponse.VOID;
    }

    /**
     * 入库前按记账日期、出库单号、运单号去重，保留最后出现的行。
     */
    private List<FinLogisticsReportDto> deduplicateImportRows(List<FinLogisticsReportDto> src) {
        // Null input yields an immutable empty list.
        if (CollectionUtils.isEmpty(src)) {
            return Collections.emptyList();
        }
        // LinkedHashMap keeps the position where a key first appeared, while put replaces its
        // value with the latest row. For example, rows A(k1), B(k2), C(k1) give [C, B].
        Map<String, FinLogisticsReportDto> uniqueMap = new LinkedHashMap<>();
        for (FinLogisticsReportDto dto : src) {
            uniqueMap.put(buildImportUniqueKey(dto), dto);
        }
        return new ArrayList<>(uniqueMap.values());
    }

    // 覆盖导入删除逻辑：按唯一键逻辑删除已存在的导入物流明细及其计费明细和报表头。
    private void logicDeleteExistingImportRows(List<FinLogisticsReportDto> importRows) {
        if (CollectionUtils.isEmpty(importRows)) {
            return;
        }
        // 收集导入行的关键维度
        Set<String> bookkeepingDates = importRows.stream().map(FinLogisticsReportDto::getBookkeepingDate)
                .filter(StringUtils::isNotBlank).map(String::trim).collect(Collectors.toSet());
        // Each dimension set drops blank values and trims the rest, so it matches the trimmed
        // parts of buildImportUniqueKey.
        Set<String> wmsOutboundCodes = importRows.stream().map(FinLogisticsReportDto::getWmsOutboundCode)
                .filter(StringUtils::isNotBlank).map(String::trim).collect(Collectors.toSet());
        Set<String> transportCodes = importRows.stream().map(FinLogisticsReportDto::getTransportCode)
                .filter(StringUtils::isNotBlank).map(String::trim).collect(Collectors.toSet());
        // 缺任一关键维度时无法安全识别“同一行账单”，直接跳过覆盖，避免误删
        if (bookkeepingDates.isEmpty() || wmsOutboundCodes.isEmpty() || transportCodes.isEmpty()) {
            return;
        }
        // 查出可能重复的已有明细，再在内存中精确判断是否命中（避免误删）。
        List<FinLogisticDetailEo> candidates = finLogisticDetailDas.filter()
                .eq("type", "6")
                .in("bookkeeping_date", bookkeepingDates)
                .in("wms_outbound_code", wmsOutboundCodes)
                .in("transport_code", transportCodes)
                .list();
        // The IN filters apply to each column separately, so a candidate can mix values from
        // different rows. For example, imports (d1,w1,t1) and (d2,w2,t2) also fetch a stored
        // (d1,w2,t1), which the full-key check below removes.
        if (CollectionUtils.isEmpty(candidates)) {
            return;
        }
        // 仅删除“完全命中”的重复记录
        Set<String> importKeySet = importRows.stream().map(this::buildImportUniqueKey).collect(Collectors.toSet());
        // Stored values go through the same key builder, so a stored " w1" still matches an
        // imported "w1".
        List<FinLogisticDetailEo> toDeleteDetails = candidates.stream()
                .filter(Objects::nonNull)
                .filter(e -> importKeySet.contains(buildImportUniqueKey(e.getBookkeepingDate(), e.getWmsOutboundCode(), e.getTransportCode())))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(toDeleteDetails)) {
            return;
        }
        // 收集待删除明细主键
        List<Long> detailIds = toDeleteDetails.stream().map(BaseEo::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Null ids are dropped and duplicates removed. If nothing remains, no charging rows,
        // details or headers are touched.
        if (CollectionUtils.isEmpty(detailIds)) {
            return;
        }
        // 若对应的账单导入计费明细已归档，禁止覆盖导入
        List<FinLogisticDetailChargingEo> placedRows = finLogisticDetailChargingDas.filter()
                .eq("bill_type", DailyDeliveryReportCostBelongDetailCostTypeEnum.BILLING_DETAIL_IMPORT.getType())
                .eq("placed_flag", 1)
                .in("fee_id", detailIds)
                .list();
        // A single placed (placed_flag 1) billing-import charging row aborts the whole upload
        // before any delete runs.
        if (CollectionUtils.isNotEmpty(placedRows)) {
            throw new BizException("-1", "存在已归档物流计费明细，不允许覆盖导入");
        }
        // 逻辑删除对应的账单导入计费明细
        List<FinLogisticDetailChargingEo> chargingRows = finLogisticDetailChargingDas.filter()
                .eq("bill_type", DailyDeliveryReportCostBelongDetailCostTypeEnum.BILLING_DETAIL_IMPORT.getType())
                .in("fee_id", detailIds)
                .list();
        // Every billing-import charging row of the matched details is deleted here; any placed row
        // would already have thrown above.
        if (CollectionUtils.isNotEmpty(chargingRows)) {
            List<Long> chargingIds = chargingRows.stream().map(BaseEo::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(chargingIds)) {
                finLogisticDetailChargingDas.logicDeleteByIds(chargingIds);
            }
        }
        finLogisticDetailDas.logicDeleteByIds(detailIds);

        // 同步逻辑删除相关报表头
        Set<Long> reportIds = new HashSet<>();
        // reportId is held as a string. Each non-blank value is parsed to a Long, and a value that
        // fails to parse is logged and skipped, which leaves its header in place. The set
        // collapses details that share a report.
        for (FinLogisticDetailEo detail : toDeleteDetails) {
            if (StringUtils.isNotBlank(detail.getReportId())) {
                try {
                    reportIds.add(Long.valueOf(detail.getReportId()));
                } catch (Exception ignore) {
                    logger.warn("覆盖导入删除报表头失败，reportId格式异常: {}", detail.getReportId());
                }
            }
        }
        // Headers are deleted only when at least one id parsed.
        if (!reportIds.isEmpty()) {
            finLogisticsReportDas.logicDeleteByIds(new ArrayList<>(reportIds));
        }
    }

    private String buildImportUniqueKey(FinLogisticsReportDto dto) {
        return buildImportUniqueKey(dto.getBookkeepingDate(), dto.getWmsOutboundCode(), dto.getTransportCode());
    }

    /**
     * Joins the trimmed fields with "|" and treats null as empty. For example, ("d1 ", "W1", null)
     * becomes "d1|W1|". Both overloads give the same key for the same values, which is what lets
     * the in-memory dedupe and the database match agree.
     */
    private String buildImportUniqueKey(String bookkeepingDate, String wmsOutboundCode, String transportCode) {
        String m = StringUtils.defaultString(bookkeepingDate).trim();
        String w = StringUtils.defaultString(wmsOutboundCode).trim();
        String t = StringUtils.defaultString(transportCode).trim();
        return m + "|" + w + "|" + t;
    }

    private static FinLogisticDetailChargingDto toBillingDetailImportChargingDto(FinLogisticsReportDto src,
            FinLogisticsReportDetailIdsDto pair) {
        FinLogisticDetailChargingDto c = new FinLogisticDetailChargingDto();
        // Matching properties are copied from the import row first; the assignments after this
        // overwrite the ones that must come from elsewhere.
        BeanUtils.copyProperties(src, c);
        // Clears any id copied from the source so the charging row is inserted as a new record.
        c.setId(null);
        // The fee id is the new detail id; the overwrite delete later finds these rows by fee_id.
        c.setFeeId(pair.getDetailId());
        // A null report id stays null instead of becoming the string "null".
        c.setReportId(pair.getReportId() != null ? String.valueOf(pair.getReportId()) : null);
        c.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.BILLING_DETAIL_IMPORT.getType());
        c.setBillingOrgCode(src.getCostBelongOrgCode());
        c.setBillingOrgName(src.getCostBelongOrgName());
        // The apportioned quantity, volume and weight take the row's totals unchanged.
        c.setApportionNum(src.getQuantity());
        c.setApportionVolume(src.getTotalVolume());
        c.setApportionWeight(src.getTotalWeight());
        c.setOrgTotalTransportAmount(src.getTotalTransportAmount());
        // The defaults apply only when the copy left these flags null, so a value supplied in the
        // import row is kept.
        if (c.getBillingFeeFlag() == null) {
            c.setBillingFeeFlag(1);
        }
        if (c.getPlacedFlag() == null) {
            // New rows start unplaced, so a later re-upload of the same key passes the placed
            // check.
            c.setPlacedFlag(0);
        }
        return c;
    }

    /**
     * Overload of againCalculate that takes a request object instead of a list of id strings.
     */
    @Override
    public RestResponse<Void> againCalculate(AgainCalculateReqDto reqDto) {
        finLogisticsReportService.againCalculate(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> edit(FinLogisticsReportEditReqDto editReqDto) {
        finLogisticsReportService.edit(editReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> del(String ids) {
        finLogisticsReportService.del(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> editAddress(FinLogisticsReportEditReqDto editAddress) {
        finLogisticsReportService.editAddress(editAddress);
        return RestResponse.VOID;
    }

    /**
     * Returns the service's Integer result unchanged as the response body.
     */
    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        return new RestResponse<>(finLogisticsReportService.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<Void> generateLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        finLogisticsReportService.generateLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSpecial(FinLogisticsDetailReqDto reqDto) {
        finLogisticsReportService.updateSpecial(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(FinLogisticsDetailReqDto reqDto) {
        finLogisticsReportService.updateBillingFeeFlag(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> updOrIns(FinLogisticsDetailReqDto reqDto) {
        return new RestResponse<>(finLogisticsReportService.updOrIns(reqDto));
    }

    /**
     * Returns the service's list of Long ids, one call for the whole batch.
     */
    @Override
    public RestResponse<List<Long>> updOrInsBatch(List<FinLogisticsDetailReqDto> reqDtoList) {
        return new RestResponse<>(finLogisticsReportService.updOrInsBatch(reqDtoList));
    }

    @Override
    public RestResponse<Void> delByIds(List<Long> ids) {
        finLogisticsReportService.delByIds(ids);
        return RestResponse.VOID;
    }

    /**
     * Delegates in a single call with the id list as given; no checks are made here.
     */
    @Override
    public RestResponse<Void> deleteFixPriceImportByIds(List<Long> ids) {
        finLogisticsReportService.deleteFixPriceImportByIds(ids);
        return RestResponse.VOID;
    }
}
