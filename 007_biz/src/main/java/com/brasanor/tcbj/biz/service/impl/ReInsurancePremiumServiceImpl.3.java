package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.SaleTransferOrderDas;
import com.brasanor.tcbj.dao.eo.SaleTransferOrderEo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private SaleTransferOrderDas saleTransferOrderDas;

    /**
     * 生成保险报表锁 key（按月份，跨月时带上起止月份）
     */
    private String buildInsuranceReportNewLockKey(Date inOutTimeBegin, Date inOutTimeEnd) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone, and a null date throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String startMonth = sdf.format(inOutTimeBegin);
        String endMonth = sdf.format(inOutTimeEnd);
        if (StringUtils.equals(startMonth, endMonth)) {
            return "INSURANCE_REPORT_LOCK_KEY:" + startMonth;
        } else {
            return "INSURANCE_REPORT_LOCK_KEY:" + startMonth + "_TO_" + endMonth;
        }
    }

    /**
     * 销售调拨过滤
     * <p>
     * 若销售调拨关系中的 sale_order_no 与 transfer_order_no 均出现在当天数据的 relevanceNo 中，
     * 则该销售单视为已转调拨，从当天数据中剔除对应行。
     */
    private List<DailyDeliveryReportDto> filterAllotSaleForSaleTransfer(List<DailyDeliveryReportDto> dailyList) {
        // A null or empty list is returned unchanged.
        if (CollectionUtils.isEmpty(dailyList)) {
            return dailyList;
        }
        Set<String> relevanceNos = dailyList.stream()
                .map(DailyDeliveryReportDto::getRelevanceNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(relevanceNos)) {
            return dailyList;
        }
        // Either number alone may match here, so this can return pairs that have just one side in
        // the day's list.
        List<SaleTransferOrderEo> matchedTransfers = saleTransferOrderDas.filter()
                .eq("dispose_status", 2)
                .eq("dr", 0)
                .and(q -> q.in("transfer_order_no", relevanceNos)
                        .or()
                        .in("sale_order_no", relevanceNos))
                .list();
        if (CollectionUtils.isEmpty(matchedTransfers)) {
            return dailyList;
        }
        logger.info("命中销售调拨关系条数：{}", matchedTransfers.size());
        Set<String> transferNos = matchedTransfers.stream()
                .map(SaleTransferOrderEo::getTransferOrderNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        Set<String> saleNos = matchedTransfers.stream()
                .map(SaleTransferOrderEo::getSaleOrderNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        // If either set is empty, no pair has both numbers, so dropSaleNos would be empty anyway;
        // this check only exits early.
        if (CollectionUtils.isEmpty(transferNos) || CollectionUtils.isEmpty(saleNos)) {
            return dailyList;
        }
        // The query matched either column, so keep only pairs whose sale and transfer numbers both
        // occur in the day's data; only the sale row is dropped, and the transfer row stays.
        Set<String> dropSaleNos = matchedTransfers.stream()
                .filter(e -> StringUtils.isNotBlank(e.getSaleOrderNo())
                        && StringUtils.isNotBlank(e.getTransferOrderNo())
                        && relevanceNos.contains(e.getSaleOrderNo())
                        && relevanceNos.contains(e.getTransferOrderNo()))
                .map(SaleTransferOrderEo::getSaleOrderNo)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(dropSaleNos)) {
            return dailyList;
        }
        // Rows with a blank relevanceNo are always kept.
        List<DailyDeliveryReportDto> filtered = dailyList.stream()
                .filter(d -> StringUtils.isBlank(d.getRelevanceNo()) || !dropSaleNos.contains(d.getRelevanceNo()))
                .collect(Collectors.toList());
        if (filtered.size() != dailyList.size()) {
            logger.info("销售调拨过滤生效：原始{}条，过滤后{}条", dailyList.size(), filtered.size());
        }
        // At most 10 numbers are logged, to keep the log line short.
        logger.info("销售调拨过滤剔除销售单数量：{}，样本：{}", dropSaleNos.size(), JSON.toJSONString(dropSaleNos.stream().limit(10).collect(Collectors.toList())));
        return filtered;
    }
}
