package com.brasanor.tcbj.portal.svr.service.integration;

import com.brasanor.tcbj.portal.svr.dto.request.LoginRequestDto;

/**
 * 营销云服务登录
 */
public interface MarketingLoginService {

    /**
     * 登录
     * @param requestDto 请求
     * @return string
     */
    String login(LoginRequestDto requestDto);
}
