/*
 * Binds the external.psi settings on top of those inherited from ExternalConfig, and Lombok
 * generates the accessors. The fields hold API paths for order creation, token retrieval, gift
 * package queries and sales compensation sync, plus an app id and secret. A separate query service
 * has its own address, id and secret. Fields with initial values keep them unless configuration
 * supplies a replacement.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "external.psi")
@Data
public class PsiConfig extends ExternalConfig{

    @ApiModelProperty(name = "addPurWarehousOrderApi",value = "订单创建")
    private String addPurWarehousOrderApi;
    @ApiModelProperty(name ="accessTokenApi",value = "accessToken获取")
    private String accessTokenApi;
    @ApiModelProperty(name ="appid",value = "appid")
    private String appid;
    @ApiModelProperty(name = "appSecret",value = "appSecret")
    private String appSecret;
    @ApiModelProperty(name = "queryBaseServiceAddress",value = "查询器接口独立服务地址")
    private String queryBaseServiceAddress;
    @ApiModelProperty(name = "queryBaseAppid",value = "查询器appid")
    private String queryBaseAppid="YOUR_QUERY_BASE_APPID";
    @ApiModelProperty(name = "queryBaseAppSecret",value = "查询器appSecret")
    private String queryBaseAppSecret="YOUR_QUERY_BASE_APP_SECRET";
    private String queryBaseApi;
    /**
     * This and the next two names are defaults that a configured value replaces.
     */
    private String qualityReportName = "pcp_vifreports";

    private String qualitySubmitReportName = "bi_testsdatenew";

    private String inventoryName = "pcp_inventory";
    private String queryGiftPackageApi;
    private String queryGiftPackageApiByTime;
    private String syncSaleCompensationOrderInfo;
    /**
     * Placeholder default, kept unless configuration sets it.
     */
    private String DSSUploadingId = "YOUR_DSS_UPLOADING_ID";

}
