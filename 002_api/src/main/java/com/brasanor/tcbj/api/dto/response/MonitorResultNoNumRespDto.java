/*
 * Response DTO carrying the header of a stock result document: its document numbers, business type
 * and status, the sending shop and warehouse, totals, carrier, receiving warehouse, hold time and
 * reason, and dates. Its item lines are carried as a list of CsOutResultOrderDetailRespDto. Lombok
 * generates the accessors, and Swagger annotations describe the fields for API docs. It holds no
 * logic; Jackson serializes it and it implements Serializable.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "MonitorResultNoNumRespDto", description = "")
public class MonitorResultNoNumRespDto  implements Serializable {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 出库结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;

    /**
     * 关联单据号
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;
    
    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * Unlike the code field above it, this name field has no Swagger annotation, so the generated
     * API docs give it no description.
     */
    private String businessTypeName;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    private String orderStatus;
    /**
     * Likewise unannotated, so Swagger shows it without a description, while the status code above
     * has one.
     */
    private String orderStatusName;

    @ApiModelProperty(name = "shopId", value = "发货店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "发货店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "发货店铺名称")
    private String shopName;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "发货逻辑仓库编码")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "发货逻辑仓库名称")
    private String deliveryWarehouseName;

    /**
     * 仓库分类,physics-物理仓,logic-逻辑仓
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
    private String warehouseClassify;



    @ApiModelProperty(name = "totalQuantity", value = "出库总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "totalSku", value = "sku数量")
    private BigDecimal totalSku;

    @ApiModelProperty(name = "totalWeight", value = "总重量")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "totalVolume", value = "总体积")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalBoxesNum", value = "总箱数")
    private BigDecimal totalBoxesNum =null;

    @ApiModelProperty(name = "mixBoxesNum", value = "拼箱数")
    private BigDecimal mixBoxesNum=null;


    /**
     * The description lists the accepted carrier codes, and callers pass only the English code,
     * not the carrier name.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value =
            "物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCode", value = "物流公司运单号（存储母单号）")
    private String shippingCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "收货逻辑仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "收货逻辑仓库名称")
    private String receiveWarehouseName;

    @ApiModelProperty(name = "wmsNo", value = "WMS订单号")
    private String wmsNo;

    /**
     * Stays null unless filled, so consumers must handle a missing list as well as an empty one.
     */
    @ApiModelProperty(name = "detailRespDtos", value = "商品明细信息")
    private List<CsOutResultOrderDetailRespDto> detailRespDtos;

    /**
     * 挂起时间
     */
    @ApiModelProperty(name = "overChargeTime", value = "挂起时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date overChargeTime;

    /**
     * 单据类型：out-出库结果单，in-入库结果单
     */
    @ApiModelProperty(name = "orderType", value = "单据类型：out-出库结果单，in-入库结果单")
    private String orderType;

    /**
     * Uses the same Swagger description as orderType, so the docs do not tell the code and the
     * name apart.
     */
    @ApiModelProperty(name = "orderTypeName", value = "单据类型：out-出库结果单，in-入库结果单")
    private String orderTypeName;

    /**
     * 发货通知单号
     */
    @ApiModelProperty(name = "noticeNo", value = "发货通知单号")
    private String noticeNo;

    /**
     * 业务时间
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;

    @ApiModelProperty(name = "overChargeReason", value = "挂起原因")
    private String overChargeReason;


    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
}
