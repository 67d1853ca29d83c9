/*
 * Sends signed JSON POST requests to a configured third-party order and logistics API, covering
 * order push, order cancellation, logistics list and logistics detail. Each call resolves its URL
 * from JztApiProperties, serializes the request DTO with fastjson and asks JztRequestSigner for a
 * token. Push and the two logistics queries share postJson, which signs the relative path plus
 * body. Cancellation builds its own request, signs the full URL, sends the token under a different
 * header and reads a generic RestResponse. The three injected collaborators are set once in the
 * constructor and no other state is kept.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztThirdOrderSaveApiResp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 调用九州通/第三方开放接口（HTTP 客户端）。
 */
@Component
public class JztThirdPartyHttpClient {

    private static final Logger log = LoggerFactory.getLogger(JztThirdPartyHttpClient.class);

    private final RestTemplate restTemplate;
    private final JztApiProperties properties;
    private final JztRequestSigner signer;

    /**
     * The qualifier selects the RestTemplate bean named jztRestTemplate, so whatever that bean is
     * configured with applies to all four calls here.
     */
    public JztThirdPartyHttpClient(@Qualifier("jztRestTemplate") RestTemplate restTemplate,
                                   JztApiProperties properties, JztRequestSigner signer) {
        this.restTemplate = restTemplate;
        this.properties = properties;
        this.signer = signer;
    }

    /**
     * Passes the relative path to postJson alongside the resolved URL, because the signature is
     * computed over the path, not the URL; the result may be null when the response has no body.
     */
    public JztThirdOrderSaveApiResp pushSalesOrder(JztOrderPushReqDto reqDto) {
        String path = properties.getPathPushOrder();
        String url = properties.resolveUrl(path);
        JztThirdOrderSaveApiResp resp = postJson(url, path, reqDto, JztThirdOrderSaveApiResp.class);
        log.info("九州通推送订单返回结果:{}",JSONObject.toJSON(resp));
        return resp;
    }

    /**
     * 取消订单。
     */
    public RestResponse<Void> cancelSalesOrder(JztCancelReqDto reqDto) {
        String url = properties.resolveUrl(properties.getPathCancelOrder());
        String json = JSON.toJSONString(reqDto);
        // Unlike postJson, the token here is built from the full resolved URL and is sent in a
        // header named "token" with no version header, so changing one signing scheme does not
        // change the other.
        String token = signer.buildToken(url, json);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A null or empty token means the request is sent without any auth header.
        if (token != null && !token.isEmpty()) {
            headers.set("token", token);
        }
        HttpEntity<String> entity = new HttpEntity<>(json, headers);
        // exchange with a ParameterizedTypeReference is used because the generic target
        // RestResponse<Void> cannot be expressed as a plain Class; the anonymous subclass keeps
        // the type argument at runtime.
        ResponseEntity<RestResponse<Void>> resp = restTemplate.exchange(
                url, HttpMethod.POST, entity,
                new ParameterizedTypeReference<RestResponse<Void>>() {});
        // The body can be null if the server replies without content.
        return resp.getBody();
    }

    /**
     * Same flow as pushSalesOrder: sign the path, post to the resolved URL, log and return the
     * deserialized reply.
     */
    public JztLogisticsListRespDto queryLogisticsList(JztLogisticsListReqDto reqDto) {
        String path = properties.getPathLogisticsList();
        String url = properties.resolveUrl(path);
        JztLogisticsListRespDto resp = postJson(url, path, reqDto, JztLogisticsListRespDto.class);
        log.info("九州通物流列表返回结果:{}", JSON.toJSONString(resp));
        return resp;
    }

    public JztLogisticsDetailRespDto queryLogisticsDetail(JztLogisticsDetailReqDto reqDto) {
        String path = properties.getPathLogisticsDetail();
        String url = properties.resolveUrl(path);
        JztLogisticsDetailRespDto resp = postJson(url, path, reqDto, JztLogisticsDetailRespDto.class);
        log.info("九州通物流详情返回结果:{}", JSON.toJSONString(resp));
        return resp;
    }

    /**
     * Serializes the body once and uses that same string both for signing and as the request
     * payload, so the signature always matches the bytes sent.
     */
    private <T> T postJson(String url, String path, Object body, Class<T> responseType) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = JSON.toJSONString(body);
        // 按 path（而非完整 url）与 body 生成签名
        String token = signer.buildToken(path, json);
        if (token != null && !token.isEmpty()) {
            // The version header is only added together with the Authorization token; unsigned
            // requests carry neither.
            headers.set("Authorization", token);
            headers.set("version", "2.0.0");
        }
        log.info("postJson请求url：{},content:{}", url,json);

        HttpEntity<String> entity = new HttpEntity<>(json, headers);
        if (log.isDebugEnabled()) {
            log.debug("九州通请求 POST {}", url);
        }
        // postForObject returns null when the response body is empty, which callers receive
        // unchanged.
        return restTemplate.postForObject(url, entity, responseType);
    }

}
