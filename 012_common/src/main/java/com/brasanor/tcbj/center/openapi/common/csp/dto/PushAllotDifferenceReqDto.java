/*
 * Request body for pushing one transfer-order discrepancy. It holds header fields for the
 * transfer, carrier and shipment, and nested lists of items and attachments. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations only
 * document the fields.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class PushAllotDifferenceReqDto {
    @ApiModelProperty(name = "allotOrderNo", value = "调拨单号")
    private String  allotOrderNo;

    @ApiModelProperty(name = "allotType", value = "调拨类型")
    private String  allotType;

    @ApiModelProperty(name = "claimLogisticsCode", value = "索赔物流商编码")
    private String  claimLogisticsCode;

    @ApiModelProperty(name = "claimLogisticsName", value = "索赔物流商名称")
    private String  claimLogisticsName;

    @ApiModelProperty(name = "logisticsType", value = "物流商类型")
    private String logisticsType;

    @ApiModelProperty(name = "transportMode", value = "承运方式")
    private String  transportMode;

    @ApiModelProperty(name = "originalAllotOrderNo", value = "原调拨单号")
    private String  originalAllotOrderNo;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String  consignmentNo;

    @ApiModelProperty(name = "departureTime", value = "发出时间")
    private Date  departureTime;

    @ApiModelProperty(name = "arrivalTime", value = "到货时间")
    private Date  arrivalTime;

    /**
     * Both counts are boxed Integer, so a count that is never sent stays null instead of zero;
     * nothing here checks received against sent.
     */
    @ApiModelProperty(name = "departureQuantity", value = "发出件数")
    private Integer  departureQuantity;

    @ApiModelProperty(name = "receivedQuantity", value = "实收件数")
    private Integer  receivedQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String   remark;

    @ApiModelProperty(name = "easOrgId", value = "CSP组织ID对应EAS组织ID")
    private String easOrgId;

    /**
     * Neither list is initialized, so each stays null, not empty, until it is set.
     */
    @ApiModelProperty(name = "itemList", value = "调拨差异明细列表")
    private List<PushAllotDifferenceItemDto> itemList;

    @ApiModelProperty(name = "fileList", value = "调拨单附件")
    private List<PushAllotFileDto> fileList;

}
