/*
 * Declares the platform login that takes only a user name and returns the SSO reply.
 */
package com.brasanor.tcbj.portal.svr.service.identity;

import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

public interface TokenVerificationPortalService {

    SsoRespDto login(String userName);
}
