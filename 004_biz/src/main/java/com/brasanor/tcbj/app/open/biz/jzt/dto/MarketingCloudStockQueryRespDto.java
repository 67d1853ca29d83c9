/*
 * Stock reply wrapping a list of items, each a product code with an untyped stockNum that callers
 * must convert before arithmetic.
 */
package com.brasanor.tcbj.app.open.biz.jzt.dto;

import java.util.List;
import lombok.Data;

/**
 * 营销云库存查询返回。
 */
@Data
public class MarketingCloudStockQueryRespDto {

    private String code;

    private Boolean success;

    private String msg;

    private List<StockItem> data;

    @Data
    public static class StockItem {

        /** 商品编码 */
        private String productNo;

        /** 库存数量 */
        private Object stockNum;
    }
}
