/*
 * Holds a single tenant id for a CSP dropship customer; Lombok @Data supplies the accessors, and
 * the class is Serializable with a fixed serialVersionUID.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipCustomerInfoDto", description = "CSP一件代发客户信息")
public class CspDropshipCustomerInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tenantId", value = "小B商城租户ID")
    private String tenantId;

}
