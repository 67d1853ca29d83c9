/*
 * Carries one goods line of an outbound or inbound stock result order back to API callers, with
 * the order-level data repeated on each line. That order-level data covers document numbers,
 * outbound and inbound logical and physical warehouses, inventory organisations, shipping details
 * and a nested receiving address. There is no logic here: Lombok's @Data generates the getters,
 * setters, toString, equals and hashCode, and the Swagger annotations only describe each field in
 * the published API model. Because equals and hashCode compare BigDecimal fields with
 * BigDecimal.equals, quantities such as 1.0 and 1.00 make two otherwise identical lines unequal,
 * since scale counts. No field is checked or derived on assignment, so keeping the plan, wait,
 * done and cancel quantities consistent is left to whoever fills the object.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 出入库结果单明细扩展DTO
 */
@ApiModel(value = "OutResultOrderDetailExtRespDto", description = "出入库结果单明细扩展DTO")
@Data
@EqualsAndHashCode(callSuper = false)
public class OutResultOrderDetailExtRespDto extends BaseRespDto{
    /**
     * The identifier is a boxed Long, like every numeric field in this class, so an unset value
     * stays null rather than defaulting to zero. Callers must null-check before unboxing. With
     * callSuper set to false, the generated equals and hashCode use only the fields declared in
     * this class. Whatever BaseRespDto declares is ignored, so two lines that differ only in
     * inherited fields compare equal and hash alike.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * The goods ID is stored apart from cargoCode, skuCode, longCode and barCode, and nothing in
     * this class links them. A line can therefore carry an ID with no code, or a code with no ID.
     * Code that matches lines against goods data should say which of these keys it relies on,
     * rather than assuming all are present together.
     */
    @ApiModelProperty(name = "cargoId",value = "货品ID")
    private Long cargoId;

    /**
     * 商品长编码
     */
	@ApiModelProperty(name = "longCode",value = "商品长编码")
    private String longCode;

    /**
     * 货品编码
     */
	@ApiModelProperty(name = "cargoCode",value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称
     */
	@ApiModelProperty(name = "cargoName",value = "货品名称")
    private String cargoName;

    /**
     * skuCode
     */
	@ApiModelProperty(name = "skuCode",value = "skuCode")
    private String skuCode;

    /**
     * skuName
     */
	@ApiModelProperty(name = "skuName",value = "skuName")
    private String skuName;

    /**
     * 货品货号
     */
	@ApiModelProperty(name = "artNo",value = "货品货号")
    private String artNo;

    /**
     * 批次
     */
	@ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    /**
     * 原始计划出/入库数量
     */
	@ApiModelProperty(name = "originPlanQuantity",value = "原始计划出/入库数量")
    private BigDecimal originPlanQuantity;

    /**
     * 计划出/入库数量
     */
	@ApiModelProperty(name = "planQuantity",value = "计划出/入库数量")
    private BigDecimal planQuantity;

    /**
     * 待出/入库数量
     */
	@ApiModelProperty(name = "waitQuantity",value = "待出/入库数量")
    private BigDecimal waitQuantity;

    /**
     * 已出/入库数量
     */
	@ApiModelProperty(name = "doneQuantity",value = "已出/入库数量")
    private BigDecimal doneQuantity;

    /**
     * 已取消数量
     */
	@ApiModelProperty(name = "cancelQuantity",value = "已取消数量")
    private BigDecimal cancelQuantity;

    /**
     * 真实出库数量
     */
    @ApiModelProperty(name = "quantity",value = "真实出库数量")
    private BigDecimal quantity;

    /**
     * 备注
     */
	@ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * 是否为初始商品行 1-是 0-否
     */
	@ApiModelProperty(name = "initFlag",value = "是否为初始商品行 1-是 0-否")
    private Integer initFlag;

    /**
     * 商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error
     */
	@ApiModelProperty(name = "itemStatus",value = "商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;

    /**
     * 活动ID;只有是活动类型的商品才有值
     */
	@ApiModelProperty(name = "activityId",value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;

    /**
     * 商品行明细id
     */
	@ApiModelProperty(name = "tradeOrderItemId",value = "商品行明细id")
    private Long tradeOrderItemId;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime",value = "生产日期")
    private Date produceTime;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime",value = "过期日期")
    private Date expireTime;

    /**
     * 防伪码
     */
    @ApiModelProperty(name = "securityCode",value = "防伪码")
    private String securityCode;

    /**
     * 串码
     */
    @ApiModelProperty(name = "stringCode",value = "串码")
    private String stringCode;

    /**
     * 单位
     */
    @ApiModelProperty(name = "unit",value = "货品单位")
    private String unit;

    /**
     * 商品条码
     */
    @ApiModelProperty(name = "barCode",value = "商品条码")
    private String barCode;

    /**
     * 重量
     */
    @ApiModelProperty(name = "weight",value = "重量")
    private BigDecimal weight;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume",value = "体积")
    private BigDecimal volume;

    /**
     * 箱数
     */
    @ApiModelProperty(name = "boxNum",value = "箱数")
    private BigDecimal boxNum;

    /**
     * 出库结果单号
     */
	@ApiModelProperty(name = "outDocumentNo",value = "出库结果单号")
    private String outDocumentNo;

    /**
     * 关联单据号
     */
	@ApiModelProperty(name = "relevanceNo",value = "关联单据号")
    private String relevanceNo;

    /**
     * 前置单号
     */
	@ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;

    /**
     * 第三方单据号
     */
	@ApiModelProperty(name = "externalOrderNo",value = "第三方单据号")
    private String externalOrderNo;

    /**
     * wms单号
     */
	@ApiModelProperty(name = "wmsOrderNo",value = "wms单号")
    private String wmsOrderNo;

    /**
     * 业务类型
     */
	@ApiModelProperty(name = "businessType",value = "业务类型")
    private String businessType;

    /**
     * 单据类型
     */
	@ApiModelProperty(name = "relevanceTableName",value = "单据类型")
    private String relevanceTableName;

	/**
	 * 出库时间
	 */
	@ApiModelProperty(name = "inOutTime", value = "出库时间")
	private Date inOutTime;
	
    /**
     * 物流公司编码
     */
	@ApiModelProperty(name = "shippingCompanyCode",value = "物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
	@ApiModelProperty(name = "shippingCompany",value = "物流公司名称")
    private String shippingCompany;

    /**
     * 承运方式
     */
	@ApiModelProperty(name = "shippingType",value = "承运方式")
    private String shippingType;

    /**
     * 出库仓库存组织
     */
	@ApiModelProperty(name = "outInventoryOrg",value = "出库仓库存组织")
    private String outInventoryOrg;

	/**
	 * The code sits between outInventoryOrg and outInventoryOrgConcat, but this class never builds
	 * the combined string from the name and the code. All three are plain settable fields. Whoever
	 * changes one must update the others, or responses may show a combined value that disagrees
	 * with its parts. The inbound side has a name and a code but no combined field.
	 */
	@ApiModelProperty(name = "outInventoryOrgCode", value = "出库仓库存组织编码")
    private String outInventoryOrgCode;

    /**
     * 出库仓库存组织及编码
     */
	@ApiModelProperty(name = "outInventoryOrgConcat",value = "出库仓库存组织及编码")
    private String outInventoryOrgConcat;

    /**
     * 出库仓库编码
     */
	@ApiModelProperty(name = "outLogicWarehouseCode",value = "出库仓库编码")
    private String outLogicWarehouseCode;

    /**
     * 出库仓库名称
     */
	@ApiModelProperty(name = "outLogicWarehouseName",value = "出库仓库名称")
    private String outLogicWarehouseName;

    /**
     * 调出物理仓编码
     */
	@ApiModelProperty(name = "outPhysicsWarehouseCode",value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * 调出物理仓名称
     */
	@ApiModelProperty(name = "outPhysicsWarehouseName",value = "调出物理仓名称")
    private String outPhysicsWarehouseName;

    /**
     * EAS单号
     */
	@ApiModelProperty(name = "easOrderNo",value = "EAS单号")
    private String easOrderNo;

    /**
     * 入库结果单号
     */
	@ApiModelProperty(name = "inDocumentNo",value = "入库结果单号")
    private String inDocumentNo;

    /**
     * 入库逻辑仓库编码
     */
	@ApiModelProperty(name = "inLogicWarehouseCode",value = "入库逻辑仓库编码")
    private String inLogicWarehouseCode;

    /**
     * 入库逻辑仓库名称
     */
	@ApiModelProperty(name = "inLogicWarehouseName",value = "入库逻辑仓库名称")
    private String inLogicWarehouseName;

    /**
     * 调入物理仓编码
     */
	@ApiModelProperty(name = "inPhysicsWarehouseCode",value = "调入物理仓编码")
    private String inPhysicsWarehouseCode;

    /**
     * 调入物理仓名称
     */
	@ApiModelProperty(name = "inPhysicsWarehouseName",value = "调入物理仓名称")
    private String inPhysicsWarehouseName;

    /**
     * 调入库存组织
     */
	@ApiModelProperty(name = "inInventoryOrg",value = "调入库存组织")
    private String inInventoryOrg;

    /**
     * 调入库存组织编码
     */
	@ApiModelProperty(name = "inInventoryOrgCode",value = "调入库存组织编码")
    private String inInventoryOrgCode;

	/**
	 * The nested address is held by reference: the generated getter returns the same object the
	 * setter received. Changes made through that object therefore show in this DTO, and in any
	 * other DTO sharing it. It is null until set. The generated equals, hashCode and toString call
	 * into the nested object, so its own definitions of these methods decide how address data
	 * affects comparison of two lines.
	 */
	@ApiModelProperty(name = "receiveAddressInfo", value = "收货地址信息")
	private ConsignmentOrderAddressRespDto receiveAddressInfo;

}
