/*
 * Row type for an Excel product-ranking export. EasyPOI turns each @Excel field into a column
 * titled by its name, and Lombok @Data generates the getters that the export reads.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ProductRankingVo {

    @Excel(name = "产品排名")
    private Integer productRanking;
    @Excel(name = "产品编码")
    private String productCode;
    @Excel(name = "产品名称")
    private String productName;
    @Excel(name = "数量")
    private Integer orderNum;
    @Excel(name = "金额")
    private BigDecimal orderPayAmount;
    @Excel(name = "去年同期数量")
    private Integer orderNumOfLastYear;
    @Excel(name = "去年同期金额")
    private BigDecimal orderPayAmountOfLastYear;
    /**
     * Holds whatever rate the caller sets; this class does not derive it from the current and
     * last-year amounts.
     */
    @Excel(name = "增长率")
    private BigDecimal rateOfRise;
}
