/*
 * Carries sign-for statistics for one physical warehouse and bill type: counts of shipments
 * overdue and still unsigned, normally in transit, signed on time, signed late, and abnormal. It
 * extends BaseRespDto and only holds values: setters store them and getters return them unchanged.
 * Nothing here computes, totals or cross-checks the counts.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TmsSignForStatisticsRespDto", description = "TMS签收统计Eo对象")
public class TmsSignForStatisticsRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    /**
     * 单据类型
     */
    @ApiModelProperty(name = "billType", value = "单据类型")
    private String billType;

    /**
     * 超时未签收
     */
    @ApiModelProperty(name = "overtimeNotSigned", value = "超时未签收")
    private Long overtimeNotSigned;

    /**
     * 正常在途
     */
    @ApiModelProperty(name = "intransit", value = "正常在途")
    private Long intransit;

    /**
     * 正常签收
     */
    @ApiModelProperty(name = "signed", value = "正常签收")
    private Long signed;

    /**
     * 超时签收
     */
    @ApiModelProperty(name = "overtimeSigned", value = "超时签收")
    private Long overtimeSigned;

    /**
     * 异常数据
     */
    @ApiModelProperty(name = "abnormal", value = "异常数据")
    private Long abnormal;

    /**
     * abnormal behaves like the other counters: a boxed Long that stays null until set.
     */
    public Long getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Long abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * 设置 主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 主键
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置 物理仓编码
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 获取 物理仓编码
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * 设置 物理仓名称
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 获取 物理仓名称
     */
    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * 设置 单据类型
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * 获取 单据类型
     */
    public String getBillType() {
        return this.billType;
    }

    /**
     * 设置 超时未签收
     */
    public void setOvertimeNotSigned(Long overtimeNotSigned) {
        // Each counter is a boxed Long, so null means no value was supplied while 0 means none
        // were counted. Code that sums the five counters must handle null before unboxing.
        this.overtimeNotSigned = overtimeNotSigned;
    }

    /**
     * 获取 超时未签收
     */
    public Long getOvertimeNotSigned() {
        return this.overtimeNotSigned;
    }

    /**
     * 设置 正常在途
     */
    public void setIntransit(Long intransit) {
        // The accessor pair uses a lowercase t, matching the field and the annotation name
        // intransit. Bean properties derived from these getters are therefore named intransit, not
        // inTransit.
        this.intransit = intransit;
    }

    /**
     * 获取 正常在途
     */
    public Long getIntransit() {
        return this.intransit;
    }

    /**
     * 设置 正常签收
     */
    public void setSigned(Long signed) {
        this.signed = signed;
    }

    /**
     * 获取 正常签收
     */
    public Long getSigned() {
        return this.signed;
    }

    /**
     * 设置 超时签收
     */
    public void setOvertimeSigned(Long overtimeSigned) {
        this.overtimeSigned = overtimeSigned;
    }

    /**
     * 获取 超时签收
     */
    public Long getOvertimeSigned() {
        return this.overtimeSigned;
    }
}
