/*
 * Paging query that filters by organization id and role id lists, and Lombok equality also covers
 * the inherited BasePageDto fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EmployeeOrgQueryReqDto")
public class EmployeeOrgQueryReqDto extends BasePageDto {

    private List<Long> organizationIdList;

    private List<Long> roleIds;
}
