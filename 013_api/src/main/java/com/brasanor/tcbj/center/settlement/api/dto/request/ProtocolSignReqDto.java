/*
 * Holds one agreement-signing record: which agreement was signed, by whom, when, whether it was
 * accepted, and the business item it belongs to. Its protocolId refers to a ProtocolInfoReqDto id,
 * and businessType to that record's protocolType category. Every accessor is a hand-written plain
 * assignment or return with no validation.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ProtocolSignReqDto",description = "协议签署表Eo对象")
public class ProtocolSignReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "")
    private Long id;

    @ApiModelProperty(name = "protocolId",value = "签署协议id")
    private Long protocolId;

    @ApiModelProperty(name = "signPersonName",value = "协议签署人姓名（人名）")
    private String signPersonName;

    /**
     * Held as a String, unlike the Long ids in this class, so matching it against numeric ids
     * needs a conversion.
     */
    @ApiModelProperty(name = "signUserId",value = "协议签署人用户id")
    private String signUserId;

    @ApiModelProperty(name = "signTime",value = "协议签署时间")
    private Date signTime;

    /**
     * Boolean rather than boolean, so besides true and false the value may be null when not
     * supplied; callers must handle null before unboxing it.
     */
    @ApiModelProperty(name = "isAgree",value = "是否同意协议，1同意、0不同意")
    private Boolean isAgree;

    @ApiModelProperty(name = "businessType",value = "协议业务类别模块（与协议文本表protocol_type一一对应）")
    private String businessType;

    @ApiModelProperty(name = "businessId",value = "协议签署关联业务内容ID")
    private Long businessId;

    public void setId(Long id){
		this.id=id;
	}
	
	public Long getId(){
		return id;
	}

    public void setProtocolId(Long protocolId){
        this.protocolId=protocolId;
    }

    public Long getProtocolId(){
        return protocolId;
    }

    public void setSignPersonName(String signPersonName){
        this.signPersonName=signPersonName;
    }

    public String getSignPersonName(){
        return signPersonName;
    }

    public void setSignUserId(String signUserId){
        this.signUserId=signUserId;
    }

    public String getSignUserId(){
        return signUserId;
    }

    /**
     * The setter keeps the caller's Date reference, so changing that object afterwards also
     * changes the stored signing time.
     */
    public void setSignTime(Date signTime){
        this.signTime=signTime;
    }

    public Date getSignTime(){
        return signTime;
    }

    public void setIsAgree(Boolean isAgree){
        this.isAgree=isAgree;
    }

    public Boolean getIsAgree(){
        return isAgree;
    }

    public void setBusinessType(String businessType){
        this.businessType=businessType;
    }

    public String getBusinessType(){
        return businessType;
    }

    public void setBusinessId(Long businessId){
        this.businessId=businessId;
    }

    public Long getBusinessId(){
        return businessId;
    }
	

}
