/*
 * Holds one row of a trade-flow spreadsheet as a mutable bean that easypoi fills or reads column
 * by column, matching each annotated field to a header by its exact text. The fileName field has
 * no annotation, so it belongs to no column and stays null unless a caller sets it. Every value
 * except tradeDate is kept as raw String text; tradeDate is a java.util.Date shaped by a date
 * pattern. equals, hashCode and toString each visit all 31 fields in the same order, so a field
 * added to the class must be added to all three, or equal objects could hash differently.
 */
package com.brasanor.tcbj.center.settlement.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.util.Date;

/**
 * The class declares no constructor, so Java supplies the public no-argument one; an instance
 * starts with every field null and is filled through the setters.
 */
public class CupTradeFlowExcelVo {

    /**
     * Not bound to any column, yet it takes part in equals and hashCode, so two rows with
     * identical cell values but different fileName values compare unequal and land in different
     * hash buckets.
     */
    private String fileName;

    /**
     * Kept as plain text with no format pattern, so no date parsing happens here; ordering or
     * range checks on it are string comparisons unless the caller parses it.
     */
    @Excel(name = "清算日期")
    private String clearDate;

    /**
     * The format pattern is what easypoi uses to convert between the cell and the Date: four-digit
     * year, two-digit month and two-digit day joined by hyphens, with no time part.
     */
    @Excel(name = "交易日期", format = "yyyy-MM-dd")
    private Date tradeDate;

    /**
     * The time of day lives apart from tradeDate, so a full trade instant needs both fields
     * combined by the caller.
     */
    @Excel(name = "交易时间")
    private String tradeTime;

    /**
     * The header text in each annotation must match the sheet header exactly for import to fill
     * this field; a renamed header leaves the field null without changing this class.
     */
    @Excel(name = "卡号")
    private String carNo;

    @Excel(name = "交易类型")
    private String tradeType;

    /**
     * Amounts are Strings, so equals compares them as text: "10.00" and "10.0" make two rows
     * unequal even though the amounts match; parse to a number before any arithmetic.
     */
    @Excel(name = "交易金额")
    private String tradeAmount;

    @Excel(name = "终端号")
    private String terminalNo;

    /**
     * Same text rule as tradeAmount; a blank cell and a missing cell may give different values
     * (empty string versus null), and equals treats those as different.
     */
    @Excel(name = "清算金额")
    private String clearAmount;

    /**
     * Held as text like the other amounts, so any check that the fee and other amounts add up has
     * to parse each value first.
     */
    @Excel(name = "手续费")
    private String feeAmount;

    /**
     * Identifier-like columns are Strings, so no numeric conversion in this class drops leading
     * zeros or switches to exponent notation.
     */
    @Excel(name = "参考号")
    private String referenceNo;

    /**
     * Compared as exact text in equals; surrounding whitespace in the cell makes otherwise
     * identical rows unequal.
     */
    @Excel(name = "流水号")
    private String flowNo;

    @Excel(name = "卡类型")
    private String carType;

    @Excel(name = "商户订单号")
    private String merchantOrderNo;

    /**
     * Kept separate from merchantOrderNo; both take part in equality, so a row is matched on the
     * pair, not on either one alone.
     */
    @Excel(name = "银商订单号")
    private String bankOrderNo;

    /**
     * Only meaningful for rows that carry a refund order number; otherwise it is whatever the cell
     * held, often null or empty.
     */
    @Excel(name = "退货订单号")
    private String refundOrderNo;

    /**
     * Another amount stored as text; see tradeAmount for how equality treats differently written
     * numbers.
     */
    @Excel(name = "实际支付金额")
    private String payAmount;

    @Excel(name = "备注")
    private String remark;

    /**
     * Free-text column copied as is, so its content affects equals and hashCode just like the key
     * columns.
     */
    @Excel(name = "付款附言")
    private String payPostscript;

    /**
     * The three discount amounts (wallet, merchant, other) are separate Strings; summing them
     * requires parsing each one and deciding how null should count.
     */
    @Excel(name = "钱包优惠金额")
    private String walletDiscountsAmount;

    @Excel(name = "商户优惠金额")
    private String merchantDiscountsAmount;

    @Excel(name = "发卡行")
    private String issuingBank;

    @Excel(name = "支付方式")
    private String payWay;

    @Excel(name = "分店简称")
    private String branchShortName;

    @Excel(name = "其他优惠金额")
    private String otherDiscountsAmount;

    /**
     * Installment values are Strings too, so a count such as "3" is not checked as a number in
     * this class.
     */
    @Excel(name = "分期期数")
    private String installmentNum;

    @Excel(name = "分期手续费")
    private String installmentFee;

    @Excel(name = "分期服务方")
    private String installmentServer;

    @Excel(name = "分期利息方")
    private String installmentCustomer;

    @Excel(name = "子订单号")
    private String childOrderNo;

    /**
     * Last field in declaration order; equals, hashCode and toString all end with it, so a new
     * field appended after it must be appended to each of them as well.
     */
    @Excel(name = "受理渠道")
    private String acceptChannel;

    /**
     * Getters return the stored field directly; equals, hashCode and toString read every value
     * through them.
     */
    public String getFileName() {
        return fileName;
    }

    public String getClearDate() {
        return clearDate;
    }

    /**
     * Returns the stored Date object itself, so a caller who mutates it changes this row's
     * equality and hash; never mutate it while the row sits in a hash-based collection.
     */
    public Date getTradeDate() {
        return tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getClearAmount() {
        return clearAmount;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayPostscript() {
        return payPostscript;
    }

    public String getWalletDiscountsAmount() {
        return walletDiscountsAmount;
    }

    public String getMerchantDiscountsAmount() {
        return merchantDiscountsAmount;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getBranchShortName() {
        return branchShortName;
    }

    public String getOtherDiscountsAmount() {
        return otherDiscountsAmount;
    }

    public String getInstallmentNum() {
        return installmentNum;
    }

    public String getInstallmentFee() {
        return installmentFee;
    }

    public String getInstallmentServer() {
        return installmentServer;
    }

    public String getInstallmentCustomer() {
        return installmentCustomer;
    }

    public String getChildOrderNo() {
        return childOrderNo;
    }

    public String getAcceptChannel() {
        return acceptChannel;
    }

    /**
     * Only way fileName gets a value, since no column is bound to it; set it before the row is put
     * into any hash-based collection.
     */
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setClearDate(final String clearDate) {
        this.clearDate = clearDate;
    }

    /**
     * Stores the passed reference itself, so later changes to that Date object show through this
     * row.
     */
    public void setTradeDate(final Date tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setCarNo(final String carNo) {
        this.carNo = carNo;
    }

    public void setTradeType(final String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeAmount(final String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTerminalNo(final String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setClearAmount(final String clearAmount) {
        this.clearAmount = clearAmount;
    }

    public void setFeeAmount(final String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setReferenceNo(final String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setFlowNo(final String flowNo) {
        this.flowNo = flowNo;
    }

    public void setCarType(final String carType) {
        this.carType = carType;
    }

    public void setMerchantOrderNo(final String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public void setBankOrderNo(final String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public void setRefundOrderNo(final String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setPayAmount(final String payAmount) {
        this.payAmount = payAmount;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPayPostscript(final String payPostscript) {
        this.payPostscript = payPostscript;
    }

    public void setWalletDiscountsAmount(final String walletDiscountsAmount) {
        this.walletDiscountsAmount = walletDiscountsAmount;
    }

    public void setMerchantDiscountsAmount(final String merchantDiscountsAmount) {
        this.merchantDiscountsAmount = merchantDiscountsAmount;
    }

    public void setIssuingBank(final String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public void setPayWay(final String payWay) {
        this.payWay = payWay;
    }

    public void setBranchShortName(final String branchShortName) {
        this.branchShortName = branchShortName;
    }

    public void setOtherDiscountsAmount(final String otherDiscountsAmount) {
        this.otherDiscountsAmount = otherDiscountsAmount;
    }

    public void setInstallmentNum(final String installmentNum) {
        this.installmentNum = installmentNum;
    }

    public void setInstallmentFee(final String installmentFee) {
        this.installmentFee = installmentFee;
    }

    public void setInstallmentServer(final String installmentServer) {
        this.installmentServer = installmentServer;
    }

    public void setInstallmentCustomer(final String installmentCustomer) {
        this.installmentCustomer = installmentCustomer;
    }

    public void setChildOrderNo(final String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }

    public void setAcceptChannel(final String acceptChannel) {
        this.acceptChannel = acceptChannel;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, which also skips the 31 field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof CupTradeFlowExcelVo)) return false;
        final CupTradeFlowExcelVo other = (CupTradeFlowExcelVo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        // Each field uses the same null-safe test: two nulls count as equal, one null against a
        // value is unequal, otherwise the values' own equals decides; the first mismatch returns
        // false.
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
            return false;
        final Object this$clearDate = this.getClearDate();
        final Object other$clearDate = other.getClearDate();
        if (this$clearDate == null ? other$clearDate != null : !this$clearDate.equals(other$clearDate))
            return false;
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        // Date.equals compares the millisecond value, so two dates on the same day but at
        // different times are unequal.
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate))
            return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime))
            return false;
        final Object this$carNo = this.getCarNo();
        final Object other$carNo = other.getCarNo();
        if (this$carNo == null ? other$carNo != null : !this$carNo.equals(other$carNo)) return false;
        final Object this$tradeType = this.getTradeType();
        final Object other$tradeType = other.getTradeType();
        if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType))
            return false;
        final Object this$tradeAmount = this.getTradeAmount();
        final Object other$tradeAmount = other.getTradeAmount();
        // String.equals is exact, case-sensitive and whitespace-sensitive, so "10.00" against
        // "10.0" returns false here.
        if (this$tradeAmount == null ? other$tradeAmount != null : !this$tradeAmount.equals(other$tradeAmount))
            return false;
        final Object this$terminalNo = this.getTerminalNo();
        final Object other$terminalNo = other.getTerminalNo();
        if (this$terminalNo == null ? other$terminalNo != null : !this$terminalNo.equals(other$terminalNo))
            return false;
        final Object this$clearAmount = this.getClearAmount();
        final Object other$clearAmount = other.getClearAmount();
        if (this$clearAmount == null ? other$clearAmount != null : !this$clearAmount.equals(other$clearAmount))
            return false;
        final Object this$feeAmount = this.getFeeAmount();
        final Object other$feeAmount = other.getFeeAmount();
        if (this$feeAmount == null ? other$feeAmount != null : !this$feeAmount.equals(other$feeAmount))
            return false;
        final Object this$referenceNo = this.getReferenceNo();
        final Object other$referenceNo = other.getReferenceNo();
        if (this$referenceNo == null ? other$referenceNo != null : !this$referenceNo.equals(other$referenceNo))
            return false;
        final Object this$flowNo = this.getFlowNo();
        final Object other$flowNo = other.getFlowNo();
        if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo)) return false;
        final Object this$carType = this.getCarType();
        final Object other$carType = other.getCarType();
        if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) return false;
        final Object this$merchantOrderNo = this.getMerchantOrderNo();
        final Object other$merchantOrderNo = other.getMerchantOrderNo();
        if (this$merchantOrderNo == null ? other$merchantOrderNo != null : !this$merchantOrderNo.equals(other$merchantOrderNo))
            return false;
        final Object this$bankOrderNo = this.getBankOrderNo();
        final Object other$bankOrderNo = other.getBankOrderNo();
        if (this$bankOrderNo == null ? other$bankOrderNo != null : !this$bankOrderNo.equals(other$bankOrderNo))
            return false;
        final Object this$refundOrderNo = this.getRefundOrderNo();
        final Object other$refundOrderNo = other.getRefundOrderNo();
        if (this$refundOrderNo == null ? other$refundOrderNo != null : !this$refundOrderNo.equals(other$refundOrderNo))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$payPostscript = this.getPayPostscript();
        final Object other$payPostscript = other.getPayPostscript();
        if (this$payPostscript == null ? other$payPostscript != null : !this$payPostscript.equals(other$payPostscript))
            return false;
        final Object this$walletDiscountsAmount = this.getWalletDiscountsAmount();
        final Object other$walletDiscountsAmount = other.getWalletDiscountsAmount();
        if (this$walletDiscountsAmount == null ? other$walletDiscountsAmount != null : !this$walletDiscountsAmount.equals(other$walletDiscountsAmount))
            return false;
        final Object this$merchantDiscountsAmount = this.getMerchantDiscountsAmount();
        final Object other$merchantDiscountsAmount = other.getMerchantDiscountsAmount();
        if (this$merchantDiscountsAmount == null ? other$merchantDiscountsAmount != null : !this$merchantDiscountsAmount.equals(other$merchantDiscountsAmount))
            return false;
        final Object this$issuingBank = this.getIssuingBank();
        final Object other$issuingBank = other.getIssuingBank();
        if (this$issuingBank == null ? other$issuingBank != null : !this$issuingBank.equals(other$issuingBank))
            return false;
        final Object this$payWay = this.getPayWay();
        final Object other$payWay = other.getPayWay();
        if (this$payWay == null ? other$payWay != null : !this$payWay.equals(other$payWay)) return false;
        final Object this$branchShortName = this.getBranchShortName();
        final Object other$branchShortName = other.getBranchShortName();
        if (this$branchShortName == null ? other$branchShortName != null : !this$branchShortName.equals(other$branchShortName))
            return false;
        final Object this$otherDiscountsAmount = this.getOtherDiscountsAmount();
        final Object other$otherDiscountsAmount = other.getOtherDiscountsAmount();
        if (this$otherDiscountsAmount == null ? other$otherDiscountsAmount != null : !this$otherDiscountsAmount.equals(other$otherDiscountsAmount))
            return false;
        final Object this$installmentNum = this.getInstallmentNum();
        final Object other$installmentNum = other.getInstallmentNum();
        if (this$installmentNum == null ? other$installmentNum != null : !this$installmentNum.equals(other$installmentNum))
            return false;
        final Object this$installmentFee = this.getInstallmentFee();
        final Object other$installmentFee = other.getInstallmentFee();
        if (this$installmentFee == null ? other$installmentFee != null : !this$installmentFee.equals(other$installmentFee))
            return false;
        final Object this$installmentServer = this.getInstallmentServer();
        final Object other$installmentServer = other.getInstallmentServer();
        if (this$installmentServer == null ? other$installmentServer != null : !this$installmentServer.equals(other$installmentServer))
            return false;
        final Object this$installmentCustomer = this.getInstallmentCustomer();
        final Object other$installmentCustomer = other.getInstallmentCustomer();
        if (this$installmentCustomer == null ? other$installmentCustomer != null : !this$installmentCustomer.equals(other$installmentCustomer))
            return false;
        final Object this$childOrderNo = this.getChildOrderNo();
        final Object other$childOrderNo = other.getChildOrderNo();
        if (this$childOrderNo == null ? other$childOrderNo != null : !this$childOrderNo.equals(other$childOrderNo))
            return false;
        final Object this$acceptChannel = this.getAcceptChannel();
        final Object other$acceptChannel = other.getAcceptChannel();
        if (this$acceptChannel == null ? other$acceptChannel != null : !this$acceptChannel.equals(other$acceptChannel))
            return false;
        // Reached only when all 31 fields matched under the null-safe rule.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass adding fields would override
     * this to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CupTradeFlowExcelVo;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running result as result*59 plus the field hash, so the same
        // values in a different field order give a different hash.
        final int PRIME = 59;
        int result = 1;
        final Object $fileName = this.getFileName();
        // A null field adds the fixed 43; for an all-null row the first step gives 1*59+43 = 102
        // and the second 102*59+43 = 6061, and later steps wrap around in int arithmetic without
        // error.
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $clearDate = this.getClearDate();
        result = result * PRIME + ($clearDate == null ? 43 : $clearDate.hashCode());
        final Object $tradeDate = this.getTradeDate();
        // Uses Date.hashCode, which derives from the millisecond value, matching how equals
        // compares tradeDate, so equal rows give equal hashes.
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        final Object $carNo = this.getCarNo();
        result = result * PRIME + ($carNo == null ? 43 : $carNo.hashCode());
        final Object $tradeType = this.getTradeType();
        result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
        final Object $tradeAmount = this.getTradeAmount();
        result = result * PRIME + ($tradeAmount == null ? 43 : $tradeAmount.hashCode());
        final Object $terminalNo = this.getTerminalNo();
        result = result * PRIME + ($terminalNo == null ? 43 : $terminalNo.hashCode());
        final Object $clearAmount = this.getClearAmount();
        result = result * PRIME + ($clearAmount == null ? 43 : $clearAmount.hashCode());
        final Object $feeAmount = this.getFeeAmount();
        result = result * PRIME + ($feeAmount == null ? 43 : $feeAmount.hashCode());
        final Object $referenceNo = this.getReferenceNo();
        result = result * PRIME + ($referenceNo == null ? 43 : $referenceNo.hashCode());
        final Object $flowNo = this.getFlowNo();
        result = result * PRIME + ($flowNo == null ? 43 : $flowNo.hashCode());
        final Object $carType = this.getCarType();
        result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
        final Object $merchantOrderNo = this.getMerchantOrderNo();
        result = result * PRIME + ($merchantOrderNo == null ? 43 : $merchantOrderNo.hashCode());
        final Object $bankOrderNo = this.getBankOrderNo();
        result = result * PRIME + ($bankOrderNo == null ? 43 : $bankOrderNo.hashCode());
        final Object $refundOrderNo = this.getRefundOrderNo();
        result = result * PRIME + ($refundOrderNo == null ? 43 : $refundOrderNo.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $payPostscript = this.getPayPostscript();
        result = result * PRIME + ($payPostscript == null ? 43 : $payPostscript.hashCode());
        final Object $walletDiscountsAmount = this.getWalletDiscountsAmount();
        result = result * PRIME + ($walletDiscountsAmount == null ? 43 : $walletDiscountsAmount.hashCode());
        final Object $merchantDiscountsAmount = this.getMerchantDiscountsAmount();
        result = result * PRIME + ($merchantDiscountsAmount == null ? 43 : $merchantDiscountsAmount.hashCode());
        final Object $issuingBank = this.getIssuingBank();
        result = result * PRIME + ($issuingBank == null ? 43 : $issuingBank.hashCode());
        final Object $payWay = this.getPayWay();
        result = result * PRIME + ($payWay == null ? 43 : $payWay.hashCode());
        final Object $branchShortName = this.getBranchShortName();
        result = result * PRIME + ($branchShortName == null ? 43 : $branchShortName.hashCode());
        final Object $otherDiscountsAmount = this.getOtherDiscountsAmount();
        result = result * PRIME + ($otherDiscountsAmount == null ? 43 : $otherDiscountsAmount.hashCode());
        final Object $installmentNum = this.getInstallmentNum();
        result = result * PRIME + ($installmentNum == null ? 43 : $installmentNum.hashCode());
        final Object $installmentFee = this.getInstallmentFee();
        result = result * PRIME + ($installmentFee == null ? 43 : $installmentFee.hashCode());
        final Object $installmentServer = this.getInstallmentServer();
        result = result * PRIME + ($installmentServer == null ? 43 : $installmentServer.hashCode());
        final Object $installmentCustomer = this.getInstallmentCustomer();
        result = result * PRIME + ($installmentCustomer == null ? 43 : $installmentCustomer.hashCode());
        final Object $childOrderNo = this.getChildOrderNo();
        result = result * PRIME + ($childOrderNo == null ? 43 : $childOrderNo.hashCode());
        final Object $acceptChannel = this.getAcceptChannel();
        // Ends with the same field as equals; both must cover the same set of fields for equal
        // objects to keep equal hashes.
        result = result * PRIME + ($acceptChannel == null ? 43 : $acceptChannel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all 31 fields in declaration order, printing null for unset ones and Date.toString
        // for tradeDate, so the text does not use the sheet's date pattern.
        return "CupTradeFlowExcelVo(fileName=" + this.getFileName() + ", clearDate=" + this.getClearDate() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", carNo=" + this.getCarNo() + ", tradeType=" + this.getTradeType() + ", tradeAmount=" + this.getTradeAmount() + ", terminalNo=" + this.getTerminalNo() + ", clearAmount=" + this.getClearAmount() + ", feeAmount=" + this.getFeeAmount() + ", referenceNo=" + this.getReferenceNo() + ", flowNo=" + this.getFlowNo() + ", carType=" + this.getCarType() + ", merchantOrderNo=" + this.getMerchantOrderNo() + ", bankOrderNo=" + this.getBankOrderNo() + ", refundOrderNo=" + this.getRefundOrderNo() + ", payAmount=" + this.getPayAmount() + ", remark=" + this.getRemark() + ", payPostscript=" + this.getPayPostscript() + ", walletDiscountsAmount=" + this.getWalletDiscountsAmount() + ", merchantDiscountsAmount=" + this.getMerchantDiscountsAmount() + ", issuingBank=" + this.getIssuingBank() + ", payWay=" + this.getPayWay() + ", branchShortName=" + this.getBranchShortName() + ", otherDiscountsAmount=" + this.getOtherDiscountsAmount() + ", installmentNum=" + this.getInstallmentNum() + ", installmentFee=" + this.getInstallmentFee() + ", installmentServer=" + this.getInstallmentServer() + ", installmentCustomer=" + this.getInstallmentCustomer() + ", childOrderNo=" + this.getChildOrderNo() + ", acceptChannel=" + this.getAcceptChannel() + ")";
    }
}
