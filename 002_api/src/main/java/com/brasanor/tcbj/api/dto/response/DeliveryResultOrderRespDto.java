/*
 * Carries one delivery or receipt result order as a response object: its header fields plus a list
 * of detail rows. Callers fill it through setters and read it through getters. Each of the 48
 * fields is a nullable reference type with a plain getter and setter, and no method checks or
 * links values; for example, totalQuantity is never checked against the detail list. equals,
 * hashCode and toString all read the same 48 fields through the getters, so the three stay in step
 * only while a field is added to or removed from all of them together. Instances are mutable and
 * no method is synchronized.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The Swagger annotation only names and describes the model in the generated API documentation; it
 * has no effect on equality or on which values are accepted. The class extends BaseRespDto, but
 * the equals and hashCode below never call the superclass versions, so whatever BaseRespDto holds
 * plays no part in them.
 */
@ApiModel(value="DeliveryResultOrderRespDto", description="发/收货结果单Eo对象")
public class DeliveryResultOrderRespDto extends BaseRespDto {
   /**
    * Compared first in equals and hashed first in hashCode. Two objects whose ids are both null
    * pass this check and go on to compare the remaining fields, so null ids alone do not make two
    * objects unequal.
    */
   @ApiModelProperty(name="id", value="主键id")
   private Long id;

   /**
    * Compared with String.equals, so the match is exact and case-sensitive: "A1" and "a1" make two
    * objects unequal. Nothing in the class links this number to noticeNo or relevanceNo.
    */
   @ApiModelProperty(name="documentNo", value="发/收货通知单号")
   private String documentNo;

   /**
    * Its description marks it as no longer used, yet it is still compared in equals, mixed into
    * hashCode and printed by toString. A leftover value here still makes two otherwise identical
    * objects unequal.
    */
   @ApiModelProperty(name="wmsNo", value="wms单号（已废弃）")
   private String wmsNo;

   /**
    * relevanceNo and relevanceTableName are set and compared independently; nothing checks that
    * the number belongs to the named table.
    */
   @ApiModelProperty(name="relevanceNo", value="关联单据号")
   private String relevanceNo;

   /**
    * preOrderNo and externalOrderNo are free strings with no format check; each is compared
    * exactly in equals.
    */
   @ApiModelProperty(name="preOrderNo", value="前置单号")
   private String preOrderNo;

   @ApiModelProperty(name="externalOrderNo", value="外部单号")
   private String externalOrderNo;

   /**
    * Held separately from wmsNo and compared independently of it, so copying a value into one but
    * not the other changes equality.
    */
   @ApiModelProperty(name="wmsOrderNo", value="wms单号")
   private String wmsOrderNo;

   /**
    * Free-form string; no method limits it to a fixed set of values.
    */
   @ApiModelProperty(name="businessType", value="业务类型")
   private String businessType;

   @ApiModelProperty(name="relevanceTableName", value="业务单据表名")
   private String relevanceTableName;

   /**
    * The description lists two values, but the setter accepts any string, including null. equals
    * compares exactly, so "Delivery" and "delivery" count as different order types.
    */
   @ApiModelProperty(name="orderType", value="单据类型：delivery-发货结果单，receive-收货结果单")
   private String orderType;

   /**
    * Any string or null is accepted, and this class enforces no status transitions.
    */
   @ApiModelProperty(name="orderStatus", value="单据状态,待定")
   private String orderStatus;

   /**
    * shopId, shopCode and shopName are set and compared independently; nothing checks that the
    * code and name belong to the id.
    */
   @ApiModelProperty(name="shopId", value="店铺ID")
   private Long shopId;

   @ApiModelProperty(name="shopCode", value="店铺编码")
   private String shopCode;

   @ApiModelProperty(name="shopName", value="店铺名称")
   private String shopName;

   /**
    * This delivery warehouse group and the receive warehouse group below are described as no
    * longer used. All eight fields still take part in equals, hashCode and toString exactly like
    * the live fields.
    */
   @ApiModelProperty(name="warehouseId", value="发货仓库ID（已废弃）")
   private Long warehouseId;

   @ApiModelProperty(name="warehouseCode", value="发货仓库编码（已废弃）")
   private String warehouseCode;

   @ApiModelProperty(name="warehouseName", value="发货仓库名称（已废弃）")
   private String warehouseName;

   /**
    * Any string is accepted; the physics and logic values named in the description are not
    * checked.
    */
   @ApiModelProperty(name="warehouseClassify", value="仓库分类,physics-物理仓,logic-逻辑仓（已废弃）")
   private String warehouseClassify;

   @ApiModelProperty(name="receiveWarehouseId", value="收货仓库ID（已废弃）")
   private Long receiveWarehouseId;

   @ApiModelProperty(name="receiveWarehouseCode", value="收货仓库编码（已废弃）")
   private String receiveWarehouseCode;

   @ApiModelProperty(name="receiveWarehouseName", value="收货仓库名称（已废弃）")
   private String receiveWarehouseName;

   @ApiModelProperty(name="receiveWarehouseClassify", value="收货仓库分类,physics-物理仓,logic-逻辑仓（已废弃）")
   private String receiveWarehouseClassify;

   /**
    * Each direction holds a logic-warehouse code and name and a physical-warehouse code and name,
    * four fields in all. There is no check between a code and its name, or between the logic and
    * physical pairs.
    */
   @ApiModelProperty(name="deliveryLogicWarehouseCode", value="发货逻辑仓库编码")
   private String deliveryLogicWarehouseCode;

   @ApiModelProperty(name="deliveryLogicWarehouseName", value="发货逻辑仓库名称")
   private String deliveryLogicWarehouseName;

   @ApiModelProperty(name="receiveLogicWarehouseCode", value="收货逻辑仓库编码")
   private String receiveLogicWarehouseCode;

   @ApiModelProperty(name="receiveLogicWarehouseName", value="收货逻辑仓库名称")
   private String receiveLogicWarehouseName;

   /**
    * Physical warehouses follow the same pattern: code and name are stored and compared
    * separately.
    */
   @ApiModelProperty(name="deliveryPhysicsWarehouseCode", value="物理发货仓编码")
   private String deliveryPhysicsWarehouseCode;

   @ApiModelProperty(name="deliveryPhysicsWarehouseName", value="物理发货仓名字")
   private String deliveryPhysicsWarehouseName;

   @ApiModelProperty(name="receivePhysicsWarehouseCode", value="收货物理仓编码")
   private String receivePhysicsWarehouseCode;

   @ApiModelProperty(name="receivePhysicsWarehouseName", value="收货物理仓名字")
   private String receivePhysicsWarehouseName;

   /**
    * BigDecimal.equals counts scale, so a totalQuantity of 10 and one of 10.00 make two objects
    * unequal, and their hash codes usually differ too. Bringing values to one scale before setting
    * them, for example with stripTrailingZeros, keeps such values equal here.
    */
   @ApiModelProperty(name="totalQuantity", value="发货总数量")
   private BigDecimal totalQuantity;
   private BigDecimal totalSku;

   /**
    * Held as BigDecimal, so a fractional carton count such as 2.5 can be stored; nothing here
    * rejects fractional or negative values.
    */
   @ApiModelProperty(name="totalCartons", value="总箱数")
   private BigDecimal totalCartons;

   /**
    * Follows the same BigDecimal rules: null and zero are different values, and 1 differs from 1.0
    * in equals.
    */
   @ApiModelProperty(name="mergeQuantity", value="拼箱数")
   private BigDecimal mergeQuantity;

   /**
    * Not checked against the codes listed in the description, so any string passes. equals
    * compares case-sensitively, so "sf" and "SF" differ.
    */
   @ApiModelProperty(name="shippingCompanyCode", value="物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
   private String shippingCompanyCode;

   /**
    * Kept apart from shippingCompanyCode; nothing keeps the name and code consistent.
    */
   @ApiModelProperty(name="shippingCompany", value="物流公司名称")
   private String shippingCompany;

   /**
    * Free-form string with no check against any list of transport modes.
    */
   @ApiModelProperty(name="shippingType", value="运输方式")
   private String shippingType;

   @ApiModelProperty(name="shippingCode", value="物流公司运单号（存储母单号）")
   private String shippingCode;

   /**
    * Stored and compared exactly; whitespace and case differences in remarks make two objects
    * unequal.
    */
   @ApiModelProperty(name="remark", value="备注")
   private String remark;

   /**
    * organizationId and organizationName are independent. equals checks organizationId early, with
    * the other Long and Integer fields, and organizationName later in declaration order.
    */
   @ApiModelProperty(name="organizationId", value="组织ID")
   private Long organizationId;

   @ApiModelProperty(name="organizationName", value="组织名称")
   private String organizationName;

   /**
    * An Integer compared with Integer.equals, so null and 0 are different versions. The values 0,
    * 1 and 2 in the description are not enforced.
    */
   @ApiModelProperty(name="version", value="版本：0.迁移旧数据，1.一期迭代二，2.二期")
   private Integer version;

   /**
    * Compared with List.equals, which depends on order and on DeliveryResultOrderDetailRespDto's
    * own equals for each element. The same two rows in swapped order make two headers unequal, and
    * an empty list differs from null.
    */
   @ApiModelProperty(name="resultOrderDetailRespDtoList", value="明细")
   private List<DeliveryResultOrderDetailRespDto> resultOrderDetailRespDtoList;

   /**
    * java.util.Date equality compares millisecond timestamps, so two dates one millisecond apart
    * make the objects unequal. The Date held here is the caller's own mutable instance.
    */
   @ApiModelProperty(name="bizDate", value="业务时间")
   private Date bizDate;

   /**
    * Independent of documentNo. Both are compared, so two results for the same notice but with
    * different document numbers are unequal.
    */
   @ApiModelProperty(name="noticeNo", value="发货通知单")
   private String noticeNo;

   private String deliveryRemark;

   private String remarkNo;

   private String sellerRemark;

   /**
    * equals, hashCode and toString read every field through these getters, not the fields
    * directly. A subclass that overrides a getter therefore also changes how this class compares,
    * hashes and prints.
    */
   public Long getId() {
       return this.id;
   }

   public String getDocumentNo() {
       return this.documentNo;
   }

   public String getWmsNo() {
       return this.wmsNo;
   }

   public String getRelevanceNo() {
       return this.relevanceNo;
   }

   public String getPreOrderNo() {
       return this.preOrderNo;
   }

   public String getExternalOrderNo() {
       return this.externalOrderNo;
   }

   public String getWmsOrderNo() {
       return this.wmsOrderNo;
   }

   public String getBusinessType() {
       return this.businessType;
   }

   public String getRelevanceTableName() {
       return this.relevanceTableName;
   }

   public String getOrderType() {
       return this.orderType;
   }

   public String getOrderStatus() {
       return this.orderStatus;
   }

   public Long getShopId() {
       return this.shopId;
   }

   public String getShopCode() {
       return this.shopCode;
   }

   public String getShopName() {
       return this.shopName;
   }

   public Long getWarehouseId() {
       return this.warehouseId;
   }

   public String getWarehouseCode() {
       return this.warehouseCode;
   }

   public String getWarehouseName() {
       return this.warehouseName;
   }

   public String getWarehouseClassify() {
       return this.warehouseClassify;
   }

   public Long getReceiveWarehouseId() {
       return this.receiveWarehouseId;
   }

   public String getReceiveWarehouseCode() {
       return this.receiveWarehouseCode;
   }

   public String getReceiveWarehouseName() {
       return this.receiveWarehouseName;
   }

   public String getReceiveWarehouseClassify() {
       return this.receiveWarehouseClassify;
   }

   public String getDeliveryLogicWarehouseCode() {
       return this.deliveryLogicWarehouseCode;
   }

   public String getDeliveryLogicWarehouseName() {
       return this.deliveryLogicWarehouseName;
   }

   public String getReceiveLogicWarehouseCode() {
       return this.receiveLogicWarehouseCode;
   }

   public String getReceiveLogicWarehouseName() {
       return this.receiveLogicWarehouseName;
   }

   public String getDeliveryPhysicsWarehouseCode() {
       return this.deliveryPhysicsWarehouseCode;
   }

   public String getDeliveryPhysicsWarehouseName() {
       return this.deliveryPhysicsWarehouseName;
   }

   public String getReceivePhysicsWarehouseCode() {
       return this.receivePhysicsWarehouseCode;
   }

   public String getReceivePhysicsWarehouseName() {
       return this.receivePhysicsWarehouseName;
   }

   public BigDecimal getTotalQuantity() {
       return this.totalQuantity;
   }

   public BigDecimal getTotalSku() {
       return this.totalSku;
   }

   public BigDecimal getTotalCartons() {
       return this.totalCartons;
   }

   public BigDecimal getMergeQuantity() {
       return this.mergeQuantity;
   }

   public String getShippingCompanyCode() {
       return this.shippingCompanyCode;
   }

   public String getShippingCompany() {
       return this.shippingCompany;
   }

   public String getShippingType() {
       return this.shippingType;
   }

   public String getShippingCode() {
       return this.shippingCode;
   }

   public String getRemark() {
       return this.remark;
   }

   public Long getOrganizationId() {
       return this.organizationId;
   }

   public String getOrganizationName() {
       return this.organizationName;
   }

   public Integer getVersion() {
       return this.version;
   }

   /**
    * Returns the stored list itself, not a copy. Adding or removing rows through the returned list
    * changes this object and its hashCode.
    */
   public List<DeliveryResultOrderDetailRespDto> getResultOrderDetailRespDtoList() {
       return this.resultOrderDetailRespDtoList;
   }

   /**
    * Returns the stored Date instance, so calling setTime on it changes this object's state and
    * hash.
    */
   public Date getBizDate() {
       return this.bizDate;
   }

   public String getNoticeNo() {
       return this.noticeNo;
   }

   public String getDeliveryRemark() {
       return this.deliveryRemark;
   }

   public String getRemarkNo() {
       return this.remarkNo;
   }

   public String getSellerRemark() {
       return this.sellerRemark;
   }

   /**
    * Every setter stores the argument as given, with no null check or validation. null is accepted
    * for each field and stays until the field is set again.
    */
   public void setId(final Long id) {
       this.id = id;
   }

   public void setDocumentNo(final String documentNo) {
       this.documentNo = documentNo;
   }

   public void setWmsNo(final String wmsNo) {
       this.wmsNo = wmsNo;
   }

   public void setRelevanceNo(final String relevanceNo) {
       this.relevanceNo = relevanceNo;
   }

   public void setPreOrderNo(final String preOrderNo) {
       this.preOrderNo = preOrderNo;
   }

   public void setExternalOrderNo(final String externalOrderNo) {
       this.externalOrderNo = externalOrderNo;
   }

   public void setWmsOrderNo(final String wmsOrderNo) {
       this.wmsOrderNo = wmsOrderNo;
   }

   public void setBusinessType(final String businessType) {
       this.businessType = businessType;
   }

   public void setRelevanceTableName(final String relevanceTableName) {
       this.relevanceTableName = relevanceTableName;
   }

   public void setOrderType(final String orderType) {
       this.orderType = orderType;
   }

   public void setOrderStatus(final String orderStatus) {
       this.orderStatus = orderStatus;
   }

   public void setShopId(final Long shopId) {
       this.shopId = shopId;
   }

   public void setShopCode(final String shopCode) {
       this.shopCode = shopCode;
   }

   public void setShopName(final String shopName) {
       this.shopName = shopName;
   }

   public void setWarehouseId(final Long warehouseId) {
       this.warehouseId = warehouseId;
   }

   public void setWarehouseCode(final String warehouseCode) {
       this.warehouseCode = warehouseCode;
   }

   public void setWarehouseName(final String warehouseName) {
       this.warehouseName = warehouseName;
   }

   public void setWarehouseClassify(final String warehouseClassify) {
       this.warehouseClassify = warehouseClassify;
   }

   public void setReceiveWarehouseId(final Long receiveWarehouseId) {
       this.receiveWarehouseId = receiveWarehouseId;
   }

   public void setReceiveWarehouseCode(final String receiveWarehouseCode) {
       this.receiveWarehouseCode = receiveWarehouseCode;
   }

   public void setReceiveWarehouseName(final String receiveWarehouseName) {
       this.receiveWarehouseName = receiveWarehouseName;
   }

   public void setReceiveWarehouseClassify(final String receiveWarehouseClassify) {
       this.receiveWarehouseClassify = receiveWarehouseClassify;
   }

   public void setDeliveryLogicWarehouseCode(final String deliveryLogicWarehouseCode) {
       this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
   }

   public void setDeliveryLogicWarehouseName(final String deliveryLogicWarehouseName) {
       this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
   }

   public void setReceiveLogicWarehouseCode(final String receiveLogicWarehouseCode) {
       this.receiveLogicWarehouseCode = receiveLogicWarehouseCode;
   }

   public void setReceiveLogicWarehouseName(final String receiveLogicWarehouseName) {
       this.receiveLogicWarehouseName = receiveLogicWarehouseName;
   }

   public void setDeliveryPhysicsWarehouseCode(final String deliveryPhysicsWarehouseCode) {
       this.deliveryPhysicsWarehouseCode = deliveryPhysicsWarehouseCode;
   }

   public void setDeliveryPhysicsWarehouseName(final String deliveryPhysicsWarehouseName) {
       this.deliveryPhysicsWarehouseName = deliveryPhysicsWarehouseName;
   }

   public void setReceivePhysicsWarehouseCode(final String receivePhysicsWarehouseCode) {
       this.receivePhysicsWarehouseCode = receivePhysicsWarehouseCode;
   }

   public void setReceivePhysicsWarehouseName(final String receivePhysicsWarehouseName) {
       this.receivePhysicsWarehouseName = receivePhysicsWarehouseName;
   }

   /**
    * Stores the BigDecimal with its scale intact. Setting 5 and later 5.00 changes the result of
    * equals against another object even though the numeric value is the same.
    */
   public void setTotalQuantity(final BigDecimal totalQuantity) {
       this.totalQuantity = totalQuantity;
   }

   public void setTotalSku(final BigDecimal totalSku) {
       this.totalSku = totalSku;
   }

   public void setTotalCartons(final BigDecimal totalCartons) {
       this.totalCartons = totalCartons;
   }

   public void setMergeQuantity(final BigDecimal mergeQuantity) {
       this.mergeQuantity = mergeQuantity;
   }

   public void setShippingCompanyCode(final String shippingCompanyCode) {
       this.shippingCompanyCode = shippingCompanyCode;
   }

   public void setShippingCompany(final String shippingCompany) {
       this.shippingCompany = shippingCompany;
   }

   public void setShippingType(final String shippingType) {
       this.shippingType = shippingType;
   }

   public void setShippingCode(final String shippingCode) {
       this.shippingCode = shippingCode;
   }

   public void setRemark(final String remark) {
       this.remark = remark;
   }

   public void setOrganizationId(final Long organizationId) {
       this.organizationId = organizationId;
   }

   public void setOrganizationName(final String organizationName) {
       this.organizationName = organizationName;
   }

   public void setVersion(final Integer version) {
       this.version = version;
   }

   /**
    * Keeps a reference to the caller's list, so later changes the caller makes to it show through
    * this object. null is allowed and differs from an empty list in equals.
    */
   public void setResultOrderDetailRespDtoList(final List<DeliveryResultOrderDetailRespDto> resultOrderDetailRespDtoList) {
       this.resultOrderDetailRespDtoList = resultOrderDetailRespDtoList;
   }

   /**
    * Stores the caller's Date reference, so mutating that Date afterwards also changes this
    * object.
    */
   public void setBizDate(final Date bizDate) {
       this.bizDate = bizDate;
   }

   public void setNoticeNo(final String noticeNo) {
       this.noticeNo = noticeNo;
   }

   public void setDeliveryRemark(final String deliveryRemark) {
       this.deliveryRemark = deliveryRemark;
   }

   public void setRemarkNo(final String remarkNo) {
       this.remarkNo = remarkNo;
   }

   public void setSellerRemark(final String sellerRemark) {
       this.sellerRemark = sellerRemark;
   }

   /**
    * Value equality over all 48 fields. The same instance returns true at once and a non-instance
    * returns false. Then other.canEqual(this) lets a subclass refuse equality, and each field is
    * compared null-safely, with the first mismatch returning false. A null argument fails the
    * instanceof test and returns false.
    */
   public boolean equals(final Object o) {
       if(o == this) {
           return true;
       } else if(!(o instanceof DeliveryResultOrderRespDto)) {
           return false;
       } else {
           DeliveryResultOrderRespDto other = (DeliveryResultOrderRespDto)o;
           // Asking the other object rather than this one keeps equals symmetric. If a subclass
           // overrides canEqual to accept only its own type, base.equals(sub) returns false here,
           // matching sub.equals(base), which fails the subclass's own instanceof test.
           if(!other.canEqual(this)) {
               return false;
           } else {
               // The labelled-block form and the plain if-chain form below behave the same: both
               // null, or equal by equals, moves on; exactly one null, or unequal, returns false.
               // Example: this id is 7 and the other id is null, so the else branch runs,
               // 7.equals(null) is false, and the method returns false.
               checkId: {
                   Object this$id = this.getId();
                   Object other$id = other.getId();
                   if(this$id == null) {
                       if(other$id == null) {
                           break checkId;
                       }
                   } else if(this$id.equals(other$id)) {
                       break checkId;
                   }

                   return false;
               }

               // The Long and Integer fields shopId, warehouseId, receiveWarehouseId,
               // organizationId and version are checked right after id. A mismatch in any of them
               // returns false before any string field is read.
               Object this$shopId = this.getShopId();
               Object other$shopId = other.getShopId();
               if(this$shopId == null) {
                   if(other$shopId != null) {
                       return false;
                   }
               } else if(!this$shopId.equals(other$shopId)) {
                   return false;
               }

               Object this$warehouseId = this.getWarehouseId();
               Object other$warehouseId = other.getWarehouseId();
               if(this$warehouseId == null) {
                   if(other$warehouseId != null) {
                       return false;
                   }
               } else if(!this$warehouseId.equals(other$warehouseId)) {
                   return false;
               }

               Object this$receiveWarehouseId = this.getReceiveWarehouseId();
               Object other$receiveWarehouseId = other.getReceiveWarehouseId();
               if(this$receiveWarehouseId == null) {
                   if(other$receiveWarehouseId != null) {
                       return false;
                   }
               } else if(!this$receiveWarehouseId.equals(other$receiveWarehouseId)) {
                   return false;
               }

               Object this$organizationId = this.getOrganizationId();
               Object other$organizationId = other.getOrganizationId();
               if(this$organizationId == null) {
                   if(other$organizationId != null) {
                       return false;
                   }
               } else if(!this$organizationId.equals(other$organizationId)) {
                   return false;
               }

               Object this$version = this.getVersion();
               Object other$version = other.getVersion();
               if(this$version == null) {
                   if(other$version != null) {
                       return false;
                   }
               } else if(!this$version.equals(other$version)) {
                   return false;
               }

               // From here the remaining fields are compared in the order they are declared; the
               // Long and Integer fields were already checked above.
               checkDocumentNo: {
                   Object this$documentNo = this.getDocumentNo();
                   Object other$documentNo = other.getDocumentNo();
                   if(this$documentNo == null) {
                       if(other$documentNo == null) {
                           break checkDocumentNo;
                       }
                   } else if(this$documentNo.equals(other$documentNo)) {
                       break checkDocumentNo;
                   }

                   return false;
               }

               Object this$wmsNo = this.getWmsNo();
               Object other$wmsNo = other.getWmsNo();
               if(this$wmsNo == null) {
                   if(other$wmsNo != null) {
                       return false;
                   }
               } else if(!this$wmsNo.equals(other$wmsNo)) {
                   return false;
               }

               Object this$relevanceNo = this.getRelevanceNo();
               Object other$relevanceNo = other.getRelevanceNo();
               if(this$relevanceNo == null) {
                   if(other$relevanceNo != null) {
                       return false;
                   }
               } else if(!this$relevanceNo.equals(other$relevanceNo)) {
                   return false;
               }

               Object this$preOrderNo = this.getPreOrderNo();
               Object other$preOrderNo = other.getPreOrderNo();
               if(this$preOrderNo == null) {
                   if(other$preOrderNo != null) {
                       return false;
                   }
               } else if(!this$preOrderNo.equals(other$preOrderNo)) {
                   return false;
               }

               Object this$externalOrderNo = this.getExternalOrderNo();
               Object other$externalOrderNo = other.getExternalOrderNo();
               if(this$externalOrderNo == null) {
                   if(other$externalOrderNo != null) {
                       return false;
                   }
               } else if(!this$externalOrderNo.equals(other$externalOrderNo)) {
                   return false;
               }

               checkWmsOrderNo: {
                   Object this$wmsOrderNo = this.getWmsOrderNo();
                   Object other$wmsOrderNo = other.getWmsOrderNo();
                   if(this$wmsOrderNo == null) {
                       if(other$wmsOrderNo == null) {
                           break checkWmsOrderNo;
                       }
                   } else if(this$wmsOrderNo.equals(other$wmsOrderNo)) {
                       break checkWmsOrderNo;
                   }

                   return false;
               }

               Object this$businessType = this.getBusinessType();
               Object other$businessType = other.getBusinessType();
               if(this$businessType == null) {
                   if(other$businessType != null) {
                       return false;
                   }
               } else if(!this$businessType.equals(other$businessType)) {
                   return false;
               }

               checkRelevanceTableName: {
                   Object this$relevanceTableName = this.getRelevanceTableName();
                   Object other$relevanceTableName = other.getRelevanceTableName();
                   if(this$relevanceTableName == null) {
                       if(other$relevanceTableName == null) {
                           break checkRelevanceTableName;
                       }
                   } else if(this$relevanceTableName.equals(other$relevanceTableName)) {
                       break checkRelevanceTableName;
                   }

                   return false;
               }

               checkOrderType: {
                   Object this$orderType = this.getOrderType();
                   Object other$orderType = other.getOrderType();
                   if(this$orderType == null) {
                       if(other$orderType == null) {
                           break checkOrderType;
                       }
                   } else if(this$orderType.equals(other$orderType)) {
                       break checkOrderType;
                   }

                   return false;
               }

               checkOrderStatus: {
                   Object this$orderStatus = this.getOrderStatus();
                   Object other$orderStatus = other.getOrderStatus();
                   if(this$orderStatus == null) {
                       if(other$orderStatus == null) {
                           break checkOrderStatus;
                       }
                   } else if(this$orderStatus.equals(other$orderStatus)) {
                       break checkOrderStatus;
                   }

                   return false;
               }

               checkShopCode: {
                   Object this$shopCode = this.getShopCode();
                   Object other$shopCode = other.getShopCode();
                   if(this$shopCode == null) {
                       if(other$shopCode == null) {
                           break checkShopCode;
                       }
                   } else if(this$shopCode.equals(other$shopCode)) {
                       break checkShopCode;
                   }

                   return false;
               }

               checkShopName: {
                   Object this$shopName = this.getShopName();
                   Object other$shopName = other.getShopName();
                   if(this$shopName == null) {
                       if(other$shopName == null) {
                           break checkShopName;
                       }
                   } else if(this$shopName.equals(other$shopName)) {
                       break checkShopName;
                   }

                   return false;
               }

               checkWarehouseCode: {
                   Object this$warehouseCode = this.getWarehouseCode();
                   Object other$warehouseCode = other.getWarehouseCode();
                   if(this$warehouseCode == null) {
                       if(other$warehouseCode == null) {
                           break checkWarehouseCode;
                       }
                   } else if(this$warehouseCode.equals(other$warehouseCode)) {
                       break checkWarehouseCode;
                   }

                   return false;
               }

               checkWarehouseName: {
                   Object this$warehouseName = this.getWarehouseName();
                   Object other$warehouseName = other.getWarehouseName();
                   if(this$warehouseName == null) {
                       if(other$warehouseName == null) {
                           break checkWarehouseName;
                       }
                   } else if(this$warehouseName.equals(other$warehouseName)) {
                       break checkWarehouseName;
                   }

                   return false;
               }

               Object this$warehouseClassify = this.getWarehouseClassify();
               Object other$warehouseClassify = other.getWarehouseClassify();
               if(this$warehouseClassify == null) {
                   if(other$warehouseClassify != null) {
                       return false;
                   }
               } else if(!this$warehouseClassify.equals(other$warehouseClassify)) {
                   return false;
               }

               Object this$receiveWarehouseCode = this.getReceiveWarehouseCode();
               Object other$receiveWarehouseCode = other.getReceiveWarehouseCode();
               if(this$receiveWarehouseCode == null) {
                   if(other$receiveWarehouseCode != null) {
                       return false;
                   }
               } else if(!this$receiveWarehouseCode.equals(other$receiveWarehouseCode)) {
                   return false;
               }

               checkReceiveWarehouseName: {
                   Object this$receiveWarehouseName = this.getReceiveWarehouseName();
                   Object other$receiveWarehouseName = other.getReceiveWarehouseName();
                   if(this$receiveWarehouseName == null) {
                       if(other$receiveWarehouseName == null) {
                           break checkReceiveWarehouseName;
                       }
                   } else if(this$receiveWarehouseName.equals(other$receiveWarehouseName)) {
                       break checkReceiveWarehouseName;
                   }

                   return false;
               }

               Object this$receiveWarehouseClassify = this.getReceiveWarehouseClassify();
               Object other$receiveWarehouseClassify = other.getReceiveWarehouseClassify();
               if(this$receiveWarehouseClassify == null) {
                   if(other$receiveWarehouseClassify != null) {
                       return false;
                   }
               } else if(!this$receiveWarehouseClassify.equals(other$receiveWarehouseClassify)) {
                   return false;
               }

               checkDeliveryLogicWarehouseCode: {
                   Object this$deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
                   Object other$deliveryLogicWarehouseCode = other.getDeliveryLogicWarehouseCode();
                   if(this$deliveryLogicWarehouseCode == null) {
                       if(other$deliveryLogicWarehouseCode == null) {
                           break checkDeliveryLogicWarehouseCode;
                       }
                   } else if(this$deliveryLogicWarehouseCode.equals(other$deliveryLogicWarehouseCode)) {
                       break checkDeliveryLogicWarehouseCode;
                   }

                   return false;
               }

               checkDeliveryLogicWarehouseName: {
                   Object this$deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
                   Object other$deliveryLogicWarehouseName = other.getDeliveryLogicWarehouseName();
                   if(this$deliveryLogicWarehouseName == null) {
                       if(other$deliveryLogicWarehouseName == null) {
                           break checkDeliveryLogicWarehouseName;
                       }
                   } else if(this$deliveryLogicWarehouseName.equals(other$deliveryLogicWarehouseName)) {
                       break checkDeliveryLogicWarehouseName;
                   }

                   return false;
               }

               checkReceiveLogicWarehouseCode: {
                   Object this$receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
                   Object other$receiveLogicWarehouseCode = other.getReceiveLogicWarehouseCode();
                   if(this$receiveLogicWarehouseCode == null) {
                       if(other$receiveLogicWarehouseCode == null) {
                           break checkReceiveLogicWarehouseCode;
                       }
                   } else if(this$receiveLogicWarehouseCode.equals(other$receiveLogicWarehouseCode)) {
                       break checkReceiveLogicWarehouseCode;
                   }

                   return false;
               }

               checkReceiveLogicWarehouseName: {
                   Object this$receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
                   Object other$receiveLogicWarehouseName = other.getReceiveLogicWarehouseName();
                   if(this$receiveLogicWarehouseName == null) {
                       if(other$receiveLogicWarehouseName == null) {
                           break checkReceiveLogicWarehouseName;
                       }
                   } else if(this$receiveLogicWarehouseName.equals(other$receiveLogicWarehouseName)) {
                       break checkReceiveLogicWarehouseName;
                   }

                   return false;
               }

               Object this$deliveryPhysicsWarehouseCode = this.getDeliveryPhysicsWarehouseCode();
               Object other$deliveryPhysicsWarehouseCode = other.getDeliveryPhysicsWarehouseCode();
               if(this$deliveryPhysicsWarehouseCode == null) {
                   if(other$deliveryPhysicsWarehouseCode != null) {
                       return false;
                   }
               } else if(!this$deliveryPhysicsWarehouseCode.equals(other$deliveryPhysicsWarehouseCode)) {
                   return false;
               }

               checkDeliveryPhysicsWarehouseName: {
                   Object this$deliveryPhysicsWarehouseName = this.getDeliveryPhysicsWarehouseName();
                   Object other$deliveryPhysicsWarehouseName = other.getDeliveryPhysicsWarehouseName();
                   if(this$deliveryPhysicsWarehouseName == null) {
                       if(other$deliveryPhysicsWarehouseName == null) {
                           break checkDeliveryPhysicsWarehouseName;
                       }
                   } else if(this$deliveryPhysicsWarehouseName.equals(other$deliveryPhysicsWarehouseName)) {
                       break checkDeliveryPhysicsWarehouseName;
                   }

                   return false;
               }

               Object this$receivePhysicsWarehouseCode = this.getReceivePhysicsWarehouseCode();
               Object other$receivePhysicsWarehouseCode = other.getReceivePhysicsWarehouseCode();
               if(this$receivePhysicsWarehouseCode == null) {
                   if(other$receivePhysicsWarehouseCode != null) {
                       return false;
                   }
               } else if(!this$receivePhysicsWarehouseCode.equals(other$receivePhysicsWarehouseCode)) {
                   return false;
               }

               checkReceivePhysicsWarehouseName: {
                   Object this$receivePhysicsWarehouseName = this.getReceivePhysicsWarehouseName();
                   Object other$receivePhysicsWarehouseName = other.getReceivePhysicsWarehouseName();
                   if(this$receivePhysicsWarehouseName == null) {
                       if(other$receivePhysicsWarehouseName == null) {
                           break checkReceivePhysicsWarehouseName;
                       }
                   } else if(this$receivePhysicsWarehouseName.equals(other$receivePhysicsWarehouseName)) {
                       break checkReceivePhysicsWarehouseName;
                   }

                   return false;
               }

               // BigDecimal.equals is scale-sensitive here: 3 and 3.0 compare unequal even though
               // compareTo would report them equal. The same rule holds for totalSku, totalCartons
               // and mergeQuantity below.
               Object this$totalQuantity = this.getTotalQuantity();
               Object other$totalQuantity = other.getTotalQuantity();
               if(this$totalQuantity == null) {
                   if(other$totalQuantity != null) {
                       return false;
                   }
               } else if(!this$totalQuantity.equals(other$totalQuantity)) {
                   return false;
               }

               Object this$totalSku = this.getTotalSku();
               Object other$totalSku = other.getTotalSku();
               if(this$totalSku == null) {
                   if(other$totalSku != null) {
                       return false;
                   }
               } else if(!this$totalSku.equals(other$totalSku)) {
                   return false;
               }

               checkTotalCartons: {
                   Object this$totalCartons = this.getTotalCartons();
                   Object other$totalCartons = other.getTotalCartons();
                   if(this$totalCartons == null) {
                       if(other$totalCartons == null) {
                           break checkTotalCartons;
                       }
                   } else if(this$totalCartons.equals(other$totalCartons)) {
                       break checkTotalCartons;
                   }

                   return false;
               }

               Object this$mergeQuantity = this.getMergeQuantity();
               Object other$mergeQuantity = other.getMergeQuantity();
               if(this$mergeQuantity == null) {
                   if(other$mergeQuantity != null) {
                       return false;
                   }
               } else if(!this$mergeQuantity.equals(other$mergeQuantity)) {
                   return false;
               }

               checkShippingCompanyCode: {
                   Object this$shippingCompanyCode = this.getShippingCompanyCode();
                   Object other$shippingCompanyCode = other.getShippingCompanyCode();
                   if(this$shippingCompanyCode == null) {
                       if(other$shippingCompanyCode == null) {
                           break checkShippingCompanyCode;
                       }
                   } else if(this$shippingCompanyCode.equals(other$shippingCompanyCode)) {
                       break checkShippingCompanyCode;
                   }

                   return false;
               }

               checkShippingCompany: {
                   Object this$shippingCompany = this.getShippingCompany();
                   Object other$shippingCompany = other.getShippingCompany();
                   if(this$shippingCompany == null) {
                       if(other$shippingCompany == null) {
                           break checkShippingCompany;
                       }
                   } else if(this$shippingCompany.equals(other$shippingCompany)) {
                       break checkShippingCompany;
                   }

                   return false;
               }

               checkShippingType: {
                   Object this$shippingType = this.getShippingType();
                   Object other$shippingType = other.getShippingType();
                   if(this$shippingType == null) {
                       if(other$shippingType == null) {
                           break checkShippingType;
                       }
                   } else if(this$shippingType.equals(other$shippingType)) {
                       break checkShippingType;
                   }

                   return false;
               }

               Object this$shippingCode = this.getShippingCode();
               Object other$shippingCode = other.getShippingCode();
               if(this$shippingCode == null) {
                   if(other$shippingCode != null) {
                       return false;
                   }
               } else if(!this$shippingCode.equals(other$shippingCode)) {
                   return false;
               }

               checkRemark: {
                   Object this$remark = this.getRemark();
                   Object other$remark = other.getRemark();
                   if(this$remark == null) {
                       if(other$remark == null) {
                           break checkRemark;
                       }
                   } else if(this$remark.equals(other$remark)) {
                       break checkRemark;
                   }

                   return false;
               }

               Object this$organizationName = this.getOrganizationName();
               Object other$organizationName = other.getOrganizationName();
               if(this$organizationName == null) {
                   if(other$organizationName != null) {
                       return false;
                   }
               } else if(!this$organizationName.equals(other$organizationName)) {
                   return false;
               }

               // List.equals walks both lists in step and compares elements with their own equals.
               // Lists of different length or order return false here.
               checkResultOrderDetailRespDtoList: {
                   Object this$resultOrderDetailRespDtoList = this.getResultOrderDetailRespDtoList();
                   Object other$resultOrderDetailRespDtoList = other.getResultOrderDetailRespDtoList();
                   if(this$resultOrderDetailRespDtoList == null) {
                       if(other$resultOrderDetailRespDtoList == null) {
                           break checkResultOrderDetailRespDtoList;
                       }
                   } else if(this$resultOrderDetailRespDtoList.equals(other$resultOrderDetailRespDtoList)) {
                       break checkResultOrderDetailRespDtoList;
                   }

                   return false;
               }

               // Date.equals compares getTime() values, so two dates count as equal only when they
               // match to the millisecond.
               checkBizDate: {
                   Object this$bizDate = this.getBizDate();
                   Object other$bizDate = other.getBizDate();
                   if(this$bizDate == null) {
                       if(other$bizDate == null) {
                           break checkBizDate;
                       }
                   } else if(this$bizDate.equals(other$bizDate)) {
                       break checkBizDate;
                   }

                   return false;
               }

               checkNoticeNo: {
                   Object this$noticeNo = this.getNoticeNo();
                   Object other$noticeNo = other.getNoticeNo();
                   if(this$noticeNo == null) {
                       if(other$noticeNo == null) {
                           break checkNoticeNo;
                       }
                   } else if(this$noticeNo.equals(other$noticeNo)) {
                       break checkNoticeNo;
                   }

                   return false;
               }

               Object this$deliveryRemark = this.getDeliveryRemark();
               Object other$deliveryRemark = other.getDeliveryRemark();
               if(this$deliveryRemark == null) {
                   if(other$deliveryRemark != null) {
                       return false;
                   }
               } else if(!this$deliveryRemark.equals(other$deliveryRemark)) {
                   return false;
               }

               checkRemarkNo: {
                   Object this$remarkNo = this.getRemarkNo();
                   Object other$remarkNo = other.getRemarkNo();
                   if(this$remarkNo == null) {
                       if(other$remarkNo == null) {
                           break checkRemarkNo;
                       }
                   } else if(this$remarkNo.equals(other$remarkNo)) {
                       break checkRemarkNo;
                   }

                   return false;
               }

               Object this$sellerRemark = this.getSellerRemark();
               Object other$sellerRemark = other.getSellerRemark();
               if(this$sellerRemark == null) {
                   if(other$sellerRemark != null) {
                       return false;
                   }
               } else if(!this$sellerRemark.equals(other$sellerRemark)) {
                   return false;
               }

               // Reached only after all 48 fields have matched.
               return true;
           }
       }
   }

   /**
    * Returns true for this class and any subclass. A subclass can override it to narrow what it
    * accepts, and equals above consults it on the other object.
    */
   protected boolean canEqual(final Object other) {
       return other instanceof DeliveryResultOrderRespDto;
   }

   /**
    * Combines the same 48 fields that equals compares, in the same order, so objects that are
    * equal under equals get the same hash. Because every field is mutable, changing one after the
    * object goes into a HashSet, or is used as a HashMap key, leaves it in the wrong bucket and
    * lookups miss it.
    */
   public int hashCode() {
       // Each step multiplies the running total by 59 and adds the field's hash, or 43 for null.
       // With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061; with
       // id = 5L the first step gives 1*59+5 = 64 instead.
       int PRIME = 59;
       int result = 1;
       Object $id = this.getId();
       // The int arithmetic wraps silently on overflow. With all fields null the fifth step
       // reaches 1244954382 and the sixth already exceeds Integer.MAX_VALUE. Nothing is thrown,
       // and negative results are normal.
       result = result * PRIME + ($id == null?43:$id.hashCode());
       Object $shopId = this.getShopId();
       result = result * PRIME + ($shopId == null?43:$shopId.hashCode());
       Object $warehouseId = this.getWarehouseId();
       result = result * PRIME + ($warehouseId == null?43:$warehouseId.hashCode());
       Object $receiveWarehouseId = this.getReceiveWarehouseId();
       result = result * PRIME + ($receiveWarehouseId == null?43:$receiveWarehouseId.hashCode());
       Object $organizationId = this.getOrganizationId();
       result = result * PRIME + ($organizationId == null?43:$organizationId.hashCode());
       Object $version = this.getVersion();
       // Integer.hashCode is the value itself, so a version of 2 adds exactly 2 at this step.
       result = result * PRIME + ($version == null?43:$version.hashCode());
       Object $documentNo = this.getDocumentNo();
       result = result * PRIME + ($documentNo == null?43:$documentNo.hashCode());
       Object $wmsNo = this.getWmsNo();
       result = result * PRIME + ($wmsNo == null?43:$wmsNo.hashCode());
       Object $relevanceNo = this.getRelevanceNo();
       result = result * PRIME + ($relevanceNo == null?43:$relevanceNo.hashCode());
       Object $preOrderNo = this.getPreOrderNo();
       result = result * PRIME + ($preOrderNo == null?43:$preOrderNo.hashCode());
       Object $externalOrderNo = this.getExternalOrderNo();
       result = result * PRIME + ($externalOrderNo == null?43:$externalOrderNo.hashCode());
       Object $wmsOrderNo = this.getWmsOrderNo();
       result = result * PRIME + ($wmsOrderNo == null?43:$wmsOrderNo.hashCode());
       Object $businessType = this.getBusinessType();
       result = result * PRIME + ($businessType == null?43:$businessType.hashCode());
       Object $relevanceTableName = this.getRelevanceTableName();
       result = result * PRIME + ($relevanceTableName == null?43:$relevanceTableName.hashCode());
       Object $orderType = this.getOrderType();
       result = result * PRIME + ($orderType == null?43:$orderType.hashCode());
       Object $orderStatus = this.getOrderStatus();
       result = result * PRIME + ($orderStatus == null?43:$orderStatus.hashCode());
       Object $shopCode = this.getShopCode();
       result = result * PRIME + ($shopCode == null?43:$shopCode.hashCode());
       Object $shopName = this.getShopName();
       result = result * PRIME + ($shopName == null?43:$shopName.hashCode());
       Object $warehouseCode = this.getWarehouseCode();
       result = result * PRIME + ($warehouseCode == null?43:$warehouseCode.hashCode());
       Object $warehouseName = this.getWarehouseName();
       result = result * PRIME + ($warehouseName == null?43:$warehouseName.hashCode());
       Object $warehouseClassify = this.getWarehouseClassify();
       result = result * PRIME + ($warehouseClassify == null?43:$warehouseClassify.hashCode());
       Object $receiveWarehouseCode = this.getReceiveWarehouseCode();
       result = result * PRIME + ($receiveWarehouseCode == null?43:$receiveWarehouseCode.hashCode());
       Object $receiveWarehouseName = this.getReceiveWarehouseName();
       result = result * PRIME + ($receiveWarehouseName == null?43:$receiveWarehouseName.hashCode());
       Object $receiveWarehouseClassify = this.getReceiveWarehouseClassify();
       result = result * PRIME + ($receiveWarehouseClassify == null?43:$receiveWarehouseClassify.hashCode());
       Object $deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
       result = result * PRIME + ($deliveryLogicWarehouseCode == null?43:$deliveryLogicWarehouseCode.hashCode());
       Object $deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
       result = result * PRIME + ($deliveryLogicWarehouseName == null?43:$deliveryLogicWarehouseName.hashCode());
       Object $receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
       result = result * PRIME + ($receiveLogicWarehouseCode == null?43:$receiveLogicWarehouseCode.hashCode());
       Object $receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
       result = result * PRIME + ($receiveLogicWarehouseName == null?43:$receiveLogicWarehouseName.hashCode());
       Object $deliveryPhysicsWarehouseCode = this.getDeliveryPhysicsWarehouseCode();
       result = result * PRIME + ($deliveryPhysicsWarehouseCode == null?43:$deliveryPhysicsWarehouseCode.hashCode());
       Object $deliveryPhysicsWarehouseName = this.getDeliveryPhysicsWarehouseName();
       result = result * PRIME + ($deliveryPhysicsWarehouseName == null?43:$deliveryPhysicsWarehouseName.hashCode());
       Object $receivePhysicsWarehouseCode = this.getReceivePhysicsWarehouseCode();
       result = result * PRIME + ($receivePhysicsWarehouseCode == null?43:$receivePhysicsWarehouseCode.hashCode());
       Object $receivePhysicsWarehouseName = this.getReceivePhysicsWarehouseName();
       result = result * PRIME + ($receivePhysicsWarehouseName == null?43:$receivePhysicsWarehouseName.hashCode());
       Object $totalQuantity = this.getTotalQuantity();
       result = result * PRIME + ($totalQuantity == null?43:$totalQuantity.hashCode());
       Object $totalSku = this.getTotalSku();
       result = result * PRIME + ($totalSku == null?43:$totalSku.hashCode());
       Object $totalCartons = this.getTotalCartons();
       result = result * PRIME + ($totalCartons == null?43:$totalCartons.hashCode());
       Object $mergeQuantity = this.getMergeQuantity();
       result = result * PRIME + ($mergeQuantity == null?43:$mergeQuantity.hashCode());
       Object $shippingCompanyCode = this.getShippingCompanyCode();
       result = result * PRIME + ($shippingCompanyCode == null?43:$shippingCompanyCode.hashCode());
       Object $shippingCompany = this.getShippingCompany();
       result = result * PRIME + ($shippingCompany == null?43:$shippingCompany.hashCode());
       Object $shippingType = this.getShippingType();
       result = result * PRIME + ($shippingType == null?43:$shippingType.hashCode());
       Object $shippingCode = this.getShippingCode();
       result = result * PRIME + ($shippingCode == null?43:$shippingCode.hashCode());
       Object $remark = this.getRemark();
       result = result * PRIME + ($remark == null?43:$remark.hashCode());
       Object $organizationName = this.getOrganizationName();
       result = result * PRIME + ($organizationName == null?43:$organizationName.hashCode());
       Object $resultOrderDetailRespDtoList = this.getResultOrderDetailRespDtoList();
       // The list's hash comes from List.hashCode, which folds in each element's hash in order.
       // Reordering the detail rows therefore changes this object's hash as well as its equality.
       result = result * PRIME + ($resultOrderDetailRespDtoList == null?43:$resultOrderDetailRespDtoList.hashCode());
       Object $bizDate = this.getBizDate();
       // Date.hashCode is derived from the millisecond value, in line with the millisecond
       // equality used in equals.
       result = result * PRIME + ($bizDate == null?43:$bizDate.hashCode());
       Object $noticeNo = this.getNoticeNo();
       result = result * PRIME + ($noticeNo == null?43:$noticeNo.hashCode());
       Object $deliveryRemark = this.getDeliveryRemark();
       result = result * PRIME + ($deliveryRemark == null?43:$deliveryRemark.hashCode());
       Object $remarkNo = this.getRemarkNo();
       result = result * PRIME + ($remarkNo == null?43:$remarkNo.hashCode());
       Object $sellerRemark = this.getSellerRemark();
       result = result * PRIME + ($sellerRemark == null?43:$sellerRemark.hashCode());
       // The result is whatever the last wrapped step produced, and it changes whenever any of the
       // 48 fields changes.
       return result;
   }

   /**
    * Prints every field as name=value in declaration order, inside the class name and parentheses.
    * Unset fields print as "null", so unset fields do not make it throw.
    */
   public String toString() {
       // The detail list prints through each element's own toString, and bizDate through
       // Date.toString, which uses the JVM's default time zone. Remarks, shop and shipping data
       // appear in full, so the string can be long and contains every value the object holds.
       return "DeliveryResultOrderRespDto(id=" + this.getId() + ", documentNo=" + this.getDocumentNo() + ", wmsNo=" + this.getWmsNo() + ", relevanceNo=" + this.getRelevanceNo() + ", preOrderNo=" + this.getPreOrderNo() + ", externalOrderNo=" + this.getExternalOrderNo() + ", wmsOrderNo=" + this.getWmsOrderNo() + ", businessType=" + this.getBusinessType() + ", relevanceTableName=" + this.getRelevanceTableName() + ", orderType=" + this.getOrderType() + ", orderStatus=" + this.getOrderStatus() + ", shopId=" + this.getShopId() + ", shopCode=" + this.getShopCode() + ", shopName=" + this.getShopName() + ", warehouseId=" + this.getWarehouseId() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", warehouseClassify=" + this.getWarehouseClassify() + ", receiveWarehouseId=" + this.getReceiveWarehouseId() + ", receiveWarehouseCode=" + this.getReceiveWarehouseCode() + ", receiveWarehouseName=" + this.getReceiveWarehouseName() + ", receiveWarehouseClassify=" + this.getReceiveWarehouseClassify() + ", deliveryLogicWarehouseCode=" + this.getDeliveryLogicWarehouseCode() + ", deliveryLogicWarehouseName=" + this.getDeliveryLogicWarehouseName() + ", receiveLogicWarehouseCode=" + this.getReceiveLogicWarehouseCode() + ", receiveLogicWarehouseName=" + this.getReceiveLogicWarehouseName() + ", deliveryPhysicsWarehouseCode=" + this.getDeliveryPhysicsWarehouseCode() + ", deliveryPhysicsWarehouseName=" + this.getDeliveryPhysicsWarehouseName() + ", receivePhysicsWarehouseCode=" + this.getReceivePhysicsWarehouseCode() + ", receivePhysicsWarehouseName=" + this.getReceivePhysicsWarehouseName() + ", totalQuantity=" + this.getTotalQuantity() + ", totalSku=" + this.getTotalSku() + ", totalCartons=" + this.getTotalCartons() + ", mergeQuantity=" + this.getMergeQuantity() + ", shippingCompanyCode=" + this.getShippingCompanyCode() + ", shippingCompany=" + this.getShippingCompany() + ", shippingType=" + this.getShippingType() + ", shippingCode=" + this.getShippingCode() + ", remark=" + this.getRemark() + ", organizationId=" + this.getOrganizationId() + ", organizationName=" + this.getOrganizationName() + ", version=" + this.getVersion() + ", resultOrderDetailRespDtoList=" + this.getResultOrderDetailRespDtoList() + ", bizDate=" + this.getBizDate() + ", noticeNo=" + this.getNoticeNo() + ", deliveryRemark=" + this.getDeliveryRemark() + ", remarkNo=" + this.getRemarkNo() + ", sellerRemark=" + this.getSellerRemark() + ")";
   }


}
