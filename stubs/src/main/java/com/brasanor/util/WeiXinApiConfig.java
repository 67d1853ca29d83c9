/* Stand-in for the maker's framework: sets WeiXinApi's base address from stubs.weixin.api-base. */
package com.brasanor.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class WeiXinApiConfig {

    public WeiXinApiConfig(@Value("${stubs.weixin.api-base:https://api.weixin.qq.com}") String apiBase) {
        WeiXinApi.apiBase = apiBase.endsWith("/") ? apiBase.substring(0, apiBase.length() - 1) : apiBase;
    }
}
