/*
 * Maps one row of the cs_in_result_order table to a mutable Java object through javax.persistence
 * @Table and @Column annotations on a CubeBaseEo subclass. Each column has a private field, a
 * setter that stores its argument and a getter that returns it. Nothing is validated, defaulted or
 * derived, so null and empty values pass through unchanged. The row holds several document
 * numbers, an owner (shop), two warehouse groups and two logical-warehouse groups, quantities,
 * shipping data, an owning organization and a version number. Keeping related fields consistent is
 * left to whoever fills the object.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Description: [入库结果单]</p>
 */
@Table(name="cs_in_result_order")
public class InResultOrderEo extends CubeBaseEo {

    /**
     * 单据编码
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 关联单号
     */
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**
     * 外部单号
     */
    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * 外部订单号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * wms入库单号
     */
    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 关联表名称
     */
    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    /**
     * 单据状态
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * 货主ID
     */
    @Column(name = "shop_id")
    private Long shopId;

    /**
     * 货主编码
     */
    @Column(name = "shop_code")
    private String shopCode;

    /**
     * 货主名称
     */
    @Column(name = "shop_name")
    private String shopName;

    /**
     * 仓库id
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 仓库类型
     */
    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**
     * 出库仓库ID
     */
    @Column(name = "out_warehouse_id")
    private Long outWarehouseId;

    /**
     * 出库仓库编码
     */
    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;

    /**
     * 出库仓库名称
     */
    @Column(name = "out_warehouse_name")
    private String outWarehouseName;

    /**
     * 出库仓库类型
     */
    @Column(name = "out_warehouse_classify")
    private String outWarehouseClassify;

    /**
     * 转入逻辑仓编码
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    /**
     * 转入逻辑仓名称
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    /**
     * 转出逻辑仓编码
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * 转出逻辑仓名称
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    /**
     * 总数量
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    /**
     * 组托数量
     */
    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    /**
     * 物流公司编码
     */
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
    @Column(name = "shipping_company")
    private String shippingCompany;

    /**
     * 快递单号
     */
    @Column(name = "shipping_code")
    private String shippingCode;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 归属组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 归属组织名称
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * 版本号
     */
    @Column(name = "version")
    private Integer version;

    /**
     * Stores the value exactly as given, with no trimming, format check or uniqueness check in
     * this setter. documentNo and the other order numbers in this class are independent strings,
     * and nothing here keeps them in step with one another.
     */
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    /**
     * 获取 单据编码
     *
     * @return
     */
    public String getDocumentNo() {
        // Returns the stored String itself. On an object whose setter was never called this is
        // null, because the field has no initializer.
        return documentNo;
    }

    /**
     * relevanceNo is only a string. The table it refers to is named separately by
     * relevanceTableName, and nothing here checks that the two are set together.
     */
    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    /**
     * 获取 关联单号
     *
     * @return
     */
    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    /**
     * 获取 外部单号
     *
     * @return
     */
    public String getPreOrderNo() {
        return preOrderNo;
    }

    /**
     * Maps to external_order_no, a different column from preOrderNo's pre_order_no. Setting one of
     * them never fills the other.
     */
    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * 获取 外部订单号
     *
     * @return
     */
    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * wmsOrderNo is a plain String like the other numbers. The class does not link it to
     * documentNo or to any other field.
     */
    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    /**
     * 获取 wms入库单号
     *
     * @return
     */
    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    /**
     * businessType is a free String rather than an enum, so any text is accepted, including an
     * empty string or a value that differs only in case. Code that compares it must match the
     * exact stored text.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * 获取 业务类型
     *
     * @return
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setRelevanceTableName(String relevanceTableName) {
        this.relevanceTableName = relevanceTableName;
    }

    /**
     * 获取 关联表名称
     *
     * @return
     */
    public String getRelevanceTableName() {
        return relevanceTableName;
    }

    /**
     * A status change is a plain field write. No transition rules are checked here, so this setter
     * can move the order from any status to any other, or to null.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 获取 单据状态
     *
     * @return
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * The owner is recorded three times, as shopId, shopCode and shopName in separate columns.
     * Code and name are not derived from the id here. A caller that changes shopId without also
     * setting shopCode and shopName leaves the row describing two different owners.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * 获取 货主ID
     *
     * @return
     */
    public Long getShopId() {
        // Returns a boxed Long that stays null until it is set. Assigning it to a primitive long
        // unboxes it and throws NullPointerException when it is null.
        return shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * 获取 货主编码
     *
     * @return
     */
    public String getShopCode() {
        return shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * 获取 货主名称
     *
     * @return
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * warehouseId, warehouseCode, warehouseName and warehouseClassify form one group of four
     * columns. Each has its own setter, and none of them fills the others.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * 获取 仓库id
     *
     * @return
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 获取 仓库编码
     *
     * @return
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 获取 仓库名称
     *
     * @return
     */
    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    /**
     * 获取 仓库类型
     *
     * @return
     */
    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    /**
     * The outWarehouse* fields are a second, independent group of id, code, name and type columns.
     * Nothing here requires them to differ from the warehouse* fields, or to be filled at all.
     */
    public void setOutWarehouseId(Long outWarehouseId) {
        this.outWarehouseId = outWarehouseId;
    }

    /**
     * 获取 出库仓库ID
     *
     * @return
     */
    public Long getOutWarehouseId() {
        return outWarehouseId;
    }

    public void setOutWarehouseCode(String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    /**
     * 获取 出库仓库编码
     *
     * @return
     */
    public String getOutWarehouseCode() {
        return outWarehouseCode;
    }

    public void setOutWarehouseName(String outWarehouseName) {
        this.outWarehouseName = outWarehouseName;
    }

    /**
     * 获取 出库仓库名称
     *
     * @return
     */
    public String getOutWarehouseName() {
        return outWarehouseName;
    }

    public void setOutWarehouseClassify(String outWarehouseClassify) {
        this.outWarehouseClassify = outWarehouseClassify;
    }

    /**
     * 获取 出库仓库类型
     *
     * @return
     */
    public String getOutWarehouseClassify() {
        return outWarehouseClassify;
    }

    /**
     * The logical-warehouse pairs (inLogic* and outLogic*) each keep a code and a name in separate
     * columns. They have no id field and no link to the warehouse id fields above.
     */
    public void setInLogicWarehouseCode(String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    /**
     * 获取 转入逻辑仓编码
     *
     * @return
     */
    public String getInLogicWarehouseCode() {
        return inLogicWarehouseCode;
    }

    public void setInLogicWarehouseName(String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    /**
     * 获取 转入逻辑仓名称
     *
     * @return
     */
    public String getInLogicWarehouseName() {
        return inLogicWarehouseName;
    }

    public void setOutLogicWarehouseCode(String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    /**
     * 获取 转出逻辑仓编码
     *
     * @return
     */
    public String getOutLogicWarehouseCode() {
        return outLogicWarehouseCode;
    }

    public void setOutLogicWarehouseName(String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    /**
     * 获取 转出逻辑仓名称
     *
     * @return
     */
    public String getOutLogicWarehouseName() {
        return outLogicWarehouseName;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference is enough. BigDecimal.equals also
     * compares scale: 5.0 and 5.00 are unequal under equals, while compareTo returns 0 for them.
     */
    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * 获取 总数量
     *
     * @return
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * No relation to totalQuantity is enforced. A mergeQuantity above totalQuantity, a negative
     * one or null is stored as given; for example, 12 against a total of 10 is accepted.
     */
    public void setMergeQuantity(BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    /**
     * 获取 组托数量
     *
     * @return
     */
    public BigDecimal getMergeQuantity() {
        return mergeQuantity;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    /**
     * 获取 物流公司编码
     *
     * @return
     */
    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    /**
     * shippingCompany holds the company name in the shipping_company column. It sits alongside
     * shippingCompanyCode and shippingCode, and all three are set independently.
     */
    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    /**
     * 获取 物流公司名称
     *
     * @return
     */
    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    /**
     * 获取 快递单号
     *
     * @return
     */
    public String getShippingCode() {
        return shippingCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 备注
     *
     * @return
     */
    public String getRemark() {
        return remark;
    }

    /**
     * organizationId and organizationName are separate columns. The name is not looked up from the
     * id here.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 获取 归属组织id
     *
     * @return
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * 获取 归属组织名称
     *
     * @return
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * version is an ordinary Integer column in this class. This setter and its getter neither
     * increment nor compare it, so any value the caller passes is written to the field, null
     * included.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * 获取 版本号
     *
     * @return
     */
    public Integer getVersion() {
        // Returns null until the field is set. Unboxing that null into an int throws
        // NullPointerException.
        return version;
    }

}
