/*
 * Request body for creating a WMS inbound (stock entry) order. It adds timing, logistics, shop and
 * channel data and a flat sender address to the fields inherited from WmsOrderBaseDto. Every added
 * field is a String, so times and codes pass through unparsed, and their format is whatever the
 * code that fills them uses.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsOrderBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "WmsStockEntryOrderReqDto", description = "WMS入库单创建请求")
public class WmsStockEntryOrderReqDto extends WmsOrderBaseDto {

    @ApiModelProperty(name = "orderCreateTime", value = "单据创建时间")
    private String orderCreateTime;

    @ApiModelProperty(name = "expectStartTime", value = "预期到货时间")
    private String expectStartTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Per its description, order-line details travel inside this single String rather than as a
     * typed list, so the reader must parse whatever format the sender used.
     */
    @ApiModelProperty(name = "extensionExternal", value = "外部扩展信息(订单行明细)")
    private String extensionExternal;

    @ApiModelProperty(name = "logisticsCode", value = "物流公司编码")
    private String logisticsCode;

    @ApiModelProperty(name = "logisticsName", value = "物流公司名称")
    private String logisticsName;

    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;

    @ApiModelProperty(name = "buyerNick", value = "买家昵称")
    private String buyerNick;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * The sender address is kept as flat fields here, whereas the outbound request nests it in its
     * own SenderInfo object.
     */
    @ApiModelProperty(name = "contacts", value = "发件人")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "发件人电话")
    private String phone;

    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "district", value = "区县")
    private String district;

    @ApiModelProperty(name = "areaCode", value = "区县编码")
    private String areaCode;

    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;

    @ApiModelProperty(name = "postalCode", value = "邮编")
    private String postalCode;

}
