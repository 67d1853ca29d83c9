/*
 * Shapes one row of the ordering-allowance export. When easypoi writes the sheet, each field's
 * @Excel name becomes a column header. Per customer and month, a row gives the carried-over,
 * monthly, used, remaining and total allowance in yuan, plus two text columns. All fields are
 * plain values filled before export, and none is derived from another here, so callers must keep
 * the amounts consistent.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel(value = "ItemAmountExportVO", description = "订货额度导出详情")
public class ItemAmountExportDto extends BaseRespDto {

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称")
    private String customerName;

    /**
     * Year and month held as a String and written to the sheet exactly as given, with no date
     * formatting applied.
     */
    @Excel(name = "年月份")
    private String amountTime;

    @Excel(name = "上月结转额度(元)")
    private BigDecimal monthSettleAmount;

    @Excel(name = "月订货额度(元)")
    private BigDecimal monthAmount;

    @Excel(name = "已用额度(元)")
    private BigDecimal usedAmount;

    @Excel(name = "剩余额度(元)")
    private BigDecimal surplusAmount;

    /**
     * Set directly rather than summed from the other amount fields in this class.
     */
    @Excel(name = "总额度(元)")
    private BigDecimal allAmount;

    /**
     * Already display text rather than a code, so the caller converts any flag into the wording
     * shown in the sheet; status below works the same way.
     */
    @Excel(name = "是否跨月结")
    private String isMonthSettle;

    @Excel(name = "生效状态")
    private String status;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public BigDecimal getMonthSettleAmount() {
        return monthSettleAmount;
    }

    public void setMonthSettleAmount(BigDecimal monthSettleAmount) {
        this.monthSettleAmount = monthSettleAmount;
    }

    public BigDecimal getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(BigDecimal monthAmount) {
        this.monthAmount = monthAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public String getIsMonthSettle() {
        return isMonthSettle;
    }

    public void setIsMonthSettle(String isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
