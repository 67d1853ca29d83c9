/*
 * Implements ApiClient by POSTing a BaseRequest as JSON to baseUrl plus the endpoint and returning
 * the body decoded as a BaseResponse. post builds the response type at runtime from the dataType
 * class, while postForList uses a fixed type reference. Both methods use one RestTemplate, built
 * in the constructor with CustomErrorHandler. That handler throws ApiException for 5xx statuses
 * and gives every other error status to the default handling. A RestClientException is logged by
 * its cause and then rethrown as a BizException carrying its message.
 */
package com.brasanor.tcbj.app.open.biz.csp;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.ResolvableType;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.stereotype.Component;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * REST API客户端实现
 */
@Component
public class RestApiClient implements ApiClient {
    
    private static final Logger log = LoggerFactory.getLogger(RestApiClient.class);

    /**
     * This instance is built here rather than injected, so it uses only CustomErrorHandler and
     * RestTemplateBuilder defaults.
     */
    private final RestTemplate restTemplate;
    
    /**
     * Spring fills this by field injection after the constructor has run, so the constructor
     * cannot use it.
     */
    @Value("${portal.api.base-url}")
    private String baseUrl;

    public RestApiClient() {
        // 构建带自定义错误处理器的RestTemplate
        this.restTemplate = new RestTemplateBuilder()
                .errorHandler(new CustomErrorHandler())
                .build();
        log.info("RestApiClient initialized with timeout settings");
    }

    @Override
    public <T, R> BaseResponse<R> post(String endpoint, BaseRequest<T> request, Class<R> dataType) {
        // This is plain concatenation with no slash handling. For example, a base without a
        // trailing slash plus the endpoint "/list" gives base/list, while "list" would join
        // straight onto the base.
        String url = baseUrl + endpoint;
        log.info("Making API request to: {}", url);
        
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        
        HttpEntity<BaseRequest<T>> entity = new HttpEntity<>(request, headers);
        
        try {
            // 使用ParameterizedTypeReference确保泛型类型信息
            ParameterizedTypeReference<BaseResponse<R>> typeRef = ParameterizedTypeReference.forType(
                    ResolvableType.forClassWithGenerics(BaseResponse.class, dataType).getType());
            
            // 记录请求信息
            log.info("Sending request to {}: {}", url, JSONObject.toJSONString(request));

            ResponseEntity<BaseResponse<R>> response = restTemplate.exchange(
                    url,
                    HttpMethod.POST,
                    entity,
                    typeRef
            );
            
            // 记录响应信息
            log.info("Received response from {}: {}", url, response.getStatusCode());

            // The body may be null if the server returns an empty body with a status the error
            // handler accepts.
            return response.getBody();
            
        } catch (RestClientException e) {
            // The error is logged here with its cause, and the BizException below carries only the
            // message text.
            handleApiException(url, e);
            throw new BizException("API request failed: " + e.getMessage());
        }
    }
    
    @Override
    public <T, E> BaseResponse<List<E>> postForList(String endpoint, BaseRequest<T> request) {
        String url = baseUrl + endpoint;
        log.info("Making API list request to: {}", url);
        
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        
        HttpEntity<BaseRequest<T>> entity = new HttpEntity<>(request, headers);
        
        try {
            // The type reference is fixed at compile time, so it does not depend on any runtime
            // argument.
            ParameterizedTypeReference<BaseResponse<List<E>>> typeRef = 
                    new ParameterizedTypeReference<BaseResponse<List<E>>>() {};
            
            log.info("Sending list request to {}: {}", url, JSONObject.toJSONString(request));

            ResponseEntity<BaseResponse<List<E>>> response = restTemplate.exchange(
                    url,
                    HttpMethod.POST,
                    entity,
                    typeRef
            );
            
            log.info("Received list response from {}: {}", url, response.getStatusCode());

            return response.getBody();
            
        } catch (RestClientException e) {
            handleApiException(url, e);
            throw new BizException("API request failed: " + e.getMessage());
        }
    }
    
    /**
     * 按异常原因记录API异常日志
     */
    private void handleApiException(String url, RestClientException e) {
        // Only the direct cause is examined, so an UnknownHostException or ConnectException
        // wrapped more deeply is logged under the general branch.
        if (e.getCause() instanceof UnknownHostException) {
            log.error("无法解析主机名，请检查URL配置和网络连接: {}", url, e);
        } else if (e.getCause() instanceof ConnectException) {
            log.error("连接服务器失败，请检查服务器是否可用: {}", url, e);
        } else {
            log.error("API通信错误: {}", url, e);
        }
    }

    
    /**
     * 自定义错误处理器
     */
    private static class CustomErrorHandler extends DefaultResponseErrorHandler {
        @Override
        public void handleError(ClientHttpResponse response) throws IOException {
            // 5xx statuses throw ApiException before default handling runs. Other error statuses,
            // such as 4xx, fall through to DefaultResponseErrorHandler.
            if (response.getStatusCode().is5xxServerError()) {
                // 处理服务器错误
                throw new ApiException("Server error: " + response.getStatusCode());
            }
            super.handleError(response);
        }

    }
}
