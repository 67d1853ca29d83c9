/*
 * Carries one monitor-ignore entry, identified by a related document number together with its
 * document type and status, as a plain bean extending RequestDto. Each hand-written accessor reads
 * or writes one field with no validation, so unset fields stay null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="CsMonitorIgnoreReqDto", description="监控忽略表Eo对象")
public class CsMonitorIgnoreReqDto extends RequestDto {
    @ApiModelProperty(name="id", value="主键")
    private Long id;

    @ApiModelProperty(name="relevanceNo", value="关联单号")
    private String relevanceNo;

    /**
     * Free text held as a String, not a numeric code; any value is accepted.
     */
    @ApiModelProperty(name="type", value="单据类型")
    private String type;

    @ApiModelProperty(name="orderStatus", value="单据状态")
    private String orderStatus;


    /**
     * 主键
     */
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    /**
     * 关联单号
     */
    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }
    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    /**
     * 单据类型
     */
    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return this.type;
    }

    /**
     * 单据状态
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return this.orderStatus;
    }

}
