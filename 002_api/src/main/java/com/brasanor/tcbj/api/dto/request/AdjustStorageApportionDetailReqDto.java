/*
 * Request body for adjusting one storage apportionment detail line. The line is identified by its
 * id and carries an adjustment type, an adjusted delivery quantity and a remark. The getters and
 * setters are written by hand and store and return values unchanged. Nothing here validates the
 * fields, so any of them may arrive null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AdjustStorageApportionDetailReqDto", description = "仓储明细调整")
public class AdjustStorageApportionDetailReqDto {

    @ApiModelProperty(name = "调整明细", value = "detailId")
    private Long detailId;

    @ApiModelProperty(name = "调整类型", value = "adjustType")
    private Integer adjustType;

    /**
     * A boxed Integer, so it can be null or negative; no range check happens in this class.
     */
    @ApiModelProperty(name = "调整数量", value = "adjustDeliveryNum")
    private Integer adjustDeliveryNum;

    @ApiModelProperty(name = "备注", value = "remark")
    private String remark;

    /**
     * Plain accessors with no copying or defaults; an unset field reads back as null.
     */
    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Integer getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }

    public Integer getAdjustDeliveryNum() {
        return adjustDeliveryNum;
    }

    public void setAdjustDeliveryNum(Integer adjustDeliveryNum) {
        this.adjustDeliveryNum = adjustDeliveryNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
