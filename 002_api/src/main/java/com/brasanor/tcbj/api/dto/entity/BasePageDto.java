/*
 * Carries the page number and page size that paged query requests inherit. Both are boxed
 * Integers, so either may be null when a request omits it.
 */
package com.brasanor.tcbj.api.dto.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Base of the paged query requests.
 */
@Data
public class BasePageDto implements Serializable {

    @ApiModelProperty(name = "pageNum", value = "当前页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;
}
