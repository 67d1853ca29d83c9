/*
 * Builds a daily reconciliation view that compares per-day split amounts from the CUP trade API
 * with the CITIC split amounts and the dealer split list from the split-log API. querySplitLog
 * turns the request's start and end dates into an inclusive list of days and calls each remote
 * endpoint with it. The CUP call gets dashed dates and the other two get dashes stripped. Days
 * whose two amounts are numerically equal are marked reconciled. Dates are then reformatted for
 * display, and the two amount lists are merged into one date-sorted list. The order is required:
 * status matching works on the raw dates, and merging expects dates that have already been
 * formatted.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ISplitLogApi;
import com.brasanor.tcbj.api.dto.response.CiticSplitAmountResDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.center.settlement.api.ICupTradeApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.QuerySplitLogResDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.QuerySplitLogAmountMergeRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.QuerySplitLogRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.ISplitLogService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * @Description 分账记录
 */
@Service
public class ISplitLogServiceImpl implements ISplitLogService {
    /**
     * Log4j logger used to record each remote request and result as JSON.
     */
    private static final Logger log = LogManager.getLogger(ISplitLogServiceImpl.class);

    /**
     * Source of the CITIC split amounts and the dealer split list.
     */
    @Resource
    private ISplitLogApi splitLogApi;

    /**
     * Source of the CUP split amounts.
     */
    @Resource
    private ICupTradeApi cupTradeApi;

    @Override
    public QuerySplitLogRespDto querySplitLog(QuerySplitLogResDto reqDto) {
        log.info("支付中心--按日统计总额对账功能 reqDto={}", JSON.toJSONString(reqDto));

        QuerySplitLogRespDto result = new QuerySplitLogRespDto();
        // Queried with dashed dates (needTrim false), unlike the two splitLogApi calls below.
        List<QuerySplitLogAmountRespDto> cupSplitAmountList = RestResponseHelper.extractData(cupTradeApi.cupSplitAmount(
                CupSplitAmountReqDto.builder()
                        .tradeDateList(getTradeDateList(reqDto, false)).build()));
        log.info("银联和中信金额对账-银联金额 CupTradeFlowRecordRespDtos={}", JSON.toJSONString(cupSplitAmountList));
        // A null or empty response becomes an empty list, so the later steps only have to handle
        // empty lists, not null ones.
        if (cupSplitAmountList == null || cupSplitAmountList.isEmpty()) {
            result.setCupSplitAmountList(new ArrayList<>());
        } else {
            result.setCupSplitAmountList(cupSplitAmountList);
        }


        // The raw List cast lets the extracted data be stored as the api-package
        // QuerySplitLogAmountRespDto type, which has the same simple name as the center-package
        // DTO used for CUP.
        List<com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto> citicSplitAmountList = (List) RestResponseHelper.extractData(splitLogApi.citicSplitAmount(CiticSplitAmountResDto.builder()
                .tradeDateList(getTradeDateList(reqDto, true)).build()));
        log.info("银联和中信金额对账-中信清分金额 SplitOrderEos={}", JSON.toJSONString(citicSplitAmountList));
        if (citicSplitAmountList == null || citicSplitAmountList.isEmpty()) {
            result.setCiticSplitAmountList(new ArrayList<>());
        } else {
            result.setCiticSplitAmountList(citicSplitAmountList);
        }

        // 设置对账状态
        setReconciliationStatus(result);

        // The dealer list is only reformatted below and never takes part in the merge.
        List<QuerySplitLogDealerRespDto> dealerSplitList = (List) RestResponseHelper.extractData(splitLogApi.dealerSplitList(CiticSplitAmountResDto.builder()
                .tradeDateList(getTradeDateList(reqDto, true)).build()));
        log.info("银联和中信金额对账-中信分账经销商列表 dealerSplitList={}", JSON.toJSONString(dealerSplitList));
        if (dealerSplitList == null || dealerSplitList.isEmpty()) {
            result.setDealerSplitList(new ArrayList<>());
        } else {
            result.setDealerSplitList(dealerSplitList);
        }

        // 日期时间格式转换
        this.dateFormate(result);

        // 合并数据
        this.mergeDataList(result);

        // mergeDataList returns early without setting a list when both amount lists are empty, so
        // an empty list is put in here.
        if (result.getAmountMergeRespDto() == null) {
            result.setAmountMergeRespDto(new ArrayList<>());
        }

        return result;
    }


    /**
     * 合并数据
     * @param result
     */
    private void mergeDataList(QuerySplitLogRespDto result){
        if ((result.getCiticSplitAmountList() == null || result.getCiticSplitAmountList().isEmpty())
                && (result.getCupSplitAmountList() == null || result.getCupSplitAmountList().isEmpty())) {
            return;
        }
        List<QuerySplitLogAmountMergeRespDto> mergeRespDtos =  result.getCiticSplitAmountList().stream()
                .map(e -> QuerySplitLogAmountMergeRespDto.builder()
                        .date(e.getDate())
                        .status(e.getStatus())
                        .citicAmount(e.getAmount()).cupAmount("-").build()).collect(Collectors.toList());
        // Each CITIC date must appear once; a repeated date makes Collectors.toMap throw
        // IllegalStateException.
        Map<String, QuerySplitLogAmountMergeRespDto> mergeRespMap = mergeRespDtos.stream().collect(Collectors
                .toMap(QuerySplitLogAmountMergeRespDto::getDate, e -> e));

        for (QuerySplitLogAmountRespDto cupSplitAmount : result.getCupSplitAmountList()) {
            if (cupSplitAmount.getDate() == null){
                // Date为空跳过
                continue;
            }
            QuerySplitLogAmountMergeRespDto citicSplitAmount = mergeRespMap.get(cupSplitAmount.getDate().replace("-", ""));
            if (citicSplitAmount == null) {
                mergeRespDtos.add(QuerySplitLogAmountMergeRespDto.builder()
                        .date(cupSplitAmount.getDate())
                        .status(cupSplitAmount.getStatus())
                        .citicAmount("-").cupAmount(cupSplitAmount.getAmount())
                        .build());
            } else {
                citicSplitAmount.setCupAmount(cupSplitAmount.getAmount());
            }
        }

        // The display form has a fixed width, so comparing the strings also orders the rows by
        // date.
        mergeRespDtos.sort(Comparator.comparing(QuerySplitLogAmountMergeRespDto::getDate));
        result.setAmountMergeRespDto(mergeRespDtos);

        // The source lists are cleared so the response carries only the merged rows.
        result.setCiticSplitAmountList(null);
        result.setCupSplitAmountList(null);
    }

    /**
     * Marks a CUP day and its CITIC day as "已对账" when both amounts are numerically equal. Other
     * rows keep the status they came with. BigDecimal.compareTo ignores scale, so "10.0" and
     * "10.00" match. Each amount must be a numeric string, or the BigDecimal constructor throws.
     * Nothing is changed if either list is empty.
     */
    private void setReconciliationStatus(QuerySplitLogRespDto result) {
        if (result.getCupSplitAmountList() == null || result.getCupSplitAmountList().isEmpty()
                || result.getCiticSplitAmountList() == null || result.getCiticSplitAmountList().isEmpty()) {
            return;
        }

        // Keyed by the raw CITIC date, which is compared against the CUP date with its dashes
        // removed; a repeated key makes toMap throw.
        Map<String, com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto> citicSplitAmountMap = result.getCiticSplitAmountList().stream()
                .collect(Collectors.toMap(com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto::getDate, e -> e));

        for (QuerySplitLogAmountRespDto cupSplitAmount : result.getCupSplitAmountList()) {
            if (cupSplitAmount.getDate() == null) {
                // Date为空跳过
                continue;
            }
            com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto citicSplitAmount = citicSplitAmountMap.get(cupSplitAmount.getDate().replace("-", ""));
            if (citicSplitAmount != null) {
                if (new BigDecimal(citicSplitAmount.getAmount()).compareTo(new BigDecimal(cupSplitAmount.getAmount())) == 0) {
                    cupSplitAmount.setStatus("已对账");
                    citicSplitAmount.setStatus("已对账");
                }
            }
        }
    }

    /**
     * With needTrim set, each ISO day loses its dashes, giving the yyyyMMdd form sent to the
     * splitLogApi endpoints.
     */
    private List<String> getTradeDateList(QuerySplitLogResDto reqDto, boolean needTrim) {
        List<String> betweenDate = getBetweenDate(reqDto.getStartDate(), reqDto.getEndDate());
        if (needTrim) {
            return betweenDate.stream().map(e -> e.replace("-", "")).collect(Collectors.toList());
        } else {
            return betweenDate;
        }
    }

    /**
     * Returns every day from start to end inclusive, as ISO strings. Both inputs must be
     * yyyy-MM-dd, or LocalDate.parse throws.
     */
    private List<String> getBetweenDate(String start, String end) {
        List<String> list = new ArrayList<>();
        LocalDate startDate = LocalDate.parse(start);
        LocalDate endDate = LocalDate.parse(end);
        long distance = ChronoUnit.DAYS.between(startDate, endDate);
        // If end equals or precedes start, the result is the start day alone.
        if (distance < 1) {
            list.add(startDate.toString());
            return list;
        }
        // Two days apart gives distance 2, so limit 3 yields the start day, the next day and the
        // end day.
        Stream.iterate(startDate, d -> d.plusDays(1))
                .limit(distance + 1)
                .forEach(f -> list.add(f.toString()));
        return list;
    }

    /**
     * Rewrites dates from yyyyMMdd (dashes removed first) into yyyy年MM月dd日. Any exception on an
     * item is swallowed, and the lambda's return only skips that item, which keeps whatever it had
     * already changed.
     */
    private void dateFormate(QuerySplitLogRespDto result) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outPutFormat = new SimpleDateFormat("yyyy年MM月dd日");
        if (result.getCupSplitAmountList() != null) {
            result.getCupSplitAmountList().forEach(
                    e -> {
                        try {
                            Date date = inputFormat.parse(e.getDate().replace("-", ""));
                            e.setDate(outPutFormat.format(date));
                        } catch (Exception ee) {
                            return;
                        }
                    });
        }

        if (result.getCiticSplitAmountList() != null) {
            result.getCiticSplitAmountList().forEach(
                    e -> {
                        try {
                            Date date = inputFormat.parse(e.getDate().replace("-", ""));
                            e.setDate(outPutFormat.format(date));
                        } catch (Exception ee) {
                            return;
                        }
                    });
        }

        if (result.getDealerSplitList() != null) {
            result.getDealerSplitList().forEach(
                    e -> {
                        try {
                            // If splitDt fails to parse, splitDtSet is left untouched. If an
                            // element of the set fails, splitDt is already converted but the set
                            // is not.
                            Date date = inputFormat.parse(e.getSplitDt().replace("-", ""));
                            e.setSplitDt(outPutFormat.format(date));
                            StringBuilder sb = new StringBuilder();
                            String[] splitStrs = e.getSplitDtSet().split(",");
                            // The comma-separated dates are sorted as strings before formatting,
                            // which puts same-width dates in chronological order.
                            List<String> strList = Arrays.stream(splitStrs).sorted().collect(Collectors.toList());
                            for (String s : strList) {
                                Date date2 = inputFormat.parse(s.replace("-", ""));
                                sb.append(outPutFormat.format(date2)).append(",");
                            }
                            // Drops the trailing comma added after the last date.
                            String sbStr = sb.substring(0, sb.length() - 1);
                            e.setSplitDtSet(sbStr);
                        } catch (Exception ee) {
                            return;
                        }
                    });
        }
    }
}
