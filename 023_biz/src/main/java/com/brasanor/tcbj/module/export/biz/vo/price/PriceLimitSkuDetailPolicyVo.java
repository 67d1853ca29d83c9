package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.util.Date;

/**
 * 商品价盘政策导出
 */
@Data
public class PriceLimitSkuDetailPolicyVo {


    /**
     * 价盘区间
     */
    @Excel(name = "价盘区间", width = 15)
    private String priceLimitSpace;

    /**
     * 当前价盘
     */
    @Excel(name = "当前价盘")
    private String curPriceLimit;

    /**
     * 名称
     */
    @Excel(name = "价盘政策名称", width = 19)
    private String name;

    /**
     * 价盘政策编号
     */
    @Excel(name = "价盘政策编号", width = 19)
    private String policyCode;


    /**
     * 时间:yyyy-MM-dd HH:mm:ss
     * 生效时间
     */
    @Excel(name = "生效时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 18)
    private Date effectiveTime;
    /**
     * 时间:yyyy-MM-dd HH:mm:ss
     * 失效时间
     */
    @Excel(name = "失效时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 18)
    private Date invalidTime;

    /**
     * 数据:客户范围
     */
    @Excel(name = "适用客户", width = 15)
    private String customerRangeDesc;
    /**
     * 数据:商品范围
     */
    @Excel(name = "适用商品")
    private String itemRangeDesc;

    /**
     * 时间:yyyy-MM-dd HH:mm:ss
     * 创建时间
     */
    @Excel(name = "创建时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 18)
    private Date createTime;

    /**
     * 时间:yyyy-MM-dd HH:mm:ss
     * 审核时间
     */
    @Excel(name = "审核时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 18)
    private Date auditPassTime;

}
