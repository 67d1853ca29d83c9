/* Stand-in for the maker's framework: the REST/API response envelope (code "0" means success). */
package com.brasanor.rest;

import java.io.Serializable;
import java.util.Map;

public class RestResponse<T> implements Serializable {

    public static final String SUCCESS_CODE = "0";
    public static final String FAILED_CODE = "-1";

    public static final RestResponse<Void> VOID = new RestResponse<>();
    @SuppressWarnings("rawtypes")
    public static final RestResponse SUCCEED = new RestResponse<>();
    @SuppressWarnings("rawtypes")
    public static final RestResponse SUCCESS = SUCCEED;
    @SuppressWarnings("rawtypes")
    public static final RestResponse FAILED = new RestResponse<>(FAILED_CODE, "failed");

    private String resultCode = SUCCESS_CODE;
    private String resultMsg = "success";
    private T data;
    private Map<String, Object> extFields;

    public RestResponse() {
    }

    public RestResponse(T data) {
        this.data = data;
    }

    public RestResponse(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public RestResponse(String resultCode, String resultMsg, T data) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.data = data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }

    @Override
    public String toString() {
        return "RestResponse{resultCode=" + resultCode + ", resultMsg=" + resultMsg + ", data=" + data + "}";
    }
}
