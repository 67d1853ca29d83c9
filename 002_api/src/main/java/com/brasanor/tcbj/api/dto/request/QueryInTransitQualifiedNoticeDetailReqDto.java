/*
 * Groups a batch, warehouse code and long code as one lookup key, and Lombok generates plain
 * getters and setters for them.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "QueryInTransitQualifiedNoticeDetailReqDto", description = "在途转合格查询对象")
@Getter
@Setter
public class QueryInTransitQualifiedNoticeDetailReqDto {
    private String batch;
    private String warehouseCode;
    private String longCode;
}
