/*
 * Delegates a single paged query to one injected report service and wraps the resulting page in a
 * RestResponse, adding no filtering or paging of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.brasanor.tcbj.api.query.IOrgRoleQueryReportApi;
import com.brasanor.tcbj.biz.service.query.IOrgRoleQueryReportService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgRoleQueryReportApiImpl implements IOrgRoleQueryReportApi {

    private static Logger logger = LoggerFactory.getLogger(OrgRoleQueryReportApiImpl.class);

    @Resource
    private IOrgRoleQueryReportService orgRoleQueryReportService;

    /**
     * 分页查询经营组织关联角色
     * @param orgRoleReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<OrgRoleRespDto>> queryPage(OrgRoleReqDto orgRoleReqDto) {
        // Whatever the service returns, including null, is wrapped as is; no check or conversion
        // happens at this layer.
        return new RestResponse<PageInfo<OrgRoleRespDto>>(this.orgRoleQueryReportService.queryPage(orgRoleReqDto));
    }
}
