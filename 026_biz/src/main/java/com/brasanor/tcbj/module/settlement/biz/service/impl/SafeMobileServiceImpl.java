/*
 * Forwards safe-mobile operations to the settlement center, scoped to the caller's organisation.
 * Each operation first resolves the current user's org id through the customer query API and
 * asserts that it is not null. It then either stamps that id on the add-or-modify request or
 * passes it as the key for the lookup.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISafeMobileApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.query.ISafeMobileQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.ISafeMobileService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SafeMobileServiceImpl implements ISafeMobileService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ISafeMobileApi safeMobileApi;
    @Resource
    private ISafeMobileQueryApi safeMobileQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;


    @Override
    public RestResponse<Long> addOrModifySafeMobile(SafeMobileReqDto addReqDto) {
        logger.info("【安全手机】新增/修改手机信息：{}", JSON.toJSONString(addReqDto));

        Long orgId = getUserOrgId();
        // The resolved org id replaces any orgId the client put in the request, so the record is
        // tied to the caller's organisation.
        addReqDto.setOrgId(orgId);

        return safeMobileApi.addOrModifySafeMobile(addReqDto);
    }

    /**
     * Shared by both operations, so neither reaches the settlement API until AssertUtils.notNull
     * has checked the org id.
     */
    private Long getUserOrgId() {
        RestResponse<Long> currentUserOrgIdResp = customerExtQueryApi.queryCurrentUserOrgId();
        Long orgId = RestResponseHelper.extractData(currentUserOrgIdResp);
        AssertUtils.notNull(orgId, "当前用户的orgId为空！");
        return orgId;
    }

    @Override
    public RestResponse<SafeMobileRespDto> queryById() {

        Long userOrgId = getUserOrgId();
        logger.info("【安全手机】用户组织id={}",userOrgId);
        return safeMobileQueryApi.queryById(userOrgId);
    }


}
