/*
 * Carries the on-hand balance of one item long code and batch in one physical warehouse, extending
 * BaseVo. The generated equals and hashCode skip BaseVo's fields and compare only the four
 * declared here.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = false)
@Data
public class PhyWarehouseBalance extends BaseVo {
    /**
     * 实物仓库编码
     */
    private String physicsWarehouseCode;

    /**
     * 现存量
     */
    private BigDecimal balance;

    /**
     * 商品长编码
     */
    private String longCode;
    /**
     * 批次
     */
    private String batch;
}
