/*
 * Holds one delivery result order for JSON transfer: header strings for the order, shop, warehouse
 * and logistics, two Long IDs, a BigDecimal total quantity, a nested pre-order object and a list
 * of detail lines. Jackson reads and writes every field through the name in its @JsonProperty, and
 * @Valid makes a Bean Validation run descend into the nested pre-order object and detail list.
 * Setters store references as given and getters hand them back, so equals, hashCode and toString
 * reflect the current contents, including later changes made through a returned list.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;

/**
 * 发货结果详情Model
 */
@ApiModel(value = "CsDeliveryResultOrderRespDto", description = "")
public class CsDeliveryResultOrderRespDto {
    
    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;
    
    
    /**
     * 前置单信息
     */
    @Valid
    @ApiModelProperty(name = "preOrderInfo", value = "")
    @JsonProperty("preOrderInfo")
    private PreOrderInfoVO preOrderInfo;
    
    
    /**
     * 发货结果单货品列表
     */
    @Valid
    @ApiModelProperty(name = "deliveryResultOrderDetailList", value = "发货结果单货品列表")
    @JsonProperty("deliveryResultOrderDetailList")
    private List<DeliveryResultOrderDetailVO> deliveryResultOrderDetailList = null;
    
    
    /**
     * 发货结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "发货结果单号")
    @JsonProperty("documentNo")
    private String documentNo;
    
    
    /**
     * 通知单号
     */
    @ApiModelProperty(name = "noticeNo", value = "通知单号")
    @JsonProperty("noticeNo")
    private List<String> noticeNo = null;
    
    
    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    @JsonProperty("orderStatus")
    private String orderStatus;
    
    
    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    @JsonProperty("preOrderNo")
    private String preOrderNo;
    
    
    /**
     * 关联单据号
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    @JsonProperty("relevanceNo")
    private String relevanceNo;
    
    
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;
    
    
    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    @JsonProperty("shippingCode")
    private String shippingCode;
    
    
    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    @JsonProperty("shippingCompany")
    private String shippingCompany;
    
    
    /**
     * 发货店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "发货店铺编码")
    @JsonProperty("shopCode")
    private String shopCode;
    
    
    /**
     * 发货店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "发货店铺ID")
    @JsonProperty("shopId")
    private Long shopId;
    
    
    /**
     * 发货店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "发货店铺名称")
    @JsonProperty("shopName")
    private String shopName;
    
    
    /**
     * 发货总数量
     */
    @Valid
    @ApiModelProperty(name = "totalQuantity", value = "发货总数量")
    @JsonProperty("totalQuantity")
    private BigDecimal totalQuantity;
    
    
    /**
     * 仓库分类,physics-物理仓,logic-逻辑仓
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
    @JsonProperty("warehouseClassify")
    private String warehouseClassify;
    
    
    /**
     * 发货仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    @JsonProperty("warehouseCode")
    private String warehouseCode;
    
    
    /**
     * 发货仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    @JsonProperty("warehouseId")
    private Long warehouseId;
    
    
    /**
     * 发货仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    @JsonProperty("warehouseName")
    private String warehouseName;
    
    
    /**
     * Serialized under the key wmsNo with an empty Swagger description; like every other field it
     * takes part in equals, hashCode and toString.
     */
    @ApiModelProperty(name = "wmsNo", value = "")
    @JsonProperty("wmsNo")
    private String wmsNo;
    
    
    /**
     *
     * @return
     * 业务类型
     */
    public String getBusinessType(){
        // Returns the stored value, or null if neither the setter nor Jackson has set it; no
        // default is applied.
        return businessType;
    }
    
    /**
     *
     * @return
     * 前置单信息
     */
    public PreOrderInfoVO getPreOrderInfo(){
        // Returns the nested object itself, so changes made through it show up in this order's
        // equals, hashCode and toString.
        return preOrderInfo;
    }
    
    /**
     *
     * @return
     * 发货结果单货品列表
     */
    public List<DeliveryResultOrderDetailVO> getDeliveryResultOrderDetailList(){
        // Returns the stored list reference, which is null on a new instance because the field
        // starts as null rather than an empty list; callers iterating it must check for null
        // first.
        return deliveryResultOrderDetailList;
    }
    
    /**
     *
     * @return
     * 发货结果单号
     */
    public String getDocumentNo(){
        return documentNo;
    }
    
    /**
     *
     * @return
     * 通知单号
     */
    public List<String> getNoticeNo(){
        // Like the detail list, this starts as null and is returned by reference; a JSON array of
        // notice numbers becomes this list in the array's order.
        return noticeNo;
    }
    
    /**
     *
     * @return
     * 单据状态
     */
    public String getOrderStatus(){
        return orderStatus;
    }
    
    /**
     *
     * @return
     * 前置单号
     */
    public String getPreOrderNo(){
        return preOrderNo;
    }
    
    /**
     *
     * @return
     * 关联单据号
     */
    public String getRelevanceNo(){
        return relevanceNo;
    }
    
    /**
     *
     * @return
     * 备注
     */
    public String getRemark(){
        return remark;
    }
    
    /**
     *
     * @return
     * 物流单号
     */
    public String getShippingCode(){
        return shippingCode;
    }
    
    /**
     *
     * @return
     * 物流公司
     */
    public String getShippingCompany(){
        return shippingCompany;
    }
    
    /**
     *
     * @return
     * 发货店铺编码
     */
    public String getShopCode(){
        return shopCode;
    }
    
    /**
     *
     * @return
     * 发货店铺ID
     */
    public Long getShopId(){
        // Boxed Long, so a missing shopId stays null instead of becoming 0, and equals tells the
        // two apart.
        return shopId;
    }
    
    /**
     *
     * @return
     * 发货店铺名称
     */
    public String getShopName(){
        return shopName;
    }
    
    /**
     *
     * @return
     * 发货总数量
     */
    public BigDecimal getTotalQuantity(){
        // Returns the BigDecimal with the scale it was read with, so a JSON 10 and 10.0 are held
        // here as different values.
        return totalQuantity;
    }
    
    /**
     *
     * @return
     * 仓库分类,physics-物理仓,logic-逻辑仓
     */
    public String getWarehouseClassify(){
        // Returns the raw string; nothing in this class limits it to the two documented values, so
        // any other text from JSON is kept as it came.
        return warehouseClassify;
    }
    
    /**
     *
     * @return
     * 发货仓库编码
     */
    public String getWarehouseCode(){
        return warehouseCode;
    }
    
    /**
     *
     * @return
     * 发货仓库ID
     */
    public Long getWarehouseId(){
        // Boxed Long like shopId, so it is null when absent rather than 0.
        return warehouseId;
    }
    
    /**
     *
     * @return
     * 发货仓库名称
     */
    public String getWarehouseName(){
        return warehouseName;
    }
    
    public String getWmsNo(){
        return wmsNo;
    }
    
    /**
     * 业务类型
     */
    @JsonProperty("businessType")
    public void setBusinessType(final String businessType){
        this.businessType = businessType;
    }
    
    /**
     * 前置单信息
     */
    @JsonProperty("preOrderInfo")
    public void setPreOrderInfo(final PreOrderInfoVO preOrderInfo){
        // Keeps the reference passed in, so the caller and this object share one instance and
        // later changes by either side are seen by both.
        this.preOrderInfo = preOrderInfo;
    }
    
    /**
     * 发货结果单货品列表
     */
    @JsonProperty("deliveryResultOrderDetailList")
    public void setDeliveryResultOrderDetailList(final List<DeliveryResultOrderDetailVO> deliveryResultOrderDetailList){
        // Stores the list as given, without copying; null and an empty list stay distinct here and
        // compare unequal in equals.
        this.deliveryResultOrderDetailList = deliveryResultOrderDetailList;
    }
    
    /**
     * 发货结果单号
     */
    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo){
        this.documentNo = documentNo;
    }
    
    /**
     * 通知单号
     */
    @JsonProperty("noticeNo")
    public void setNoticeNo(final List<String> noticeNo){
        this.noticeNo = noticeNo;
    }
    
    /**
     * 单据状态
     */
    @JsonProperty("orderStatus")
    public void setOrderStatus(final String orderStatus){
        this.orderStatus = orderStatus;
    }
    
    /**
     * 前置单号
     */
    @JsonProperty("preOrderNo")
    public void setPreOrderNo(final String preOrderNo){
        this.preOrderNo = preOrderNo;
    }
    
    /**
     * 关联单据号
     */
    @JsonProperty("relevanceNo")
    public void setRelevanceNo(final String relevanceNo){
        this.relevanceNo = relevanceNo;
    }
    
    /**
     * 备注
     */
    @JsonProperty("remark")
    public void setRemark(final String remark){
        this.remark = remark;
    }
    
    /**
     * 物流单号
     */
    @JsonProperty("shippingCode")
    public void setShippingCode(final String shippingCode){
        this.shippingCode = shippingCode;
    }
    
    /**
     * 物流公司
     */
    @JsonProperty("shippingCompany")
    public void setShippingCompany(final String shippingCompany){
        this.shippingCompany = shippingCompany;
    }
    
    /**
     * 发货店铺编码
     */
    @JsonProperty("shopCode")
    public void setShopCode(final String shopCode){
        this.shopCode = shopCode;
    }
    
    /**
     * 发货店铺ID
     */
    @JsonProperty("shopId")
    public void setShopId(final Long shopId){
        this.shopId = shopId;
    }
    
    /**
     * 发货店铺名称
     */
    @JsonProperty("shopName")
    public void setShopName(final String shopName){
        this.shopName = shopName;
    }
    
    /**
     * 发货总数量
     */
    @JsonProperty("totalQuantity")
    public void setTotalQuantity(final BigDecimal totalQuantity){
        // Stores the value as given, with no rounding or scale change, which matters for equals
        // and hashCode below.
        this.totalQuantity = totalQuantity;
    }
    
    /**
     * 仓库分类,physics-物理仓,logic-逻辑仓
     */
    @JsonProperty("warehouseClassify")
    public void setWarehouseClassify(final String warehouseClassify){
        // Accepts any string, including null, without checking it against the documented values.
        this.warehouseClassify = warehouseClassify;
    }
    
    /**
     * 发货仓库编码
     */
    @JsonProperty("warehouseCode")
    public void setWarehouseCode(final String warehouseCode){
        this.warehouseCode = warehouseCode;
    }
    
    /**
     * 发货仓库ID
     */
    @JsonProperty("warehouseId")
    public void setWarehouseId(final Long warehouseId){
        this.warehouseId = warehouseId;
    }
    
    /**
     * 发货仓库名称
     */
    @JsonProperty("warehouseName")
    public void setWarehouseName(final String warehouseName){
        this.warehouseName = warehouseName;
    }
    
    @JsonProperty("wmsNo")
    public void setWmsNo(final String wmsNo){
        this.wmsNo = wmsNo;
    }
    
    /**
     * Compares all twenty fields with the same null-safe rule, starting with the two Long IDs and
     * then the rest in declaration order, and returns false at the first mismatch; both null
     * counts as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CsDeliveryResultOrderRespDto)) return false;
        final CsDeliveryResultOrderRespDto other = (CsDeliveryResultOrderRespDto) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // does not become equal to a plain instance in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Long.equals compares values, so two separately boxed IDs of 42 match even though they
        // are different objects, while 42 and null do not.
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) return false;
        final Object this$preOrderInfo = this.getPreOrderInfo();
        final Object other$preOrderInfo = other.getPreOrderInfo();
        // The result for this field is whatever PreOrderInfoVO's equals returns for the two nested
        // objects, after the null check.
        if (this$preOrderInfo == null ? other$preOrderInfo != null : !this$preOrderInfo.equals(other$preOrderInfo)) return false;
        final Object this$deliveryResultOrderDetailList = this.getDeliveryResultOrderDetailList();
        final Object other$deliveryResultOrderDetailList = other.getDeliveryResultOrderDetailList();
        // List.equals compares sizes and then elements pairwise in order, so the same detail lines
        // in a different order make two orders unequal; each pair is compared with the detail
        // type's equals.
        if (this$deliveryResultOrderDetailList == null ? other$deliveryResultOrderDetailList != null : !this$deliveryResultOrderDetailList.equals(other$deliveryResultOrderDetailList)) return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) return false;
        final Object this$noticeNo = this.getNoticeNo();
        final Object other$noticeNo = other.getNoticeNo();
        // Notice numbers are also compared in order, so a list of A then B differs from B then A.
        if (this$noticeNo == null ? other$noticeNo != null : !this$noticeNo.equals(other$noticeNo)) return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) return false;
        final Object this$preOrderNo = this.getPreOrderNo();
        final Object other$preOrderNo = other.getPreOrderNo();
        if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) return false;
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$shippingCode = this.getShippingCode();
        final Object other$shippingCode = other.getShippingCode();
        if (this$shippingCode == null ? other$shippingCode != null : !this$shippingCode.equals(other$shippingCode)) return false;
        final Object this$shippingCompany = this.getShippingCompany();
        final Object other$shippingCompany = other.getShippingCompany();
        if (this$shippingCompany == null ? other$shippingCompany != null : !this$shippingCompany.equals(other$shippingCompany)) return false;
        final Object this$shopCode = this.getShopCode();
        final Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$totalQuantity = this.getTotalQuantity();
        final Object other$totalQuantity = other.getTotalQuantity();
        // BigDecimal.equals also compares scale, so totals of 5.0 and 5.00 are unequal here even
        // though compareTo reports them equal.
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity)) return false;
        final Object this$warehouseClassify = this.getWarehouseClassify();
        final Object other$warehouseClassify = other.getWarehouseClassify();
        if (this$warehouseClassify == null ? other$warehouseClassify != null : !this$warehouseClassify.equals(other$warehouseClassify)) return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName)) return false;
        final Object this$wmsNo = this.getWmsNo();
        final Object other$wmsNo = other.getWmsNo();
        if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) return false;
        return true;
    }

    /**
     * Lets a subclass that overrides this return false for plain instances; equals calls it on the
     * other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CsDeliveryResultOrderRespDto;
    }

    /**
     * Hashes the same twenty fields in the same order as equals, so objects that are equal under
     * equals share a hash code.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // Each field is folded in as result*59 plus its hash, with 43 for null; with shopId 7 and
        // warehouseId null, the first two steps give 1*59+7=66 and 66*59+43=3937.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $preOrderInfo = this.getPreOrderInfo();
        result = result * PRIME + ($preOrderInfo == null ? 43 : $preOrderInfo.hashCode());
        final Object $deliveryResultOrderDetailList = this.getDeliveryResultOrderDetailList();
        // The list hash is built from every element's hash in order, so it walks all detail lines
        // and changes when any line changes; an order changed this way after being used as a
        // HashMap key stays filed under its old hash.
        result = result * PRIME + ($deliveryResultOrderDetailList == null ? 43 : $deliveryResultOrderDetailList.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $noticeNo = this.getNoticeNo();
        result = result * PRIME + ($noticeNo == null ? 43 : $noticeNo.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $preOrderNo = this.getPreOrderNo();
        result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $shippingCode = this.getShippingCode();
        result = result * PRIME + ($shippingCode == null ? 43 : $shippingCode.hashCode());
        final Object $shippingCompany = this.getShippingCompany();
        result = result * PRIME + ($shippingCompany == null ? 43 : $shippingCompany.hashCode());
        final Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $totalQuantity = this.getTotalQuantity();
        // BigDecimal.hashCode also depends on scale, matching equals, so 5.0 and 5.00 usually hash
        // differently.
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final Object $warehouseClassify = this.getWarehouseClassify();
        result = result * PRIME + ($warehouseClassify == null ? 43 : $warehouseClassify.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $wmsNo = this.getWmsNo();
        result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from all twenty getters; the pre-order object and each detail line print
        // through their own toString, so the output grows with the list size, and null fields show
        // as null.
        return "CsDeliveryResultOrderRespDto(businessType=" + this.getBusinessType() + ", preOrderInfo=" + this.getPreOrderInfo() + ", deliveryResultOrderDetailList=" + this.getDeliveryResultOrderDetailList() + ", documentNo=" + this.getDocumentNo() + ", noticeNo=" + this.getNoticeNo() + ", orderStatus=" + this.getOrderStatus() + ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", remark=" + this.getRemark() + ", shippingCode=" + this.getShippingCode() + ", shippingCompany=" + this.getShippingCompany() + ", shopCode=" + this.getShopCode() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", totalQuantity=" + this.getTotalQuantity() + ", warehouseClassify=" + this.getWarehouseClassify() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseId=" + this.getWarehouseId() + ", warehouseName=" + this.getWarehouseName() + ", wmsNo=" + this.getWmsNo() + ")";
    }
}
