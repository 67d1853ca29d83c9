/*
 * Carries a dropship order pushed from CSP: order numbers, customer, shipping address,
 * document-handling flags, line items and region codes. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and Swagger's required marks only document fields; nothing here
 * validates them.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * CSP 一件代发订单推送请求。
 */
@ApiModel("CSP一件代发订单推送请求")
@Data
public class CspDropshipOrderPushReqDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "小B商城订单号，和营销云单号一致", required = true)
    private String orderNo;

    @ApiModelProperty(value = "来源，固定 MINI_B", required = true)
    private String source;

    /**
     * Described like orderNo, but this class never checks that the two numbers match.
     */
    @ApiModelProperty(value = "小B商城订单号", required = true)
    private String thirdPartyOrderNo;

    @ApiModelProperty(value = "客户信息", required = true)
    private CspDropshipCustomerInfoDto customerInfo;

    @ApiModelProperty("收货联系人姓名")
    private String contacts;

    @ApiModelProperty("收货联系人手机号")
    private String phone;

    @ApiModelProperty("收货详细地址")
    private String shippingAddress;

    @ApiModelProperty("收货地址-省")
    private String province;

    @ApiModelProperty("收货地址-市")
    private String city;

    @ApiModelProperty("收货地址-县/区")
    private String county;

    @ApiModelProperty("合同编号")
    private String pactNo;

    @ApiModelProperty("订单备注")
    private String indentRemark;

    @ApiModelProperty("客户采购单号")
    private String purchaseNo;

    @ApiModelProperty("门店信息")
    private String storeInfo;

    @ApiModelProperty("单据类型，CSP推送固定传 dealer_channel_order")
    private String specOrderType;

    @ApiModelProperty(value = "订单业务联系人", required = true)
    private String businessContact;

    @ApiModelProperty(value = "订单业务联系电话", required = true)
    private String businessContactPhone;

    @ApiModelProperty(value = "建议快递公司", required = true)
    private String suggestExpress;

    /**
     * The three 0/1 flags are boxed Integers, so they are null when omitted, and no code here
     * limits them to 0 or 1.
     */
    @ApiModelProperty(value = "是否随批报告单，0=否 1=是", required = true)
    private Integer withReport;

    @ApiModelProperty(value = "是否回单，0=否 1=是", required = true)
    private Integer needReturnReceipt;

    @ApiModelProperty(value = "是否盖章签收，0=否 1=是", required = true)
    private Integer needStampSign;

    /**
     * May be null or empty if a caller omits it, despite the required mark.
     */
    @ApiModelProperty(value = "订单明细列表", required = true)
    private List<CspDropshipOrderItemDto> items;

    @ApiModelProperty("业务类型")
    private String bizType;

    @ApiModelProperty("订单状态")
    private String orderStatus;

    /**
     * These codes sit beside the text province, city and county fields; this class does not keep
     * the two in step.
     */
    @ApiModelProperty("营销云省编码")
    private String provinceCode;

    @ApiModelProperty("营销云市编码")
    private String cityCode;

    @ApiModelProperty("营销云区县编码")
    private String districtCode;

    /**
     * Boxed Boolean, so null when absent, which differs from false.
     */
    @ApiModelProperty("是否重推")
    private Boolean retry;

    /**
     * Held as a raw string; this class never parses it.
     */
    @ApiModelProperty("订单快照JSON，真实CSP字段确认后按契约补齐")
    private String payloadJson;
}
