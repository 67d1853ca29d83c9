/*
 * Carries one platform order and its transfer into an internal sales order as a plain response
 * object, covering the order header, amounts, shop, channel, customer, warehouse, organization,
 * finance-system and transfer fields. Lombok generates the accessors, equality and text form.
 * Jackson reads and writes each field under the key named in its JsonProperty annotation, or under
 * the field's own name where there is none. Swagger uses the ApiModelProperty texts to document
 * the fields, and the class itself does no computing or checking.
 */
package com.brasanor.tcbj.api.dto.response.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.Valid;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The explicit ToString and EqualsAndHashCode repeat what Data already generates, so equality
 * covers every field. Two copies of the same order with different updateTime values are therefore
 * unequal. BigDecimal fields compare with scale, so a payAmount of 1.0 does not equal one of 1.00.
 */
@Data
@ApiModel(value = "PlatformOrderVO", description = "")
@ToString
@EqualsAndHashCode
public class PlatformOrderVO {
    /**
     * The audit times are Strings while most other times in this class are Date, so they pass
     * through Jackson as text and never go through date formatting.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    @JsonProperty("createTime")
    private String createTime;
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime;
    @ApiModelProperty(name = "createPerson", value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson;
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;
    @ApiModelProperty(name = "id", value = "唯一id")
    @JsonProperty("id")
    private Long id;
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;
    @ApiModelProperty(name = "payTime", value = "支付时间")
    @JsonProperty("payTime")
    private Date payTime;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    @JsonProperty("shopName")
    private String shopName;
    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    @JsonProperty("shopChannel")
    private String shopChannel;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    @JsonProperty("sellerRemark")
    private String sellerRemark;
    /**
     * Valid makes bean validation cascade into the nested AddressVO whenever an enclosing
     * PlatformOrderVO is validated. Its constraints then apply along with any on this class.
     */
    @Valid
    @ApiModelProperty(name = "orderAddress", value = "")
    @JsonProperty("orderAddress")
    private AddressVO orderAddress;
    @ApiModelProperty(name = "deliveryName", value = "收件人姓名")
    @JsonProperty("deliveryName")
    private String deliveryName;
    @ApiModelProperty(name = "deliveryPhone", value = "收件人电话")
    @JsonProperty("deliveryPhone")
    private String deliveryPhone;
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售订单")
    @JsonProperty("saleOrderNo")
    private String saleOrderNo;
    /**
     * The status is kept as a String, so callers must compare against text such as "-1" for
     * waiting to transfer or "3" for merged. Comparing against numbers will not work here.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1-待转单 0-正常 1-异常 2-作废 3-已合并")
    @JsonProperty("transferOrderStatus")
    private String transferOrderStatus;
    @ApiModelProperty(name = "platformCreateTime", value = "平台创建时间/平台下单时间")
    @JsonProperty("platformCreateTime")
    private Date platformCreateTime;
    @ApiModelProperty(name = "transferOrderTime", value = "转单时间")
    @JsonProperty("transferOrderTime")
    private Date transferOrderTime;
    @ApiModelProperty(name = "succDesc", value = "转单成功描述")
    @JsonProperty("succDesc")
    private String succDesc;
    @ApiModelProperty(name = "exceptionReason", value = "转单异常原因")
    @JsonProperty("exceptionReason")
    private String exceptionReason;
    @ApiModelProperty(name = "obsoletePerson", value = "作废人")
    @JsonProperty("obsoletePerson")
    private String obsoletePerson;
    @ApiModelProperty(name = "obsoleteTime", value = "作废时间")
    @JsonProperty("obsoleteTime")
    private Date obsoleteTime;
    @ApiModelProperty(name = "obsoleteReason", value = "作废原因")
    @JsonProperty("obsoleteReason")
    private String obsoleteReason;
    /**
     * The four amount fields, orderTotalAmount, payAmount, goodsTotalAmount and payableAmount, are
     * stored independently. Nothing here derives one from another or checks that they agree.
     */
    @Valid
    @ApiModelProperty(name = "orderTotalAmount", value = "订单应收金额")
    @JsonProperty("orderTotalAmount")
    private BigDecimal orderTotalAmount;
    @Valid
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    @JsonProperty("payAmount")
    private BigDecimal payAmount;
    @Valid
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    @JsonProperty("goodsTotalAmount")
    private BigDecimal goodsTotalAmount;
    @ApiModelProperty(name = "payWay", value = "支付方式")
    @JsonProperty("payWay")
    private String payWay;
    @ApiModelProperty(name = "payStatus", value = "支付状态")
    @JsonProperty("payStatus")
    private String payStatus;

    @Valid
    @ApiModelProperty(name = "payableAmount", value = "客户应付金额")
    @JsonProperty("payableAmount")
    private BigDecimal payableAmount;

    /**
     * Order types are free-text codes such as agency_order or replenish_order. The property
     * description lists the accepted values, and no enum enforces them.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型，common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发'")
    @JsonProperty("orderType")
    private String orderType;

    @ApiModelProperty(name = "saleOrderCreateTime", value = "内部销售订单创建时间")
    @JsonProperty("saleOrderCreateTime")
    private Date saleOrderCreateTime;
    /**
     * isOnline is an Integer where 0 means offline and 1 means online.
     */
    @Valid
    @JsonProperty("isOnline")
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;
    /**
     * The similar onlineFlag is a BigDecimal using the same 0/1 meaning. The two fields are set
     * separately, so code reading one should not assume the other matches it.
     */
    @Valid
    @ApiModelProperty(name = "onlineFlag", value = "是否线上（0否、1是）")
    @JsonProperty("onlineFlag")
    private BigDecimal onlineFlag;
    /**
     * The fields with no JsonProperty, starting here with canSplitFlag, still serialize under
     * their field names. That works because Jackson names properties from the Lombok getters.
     */
    @ApiModelProperty(name = "canSplitFlag", value = "是否允许拆单标识：0-否 1-是")
    private Integer canSplitFlag;
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    @JsonProperty("saleChannel")
    private String saleChannel;
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @JsonProperty("customerCode")
    private String customerCode;


    @Valid
    @ApiModelProperty(name = "goodsTotalNum", value = "明细数量汇总（商品总数量）")
    @JsonProperty("goodsTotalNum")
    private BigDecimal goodsTotalNum;
    @Valid
    @ApiModelProperty(name = "skuTotalNum", value = "sku数量")
    @JsonProperty("skuTotalNum")
    private BigDecimal skuTotalNum;
    @ApiModelProperty(name = "platformOrderCreatePerson", value = "平台订单创建人")
    @JsonProperty("platformOrderCreatePerson")
    private String platformOrderCreatePerson;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    @JsonProperty("channelWarehouseName")
    private String channelWarehouseName;
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    @JsonProperty("channelWarehouseCode")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认逻辑仓")
    @JsonProperty("defaultLogicalWarehouseName")
    private String defaultLogicalWarehouseName;

    /**
     * orderSource is numeric, unlike orderType. For example, 1 marks an order pushed by CSP and 4
     * marks an order produced by splitting another.
     */
    @ApiModelProperty(name = "orderSource", value = " 订单来源 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    @JsonProperty("orderSource")
    private Integer orderSource;

    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    @JsonProperty("saleCreateTime")
    private Date saleCreateTime;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @JsonProperty("组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    @JsonProperty("organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    @JsonProperty("organizationName")
    private String organizationName;

    /**
     * A platform order split from another carries the parent's number here, next to its own
     * platformOrderNo.
     */
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    @JsonProperty("platformParentOrderNo")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    @JsonProperty("shopId")
    private Long shopId;
    @ApiModelProperty(name = "shopCode", value = "店铺编号")
    @JsonProperty("shopCode")
    private String shopCode;
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    @JsonProperty("shopChannelId")
    private Long shopChannelId;
    @ApiModelProperty(name = "shopChannelCode", value = "店铺渠道code")
    @JsonProperty("shopChannelCode")
    private String shopChannelCode;
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    @JsonProperty("orderChannelId")
    private Long orderChannelId;
    @ApiModelProperty(name = "customerId", value = "客户id")
    @JsonProperty("customerId")
    private Long customerId;
    /**
     * goodsSkuTotalNum sits beside goodsTotalNum and skuTotalNum, and all three are BigDecimal
     * counts. Each is filled on its own.
     */
    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    @JsonProperty("goodsSkuTotalNum")
    private BigDecimal goodsSkuTotalNum;
    /**
     * Each warehouse appears as a separate id, code and name triple: the channel warehouse here,
     * then the default shipping warehouse. defaultLogicalWarehouseName is kept apart from both.
     */
    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓库id")
    @JsonProperty("channelWarehouseId")
    private Long channelWarehouseId;
    @ApiModelProperty(name = "defaultWarehouseId", value = "默认发货仓id")
    @JsonProperty("defaultWarehouseId")
    private Long defaultWarehouseId;
    @ApiModelProperty(name = "defaultWarehouseCode", value = "默认发货仓编码")
    @JsonProperty("defaultWarehouseCode")
    private String defaultWarehouseCode;
    @ApiModelProperty(name = "defaultWarehouseName", value = "默认发货仓编码名称")
    @JsonProperty("defaultWarehouseName")
    private String defaultWarehouseName;
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    @JsonProperty("remark")
    private String remark;

    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户租户id")
    @JsonProperty("thirdPartyId")
    private String thirdPartyId;
    /**
     * The ifEas flag is inverted compared with the other flags: 0 means a finance-postponed order
     * and 1 means not. Its documented default is 0.
     */
    @ApiModelProperty(name = "ifEas", value = "是否财务后置单 0是1 否；默认0")
    @JsonProperty("ifEas")
    private Integer ifEas;
    @ApiModelProperty(name = "orderBizType", value = "订单业务类型 0:普通订单,1:非药业-财务前置")
    @JsonProperty("orderBizType")
    private Integer orderBizType;
    @ApiModelProperty(name = "easOrgId", value = "EAS必须-组织编码")
    @JsonProperty("easOrgId")
    private String easOrgId;
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    @JsonProperty("deliveryDate")
    private String deliveryDate;
    @ApiModelProperty(name = "sendDate", value = "发货日期")
    @JsonProperty("sendDate")
    private String sendDate;
    /**
     * After orders are merged, this String holds the id of the order from before the merge, while
     * the order itself keeps a Long id.
     */
    @ApiModelProperty(name = "oldOrderId", value = "合单前的旧订单id")
    @JsonProperty("oldOrderId")
    private String oldOrderId;
    /**
     * For CSP dealer orders and points orders, sourceOrderNo carries the platform order number as
     * the description says. transformOrderNo and reTransformOrderNo then link the related transfer
     * records.
     */
    @ApiModelProperty(name = "sourceOrderNo", value = "第三方来源订单号(csp经销订单传平台订单号和积分订单平台订单号)")
    @JsonProperty("sourceOrderNo")
    private String sourceOrderNo;
    @ApiModelProperty(name = "transformOrderNo", value = "转单号")
    @JsonProperty("transformOrderNo")
    private String transformOrderNo;
    @ApiModelProperty(name = "reTransformOrderNo", value = "关联转单号")
    @JsonProperty("reTransformOrderNo")
    private String reTransformOrderNo;
    /**
     * releaseState uses 1 to pre-occupy stock and 0 not to, and its documented default is 1. A
     * null therefore has to be read by the consumer, because nothing here supplies the default.
     */
    @ApiModelProperty(name = "releaseState", value = "是否预占库存 0否，1是,默认1")
    @JsonProperty("releaseState")
    private Integer releaseState;
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    @JsonProperty("easCode")
    private String easCode;
    /**
     * storagePlace is the RDC physical warehouse text passed down from CSP. storagePlaceId and
     * storagePlaceName describe the designated supply warehouse as separate values.
     */
    @ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
    private String storagePlace;
    @ApiModelProperty(name = "storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;
    @ApiModelProperty(name = "storagePlaceName", value = "指定供货仓名称")
    private String storagePlaceName;
    /**
     * The flat province, city, district and detailAddress fields are separate from orderAddress
     * and carry no Swagger or JsonProperty annotations. They serialize under their field names.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    @ApiModelProperty(name = "regionCode", value = "区域编号")
    private String regionCode;
    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;
    @ApiModelProperty(name = "claimLogisticsNo", value = "物流索赔单号")
    private String claimLogisticsNo;
    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    @JsonProperty("easOrderNo")
    private String easOrderNo;
    /**
     * The field name and the description point to different things. The value is described as a
     * consignment note number, so it is kept as text.
     */
    @ApiModelProperty(name = "lossInsuranceCompany", value = "托运单号")
    private String lossInsuranceCompany;

    /**
     * allotType takes the codes maiyou_cc_allot or maiyou_bc_allot for cross-organization
     * transfers. The out and in warehouse code/name pairs below name the two sides of the
     * transfer.
     */
    @ApiModelProperty(name = "allotType", value = "麦优调拨类型：maiyou_cc_allot:cc跨组织调拨;maiyou_bc_allot:bc跨组织调拨")
    private String allotType;
    @ApiModelProperty(name = "allotOutWarehouseCode", value = "调出仓")
    private String allotOutWarehouseCode;
    @ApiModelProperty(name = "allotOutWarehouseName", value = "调出仓名称")
    private String allotOutWarehouseName;
    @ApiModelProperty(name = "allotInWarehouseCode", value = "调入仓")
    private String allotInWarehouseCode;
    @ApiModelProperty(name = "allotInWarehouseName", value = "调入仓名称")
    private String allotInWarehouseName;
    /**
     * The distributor and its credit code are held as two plain Strings, and nothing here ties
     * them together.
     */
    @ApiModelProperty(name = "distributor", value = "配送商")
    private String distributor;
    @ApiModelProperty(name = "distributorUcc", value = "配送商信用代码")
    private String distributorUcc;

}
