/*
 * Query holder extending BasePageDto with organization and role id lists; Lombok's equals and
 * hashCode here cover only these two lists.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.dto.BasePageDto;
import lombok.Data;

import java.util.List;

@Data
public class EmployeeExpandQueryVo extends BasePageDto {

    private List<Long> organizationIdList;

    private List<Long> roleIds;
}
