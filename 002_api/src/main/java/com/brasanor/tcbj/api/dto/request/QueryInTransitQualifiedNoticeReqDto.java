/*
 * Paged query request carrying a list of batch, warehouse and long code keys on top of whatever
 * BasePageDto declares; the list stays null until set.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "QueryInTransitQualifiedNoticeReqDto", description = "在途转合格查询对象")
@Getter
@Setter
public class QueryInTransitQualifiedNoticeReqDto extends BasePageDto {
    private List<QueryInTransitQualifiedNoticeDetailReqDto> queryDetails;
}
