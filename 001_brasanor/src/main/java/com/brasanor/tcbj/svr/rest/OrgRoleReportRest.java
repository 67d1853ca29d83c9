/*
 * Serves paged organization role queries under v1/orgRole, which Spring maps with a leading slash
 * added, by forwarding the JSON filter to another IOrgRoleQueryReportApi bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.brasanor.tcbj.api.query.IOrgRoleQueryReportApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping({"v1/orgRole"})
@RestController
public class OrgRoleReportRest implements IOrgRoleQueryReportApi {

    // Looked up by field name first, and it must resolve to an implementation other than this
    // controller.
    @Resource
    private IOrgRoleQueryReportApi orgRoleQueryReportApi;

    @Override
    public RestResponse<PageInfo<OrgRoleRespDto>> queryPage(@RequestBody OrgRoleReqDto orgRoleReqDto) {
        return orgRoleQueryReportApi.queryPage(orgRoleReqDto);
    }
}
