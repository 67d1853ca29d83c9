/*
 * Maintains the customer-store comparison table held by ReCompareCusStoreRealDas. One entry
 * rebuilds the table through a truncate and an insert; the other reads every row back and writes a
 * Jaro-Winkler name similarity score for each in batches of BATCH_SIZE. Both return a fixed
 * completion message instead of a count.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.dto.request.RelationDealReqDto;
import com.brasanor.tcbj.biz.service.IRelationDealService;
import com.brasanor.tcbj.dao.das.ReCompareCusStoreRealDas;
import com.brasanor.tcbj.dao.eo.ReCompareCusStoreRealEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.similarity.JaroWinklerSimilarity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>Description : 关系处理服务: 客户和门店关系统计, 客户和门店真实性统计</p>
 */
@Service
public class RelationDealServiceImpl implements IRelationDealService {

    private static final Logger logger = LoggerFactory.getLogger(RelationDealServiceImpl.class);

    /**
     * One instance is reused to score every row.
     */
    private static final JaroWinklerSimilarity SIMILARITY = new JaroWinklerSimilarity();

    /** Rows per batch update. */
    private static final int BATCH_SIZE = 500;

    /**
     * The only data access this service uses; both entry points go through it.
     */
    @Resource
    private ReCompareCusStoreRealDas reCompareCusStoreRealDas;

    @Override
    public String genCusStoreCompRela(RelationDealReqDto reqDto) {
        logger.info("客户和门店关系统计开始");
        // The truncate must stay before the insert: reversed, the truncate would wipe out what the
        // insert had just written.
        reCompareCusStoreRealDas.compareCusStoreRealTruncate();
        reCompareCusStoreRealDas.compareCusStoreRealInsert();
        // Returns the same message whatever the two calls did; failures surface only as
        // exceptions.
        return "执行完成";
    }

    /**
     * Rates each customer-store pair by the similarity (0-1) of the customer's and the store's
     * names. No table holds a store's area, so the area rate is left as it is.
     */
    @Override
    public String reCompareCusStoreRealAuto(RelationDealReqDto reqDto) {
        // An empty example entity sets no condition, and the whole result is held in memory before
        // any update.
        List<ReCompareCusStoreRealEo> eos = reCompareCusStoreRealDas.select(new ReCompareCusStoreRealEo());
        logger.info("客户和门店真实性统计: {} 条", eos.size());
        List<ReCompareCusStoreRealEo> upEoList = new ArrayList<>();
        for (ReCompareCusStoreRealEo eo : eos) {
            // Only the id and the name rate are set, so every other field of the update object
            // stays null.
            ReCompareCusStoreRealEo upEo = new ReCompareCusStoreRealEo();
            upEo.setId(eo.getId());
            upEo.setNameMatchRate(nameMatchRate(eo.getCustomerName(), eo.getStoreName()));
            upEoList.add(upEo);
            // Flushes once 500 updates have gathered, which bounds each batch call.
            if (upEoList.size() >= BATCH_SIZE) {
                reCompareCusStoreRealDas.updateRatesBatch(upEoList);
                // A new list replaces the old one rather than clearing it, so the list just handed
                // to updateRatesBatch is not changed afterwards.
                upEoList = new ArrayList<>();
            }
        }
        // Sends the remainder: for 1,203 rows the calls carry 500, 500 and 203 rows, while an
        // empty table makes no update call.
        if (!upEoList.isEmpty()) {
            reCompareCusStoreRealDas.updateRatesBatch(upEoList);
        }
        return "执行完成";
    }

    /**
     * Scores two names from 0 to 1 with Jaro-Winkler similarity; identical names such as "ABC" and
     * "ABC" give 1.000000.
     */
    private static BigDecimal nameMatchRate(String customerName, String storeName) {
        // A null or empty name scores zero, but a name of only spaces is not empty and is still
        // compared.
        if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(storeName)) {
            return BigDecimal.ZERO;
        }
        // Rounds half up to six decimals, so a score of 0.83333333 becomes 0.833333.
        return BigDecimal.valueOf(SIMILARITY.apply(customerName, storeName)).setScale(6, RoundingMode.HALF_UP);
    }
}
