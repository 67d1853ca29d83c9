/*
 * Exchanges a marketing-cloud token for a middle-platform SSO login. It verifies the token, logs
 * in by the returned login name, then looks up the organization matching the returned tenant id
 * and puts that organization's id into the role code. A null result at any step throws
 * BizException and ends the flow.
 */
package com.brasanor.tcbj.portal.svr.service.impl.tcbj;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.portal.svr.dto.response.TokenVerificationResponseDto;
import com.brasanor.tcbj.portal.svr.service.identity.TokenVerificationPortalService;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingTokenVerificationService;
import com.brasanor.tcbj.portal.svr.service.tcbj.TCBJTokenVerficationService;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 营销云token验证服务层
 */
@Service
public class TCBJTokenVerficationServiceImpl implements TCBJTokenVerficationService {

    private static final Logger log = LoggerFactory.getLogger(TCBJTokenVerficationServiceImpl.class);
    /**
     * Logs in with only the login name; the SsoRespDto it returns is what query hands back.
     */
    @Resource
    private TokenVerificationPortalService tokenVerificationPortalService;

    /**
     * Maps the marketing-cloud tenant id, used as the organization code, to a middle-platform
     * organization.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private MarketingTokenVerificationService marketingTokenVerificationService;

    /**
     * Login runs before the organization lookup, so an unknown tenant id still fails after the
     * login call has been made.
     */
    @Override
    public SsoRespDto query(String token) {
        //首先验证营销云的token是否有效
        TokenVerificationResponseDto tokenVerificationResponseDto = marketingTokenVerificationService.tokenVerification(token);
        //如果token无效，则不可继续走下去
        if (tokenVerificationResponseDto == null) {
            throw new BizException("查询token失败");
        }
        //获取营销云的登录账号，去中台登录接口进行登录，获取中台的token
        String loginName = tokenVerificationResponseDto.getLoginName();
        //获取当前营销云返回的组织id，然后去中台查询到对应的组织信息
        String currentTenantId = tokenVerificationResponseDto.getCurrentTenantId();
        //去中台登录，然后获取对应的中台的token，然后返回给营销云
        SsoRespDto login = tokenVerificationPortalService.login(loginName);
        if (login == null) {
            throw new BizException("登陆中台获取token失败");
        }
        // 根据营销云的组织id去中台查询到对应的中台的组织
        OrganizationDto organizationDto = organizationQueryApi.queryOneByOrgCode((Long) null, currentTenantId).getData();
        // 获取组织的id，然后变更到roleCode进行返回
        if (organizationDto == null) {
            throw new BizException("根据营销云的组织id查不到中台的组织信息");
        }
        //将roleCode设置为对应营销云返回的组织
        login.setRoleCode(String.valueOf(organizationDto.getId()));

        // roleCode carries the organization's numeric id as text, e.g. id 42 becomes "42".
        return login;
    }

}
