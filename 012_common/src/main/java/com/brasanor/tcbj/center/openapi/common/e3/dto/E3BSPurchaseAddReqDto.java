/*
 * Header of a PCP purchase-inbound request for E3, with its line items held in the sku list.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * e3:PCP采购入库单
 */
@Data
public class E3BSPurchaseAddReqDto {
    @ApiModelProperty(name = "djbh", value = "单据编号（pcp单号，唯一）")
    private String djbh;
    @ApiModelProperty(name = "warehouseCode", value = "仓库代码(或者是仓库档案中设置的对接 ERP 外部编码)")
    private String warehouseCode;
    @ApiModelProperty(name = "ghsCode", value = "供货商代码")
    private String ghsCode;
    @ApiModelProperty(name = "zdr", value = "制单人")
    private String zdr;
    @ApiModelProperty(name = "zdrq", value = "制单日期")
    private String zdrq;
    @ApiModelProperty(name = "bz", value = "备注")
    private String bz;
    /**
     * Holds "1" or "0" as text; with no initializer it stays null unless set, so the documented
     * default 1 is not applied here.
     */
    @ApiModelProperty(name = "isAutoComplete", value = "是否新增完自动确认，验收，记账，1是、0否，默认1")
    private String isAutoComplete;
    @ApiModelProperty(name = "ghs_brand_code", value = "供货商可用品牌编码")
    private String ghs_brand_code;
    /**
     * This list holds whole line items, each carrying its own sku string.
     */
    @ApiModelProperty(name = "sku", value = "商品明细信息")
    private List<E3BSPurchaseAddDetailReqDto> sku;
}
