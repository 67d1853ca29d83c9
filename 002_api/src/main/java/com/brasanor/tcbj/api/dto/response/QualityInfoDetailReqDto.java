/*
 * Lombok-generated data object that carries one quality-inspection record. It describes the order,
 * the receiving warehouse, the goods and batch, the report result, WMS push state, release state
 * and quantities. Swagger annotations document each field for the generated API docs. The class
 * has no logic of its own: callers fill the fields through the generated setters and read them
 * back through the getters.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "QualityInfoDetailReqDto", description = "质检转合格返回对象")
public class QualityInfoDetailReqDto extends BaseDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "plannedOrderNo", value = "计划单号")
    private String plannedOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderType", value = "单据类型:purchase-采购订单,outsource-委外订单,production-生产订单")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "业务类型:purchase-采购促销订单,outsource-委外订单,production-生产订单")
    private String businessType;

    @ApiModelProperty(name = "warehouseId", value = "收货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "收货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "inWarehouseCode", value = "收货仓库编码")
    private String inWarehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "收货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * The quantity fields (quantity, doneQuantity, releaseNum, outNum, preempt) are BigDecimal, so
     * fractional amounts keep their exact scale. The generated equals uses BigDecimal.equals,
     * which treats 1.0 and 1.00 as different values.
     */
    @ApiModelProperty(name = "quantity", value = "商品数量")
    private BigDecimal quantity;

    /**
     * reportTime is kept as a String rather than a Date, so this class does no parsing or format
     * checking of it.
     */
    @ApiModelProperty(name = "reportTime", value = "接收报告时间")
    private String reportTime;

    @ApiModelProperty(name = "reportResult", value = "质检报告,qualified-合格,disqualification-不合格")
    private String reportResult;

    @ApiModelProperty(name = "pushWmsStatus", value = "推送WMS状态,success-成功,failure-失败")
    private String pushWmsStatus;

    @ApiModelProperty(name = "wmsStatus", value = "推送WMS状态,success-成功,failure-失败")
    private String wmsStatus;

    /**
     * The status strings listed in the annotations are only documentation; any String can be
     * stored here.
     */
    @ApiModelProperty(name = "dischargedStatus", value = "放行状态：unPassed-否(待放行),passed-是(已放行)")
    private String dischargedStatus;

    @ApiModelProperty(name = "dischargedFlag", value = "超7天未放行,unPassed-是(未放行),passed-否(已放行)")
    private Integer dischargedFlag;

    @ApiModelProperty(name = "dischargedReport", value = "超7天未出报告,1-是,0-否")
    private Integer dischargedReport;

    @ApiModelProperty(name = "batchUpsideFlag", value = "是否批次倒挂,upside-是(批次倒挂),common-否(正常)")
    private Integer batchUpsideFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "remarkColour", value = "备注字体颜色")
    private String remarkColour;

    @ApiModelProperty(name = "doneQuantity", value = "出库数量")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "reportResultUrl", value = "质检报告URL")
    private String reportResultUrl;

    @ApiModelProperty(name = "specification")
    private String specification;

    @ApiModelProperty(name = "updatePerson")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime")
    private Date updateTime;

    @ApiModelProperty(name = "releaseNum")
    private BigDecimal releaseNum;

    @ApiModelProperty(name = "outNum")
    private BigDecimal outNum;

    /**
     * createTime and preempt have no ApiModelProperty, so they get no description in the API docs.
     * Lombok still gives them accessors and includes them in equals and hashCode.
     */
    private Date createTime;

    private BigDecimal preempt;


}
