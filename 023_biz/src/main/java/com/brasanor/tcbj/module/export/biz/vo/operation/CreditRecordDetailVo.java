package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 信用记录（流水）
 **/
@Data
public class CreditRecordDetailVo {
    // 授信主体编码
    @Excel(name = "授信主体编号")
    private String creditEntityCode;
    // 客户名称
    @Excel(name = "客户名称")
    private String customerName;
    // 信用流水编号
    @Excel(name = "信用流水编号")
    private String creditRecordCode;
    // 信用账户编号
    @Excel(name = "信用账户")
    private String creditAccountCode;
    // 变动原因
    @Excel(name = "变动原因")
    private String changeRemark;
    // 关联单号
    @Excel(name = "关联单号")
    private String orderNo;
    // 变动额度
    @Excel(name = "变动额度")
    private BigDecimal changeQuota;
    // 变动后可用额度
    @Excel(name = "变动后可用额度")
    private BigDecimal remainingQuota;
    // 变动时间
    @Excel(name = "变动时间")
    private String changeTime;

    // 大区对应的名称
    @Excel(name = "大区")
    private String parentAreaName;

    // 区域
    @Excel(name = "区域")
    private String customerAreaName;

    // 客户编码
    @Excel(name = "客户编码")
    private String customerCode;
}
