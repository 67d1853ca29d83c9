/*
 * Binds the properties under marketing.cloud.service into a Spring bean, and Lombok generates its
 * accessors. The bean holds two base URLs (address and tcbjjxc), two pairs of app credentials and
 * a set of relative endpoint strings. Callers build a full URL by passing a relative string to
 * getUrl, which prefixes address, or to getJxcUrl, which prefixes tcbjjxc.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "marketing.cloud.service")
@Data
@ToString
public class MarketingCloudConfig {
    //是否需要token验证
    @ApiModelProperty(name = "ifTokenVerify", value = "是否需要token验证")
    private Boolean ifTokenVerify;
    //获取token的appId（小B商城专用）
    @ApiModelProperty(name = "appId", value = "获取token的appId（小B商城专用）")
    private String appId;
    //获取token的appSecret（小B商城专用）
    @ApiModelProperty(name = "appSecret", value = "获取token的appSecret（小B商城专用）")
    private String appSecret;
    //获取token的appId（PCP专用）
    @ApiModelProperty(name = "pcpAppId", value = "获取token的appId（PCP专用）")
    private String pcpAppId;
    //获取token的appSecret（PCP专用）
    @ApiModelProperty(name = "pcpAppSecret", value = "获取token的appSecret（PCP专用）")
    private String pcpAppSecret;
    //服务地址
    @ApiModelProperty(name = "address", value = "服务地址")
    private String address;
    /**
     * Base prefixed by getJxcUrl, kept apart from address.
     */
    @ApiModelProperty(name = "tcbjjxc", value = "")
    private String tcbjjxc;

    /**
     * Relative endpoint strings bound from the same prefix; passing one to getUrl yields address
     * followed by that string.
     */
    private String newCspaccessTokenRest;
    private String accessTokenRest;
    private String purchaseCreateRest;
    private String tenantWarehouseRest;
    private String queryEmployeeRest;
    private String queryCurrInvRest;
    private String queryPriceByPartnerAndProduct;
    private String updateCspOrderStatus;
    private String updateCspReturnOrderStatus;
    private String updateCspClaimOrderStatus;
    private String updateCspcargoLossAllotOrderApprovalStatus;
    private String updateExchangeGoodsHeadSheet;
    private String updateCspSpecialChannelOrderStatus;
    private String updateDsCspOrderStatus;
    private String updateDsCspTransOrderStatus;
    private String pushAllotDifference;
    private String shippingPickupPushRest;

    public String getUrl(String rest) {
        if (null == rest) {
            return address;
        }
        return address + rest;
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so either returns tcbjjxc alone; any
     * other value is appended directly with no separator.
     */
    public String getJxcUrl(String tcbjJxcUrl) {
        if (StringUtils.isEmpty(tcbjJxcUrl)){
            return tcbjjxc;
        }
        return tcbjjxc + tcbjJxcUrl;
    }
}
