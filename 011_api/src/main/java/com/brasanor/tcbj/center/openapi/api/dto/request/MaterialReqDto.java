/*
 * Serializable material-information DTO that declares no fields; Lombok's @Data only adds equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "MaterialReqDto", description = "物料信息")
public class MaterialReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
