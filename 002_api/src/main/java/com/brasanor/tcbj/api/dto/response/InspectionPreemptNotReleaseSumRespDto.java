/*
 * Response data holding preempted and unreleased totals keyed by SKU code and batch.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InspectionPreemptNotReleaseSumRespDto implements Serializable {
    /**
     * 商品编码
     */
    private String skuCode;
    /**
     * 批次属性
     */
    private String batch;
    /**
     * 抢占总计
     */
    private BigDecimal preemptSum;
    /**
     * 未释放总计
     */
    private BigDecimal notReleaseSum;
}
