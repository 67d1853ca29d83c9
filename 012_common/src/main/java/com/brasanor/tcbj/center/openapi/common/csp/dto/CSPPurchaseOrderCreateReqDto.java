/*
 * Request body for creating a purchase order. It carries the external and internal order numbers,
 * the tenant and supplier ids, the receiver's contact details and a remark, plus its line items.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CSPPurchaseOrderCreateReqDto {

	@ApiModelProperty(name = "otherNumber",value = "外部唯一单号")
	private String otherNumber;
	@ApiModelProperty(name = "no",value = "营销云单号")
	private String no;
	@ApiModelProperty(name = "saleOrderNo",value = "eas销售单号")
	private String saleOrderNo;
    /**
     * The business date is a plain String, so nothing here checks its format.
     */
    @ApiModelProperty(name = "operTime",value = "外部系统的业务日期")
	private String operTime;
    @ApiModelProperty(name = "tenantId",value = "租户id")
	private String tenantId;
    @ApiModelProperty(name = "organId",value = "营销云供应商id，一般为药业示例公司的id，如：1-22UH")
	private String organId;

    @ApiModelProperty(name = "recvContact",value = "收货人")
	private String recvContact;
    @ApiModelProperty(name = "recvTel",value = "收货人电话")
	private String recvTel;
	@ApiModelProperty(name = "recvAddr",value = "收货地址")
	private String recvAddr;
	@ApiModelProperty(name = "remark",value = "eas销售订单备注")
	private String remark;

	/**
	 * The list starts out null, so readers must handle both null and an empty list.
	 */
	@ApiModelProperty(name = "itemList",value = "产品列表")
	private List<CSPItemDto> itemList;

}
