package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 出入库结果单扩展信息
 * </p>
 */
@Data
@ApiModel(value = "OutResultOrderExtRespDto", description = "出入库结果单扩展DTO")
public class OutResultOrderExtRespDto extends BaseRespDto {
    /**
     * 出入结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "出入结果单号")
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
     * 第三方单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;
    /**
     * Wms单号
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * 单据类型
     */
    @ApiModelProperty(name = "relevanceTableName", value = "单据类型")
    private String relevanceTableName;

    /**
     * 出入时间
     */
    @ApiModelProperty(name = "inOutTime", value = "出库时间")
    private Date inOutTime;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "shippingType", value = "承运方式")
    private String shippingType;

    /**
     * 出库仓库存组织
     */
    @ApiModelProperty(name = "outInventoryOrg", value = "出库仓库存组织")
    private String outInventoryOrg;
    /**
     * 出库仓库存组织编码
     */
    @ApiModelProperty(name = "outInventoryOrgCode", value = "出库仓库存组织编码")
    private String outInventoryOrgCode;
    /**
     * 出库仓库存组织及编码
     */
    @ApiModelProperty(name = "outInventoryOrgConcat", value = "出库仓库存组织及编码")
    private String outInventoryOrgConcat;


    /**
     * 逻辑仓编码
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓库编码")
    private String outLogicWarehouseCode;
    /**
     * 逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓库名称")
    private String outLogicWarehouseName;
    /**
     * 调出物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;
    /**
     * 调出物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "调出物理仓名称")
    private String outPhysicsWarehouseName;

}
