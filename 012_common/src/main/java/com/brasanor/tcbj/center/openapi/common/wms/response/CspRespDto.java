/*
 * Serializable result holder for CSP processing that declares no fields, so Lombok's generated
 * equals treats any two instances as equal.
 */
package com.brasanor.tcbj.center.openapi.common.wms.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CspRespDto", description = "CSP处理结果")
public class CspRespDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
