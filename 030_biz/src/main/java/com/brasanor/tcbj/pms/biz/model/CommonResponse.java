/*
 * Holds one response envelope for JSON: a string payload in data, a result code and message, three
 * strings describing where an exception arose, and an untyped extFields value. Jackson maps each
 * field by the name in its @JsonProperty, and the setters carry the same names, so reading and
 * writing use the same keys. The @NotNull marks are checked only when a Bean Validation validator
 * runs on the object. equals, hashCode and toString read the seven fields through the getters in
 * the same order.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 通用响应实体Model
 */
@ApiModel(value = "CommonResponse", description = "")
public class CommonResponse {
    
    /**
     * 返回的响应数据
     */
    @NotNull
    @ApiModelProperty(name = "data", required = true, value = "")
    @JsonProperty("data")
    private String data;
    
    
    /**
     * 产生异常的应用名
     */
    @NotNull
    @ApiModelProperty(name = "exceptCauseApp", required = true, value = "")
    @JsonProperty("exceptCauseApp")
    private String exceptCauseApp = null;
    
    
    /**
     * 产生异常的IP
     */
    @NotNull
    @ApiModelProperty(name = "exceptCauseIp", required = true, value = "")
    @JsonProperty("exceptCauseIp")
    private String exceptCauseIp = null;
    
    
    /**
     * 异常类名
     */
    @NotNull
    @ApiModelProperty(name = "exceptClass", required = true, value = "")
    @JsonProperty("exceptClass")
    private String exceptClass = null;
    
    
    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extFields", value = "")
    @JsonProperty("extFields")
    private Object extFields = null;
    
    
    /**
     * 错误码
     */
    @NotNull
    @ApiModelProperty(name = "resultCode", required = true, value = "")
    @JsonProperty("resultCode")
    private String resultCode;
    
    
    /**
     * 错误消息
     */
    @NotNull
    @ApiModelProperty(name = "resultMsg", required = true, value = "")
    @JsonProperty("resultMsg")
    private String resultMsg;
    
    
    /**
     *
     * @return
     * 返回的响应数据
     */
    public String getData(){
        // Returns the stored string as is; a new instance holds null here until setData runs or
        // Jackson fills it, since the field has no initializer.
        return data;
    }
    
    /**
     *
     * @return
     * 产生异常的应用名
     */
    public String getExceptCauseApp(){
        return exceptCauseApp;
    }
    
    /**
     *
     * @return
     * 产生异常的IP
     */
    public String getExceptCauseIp(){
        return exceptCauseIp;
    }
    
    /**
     *
     * @return
     * 异常类名
     */
    public String getExceptClass(){
        return exceptClass;
    }
    
    /**
     *
     * @return
     * 扩展字段
     */
    public Object getExtFields(){
        // Returns the stored object itself, not a copy; when Jackson fills it from JSON through
        // its default untyped mapping, a JSON object arrives as a Map and an array as a List, so
        // callers must check the runtime type before casting.
        return extFields;
    }
    
    /**
     *
     * @return
     * 错误码
     */
    public String getResultCode(){
        return resultCode;
    }
    
    /**
     *
     * @return
     * 错误消息
     */
    public String getResultMsg(){
        return resultMsg;
    }
    
    /**
     * 返回的响应数据
     */
    @JsonProperty("data")
    public void setData(final String data){
        // Stores the value without any check, so null is accepted despite @NotNull on the field;
        // that mark only matters when a validator inspects the object.
        this.data = data;
    }
    
    /**
     * 产生异常的应用名
     */
    @JsonProperty("exceptCauseApp")
    public void setExceptCauseApp(final String exceptCauseApp){
        this.exceptCauseApp = exceptCauseApp;
    }
    
    /**
     * 产生异常的IP
     */
    @JsonProperty("exceptCauseIp")
    public void setExceptCauseIp(final String exceptCauseIp){
        this.exceptCauseIp = exceptCauseIp;
    }
    
    /**
     * 异常类名
     */
    @JsonProperty("exceptClass")
    public void setExceptClass(final String exceptClass){
        this.exceptClass = exceptClass;
    }
    
    /**
     * 扩展字段
     */
    @JsonProperty("extFields")
    public void setExtFields(final Object extFields){
        this.extFields = extFields;
    }
    
    /**
     * 错误码
     */
    @JsonProperty("resultCode")
    public void setResultCode(final String resultCode){
        this.resultCode = resultCode;
    }
    
    /**
     * 错误消息
     */
    @JsonProperty("resultMsg")
    public void setResultMsg(final String resultMsg){
        this.resultMsg = resultMsg;
    }
    
    /**
     * Two responses are equal only when all seven fields match, with two nulls counting as a
     * match; the first mismatching field ends the comparison with false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonResponse)) return false;
        final CommonResponse other = (CommonResponse) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to narrow the type is not equal to a plain CommonResponse in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // Null-safe rule used for every field: both null is a match, exactly one null is a
        // mismatch, otherwise String.equals decides, which is case-sensitive.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$exceptCauseApp = this.getExceptCauseApp();
        final Object other$exceptCauseApp = other.getExceptCauseApp();
        if (this$exceptCauseApp == null ? other$exceptCauseApp != null : !this$exceptCauseApp.equals(other$exceptCauseApp)) return false;
        final Object this$exceptCauseIp = this.getExceptCauseIp();
        final Object other$exceptCauseIp = other.getExceptCauseIp();
        if (this$exceptCauseIp == null ? other$exceptCauseIp != null : !this$exceptCauseIp.equals(other$exceptCauseIp)) return false;
        final Object this$exceptClass = this.getExceptClass();
        final Object other$exceptClass = other.getExceptClass();
        if (this$exceptClass == null ? other$exceptClass != null : !this$exceptClass.equals(other$exceptClass)) return false;
        final Object this$extFields = this.getExtFields();
        final Object other$extFields = other.getExtFields();
        // extFields is compared with its runtime type's own equals: two Maps with the same entries
        // match, while two arrays match only when they are the same array.
        if (this$extFields == null ? other$extFields != null : !this$extFields.equals(other$extFields)) return false;
        final Object this$resultCode = this.getResultCode();
        final Object other$resultCode = other.getResultCode();
        if (this$resultCode == null ? other$resultCode != null : !this$resultCode.equals(other$resultCode)) return false;
        final Object this$resultMsg = this.getResultMsg();
        final Object other$resultMsg = other.getResultMsg();
        if (this$resultMsg == null ? other$resultMsg != null : !this$resultMsg.equals(other$resultMsg)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonResponse;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $data = this.getData();
        // Each field is folded in as result*59 plus its hash, with 43 for null; with every field
        // null the first two steps give 1*59+43=102 and 102*59+43=6061, and later steps wrap on
        // int overflow without error.
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $exceptCauseApp = this.getExceptCauseApp();
        result = result * PRIME + ($exceptCauseApp == null ? 43 : $exceptCauseApp.hashCode());
        final Object $exceptCauseIp = this.getExceptCauseIp();
        result = result * PRIME + ($exceptCauseIp == null ? 43 : $exceptCauseIp.hashCode());
        final Object $exceptClass = this.getExceptClass();
        result = result * PRIME + ($exceptClass == null ? 43 : $exceptClass.hashCode());
        final Object $extFields = this.getExtFields();
        result = result * PRIME + ($extFields == null ? 43 : $extFields.hashCode());
        final Object $resultCode = this.getResultCode();
        result = result * PRIME + ($resultCode == null ? 43 : $resultCode.hashCode());
        final Object $resultMsg = this.getResultMsg();
        result = result * PRIME + ($resultMsg == null ? 43 : $resultMsg.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and extFields prints through its own toString.
        return "CommonResponse(data=" + this.getData() + ", exceptCauseApp=" + this.getExceptCauseApp() + ", exceptCauseIp=" + this.getExceptCauseIp() + ", exceptClass=" + this.getExceptClass() + ", extFields=" + this.getExtFields() + ", resultCode=" + this.getResultCode() + ", resultMsg=" + this.getResultMsg() + ")";
    }
}
