/*
 * Describes the outcome of a query for a returned remittance on a withdrawal. A Y or N flag says
 * whether a return exists, followed by the return's date, time, amount and reason, then the
 * original withdrawal's serial number, date and amount. Fields are set and read through plain
 * accessors. The two amounts are BigDecimal values in yuan, while dates and times stay strings.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 *   e管家退汇结果返回对象
 * </p>
 *
 */
@ApiModel(value = "CiticReturnResultQueryResDto",description = "e管家退汇结果返回对象")
public class CiticReturnResultQueryResDto extends BaseVo {

    /**
     * 是否有退汇记录
     */
    @ApiModelProperty(name = "returnFlag", value = "是否有退汇记录，Y 有退汇记录 N 暂无")
    private String returnFlag;

    /**
     * 用户编号
     */
    @ApiModelProperty(name = "userId", value = "用户编号 平台提现时，为平台商户号")
    private String userId;

    /**
     * 退汇日期
     */
    @ApiModelProperty(name = "returnDt", value = "退汇日期")
    private String returnDt;

    /**
     * 退汇时间
     */
    @ApiModelProperty(name = "returnTm", value = "退汇时间")
    private String returnTm;

    /**
     * 退汇金额
     */
    @ApiModelProperty(name = "returnAmt", value = "退汇金额 元")
    private BigDecimal returnAmt;

    /**
     * 退汇原因
     */
    @ApiModelProperty(name = "returnReason", value = "退汇原因")
    private String returnReason;

    /**
     * 提现流水号
     */
    @ApiModelProperty(name = "bussId", value = "提现流水号")
    private String bussId;

    /**
     * 提现日期
     */
    @ApiModelProperty(name = "withDt", value = "提现日期")
    private String withDt;

    /**
     * 提现金额
     */
    @ApiModelProperty(name = "withAmt", value = "提现金额 元")
    private BigDecimal withAmt;

    /**
     * Read this Y or N flag first: the return date, time, amount and reason describe a returned
     * remittance, and the flag reports one only when it is Y.
     */
    public String getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReturnDt() {
        return returnDt;
    }

    public void setReturnDt(String returnDt) {
        this.returnDt = returnDt;
    }

    public String getReturnTm() {
        return returnTm;
    }

    public void setReturnTm(String returnTm) {
        this.returnTm = returnTm;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller change this
     * amount. The unit is yuan, not cents.
     */
    public BigDecimal getReturnAmt() {
        return returnAmt;
    }

    public void setReturnAmt(BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    /**
     * The withdrawal serial number, date and amount identify the original withdrawal that was sent
     * back, so a return can be matched to it.
     */
    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getWithDt() {
        return withDt;
    }

    public void setWithDt(String withDt) {
        this.withDt = withDt;
    }

    public BigDecimal getWithAmt() {
        return withAmt;
    }

    public void setWithAmt(BigDecimal withAmt) {
        this.withAmt = withAmt;
    }
}
