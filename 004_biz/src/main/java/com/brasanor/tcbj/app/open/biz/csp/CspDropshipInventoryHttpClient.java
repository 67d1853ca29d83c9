/*
 * Sends two kinds of JSON query to a remote CSP service and turns the replies into response DTOs:
 * an inventory lookup for given product codes, and a product-list lookup for a tenant and order
 * type. Both public methods run the same steps. They validate the request, build the URL from the
 * marketing-cloud base URL plus a CSP path, fetch a token from MarketingCloudHttpClient, POST the
 * serialized DTO, and parse the raw string reply. BizException passes straight to the caller, and
 * any other failure is logged and replaced by a generic BizException. The fields are set once in
 * the constructor and never change.
 */
package com.brasanor.tcbj.app.open.biz.csp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.jzt.MarketingCloudApiProperties;
import com.brasanor.tcbj.app.open.biz.jzt.MarketingCloudHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class CspDropshipInventoryHttpClient {

    private static final Logger log = LoggerFactory.getLogger(CspDropshipInventoryHttpClient.class);

    /**
     * The RestTemplate bean is chosen by the qualifier marketingCloudRestTemplate, so any timeouts
     * or handlers configured on that bean apply to these calls.
     */
    private final RestTemplate restTemplate;
    /**
     * Supplies only the endpoint paths for the two CSP queries; the host comes from
     * marketingCloudApiProperties.
     */
    private final CspDropshipApiProperties properties;
    private final MarketingCloudApiProperties marketingCloudApiProperties;
    private final MarketingCloudHttpClient marketingCloudHttpClient;

    public CspDropshipInventoryHttpClient(@Qualifier("marketingCloudRestTemplate") RestTemplate restTemplate,
                                          CspDropshipApiProperties properties,
                                          MarketingCloudApiProperties marketingCloudApiProperties,
                                          MarketingCloudHttpClient marketingCloudHttpClient) {
        this.restTemplate = restTemplate;
        this.properties = properties;
        this.marketingCloudApiProperties = marketingCloudApiProperties;
        this.marketingCloudHttpClient = marketingCloudHttpClient;
    }

    /**
     * The reqDto is validated before any network work, so an invalid request never triggers a
     * token fetch or a POST.
     */
    public CspDropshipInventoryQueryRespDto query(CspDropshipInventoryQueryReqDto reqDto) {
        validate(reqDto);
        String url = resolveInventoryUrl();
        // This check sits outside the try block, so the "not configured" BizException reaches the
        // caller without passing through the generic catch.
        if (StringUtils.isBlank(url)) {
            throw new BizException("CSP库存查询接口未配置");
        }
        try {
            // A token is requested on every call and put into Authorization exactly as returned,
            // with no scheme prefix added.
            String token = marketingCloudHttpClient.getValidToken();
            if (StringUtils.isBlank(token)) {
                throw new BizException("营销云token获取失败");
            }

            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // The reply is read as a plain String and parsed by hand below, so any content type is
            // accepted.
            headers.setAccept(Collections.singletonList(MediaType.ALL));
            headers.set(HttpHeaders.AUTHORIZATION, token);
            headers.set(HttpHeaders.USER_AGENT, "tcbj-openapi-platform");
            String content = JSON.toJSONString(reqDto);
            log.info("CSP一件代发库存查询url:{}, content:{}", url, content);
            String response = restTemplate.postForObject(url, new HttpEntity<>(content, headers), String.class);
            return parseResponse(response);
        } catch (BizException ex) {
            throw ex;
        } catch (Exception ex) {
            log.warn("调用CSP一件代发库存查询接口失败，url={}", url, ex);
            throw new BizException("调用 CSP 库存查询接口失败，请稍后重试");
        }
    }

    public CspDropshipProductListQueryRespDto queryProductList(CspDropshipProductListQueryReqDto reqDto) {
        validateProductListReq(reqDto);
        String url = resolveProductListUrl();
        if (StringUtils.isBlank(url)) {
            throw new BizException("CSP商品清单查询接口未配置");
        }
        try {
            String token = marketingCloudHttpClient.getValidToken();
            if (StringUtils.isBlank(token)) {
                throw new BizException("营销云token获取失败");
            }

            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            headers.setAccept(Collections.singletonList(MediaType.ALL));
            headers.set(HttpHeaders.AUTHORIZATION, token);
            headers.set(HttpHeaders.USER_AGENT, "tcbj-openapi-platform");
            String content = JSON.toJSONString(reqDto);
            // Used only to log how long the call took. The logged response head is cut to 500
            // characters, and a null reply is logged with length 0.
            long startAt = System.currentTimeMillis();
            log.info("CSP一件代发商品清单查询请求 url={}, tenantId={}, specOrderType={}, content={}",
                    url, reqDto.getTenantId(), reqDto.getSpecOrderType(), content);
            String response = restTemplate.postForObject(url, new HttpEntity<>(content, headers), String.class);
            log.info("CSP一件代发商品清单查询响应耗时{}ms, responseLength={}, responseHead={}",
                    System.currentTimeMillis() - startAt, response == null ? 0 : response.length(), StringUtils.left(response, 500));
            return parseProductListResponse(response);
        } catch (BizException ex) {
            throw ex;
        } catch (Exception ex) {
            // The exception is passed as the last argument with no placeholder left for it, so
            // SLF4J logs its full stack trace as well as the class and message.
            log.warn("调用CSP一件代发商品清单查询接口失败，url={}, tenantId={}, specOrderType={}, errorType={}, errorMsg={}",
                    url, reqDto.getTenantId(), reqDto.getSpecOrderType(), ex.getClass().getName(), ex.getMessage(), ex);
            throw new BizException("调用 CSP 商品清单查询接口失败，请稍后重试");
        }
    }

    /**
     * Returns null when the marketing-cloud properties are absent or the base URL is blank, and
     * the caller turns null into a BizException. Joining the base URL with the inventory path is
     * left to resolveUrl.
     */
    private String resolveInventoryUrl() {
        if (marketingCloudApiProperties == null) {
            return null;
        }
        if (StringUtils.isBlank(marketingCloudApiProperties.getUrl())) {
            return null;
        }
        return marketingCloudApiProperties.resolveUrl(properties.getPathQueryInventory());
    }

    private String resolveProductListUrl() {
        if (marketingCloudApiProperties == null) {
            return null;
        }
        if (StringUtils.isBlank(marketingCloudApiProperties.getUrl())) {
            return null;
        }
        return marketingCloudApiProperties.resolveUrl(properties.getPathQueryProductList());
    }

    /**
     * The checks run in this order and the first failure wins. A null reqDto is reported as a
     * missing tenant ID.
     */
    private void validate(CspDropshipInventoryQueryReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getTenantId())) {
            throw new BizException("CSP库存查询租户ID不能为空");
        }
        if (CollectionUtils.isEmpty(reqDto.getProductNos())) {
            throw new BizException("CSP库存查询商品编码不能为空");
        }
        if (StringUtils.isBlank(reqDto.getBizzType())) {
            throw new BizException("CSP库存查询业务类型不能为空");
        }
    }

    /**
     * A null reqDto is reported as a missing tenant ID, and the order type is checked only after
     * the tenant ID passes.
     */
    private void validateProductListReq(CspDropshipProductListQueryReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getTenantId())) {
            throw new BizException("CSP商品清单查询租户ID不能为空");
        }
        if (StringUtils.isBlank(reqDto.getSpecOrderType())) {
            throw new BizException("CSP商品清单查询订单类型不能为空");
        }
    }

    /**
     * The raw reply is always kept in rawData, even when the reply is blank or data is missing.
     */
    private CspDropshipInventoryQueryRespDto parseResponse(String response) {
        CspDropshipInventoryQueryRespDto respDto = new CspDropshipInventoryQueryRespDto();
        respDto.setRawData(response);
        if (StringUtils.isBlank(response)) {
            respDto.setSuccess(Boolean.FALSE);
            respDto.setCode("EMPTY_RESPONSE");
            respDto.setMessage("CSP库存查询接口返回为空");
            // Callers get an empty, immutable map for a blank reply instead of null; a parsed
            // reply gets a mutable LinkedHashMap.
            respDto.setInventoryMap(Collections.emptyMap());
            return respDto;
        }

        JSONObject result = JSON.parseObject(response);
        String code = result.getString("code");
        respDto.setCode(code);
        // msg is used first and message is the fallback. If both are blank, the message is
        // whatever the message field returned, possibly null.
        respDto.setMessage(StringUtils.defaultIfBlank(result.getString("msg"), result.getString("message")));
        // Either signal counts as success. For example, {"code":200} gives the string "200" and is
        // a success, and so is {"code":"500","success":true}.
        respDto.setSuccess(StringUtils.equals("200", code) || Boolean.TRUE.equals(result.getBoolean("success")));

        // data is read as an object keyed by product code with numeric values. A missing data
        // field leaves the map empty, but success and code are still set from the reply.
        JSONObject data = result.getJSONObject("data");
        Map<String, BigDecimal> inventoryMap = new LinkedHashMap<>();
        if (data != null) {
            // Keys enter the LinkedHashMap in the order the parsed data object iterates them, and
            // each value is converted with getBigDecimal.
            for (String key : data.keySet()) {
                inventoryMap.put(key, data.getBigDecimal(key));
            }
        }
        respDto.setInventoryMap(inventoryMap);
        return respDto;
    }

    /**
     * Works like parseResponse, except that data is an array of product objects. The result holds
     * both the full product list and a map from product code to limitQuantity.
     */
    private CspDropshipProductListQueryRespDto parseProductListResponse(String response) {
        CspDropshipProductListQueryRespDto respDto = new CspDropshipProductListQueryRespDto();
        respDto.setRawData(response);
        if (StringUtils.isBlank(response)) {
            respDto.setSuccess(Boolean.FALSE);
            respDto.setCode("EMPTY_RESPONSE");
            respDto.setMessage("CSP商品清单查询接口返回为空");
            respDto.setProducts(Collections.emptyList());
            respDto.setInventoryMap(Collections.emptyMap());
            return respDto;
        }

        JSONObject result = JSON.parseObject(response);
        String code = result.getString("code");
        respDto.setCode(code);
        respDto.setMessage(StringUtils.defaultIfBlank(result.getString("msg"), result.getString("message")));
        respDto.setSuccess(StringUtils.equals("200", code) || Boolean.TRUE.equals(result.getBoolean("success")));

        // A missing data array gives an empty products list and an empty map, not an error.
        JSONArray data = result.getJSONArray("data");
        List<CspDropshipProductDto> products = new ArrayList<>();
        Map<String, BigDecimal> inventoryMap = new LinkedHashMap<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                JSONObject item = data.getJSONObject(i);
                // Null elements in the array are skipped and appear in neither products nor
                // inventoryMap.
                if (item == null) {
                    continue;
                }
                CspDropshipProductDto product = item.toJavaObject(CspDropshipProductDto.class);
                products.add(product);
                // A product with a blank code is still added to products but left out of
                // inventoryMap. For duplicate codes, both products are kept and the later
                // limitQuantity replaces the earlier one in the map.
                if (StringUtils.isNotBlank(product.getNo())) {
                    inventoryMap.put(product.getNo(), product.getLimitQuantity());
                }
            }
        }
        respDto.setProducts(products);
        respDto.setInventoryMap(inventoryMap);
        return respDto;
    }
}
