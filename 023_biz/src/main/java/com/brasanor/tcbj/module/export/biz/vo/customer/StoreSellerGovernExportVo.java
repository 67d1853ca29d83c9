/*
 * Describes one exported row of a seller's store jurisdiction: the covered area, the assigned
 * stores and the blacklisted stores, all as text columns with EasyPoi @Excel headers.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates only getters and setters here, so equals, hashCode and toString come from
 * Object.
 */
@Getter
@Setter
public class StoreSellerGovernExportVo {

    // 商家名称
    @Excel(name = "商家名称")
    private String sellerName;

    // 商家编号
    @Excel(name = "商家编号")
    private String sellerCode;

    // 管辖药店区域（区域名称）
    @Excel(name = "管辖药店区域（区域名称）")
    private String areaName;

    // 管辖药店区域（区域ID）
    @Excel(name = "管辖药店区域（区域ID）")
    private String areaCode;

    // 指定管辖药店（公司名称）
    @Excel(name = "指定管辖药店（公司名称）")
    private String storeName;

    // 指定管辖药店（统一社会信用代码）
    @Excel(name = "指定管辖药店（统一社会信用代码）")
    private String storeSocialCredit;

    // 管辖药店黑名单（公司名称）
    @Excel(name = "管辖药店黑名单（公司名称）")
    private String blackList;

    // 管辖药店黑名单（统一社会信用代码）
    @Excel(name = "管辖药店黑名单（统一社会信用代码）")
    private String blackListSocialCredit;

}
