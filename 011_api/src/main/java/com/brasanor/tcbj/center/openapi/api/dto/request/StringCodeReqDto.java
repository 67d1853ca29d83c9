/*
 * Carries the fields of a serial-code view request as a flat bean of sixteen String fields, each
 * reached through a plain setter and getter pair. It extends RequestDto, so whatever that base
 * class declares travels with every instance. Nothing here validates, trims or converts a value.
 * Dates such as outBoundDate and codes such as status arrive as raw text, and any parsing or range
 * check falls to the code that reads the getters.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 串码视图API
 * </p>
 *
 */
@ApiModel(value="StringCodeReqDto", description="串码视图Eo对象")
public class StringCodeReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private String id;
    @ApiModelProperty(name = "identification", value = "")
    private String identification;
    /**
     * outBoundDate is a String, so no date format is enforced; "2024-01-01", an empty string or
     * null are all stored as given.
     */
    @ApiModelProperty(name = "outBoundDate", value = "")
    private String outBoundDate;
    @ApiModelProperty(name = "easCode", value = "")
    private String easCode;
    @ApiModelProperty(name = "antiFakeCode", value = "")
    private String antiFakeCode;
    @ApiModelProperty(name = "customerName", value = "")
    private String customerName;
    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;
    /**
     * identification2 is a field of its own, separate from identification; setting one never
     * changes the other.
     */
    @ApiModelProperty(name = "identification2", value = "")
    private String identification2;
    @ApiModelProperty(name = "brandid", value = "")
    private String brandid;
    @ApiModelProperty(name = "serialno", value = "")
    private String serialno;
    @ApiModelProperty(name = "status", value = "")
    private String status;
    @ApiModelProperty(name = "pallet", value = "")
    private String pallet;
    @ApiModelProperty(name = "salechannels", value = "")
    private String salechannels;
    /**
     * reserve1 to reserve3 get no meaning from this class and are stored and returned like every
     * other field.
     */
    @ApiModelProperty(name = "reserve1", value = "")
    private String reserve1;
    @ApiModelProperty(name = "reserve2", value = "")
    private String reserve2;
    @ApiModelProperty(name = "reserve3", value = "")
    private String reserve3;


    /**
     * Each setter assigns its argument directly, null included, and each getter returns the field
     * unchanged; there is no defaulting anywhere in this class.
     */
    public void setId(String id){
        this.id=id;
    }
    public String getId(){
        return this.id;
    }
    public void setIdentification(String identification){
        this.identification=identification;
    }
    public String getIdentification(){
        return this.identification;
    }
    public void setOutBoundDate(String outBoundDate){
        this.outBoundDate=outBoundDate;
    }
    public String getOutBoundDate(){
        return this.outBoundDate;
    }
    public void setEasCode(String easCode){
        this.easCode=easCode;
    }
    public String getEasCode(){
        return this.easCode;
    }
    public void setAntiFakeCode(String antiFakeCode){
        this.antiFakeCode=antiFakeCode;
    }
    public String getAntiFakeCode(){
        return this.antiFakeCode;
    }
    public void setCustomerName(String customerName){
        this.customerName=customerName;
    }
    public String getCustomerName(){
        return this.customerName;
    }
    public void setCustomerCode(String customerCode){
        this.customerCode=customerCode;
    }
    public String getCustomerCode(){
        return this.customerCode;
    }
    public void setIdentification2(String identification2){
        this.identification2=identification2;
    }
    public String getIdentification2(){
        return this.identification2;
    }
    public void setBrandid(String brandid){
        this.brandid=brandid;
    }
    public String getBrandid(){
        return this.brandid;
    }
    public void setSerialno(String serialno){
        this.serialno=serialno;
    }
    public String getSerialno(){
        return this.serialno;
    }
    public void setStatus(String status){
        this.status=status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setPallet(String pallet){
        this.pallet=pallet;
    }
    public String getPallet(){
        return this.pallet;
    }
    public void setSalechannels(String salechannels){
        this.salechannels=salechannels;
    }
    public String getSalechannels(){
        return this.salechannels;
    }
    public void setReserve1(String reserve1){
        this.reserve1=reserve1;
    }
    public String getReserve1(){
        return this.reserve1;
    }
    public void setReserve2(String reserve2){
        this.reserve2=reserve2;
    }
    public String getReserve2(){
        return this.reserve2;
    }
    public void setReserve3(String reserve3){
        this.reserve3=reserve3;
    }
    public String getReserve3(){
        return this.reserve3;
    }

}
