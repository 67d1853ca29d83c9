/*
 * Links an organization to a payment-channel merchant and application: the organization is
 * identified by id, credit code and type, the channel side by storeCode and appCode. Each field
 * has a hand-written getter and setter that assign or return it unchanged and accept null. It
 * extends RequestDto like the agreement DTOs in this package.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ROrgStoreReqDto",description = "组织商户关系表Eo对象")
public class ROrgStoreReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "")
    private Long id;

    @ApiModelProperty(name = "organizationId",value = "流水发起-组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCreditCode",value = "流水发起-组织信用代码")
    private String organizationCreditCode;

    /**
     * Integer rather than int, so an unset type stays null instead of defaulting to 0.
     */
    @ApiModelProperty(name = "organizationType",value = "归属组织类型")
    private Integer organizationType;

    /**
     * storeCode and appCode carry the same names as in PaymentWayReqDto, where they identify the
     * merchant and its application.
     */
    @ApiModelProperty(name = "storeCode",value = "渠道商户ID")
    private String storeCode;

    @ApiModelProperty(name = "appCode",value = "渠道应用ID")
    private String appCode;

    public void setId(Long id){
		this.id=id;
	}
	
	public Long getId(){
		return id;
	}

    public void setOrganizationId(Long organizationId){
        this.organizationId=organizationId;
    }

    public Long getOrganizationId(){
        return organizationId;
    }

    public void setOrganizationCreditCode(String organizationCreditCode){
        this.organizationCreditCode=organizationCreditCode;
    }

    public String getOrganizationCreditCode(){
        return organizationCreditCode;
    }

    public void setOrganizationType(Integer organizationType){
        this.organizationType=organizationType;
    }

    public Integer getOrganizationType(){
        return organizationType;
    }

    public void setStoreCode(String storeCode){
        this.storeCode=storeCode;
    }

    public String getStoreCode(){
        return storeCode;
    }

    public void setAppCode(String appCode){
        this.appCode=appCode;
    }

    public String getAppCode(){
        return appCode;
    }
	

}
