/*
 * Carries one monitor-ignore record: a related document number with its document type and status,
 * plus a primary key. The getters and setters are written by hand, and each only stores or returns
 * its field with no checks, so null and any string are accepted.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 监控忽略表Eo对象
 * </p>
 *
 */
@ApiModel(value = "CsMonitorIgnoreRespDto", description = "监控忽略表Eo对象")
public class CsMonitorIgnoreRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    /**
     * A free-form String; no fixed set of document types is enforced here.
     */
    @ApiModelProperty(name = "type", value = "单据类型")
    private String type;

    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;

    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }
    public void setRelevanceNo(String relevanceNo){
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo(){
        return relevanceNo;
    }
    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }
    public void setOrderStatus(String orderStatus){
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus(){
        return orderStatus;
    }
    
}
