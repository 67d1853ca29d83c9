/*
 * Binds the ocs.api settings: the base url, three logistics query paths with defaults, and header
 * values. resolveUrl joins the base with a path.
 */
package com.brasanor.tcbj.app.open.biz.ocs;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 调用中B OCS 物流查询接口的地址与路径，可通过配置覆盖。
 */
@Data
@Component
@ConfigurationProperties(prefix = "ocs.api")
public class OcsApiProperties {

    /** Base URL */
    private String url;

    /** 按单号查询物流信息的路径 */
    private String pathQueryByCspNos = "/api/openapi/v2/pcp/external/logistics/info/queryByCspNos";

    /** 查询物流详情的路径 */
    private String pathQueryDetails = "/api/openapi/v2/pcp/external/logistics/info/queryDetails";

    /** 按单号查询物流信息（扩展）的路径 */
    private String pathQueryByCspNosExt = "/api/openapi/v2/pcp/external/logistics/info/queryByCspNosExt";

    /** 请求头 Host */
    private String hostHeader;

    /** 请求头 Cookie，完整字符串 */
    private String cookie;

    /** 认证头名称 */
    private String authHeaderName;

    /** 认证头值 */
    private String authHeaderValue;

    /** 拼接 base url 与路径，自动处理斜杠 */
    public String resolveUrl(String path) {
        // A null or empty path returns the url exactly as configured, untrimmed and possibly null.
        if (path == null || path.isEmpty()) {
            return url;
        }
        String base = (url == null) ? "" : url.trim();
        // Only one trailing slash is removed, and a leading slash is added to the path when
        // missing, so base "a/" with path "b" gives "a/b".
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String p = path.startsWith("/") ? path : "/" + path;
        return base + p;
    }
}
