/*
 * Authenticates a request whose query string holds a non-blank "sign" parameter. It rebuilds the
 * signature with SignHelper from the query's timestamp, the configured pcp key and that key's
 * secret from the app key map, and compares it with "sign". Unlike the header-based check, it uses
 * no nonce and no request parameters.
 */
package com.brasanor.tcbj.app.open.biz.auth.check;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.app.open.biz.auth.ResultBo;
import com.brasanor.tcbj.app.open.biz.auth.ServletDataUtils;
import com.brasanor.tcbj.app.open.biz.auth.config.ThirdAuthProperties;
import com.brasanor.tcbj.app.open.biz.auth.sign.SignHelper;
import com.brasanor.tcbj.app.open.biz.auth.sign.dto.BasicSignDto;

import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * pcp 适配 签名鉴权
 */
public class PcpAdapterCheckImpl implements ICheck {

    private final SignHelper signHelper;

    private static final String KEYWORD = "sign";
    private static final String TIMESTAMP = "timestamp";

    @Resource
    private ThirdAuthProperties properties;

    public PcpAdapterCheckImpl(SignHelper signHelper) {
        this.signHelper = signHelper;
    }

    /**
     * 判断是否支持
     *
     * @param request request
     */
    @Override
    public boolean supports(HttpServletRequest request) {
        // Returns early on a null or empty query so that urlParse is never given null.
        if(StringUtils.isEmpty(request.getQueryString())){
            return false;
        }
        // urlParse never returns null, so Optional.of is used. A missing "sign" makes getString
        // return null, which empties the Optional and yields false.
        return Optional.of(ServletDataUtils.urlParse(request.getQueryString()))
                .map(data -> data.getString(KEYWORD))
                .map(StringUtils::isNotBlank)
                .orElse(false);
    }

    /**
     * 校验鉴权信息
     *
     * @param request
     * @return ResultBo
     */
    @Override
    public ResultBo check(HttpServletRequest request) {
        return ResultBo.build(doCheck(request));
    }


    /**
     * 校验逻辑，封装基本判断逻辑
     *
     * @param request request
     * @return true / false
     */
    private Boolean doCheck(HttpServletRequest request) {
        // A request with no query string fails here.
        return Optional.ofNullable(request.getQueryString())
                .map(ServletDataUtils::urlParse)
                .map(data -> {
                    // Checks "sign" again because the executor may run this check as the fallback
                    // without supports having matched.
                    if (StringUtils.isBlank(data.getString(KEYWORD))) {
                        return false;
                    }
                    BasicSignDto basicSignDto = new BasicSignDto();
                    basicSignDto.setTimestamp(data.getString(TIMESTAMP));
                    basicSignDto.setAppKey(properties.getPcpKey());
                    // The secret is null if the pcp key is not in the map. It is passed to
                    // SignHelper without a blank check.
                    basicSignDto.setAppSecret(properties.getAppKeyMap().get(properties.getPcpKey()));
                    // Succeeds only on an exact string match with the query's "sign" value.
                    return signHelper.sign(basicSignDto).equals(data.getString(KEYWORD));
                }).orElse(false);
    }

}
