/*
 * Allot order in the shape the finance middle office expects. The Java field names mirror the
 * remote keys (the yd_ prefixes, billno, billstatus, entryentity), and the Lombok getters derive
 * the serialized names from them. Renaming a field therefore changes the key that is sent unless a
 * mapping annotation is added. The entry lines reuse the deal-order detail type.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * An inventory allot bill as the finance middle office takes it: the header keys of
 * FinanceZTDealOrderDto and its entry lines in entryentity.
 */
@Data
@ApiModel(value = "FinanceZTAllotOrderDto", description = "财务中台调拨单")
public class FinanceZTAllotOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "yd_srcbillid", value = "来源单据ID")
    private String yd_srcbillid;

    @ApiModelProperty(name = "yd_businesstype", value = "单据类型")
    private String yd_businesstype;

    @ApiModelProperty(name = "billno", value = "单据编码")
    private String billno;

    /**
     * Plain text in yyyy-MM-dd form with no time part. Because it is a String, nothing here checks
     * the format.
     */
    @ApiModelProperty(name = "yd_bizdate", value = "业务日期，格式：yyyy-MM-dd")
    private String yd_bizdate;

    /**
     * Both organization fields take inventory-organization codes, not names.
     */
    @ApiModelProperty(name = "yd_interoutorg", value = "调出组织编码，库存组织编码")
    private String yd_interoutorg;

    @ApiModelProperty(name = "yd_interinorg", value = "调入组织编码，库存组织编码")
    private String yd_interinorg;

    @ApiModelProperty(name = "yd_interoutwarehouse", value = "调出仓库")
    private String yd_interoutwarehouse;

    @ApiModelProperty(name = "yd_interinwarehouse", value = "调入仓库")
    private String yd_interinwarehouse;

    @ApiModelProperty(name = "yd_description", value = "备注")
    private String yd_description;

    /**
     * A boxed Boolean has three states, so an unset null stays distinct from false and must not be
     * unboxed without a null check.
     */
    @ApiModelProperty(name = "yd_isinter", value = "是否接口推送")
    private Boolean yd_isinter;

    @ApiModelProperty(name = "yd_sourcefunction", value = "来源系统")
    private String yd_sourcefunction;

    @ApiModelProperty(name = "billstatus", value = "单据状态")
    private String billstatus;

    /**
     * These are the entry lines of the bill, and a null or empty list is not rejected here.
     */
    @ApiModelProperty(name = "entryentity", value = "分录")
    private List<FinanceZTDealOrderDetailDto> entryentity;

}
