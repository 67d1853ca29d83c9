/*
 * Empty serializable base class for Jzt requests; subclasses declare every field and inherit
 * Serializable through it.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JztBaseReqDto", description = "九州通请求基类")
public class JztBaseReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
