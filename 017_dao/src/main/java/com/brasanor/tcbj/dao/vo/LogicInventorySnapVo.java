/*
 * Holds logical inventory snapshot figures per goods, batch, physical warehouse and organization.
 * Lombok @Data generates the accessors, equals, hashCode and toString, so the class has no logic
 * of its own.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class LogicInventorySnapVo {
    /**
     * 快照时间
     */
    private String startStatisticalTime;

    /**
     * Kept as a String like the start value, while statisticalTime is a Date, and this class does
     * no conversion between them.
     */
    private String endStatisticalTime;

    private Date statisticalTime;

    /**
     * 商品编码
     */
    private String longCode;

    /**
     * 商品名称
     */
    private String cargoName;

    /**
     * 批次号
     */
    private String batch;

    private String physicsWarehouseCode;

    /**
     *组织编码
     */
    private String organizationCode;

    private BigDecimal snapBalance;

    private BigDecimal completeBalance;

    private List<String> organizationIds;

    private Integer zhTrayNum;

    private Integer bigRatio;

    private BigDecimal dayTotalBalance;

    private Integer dayTotalBoard;

}
