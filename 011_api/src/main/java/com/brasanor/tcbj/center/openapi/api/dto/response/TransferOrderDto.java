/*
 * Carries one transfer order's header data, plus nested delivery and line-item lists, as a
 * response payload. Lombok generates the accessors, Jackson maps each field to a JSON property,
 * and Swagger annotations describe each field for API docs. The class holds no logic and depends
 * on no call order. Callers fill it through the setters before serializing it, or Jackson fills it
 * when reading JSON.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "TransferOrderDto", description = "调拨单Dto")
@lombok.Setter
@lombok.Data
public class TransferOrderDto {

    @ApiModelProperty(name = "bussinessOrderNo",value = "单据编号")
    @JsonProperty("bussinessOrderNo")
    private String bussinessOrderNo;
    @ApiModelProperty(name = "bussinessOrderType",value = "业务类型")
    @JsonProperty("bussinessOrderType")
    private String bussinessOrderType;
    @ApiModelProperty(name = "bussinessOrderStatus",value = "单据状态")
    @JsonProperty("bussinessOrderStatus")
    private String bussinessOrderStatus;

    @ApiModelProperty(name = "externalOrderNo",value = "外部订单号")
    @JsonProperty("externalOrderNo")
    private String externalOrderNo;

    // 前置单号
    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;


    @ApiModelProperty(name = "outCargoRightName",value = "调出库存组织名称")
    @JsonProperty("outCargoRightName")
    private String outCargoRightName;
    @ApiModelProperty(name = "outCargoRightId",value = "调出库存组织编码")
    @JsonProperty("outCargoRightId")
    private String outCargoRightId;

    @ApiModelProperty(name = "inCargoRightName",value = "调入库存组织名称")
    @JsonProperty("inCargoRightName")
    private String inCargoRightName;
    @ApiModelProperty(name = "inCargoRightId",value = "调入库存组织编码")
    @JsonProperty("inCargoRightId")
    private String inCargoRightId;

    @ApiModelProperty(name = "outLogicalWarehouseCode",value = "调出逻辑仓编码")
    @JsonProperty("outLogicalWarehouseCode")
    private String outLogicalWarehouseCode;
    @ApiModelProperty(name = "outLogicalWarehouseName",value = "调出逻辑仓名称")
    @JsonProperty("outLogicalWarehouseName")
    private String outLogicalWarehouseName;

    @ApiModelProperty(name = "inLogicalWarehouseCode",value = "调入逻辑仓编码")
    @JsonProperty("inLogicalWarehouseCode")
    private String inLogicalWarehouseCode;
    @ApiModelProperty(name = "inLogicalWarehouseName",value = "调入逻辑仓名称")
    @JsonProperty("inLogicalWarehouseName")
    private String inLogicalWarehouseName;

    @ApiModelProperty(name = "outPhysicalWarehouseId",value = "调出物理仓编码")
    @JsonProperty("outPhysicalWarehouseId")
    private String outPhysicalWarehouseId;
    @ApiModelProperty(name = "outPhysicalWarehouseName",value = "调出物理仓名称")
    @JsonProperty("outPhysicalWarehouseName")
    private String outPhysicalWarehouseName;

    /**
     * The flag is a boxed Integer, not a boolean, so it stays null when the JSON omits it rather
     * than defaulting to false or zero.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseIsLogistics",value = "调出物理仓是否物流仓")
    @JsonProperty("outPhysicsWarehouseIsLogistics")
    private Integer outPhysicsWarehouseIsLogistics;

    @ApiModelProperty(name = "inPhysicalWarehouseId",value = "调入物理仓编码")
    @JsonProperty("inPhysicalWarehouseId")
    private String inPhysicalWarehouseId;
    @ApiModelProperty(name = "inPhysicalWarehouseName",value = "调入物理仓名称")
    @JsonProperty("inPhysicalWarehouseName")
    private String inPhysicalWarehouseName;

    /**
     * The planned quantity is a BigDecimal, so it serializes as a JSON number and keeps exact
     * decimal digits.
     */
    @Valid
    @ApiModelProperty(name = "planTransferQuantity",value = "计划调拨数")
    @JsonProperty("planTransferQuantity")
    private BigDecimal planTransferQuantity;

    /**
     * The shipped and received quantities are Strings, so they travel as JSON strings, unlike the
     * numeric planned quantity. Any arithmetic or comparison against planTransferQuantity must
     * parse them first and handle null or non-numeric text.
     */
    @ApiModelProperty(name = "outWarehouseQuantity",value = "已出库数量")
    @JsonProperty("outWarehouseQuantity")
    private String outWarehouseQuantity;

    @ApiModelProperty(name = "inWarehouseQuantity",value = "已入库数量")
    @JsonProperty("inWarehouseQuantity")
    private String inWarehouseQuantity;

    // 备注
    @ApiModelProperty(name = "remark",value = "备注")
    @JsonProperty("remark")
    private String remark;

    @Valid
    @ApiModelProperty(name = "deliveryInfoList",value = "配送信息列表")
    @JsonProperty("deliveryInfoList")
    private List<DeliveryInfoDto> deliveryInfoList;

    @ApiModelProperty(name = "outNoticeNo",value = "出库通知单单号")
    @JsonProperty("outNoticeNo")
    private String outNoticeNo;

    /**
     * The Lombok getter returns the same mutable Date instance, so changing it through the getter
     * changes this object's state.
     */
    @ApiModelProperty(name = "bizDate",value = "业务时间")
    @JsonProperty("bizDate")
    private Date bizDate;

    @ApiModelProperty(name = "projectNo",value = "项目编号")
    @JsonProperty("projectNo")
    private String projectNo;

    @ApiModelProperty(name = "province",value = "省")
    @JsonProperty("province")
    private String province;
    @ApiModelProperty(name = "provinceCode",value = "省编码")
    @JsonProperty("provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "city",value = "市")
    @JsonProperty("city")
    private String city;

    @ApiModelProperty(name = "address",value = "详细地址")
    @JsonProperty("address")
    private String address;

    @ApiModelProperty(name = "consignmentNo",value = "托运单号")
    @JsonProperty("consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "orderSrc",value = "PCP,EAS等")
    private String orderSrc;
    @ApiModelProperty(name = "orderSrcName",value = "来源名称")
    private String orderSrcName;

    @ApiModelProperty(name = "subType",value = "子类型")
    private String subType;

    @ApiModelProperty(name = "transferOrderDetailDtoList",value = "子单明细")
    private List<TransferOrderDetailDto> transferOrderDetailDtoList;

}
