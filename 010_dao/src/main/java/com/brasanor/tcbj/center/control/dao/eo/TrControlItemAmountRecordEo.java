/*
 * Maps one row of tr_control_item_amount_record, a single trade entry against a customer's amount
 * for a sales month. It keeps the customer, the month and trade times, the trade type and amount,
 * how the amount was applied, the remaining amount afterwards, and the ids that link the row to a
 * business document, a bill and an import. The class is a mutable bean with plain accessors. A
 * full constructor fills every mapped field except tradeNo, and a no-argument constructor leaves
 * all fields null.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_control_item_amount_record")
public class TrControlItemAmountRecordEo extends CubeBaseEo {


    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 管控记录单销售月
     */
    @Column(name = "amount_time")
    private Date amountTime;

    /**
     * 交易时间
     */
    @Column(name = "trade_time")
    private Date tradeTime;

    /**
     * 交易类型
     */
    @Column(name = "trade_type")
    private Integer tradeType;

    /**
     * 交易金额
     */
    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;

    /**
     * 计算方式
     */
    @Column(name = "operation_type")
    private Integer operationType;

    /**
     * 剩余额度
     */
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;

    /**
     * 业务单据ID
     */
    @Column(name = "business_id")
    private String businessId;

    /**
     * org_id
     */
    @Column(name = "org_id")
    private Long orgId;

    /**
     * 创建单据ID
     */
    @Column(name = "bill_id")
    private Long billId;

    /**
     * 导入ID
     */
    @Column(name = "import_id")
    private Long importId;

    /**
     * tradeNo is mapped like the other columns but is not a constructor parameter, so it stays
     * null unless setTradeNo is called.
     */
    @Column(name = "trade_no")
    private String tradeNo;


    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setAmountTime(Date amountTime) {
        this.amountTime = amountTime;
    }

    public Date getAmountTime() {
        return this.amountTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Date getTradeTime() {
        return this.tradeTime;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getTradeType() {
        return this.tradeType;
    }

    /**
     * Stores the trade amount as given. remainAmount is a separate field and is not recalculated
     * from it here, so callers set both.
     */
    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getTradeAmount() {
        return this.tradeAmount;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public BigDecimal getRemainAmount() {
        return this.remainAmount;
    }

    /**
     * businessId is a String while billId and importId are Long, so the two kinds of id cannot be
     * assigned to each other without conversion.
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getBillId() {
        return this.billId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getImportId() {
        return this.importId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Leaves every field null. It has to be declared explicitly, because declaring the full
     * constructor below removes Java's default no-argument constructor.
     */
    public TrControlItemAmountRecordEo() {
    }

    /**
     * Assigns the twelve arguments straight to their fields in declaration order, without copying
     * the Dates or checking for null. For example, new TrControlItemAmountRecordEo(code, name,
     * month, time, type, amount, op, remain, bizId, org, bill, imp) still needs setTradeNo before
     * tradeNo holds a value.
     */
    public TrControlItemAmountRecordEo(String customerCode, String customerName, Date amountTime, Date tradeTime, Integer tradeType, BigDecimal tradeAmount, Integer operationType, BigDecimal remainAmount, String businessId, Long orgId, Long billId, Long importId) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.amountTime = amountTime;
        this.tradeTime = tradeTime;
        this.tradeType = tradeType;
        this.tradeAmount = tradeAmount;
        this.operationType = operationType;
        this.remainAmount = remainAmount;
        this.businessId = businessId;
        this.orgId = orgId;
        this.billId = billId;
        this.importId = importId;
    }
}
