/*
 * Maps one row of op_external_api_request_log to a mutable bean with eleven declared columns.
 * Compared with ExternalApiInLogEo, it carries no order number, order type, ywzx fields or mq
 * response. Values are set and read through plain accessors without checks. equals, hashCode and
 * toString all cover exactly these eleven fields through the getters and never BaseEo state, so
 * they must be edited together when a column is added.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Table and ShardingColumn follow the same pattern as ExternalApiInLogEo: create_time is named as
 * the sharding column but is not declared among this class's own fields.
 */
@Table(name = "op_external_api_request_log")
@ShardingColumn(name = "create_time")
public class ExternalApiRequestLogEo extends BaseEo {

    /**
     * The Column strings decide the database column for each field. For example, systenRetry maps
     * to systen_retry, so renaming the Java field alone does not move the data.
     */
    @Column(name = "third_system")
    private String thirdSystem;

    @Column(name = "third_system_name")
    private String thirdSystemName;

    @Column(name = "sign")
    private String sign;

    @Column(name = "api_explained")
    private String apiExplained;

    @Column(name = "response_code")
    private String responseCode;

    @Column(name = "response_message")
    private String responseMessage;

    @Column(name = "response_param")
    private String responseParam;

    @Column(name = "request_param")
    private String requestParam;

    @Column(name = "exception_msg")
    private String exceptionMsg;

    /**
     * Both retry counters are Integer, so null means unset and stays distinct from 0 in equality
     * and hashing.
     */
    @Column(name = "systen_retry")
    private Integer systenRetry;

    @Column(name = "retrys")
    private Integer retrys;

    /**
     * Getters hand back the stored values as they are, null included.
     */
    public String getThirdSystem() {
        return thirdSystem;
    }

    public String getThirdSystemName() {
        return thirdSystemName;
    }

    public String getSign() {
        return sign;
    }

    public String getApiExplained() {
        return apiExplained;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public Integer getSystenRetry() {
        return systenRetry;
    }

    public Integer getRetrys() {
        return retrys;
    }

    /**
     * Setters accept any value, null and empty strings included, and store it without conversion.
     */
    public void setThirdSystem(String thirdSystem) {
        this.thirdSystem = thirdSystem;
    }

    public void setThirdSystemName(String thirdSystemName) {
        this.thirdSystemName = thirdSystemName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setApiExplained(String apiExplained) {
        this.apiExplained = apiExplained;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    public void setSystenRetry(Integer systenRetry) {
        this.systenRetry = systenRetry;
    }

    public void setRetrys(Integer retrys) {
        this.retrys = retrys;
    }

    /**
     * Returns true for the same reference and false for anything that is not an
     * ExternalApiRequestLogEo. It then compares the two counters and nine strings in turn with
     * null-safe equality, stopping at the first mismatch. An ExternalApiInLogEo never equals an
     * instance of this class, since neither type is a subclass of the other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExternalApiRequestLogEo)) return false;
        final ExternalApiRequestLogEo other = (ExternalApiRequestLogEo) o;
        // Delegating to other.canEqual lets a subclass refuse the comparison, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$systenRetry = this.getSystenRetry();
        final Object other$systenRetry = other.getSystenRetry();
        if (this$systenRetry == null ? other$systenRetry != null : !this$systenRetry.equals(other$systenRetry))
            return false;
        final Object this$retrys = this.getRetrys();
        final Object other$retrys = other.getRetrys();
        if (this$retrys == null ? other$retrys != null : !this$retrys.equals(other$retrys)) return false;
        final Object this$thirdSystem = this.getThirdSystem();
        final Object other$thirdSystem = other.getThirdSystem();
        if (this$thirdSystem == null ? other$thirdSystem != null : !this$thirdSystem.equals(other$thirdSystem))
            return false;
        final Object this$thirdSystemName = this.getThirdSystemName();
        final Object other$thirdSystemName = other.getThirdSystemName();
        if (this$thirdSystemName == null ? other$thirdSystemName != null : !this$thirdSystemName.equals(other$thirdSystemName))
            return false;
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        final Object this$apiExplained = this.getApiExplained();
        final Object other$apiExplained = other.getApiExplained();
        if (this$apiExplained == null ? other$apiExplained != null : !this$apiExplained.equals(other$apiExplained))
            return false;
        final Object this$responseCode = this.getResponseCode();
        final Object other$responseCode = other.getResponseCode();
        if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
            return false;
        final Object this$responseMessage = this.getResponseMessage();
        final Object other$responseMessage = other.getResponseMessage();
        if (this$responseMessage == null ? other$responseMessage != null : !this$responseMessage.equals(other$responseMessage))
            return false;
        final Object this$responseParam = this.getResponseParam();
        final Object other$responseParam = other.getResponseParam();
        if (this$responseParam == null ? other$responseParam != null : !this$responseParam.equals(other$responseParam))
            return false;
        final Object this$requestParam = this.getRequestParam();
        final Object other$requestParam = other.getRequestParam();
        if (this$requestParam == null ? other$requestParam != null : !this$requestParam.equals(other$requestParam))
            return false;
        final Object this$exceptionMsg = this.getExceptionMsg();
        final Object other$exceptionMsg = other.getExceptionMsg();
        if (this$exceptionMsg == null ? other$exceptionMsg != null : !this$exceptionMsg.equals(other$exceptionMsg))
            return false;
        // Every declared field matched.
        return true;
    }

    /**
     * Override this in any subclass that adds fields, alongside equals and hashCode.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExternalApiRequestLogEo;
    }

    /**
     * Starts at 1 and, for each of the eleven fields, computes result = result * 59 + hash, with
     * 43 standing in for null. An instance with every field null therefore hashes to 1 * 59 + 43 =
     * 102 after the first field and 102 * 59 + 43 = 6061 after the second, continuing the same
     * way. The field order matches equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $systenRetry = this.getSystenRetry();
        result = result * PRIME + ($systenRetry == null ? 43 : $systenRetry.hashCode());
        final Object $retrys = this.getRetrys();
        result = result * PRIME + ($retrys == null ? 43 : $retrys.hashCode());
        final Object $thirdSystem = this.getThirdSystem();
        result = result * PRIME + ($thirdSystem == null ? 43 : $thirdSystem.hashCode());
        final Object $thirdSystemName = this.getThirdSystemName();
        result = result * PRIME + ($thirdSystemName == null ? 43 : $thirdSystemName.hashCode());
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        final Object $apiExplained = this.getApiExplained();
        result = result * PRIME + ($apiExplained == null ? 43 : $apiExplained.hashCode());
        final Object $responseCode = this.getResponseCode();
        result = result * PRIME + ($responseCode == null ? 43 : $responseCode.hashCode());
        final Object $responseMessage = this.getResponseMessage();
        result = result * PRIME + ($responseMessage == null ? 43 : $responseMessage.hashCode());
        final Object $responseParam = this.getResponseParam();
        result = result * PRIME + ($responseParam == null ? 43 : $responseParam.hashCode());
        final Object $requestParam = this.getRequestParam();
        result = result * PRIME + ($requestParam == null ? 43 : $requestParam.hashCode());
        final Object $exceptionMsg = this.getExceptionMsg();
        result = result * PRIME + ($exceptionMsg == null ? 43 : $exceptionMsg.hashCode());
        return result;
    }

    /**
     * Lists the eleven declared fields by name and value, printing null for unset ones and
     * including the full request and response text.
     */
    @Override
    public String toString() {
        return "ExternalApiRequestLogEo(thirdSystem=" + this.getThirdSystem() + ", thirdSystemName=" + this.getThirdSystemName() + ", sign=" + this.getSign() + ", apiExplained=" + this.getApiExplained() + ", responseCode=" + this.getResponseCode() + ", responseMessage=" + this.getResponseMessage() + ", responseParam=" + this.getResponseParam() + ", requestParam=" + this.getRequestParam() + ", exceptionMsg=" + this.getExceptionMsg() + ", systenRetry=" + this.getSystenRetry() + ", retrys=" + this.getRetrys() + ")";
    }
}
