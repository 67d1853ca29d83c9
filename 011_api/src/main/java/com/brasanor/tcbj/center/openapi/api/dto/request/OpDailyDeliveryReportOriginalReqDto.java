/*
 * Daily delivery report source row that serves both as a record and as a query. The first block of
 * fields mirrors one row's values for create and update. The second block, starting at orderNo,
 * holds search filters: Start/End pairs for date ranges, and lists so that one query can match
 * several inventory organizations, carriers, transport styles or sources. The class extends
 * RequestDto, and because callSuper is false, equals and hashCode ignore RequestDto's fields and
 * compare only the fields declared here.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 每日发货报表原始数据：新增、修改的数据字段与查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "OpDailyDeliveryReportOriginalReqDto", description = "每日发货报表原始数据请求")
public class OpDailyDeliveryReportOriginalReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private String orderId;
    @ApiModelProperty(name = "orderNumber", value = "订单编号")
    private String orderNumber;
    @ApiModelProperty(name = "city", value = "市")
    private String city;
    @ApiModelProperty(name = "billSource", value = "单据来源")
    private String billSource;
    @ApiModelProperty(name = "county", value = "区县")
    private String county;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * mixedBoxQty and boxQty are boxed Integers, so either may be null when a row leaves it unset.
     */
    @ApiModelProperty(name = "mixedBoxQty", value = "混箱数")
    private Integer mixedBoxQty;
    @ApiModelProperty(name = "licensePlateNumber", value = "车牌号")
    private String licensePlateNumber;
    @ApiModelProperty(name = "extendStr1", value = "扩展字段1")
    private String extendStr1;
    @ApiModelProperty(name = "province", value = "省")
    private String province;
    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;
    @ApiModelProperty(name = "shipmentNumber", value = "发货单号")
    private String shipmentNumber;
    @ApiModelProperty(name = "address", value = "地址")
    private String address;
    @ApiModelProperty(name = "carrierServiceName", value = "运输方式")
    private String carrierServiceName;
    @ApiModelProperty(name = "boxQty", value = "箱数")
    private Integer boxQty;
    @ApiModelProperty(name = "contactName", value = "联系人")
    private String contactName;
    @ApiModelProperty(name = "closingOrderCode", value = "结算单号")
    private String closingOrderCode;
    /**
     * Lombok's equals compares weight and volume with BigDecimal.equals, which also weighs scale,
     * so weights of 1.0 and 1.00 make two otherwise equal records unequal.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;
    /**
     * The item details travel as one string, not a list; this class does not parse their inner
     * layout.
     */
    @ApiModelProperty(name = "itemDetails", value = "商品明细")
    private String itemDetails;
    @ApiModelProperty(name = "telephone", value = "电话")
    private String telephone;
    @ApiModelProperty(name = "inventoryOrgCode", value = "库存组织编码")
    private String inventoryOrgCode;
    /**
     * The single ship date of this row; the shipDateStart and shipDateEnd pair below filters on a
     * range instead.
     */
    @ApiModelProperty(name = "shipDate", value = "发货日期")
    private Date shipDate;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * A String flag, not a Boolean, so its allowed values are not constrained here.
     */
    @ApiModelProperty(name = "beOnline", value = "是否线上")
    private String beOnline;
    @ApiModelProperty(name = "inventoryOrgName", value = "库存组织名称")
    private String inventoryOrgName;
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
    @ApiModelProperty(name = "trackingNo", value = "运单号")
    private String trackingNo;
    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;
    @ApiModelProperty(name = "pcpNumber", value = "中台单号")
    private String pcpNumber;
    @ApiModelProperty(name = "easNumber", value = "EAS单号")
    private String easNumber;
    @ApiModelProperty(name = "orderDate", value = "下单日期")
    private Date orderDate;
    @ApiModelProperty(name = "skuNum", value = "SKU数")
    private Integer skuNum;
    @ApiModelProperty(name = "quantityBu", value = "数量")
    private Integer quantityBu;
    @ApiModelProperty(name = "status", value = "状态")
    private String status;
    @ApiModelProperty(name = "returnOrderCode", value = "关联退货单号")
    private String returnOrderCode;

    /**
     * Start of the query-only block. Swagger says this single value may be any of several number
     * kinds, so a caller can pass a number without saying which kind it is.
     */
    @ApiModelProperty(name = "orderNo", value = "单号：订单、发货单、中台单、运单或EAS单号")
    private String orderNo;
    /**
     * Each Start field pairs with the End field that follows it; this class does not check that
     * start precedes end, and either end may be null.
     */
    @ApiModelProperty(name = "orderDateStart", value = "下单日期开始")
    private Date orderDateStart;
    @ApiModelProperty(name = "orderDateEnd", value = "下单日期结束")
    private Date orderDateEnd;
    @ApiModelProperty(name = "shipDateStart", value = "发货日期开始")
    private Date shipDateStart;
    @ApiModelProperty(name = "shipDateEnd", value = "发货日期结束")
    private Date shipDateEnd;
    @ApiModelProperty(name = "orderCreateTimeStart", value = "订单创建时间开始")
    private Date orderCreateTimeStart;
    @ApiModelProperty(name = "orderCreateTimeEnd", value = "订单创建时间结束")
    private Date orderCreateTimeEnd;
    @ApiModelProperty(name = "orderShippingTimeStart", value = "订单发货时间开始")
    private Date orderShippingTimeStart;
    @ApiModelProperty(name = "orderShippingTimeEnd", value = "订单发货时间结束")
    private Date orderShippingTimeEnd;
    /**
     * The names differ on purpose of role: this list filters searches, while inventoryOrgCode
     * above holds one row's value.
     */
    @ApiModelProperty(name = "inventoryOrganizationCode", value = "库存组织编码")
    private List<String> inventoryOrganizationCode;
    /**
     * The filter counterpart of carrierCode; both are labelled carrier code despite the different
     * names.
     */
    @ApiModelProperty(name = "shippingCompany", value = "承运商编码")
    private List<String> shippingCompany;
    /**
     * The filter counterpart of carrierServiceName, which Swagger also labels as transport mode.
     */
    @ApiModelProperty(name = "transportStyleCode", value = "运输方式")
    private List<String> transportStyleCode;
    /**
     * The filter counterpart of billSource; both are labelled document source.
     */
    @ApiModelProperty(name = "dataSourceList", value = "单据来源")
    private List<String> dataSourceList;
}
