/*
 * Request body for creating a WMS outbound (stock out) order. Besides the fields inherited from
 * WmsOrderBaseDto, it adds creation time, logistics, source and tag data. It groups the addresses
 * into two nested serializable holders: SenderInfo for where the goods leave from, and
 * ReceiverInfo for the receiving warehouse or customer. Both nested classes are static, so they
 * can be built and filled without an outer instance and then attached through the generated
 * setters.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsOrderBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "WmsStockOutOrderReqDto", description = "WMS出库单创建请求")
public class WmsStockOutOrderReqDto extends WmsOrderBaseDto {

    @ApiModelProperty(name = "createTime", value = "单据创建时间")
    private String createTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "logisticsCode", value = "物流公司编码")
    private String logisticsCode;

    @ApiModelProperty(name = "logisticsName", value = "物流公司名称")
    private String logisticsName;

    @ApiModelProperty(name = "sourcePlatformCode", value = "订单来源平台编码")
    private String sourcePlatformCode;

    @ApiModelProperty(name = "orderSrc", value = "销售渠道")
    private String orderSrc;

    /**
     * Per its description the flag is the text "1" or "0", so callers compare strings rather than
     * numbers; this class does not interpret any other value.
     */
    @ApiModelProperty(name = "idLogicalAllot", value = "是否逻辑调拨：1是，0否")
    private String idLogicalAllot;

    /**
     * The field has no initializer, so it starts as null rather than as an empty list, and readers
     * must check for null before iterating.
     */
    @ApiModelProperty(name = "orderTagList", value = "订单标签")
    private List<String> orderTagList;

    /**
     * No default ReceiverInfo is created, so this stays null until set, and callers must
     * null-check it before reading address parts.
     */
    @ApiModelProperty(name = "receiverInfo", value = "收件信息")
    private ReceiverInfo receiverInfo;

    @ApiModelProperty(name = "senderInfo", value = "发件信息")
    private SenderInfo senderInfo;

    /**
     * 发件信息
     */
    @Data
    public static class SenderInfo implements Serializable {

        /**
         * A fixed serial version id means serialized SenderInfo instances are not rejected merely
         * because the class was recompiled.
         */
        private static final long serialVersionUID = 1L;

        @ApiModelProperty(name = "contacts", value = "联系人")
        private String contacts;
        @ApiModelProperty(name = "phone", value = "电话")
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

    /**
     * 收件信息：收货仓库或客户及其地址
     */
    @Data
    public static class ReceiverInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A receiver is identified by customer or organization code and by physical and logic
         * warehouse code and name, so it can be a warehouse or a customer; this class does not
         * decide which fields get filled.
         */
        @ApiModelProperty(name = "customerCode", value = "收货客户编码")
        private String customerCode;
        @ApiModelProperty(name = "organizationCode", value = "收货组织编码")
        private String organizationCode;
        @ApiModelProperty(name = "warehouseCode", value = "收货物理仓编码")
        private String warehouseCode;
        @ApiModelProperty(name = "warehouseName", value = "收货物理仓名称")
        private String warehouseName;
        @ApiModelProperty(name = "logicWarehouseCode", value = "收货逻辑仓编码")
        private String logicWarehouseCode;
        @ApiModelProperty(name = "logicWarehouseName", value = "收货逻辑仓名称")
        private String logicWarehouseName;
        /**
         * The field named key carries the recipient, per its annotation; renaming it would change
         * the generated getKey and setKey accessors.
         */
        @ApiModelProperty(name = "key", value = "收件人")
        private String key;
        @ApiModelProperty(name = "contacts", value = "联系人")
        private String contacts;
        @ApiModelProperty(name = "phone", value = "电话")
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
}
