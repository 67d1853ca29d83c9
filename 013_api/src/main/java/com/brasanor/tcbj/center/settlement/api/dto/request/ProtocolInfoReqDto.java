/*
 * Holds one agreement text record for transfer: its category, number, name, version, rich-text
 * body and effective time, plus an id. Each field has a hand-written getter and setter that only
 * assign or return it, with no checks, so nulls pass through unchanged. Unlike the Lombok DTOs in
 * this package, a new field here needs its own accessor pair written out.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ProtocolInfoReqDto",description = "协议文本表Eo对象")
public class ProtocolInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "")
    private Long id;

    /**
     * ProtocolSignReqDto describes its businessType as matching this value one to one, so both
     * strings must use the same set of codes.
     */
    @ApiModelProperty(name = "protocolType",value = "协议类别（用于不同场景区分获取协议）")
    private String protocolType;

    @ApiModelProperty(name = "protocolNo",value = "协议编号")
    private String protocolNo;

    @ApiModelProperty(name = "protocolName",value = "协议名称")
    private String protocolName;

    @ApiModelProperty(name = "protocolVersion",value = "协议版本")
    private String protocolVersion;

    @ApiModelProperty(name = "protocolText",value = "协议内容富文本")
    private String protocolText;

    @ApiModelProperty(name = "protocolEffectTime",value = "协议生效发布时间")
    private Date protocolEffectTime;

    public void setId(Long id){
		this.id=id;
	}
	
	public Long getId(){
		return id;
	}

    public void setProtocolType(String protocolType){
        this.protocolType=protocolType;
    }

    public String getProtocolType(){
        return protocolType;
    }

    public void setProtocolNo(String protocolNo){
        this.protocolNo=protocolNo;
    }

    public String getProtocolNo(){
        return protocolNo;
    }

    public void setProtocolName(String protocolName){
        this.protocolName=protocolName;
    }

    public String getProtocolName(){
        return protocolName;
    }

    public void setProtocolVersion(String protocolVersion){
        this.protocolVersion=protocolVersion;
    }

    public String getProtocolVersion(){
        return protocolVersion;
    }

    public void setProtocolText(String protocolText){
        this.protocolText=protocolText;
    }

    public String getProtocolText(){
        return protocolText;
    }

    /**
     * The setter stores the caller's Date object itself, so later changes to that object show
     * through getProtocolEffectTime.
     */
    public void setProtocolEffectTime(Date protocolEffectTime){
        this.protocolEffectTime=protocolEffectTime;
    }

    public Date getProtocolEffectTime(){
        return protocolEffectTime;
    }
	

}
