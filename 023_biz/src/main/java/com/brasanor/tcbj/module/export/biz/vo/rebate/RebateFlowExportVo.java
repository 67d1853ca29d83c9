/*
 * Holds one rebate-account flow entry for an EasyPOI Excel export and for Swagger model docs.
 * Fields with @Excel become columns; type and expiredTime have no @Excel and are carried but not
 * exported. The type column's label comes from typeName, which getTypeName derives on each call
 * from the numeric type code via RebateTypeEnum and stores back. So set type before reading
 * typeName; a matching code overrides any name set directly.
 */
package com.brasanor.tcbj.module.export.biz.vo.rebate;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 返利明细
 */
public class RebateFlowExportVo {

    @Excel(name = "折扣账户编号")
    @ApiModelProperty(name = "rebateAccountNo", value = "折扣账户编号")
    private String rebateAccountNo;

    @Excel(name = "客户编号")
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称")
    @ApiModelProperty(name = "userName", value = "客户名称")
    private String userName;

    /**
     * Both amount columns hold BigDecimal values in yuan, per their headers, so no precision is
     * lost between the data source and the cell.
     */
    @Excel(name = "变动金额(元)")
    @ApiModelProperty(name = "changeAmount", value = "变动金额(元)")
    private BigDecimal changeAmount;

    @Excel(name = "变动后余额(元)")
    @ApiModelProperty(name = "balanceSnapshot", value = "变动后余额(元)")
    private BigDecimal balanceSnapshot;
    /**
     * 此字段为枚举类编号
     * 见 RebateTypeEnum
     */
    private String type;

    /**
     * A stored value here survives only while type is empty or has no matching enum entry, because
     * getTypeName overwrites it otherwise.
     */
    @Excel(name = "类型")
    @ApiModelProperty(name = "typeName", value = "类型")
    private String typeName;

    /**
     * The format pattern shows the time to the second in 24-hour form.
     */
    @Excel(name = "发生时间", format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "createTime", value = "发生时间")
    private Date createTime;

    @Excel(name = "关联单据")
    @ApiModelProperty(name = "businessNo", value = "关联单据")
    private String businessNo;

    private Date expiredTime;

    @Excel(name = "备注")
    private String remark;

    @Excel(name = "所属商家")
    private String organizationName;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reading the name also writes the field. For example, type "2" is parsed to 2 and passed to
     * RebateTypeEnum.getByCode; if an entry is found, its description replaces typeName.
     */
    public String getTypeName() {
        // isNotEmpty skips null and "", but a non-numeric value such as "abc" or " " makes
        // Integer.valueOf throw NumberFormatException.
        if (StringUtils.isNotEmpty(type)) {
            RebateTypeEnum byCode = RebateTypeEnum.getByCode(Integer.valueOf(type));
            // If there is no enum entry for the code, typeName keeps whatever was set before,
            // which may be null.
            if(null != byCode){
                this.typeName = byCode.getDesc();
            }
        }
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public BigDecimal getBalanceSnapshot() {
        return balanceSnapshot;
    }

    public void setBalanceSnapshot(BigDecimal balanceSnapshot) {
        this.balanceSnapshot = balanceSnapshot;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
}
