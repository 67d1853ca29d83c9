/*
 * Declares one paged role query that takes an OrgRoleReqDto and returns its rows in a PageInfo
 * page.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.github.pagehelper.PageInfo;

public interface IOrgRoleQueryReportService {


    /**
     * 经销商客户角色
     * @param requestDto
     * @return
     */
    PageInfo<OrgRoleRespDto> queryPage(OrgRoleReqDto requestDto);


}
