/*
 * Serves the paged organization-role list by logging the request as JSON and passing it on to
 * OrgSellerCustomerDas. All paging and filtering happen in the DAS layer.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.brasanor.tcbj.biz.service.query.IOrgRoleQueryReportService;
import com.brasanor.tcbj.dao.das.OrgSellerCustomerDas;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgRoleQueryReportServiceImpl implements IOrgRoleQueryReportService {

    private static Logger logger = LoggerFactory.getLogger(OrgRoleQueryReportServiceImpl.class);

    @Resource
    private OrgSellerCustomerDas orgSellerCustomerDas;
    /**
     * 分页查询组织角色列表
     * @param orgRoleReqDto
     */
    @Override
    public PageInfo<OrgRoleRespDto> queryPage(OrgRoleReqDto orgRoleReqDto){
        logger.info("查询组织角色分页列表：{}",JSON.toJSONString(orgRoleReqDto));
        // The PageInfo comes straight from the DAS, so page defaults and totals are set there and
        // not in this class.
        return orgSellerCustomerDas.queryPage(orgRoleReqDto);
    }
}
