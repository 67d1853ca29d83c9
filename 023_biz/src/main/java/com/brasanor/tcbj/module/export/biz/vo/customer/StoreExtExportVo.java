/*
 * Describes one exported row of institution extension data as plain text columns: EasyPoi's @Excel
 * gives each field its column header, and Lombok's @Data generates the accessors, equality,
 * hashing and toString. Every field is a String, so coordinates, codes and flags are written as
 * text.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
* @Description
* 机构扩展信息导出Vo
*/
@Data
public class StoreExtExportVo {

    @Excel(name = "机构名称")
    private String storeName;

    @Excel(name = "机构曾用名")
    private String storeAlias;

    @Excel(name = "统一社会信用代码")
    private String socialCreditNum;

    /**
     * The previous credit code gets its own column next to the current one, so both values appear
     * in the same row.
     */
    @Excel(name = "旧统一社会信用代码")
    private String oldSocialCreditNum;

    @Excel(name = "机构类型")
    private String storeType;

    @Excel(name = "机构所属省份")
    private String province;

    /**
     * Province, city and district each get a name column and a separate code column.
     */
    @Excel(name = "机构所属省份code")
    private String provinceCode;

    @Excel(name = "机构所属城市")
    private String city;

    @Excel(name = "机构所属城市code")
    private String cityCode;

    @Excel(name = "机构所属区县")
    private String district;

    @Excel(name = "机构所属区县code")
    private String districtCode;

    @Excel(name = "机构详细地址")
    private String storeAddr;

    @Excel(name = "机构注册详细地址")
    private String storeRegisterAddr;

    @Excel(name = "是否连锁药店")
    private String isChain;

    @Excel(name = "是否医保药店")
    private String isInsurance;

    /**
     * Longitude and latitude are strings and are written exactly as set, with no numeric
     * formatting.
     */
    @Excel(name = "经度")
    private String log;

    @Excel(name = "纬度")
    private String lat;

    @Excel(name = "药品经营许可证")
    private String dbln;

    @Excel(name = "状态")
    private String state;

    @Excel(name = "上级总部名称")
    private String storeParentName;

    @Excel(name = "上级总部社会信用代码")
    private String parentSocialCreditNum;

    /**
     * This annotation has no value mapping, so the cell shows whatever string is set; only the
     * header text explains what 0 and 1 mean.
     */
    @Excel(name = "是否大客户 0：非大客户；1：大客户")
    private String isCustomer;

    @Excel(name = "业务线")
    private String bizChannel;

    @Excel(name = "法人")
    private String legalPersonName;

    @Excel(name = "是否信用代码注册")
    private String isFlag;

    @Excel(name = "客户系统类型")
    private String customerSystem;

    @Excel(name = "经营模式")
    private String businessPattern;

    @Excel(name = "连锁类型")
    private String chainType;

    @Excel(name = "是否一级经销商")
    private String isFirstPartner;

    @Excel(name = "是否补充门店信息")
    private String isReplenish;
}
