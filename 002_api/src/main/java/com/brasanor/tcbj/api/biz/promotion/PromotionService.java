/*
 * Builds promotion export rows. It loads every row from PromotionMapper and fetches the customer
 * info of their distinct activity ids in one call. It then numbers each row, turns the
 * not-alone-buy code into text and copies that activity's customer type and detail onto the row.
 * The query DTO is only logged, because the mapper's row query takes no arguments.
 */
package com.brasanor.tcbj.api.biz.promotion;

import com.brasanor.tcbj.api.biz.promotion.dto.CustomerInfo;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionActivityQueryDto;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionExportRow;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 促销活动查询服务
 */
@Service
public class PromotionService {
    /**
     * Log4j logger used for the request and result-count lines.
     */
    private static final Logger log = LogManager.getLogger(PromotionService.class);

    @Resource
    private PromotionMapper promotionMapper;

    /**
     * 查询换购活动导出行：序号依次编排，不支持单独购买转为是/否，并补上活动的客户类型与客户明细
     *
     * @param queryDto 查询条件
     * @return 导出行
     */
    public List<PromotionExportRow> queryActivity(PromotionActivityQueryDto queryDto) {
        log.info("查询促销活动，请求参数：{}", queryDto);
        // If there are no rows, they are returned at once, so queryCustomerInfo is never called
        // with an empty id list.
        List<PromotionExportRow> rows = promotionMapper.queryActivity();
        if (rows.isEmpty()) {
            return rows;
        }
        // Activity ids are held as Strings on the rows and parsed with Long.valueOf, so a null or
        // non-numeric id throws here. Rows with ids "7", "7" and "9" give the list [7, 9].
        List<Long> activityIds = rows.stream().map(row -> Long.valueOf(row.getActivityId())).distinct().collect(Collectors.toList());
        // The map is keyed by the String activity id. When two CustomerInfo entries share an id,
        // the merge function keeps the first one.
        Map<String, CustomerInfo> customerMap = promotionMapper.queryCustomerInfo(activityIds).stream()
                .collect(Collectors.toMap(CustomerInfo::getActivityId, info -> info, (existing, replacement) -> existing));
        // Numbering starts at 1 and follows the mapper's row order, so three rows get 1, 2 and 3.
        int index = 1;
        for (PromotionExportRow row : rows) {
            row.setIndex(index++);
            row.setNotAloneBuy(yesOrNo(row.getNotAloneBuy()));
            // The String key must equal the row's activityId text exactly; when no info is found,
            // customerType and customerDetail keep their mapper values.
            CustomerInfo customerInfo = customerMap.get(row.getActivityId());
            if (customerInfo != null) {
                row.setCustomerType(customerInfo.getCustomerType());
                row.setCustomerDetail(customerInfo.getCustomerDetail());
            }
        }
        log.info("查询完成，返回结果数量：{}", rows.size());
        return rows;
    }

    /**
     * Matches the code against String.valueOf of each YesOrNoEnum code and returns that constant's
     * value. An unmatched code, null included, is returned unchanged.
     */
    private static String yesOrNo(String code) {
        for (YesOrNoEnum value : YesOrNoEnum.values()) {
            if (String.valueOf(value.getCode()).equals(code)) {
                return value.getValue();
            }
        }
        return code;
    }
}
