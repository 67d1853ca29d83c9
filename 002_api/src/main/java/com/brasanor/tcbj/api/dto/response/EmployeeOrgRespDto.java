/*
 * User and organisation link with role names, a user name and two Integer counts, added to
 * BaseRespDto; with callSuper = true, equality also checks the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EmployeeOrgRespDto")
public class EmployeeOrgRespDto extends BaseRespDto {

    private Long userId;

    private Long organizationId;

    private Long orgId;

    private String roleNames;

    private String userName;

    private Integer customerAreaNum;

    private Integer customerNum;
}
