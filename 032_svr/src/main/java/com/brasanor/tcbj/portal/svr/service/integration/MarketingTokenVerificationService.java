package com.brasanor.tcbj.portal.svr.service.integration;

import com.brasanor.tcbj.portal.svr.dto.response.TokenVerificationResponseDto;

/**
 * 营销云token验证服务
 */
public interface MarketingTokenVerificationService {

    /**
     * 营销云token验证服务
     *
     * @param token 营销云的token
     * @return token验证结果dto
     */
    TokenVerificationResponseDto tokenVerification(String token);
}
