/*
 * Holds the header of an internal-transaction document, with its order code, storage location and
 * remark, plus the list of RqWmsInteriorDetailsDto lines it carries. Only ordercode is
 * constrained. Because details has no @Valid, a validator run on this object does not by itself
 * apply the lines' own @NotBlank and @NotNull rules. equals, hashCode and toString use all four
 * fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 描述: 荣庆WMS内部交易-待检单据请求实体
 *
 */
@ApiModel(value = "RqWmsInteriorOrderDto", description = "荣庆WMS内部交易-待检单据请求实体")
public class RqWmsInteriorOrderDto implements Serializable {

    /**
     * 单号
     */
    @NotBlank
    @ApiModelProperty(name = "ordercode",value = "单号")
    private String ordercode;
    /**
     * 库存地点
     */
    @ApiModelProperty(name = "warehousecode",value = "库存地点")
    private String warehousecode;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;
    /**
     * 订单明细
     */
    @ApiModelProperty(name = "details",value = "货品明细")
    private List<RqWmsInteriorDetailsDto> details;


    public String getOrdercode() {
        return ordercode;
    }

    public String getWarehousecode() {
        return warehousecode;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order's
     * equality and hash. The result is null if details was never set.
     */
    public List<RqWmsInteriorDetailsDto> getDetails() {
        return details;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setWarehousecode(String warehousecode) {
        this.warehousecode = warehousecode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list.
     */
    public void setDetails(List<RqWmsInteriorDetailsDto> details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RqWmsInteriorOrderDto)) return false;
        final RqWmsInteriorOrderDto other = (RqWmsInteriorOrderDto) o;
        // canEqual is asked of the other object so that a subclass overriding it can decline
        // equality and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$ordercode = this.getOrdercode();
        final Object other$ordercode = other.getOrdercode();
        if (this$ordercode == null ? other$ordercode != null : !this$ordercode.equals(other$ordercode)) return false;
        final Object this$warehousecode = this.getWarehousecode();
        final Object other$warehousecode = other.getWarehousecode();
        if (this$warehousecode == null ? other$warehousecode != null : !this$warehousecode.equals(other$warehousecode))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // The detail lists are compared last. List equality calls RqWmsInteriorDetailsDto.equals
        // position by position, so orders match only when every line matches, in the same order.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RqWmsInteriorOrderDto;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals. With every field null, the value runs 102, 6061,
        // 357642, and ends at 357642*59+43 = 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $ordercode = this.getOrdercode();
        result = result * PRIME + ($ordercode == null ? 43 : $ordercode.hashCode());
        final Object $warehousecode = this.getWarehousecode();
        result = result * PRIME + ($warehousecode == null ? 43 : $warehousecode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The details text comes from the list's toString, which here prints each
        // RqWmsInteriorDetailsDto through its own toString.
        return "RqWmsInteriorOrderDto(ordercode=" + this.getOrdercode() + ", warehousecode=" + this.getWarehousecode() + ", remark=" + this.getRemark() + ", details=" + this.getDetails() + ")";
    }
}
