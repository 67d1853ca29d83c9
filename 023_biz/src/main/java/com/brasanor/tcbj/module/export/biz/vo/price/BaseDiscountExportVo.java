package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 基础扣率导出
 */
@Data
public class BaseDiscountExportVo {
    /**
     * 客户编号
     */
    @Excel(name = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;

    /**
     * 标准扣率%
     */
    @Excel(name = "标准扣率%")
    private BigDecimal standardDiscount;

    /**
     * 品牌名称
     */
    @Excel(name = "品牌名称")
    private String brandName;

    /**
     * 品牌扣率%
     */
    @Excel(name = "品牌扣率%")
    private BigDecimal brandDiscount;

}
