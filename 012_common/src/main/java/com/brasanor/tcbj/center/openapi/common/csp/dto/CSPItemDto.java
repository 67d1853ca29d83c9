/*
 * A serializable purchase-order item type that declares no fields, so @Data adds only equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CSPItemDto", description = "CSP采购单商品")
public class CSPItemDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
