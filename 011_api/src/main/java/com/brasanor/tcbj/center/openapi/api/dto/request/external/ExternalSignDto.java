/*
 * Serializable signature-information DTO with no fields, so it carries no data of its own.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ExternalSignDto", description = "外部接口签名信息")
public class ExternalSignDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
