/*
 * Request body for a push to the marketing cloud, pairing a list of its order numbers with one
 * shipment's carrier and warehouse details and its item list. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 营销云推送请求参数
 *
 */
@Data
@ApiModel(value = "MarketingCloudPushRequestDto", description = "营销云推送请求")
public class MarketingCloudPushRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "营销云订单号列表", required = true)
    private List<String> yxyNumber;

    @ApiModelProperty(value = "托运单号", required = true)
    private String shippingNo;

    @ApiModelProperty(value = "承运商名称", required = true)
    private String shippingCompanyName;

    @ApiModelProperty(value = "仓库名称", required = true)
    private String warehouseName;

    @ApiModelProperty(value = "仓库联系方式")
    private String warehousePhone;

    @ApiModelProperty(value = "订单备注")
    private String remark;

    /**
     * Plain String: the pattern in the description is not checked or parsed by this class.
     */
    @ApiModelProperty(value = "操作时间(yyyy-MM-dd HH:mm:ss)", required = true)
    private String opertime;

    @ApiModelProperty(value = "订单类型(如 agency_order)", required = true)
    private String orderType;

    @ApiModelProperty(value = "产品明细列表", required = true)
    private List<MarketingCloudPushItemDto> itemList;
}
