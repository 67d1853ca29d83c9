package com.brasanor.tcbj.app.open.biz.auth.sign;

import com.brasanor.tcbj.app.open.biz.auth.sign.dto.SignBaseDto;

/**
 * Each implementation is paired with one ICheck through a parameter name in
 * ThirdAuthAutoConfiguration.
 */
public interface SignHelper {

    /**
     * 签名 可通过 拼接 进行签名 也可通过 公私钥 对称 非对称 进行签名
     */
    <Sign extends SignBaseDto> String sign(Sign signDto);

}
