/*
 * Holds one row of a store assessment export. Each field with an Excel annotation becomes a
 * spreadsheet column with the given header and width, and the ApiModelProperty annotations
 * describe the fields for Swagger documentation. Lombok's Data generates the getters, setters,
 * equals, hashCode and toString used to fill and read the row.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class StoreCheckVo {
    /**
     * The Swagger name differs from the field, but the property that the generated getter and
     * setter expose is merchantDistrictNameExt.
     */
    @ApiModelProperty(name = "districtNameExt", value = "大区")
    @Excel(name = "大区",width = 25)
    private String merchantDistrictNameExt;
    @ApiModelProperty(name = "regionNameExt", value = "区域")
    @Excel(name = "区域",width = 25)
    private String merchantRegionNameExt;
    @ApiModelProperty(name = "merchantName", value = "经销商名称")
    @Excel(name = "经销商名称",width = 35)
    private String merchantName;
    @ApiModelProperty(name = "merchantCode", value = "经销商编码")
    @Excel(name = "经销商编码",width = 35)
    private String merchantCode;
    /**
     * With no Excel annotation, the store ID stays on the object but produces no column in the
     * export.
     */
    @ApiModelProperty(name = "storeId", value = "门店ID")
    private String storeId;
        @ApiModelProperty(name = "storeNo", value = "门店编码")
    @Excel(name = "门店编码",width = 25)
    private String storeNo;
            @ApiModelProperty(name = "storeName", value = "门店名称")
    @Excel(name = "门店名称",width = 25)
    private String storeName;
    @ApiModelProperty(name = "storeState", value = "门店状态")
    @Excel(name = "门店状态",width = 25)
    private String storeState;
    @ApiModelProperty(name = "province", value = "省份")
    @Excel(name = "省份",width = 25)
    private String province;
    @ApiModelProperty(name = "city", value = "市")
    @Excel(name = "市",width = 25)
    private String city;
    @ApiModelProperty(name = "district", value = "县区")
    @Excel(name = "区",width = 25)
    private String district;
    /**
     * The pattern renders the time with two-digit hours, minutes and seconds, so 9:05 in the
     * morning appears as 09:05:00. No width is given, so EasyPOI's default column width applies.
     */
    @ApiModelProperty(name = "createTime", value = "门店创建时间")
    @Excel(name = "创建时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    @ApiModelProperty(name = "storeAddr", value = "门店地址")
    @Excel(name = "门店地址",width = 25)
    private String storeAddr;
    @ApiModelProperty(name = "socialCreditNum", value = "门店信用代码")
    @Excel(name = "门店信用代码",width = 25)
    private String socialCreditNum;
    @ApiModelProperty(name = "storeType", value = "门店类型")
    @Excel(name = "门店类型",width = 25)
    private String storeType;
    @ApiModelProperty(name = "storeCategoryName", value = "门店子类型")
    @Excel(name = "门店子类型",width = 25)
    private String storeCategoryName;
    @ApiModelProperty(name = "distributionName", value = "分销商名称")
    @Excel(name = "分销商名称",width = 25)
    private String distributionName;
    @ApiModelProperty(name = "distributionCode", value = "分销商客户编码")
    @Excel(name = "分销商客户编码",width = 25)
    private String distributionCode;
    @ApiModelProperty(name = "distributionCreditCode", value = "分销商信用代码")
    @Excel(name = "分销商信用代码",width = 25)
    private String distributionCreditCode;
    @ApiModelProperty(name = "parentStoreNo", value = "父级门店编码")
    @Excel(name = "父级门店编码",width = 25)
    private String parentStoreNo;
    @ApiModelProperty(name = "parentStoreName", value = "父级门店名称")
    @Excel(name = "父级门店名称",width = 25)
    private String parentStoreName;
    @ApiModelProperty(name = "parentCreditCode", value = "父级门店信用代码")
    @Excel(name = "父级门店信用代码",width = 25)
    private String parentCreditCode;
    /**
     * Only Excel metadata is given here, so this field and the next have no Swagger description.
     */
    @Excel(name = "考核人员", width = 25)
    private String salemanName;
    /**
     * Each new row starts with the name of the NOT_BOUND status, so a row whose status is never
     * set still exports that name rather than an empty cell.
     */
    @Excel(name = "考核状态", width = 25)
    private String checkStatus = CustomerCheckStatusEnum.NOT_BOUND.getName();
    /**
     * Like storeId, this field is carried on the object but is not written as an export column.
     */
    @ApiModelProperty(name = "customerId", value = "经销商ID")
    private String customerId;
}
