/*
 * Produces a signature by concatenating timestamp, app key and app secret with no separator and
 * passing the result to SignUtil.getSign.
 */
package com.brasanor.tcbj.app.open.biz.auth.sign.base;

import com.brasanor.tcbj.app.open.biz.auth.sign.dto.BasicSignDto;
import com.brasanor.tcbj.app.open.biz.auth.sign.dto.SignBaseDto;
import com.brasanor.tcbj.app.open.biz.utils.SignUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PcpAdapterSignHelper implements BaseSignHelper {

    private static final Logger log = LoggerFactory.getLogger(PcpAdapterSignHelper.class);

    @Override
    public <Sign extends SignBaseDto> String sign(Sign signDto) {
        try {
            BasicSignDto data = (BasicSignDto) signDto;
            return SignUtil.getSign(data.getTimestamp() + data.getAppKey() + data.getAppSecret());
        } catch (Exception e) {
            e.printStackTrace();
            log.error("签名异常:{}", e.getMessage());
        }
        // Any exception, including a failed cast to BasicSignDto, is logged and yields an empty
        // signature instead of propagating.
        return "";
    }
}
