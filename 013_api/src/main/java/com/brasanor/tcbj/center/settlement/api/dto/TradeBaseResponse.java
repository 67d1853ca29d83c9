/*
 * Response envelope from the trade center that pairs a result code ("0" for success, "-1" for
 * failure), a message and an untyped payload with the typed request that produced it. The
 * constructors range from request-only, which defaults to success, up to all fields. @Data adds
 * setters, equals, hashCode and toString, and the handwritten getters take the place of the
 * generated ones.
 */
package com.brasanor.tcbj.center.settlement.api.dto;

import lombok.Data;

/**
 * 交易中心返回数据格式
 *
 */
@Data
public class TradeBaseResponse<T> {
    /**
     * The codes are Strings, so compare globalResultCode against these with equals.
     */
    public final static String SUCCESS_CODE = "0";
    public final static String FAIL_CODE = "-1";
    /**返回标识-0成功，-1失败*/
    private String globalResultCode;
    /**返回标识提示*/
    private String globalResultMsg;
    /**返回数据*/
    private Object globalResulData;

    /**请求数据*/
    private T requestData;

    /**
     * 功能描述:无参构造函数
     */
    public TradeBaseResponse() {
    }

    /**
     * 功能描述:全参的构造函数
     */
    public TradeBaseResponse(String runResult, String globalResultCode, String globalResultMsg, Object globalResulData, T requestData) {
        this.globalResultCode = globalResultCode;
        this.globalResultMsg = globalResultMsg;
        this.globalResulData = globalResulData;
        this.requestData = requestData;
    }
    /**
     * 构造函数
     */
    public TradeBaseResponse(T requestData) {
        // The request-only form assumes success, so the code becomes "0" while the message and
        // payload stay null.
        this.requestData = requestData;
        this.globalResultCode = SUCCESS_CODE;
    }
    /**
     * 构造函数
     */
    public TradeBaseResponse(T requestData,String globalResultCode) {
        // Message and payload stay null, and the code is stored as given without being checked
        // against the two constants.
        this.requestData = requestData;
        this.globalResultCode = globalResultCode;
    }
    /**
     * 构造函数
     */
    public TradeBaseResponse(T requestData,String globalResultCode,String globalResultMsg) {
        this.requestData = requestData;
        this.globalResultCode = globalResultCode;
        this.globalResultMsg = globalResultMsg;
    }

    public String getGlobalResultCode() {
        return globalResultCode;
    }

    public String getGlobalResultMsg() {
        return globalResultMsg;
    }

    public Object getGlobalResulData() {
        return globalResulData;
    }

    public T getRequestData() {
        return requestData;
    }
}
