/*
 * Carries a batch adjustment order's number, business type, status, WMS sync flag, logical
 * warehouse, organization and total quantity, plus a creation-time range used for filtering. It
 * extends BaseDto and writes its accessors by hand instead of using Lombok like the neighbouring
 * request DTOs. It defines no equals, hashCode or toString of its own. Jackson reads and writes
 * the two time fields through a fixed text pattern, so their JSON must use that form.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Swagger lists this class under the model name BatchAdjustmentOrderReqDto with the description
 * given here.
 */
@ApiModel(value = "BatchAdjustmentOrderReqDto", description = "批次调整单Eo对象")
public class BatchAdjustmentOrderReqDto extends BaseDto {


    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 批次调整单号
     */
    @ApiModelProperty(name = "orderNo", value = "批次调整单号")
    private String orderNo;

    /**
     * 业务类型：general_adjustment:普通调整
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：general_adjustment:普通调整")
    private String businessType;

    /**
     * 单据状态：wait_submit：待提交、wait_audit：待审核、completed：已完成、cancel：已取消、audit_failed：审核不通过
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：wait_submit：待提交、wait_audit：待审核、completed：已完成、cancel：已取消、audit_failed：审核不通过")
    private String orderStatus;

    /**
     * 是否同步wms：1是，0否
     */
    @ApiModelProperty(name = "synchronousWms", value = "是否同步wms：1是，0否")
    private Integer synchronousWms;

    /**
     * 逻辑仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "逻辑仓库ID")
    private Long warehouseId;

    /**
     * 逻辑仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    /**
     * 逻辑仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "逻辑仓库名称")
    private String warehouseName;

    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 创建开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private Date createBeginTime;
    /**
     * 创建结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private Date createEndTime;



    /**
     * The accessors only assign and return, with no validation, defaulting or conversion. Any
     * value, including null, is stored as given.
     */
    public void setId(Long id) {
        this.id=id;
    }

    public Long getId() {
        return id;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo=orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
    public void setBusinessType(String businessType) {
        this.businessType=businessType;
    }

    public String getBusinessType() {
        return businessType;
    }
    /**
     * Status is a free string. The codes wait_submit, wait_audit, completed, cancel and
     * audit_failed appear in the field doc but are not enforced here.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus=orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
    /**
     * The sync flag is documented as 1 for yes and 0 for no. Other integers and null are accepted
     * just the same.
     */
    public void setSynchronousWms(Integer synchronousWms) {
        this.synchronousWms=synchronousWms;
    }

    public Integer getSynchronousWms() {
        return synchronousWms;
    }
    /**
     * Warehouse id, code and name are set independently, so nothing here keeps them pointing at
     * the same logical warehouse.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId=warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode=warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }
    public void setWarehouseName(String warehouseName) {
        this.warehouseName=warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }
    /**
     * The total is a BigDecimal, which allows fractional quantities and exact decimal arithmetic.
     */
    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity=totalQuantity;
    }

    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }
    public void setRemark(String remark) {
        this.remark=remark;
    }

    public String getRemark() {
        return remark;
    }
    /**
     * Organization id and name are likewise independent, and nothing here ties one to the other.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId=organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName=organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * The getter returns the stored Date object itself. Because Date is mutable, changing the
     * returned value changes this DTO's field.
     */
    public Date getCreateBeginTime() {
        return createBeginTime;
    }

    /**
     * Jackson parses and formats this field with the pattern yyyy-MM-dd HH:mm:ss. With no timezone
     * on the annotation, it uses the mapper's timezone, which is UTC by default.
     */
    public void setCreateBeginTime(Date createBeginTime) {
        this.createBeginTime = createBeginTime;
    }

    /**
     * Together with createBeginTime this forms the filter range. Nothing here checks that the
     * start comes before the end, or that either is set.
     */
    public Date getCreateEndTime() {
        return createEndTime;
    }

    /**
     * The setter stores the caller's Date reference directly, so later changes to that object also
     * change this field.
     */
    public void setCreateEndTime(Date createEndTime) {
        this.createEndTime = createEndTime;
    }
}
