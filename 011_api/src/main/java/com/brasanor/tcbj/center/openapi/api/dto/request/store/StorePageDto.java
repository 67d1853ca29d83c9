/*
 * Paging parameters, page number and page size, for store queries; StorePageReqDto extends this
 * class to add an update-time window.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "StorePageDto", description = "药店分页参数")
public class StorePageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so an unset page stays null rather than zero.
     */
    @ApiModelProperty(name = "pageNo", value = "当前页")
    private Integer pageNo;

    @ApiModelProperty(name = "pageSize", value = "每页记录数")
    private Integer pageSize;

}
