/*
 * Maps one row of rp_inventory_detail_report. Each row records a single document line for
 * reporting at statisticsTime: external order number, source system, order type, document number,
 * business type and related number. It also holds the material code and name, batch, logical
 * warehouse, quantity, production and expiry dates, a separate creation time and the owning
 * organization. Every setter stores its argument unchanged, and every getter returns the field.
 * Nothing is validated or derived.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Description: [库存明细报表]</p>
 */
@Table(name="rp_inventory_detail_report")
public class InventoryDetailReportEo extends CubeBaseEo {
    /**
     * 统计时间
     */
    @Column(name = "statistics_time")
    private Date statisticsTime;

    /**
     * 外部订单号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * 来源系统
     */
    @Column(name = "source_system")
    private String sourceSystem;

    /**
     * 单据类型
     */
    @Column(name = "order_type")
    private String orderType;

    /**
     * 单据编码
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 关联单号
     */
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**
     * 物料编码
     */
    @Column(name = "long_code")
    private String longCode;

    /**
     * 物料名称
     */
    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 逻辑仓编码
     */
    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    /**
     * 逻辑仓名称
     */
    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    /**
     * 数量
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * 生产日期
     */
    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * 到期日期
     */
    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * 创建时间
     */
    @Column(name = "notice_create_time")
    private Date noticeCreateTime;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @Column(name = "organization_name")
    private String organizationName;


    /**
     * Keeps the caller's Date object, not a copy. Later mutation of it by the caller changes this
     * entity's value too.
     */
    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    /**
     * 获取 统计时间
     *
     * @return
     */
    public Date getStatisticsTime() {
        return statisticsTime;
    }

    /**
     * externalOrderNo and sourceSystem are separate free strings. The class does not tie an order
     * number to the system it came from.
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

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    /**
     * 获取 来源系统
     *
     * @return
     */
    public String getSourceSystem() {
        return sourceSystem;
    }

    /**
     * orderType is a String with no fixed set of values. It is stored exactly as passed, including
     * empty text.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 获取 单据类型
     *
     * @return
     */
    public String getOrderType() {
        return orderType;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    /**
     * 获取 单据编码
     *
     * @return
     */
    public String getDocumentNo() {
        return documentNo;
    }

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

    /**
     * The material code is mapped to long_code under the name longCode. It is independent of
     * cargoName, which is not looked up from it.
     */
    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    /**
     * 获取 物料编码
     *
     * @return
     */
    public String getLongCode() {
        return longCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * 获取 物料名称
     *
     * @return
     */
    public String getCargoName() {
        return cargoName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * 获取 批次
     *
     * @return
     */
    public String getBatch() {
        return batch;
    }

    /**
     * For the logical-warehouse fields the getter comes before the setter. Behaviour is the same
     * plain read and write as the other accessors.
     */
    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    /**
     * No sign or scale check is done. A negative quantity or null is stored as given, and
     * BigDecimal.equals treats 3.0 and 3.00 as different.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * 获取 数量
     *
     * @return
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * produceTime and expireTime are set independently with no ordering check. An expiry date
     * earlier than the production date is accepted. The Date reference is kept rather than copied.
     */
    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    /**
     * 获取 生产日期
     *
     * @return
     */
    public Date getProduceTime() {
        return produceTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 获取 到期日期
     *
     * @return
     */
    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * noticeCreateTime maps to notice_create_time. It is a separate column from statisticsTime,
     * and neither is filled from the other.
     */
    public void setNoticeCreateTime(Date noticeCreateTime) {
        this.noticeCreateTime = noticeCreateTime;
    }

    /**
     * 获取 创建时间
     *
     * @return
     */
    public Date getNoticeCreateTime() {
        return noticeCreateTime;
    }

    /**
     * organizationId is a boxed Long, null until set. organizationName is not derived from it.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 获取 组织id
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
     * 获取 组织名称
     *
     * @return
     */
    public String getOrganizationName() {
        return organizationName;
    }
}
