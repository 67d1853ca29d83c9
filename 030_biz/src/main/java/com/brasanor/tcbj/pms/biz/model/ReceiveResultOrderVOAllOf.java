/*
 * Holds one receipt result order as a mutable data object. Jackson fills it through the annotated
 * setters and writes it back under the same JSON keys, while the Swagger annotations describe each
 * property for the API docs. Nothing here derives or checks values: each field is set on its own
 * and may stay null. The equals, hashCode and toString methods all walk the same fields in the
 * same order, so a new field must be added to all three to keep equal objects hashing alike and
 * showing in the printed form.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;

/**
 * 收货结果单对象
 **/
@ApiModel(value = "ReceiveResultOrderVOAllOf", description = "")

public class ReceiveResultOrderVOAllOf{
      /**
       * Keep the key here and on the matching setter identical, so that reading and writing use
       * one property name for this value.
       */
      @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType",value = "业务类型")
    private String businessType;

      @JsonProperty("documentNo")
    @ApiModelProperty(name = "documentNo",value = "收货结果单号")
    private String documentNo;

      @JsonProperty("id")
    @ApiModelProperty(name = "id",value = "id")
    private String id;

      /**
       * Stored as free text; nothing in this class limits which status values it may hold.
       */
      @JsonProperty("orderStatus")
    @ApiModelProperty(name = "orderStatus",value = "单据状态,待定")
    private String orderStatus;

      @JsonProperty("preOrderNo")
    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;

      @JsonProperty("relevanceNo")
    @ApiModelProperty(name = "relevanceNo",value = "关联单据号")
    private String relevanceNo;

      /**
       * Starts as null rather than an empty list, so a payload that omits the key leaves it null
       * and callers must check for null before iterating.
       */
      @JsonProperty("resultNo")
    @ApiModelProperty(name = "resultNo",value = "结果单号")
    private List<String> resultNo = null;

      @JsonProperty("shopCode")
    @ApiModelProperty(name = "shopCode",value = "收货店铺编码")
    private String shopCode;

      @JsonProperty("shopId")
    @ApiModelProperty(name = "shopId",value = "收货店铺ID")
    private String shopId;

      @JsonProperty("shopName")
    @ApiModelProperty(name = "shopName",value = "收货店铺名称")
    private String shopName;

      /**
       * Kept as BigDecimal so quantities keep their exact decimal digits. Its equality also counts
       * scale, so 5.0 in one object and 5.00 in another make equals below return false.
       */
      @JsonProperty("totalQuantity")
    @ApiModelProperty(name = "totalQuantity",value = "收货总数量")
    @Valid
    private BigDecimal totalQuantity;

      /**
       * The documented values are physics and logic, but the field takes any string and no check
       * here enforces them.
       */
      @JsonProperty("warehouseClassify")
    @ApiModelProperty(name = "warehouseClassify",value = "仓库分类,physics-物理仓,logic-逻辑仓")
    private String warehouseClassify;

      /**
       * The receiving logical warehouse is held as code, id and name in three separate fields, and
       * nothing keeps the three consistent with each other.
       */
      @JsonProperty("receiveLogicWarehouseCode")
    @ApiModelProperty(name = "receiveLogicWarehouseCode",value = "收货逻辑仓库编码")
    private String receiveLogicWarehouseCode;

      @JsonProperty("receiveLogicWarehouseId")
    @ApiModelProperty(name = "receiveLogicWarehouseId",value = "收货逻辑仓库ID")
    private String receiveLogicWarehouseId;

      @JsonProperty("receiveLogicWarehouseName")
    @ApiModelProperty(name = "receiveLogicWarehouseName",value = "收货逻辑仓库名称")
    private String receiveLogicWarehouseName;

      @JsonProperty("receiveNoticeNo")
    @ApiModelProperty(name = "receiveNoticeNo",value = "收货通知单")
    private String receiveNoticeNo;

      @JsonProperty("deliveryResultNo")
    @ApiModelProperty(name = "deliveryResultNo",value = "发货结果单")
    private String deliveryResultNo;

      @JsonProperty("deliveryCompany")
    @ApiModelProperty(name = "deliveryCompany",value = "物流公司")
    private String deliveryCompany;

      @JsonProperty("deliveryNo")
    @ApiModelProperty(name = "deliveryNo",value = "物流单号")
    private String deliveryNo;

      @JsonProperty("sapNo")
    @ApiModelProperty(name = "sapNo",value = "SAP单号")
    private String sapNo;

      @JsonProperty("receiveResultOrderDetailList")
    @ApiModelProperty(name = "receiveResultOrderDetailList",value = "收货单货品列表")
    @Valid
    private List<ReceiveResultOrderDetailVO> receiveResultOrderDetailList = null;

      @JsonProperty("afterSaleNo")
    @ApiModelProperty(name = "afterSaleNo",value = "平台售后单号")
    private String afterSaleNo;

      @JsonProperty("wmsNo")
    @ApiModelProperty(name = "wmsNo",value = "WMS单号")
    private String wmsNo;

      /**
       * These three delivery-side warehouse fields mirror the receive-side ones above and are
       * likewise not checked against them or against each other.
       */
      @JsonProperty("deliveryLogicWarehouseCode")
    @ApiModelProperty(name = "deliveryLogicWarehouseCode",value = "发货逻辑仓编码")
    private String deliveryLogicWarehouseCode;

      @JsonProperty("deliveryLogicWarehouseId")
    @ApiModelProperty(name = "deliveryLogicWarehouseId",value = "发货逻辑仓id")
    private String deliveryLogicWarehouseId;

      @JsonProperty("deliveryLogicWarehouseName")
    @ApiModelProperty(name = "deliveryLogicWarehouseName",value = "发货逻辑仓名称")
    private String deliveryLogicWarehouseName;

    /**
     * 获取 businessType
     * @return businessType
     **/
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 获取 documentNo
     * @return documentNo
     **/
    public String getDocumentNo() {
        return documentNo;
    }

    /**
     * 获取 id
     * @return id
     **/
    public String getId() {
        return id;
    }

    /**
     * 获取 orderStatus
     * @return orderStatus
     **/
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 获取 preOrderNo
     * @return preOrderNo
     **/
    public String getPreOrderNo() {
        return preOrderNo;
    }

    /**
     * 获取 relevanceNo
     * @return relevanceNo
     **/
    public String getRelevanceNo() {
        return relevanceNo;
    }

    /**
     * 获取 resultNo
     * @return resultNo
     **/
    public List<String> getResultNo() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it alter this
        // object and its hash code.
        return resultNo;
    }

    /**
     * 获取 shopCode
     * @return shopCode
     **/
    public String getShopCode() {
        return shopCode;
    }

    /**
     * 获取 shopId
     * @return shopId
     **/
    public String getShopId() {
        return shopId;
    }

    /**
     * 获取 shopName
     * @return shopName
     **/
    public String getShopName() {
        return shopName;
    }

    /**
     * 获取 totalQuantity
     * @return totalQuantity
     **/
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * 获取 warehouseClassify
     * @return warehouseClassify
     **/
    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    /**
     * 获取 receiveLogicWarehouseCode
     * @return receiveLogicWarehouseCode
     **/
    public String getReceiveLogicWarehouseCode() {
        return receiveLogicWarehouseCode;
    }

    /**
     * 获取 receiveLogicWarehouseId
     * @return receiveLogicWarehouseId
     **/
    public String getReceiveLogicWarehouseId() {
        return receiveLogicWarehouseId;
    }

    /**
     * 获取 receiveLogicWarehouseName
     * @return receiveLogicWarehouseName
     **/
    public String getReceiveLogicWarehouseName() {
        return receiveLogicWarehouseName;
    }

    /**
     * 获取 receiveNoticeNo
     * @return receiveNoticeNo
     **/
    public String getReceiveNoticeNo() {
        return receiveNoticeNo;
    }

    /**
     * 获取 deliveryResultNo
     * @return deliveryResultNo
     **/
    public String getDeliveryResultNo() {
        return deliveryResultNo;
    }

    /**
     * 获取 deliveryCompany
     * @return deliveryCompany
     **/
    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    /**
     * 获取 deliveryNo
     * @return deliveryNo
     **/
    public String getDeliveryNo() {
        return deliveryNo;
    }

    /**
     * 获取 sapNo
     * @return sapNo
     **/
    public String getSapNo() {
        return sapNo;
    }

    /**
     * 获取 receiveResultOrderDetailList
     * @return receiveResultOrderDetailList
     **/
    public List<ReceiveResultOrderDetailVO> getReceiveResultOrderDetailList() {
        // Like getResultNo, this returns the live list or null, and each element's own equals and
        // hashCode feed into this object's.
        return receiveResultOrderDetailList;
    }

    /**
     * 获取 afterSaleNo
     * @return afterSaleNo
     **/
    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    /**
     * 获取 wmsNo
     * @return wmsNo
     **/
    public String getWmsNo() {
        return wmsNo;
    }

    /**
     * 获取 deliveryLogicWarehouseCode
     * @return deliveryLogicWarehouseCode
     **/
    public String getDeliveryLogicWarehouseCode() {
        return deliveryLogicWarehouseCode;
    }

    /**
     * 获取 deliveryLogicWarehouseId
     * @return deliveryLogicWarehouseId
     **/
    public String getDeliveryLogicWarehouseId() {
        return deliveryLogicWarehouseId;
    }

    /**
     * 获取 deliveryLogicWarehouseName
     * @return deliveryLogicWarehouseName
     **/
    public String getDeliveryLogicWarehouseName() {
        return deliveryLogicWarehouseName;
    }

  
    @JsonProperty("businessType")
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

  
    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

  
    @JsonProperty("id")
    public void setId(final String id) {
        this.id = id;
    }

  
    @JsonProperty("orderStatus")
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

  
    @JsonProperty("preOrderNo")
    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

  
    @JsonProperty("relevanceNo")
    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

  
    /**
     * Keeps the caller's list reference without copying, so later edits made through that
     * reference show up here as well.
     */
    @JsonProperty("resultNo")
    public void setResultNo(final List<String> resultNo) {
        this.resultNo = resultNo;
    }

  
    @JsonProperty("shopCode")
    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

  
    @JsonProperty("shopId")
    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

  
    @JsonProperty("shopName")
    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

  
    /**
     * A null quantity is accepted. hashCode then contributes 43 for it, as for any other null
     * field, and toString prints it as null.
     */
    @JsonProperty("totalQuantity")
    public void setTotalQuantity(final BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

  
    /**
     * Takes the value unchanged, so case or spacing differences survive: "Logic" in one order and
     * "logic" in another make two otherwise identical orders unequal.
     */
    @JsonProperty("warehouseClassify")
    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

  
    @JsonProperty("receiveLogicWarehouseCode")
    public void setReceiveLogicWarehouseCode(final String receiveLogicWarehouseCode) {
        this.receiveLogicWarehouseCode = receiveLogicWarehouseCode;
    }

  
    @JsonProperty("receiveLogicWarehouseId")
    public void setReceiveLogicWarehouseId(final String receiveLogicWarehouseId) {
        this.receiveLogicWarehouseId = receiveLogicWarehouseId;
    }

  
    @JsonProperty("receiveLogicWarehouseName")
    public void setReceiveLogicWarehouseName(final String receiveLogicWarehouseName) {
        this.receiveLogicWarehouseName = receiveLogicWarehouseName;
    }

  
    @JsonProperty("receiveNoticeNo")
    public void setReceiveNoticeNo(final String receiveNoticeNo) {
        this.receiveNoticeNo = receiveNoticeNo;
    }

  
    @JsonProperty("deliveryResultNo")
    public void setDeliveryResultNo(final String deliveryResultNo) {
        this.deliveryResultNo = deliveryResultNo;
    }

  
    @JsonProperty("deliveryCompany")
    public void setDeliveryCompany(final String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

  
    @JsonProperty("deliveryNo")
    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

  
    @JsonProperty("sapNo")
    public void setSapNo(final String sapNo) {
        this.sapNo = sapNo;
    }

  
    /**
     * Stores the reference as is. An empty list and null are kept distinct here and compare
     * unequal in equals.
     */
    @JsonProperty("receiveResultOrderDetailList")
    public void setReceiveResultOrderDetailList(final List<ReceiveResultOrderDetailVO> receiveResultOrderDetailList) {
        this.receiveResultOrderDetailList = receiveResultOrderDetailList;
    }

  
    @JsonProperty("afterSaleNo")
    public void setAfterSaleNo(final String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

  
    @JsonProperty("wmsNo")
    public void setWmsNo(final String wmsNo) {
        this.wmsNo = wmsNo;
    }

  
    @JsonProperty("deliveryLogicWarehouseCode")
    public void setDeliveryLogicWarehouseCode(final String deliveryLogicWarehouseCode) {
        this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
    }

  
    @JsonProperty("deliveryLogicWarehouseId")
    public void setDeliveryLogicWarehouseId(final String deliveryLogicWarehouseId) {
        this.deliveryLogicWarehouseId = deliveryLogicWarehouseId;
    }

  
    @JsonProperty("deliveryLogicWarehouseName")
    public void setDeliveryLogicWarehouseName(final String deliveryLogicWarehouseName) {
        this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
    }

    /**
     * Compares field by field in the same order hashCode uses, and returns false at the first
     * mismatch, so later fields are not read once one differs.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // A reference to the same object short-circuits before any getter is called.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing a
        // NullPointerException.
        if (!(o instanceof ReceiveResultOrderVOAllOf)) {
            return false;
        }
        final ReceiveResultOrderVOAllOf other = (ReceiveResultOrderVOAllOf) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain instance. This
        // keeps equals symmetric, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what equals compares.
        final java.lang.Object this$businessType = this.getBusinessType();
        final java.lang.Object other$businessType = other.getBusinessType();
        // This null-safe pattern repeats for each field. Two nulls match, one null against a value
        // does not, and otherwise the value's own equals decides.
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
            return false;
        }
        final java.lang.Object this$documentNo = this.getDocumentNo();
        final java.lang.Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) {
            return false;
        }
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final java.lang.Object this$orderStatus = this.getOrderStatus();
        final java.lang.Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
            return false;
        }
        final java.lang.Object this$preOrderNo = this.getPreOrderNo();
        final java.lang.Object other$preOrderNo = other.getPreOrderNo();
        if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) {
            return false;
        }
        final java.lang.Object this$relevanceNo = this.getRelevanceNo();
        final java.lang.Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) {
            return false;
        }
        final java.lang.Object this$resultNo = this.getResultNo();
        final java.lang.Object other$resultNo = other.getResultNo();
        // List equality compares elements in order, so ["A","B"] and ["B","A"] are unequal, and a
        // null list differs from an empty one.
        if (this$resultNo == null ? other$resultNo != null : !this$resultNo.equals(other$resultNo)) {
            return false;
        }
        final java.lang.Object this$shopCode = this.getShopCode();
        final java.lang.Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) {
            return false;
        }
        final java.lang.Object this$shopId = this.getShopId();
        final java.lang.Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final java.lang.Object this$shopName = this.getShopName();
        final java.lang.Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) {
            return false;
        }
        final java.lang.Object this$totalQuantity = this.getTotalQuantity();
        final java.lang.Object other$totalQuantity = other.getTotalQuantity();
        // BigDecimal.equals also compares scale, so new BigDecimal("5.0") against new
        // BigDecimal("5.00") fails here even though compareTo would treat them as equal.
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity)) {
            return false;
        }
        final java.lang.Object this$warehouseClassify = this.getWarehouseClassify();
        final java.lang.Object other$warehouseClassify = other.getWarehouseClassify();
        if (this$warehouseClassify == null ? other$warehouseClassify != null : !this$warehouseClassify.equals(other$warehouseClassify)) {
            return false;
        }
        final java.lang.Object this$receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
        final java.lang.Object other$receiveLogicWarehouseCode = other.getReceiveLogicWarehouseCode();
        if (this$receiveLogicWarehouseCode == null ? other$receiveLogicWarehouseCode != null : !this$receiveLogicWarehouseCode.equals(other$receiveLogicWarehouseCode)) {
            return false;
        }
        final java.lang.Object this$receiveLogicWarehouseId = this.getReceiveLogicWarehouseId();
        final java.lang.Object other$receiveLogicWarehouseId = other.getReceiveLogicWarehouseId();
        if (this$receiveLogicWarehouseId == null ? other$receiveLogicWarehouseId != null : !this$receiveLogicWarehouseId.equals(other$receiveLogicWarehouseId)) {
            return false;
        }
        final java.lang.Object this$receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
        final java.lang.Object other$receiveLogicWarehouseName = other.getReceiveLogicWarehouseName();
        if (this$receiveLogicWarehouseName == null ? other$receiveLogicWarehouseName != null : !this$receiveLogicWarehouseName.equals(other$receiveLogicWarehouseName)) {
            return false;
        }
        final java.lang.Object this$receiveNoticeNo = this.getReceiveNoticeNo();
        final java.lang.Object other$receiveNoticeNo = other.getReceiveNoticeNo();
        if (this$receiveNoticeNo == null ? other$receiveNoticeNo != null : !this$receiveNoticeNo.equals(other$receiveNoticeNo)) {
            return false;
        }
        final java.lang.Object this$deliveryResultNo = this.getDeliveryResultNo();
        final java.lang.Object other$deliveryResultNo = other.getDeliveryResultNo();
        if (this$deliveryResultNo == null ? other$deliveryResultNo != null : !this$deliveryResultNo.equals(other$deliveryResultNo)) {
            return false;
        }
        final java.lang.Object this$deliveryCompany = this.getDeliveryCompany();
        final java.lang.Object other$deliveryCompany = other.getDeliveryCompany();
        if (this$deliveryCompany == null ? other$deliveryCompany != null : !this$deliveryCompany.equals(other$deliveryCompany)) {
            return false;
        }
        final java.lang.Object this$deliveryNo = this.getDeliveryNo();
        final java.lang.Object other$deliveryNo = other.getDeliveryNo();
        if (this$deliveryNo == null ? other$deliveryNo != null : !this$deliveryNo.equals(other$deliveryNo)) {
            return false;
        }
        final java.lang.Object this$sapNo = this.getSapNo();
        final java.lang.Object other$sapNo = other.getSapNo();
        if (this$sapNo == null ? other$sapNo != null : !this$sapNo.equals(other$sapNo)) {
            return false;
        }
        final java.lang.Object this$receiveResultOrderDetailList = this.getReceiveResultOrderDetailList();
        final java.lang.Object other$receiveResultOrderDetailList = other.getReceiveResultOrderDetailList();
        // Delegates to List.equals, which calls each detail element's equals, so the result
        // depends on how ReceiveResultOrderDetailVO defines equality.
        if (this$receiveResultOrderDetailList == null ? other$receiveResultOrderDetailList != null : !this$receiveResultOrderDetailList.equals(other$receiveResultOrderDetailList)) {
            return false;
        }
        final java.lang.Object this$afterSaleNo = this.getAfterSaleNo();
        final java.lang.Object other$afterSaleNo = other.getAfterSaleNo();
        if (this$afterSaleNo == null ? other$afterSaleNo != null : !this$afterSaleNo.equals(other$afterSaleNo)) {
            return false;
        }
        final java.lang.Object this$wmsNo = this.getWmsNo();
        final java.lang.Object other$wmsNo = other.getWmsNo();
        if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) {
            return false;
        }
        final java.lang.Object this$deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
        final java.lang.Object other$deliveryLogicWarehouseCode = other.getDeliveryLogicWarehouseCode();
        if (this$deliveryLogicWarehouseCode == null ? other$deliveryLogicWarehouseCode != null : !this$deliveryLogicWarehouseCode.equals(other$deliveryLogicWarehouseCode)) {
            return false;
        }
        final java.lang.Object this$deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
        final java.lang.Object other$deliveryLogicWarehouseId = other.getDeliveryLogicWarehouseId();
        if (this$deliveryLogicWarehouseId == null ? other$deliveryLogicWarehouseId != null : !this$deliveryLogicWarehouseId.equals(other$deliveryLogicWarehouseId)) {
            return false;
        }
        final java.lang.Object this$deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
        final java.lang.Object other$deliveryLogicWarehouseName = other.getDeliveryLogicWarehouseName();
        if (this$deliveryLogicWarehouseName == null ? other$deliveryLogicWarehouseName != null : !this$deliveryLogicWarehouseName.equals(other$deliveryLogicWarehouseName)) {
            return false;
        }
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Accepts any ReceiveResultOrderVOAllOf, including subclasses that do not override it. A
     * subclass that adds fields to its own equals should override this to accept only its own
     * type.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ReceiveResultOrderVOAllOf;
    }

    @java.lang.Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null,
        // and int overflow simply wraps. With every field null, the first two steps give 1*59+43 =
        // 102 and then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $businessType = this.getBusinessType();
        // The order of these steps matters. Swapping two lines changes the hash for the same data,
        // but it stays consistent with equals as long as the same fields are covered.
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final java.lang.Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final java.lang.Object $preOrderNo = this.getPreOrderNo();
        result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        final java.lang.Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final java.lang.Object $resultNo = this.getResultNo();
        result = result * PRIME + ($resultNo == null ? 43 : $resultNo.hashCode());
        final java.lang.Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        final java.lang.Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final java.lang.Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final java.lang.Object $totalQuantity = this.getTotalQuantity();
        // BigDecimal.hashCode also depends on scale, so it agrees with the scale-sensitive
        // comparison in equals.
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final java.lang.Object $warehouseClassify = this.getWarehouseClassify();
        result = result * PRIME + ($warehouseClassify == null ? 43 : $warehouseClassify.hashCode());
        final java.lang.Object $receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
        result = result * PRIME + ($receiveLogicWarehouseCode == null ? 43 : $receiveLogicWarehouseCode.hashCode());
        final java.lang.Object $receiveLogicWarehouseId = this.getReceiveLogicWarehouseId();
        result = result * PRIME + ($receiveLogicWarehouseId == null ? 43 : $receiveLogicWarehouseId.hashCode());
        final java.lang.Object $receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
        result = result * PRIME + ($receiveLogicWarehouseName == null ? 43 : $receiveLogicWarehouseName.hashCode());
        final java.lang.Object $receiveNoticeNo = this.getReceiveNoticeNo();
        result = result * PRIME + ($receiveNoticeNo == null ? 43 : $receiveNoticeNo.hashCode());
        final java.lang.Object $deliveryResultNo = this.getDeliveryResultNo();
        result = result * PRIME + ($deliveryResultNo == null ? 43 : $deliveryResultNo.hashCode());
        final java.lang.Object $deliveryCompany = this.getDeliveryCompany();
        result = result * PRIME + ($deliveryCompany == null ? 43 : $deliveryCompany.hashCode());
        final java.lang.Object $deliveryNo = this.getDeliveryNo();
        result = result * PRIME + ($deliveryNo == null ? 43 : $deliveryNo.hashCode());
        final java.lang.Object $sapNo = this.getSapNo();
        result = result * PRIME + ($sapNo == null ? 43 : $sapNo.hashCode());
        final java.lang.Object $receiveResultOrderDetailList = this.getReceiveResultOrderDetailList();
        // The lists are mutable and shared with callers. Editing one after this object is put in a
        // HashSet, or used as a HashMap key, changes the hash and can make the entry impossible to
        // find.
        result = result * PRIME + ($receiveResultOrderDetailList == null ? 43 : $receiveResultOrderDetailList.hashCode());
        final java.lang.Object $afterSaleNo = this.getAfterSaleNo();
        result = result * PRIME + ($afterSaleNo == null ? 43 : $afterSaleNo.hashCode());
        final java.lang.Object $wmsNo = this.getWmsNo();
        result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
        final java.lang.Object $deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
        result = result * PRIME + ($deliveryLogicWarehouseCode == null ? 43 : $deliveryLogicWarehouseCode.hashCode());
        final java.lang.Object $deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
        result = result * PRIME + ($deliveryLogicWarehouseId == null ? 43 : $deliveryLogicWarehouseId.hashCode());
        final java.lang.Object $deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
        result = result * PRIME + ($deliveryLogicWarehouseName == null ? 43 : $deliveryLogicWarehouseName.hashCode());
        // Because the fields are read through getters, a subclass that overrides a getter also
        // changes the hash, which keeps it in step with equals.
        return result;
    }

         @java.lang.Override
    public java.lang.String toString() {
        // Built by plain concatenation, so nulls print as "null". Lists print through their own
        // toString, which calls each detail element's toString, so the output grows with the
        // number of detail lines.
        return "ReceiveResultOrderVOAllOf(businessType=" + this.getBusinessType() + ", documentNo=" + this.getDocumentNo() + ", id=" + this.getId() + ", orderStatus=" + this.getOrderStatus() + ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", resultNo=" + this.getResultNo() + ", shopCode=" + this.getShopCode() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", totalQuantity=" + this.getTotalQuantity() + ", warehouseClassify=" + this.getWarehouseClassify() + ", receiveLogicWarehouseCode=" + this.getReceiveLogicWarehouseCode() + ", receiveLogicWarehouseId=" + this.getReceiveLogicWarehouseId() + ", receiveLogicWarehouseName=" + this.getReceiveLogicWarehouseName() + ", receiveNoticeNo=" + this.getReceiveNoticeNo() + ", deliveryResultNo=" + this.getDeliveryResultNo() + ", deliveryCompany=" + this.getDeliveryCompany() + ", deliveryNo=" + this.getDeliveryNo() + ", sapNo=" + this.getSapNo() + ", receiveResultOrderDetailList=" + this.getReceiveResultOrderDetailList() + ", afterSaleNo=" + this.getAfterSaleNo() + ", wmsNo=" + this.getWmsNo() + ", deliveryLogicWarehouseCode=" + this.getDeliveryLogicWarehouseCode() + ", deliveryLogicWarehouseId=" + this.getDeliveryLogicWarehouseId() + ", deliveryLogicWarehouseName=" + this.getDeliveryLogicWarehouseName() + ")";
    }

}
