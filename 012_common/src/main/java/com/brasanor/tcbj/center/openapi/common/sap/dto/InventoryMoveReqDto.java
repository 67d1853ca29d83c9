package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 库存状态调整
 */
@ApiModel(description = "库存状态调整")
@ToString
@Data
public class InventoryMoveReqDto {

    /**
     * 请求ID
     */
    @ApiModelProperty(name = "requestId", value = "请求ID")
    @JsonProperty(value = "requestId")
    @JSONField(name = "requestId",deserialize = false, serialize = true)
    private String requestId = UUID.randomUUID().toString().replace("-", "");

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 业务单号
     */
    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;

    /**
     * 收发货结果单Id
     */
    @ApiModelProperty(name = "deliveryResultOrderId", value = "收发货结果单Id")
    private Long deliveryResultOrderId;

    /**
     * 过账日期
     */
    @ApiModelProperty(value = "过账日期，必填", example = "2025-05-23T17:31:00", required = true)
    @JSONField(name = "PostingDate" ,format = "yyyy-MM-dd'T'HH:mm:ss")
    @JsonProperty(value = "PostingDate")
    private Date postingDate;

    /**
     * 移动标识
     */
    @ApiModelProperty(value = "移动标识\n" +
            "01=采购订单101、102\n" +
            "02=生产订单101、102\n" +
            "03=201、202、551、552、555、556、Z61、Z62、309\n" +
            "04=调拨订单 311、312、Z11、Z13、303、305\n" +
            "411K、412K、343、344、349、350", example = "01", required = true)
    @JSONField(name = "GoodsMovementCode")
    @JsonProperty(value = "GoodsMovementCode")
    private String goodsMovementCode;

    /**
     * 单据备注
     * @example 营销物料采购20250924
     */
    @ApiModelProperty(value = "单据备注", example = "营销物料采购20250924", required = true)
    @JSONField(name = "MaterialDocumentHeaderText")
    @JsonProperty(value = "MaterialDocumentHeaderText")
    private String materialDocumentHeaderText;

    /**
     * 物料凭证明细列表
     */
    @ApiModelProperty(value = "物料凭证明细列表，必填", required = true)
    @JSONField(name = "to_MaterialDocumentItem")
    @JsonProperty(value = "to_MaterialDocumentItem")
    private List<InventoryMoveItemDto> toMaterialDocumentItem;


}
