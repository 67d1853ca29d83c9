/*
 * Holds the CSP supplier order API settings bound from csp.dropship.api: a root address, one path
 * per operation with defaults, a size cap for exported ZIPs, an optional auth header and cookie,
 * and a mock switch. resolveUrl joins the root with one of these paths to give the full request
 * address.
 */
package com.brasanor.tcbj.app.open.biz.csp;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 供应商 HTTP API 配置；路径可在不改代码的情况下对齐 CSP 文档。
 */
@Component
@ConfigurationProperties(prefix = "csp.dropship.api")
@lombok.Data
public class CspDropshipApiProperties {

    /**
     * 供应商 API 根地址，例如 https://csp-api.example（末尾的 / 会被去掉；请求时会拼接各路径）。
     */
    private String url;

    /**
     * 订单推送路径。
     */
    private String pathPush = "/api/openapi/pdOrder/importOrder";

    /**
     * 重新推送CSP 路径（第二次/重试请求）。
     */
    private String pathRetryPush = "/api/openapi/pdOrder/importOrder";

    /**
     * 确认占库存路径。
     */
    private String pathApprovePass = "/api/openapi/pdOrder/approvePass";

    /**
     * 取消/驳回占库存路径。
     */
    private String pathReject = "/api/openapi/pdOrder/reject";

    /**
     * 订单状态查询路径。
     */
    private String pathGetOrderState = "/api/openapi/pdOrder/getOrderState";

    /**
     * 可用库存查询路径，默认 /api/openapi/pdOrder/queryInventory。
     */
    private String pathQueryInventory = "/api/openapi/pdOrder/queryInventory";

    /**
     * 商品列表/SPU 查询路径，默认 /api/openapi/pdOrder/queryProductList。
     */
    private String pathQueryProductList = "/api/openapi/pdOrder/queryProductList";

    /**
     * 导出订单防伪码下载路径，默认 /api/openapi/pdOrder/exportAntiBarcode。
     */
    private String pathExportAntiBarcode = "/api/openapi/pdOrder/exportAntiBarcode";

    /**
     * 导出防伪码 ZIP 最大字节数。
     */
    private int maxExportAntiBarcodeBytes = 20 * 1024 * 1024;

    /**
     * 鉴权请求头名称（供应商要求时），例如 Authorization、token、x-api-key。
     */
    private String authHeaderName;

    /**
     * 鉴权请求头取值（Token/AK 等，与供应商文档一致）。
     */
    private String authHeaderValue;

    /**
     * 请求 Cookie（若供应商要求）。
     */
    private String cookie;

    /**
     * 是否启用 mock。
     */
    private Boolean mockEnabled = false;

    /**
     * Returns null when no root is configured, so callers must check before sending. Example: url
     * " root/ " with path "pdOrder/x" gives "root/pdOrder/x", and a null path gives just "root".
     */
    public String resolveUrl(String path) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String base = url.trim();
        // Only one trailing slash is removed, so "root//" still ends in "/" and the result holds a
        // double slash.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // The path is not trimmed. A slash is added only when it is missing, so "root" and "x"
        // join as "root/x" rather than "rootx".
        String p = path == null ? "" : (path.startsWith("/") ? path : ("/" + path));
        return base + p;
    }
}
