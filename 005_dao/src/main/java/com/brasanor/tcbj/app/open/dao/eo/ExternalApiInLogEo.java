/*
 * Maps one row of the op_external_api_in_log table to a mutable bean whose sixteen declared fields
 * each carry a column name, plus whatever BaseEo contributes. Callers fill the object through the
 * setters and read it back through the getters, and nothing here validates or transforms a value.
 * equals, hashCode and toString are all built from the same sixteen declared fields, read through
 * the getters, so BaseEo state plays no part in them. Adding or removing a field means updating
 * all three methods together.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The javax.persistence Table annotation binds the class to op_external_api_in_log. The
 * ShardingColumn annotation names create_time, which is not one of the columns declared in this
 * class.
 */
@Table(name = "op_external_api_in_log")
@ShardingColumn(name = "create_time")
public class ExternalApiInLogEo extends BaseEo {

    /**
     * Each field below is mapped by its Column annotation, so the annotation string fixes the
     * column name, not the Java field name. Renaming a field leaves its column unchanged, while
     * editing the string changes which column is read and written.
     */
    @Column(name = "third_system")
    private String thirdSystem;

    @Column(name = "third_system_name")
    private String thirdSystemName;

    /**
     * Kept as a plain string; this class neither computes nor checks it.
     */
    @Column(name = "sign")
    private String sign;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_type")
    private String orderType;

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

    /**
     * ywzxResponseCode and ywzxResponse are separate from responseCode and responseMessage and are
     * stored and compared independently of them.
     */
    @Column(name = "ywzx_response_code")
    private String ywzxResponseCode;

    @Column(name = "ywzx_response")
    private String ywzxResponse;

    @Column(name = "exception_msg")
    private String exceptionMsg;

    /**
     * Both counters are boxed Integer values, so an unset count is null rather than zero. equals
     * and hashCode treat null as a value of its own, distinct from 0.
     */
    @Column(name = "systen_retry")
    private Integer systenRetry;

    @Column(name = "retrys")
    private Integer retrys;

    /**
     * The column string is written as mq_Response with a capital R. Whether the database matches
     * it case-sensitively depends on the database, so keep the string exactly as it is.
     */
    @Column(name = "mq_Response")
    private String mqResponse;

    /**
     * Getters return the stored references directly with no defaulting, so any field never set
     * reads as null.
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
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

    public String getYwzxResponseCode() {
        return ywzxResponseCode;
    }

    public String getYwzxResponse() {
        return ywzxResponse;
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

    public String getMqResponse() {
        return mqResponse;
    }

    /**
     * Setters store the argument as given, accepting null and empty strings. No length or format
     * check happens before the value reaches the column.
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public void setYwzxResponseCode(String ywzxResponseCode) {
        this.ywzxResponseCode = ywzxResponseCode;
    }

    public void setYwzxResponse(String ywzxResponse) {
        this.ywzxResponse = ywzxResponse;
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

    public void setMqResponse(String mqResponse) {
        this.mqResponse = mqResponse;
    }

    /**
     * Compares field by field through the getters and returns false at the first difference. Two
     * nulls count as equal, and a null never equals a non-null. Only the sixteen fields declared
     * here take part, because super.equals is never called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExternalApiInLogEo)) return false;
        final ExternalApiInLogEo other = (ExternalApiInLogEo) o;
        // Asking the other object's canEqual keeps equality symmetric. If a subclass overrides
        // canEqual to accept only its own type, comparing a plain instance with it returns false
        // in both directions.
        if (!other.canEqual(this)) return false;
        // The two Integer counters are compared before the strings, in the same order that
        // hashCode folds them in. Integer.equals compares values, so two separate Integer objects
        // holding 3 match.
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
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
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
        final Object this$ywzxResponseCode = this.getYwzxResponseCode();
        final Object other$ywzxResponseCode = other.getYwzxResponseCode();
        if (this$ywzxResponseCode == null ? other$ywzxResponseCode != null : !this$ywzxResponseCode.equals(other$ywzxResponseCode))
            return false;
        final Object this$ywzxResponse = this.getYwzxResponse();
        final Object other$ywzxResponse = other.getYwzxResponse();
        if (this$ywzxResponse == null ? other$ywzxResponse != null : !this$ywzxResponse.equals(other$ywzxResponse))
            return false;
        final Object this$exceptionMsg = this.getExceptionMsg();
        final Object other$exceptionMsg = other.getExceptionMsg();
        if (this$exceptionMsg == null ? other$exceptionMsg != null : !this$exceptionMsg.equals(other$exceptionMsg))
            return false;
        final Object this$mqResponse = this.getMqResponse();
        final Object other$mqResponse = other.getMqResponse();
        if (this$mqResponse == null ? other$mqResponse != null : !this$mqResponse.equals(other$mqResponse)) return false;
        // Reached only when every declared field matched, counting two nulls as a match.
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds state should override it together with equals and
     * hashCode so that mixed comparisons stay false.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExternalApiInLogEo;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for null. For example,
     * with systenRetry 2 and retrys null, the first two steps give 1 * 59 + 2 = 61 and then 61 *
     * 59 + 43 = 3642. The int arithmetic wraps silently on overflow, which does no harm to a hash.
     * It covers the same fields as equals, so equal objects always get equal hashes.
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
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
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
        final Object $ywzxResponseCode = this.getYwzxResponseCode();
        result = result * PRIME + ($ywzxResponseCode == null ? 43 : $ywzxResponseCode.hashCode());
        final Object $ywzxResponse = this.getYwzxResponse();
        result = result * PRIME + ($ywzxResponse == null ? 43 : $ywzxResponse.hashCode());
        final Object $exceptionMsg = this.getExceptionMsg();
        result = result * PRIME + ($exceptionMsg == null ? 43 : $exceptionMsg.hashCode());
        final Object $mqResponse = this.getMqResponse();
        result = result * PRIME + ($mqResponse == null ? 43 : $mqResponse.hashCode());
        return result;
    }

    /**
     * Concatenates every declared field in declaration order, printing null for unset ones.
     * Request and response bodies are included in full, so the output is as long as those strings.
     */
    @Override
    public String toString() {
        return "ExternalApiInLogEo(thirdSystem=" + this.getThirdSystem() + ", thirdSystemName=" + this.getThirdSystemName() + ", sign=" + this.getSign() + ", orderNo=" + this.getOrderNo() + ", orderType=" + this.getOrderType() + ", apiExplained=" + this.getApiExplained() + ", responseCode=" + this.getResponseCode() + ", responseMessage=" + this.getResponseMessage() + ", responseParam=" + this.getResponseParam() + ", requestParam=" + this.getRequestParam() + ", ywzxResponseCode=" + this.getYwzxResponseCode() + ", ywzxResponse=" + this.getYwzxResponse() + ", exceptionMsg=" + this.getExceptionMsg() + ", systenRetry=" + this.getSystenRetry() + ", retrys=" + this.getRetrys() + ", mqResponse=" + this.getMqResponse() + ")";
    }
}
