/*
 * Serializable H5 login result that declares no fields, so Lombok's equals treats any two
 * instances as equal.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ResponH5LoginDto", description = "H5登录结果")
public class ResponH5LoginDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
