package com.brasanor.tcbj.portal.svr.service.integration;

import com.brasanor.tcbj.portal.svr.dto.request.UserPasswordRequestDto;
import com.brasanor.tcbj.portal.svr.dto.response.MarketingTokenResponseDto;

/**
 * 修改密码服务
 */
public interface MarketingUpdatePasswordService {

    /**
     * 修改用户密码
     * @param requestDto req
     * @return resp
     */
    MarketingTokenResponseDto updatePassword(UserPasswordRequestDto requestDto);
}
