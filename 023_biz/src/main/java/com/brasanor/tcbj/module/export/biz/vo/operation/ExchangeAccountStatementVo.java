/*
 * Describes one row of a customer quota change statement for EasyPoi export: each @Excel field
 * becomes a column headed by its name attribute, amounts as BigDecimal and times and type labels
 * as ready-made strings.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ExchangeAccountStatementVo {


    @Excel(name = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;
    /**
     * 客户渠道
     */
    @Excel(name = "客户渠道")
    private String region0;
    /**
     * 客户大区
     */
    @Excel(name = "客户大区")
    private String region1;
    /**
     * 客户区域
     */
    @Excel(name = "客户区域")
    private String region2;

    /**
     * 变动额度
     */
    @Excel(name = "变动额度")
    private BigDecimal changeBalance;

    /**
     * 变动后额度
     */
    @Excel(name = "变动后额度")
    private BigDecimal newBalance;

    /**
     * Column header is 额度类型 though the field is discountUnitName.
     */
    @Excel(name = "额度类型")
    private String discountUnitName;

    @Excel(name = "活动额度类型")
    private String balanceTypeName;

    /**
     * Change type is exported as its display name, not a code.
     */
    @Excel(name = "变动类型")
    private String changeTypeName;

    /**
     * 变动时间
     */
    @Excel(name = "变动时间")
    private String createTime;

    /**
     * 单据编号
     */
    @Excel(name = "关联单据")
    private String orderNo;

    @Excel(name = "备注")
    private String remark;
}
