/*
 * Serializable material-inventory result that declares no fields, so Lombok's equals treats any
 * two instances as equal.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "MaterialRespDto", description = "物料库存信息")
public class MaterialRespDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
