/*
 * Request body that ICspDropshipOrderApi.exportAntiBarcode posts as JSON, naming a tenant and the
 * orders whose codes come back as a byte array. Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * CSP一件代发防串码导出请求 DTO
 */
@Data
@ApiModel(value = "CspDropshipAntiBarcodeExportReqDto", description = "CSP一件代发防串码导出请求")
public class CspDropshipAntiBarcodeExportReqDto implements Serializable {

    /**
     * A fixed version lets Java serialization read older instances after fields are added.
     */
    private static final long serialVersionUID = 1L;

    /** 商家编码 */
    @ApiModelProperty(name = "tenantId", value = "商家编码", required = true)
    private String tenantId;

    /** 小B订单号列表 */
    @ApiModelProperty(name = "orderNos", value = "小B订单号", required = true)
    private List<String> orderNos;
}
