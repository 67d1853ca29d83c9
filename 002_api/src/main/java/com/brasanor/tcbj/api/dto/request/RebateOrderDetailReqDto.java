/*
 * Extends PageHelper's PageInfo, so Lombok equals compares its page number, size, total and list
 * alongside organizationIds.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RebateOrderDetailReqDto")
public class RebateOrderDetailReqDto extends PageInfo<RebateOrderDetailReqDto> {

    private List<Long> organizationIds;
}
