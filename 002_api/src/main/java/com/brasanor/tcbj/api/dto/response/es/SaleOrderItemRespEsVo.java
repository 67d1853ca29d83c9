/*
 * Holds one sale order line as a mutable bean, together with fields from its order, its
 * warehouses, its delivery address and its logistics. Jackson reads and writes it through the
 * getters, setters and JsonProperty annotations, and Swagger describes it through the ApiModel
 * annotations. Besides storing values it computes two things on demand: vcal returns the absolute
 * gap between itemNum and outItemNum, and volumeSum multiplies volume by itemNum. Neither result
 * is written back to a field. The equals, canEqual, hashCode and toString methods walk the fields
 * declared here through their getters, so a field added later is compared, hashed or printed only
 * if it is also added to each of those methods.
 */
package com.brasanor.tcbj.api.dto.response.es;

import cn.hutool.core.util.NumberUtil;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field or method changes that id, and a stream written before the
 * change no longer reads back. Every field is a wrapper or reference type without an initializer,
 * so a new instance holds null everywhere. No constructor is declared, so the implicit no-argument
 * constructor is the one bean tools such as Jackson use to create instances.
 */
@ApiModel(value = "SaleOrderItemRespEsVo", description = "销售订单明细VO类")
public class SaleOrderItemRespEsVo extends BaseRespDto implements Serializable {

    /**
     * Compared first in equals and hashed first in hashCode, but it is only one of the many fields
     * those methods use. Two instances with the same id still compare unequal if any other field
     * differs, and two null ids count as a match.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Held as a Long beside the String platformOrderNo. No code in this class derives either from
     * the other, so a caller must set each one separately.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    /**
     * Free text with no format check. Equals compares it case-sensitively with String.equals, so
     * surrounding whitespace or a change of case makes two otherwise identical lines unequal.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * Kept separately from parentOrderNo, mainOrderNo and originalOrder. The class stores these
     * order references side by side, and none is filled from another.
     */
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;

    /**
     * Typed as String although the documented codes are digits. A check for a code must compare
     * with the text "2", not the integer 2, and equals treats "2" and "02" as different values.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 0-经销订单 1-积分订单 2-普通订单")
    private String orderType;

    /**
     * Holds one of the upper-case status names listed in the annotation, as free text. No enum or
     * check limits it, so a misspelt status is stored, compared and printed exactly as given.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分")
    private String orderStatus;

    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;

    /**
     * The id and the name are stored side by side, and the class never looks one up from the
     * other. Equals compares both, so a renamed shop on one copy makes two otherwise equal lines
     * unequal.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * An Integer flag whose documented values are 0 and 1. It is null until set, and equals treats
     * null as distinct from 0, so an unset flag and an explicit offline flag compare unequal.
     */
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * Integer code in the documented range 0 to 5. Nothing here validates the range, so an
     * out-of-range value passes through the setter, equals and toString unchanged.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;

    /**
     * A java.util.Date, unlike platformCreateTime and the other time fields further down, which
     * are Strings. Jackson writes this field in the date form the mapper is configured for, while
     * the String time fields go out exactly as they were stored.
     */
    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;

    /**
     * A BigDecimal, so equals and hashCode depend on scale: 3 and 3.0 are different values here
     * even though compareTo would rank them equal. Every BigDecimal field in the class behaves
     * this way.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    /**
     * Text reference to the order that existed before a split. It sits beside orderLevel and
     * originalOrderItemId, and the class keeps no link between the three, so a split line needs
     * all of them set by the caller.
     */
    @ApiModelProperty(name = "originalOrder", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrder;

    /**
     * Integer code with documented values 0, 1 and 2. Equals uses Integer.equals, so a null
     * orderLevel never matches an explicit 0.
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;

    /**
     * Stored as one String. The class neither parses it nor appends to it, so it passes through in
     * whatever format its writer chose.
     */
    @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
    private String orderSteps;

    /**
     * Distinct from id: both are Long values compared independently, so copies of the same order
     * line with different record ids are unequal.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    /**
     * The item name, item id and item code are three independent fields. Nothing here resolves one
     * from another, and equals requires all three to match.
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * The quantity that both computed methods read: vcal subtracts outItemNum from it, and
     * volumeSum multiplies volume by it. Changing itemNum therefore changes both results on their
     * next call, while the stored volumeSum and differenceNum fields keep their old values.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    /**
     * The sku id, code and name are stored separately, in the same way as the item fields above. A
     * caller that changes one of them must keep the others consistent.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    /**
     * One of three batch strings on the line, beside deliveryItemBatchNo and deliveryOutBatchNo.
     * They are independent, and equals requires each of the three to match.
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * The unit volume is read by the volumeSum() method together with itemNum.
     * Its scale carries into that product.
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;

    /**
     * This stored total is what getVolumeSum returns, unchanged. The separate method volumeSum()
     * returns volume times itemNum, so the two calls can give different results for the same
     * instance.
     */
    @ApiModelProperty(name = "volumeSum", value = "总体积 单位(m³)")
    private BigDecimal volumeSum;

    /**
     * Integer flag 0 or 1, while giftType holds the kind of gift. The class does not tie the two
     * together, so giftType can be set while gift is 0 or null.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    /**
     * The logical warehouse is held as an id, a code and a name with no lookup between them.
     * Equals compares all three.
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓主键ID")
    private Long logicalWarehouseId;

    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;

    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;

    /**
     * Second operand of vcal, which returns the absolute value of itemNum minus outItemNum.
     * Example: itemNum 10 with outItemNum 7 gives 3. itemNum 10 with outItemNum 12 gives -2, which
     * abs turns into 2, so the sign that would tell a short delivery from an over-delivery is
     * lost.
     */
    @ApiModelProperty(name = "outItemNum", value = "已出库数量")
    private BigDecimal outItemNum;

    /**
     * Both box counts are plain BigDecimals. The class derives neither from itemNum or from any
     * box size, so each holds only what a caller stored.
     */
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数")
    private BigDecimal joinBoxNum;

    @ApiModelProperty(name = "boxNum", value = "总箱数")
    private BigDecimal boxNum;

    /**
     * Returned unchanged by getDifferenceNum. vcal computes a difference from itemNum and
     * outItemNum but never writes it here, so this field holds whatever a caller last set,
     * possibly null, and can differ from vcal() on the same instance.
     */
    @ApiModelProperty(name = "differenceNum", value = "差异数")
    private BigDecimal differenceNum;

    /**
     * The JsonProperty value equals the field name, so it does not rename the JSON key. It makes
     * the private field visible to Jackson under that key, and the same annotation on
     * setUpdatePerson binds the setter to the same key.
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    @JsonProperty(value = "updatePerson")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "修改时间")
    @JsonProperty(value = "updateTime")
    private Date updateTime;

    /**
     * Kept separately from price and transactionPrice. This class computes none of the three from
     * the others, and it does not derive lineAmount from any of them.
     */
    @ApiModelProperty(name = "salePrice", value = "产品销售单价/含税单价")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "lineAmount", value = "行金额(含税）/税价合计")
    private BigDecimal lineAmount;

    /**
     * The Date createTime and the Long createTimeLong are separate fields. Nothing here converts
     * between them, so they can disagree, or either one can be null while the other is set.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    @JsonProperty(value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    @JsonProperty(value = "createPerson")
    private String createPerson;

    /**
     * The only field with neither ApiModelProperty nor JsonProperty. It still reaches JSON through
     * its public getter and setter, but no Swagger description is attached to it.
     */
    private Long createTimeLong;

    /**
     * The organization is stored as id, code and name, each set and compared separately. Nothing
     * here keeps them pointing at the same organization.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Date form of a production date. produtionDate further down holds a String with the same
     * meaning, and expireDate and dueDate pair up the same way. The class converts within neither
     * pair, so each pair must be filled separately.
     */
    @ApiModelProperty(name = "giveDate", value = "生产日期")
    private Date giveDate;

    @ApiModelProperty(name = "expireDate", value = "到期日期")
    private Date expireDate;

    /**
     * One of several warehouse codes on the line, beside storeCode, channelWarehouseCode,
     * physicsWarehouseCode and the logical warehouse fields. The class keeps no link between them.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;

    /**
     * The order remark and the seller remark are separate free-text fields. Both take part in
     * equals, so a changed remark alone makes two lines unequal.
     */
    @ApiModelProperty(name = "remark", value = "订单备注")
    private String remark;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Waybill-number text. shippingNo and logisticsNo further down are separate strings, and
     * equals compares each of the three on its own.
     */
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;

    /**
     * A String, unlike the numeric ids. Equals compares it as text, so leading zeros or
     * surrounding spaces count as differences.
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;

    /**
     * A String id, while groupItemId and most other ids here are Long. Passing it to a method
     * keyed by Long needs an explicit parse.
     */
    @ApiModelProperty(name = "packId", value = "套餐ID")
    private String packId;

    /**
     * The group item's id, name, pay amount and discount amount are stored as given. The class
     * computes none of them from the line's own amounts.
     */
    @ApiModelProperty(name = "groupItemId", value = "组合商品ID")
    private Long groupItemId;

    @ApiModelProperty(name = "groupItemName", value = "组合商品名称")
    private String groupItemName;

    @ApiModelProperty(name = "groupItemPayAmount", value = "组合商品成交价")
    private BigDecimal groupItemPayAmount;

    @ApiModelProperty(name = "groupItemDiscountAmount", value = "组合商品优惠金额")
    private BigDecimal groupItemDiscountAmount;

    /**
     * Stored and compared as plain text. Nothing here checks that it holds a URL.
     */
    @ApiModelProperty(name = "imgUrl", value = "图片地址URL")
    private String imgUrl;

    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;

    /**
     * Shares its Swagger description with integral on the next field, yet the two are separate
     * Integers. Equals and hashCode include both, so two lines that agree on one flag but not the
     * other are unequal.
     */
    @ApiModelProperty(name = "integralFlag", value = "是否积分商品:0否，1是")
    private Integer integralFlag;

    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;

    /**
     * Unit weight. lineWeight holds a line total, and weightUnit names the unit as free text. No
     * method here multiplies weight by itemNum the way volumeSum does for volume, so lineWeight is
     * only what a caller stored.
     */
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;

    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

    /**
     * A third volume value beside volume and the stored volumeSum. volumeSum() returns volume
     * times itemNum, while lineVolume is set from outside and is not checked against that product.
     */
    @ApiModelProperty(name = "lineVolume", value = "行体积（m³）")
    private BigDecimal lineVolume;

    @ApiModelProperty(name = "lineWeight", value = "行重量（kg）")
    private BigDecimal lineWeight;

    /**
     * A String code that the class never resolves. It is independent of the physical, logical and
     * allot warehouse fields.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    /**
     * Id of the source line when an order is split, per its description. Together with
     * originalOrder and orderLevel it records where the line came from, but nothing here checks
     * that the three agree.
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "拆单时，来源的订单商品id")
    private Long originalOrderItemId;

    /**
     * Its description gives the formula deal amount divided by quantity, but the class only stores
     * the value. A caller that changes the amount or itemNum must recompute it. Example: a deal
     * amount of 90 over a quantity of 3 would give 30.
     */
    @ApiModelProperty(name = "transactionPrice", value = "成交单价：计算公式=成交金额/数量")
    private BigDecimal transactionPrice;

    /**
     * A Long link to a sourcing-result line. Here it is only stored, compared and printed.
     */
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;

    @ApiModelProperty(name = "deliveryItemBatchNo", value = "发货商品批次号")
    private String deliveryItemBatchNo;

    /**
     * Two free-text classifications of the goods. Neither is checked against a list of allowed
     * values.
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;

    @ApiModelProperty(name = "itemAttr", value = "商品业务类型")
    private String itemAttr;

    /**
     * Stored only. No method adds freight into payAmount, lineAmount or orderTotalAmount.
     */
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;

    /**
     * A BigDecimal although the integral flags are Integers. Equals therefore treats 5 and 5.00 as
     * different point counts.
     */
    @ApiModelProperty(name = "useIntegral", value = "使用积分")
    private BigDecimal useIntegral;

    /**
     * The class holds discountAmount, platformDiscountAmount, goodsDiscountAmount and
     * shareDiscountAmount side by side and sums none of them. Whether discountAmount equals their
     * total depends entirely on the caller.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "goodsDiscountAmount", value = "商品优惠金额:商家承担")
    private BigDecimal goodsDiscountAmount;

    @ApiModelProperty(name = "shareDiscountAmount", value = "平摊优惠金额")
    private BigDecimal shareDiscountAmount;

    @ApiModelProperty(name = "platformAdjustAmount", value = "平台调整金额")
    private BigDecimal platformAdjustAmount;

    /**
     * Stored only. No method sums or checks it against lineAmount, the discounts or freightCost,
     * so a caller that changes any of those must update payAmount itself.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "orderTotalAmount", value = "拆分订单-应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * Three status strings describe the line: platformRefundStatus here, then status and
     * refundStatus. orderStatus describes the order. Each is independent free text, and equals
     * compares all four.
     */
    @ApiModelProperty(name = "platformRefundStatus", value = "平台退款状态")
    private String platformRefundStatus;

    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;

    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;

    /**
     * Integer flag 0 or 1. It is separate from orderLevel, whose documented 0 also marks an
     * original order, and the class does not keep the two consistent.
     */
    @ApiModelProperty(name = "isOrigin", value = "是否原单 0-否 1-是")
    private Integer isOrigin;

    /**
     * Integer code from 1 to 3. Unlike most Integer flags here, 0 is not a documented value, and a
     * fresh instance holds null.
     */
    @ApiModelProperty(name = "giftType", value = "赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品")
    private Integer giftType;

    /**
     * The accounting customer is stored as a code and a name, beside customerName further down.
     * Nothing here links the three.
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;

    /**
     * The logistics company is stored as a code and a name, with deliveryCompany further down as
     * another carrier field. None is filled from another.
     */
    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    /**
     * Logical-delete marker that the class only stores. It takes part in equals and hashCode like
     * any other field, so a deleted and an undeleted copy of the same line are unequal.
     */
    @ApiModelProperty("逻辑删除")
    private Integer dr;

    @ApiModelProperty(name = "taxCode", value = "税码")
    private String taxCode;

    /**
     * taxRate, lineTaxAmount and lineAmount are stored independently, and no tax is computed here.
     * Example: a tax-inclusive line of 113 at a rate stored as 0.13 would carry 13 of tax, but
     * that arithmetic happens outside this class.
     */
    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;

    /**
     * The settle rate and the settle amount are both stored as given. Neither is derived from the
     * other or from lineAmount.
     */
    @ApiModelProperty(name = "settleRate", value = "扣率")
    private BigDecimal settleRate;

    @ApiModelProperty(name = "settleAmount", value = "折扣额")
    private BigDecimal settleAmount;

    @ApiModelProperty(name = "totalScore", value = "积分值")
    private BigDecimal totalScore;

    /**
     * The JsonProperty here and on its setter repeat the field name, so the JSON key stays
     * physicsWarehouseCode. The id and name below are set and compared separately from the code.
     */
    @JsonProperty(value = "physicsWarehouseCode")
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @JsonProperty(value = "physicsWarehouseId")
    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓id")
    private Long physicsWarehouseId;

    @JsonProperty(value = "physicsWarehouseName")
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    /**
     * Its description says it is unrelated to rdc. The two are separate Strings and nothing copies
     * between them. storagePlaceId and storagePlaceName describe a designated supplying warehouse
     * and are not derived from this text either.
     */
    @ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
    private String storagePlace;

    /**
     * A String with documented codes 0, 1 and 2 and a documented default of 0. The field has no
     * initializer, so a new instance holds null, and toString prints null until a caller sets "0".
     */
    @ApiModelProperty(name = "stringCodeResult", value = "串码验证结果 0-未读取;1-读码异常;2-读码成功;默认0")
    private String stringCodeResult;

    @ApiModelProperty(name = "storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;

    @ApiModelProperty(name = "storagePlaceName", value = "指定供货仓名称")
    private String storagePlaceName;

    /**
     * easOrderNo and easOutOrderNo further down are separate strings. Neither is derived from the
     * other.
     */
    @JsonProperty(value = "easOrderNo")
    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    private String easOrderNo;

    /**
     * The channel is stored as name, code and id. Only the code and the id carry JsonProperty, but
     * all three reach JSON through their getters.
     */
    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;

    @JsonProperty(value = "channelCode")
    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;

    @JsonProperty(value = "channelId")
    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;

    /**
     * Customer and recipient details are plain strings. No format or length check is applied to
     * the name, address or phone.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty(value = "customerName")
    private String customerName;

    /**
     * Separate from deliveryDetailAddress further down. The class holds both and copies neither
     * into the other.
     */
    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;

    @ApiModelProperty(name = "deliveryName", value = "收件人姓名")
    @JsonProperty(value = "deliveryName")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryPhone", value = "收件人电话")
    @JsonProperty(value = "deliveryPhone")
    private String deliveryPhone;

    /**
     * Time values from here down to outTime are Strings, not Dates, so their format is whatever
     * was stored. Equals compares them as text, so the same instant written in two formats is
     * unequal, and sorting them is chronological only if the format is.
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台创建时间/下单时间")
    @JsonProperty(value = "platformCreateTime")
    private String platformCreateTime;

    @ApiModelProperty(name = "pushOrderTime", value = "PCP推单时间")
    @JsonProperty(value = "pushOrderTime")
    private String pushOrderTime;

    @ApiModelProperty(name = "cancelTime", value = "取消时间")
    @JsonProperty(value = "cancelTime")
    private String cancelTime;

    @ApiModelProperty(name = "outTime", value = "出库时间")
    @JsonProperty(value = "outTime")
    private String outTime;

    /**
     * The province, city and county fields carry no Swagger value text. They are separate from the
     * delivery-prefixed address fields below, which have their own codes and names.
     */
    @ApiModelProperty(name = "province")
    @JsonProperty(value = "province")
    private String province;

    @ApiModelProperty(name = "provinceCode")
    @JsonProperty(value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode")
    @JsonProperty(value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "city")
    @JsonProperty(value = "city")
    private String city;

    @ApiModelProperty(name = "countyCode")
    @JsonProperty(value = "countyCode")
    private String countyCode;

    @ApiModelProperty(name = "county")
    @JsonProperty(value = "county")
    private String county;

    /**
     * The delivery address is stored as a separate code and name for each level. The class checks
     * no code against its name.
     */
    @ApiModelProperty(name = "deliveryCityCode", value = "城市编码")
    @JsonProperty(value = "deliveryCityCode")
    private String deliveryCityCode;

    @ApiModelProperty(name = "deliveryDistrictCode", value = "区县编码")
    @JsonProperty(value = "deliveryDistrictCode")
    private String deliveryDistrictCode;

    @ApiModelProperty(name = "deliveryProvinceCode", value = "省份编码")
    @JsonProperty(value = "deliveryProvinceCode")
    private String deliveryProvinceCode;

    @ApiModelProperty(name = "deliveryCountryCode", value = "国家编码")
    @JsonProperty(value = "deliveryCountryCode")
    private String deliveryCountryCode;

    @ApiModelProperty(name = "deliveryCountry", value = "国家")
    @JsonProperty(value = "deliveryCountry")
    private String deliveryCountry;

    @ApiModelProperty(name = "deliveryDetailAddress", value = "详细地址")
    @JsonProperty(value = "deliveryDetailAddress")
    private String deliveryDetailAddress;

    @ApiModelProperty(name = "deliveryProvince", value = "省份名称")
    @JsonProperty(value = "deliveryProvince")
    private String deliveryProvince;

    @ApiModelProperty(name = "deliveryCity", value = "城市名称")
    @JsonProperty(value = "deliveryCity")
    private String deliveryCity;

    @ApiModelProperty(name = "deliveryDistrict", value = "区县名称")
    @JsonProperty(value = "deliveryDistrict")
    private String deliveryDistrict;

    /**
     * Stored beside outNoticeOrderNo and the other outbound references. The class treats each one
     * as an independent string.
     */
    @JsonProperty(value = "easOutOrderNo")
    @ApiModelProperty(name = "easOutOrderNo", value = "eas出库单号")
    private String easOutOrderNo;

    @ApiModelProperty(name = "deliveryOutBatchNo", value = "实际发货出库批次")
    private String deliveryOutBatchNo;

    @JsonProperty(value = "deliveryCompany")
    @ApiModelProperty(name = "deliveryCompany", value = "承运商")
    private String deliveryCompany;

    @JsonProperty(value = "deliveryType")
    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;

    /**
     * A String in the documented YY-MM-DD form, which nothing parses or checks. It is independent
     * of giveDate, the Date field with the same description.
     */
    @ApiModelProperty(name = "produtionDate", value = "生产日期YY-MM-DD")
    @JsonProperty(value = "produtionDate")
    private String produtionDate;

    /**
     * A String in YY-MM-DD form, independent of expireDate. Comparisons through equals are
     * textual, not by date.
     */
    @ApiModelProperty(name = "dueDate", value = "到期日期YY-MM-DD")
    @JsonProperty(value = "dueDate")
    private String dueDate;

    @ApiModelProperty(name = "shippingNo", value = "快递单号")
    @JsonProperty(value = "shippingNo")
    private String shippingNo;

    @ApiModelProperty(name = "logisticsNo", value = "物流单号")
    @JsonProperty(value = "logisticsNo")
    private String logisticsNo;

    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单号")
    @JsonProperty(value = "outNoticeOrderNo")
    private String outNoticeOrderNo;

    /**
     * Like the other String time fields, the value is stored as sent. Nothing here compares it
     * with outTime or easVerifyTime.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    @JsonProperty(value = "deliveryTime")
    private String deliveryTime;

    @ApiModelProperty(name = "easVerifyTime", value = "财审时间")
    @JsonProperty(value = "easVerifyTime")
    private String easVerifyTime;

    /**
     * The allot fields describe a transfer: allotType the method, then a code and a name for the
     * outgoing and the incoming warehouse. None of them carries a JsonProperty, and none is
     * checked against the other warehouse fields.
     */
    @ApiModelProperty(name = "allotType", value = "调拨方式")
    private String allotType;

    @ApiModelProperty(name = "allotOutWarehouseCode", value = "调出仓编码")
    private String allotOutWarehouseCode;

    @ApiModelProperty(name = "allotOutWarehouseName", value = "调出仓名称")
    private String allotOutWarehouseName;

    @ApiModelProperty(name = "allotInWarehouseCode", value = "调入仓编码")
    private String allotInWarehouseCode;

    @ApiModelProperty(name = "allotInWarehouseName", value = "调入仓名称")
    private String allotInWarehouseName;

    /**
     * 差异数
     */
    public BigDecimal vcal() {
        // Subtracts outItemNum from itemNum with Hutool's NumberUtil and takes abs, so the result
        // is never negative. The scale of the result is the larger of the two operand scales: 10.0
        // minus 7 gives 3.0. Without a get prefix the method is not picked up by Jackson's default
        // bean detection, and it leaves differenceNum unchanged.
        return NumberUtil.sub(this.itemNum, this.outItemNum).abs();
    }

    /**
     * 商品总体积
     */
    public BigDecimal volumeSum() {
        // Multiplies volume by itemNum and returns the product without
        // assigning it anywhere. Example: volume 0.02 times itemNum 50 gives 1.00, because the
        // scales add (2 + 0). With Hutool's NumberUtil a null operand yields zero rather than an
        // exception. The name lacks a get prefix, so JSON mapping keeps serializing the field
        // through getVolumeSum, not this product.
        return NumberUtil.mul(this.volume, this.itemNum);
    }

    /**
     * Equals, hashCode and toString read every field through its getter, so a subclass that
     * overrides a getter also changes what those methods see.
     */
    public Long getId() {
        return this.id;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getPlatformParentOrderNo() {
        return this.platformParentOrderNo;
    }

    public String getMainOrderNo() {
        return this.mainOrderNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getParentOrderNo() {
        return this.parentOrderNo;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public Integer getIsOnline() {
        return this.isOnline;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public Date getSaleCreateTime() {
        return this.saleCreateTime;
    }

    public BigDecimal getGoodsTotalNum() {
        return this.goodsTotalNum;
    }

    public String getOriginalOrder() {
        return this.originalOrder;
    }

    public Integer getOrderLevel() {
        return this.orderLevel;
    }

    public String getOrderSteps() {
        return this.orderSteps;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * Returns the stored quantity as is. A null here makes vcal and volumeSum work with Hutool's
     * handling of a null operand rather than with a number.
     */
    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    /**
     * Returns the unit volume unchanged. volumeSum() multiplies this value by itemNum each time it
     * is called.
     */
    public BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * Jackson serializes the volumeSum JSON property through this getter. The product from
     * volumeSum() never reaches JSON.
     */
    public BigDecimal getVolumeSum() {
        return this.volumeSum;
    }

    public Integer getGift() {
        return this.gift;
    }

    public Long getLogicalWarehouseId() {
        return this.logicalWarehouseId;
    }

    public String getLogicalWarehouseCode() {
        return this.logicalWarehouseCode;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    /**
     * Returns outItemNum as stored. vcal reads the field directly, not through this getter.
     */
    public BigDecimal getOutItemNum() {
        return this.outItemNum;
    }

    public BigDecimal getJoinBoxNum() {
        return this.joinBoxNum;
    }

    public BigDecimal getBoxNum() {
        return this.boxNum;
    }

    /**
     * Returns the stored differenceNum, which can be null or can differ from vcal() on the same
     * instance.
     */
    public BigDecimal getDifferenceNum() {
        return this.differenceNum;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }

    /**
     * The override is what equals, hashCode and toString call, so they use this class's updateTime
     * rather than any value the supertype's own getter would return.
     */
    @Override
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public BigDecimal getLineAmount() {
        return this.lineAmount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    /**
     * The getter exposes createTimeLong to Jackson despite the field carrying no annotation.
     */
    public Long getCreateTimeLong() {
        return this.createTimeLong;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public Date getGiveDate() {
        return this.giveDate;
    }

    public Date getExpireDate() {
        return this.expireDate;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getPlatformOrderItemNo() {
        return this.platformOrderItemNo;
    }

    public String getPromotionActivityCode() {
        return this.promotionActivityCode;
    }

    public String getPackId() {
        return this.packId;
    }

    public Long getGroupItemId() {
        return this.groupItemId;
    }

    public String getGroupItemName() {
        return this.groupItemName;
    }

    public BigDecimal getGroupItemPayAmount() {
        return this.groupItemPayAmount;
    }

    public BigDecimal getGroupItemDiscountAmount() {
        return this.groupItemDiscountAmount;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public String getRdc() {
        return this.rdc;
    }

    public Integer getIntegralFlag() {
        return this.integralFlag;
    }

    public Integer getIntegral() {
        return this.integral;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public String getWeightUnit() {
        return this.weightUnit;
    }

    public BigDecimal getLineVolume() {
        return this.lineVolume;
    }

    public BigDecimal getLineWeight() {
        return this.lineWeight;
    }

    public String getChannelWarehouseCode() {
        return this.channelWarehouseCode;
    }

    public Long getOriginalOrderItemId() {
        return this.originalOrderItemId;
    }

    public BigDecimal getTransactionPrice() {
        return this.transactionPrice;
    }

    public Long getLinkSourceResultItemId() {
        return this.linkSourceResultItemId;
    }

    public String getDeliveryItemBatchNo() {
        return this.deliveryItemBatchNo;
    }

    public String getType() {
        return this.type;
    }

    public String getItemAttr() {
        return this.itemAttr;
    }

    public BigDecimal getFreightCost() {
        return this.freightCost;
    }

    public BigDecimal getUseIntegral() {
        return this.useIntegral;
    }

    public BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return this.platformDiscountAmount;
    }

    public BigDecimal getGoodsDiscountAmount() {
        return this.goodsDiscountAmount;
    }

    public BigDecimal getShareDiscountAmount() {
        return this.shareDiscountAmount;
    }

    public BigDecimal getPlatformAdjustAmount() {
        return this.platformAdjustAmount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return this.orderTotalAmount;
    }

    public String getPlatformRefundStatus() {
        return this.platformRefundStatus;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public Integer getIsOrigin() {
        return this.isOrigin;
    }

    public Integer getGiftType() {
        return this.giftType;
    }

    public String getHsCustomerCode() {
        return this.hsCustomerCode;
    }

    public String getHsCustomerName() {
        return this.hsCustomerName;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getLogisticsCompanyCode() {
        return this.logisticsCompanyCode;
    }

    public String getLogisticsCompany() {
        return this.logisticsCompany;
    }

    public Integer getDr() {
        return this.dr;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public BigDecimal getLineTaxAmount() {
        return this.lineTaxAmount;
    }

    public BigDecimal getSettleRate() {
        return this.settleRate;
    }

    public BigDecimal getSettleAmount() {
        return this.settleAmount;
    }

    public BigDecimal getTotalScore() {
        return this.totalScore;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public Long getPhysicsWarehouseId() {
        return this.physicsWarehouseId;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getStoragePlace() {
        return this.storagePlace;
    }

    /**
     * Returns the stored text as is, null for a fresh instance, although the documented default is
     * 0.
     */
    public String getStringCodeResult() {
        return this.stringCodeResult;
    }

    public Long getStoragePlaceId() {
        return this.storagePlaceId;
    }

    public String getStoragePlaceName() {
        return this.storagePlaceName;
    }

    public String getEasOrderNo() {
        return this.easOrderNo;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public String getDeliveryName() {
        return this.deliveryName;
    }

    public String getDeliveryPhone() {
        return this.deliveryPhone;
    }

    public String getPlatformCreateTime() {
        return this.platformCreateTime;
    }

    public String getPushOrderTime() {
        return this.pushOrderTime;
    }

    public String getCancelTime() {
        return this.cancelTime;
    }

    public String getOutTime() {
        return this.outTime;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public String getCounty() {
        return this.county;
    }

    public String getDeliveryCityCode() {
        return this.deliveryCityCode;
    }

    public String getDeliveryDistrictCode() {
        return this.deliveryDistrictCode;
    }

    public String getDeliveryProvinceCode() {
        return this.deliveryProvinceCode;
    }

    public String getDeliveryCountryCode() {
        return this.deliveryCountryCode;
    }

    public String getDeliveryCountry() {
        return this.deliveryCountry;
    }

    public String getDeliveryDetailAddress() {
        return this.deliveryDetailAddress;
    }

    public String getDeliveryProvince() {
        return this.deliveryProvince;
    }

    public String getDeliveryCity() {
        return this.deliveryCity;
    }

    public String getDeliveryDistrict() {
        return this.deliveryDistrict;
    }

    public String getEasOutOrderNo() {
        return this.easOutOrderNo;
    }

    public String getDeliveryOutBatchNo() {
        return this.deliveryOutBatchNo;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public String getProdutionDate() {
        return this.produtionDate;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getShippingNo() {
        return this.shippingNo;
    }

    public String getLogisticsNo() {
        return this.logisticsNo;
    }

    public String getOutNoticeOrderNo() {
        return this.outNoticeOrderNo;
    }

    public String getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getEasVerifyTime() {
        return this.easVerifyTime;
    }

    public String getAllotType() {
        return this.allotType;
    }

    public String getAllotOutWarehouseCode() {
        return this.allotOutWarehouseCode;
    }

    public String getAllotOutWarehouseName() {
        return this.allotOutWarehouseName;
    }

    public String getAllotInWarehouseCode() {
        return this.allotInWarehouseCode;
    }

    public String getAllotInWarehouseName() {
        return this.allotInWarehouseName;
    }

    /**
     * Setters assign without validation or copying. A Date passed in is stored by reference, so
     * changing that Date afterwards also changes this object's value and its hash.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setPlatformOrderId(final Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setPlatformParentOrderNo(final String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public void setMainOrderNo(final String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setParentOrderNo(final String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setIsOnline(final Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSaleCreateTime(final Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public void setGoodsTotalNum(final BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public void setOriginalOrder(final String originalOrder) {
        this.originalOrder = originalOrder;
    }

    public void setOrderLevel(final Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    public void setOrderSteps(final String orderSteps) {
        this.orderSteps = orderSteps;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Changing itemNum alters vcal() and volumeSum() on their next call and also changes hashCode.
     * An instance held in a HashSet or used as a HashMap key should not be changed this way while
     * it is stored there.
     */
    public void setItemNum(final BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * The new unit volume affects volumeSum() immediately, but the stored volumeSum and lineVolume
     * fields keep their old values.
     */
    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Stores the total as given, without checking it against volumeSum(), which computes volume
     * times itemNum.
     */
    public void setVolumeSum(final BigDecimal volumeSum) {
        this.volumeSum = volumeSum;
    }

    public void setGift(final Integer gift) {
        this.gift = gift;
    }

    public void setLogicalWarehouseId(final Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public void setLogicalWarehouseCode(final String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public void setLogicalWarehouseName(final String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    /**
     * Changes the result of vcal() on its next call. differenceNum is left as it was.
     */
    public void setOutItemNum(final BigDecimal outItemNum) {
        this.outItemNum = outItemNum;
    }

    public void setJoinBoxNum(final BigDecimal joinBoxNum) {
        this.joinBoxNum = joinBoxNum;
    }

    public void setBoxNum(final BigDecimal boxNum) {
        this.boxNum = boxNum;
    }

    /**
     * The only way differenceNum changes. vcal() never calls this setter.
     */
    public void setDifferenceNum(final BigDecimal differenceNum) {
        this.differenceNum = differenceNum;
    }

    /**
     * JsonProperty on the setter as well as on the field binds Jackson's writer to the same key.
     * Both carry the field's own name.
     */
    @JsonProperty(value = "updatePerson")
    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * Stores the Date reference passed in. getUpdateTime, which overrides a supertype getter,
     * returns this same reference.
     */
    @JsonProperty(value = "updateTime")
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setLineAmount(final BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    @JsonProperty(value = "createTime")
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty(value = "createPerson")
    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    /**
     * Independent of setCreateTime. Setting either one leaves the other unchanged.
     */
    public void setCreateTimeLong(final Long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Stores the Date by reference, and produtionDate is not updated.
     */
    public void setGiveDate(final Date giveDate) {
        this.giveDate = giveDate;
    }

    public void setExpireDate(final Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPlatformOrderItemNo(final String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public void setPromotionActivityCode(final String promotionActivityCode) {
        this.promotionActivityCode = promotionActivityCode;
    }

    public void setPackId(final String packId) {
        this.packId = packId;
    }

    public void setGroupItemId(final Long groupItemId) {
        this.groupItemId = groupItemId;
    }

    public void setGroupItemName(final String groupItemName) {
        this.groupItemName = groupItemName;
    }

    public void setGroupItemPayAmount(final BigDecimal groupItemPayAmount) {
        this.groupItemPayAmount = groupItemPayAmount;
    }

    public void setGroupItemDiscountAmount(final BigDecimal groupItemDiscountAmount) {
        this.groupItemDiscountAmount = groupItemDiscountAmount;
    }

    public void setImgUrl(final String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setRdc(final String rdc) {
        this.rdc = rdc;
    }

    public void setIntegralFlag(final Integer integralFlag) {
        this.integralFlag = integralFlag;
    }

    public void setIntegral(final Integer integral) {
        this.integral = integral;
    }

    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public void setWeightUnit(final String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setLineVolume(final BigDecimal lineVolume) {
        this.lineVolume = lineVolume;
    }

    public void setLineWeight(final BigDecimal lineWeight) {
        this.lineWeight = lineWeight;
    }

    public void setChannelWarehouseCode(final String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public void setOriginalOrderItemId(final Long originalOrderItemId) {
        this.originalOrderItemId = originalOrderItemId;
    }

    public void setTransactionPrice(final BigDecimal transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public void setLinkSourceResultItemId(final Long linkSourceResultItemId) {
        this.linkSourceResultItemId = linkSourceResultItemId;
    }

    public void setDeliveryItemBatchNo(final String deliveryItemBatchNo) {
        this.deliveryItemBatchNo = deliveryItemBatchNo;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setItemAttr(final String itemAttr) {
        this.itemAttr = itemAttr;
    }

    public void setFreightCost(final BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public void setUseIntegral(final BigDecimal useIntegral) {
        this.useIntegral = useIntegral;
    }

    public void setDiscountAmount(final BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPlatformDiscountAmount(final BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public void setGoodsDiscountAmount(final BigDecimal goodsDiscountAmount) {
        this.goodsDiscountAmount = goodsDiscountAmount;
    }

    public void setShareDiscountAmount(final BigDecimal shareDiscountAmount) {
        this.shareDiscountAmount = shareDiscountAmount;
    }

    public void setPlatformAdjustAmount(final BigDecimal platformAdjustAmount) {
        this.platformAdjustAmount = platformAdjustAmount;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderTotalAmount(final BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setPlatformRefundStatus(final String platformRefundStatus) {
        this.platformRefundStatus = platformRefundStatus;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setIsOrigin(final Integer isOrigin) {
        this.isOrigin = isOrigin;
    }

    public void setGiftType(final Integer giftType) {
        this.giftType = giftType;
    }

    public void setHsCustomerCode(final String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public void setHsCustomerName(final String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setLogisticsCompanyCode(final String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    public void setLogisticsCompany(final String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    /**
     * Stores the marker as given. Equals and hashCode include it, so changing it changes both.
     */
    public void setDr(final Integer dr) {
        this.dr = dr;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setLineTaxAmount(final BigDecimal lineTaxAmount) {
        this.lineTaxAmount = lineTaxAmount;
    }

    public void setSettleRate(final BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public void setSettleAmount(final BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setTotalScore(final BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * The setter-level JsonProperty matches the one on the field, so reading and writing use one
     * JSON key.
     */
    @JsonProperty(value = "physicsWarehouseCode")
    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    @JsonProperty(value = "physicsWarehouseId")
    public void setPhysicsWarehouseId(final Long physicsWarehouseId) {
        this.physicsWarehouseId = physicsWarehouseId;
    }

    @JsonProperty(value = "physicsWarehouseName")
    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setStoragePlace(final String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public void setStringCodeResult(final String stringCodeResult) {
        this.stringCodeResult = stringCodeResult;
    }

    public void setStoragePlaceId(final Long storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public void setStoragePlaceName(final String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    @JsonProperty(value = "easOrderNo")
    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    @JsonProperty(value = "channelCode")
    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    @JsonProperty(value = "channelId")
    public void setChannelId(final Long channelId) {
        this.channelId = channelId;
    }

    @JsonProperty(value = "customerName")
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setDetailAddress(final String detailAddress) {
        this.detailAddress = detailAddress;
    }

    @JsonProperty(value = "deliveryName")
    public void setDeliveryName(final String deliveryName) {
        this.deliveryName = deliveryName;
    }

    @JsonProperty(value = "deliveryPhone")
    public void setDeliveryPhone(final String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    /**
     * Accepts any String, including one that is not a time. Nothing parses it, so a malformed
     * value is stored and later compared as text.
     */
    @JsonProperty(value = "platformCreateTime")
    public void setPlatformCreateTime(final String platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    @JsonProperty(value = "pushOrderTime")
    public void setPushOrderTime(final String pushOrderTime) {
        this.pushOrderTime = pushOrderTime;
    }

    @JsonProperty(value = "cancelTime")
    public void setCancelTime(final String cancelTime) {
        this.cancelTime = cancelTime;
    }

    @JsonProperty(value = "outTime")
    public void setOutTime(final String outTime) {
        this.outTime = outTime;
    }

    @JsonProperty(value = "province")
    public void setProvince(final String province) {
        this.province = province;
    }

    @JsonProperty(value = "provinceCode")
    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @JsonProperty(value = "cityCode")
    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty(value = "city")
    public void setCity(final String city) {
        this.city = city;
    }

    @JsonProperty(value = "countyCode")
    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    @JsonProperty(value = "county")
    public void setCounty(final String county) {
        this.county = county;
    }

    @JsonProperty(value = "deliveryCityCode")
    public void setDeliveryCityCode(final String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
    }

    @JsonProperty(value = "deliveryDistrictCode")
    public void setDeliveryDistrictCode(final String deliveryDistrictCode) {
        this.deliveryDistrictCode = deliveryDistrictCode;
    }

    @JsonProperty(value = "deliveryProvinceCode")
    public void setDeliveryProvinceCode(final String deliveryProvinceCode) {
        this.deliveryProvinceCode = deliveryProvinceCode;
    }

    @JsonProperty(value = "deliveryCountryCode")
    public void setDeliveryCountryCode(final String deliveryCountryCode) {
        this.deliveryCountryCode = deliveryCountryCode;
    }

    @JsonProperty(value = "deliveryCountry")
    public void setDeliveryCountry(final String deliveryCountry) {
        this.deliveryCountry = deliveryCountry;
    }

    @JsonProperty(value = "deliveryDetailAddress")
    public void setDeliveryDetailAddress(final String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    @JsonProperty(value = "deliveryProvince")
    public void setDeliveryProvince(final String deliveryProvince) {
        this.deliveryProvince = deliveryProvince;
    }

    @JsonProperty(value = "deliveryCity")
    public void setDeliveryCity(final String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    @JsonProperty(value = "deliveryDistrict")
    public void setDeliveryDistrict(final String deliveryDistrict) {
        this.deliveryDistrict = deliveryDistrict;
    }

    @JsonProperty(value = "easOutOrderNo")
    public void setEasOutOrderNo(final String easOutOrderNo) {
        this.easOutOrderNo = easOutOrderNo;
    }

    public void setDeliveryOutBatchNo(final String deliveryOutBatchNo) {
        this.deliveryOutBatchNo = deliveryOutBatchNo;
    }

    @JsonProperty(value = "deliveryCompany")
    public void setDeliveryCompany(final String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    @JsonProperty(value = "deliveryType")
    public void setDeliveryType(final String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Stores the text without parsing or checking it against the YY-MM-DD form, and giveDate is
     * left unchanged.
     */
    @JsonProperty(value = "produtionDate")
    public void setProdutionDate(final String produtionDate) {
        this.produtionDate = produtionDate;
    }

    @JsonProperty(value = "dueDate")
    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    @JsonProperty(value = "shippingNo")
    public void setShippingNo(final String shippingNo) {
        this.shippingNo = shippingNo;
    }

    @JsonProperty(value = "logisticsNo")
    public void setLogisticsNo(final String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    @JsonProperty(value = "outNoticeOrderNo")
    public void setOutNoticeOrderNo(final String outNoticeOrderNo) {
        this.outNoticeOrderNo = outNoticeOrderNo;
    }

    @JsonProperty(value = "deliveryTime")
    public void setDeliveryTime(final String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    @JsonProperty(value = "easVerifyTime")
    public void setEasVerifyTime(final String easVerifyTime) {
        this.easVerifyTime = easVerifyTime;
    }

    /**
     * The allot setters carry no JsonProperty. Jackson still finds them by bean naming, so the
     * JSON keys are the field names.
     */
    public void setAllotType(final String allotType) {
        this.allotType = allotType;
    }

    public void setAllotOutWarehouseCode(final String allotOutWarehouseCode) {
        this.allotOutWarehouseCode = allotOutWarehouseCode;
    }

    public void setAllotOutWarehouseName(final String allotOutWarehouseName) {
        this.allotOutWarehouseName = allotOutWarehouseName;
    }

    public void setAllotInWarehouseCode(final String allotInWarehouseCode) {
        this.allotInWarehouseCode = allotInWarehouseCode;
    }

    public void setAllotInWarehouseName(final String allotInWarehouseName) {
        this.allotInWarehouseName = allotInWarehouseName;
    }

    /**
     * Compares only the fields declared in this class, because super.equals is never called, so
     * fields of BaseRespDto take no part. It returns false at the first field that differs,
     * reading both sides through their getters.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. It also rejects any
        // object that is not this class or a subclass of it.
        if (!(o instanceof SaleOrderItemRespEsVo)) {
            return false;
        }
        final SaleOrderItemRespEsVo other = (SaleOrderItemRespEsVo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes equality fail in both directions, which keeps equals symmetric
        // across subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        // The Long and Integer fields are compared first, then the String, Date and BigDecimal
        // fields, each group in declaration order. The order changes only which mismatch stops the
        // method, not the answer.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The ternary treats two nulls as equal and a null against a value as unequal. It calls
        // equals only on a non-null left side, so a missing value causes no NullPointerException.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$platformOrderId = this.getPlatformOrderId();
        final Object other$platformOrderId = other.getPlatformOrderId();
        if (this$platformOrderId == null ? other$platformOrderId != null
                : !this$platformOrderId.equals(other$platformOrderId)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$isOnline = this.getIsOnline();
        final Object other$isOnline = other.getIsOnline();
        if (this$isOnline == null ? other$isOnline != null : !this$isOnline.equals(other$isOnline)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$orderLevel = this.getOrderLevel();
        final Object other$orderLevel = other.getOrderLevel();
        if (this$orderLevel == null ? other$orderLevel != null : !this$orderLevel.equals(other$orderLevel)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) {
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        final Object this$gift = this.getGift();
        final Object other$gift = other.getGift();
        if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) {
            return false;
        }
        final Object this$logicalWarehouseId = this.getLogicalWarehouseId();
        final Object other$logicalWarehouseId = other.getLogicalWarehouseId();
        if (this$logicalWarehouseId == null ? other$logicalWarehouseId != null
                : !this$logicalWarehouseId.equals(other$logicalWarehouseId)) {
            return false;
        }
        // createTimeLong is compared separately from createTime, so two lines with the same Date
        // but different Long values are unequal.
        final Object this$createTimeLong = this.getCreateTimeLong();
        final Object other$createTimeLong = other.getCreateTimeLong();
        if (this$createTimeLong == null ? other$createTimeLong != null
                : !this$createTimeLong.equals(other$createTimeLong)) {
            return false;
        }
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null
                : !this$organizationId.equals(other$organizationId)) {
            return false;
        }
        final Object this$groupItemId = this.getGroupItemId();
        final Object other$groupItemId = other.getGroupItemId();
        if (this$groupItemId == null ? other$groupItemId != null : !this$groupItemId.equals(other$groupItemId)) {
            return false;
        }
        final Object this$integralFlag = this.getIntegralFlag();
        final Object other$integralFlag = other.getIntegralFlag();
        if (this$integralFlag == null ? other$integralFlag != null : !this$integralFlag.equals(other$integralFlag)) {
            return false;
        }
        final Object this$integral = this.getIntegral();
        final Object other$integral = other.getIntegral();
        if (this$integral == null ? other$integral != null : !this$integral.equals(other$integral)) {
            return false;
        }
        final Object this$originalOrderItemId = this.getOriginalOrderItemId();
        final Object other$originalOrderItemId = other.getOriginalOrderItemId();
        if (this$originalOrderItemId == null ? other$originalOrderItemId != null
                : !this$originalOrderItemId.equals(other$originalOrderItemId)) {
            return false;
        }
        final Object this$linkSourceResultItemId = this.getLinkSourceResultItemId();
        final Object other$linkSourceResultItemId = other.getLinkSourceResultItemId();
        if (this$linkSourceResultItemId == null ? other$linkSourceResultItemId != null
                : !this$linkSourceResultItemId.equals(other$linkSourceResultItemId)) {
            return false;
        }
        final Object this$isOrigin = this.getIsOrigin();
        final Object other$isOrigin = other.getIsOrigin();
        if (this$isOrigin == null ? other$isOrigin != null : !this$isOrigin.equals(other$isOrigin)) {
            return false;
        }
        final Object this$giftType = this.getGiftType();
        final Object other$giftType = other.getGiftType();
        if (this$giftType == null ? other$giftType != null : !this$giftType.equals(other$giftType)) {
            return false;
        }
        // dr takes part in equality, so the logical-delete marker alone can make two lines differ.
        final Object this$dr = this.getDr();
        final Object other$dr = other.getDr();
        if (this$dr == null ? other$dr != null : !this$dr.equals(other$dr)) {
            return false;
        }
        final Object this$physicsWarehouseId = this.getPhysicsWarehouseId();
        final Object other$physicsWarehouseId = other.getPhysicsWarehouseId();
        if (this$physicsWarehouseId == null ? other$physicsWarehouseId != null
                : !this$physicsWarehouseId.equals(other$physicsWarehouseId)) {
            return false;
        }
        final Object this$storagePlaceId = this.getStoragePlaceId();
        final Object other$storagePlaceId = other.getStoragePlaceId();
        if (this$storagePlaceId == null ? other$storagePlaceId != null
                : !this$storagePlaceId.equals(other$storagePlaceId)) {
            return false;
        }
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null
                : !this$platformOrderNo.equals(other$platformOrderNo)) {
            return false;
        }
        final Object this$platformParentOrderNo = this.getPlatformParentOrderNo();
        final Object other$platformParentOrderNo = other.getPlatformParentOrderNo();
        if (this$platformParentOrderNo == null ? other$platformParentOrderNo != null
                : !this$platformParentOrderNo.equals(other$platformParentOrderNo)) {
            return false;
        }
        final Object this$mainOrderNo = this.getMainOrderNo();
        final Object other$mainOrderNo = other.getMainOrderNo();
        if (this$mainOrderNo == null ? other$mainOrderNo != null : !this$mainOrderNo.equals(other$mainOrderNo)) {
            return false;
        }
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
            return false;
        }
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) {
            return false;
        }
        final Object this$parentOrderNo = this.getParentOrderNo();
        final Object other$parentOrderNo = other.getParentOrderNo();
        if (this$parentOrderNo == null ? other$parentOrderNo != null : !this$parentOrderNo.equals(other$parentOrderNo)) {
            return false;
        }
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two Dates for the same moment match
        // however they were built.
        final Object this$saleCreateTime = this.getSaleCreateTime();
        final Object other$saleCreateTime = other.getSaleCreateTime();
        if (this$saleCreateTime == null ? other$saleCreateTime != null
                : !this$saleCreateTime.equals(other$saleCreateTime)) {
            return false;
        }
        // BigDecimal.equals compares value and scale, so 3 and 3.00 fail this check. Every
        // BigDecimal comparison below behaves the same way.
        final Object this$goodsTotalNum = this.getGoodsTotalNum();
        final Object other$goodsTotalNum = other.getGoodsTotalNum();
        if (this$goodsTotalNum == null ? other$goodsTotalNum != null : !this$goodsTotalNum.equals(other$goodsTotalNum)) {
            return false;
        }
        final Object this$originalOrder = this.getOriginalOrder();
        final Object other$originalOrder = other.getOriginalOrder();
        if (this$originalOrder == null ? other$originalOrder != null : !this$originalOrder.equals(other$originalOrder)
                ) {
            return false;
        }
        final Object this$orderSteps = this.getOrderSteps();
        final Object other$orderSteps = other.getOrderSteps();
        if (this$orderSteps == null ? other$orderSteps != null : !this$orderSteps.equals(other$orderSteps)) {
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
            return false;
        }
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
            return false;
        }
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) {
            return false;
        }
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) {
            return false;
        }
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
            return false;
        }
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
            return false;
        }
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) {
            return false;
        }
        // Compares the stored volumeSum through its getter, not the product from volumeSum(). Two
        // lines with equal volume and itemNum but different stored totals are therefore unequal.
        final Object this$volumeSum = this.getVolumeSum();
        final Object other$volumeSum = other.getVolumeSum();
        if (this$volumeSum == null ? other$volumeSum != null : !this$volumeSum.equals(other$volumeSum)) {
            return false;
        }
        final Object this$logicalWarehouseCode = this.getLogicalWarehouseCode();
        final Object other$logicalWarehouseCode = other.getLogicalWarehouseCode();
        if (this$logicalWarehouseCode == null ? other$logicalWarehouseCode != null
                : !this$logicalWarehouseCode.equals(other$logicalWarehouseCode)) {
            return false;
        }
        final Object this$logicalWarehouseName = this.getLogicalWarehouseName();
        final Object other$logicalWarehouseName = other.getLogicalWarehouseName();
        if (this$logicalWarehouseName == null ? other$logicalWarehouseName != null
                : !this$logicalWarehouseName.equals(other$logicalWarehouseName)) {
            return false;
        }
        final Object this$outItemNum = this.getOutItemNum();
        final Object other$outItemNum = other.getOutItemNum();
        if (this$outItemNum == null ? other$outItemNum != null : !this$outItemNum.equals(other$outItemNum)) {
            return false;
        }
        final Object this$joinBoxNum = this.getJoinBoxNum();
        final Object other$joinBoxNum = other.getJoinBoxNum();
        if (this$joinBoxNum == null ? other$joinBoxNum != null : !this$joinBoxNum.equals(other$joinBoxNum)) {
            return false;
        }
        final Object this$boxNum = this.getBoxNum();
        final Object other$boxNum = other.getBoxNum();
        if (this$boxNum == null ? other$boxNum != null : !this$boxNum.equals(other$boxNum)) {
            return false;
        }
        final Object this$differenceNum = this.getDifferenceNum();
        final Object other$differenceNum = other.getDifferenceNum();
        if (this$differenceNum == null ? other$differenceNum != null
                : !this$differenceNum.equals(other$differenceNum)) {
            return false;
        }
        final Object this$updatePerson = this.getUpdatePerson();
        final Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson)
                ) {
            return false;
        }
        // Goes through the overriding getUpdateTime, so whatever the supertype's own getter would
        // return takes no part.
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) {
            return false;
        }
        final Object this$lineAmount = this.getLineAmount();
        final Object other$lineAmount = other.getLineAmount();
        if (this$lineAmount == null ? other$lineAmount != null : !this$lineAmount.equals(other$lineAmount)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createPerson = this.getCreatePerson();
        final Object other$createPerson = other.getCreatePerson();
        if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson)
                ) {
            return false;
        }
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null
                : !this$organizationCode.equals(other$organizationCode)) {
            return false;
        }
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null
                : !this$organizationName.equals(other$organizationName)) {
            return false;
        }
        final Object this$giveDate = this.getGiveDate();
        final Object other$giveDate = other.getGiveDate();
        if (this$giveDate == null ? other$giveDate != null : !this$giveDate.equals(other$giveDate)) {
            return false;
        }
        final Object this$expireDate = this.getExpireDate();
        final Object other$expireDate = other.getExpireDate();
        if (this$expireDate == null ? other$expireDate != null : !this$expireDate.equals(other$expireDate)) {
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)
                ) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark)
                ) {
            return false;
        }
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) {
            return false;
        }
        final Object this$platformOrderItemNo = this.getPlatformOrderItemNo();
        final Object other$platformOrderItemNo = other.getPlatformOrderItemNo();
        if (this$platformOrderItemNo == null ? other$platformOrderItemNo != null
                : !this$platformOrderItemNo.equals(other$platformOrderItemNo)) {
            return false;
        }
        final Object this$promotionActivityCode = this.getPromotionActivityCode();
        final Object other$promotionActivityCode = other.getPromotionActivityCode();
        if (this$promotionActivityCode == null ? other$promotionActivityCode != null
                : !this$promotionActivityCode.equals(other$promotionActivityCode)) {
            return false;
        }
        final Object this$packId = this.getPackId();
        final Object other$packId = other.getPackId();
        if (this$packId == null ? other$packId != null : !this$packId.equals(other$packId)) {
            return false;
        }
        final Object this$groupItemName = this.getGroupItemName();
        final Object other$groupItemName = other.getGroupItemName();
        if (this$groupItemName == null ? other$groupItemName != null : !this$groupItemName.equals(other$groupItemName)
                ) {
            return false;
        }
        final Object this$groupItemPayAmount = this.getGroupItemPayAmount();
        final Object other$groupItemPayAmount = other.getGroupItemPayAmount();
        if (this$groupItemPayAmount == null ? other$groupItemPayAmount != null
                : !this$groupItemPayAmount.equals(other$groupItemPayAmount)) {
            return false;
        }
        final Object this$groupItemDiscountAmount = this.getGroupItemDiscountAmount();
        final Object other$groupItemDiscountAmount = other.getGroupItemDiscountAmount();
        if (this$groupItemDiscountAmount == null ? other$groupItemDiscountAmount != null
                : !this$groupItemDiscountAmount.equals(other$groupItemDiscountAmount)) {
            return false;
        }
        final Object this$imgUrl = this.getImgUrl();
        final Object other$imgUrl = other.getImgUrl();
        if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl)) {
            return false;
        }
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            return false;
        }
        final Object this$rdc = this.getRdc();
        final Object other$rdc = other.getRdc();
        if (this$rdc == null ? other$rdc != null : !this$rdc.equals(other$rdc)) {
            return false;
        }
        final Object this$weight = this.getWeight();
        final Object other$weight = other.getWeight();
        if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) {
            return false;
        }
        final Object this$weightUnit = this.getWeightUnit();
        final Object other$weightUnit = other.getWeightUnit();
        if (this$weightUnit == null ? other$weightUnit != null : !this$weightUnit.equals(other$weightUnit)) {
            return false;
        }
        final Object this$lineVolume = this.getLineVolume();
        final Object other$lineVolume = other.getLineVolume();
        if (this$lineVolume == null ? other$lineVolume != null : !this$lineVolume.equals(other$lineVolume)) {
            return false;
        }
        final Object this$lineWeight = this.getLineWeight();
        final Object other$lineWeight = other.getLineWeight();
        if (this$lineWeight == null ? other$lineWeight != null : !this$lineWeight.equals(other$lineWeight)) {
            return false;
        }
        final Object this$channelWarehouseCode = this.getChannelWarehouseCode();
        final Object other$channelWarehouseCode = other.getChannelWarehouseCode();
        if (this$channelWarehouseCode == null ? other$channelWarehouseCode != null
                : !this$channelWarehouseCode.equals(other$channelWarehouseCode)) {
            return false;
        }
        final Object this$transactionPrice = this.getTransactionPrice();
        final Object other$transactionPrice = other.getTransactionPrice();
        if (this$transactionPrice == null ? other$transactionPrice != null
                : !this$transactionPrice.equals(other$transactionPrice)) {
            return false;
        }
        final Object this$deliveryItemBatchNo = this.getDeliveryItemBatchNo();
        final Object other$deliveryItemBatchNo = other.getDeliveryItemBatchNo();
        if (this$deliveryItemBatchNo == null ? other$deliveryItemBatchNo != null
                : !this$deliveryItemBatchNo.equals(other$deliveryItemBatchNo)) {
            return false;
        }
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$itemAttr = this.getItemAttr();
        final Object other$itemAttr = other.getItemAttr();
        if (this$itemAttr == null ? other$itemAttr != null : !this$itemAttr.equals(other$itemAttr)) {
            return false;
        }
        final Object this$freightCost = this.getFreightCost();
        final Object other$freightCost = other.getFreightCost();
        if (this$freightCost == null ? other$freightCost != null : !this$freightCost.equals(other$freightCost)) {
            return false;
        }
        final Object this$useIntegral = this.getUseIntegral();
        final Object other$useIntegral = other.getUseIntegral();
        if (this$useIntegral == null ? other$useIntegral != null : !this$useIntegral.equals(other$useIntegral)) {
            return false;
        }
        final Object this$discountAmount = this.getDiscountAmount();
        final Object other$discountAmount = other.getDiscountAmount();
        if (this$discountAmount == null ? other$discountAmount != null
                : !this$discountAmount.equals(other$discountAmount)) {
            return false;
        }
        final Object this$platformDiscountAmount = this.getPlatformDiscountAmount();
        final Object other$platformDiscountAmount = other.getPlatformDiscountAmount();
        if (this$platformDiscountAmount == null ? other$platformDiscountAmount != null
                : !this$platformDiscountAmount.equals(other$platformDiscountAmount)) {
            return false;
        }
        final Object this$goodsDiscountAmount = this.getGoodsDiscountAmount();
        final Object other$goodsDiscountAmount = other.getGoodsDiscountAmount();
        if (this$goodsDiscountAmount == null ? other$goodsDiscountAmount != null
                : !this$goodsDiscountAmount.equals(other$goodsDiscountAmount)) {
            return false;
        }
        final Object this$shareDiscountAmount = this.getShareDiscountAmount();
        final Object other$shareDiscountAmount = other.getShareDiscountAmount();
        if (this$shareDiscountAmount == null ? other$shareDiscountAmount != null
                : !this$shareDiscountAmount.equals(other$shareDiscountAmount)) {
            return false;
        }
        final Object this$platformAdjustAmount = this.getPlatformAdjustAmount();
        final Object other$platformAdjustAmount = other.getPlatformAdjustAmount();
        if (this$platformAdjustAmount == null ? other$platformAdjustAmount != null
                : !this$platformAdjustAmount.equals(other$platformAdjustAmount)) {
            return false;
        }
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        final Object this$orderTotalAmount = this.getOrderTotalAmount();
        final Object other$orderTotalAmount = other.getOrderTotalAmount();
        if (this$orderTotalAmount == null ? other$orderTotalAmount != null
                : !this$orderTotalAmount.equals(other$orderTotalAmount)) {
            return false;
        }
        final Object this$platformRefundStatus = this.getPlatformRefundStatus();
        final Object other$platformRefundStatus = other.getPlatformRefundStatus();
        if (this$platformRefundStatus == null ? other$platformRefundStatus != null
                : !this$platformRefundStatus.equals(other$platformRefundStatus)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus)
                ) {
            return false;
        }
        final Object this$hsCustomerCode = this.getHsCustomerCode();
        final Object other$hsCustomerCode = other.getHsCustomerCode();
        if (this$hsCustomerCode == null ? other$hsCustomerCode != null
                : !this$hsCustomerCode.equals(other$hsCustomerCode)) {
            return false;
        }
        final Object this$hsCustomerName = this.getHsCustomerName();
        final Object other$hsCustomerName = other.getHsCustomerName();
        if (this$hsCustomerName == null ? other$hsCustomerName != null
                : !this$hsCustomerName.equals(other$hsCustomerName)) {
            return false;
        }
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) {
            return false;
        }
        final Object this$logisticsCompanyCode = this.getLogisticsCompanyCode();
        final Object other$logisticsCompanyCode = other.getLogisticsCompanyCode();
        if (this$logisticsCompanyCode == null ? other$logisticsCompanyCode != null
                : !this$logisticsCompanyCode.equals(other$logisticsCompanyCode)) {
            return false;
        }
        final Object this$logisticsCompany = this.getLogisticsCompany();
        final Object other$logisticsCompany = other.getLogisticsCompany();
        if (this$logisticsCompany == null ? other$logisticsCompany != null
                : !this$logisticsCompany.equals(other$logisticsCompany)) {
            return false;
        }
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) {
            return false;
        }
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }
        final Object this$lineTaxAmount = this.getLineTaxAmount();
        final Object other$lineTaxAmount = other.getLineTaxAmount();
        if (this$lineTaxAmount == null ? other$lineTaxAmount != null : !this$lineTaxAmount.equals(other$lineTaxAmount)
                ) {
            return false;
        }
        final Object this$settleRate = this.getSettleRate();
        final Object other$settleRate = other.getSettleRate();
        if (this$settleRate == null ? other$settleRate != null : !this$settleRate.equals(other$settleRate)) {
            return false;
        }
        final Object this$settleAmount = this.getSettleAmount();
        final Object other$settleAmount = other.getSettleAmount();
        if (this$settleAmount == null ? other$settleAmount != null : !this$settleAmount.equals(other$settleAmount)) {
            return false;
        }
        final Object this$totalScore = this.getTotalScore();
        final Object other$totalScore = other.getTotalScore();
        if (this$totalScore == null ? other$totalScore != null : !this$totalScore.equals(other$totalScore)) {
            return false;
        }
        final Object this$physicsWarehouseCode = this.getPhysicsWarehouseCode();
        final Object other$physicsWarehouseCode = other.getPhysicsWarehouseCode();
        if (this$physicsWarehouseCode == null ? other$physicsWarehouseCode != null
                : !this$physicsWarehouseCode.equals(other$physicsWarehouseCode)) {
            return false;
        }
        final Object this$physicsWarehouseName = this.getPhysicsWarehouseName();
        final Object other$physicsWarehouseName = other.getPhysicsWarehouseName();
        if (this$physicsWarehouseName == null ? other$physicsWarehouseName != null
                : !this$physicsWarehouseName.equals(other$physicsWarehouseName)) {
            return false;
        }
        final Object this$storagePlace = this.getStoragePlace();
        final Object other$storagePlace = other.getStoragePlace();
        if (this$storagePlace == null ? other$storagePlace != null : !this$storagePlace.equals(other$storagePlace)) {
            return false;
        }
        final Object this$stringCodeResult = this.getStringCodeResult();
        final Object other$stringCodeResult = other.getStringCodeResult();
        if (this$stringCodeResult == null ? other$stringCodeResult != null
                : !this$stringCodeResult.equals(other$stringCodeResult)) {
            return false;
        }
        final Object this$storagePlaceName = this.getStoragePlaceName();
        final Object other$storagePlaceName = other.getStoragePlaceName();
        if (this$storagePlaceName == null ? other$storagePlaceName != null
                : !this$storagePlaceName.equals(other$storagePlaceName)) {
            return false;
        }
        final Object this$easOrderNo = this.getEasOrderNo();
        final Object other$easOrderNo = other.getEasOrderNo();
        if (this$easOrderNo == null ? other$easOrderNo != null : !this$easOrderNo.equals(other$easOrderNo)) {
            return false;
        }
        final Object this$channelName = this.getChannelName();
        final Object other$channelName = other.getChannelName();
        if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName)) {
            return false;
        }
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode)) {
            return false;
        }
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        final Object this$detailAddress = this.getDetailAddress();
        final Object other$detailAddress = other.getDetailAddress();
        if (this$detailAddress == null ? other$detailAddress != null : !this$detailAddress.equals(other$detailAddress)
                ) {
            return false;
        }
        final Object this$deliveryName = this.getDeliveryName();
        final Object other$deliveryName = other.getDeliveryName();
        if (this$deliveryName == null ? other$deliveryName != null : !this$deliveryName.equals(other$deliveryName)) {
            return false;
        }
        final Object this$deliveryPhone = this.getDeliveryPhone();
        final Object other$deliveryPhone = other.getDeliveryPhone();
        if (this$deliveryPhone == null ? other$deliveryPhone != null : !this$deliveryPhone.equals(other$deliveryPhone)
                ) {
            return false;
        }
        // A textual comparison. The same instant written with and without seconds compares
        // unequal.
        final Object this$platformCreateTime = this.getPlatformCreateTime();
        final Object other$platformCreateTime = other.getPlatformCreateTime();
        if (this$platformCreateTime == null ? other$platformCreateTime != null
                : !this$platformCreateTime.equals(other$platformCreateTime)) {
            return false;
        }
        final Object this$pushOrderTime = this.getPushOrderTime();
        final Object other$pushOrderTime = other.getPushOrderTime();
        if (this$pushOrderTime == null ? other$pushOrderTime != null : !this$pushOrderTime.equals(other$pushOrderTime)
                ) {
            return false;
        }
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime)) {
            return false;
        }
        final Object this$outTime = this.getOutTime();
        final Object other$outTime = other.getOutTime();
        if (this$outTime == null ? other$outTime != null : !this$outTime.equals(other$outTime)) {
            return false;
        }
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        final Object this$countyCode = this.getCountyCode();
        final Object other$countyCode = other.getCountyCode();
        if (this$countyCode == null ? other$countyCode != null : !this$countyCode.equals(other$countyCode)) {
            return false;
        }
        final Object this$county = this.getCounty();
        final Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) {
            return false;
        }
        final Object this$deliveryCityCode = this.getDeliveryCityCode();
        final Object other$deliveryCityCode = other.getDeliveryCityCode();
        if (this$deliveryCityCode == null ? other$deliveryCityCode != null
                : !this$deliveryCityCode.equals(other$deliveryCityCode)) {
            return false;
        }
        final Object this$deliveryDistrictCode = this.getDeliveryDistrictCode();
        final Object other$deliveryDistrictCode = other.getDeliveryDistrictCode();
        if (this$deliveryDistrictCode == null ? other$deliveryDistrictCode != null
                : !this$deliveryDistrictCode.equals(other$deliveryDistrictCode)) {
            return false;
        }
        final Object this$deliveryProvinceCode = this.getDeliveryProvinceCode();
        final Object other$deliveryProvinceCode = other.getDeliveryProvinceCode();
        if (this$deliveryProvinceCode == null ? other$deliveryProvinceCode != null
                : !this$deliveryProvinceCode.equals(other$deliveryProvinceCode)) {
            return false;
        }
        final Object this$deliveryCountryCode = this.getDeliveryCountryCode();
        final Object other$deliveryCountryCode = other.getDeliveryCountryCode();
        if (this$deliveryCountryCode == null ? other$deliveryCountryCode != null
                : !this$deliveryCountryCode.equals(other$deliveryCountryCode)) {
            return false;
        }
        final Object this$deliveryCountry = this.getDeliveryCountry();
        final Object other$deliveryCountry = other.getDeliveryCountry();
        if (this$deliveryCountry == null ? other$deliveryCountry != null
                : !this$deliveryCountry.equals(other$deliveryCountry)) {
            return false;
        }
        final Object this$deliveryDetailAddress = this.getDeliveryDetailAddress();
        final Object other$deliveryDetailAddress = other.getDeliveryDetailAddress();
        if (this$deliveryDetailAddress == null ? other$deliveryDetailAddress != null
                : !this$deliveryDetailAddress.equals(other$deliveryDetailAddress)) {
            return false;
        }
        final Object this$deliveryProvince = this.getDeliveryProvince();
        final Object other$deliveryProvince = other.getDeliveryProvince();
        if (this$deliveryProvince == null ? other$deliveryProvince != null
                : !this$deliveryProvince.equals(other$deliveryProvince)) {
            return false;
        }
        final Object this$deliveryCity = this.getDeliveryCity();
        final Object other$deliveryCity = other.getDeliveryCity();
        if (this$deliveryCity == null ? other$deliveryCity != null : !this$deliveryCity.equals(other$deliveryCity)) {
            return false;
        }
        final Object this$deliveryDistrict = this.getDeliveryDistrict();
        final Object other$deliveryDistrict = other.getDeliveryDistrict();
        if (this$deliveryDistrict == null ? other$deliveryDistrict != null
                : !this$deliveryDistrict.equals(other$deliveryDistrict)) {
            return false;
        }
        final Object this$easOutOrderNo = this.getEasOutOrderNo();
        final Object other$easOutOrderNo = other.getEasOutOrderNo();
        if (this$easOutOrderNo == null ? other$easOutOrderNo != null : !this$easOutOrderNo.equals(other$easOutOrderNo)
                ) {
            return false;
        }
        final Object this$deliveryOutBatchNo = this.getDeliveryOutBatchNo();
        final Object other$deliveryOutBatchNo = other.getDeliveryOutBatchNo();
        if (this$deliveryOutBatchNo == null ? other$deliveryOutBatchNo != null
                : !this$deliveryOutBatchNo.equals(other$deliveryOutBatchNo)) {
            return false;
        }
        final Object this$deliveryCompany = this.getDeliveryCompany();
        final Object other$deliveryCompany = other.getDeliveryCompany();
        if (this$deliveryCompany == null ? other$deliveryCompany != null
                : !this$deliveryCompany.equals(other$deliveryCompany)) {
            return false;
        }
        final Object this$deliveryType = this.getDeliveryType();
        final Object other$deliveryType = other.getDeliveryType();
        if (this$deliveryType == null ? other$deliveryType != null : !this$deliveryType.equals(other$deliveryType)
                ) {
            return false;
        }
        final Object this$produtionDate = this.getProdutionDate();
        final Object other$produtionDate = other.getProdutionDate();
        if (this$produtionDate == null ? other$produtionDate != null : !this$produtionDate.equals(other$produtionDate)
                ) {
            return false;
        }
        final Object this$dueDate = this.getDueDate();
        final Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) {
            return false;
        }
        final Object this$shippingNo = this.getShippingNo();
        final Object other$shippingNo = other.getShippingNo();
        if (this$shippingNo == null ? other$shippingNo != null : !this$shippingNo.equals(other$shippingNo)) {
            return false;
        }
        final Object this$logisticsNo = this.getLogisticsNo();
        final Object other$logisticsNo = other.getLogisticsNo();
        if (this$logisticsNo == null ? other$logisticsNo != null : !this$logisticsNo.equals(other$logisticsNo)) {
            return false;
        }
        final Object this$outNoticeOrderNo = this.getOutNoticeOrderNo();
        final Object other$outNoticeOrderNo = other.getOutNoticeOrderNo();
        if (this$outNoticeOrderNo == null ? other$outNoticeOrderNo != null
                : !this$outNoticeOrderNo.equals(other$outNoticeOrderNo)) {
            return false;
        }
        final Object this$deliveryTime = this.getDeliveryTime();
        final Object other$deliveryTime = other.getDeliveryTime();
        if (this$deliveryTime == null ? other$deliveryTime != null : !this$deliveryTime.equals(other$deliveryTime)) {
            return false;
        }
        final Object this$easVerifyTime = this.getEasVerifyTime();
        final Object other$easVerifyTime = other.getEasVerifyTime();
        if (this$easVerifyTime == null ? other$easVerifyTime != null : !this$easVerifyTime.equals(other$easVerifyTime)
                ) {
            return false;
        }
        final Object this$allotType = this.getAllotType();
        final Object other$allotType = other.getAllotType();
        if (this$allotType == null ? other$allotType != null : !this$allotType.equals(other$allotType)) {
            return false;
        }
        final Object this$allotOutWarehouseCode = this.getAllotOutWarehouseCode();
        final Object other$allotOutWarehouseCode = other.getAllotOutWarehouseCode();
        if (this$allotOutWarehouseCode == null ? other$allotOutWarehouseCode != null
                : !this$allotOutWarehouseCode.equals(other$allotOutWarehouseCode)) {
            return false;
        }
        final Object this$allotOutWarehouseName = this.getAllotOutWarehouseName();
        final Object other$allotOutWarehouseName = other.getAllotOutWarehouseName();
        if (this$allotOutWarehouseName == null ? other$allotOutWarehouseName != null
                : !this$allotOutWarehouseName.equals(other$allotOutWarehouseName)) {
            return false;
        }
        final Object this$allotInWarehouseCode = this.getAllotInWarehouseCode();
        final Object other$allotInWarehouseCode = other.getAllotInWarehouseCode();
        if (this$allotInWarehouseCode == null ? other$allotInWarehouseCode != null
                : !this$allotInWarehouseCode.equals(other$allotInWarehouseCode)) {
            return false;
        }
        final Object this$allotInWarehouseName = this.getAllotInWarehouseName();
        final Object other$allotInWarehouseName = other.getAllotInWarehouseName();
        if (this$allotInWarehouseName == null ? other$allotInWarehouseName != null
                : !this$allotInWarehouseName.equals(other$allotInWarehouseName)) {
            return false;
        }
        // Reached only when every field declared here matched, with null matching null.
        return true;
    }

    /**
     * As written it accepts any instance of this class or of a subclass. A subclass overriding it
     * to require its own type stops a base instance from equalling it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleOrderItemRespEsVo;
    }

    /**
     * Folds the same fields, in the same order, as equals, so equal objects always hash alike.
     * Because every field can be set, the hash changes with any setter call, and an instance
     * changed while inside a hash-based collection can no longer be found there.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier for each step, and 43 is the value folded in for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Example: with id null the result becomes 1 * 59 + 43 = 102. With platformOrderId also
        // null, the next step gives 102 * 59 + 43 = 6061. Int multiplication wraps on overflow
        // without error and the fold simply continues.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $platformOrderId = this.getPlatformOrderId();
        result = result * PRIME + ($platformOrderId == null ? 43 : $platformOrderId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $isOnline = this.getIsOnline();
        result = result * PRIME + ($isOnline == null ? 43 : $isOnline.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderLevel = this.getOrderLevel();
        result = result * PRIME + ($orderLevel == null ? 43 : $orderLevel.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $gift = this.getGift();
        result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
        final Object $logicalWarehouseId = this.getLogicalWarehouseId();
        result = result * PRIME + ($logicalWarehouseId == null ? 43 : $logicalWarehouseId.hashCode());
        final Object $createTimeLong = this.getCreateTimeLong();
        result = result * PRIME + ($createTimeLong == null ? 43 : $createTimeLong.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * PRIME + ($organizationId == null ? 43 : $organizationId.hashCode());
        final Object $groupItemId = this.getGroupItemId();
        result = result * PRIME + ($groupItemId == null ? 43 : $groupItemId.hashCode());
        final Object $integralFlag = this.getIntegralFlag();
        result = result * PRIME + ($integralFlag == null ? 43 : $integralFlag.hashCode());
        final Object $integral = this.getIntegral();
        result = result * PRIME + ($integral == null ? 43 : $integral.hashCode());
        final Object $originalOrderItemId = this.getOriginalOrderItemId();
        result = result * PRIME + ($originalOrderItemId == null ? 43 : $originalOrderItemId.hashCode());
        final Object $linkSourceResultItemId = this.getLinkSourceResultItemId();
        result = result * PRIME
                + ($linkSourceResultItemId == null ? 43 : $linkSourceResultItemId.hashCode());
        final Object $isOrigin = this.getIsOrigin();
        result = result * PRIME + ($isOrigin == null ? 43 : $isOrigin.hashCode());
        final Object $giftType = this.getGiftType();
        result = result * PRIME + ($giftType == null ? 43 : $giftType.hashCode());
        final Object $dr = this.getDr();
        result = result * PRIME + ($dr == null ? 43 : $dr.hashCode());
        final Object $physicsWarehouseId = this.getPhysicsWarehouseId();
        result = result * PRIME
                + ($physicsWarehouseId == null ? 43 : $physicsWarehouseId.hashCode());
        final Object $storagePlaceId = this.getStoragePlaceId();
        result = result * PRIME + ($storagePlaceId == null ? 43 : $storagePlaceId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $platformParentOrderNo = this.getPlatformParentOrderNo();
        result = result * PRIME
                + ($platformParentOrderNo == null ? 43 : $platformParentOrderNo.hashCode());
        final Object $mainOrderNo = this.getMainOrderNo();
        result = result * PRIME + ($mainOrderNo == null ? 43 : $mainOrderNo.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $parentOrderNo = this.getParentOrderNo();
        result = result * PRIME + ($parentOrderNo == null ? 43 : $parentOrderNo.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $saleCreateTime = this.getSaleCreateTime();
        result = result * PRIME + ($saleCreateTime == null ? 43 : $saleCreateTime.hashCode());
        final Object $goodsTotalNum = this.getGoodsTotalNum();
        // BigDecimal.hashCode depends on scale as well as value, matching equals: 3 and 3.00 hash
        // differently.
        result = result * PRIME + ($goodsTotalNum == null ? 43 : $goodsTotalNum.hashCode());
        final Object $originalOrder = this.getOriginalOrder();
        result = result * PRIME + ($originalOrder == null ? 43 : $originalOrder.hashCode());
        final Object $orderSteps = this.getOrderSteps();
        result = result * PRIME + ($orderSteps == null ? 43 : $orderSteps.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemNum = this.getItemNum();
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $volume = this.getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $volumeSum = this.getVolumeSum();
        // Hashes the stored volumeSum, not the volume-times-itemNum product, in step with equals.
        result = result * PRIME + ($volumeSum == null ? 43 : $volumeSum.hashCode());
        final Object $logicalWarehouseCode = this.getLogicalWarehouseCode();
        result = result * PRIME + ($logicalWarehouseCode == null ? 43
                : $logicalWarehouseCode.hashCode());
        final Object $logicalWarehouseName = this.getLogicalWarehouseName();
        result = result * PRIME + ($logicalWarehouseName == null ? 43
                : $logicalWarehouseName.hashCode());
        final Object $outItemNum = this.getOutItemNum();
        result = result * PRIME + ($outItemNum == null ? 43 : $outItemNum.hashCode());
        final Object $joinBoxNum = this.getJoinBoxNum();
        result = result * PRIME + ($joinBoxNum == null ? 43 : $joinBoxNum.hashCode());
        final Object $boxNum = this.getBoxNum();
        result = result * PRIME + ($boxNum == null ? 43 : $boxNum.hashCode());
        final Object $differenceNum = this.getDifferenceNum();
        result = result * PRIME + ($differenceNum == null ? 43 : $differenceNum.hashCode());
        final Object $updatePerson = this.getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        // Uses the overriding getUpdateTime, the same value equals compares.
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $lineAmount = this.getLineAmount();
        result = result * PRIME + ($lineAmount == null ? 43 : $lineAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createPerson = this.getCreatePerson();
        result = result * PRIME + ($createPerson == null ? 43 : $createPerson.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        final Object $giveDate = this.getGiveDate();
        result = result * PRIME + ($giveDate == null ? 43 : $giveDate.hashCode());
        final Object $expireDate = this.getExpireDate();
        result = result * PRIME + ($expireDate == null ? 43 : $expireDate.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $platformOrderItemNo = this.getPlatformOrderItemNo();
        result = result * PRIME
                + ($platformOrderItemNo == null ? 43 : $platformOrderItemNo.hashCode());
        final Object $promotionActivityCode = this.getPromotionActivityCode();
        result = result * PRIME
                + ($promotionActivityCode == null ? 43 : $promotionActivityCode.hashCode());
        final Object $packId = this.getPackId();
        result = result * PRIME + ($packId == null ? 43 : $packId.hashCode());
        final Object $groupItemName = this.getGroupItemName();
        result = result * PRIME + ($groupItemName == null ? 43 : $groupItemName.hashCode());
        final Object $groupItemPayAmount = this.getGroupItemPayAmount();
        result = result * PRIME
                + ($groupItemPayAmount == null ? 43 : $groupItemPayAmount.hashCode());
        final Object $groupItemDiscountAmount = this.getGroupItemDiscountAmount();
        result = result * PRIME + ($groupItemDiscountAmount == null ? 43
                : $groupItemDiscountAmount.hashCode());
        final Object $imgUrl = this.getImgUrl();
        result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $rdc = this.getRdc();
        result = result * PRIME + ($rdc == null ? 43 : $rdc.hashCode());
        final Object $weight = this.getWeight();
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        final Object $weightUnit = this.getWeightUnit();
        result = result * PRIME + ($weightUnit == null ? 43 : $weightUnit.hashCode());
        final Object $lineVolume = this.getLineVolume();
        result = result * PRIME + ($lineVolume == null ? 43 : $lineVolume.hashCode());
        final Object $lineWeight = this.getLineWeight();
        result = result * PRIME + ($lineWeight == null ? 43 : $lineWeight.hashCode());
        final Object $channelWarehouseCode = this.getChannelWarehouseCode();
        result = result * PRIME
                + ($channelWarehouseCode == null ? 43 : $channelWarehouseCode.hashCode());
        final Object $transactionPrice = this.getTransactionPrice();
        result = result * PRIME + ($transactionPrice == null ? 43 : $transactionPrice.hashCode());
        final Object $deliveryItemBatchNo = this.getDeliveryItemBatchNo();
        result = result * PRIME
                + ($deliveryItemBatchNo == null ? 43 : $deliveryItemBatchNo.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $itemAttr = this.getItemAttr();
        result = result * PRIME + ($itemAttr == null ? 43 : $itemAttr.hashCode());
        final Object $freightCost = this.getFreightCost();
        result = result * PRIME + ($freightCost == null ? 43 : $freightCost.hashCode());
        final Object $useIntegral = this.getUseIntegral();
        result = result * PRIME + ($useIntegral == null ? 43 : $useIntegral.hashCode());
        final Object $discountAmount = this.getDiscountAmount();
        result = result * PRIME + ($discountAmount == null ? 43 : $discountAmount.hashCode());
        final Object $platformDiscountAmount = this.getPlatformDiscountAmount();
        result = result * PRIME
                + ($platformDiscountAmount == null ? 43 : $platformDiscountAmount.hashCode());
        final Object $goodsDiscountAmount = this.getGoodsDiscountAmount();
        result = result * PRIME
                + ($goodsDiscountAmount == null ? 43 : $goodsDiscountAmount.hashCode());
        final Object $shareDiscountAmount = this.getShareDiscountAmount();
        result = result * PRIME
                + ($shareDiscountAmount == null ? 43 : $shareDiscountAmount.hashCode());
        final Object $platformAdjustAmount = this.getPlatformAdjustAmount();
        result = result * PRIME
                + ($platformAdjustAmount == null ? 43 : $platformAdjustAmount.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $orderTotalAmount = this.getOrderTotalAmount();
        result = result * PRIME + ($orderTotalAmount == null ? 43 : $orderTotalAmount.hashCode());
        final Object $platformRefundStatus = this.getPlatformRefundStatus();
        result = result * PRIME
                + ($platformRefundStatus == null ? 43 : $platformRefundStatus.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $hsCustomerCode = this.getHsCustomerCode();
        result = result * PRIME + ($hsCustomerCode == null ? 43 : $hsCustomerCode.hashCode());
        final Object $hsCustomerName = this.getHsCustomerName();
        result = result * PRIME + ($hsCustomerName == null ? 43 : $hsCustomerName.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $logisticsCompanyCode = this.getLogisticsCompanyCode();
        result = result * PRIME
                + ($logisticsCompanyCode == null ? 43 : $logisticsCompanyCode.hashCode());
        final Object $logisticsCompany = this.getLogisticsCompany();
        result = result * PRIME + ($logisticsCompany == null ? 43 : $logisticsCompany.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $lineTaxAmount = this.getLineTaxAmount();
        result = result * PRIME + ($lineTaxAmount == null ? 43 : $lineTaxAmount.hashCode());
        final Object $settleRate = this.getSettleRate();
        result = result * PRIME + ($settleRate == null ? 43 : $settleRate.hashCode());
        final Object $settleAmount = this.getSettleAmount();
        result = result * PRIME + ($settleAmount == null ? 43 : $settleAmount.hashCode());
        final Object $totalScore = this.getTotalScore();
        result = result * PRIME + ($totalScore == null ? 43 : $totalScore.hashCode());
        final Object $physicsWarehouseCode = this.getPhysicsWarehouseCode();
        result = result * PRIME
                + ($physicsWarehouseCode == null ? 43 : $physicsWarehouseCode.hashCode());
        final Object $physicsWarehouseName = this.getPhysicsWarehouseName();
        result = result * PRIME
                + ($physicsWarehouseName == null ? 43 : $physicsWarehouseName.hashCode());
        final Object $storagePlace = this.getStoragePlace();
        result = result * PRIME + ($storagePlace == null ? 43 : $storagePlace.hashCode());
        final Object $stringCodeResult = this.getStringCodeResult();
        result = result * PRIME + ($stringCodeResult == null ? 43 : $stringCodeResult.hashCode());
        final Object $storagePlaceName = this.getStoragePlaceName();
        result = result * PRIME
                + ($storagePlaceName == null ? 43 : $storagePlaceName.hashCode());
        final Object $easOrderNo = this.getEasOrderNo();
        result = result * PRIME + ($easOrderNo == null ? 43 : $easOrderNo.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $detailAddress = this.getDetailAddress();
        result = result * PRIME + ($detailAddress == null ? 43 : $detailAddress.hashCode());
        final Object $deliveryName = this.getDeliveryName();
        result = result * PRIME + ($deliveryName == null ? 43 : $deliveryName.hashCode());
        final Object $deliveryPhone = this.getDeliveryPhone();
        result = result * PRIME + ($deliveryPhone == null ? 43 : $deliveryPhone.hashCode());
        final Object $platformCreateTime = this.getPlatformCreateTime();
        result = result * PRIME
                + ($platformCreateTime == null ? 43 : $platformCreateTime.hashCode());
        final Object $pushOrderTime = this.getPushOrderTime();
        result = result * PRIME + ($pushOrderTime == null ? 43 : $pushOrderTime.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $outTime = this.getOutTime();
        result = result * PRIME + ($outTime == null ? 43 : $outTime.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $countyCode = this.getCountyCode();
        result = result * PRIME + ($countyCode == null ? 43 : $countyCode.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $deliveryCityCode = this.getDeliveryCityCode();
        result = result * PRIME + ($deliveryCityCode == null ? 43 : $deliveryCityCode.hashCode());
        final Object $deliveryDistrictCode = this.getDeliveryDistrictCode();
        result = result * PRIME
                + ($deliveryDistrictCode == null ? 43 : $deliveryDistrictCode.hashCode());
        final Object $deliveryProvinceCode = this.getDeliveryProvinceCode();
        result = result * PRIME
                + ($deliveryProvinceCode == null ? 43 : $deliveryProvinceCode.hashCode());
        final Object $deliveryCountryCode = this.getDeliveryCountryCode();
        result = result * PRIME
                + ($deliveryCountryCode == null ? 43 : $deliveryCountryCode.hashCode());
        final Object $deliveryCountry = this.getDeliveryCountry();
        result = result * PRIME + ($deliveryCountry == null ? 43 : $deliveryCountry.hashCode());
        final Object $deliveryDetailAddress = this.getDeliveryDetailAddress();
        result = result * PRIME
                + ($deliveryDetailAddress == null ? 43 : $deliveryDetailAddress.hashCode());
        final Object $deliveryProvince = this.getDeliveryProvince();
        result = result * PRIME + ($deliveryProvince == null ? 43 : $deliveryProvince.hashCode());
        final Object $deliveryCity = this.getDeliveryCity();
        result = result * PRIME + ($deliveryCity == null ? 43 : $deliveryCity.hashCode());
        final Object $deliveryDistrict = this.getDeliveryDistrict();
        result = result * PRIME + ($deliveryDistrict == null ? 43 : $deliveryDistrict.hashCode());
        final Object $easOutOrderNo = this.getEasOutOrderNo();
        result = result * PRIME + ($easOutOrderNo == null ? 43 : $easOutOrderNo.hashCode());
        final Object $deliveryOutBatchNo = this.getDeliveryOutBatchNo();
        result = result * PRIME
                + ($deliveryOutBatchNo == null ? 43 : $deliveryOutBatchNo.hashCode());
        final Object $deliveryCompany = this.getDeliveryCompany();
        result = result * PRIME + ($deliveryCompany == null ? 43 : $deliveryCompany.hashCode());
        final Object $deliveryType = this.getDeliveryType();
        result = result * PRIME + ($deliveryType == null ? 43 : $deliveryType.hashCode());
        final Object $produtionDate = this.getProdutionDate();
        result = result * PRIME + ($produtionDate == null ? 43 : $produtionDate.hashCode());
        final Object $dueDate = this.getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $shippingNo = this.getShippingNo();
        result = result * PRIME + ($shippingNo == null ? 43 : $shippingNo.hashCode());
        final Object $logisticsNo = this.getLogisticsNo();
        result = result * PRIME + ($logisticsNo == null ? 43 : $logisticsNo.hashCode());
        final Object $outNoticeOrderNo = this.getOutNoticeOrderNo();
        result = result * PRIME + ($outNoticeOrderNo == null ? 43 : $outNoticeOrderNo.hashCode());
        final Object $deliveryTime = this.getDeliveryTime();
        result = result * PRIME + ($deliveryTime == null ? 43 : $deliveryTime.hashCode());
        final Object $easVerifyTime = this.getEasVerifyTime();
        result = result * PRIME + ($easVerifyTime == null ? 43 : $easVerifyTime.hashCode());
        final Object $allotType = this.getAllotType();
        result = result * PRIME + ($allotType == null ? 43 : $allotType.hashCode());
        final Object $allotOutWarehouseCode = this.getAllotOutWarehouseCode();
        result = result * PRIME
                + ($allotOutWarehouseCode == null ? 43 : $allotOutWarehouseCode.hashCode());
        final Object $allotOutWarehouseName = this.getAllotOutWarehouseName();
        result = result * PRIME
                + ($allotOutWarehouseName == null ? 43 : $allotOutWarehouseName.hashCode());
        final Object $allotInWarehouseCode = this.getAllotInWarehouseCode();
        result = result * PRIME
                + ($allotInWarehouseCode == null ? 43 : $allotInWarehouseCode.hashCode());
        final Object $allotInWarehouseName = this.getAllotInWarehouseName();
        result = result * PRIME
                + ($allotInWarehouseName == null ? 43 : $allotInWarehouseName.hashCode());
        // Fields of BaseRespDto never enter the hash, consistent with equals ignoring them.
        return result;
    }

    /**
     * Lists each field declared here as name=value, in declaration order, by calling the getters.
     * A null value prints as null, and BigDecimal values print through BigDecimal.toString, which
     * can use exponent form for some scales.
     */
    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM default time zone, and fields of
        // BaseRespDto do not appear. Only the stored volumeSum is printed; the results of vcal()
        // and volumeSum() are not included.
        return "SaleOrderItemRespEsVo(id=" + this.getId() + ", platformOrderId="
                + this.getPlatformOrderId() + ", platformOrderNo=" + this.getPlatformOrderNo()
                + ", platformParentOrderNo=" + this.getPlatformParentOrderNo()
                + ", mainOrderNo=" + this.getMainOrderNo() + ", orderType=" + this.getOrderType()
                + ", orderStatus=" + this.getOrderStatus() + ", saleOrderNo="
                + this.getSaleOrderNo() + ", parentOrderNo=" + this.getParentOrderNo()
                + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName()
                + ", isOnline=" + this.getIsOnline() + ", orderSource=" + this.getOrderSource()
                + ", saleCreateTime=" + this.getSaleCreateTime() + ", goodsTotalNum="
                + this.getGoodsTotalNum() + ", originalOrder=" + this.getOriginalOrder()
                + ", orderLevel=" + this.getOrderLevel() + ", orderSteps="
                + this.getOrderSteps() + ", orderId=" + this.getOrderId() + ", itemName="
                + this.getItemName() + ", itemId=" + this.getItemId() + ", itemCode="
                + this.getItemCode() + ", itemNum=" + this.getItemNum() + ", skuId="
                + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName="
                + this.getSkuName() + ", batchNo=" + this.getBatchNo() + ", volume="
                + this.getVolume() + ", volumeSum=" + this.getVolumeSum() + ", gift="
                + this.getGift() + ", logicalWarehouseId=" + this.getLogicalWarehouseId()
                + ", logicalWarehouseCode=" + this.getLogicalWarehouseCode()
                + ", logicalWarehouseName=" + this.getLogicalWarehouseName() + ", outItemNum="
                + this.getOutItemNum() + ", joinBoxNum=" + this.getJoinBoxNum() + ", boxNum="
                + this.getBoxNum() + ", differenceNum=" + this.getDifferenceNum()
                + ", updatePerson=" + this.getUpdatePerson() + ", updateTime="
                + this.getUpdateTime() + ", salePrice=" + this.getSalePrice() + ", lineAmount="
                + this.getLineAmount() + ", createTime=" + this.getCreateTime() + ", createPerson="
                + this.getCreatePerson() + ", createTimeLong=" + this.getCreateTimeLong()
                + ", organizationCode=" + this.getOrganizationCode() + ", organizationName="
                + this.getOrganizationName() + ", giveDate=" + this.getGiveDate()
                + ", expireDate=" + this.getExpireDate() + ", warehouseCode="
                + this.getWarehouseCode() + ", remark=" + this.getRemark() + ", sellerRemark="
                + this.getSellerRemark() + ", organizationId=" + this.getOrganizationId()
                + ", invoiceNo=" + this.getInvoiceNo() + ", platformOrderItemNo="
                + this.getPlatformOrderItemNo() + ", promotionActivityCode="
                + this.getPromotionActivityCode() + ", packId=" + this.getPackId()
                + ", groupItemId=" + this.getGroupItemId() + ", groupItemName="
                + this.getGroupItemName() + ", groupItemPayAmount="
                + this.getGroupItemPayAmount() + ", groupItemDiscountAmount="
                + this.getGroupItemDiscountAmount() + ", imgUrl=" + this.getImgUrl()
                + ", price=" + this.getPrice() + ", rdc=" + this.getRdc() + ", integralFlag="
                + this.getIntegralFlag() + ", integral=" + this.getIntegral() + ", weight="
                + this.getWeight() + ", weightUnit=" + this.getWeightUnit() + ", lineVolume="
                + this.getLineVolume() + ", lineWeight=" + this.getLineWeight()
                + ", channelWarehouseCode=" + this.getChannelWarehouseCode()
                + ", originalOrderItemId=" + this.getOriginalOrderItemId() + ", transactionPrice="
                + this.getTransactionPrice() + ", linkSourceResultItemId="
                + this.getLinkSourceResultItemId() + ", deliveryItemBatchNo="
                + this.getDeliveryItemBatchNo() + ", type=" + this.getType() + ", itemAttr="
                + this.getItemAttr() + ", freightCost=" + this.getFreightCost()
                + ", useIntegral=" + this.getUseIntegral() + ", discountAmount="
                + this.getDiscountAmount() + ", platformDiscountAmount="
                + this.getPlatformDiscountAmount() + ", goodsDiscountAmount="
                + this.getGoodsDiscountAmount() + ", shareDiscountAmount="
                + this.getShareDiscountAmount() + ", platformAdjustAmount="
                + this.getPlatformAdjustAmount() + ", payAmount=" + this.getPayAmount()
                + ", orderTotalAmount=" + this.getOrderTotalAmount() + ", platformRefundStatus="
                + this.getPlatformRefundStatus() + ", status=" + this.getStatus()
                + ", refundStatus=" + this.getRefundStatus() + ", isOrigin="
                + this.getIsOrigin() + ", giftType=" + this.getGiftType()
                + ", hsCustomerCode=" + this.getHsCustomerCode() + ", hsCustomerName="
                + this.getHsCustomerName() + ", storeCode=" + this.getStoreCode()
                + ", logisticsCompanyCode=" + this.getLogisticsCompanyCode()
                + ", logisticsCompany=" + this.getLogisticsCompany() + ", dr="
                + this.getDr() + ", taxCode=" + this.getTaxCode() + ", taxRate="
                + this.getTaxRate() + ", lineTaxAmount=" + this.getLineTaxAmount()
                + ", settleRate=" + this.getSettleRate() + ", settleAmount="
                + this.getSettleAmount() + ", totalScore=" + this.getTotalScore()
                + ", physicsWarehouseCode=" + this.getPhysicsWarehouseCode()
                + ", physicsWarehouseId=" + this.getPhysicsWarehouseId()
                + ", physicsWarehouseName=" + this.getPhysicsWarehouseName()
                + ", storagePlace=" + this.getStoragePlace() + ", stringCodeResult="
                + this.getStringCodeResult() + ", storagePlaceId=" + this.getStoragePlaceId()
                + ", storagePlaceName=" + this.getStoragePlaceName() + ", easOrderNo="
                + this.getEasOrderNo() + ", channelName=" + this.getChannelName()
                + ", channelCode=" + this.getChannelCode() + ", channelId="
                + this.getChannelId() + ", customerName=" + this.getCustomerName()
                + ", detailAddress=" + this.getDetailAddress() + ", deliveryName="
                + this.getDeliveryName() + ", deliveryPhone=" + this.getDeliveryPhone()
                + ", platformCreateTime=" + this.getPlatformCreateTime()
                + ", pushOrderTime=" + this.getPushOrderTime() + ", cancelTime="
                + this.getCancelTime() + ", outTime=" + this.getOutTime() + ", province="
                + this.getProvince() + ", provinceCode=" + this.getProvinceCode()
                + ", cityCode=" + this.getCityCode() + ", city=" + this.getCity()
                + ", countyCode=" + this.getCountyCode() + ", county=" + this.getCounty()
                + ", deliveryCityCode=" + this.getDeliveryCityCode()
                + ", deliveryDistrictCode=" + this.getDeliveryDistrictCode()
                + ", deliveryProvinceCode=" + this.getDeliveryProvinceCode()
                + ", deliveryCountryCode=" + this.getDeliveryCountryCode()
                + ", deliveryCountry=" + this.getDeliveryCountry()
                + ", deliveryDetailAddress=" + this.getDeliveryDetailAddress()
                + ", deliveryProvince=" + this.getDeliveryProvince() + ", deliveryCity="
                + this.getDeliveryCity() + ", deliveryDistrict=" + this.getDeliveryDistrict()
                + ", easOutOrderNo=" + this.getEasOutOrderNo() + ", deliveryOutBatchNo="
                + this.getDeliveryOutBatchNo() + ", deliveryCompany=" + this.getDeliveryCompany()
                + ", deliveryType=" + this.getDeliveryType() + ", produtionDate="
                + this.getProdutionDate() + ", dueDate=" + this.getDueDate() + ", shippingNo="
                + this.getShippingNo() + ", logisticsNo=" + this.getLogisticsNo()
                + ", outNoticeOrderNo=" + this.getOutNoticeOrderNo() + ", deliveryTime="
                + this.getDeliveryTime() + ", easVerifyTime="
                + this.getEasVerifyTime() + ", allotType=" + this.getAllotType()
                + ", allotOutWarehouseCode=" + this.getAllotOutWarehouseCode()
                + ", allotOutWarehouseName=" + this.getAllotOutWarehouseName()
                + ", allotInWarehouseCode=" + this.getAllotInWarehouseCode()
                + ", allotInWarehouseName=" + this.getAllotInWarehouseName() + ")";
    }

}
