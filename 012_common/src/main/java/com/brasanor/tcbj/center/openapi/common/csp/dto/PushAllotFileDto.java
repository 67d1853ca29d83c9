/*
 * Attachment type for allot differences that declares no fields, so @Data adds only equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "PushAllotFileDto", description = "调拨差异附件")
public class PushAllotFileDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
