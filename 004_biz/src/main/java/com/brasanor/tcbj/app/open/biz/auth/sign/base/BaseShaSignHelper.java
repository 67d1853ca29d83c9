/*
 * Signs a request by joining its timestamp, nonce, app key, app secret and an optional parameter
 * digest as sorted key=value pairs. It then computes an HMAC-SHA256 hex over that string, with the
 * app secret as the key.
 */
package com.brasanor.tcbj.app.open.biz.auth.sign.base;

import cn.hutool.crypto.digest.MD5;

import com.brasanor.tcbj.app.open.biz.auth.sign.dto.BasicSignDto;
import com.brasanor.tcbj.app.open.biz.auth.sign.dto.SignBaseDto;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

public class BaseShaSignHelper implements BaseSignHelper {

    @Override
    public <Sign extends SignBaseDto> String sign(Sign signDto) {
        // Only BasicSignDto is accepted; any other SignBaseDto subtype fails this cast.
        BasicSignDto sign = (BasicSignDto) signDto;
        Map<String, String> signMap = buildData(sign);
        StringBuilder sb = new StringBuilder();
        // TreeMap gives a fixed key order with uppercase before lowercase, e.g.
        // Application-Key=k&Application-Secret=s&X-Nonce=n&X-Yx-Timestamp=t&md5=d; a null value is
        // appended as "null".
        signMap.forEach((k, v) -> sb.append(k).append("=").append(v).append("&"));
        // The map always has at least four entries, so there is always a trailing '&' to drop.
        sb.setLength(sb.length() - 1);
        /**
         * 构建对象的时候 指定算法 与 密钥 是类似 HmacSHA256(key,msg) 因此 签名算法需要提前约束好
         */
        return new HmacUtils(HmacAlgorithms.HMAC_SHA_256, signDto.getAppSecret()).hmacHex(sb.toString());
    }

    private Map<String, String> buildData(BasicSignDto sign) {
        Map<String, String> signMap = new TreeMap<>();
        signMap.put("X-Yx-Timestamp", sign.getTimestamp());
        signMap.put("X-Nonce", sign.getNonce());
        signMap.put("Application-Key", sign.getAppKey());
        signMap.put("Application-Secret", sign.getAppSecret());
        setData(sign, signMap);
        return signMap;
    }

    /**
     * Adds the md5 entry, the 16-character hex MD5 of the parameters' JSON string, only when the
     * parameters are present and non-empty.
     */
    private void setData(BasicSignDto sign, Map<String, String> signMap) {
        Optional.ofNullable(sign.getReqParam())
                .filter(req -> !req.isEmpty())
                .ifPresent(req -> signMap.put("md5", MD5.create().digestHex16(req.toJSONString())));
    }

}
