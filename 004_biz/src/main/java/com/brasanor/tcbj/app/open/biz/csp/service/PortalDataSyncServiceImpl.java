/*
 * Sends five kinds of sync request to fixed POST paths through the injected ApiClient, and returns
 * the typed list response only when its code is 0. Each public method passes only its path and
 * caller data to postRequest. postRequest checks the request, fills in a missing seq and wraps seq
 * and request in a BaseRequest before calling the client. validateResponse rejects a null response
 * or a non-zero code. A BizException raised on that path is logged and rethrown unchanged; any
 * other exception is logged and replaced by a new BizException that carries its message.
 */
package com.brasanor.tcbj.app.open.biz.csp.service;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.csp.ApiClient;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseResponse;
import com.brasanor.tcbj.app.open.biz.csp.dto.CspUserDto;
import com.brasanor.tcbj.app.open.biz.csp.dto.DataSyncRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.Role;
import com.brasanor.tcbj.app.open.biz.csp.dto.RoleResourceRelation;
import com.brasanor.tcbj.app.open.biz.csp.dto.TenantUserRelation;
import com.brasanor.tcbj.app.open.biz.csp.dto.UserRoleRelation;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 门户数据同步服务实现类
 * 处理用户、角色、关系等数据的同步操作
 */
@Service
public class PortalDataSyncServiceImpl implements DataSyncService {
    
    private static final Logger log = LoggerFactory.getLogger(PortalDataSyncServiceImpl.class);
    
    /**
     * Set once by the constructor and used by every sync call; the service keeps no other state
     * between calls.
     */
    private final ApiClient apiClient;
    
    @Value("${portal.api.token}")
    private String apiToken;
    
    /**
     * 同步用户数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    @Override
    public BaseResponse<List<CspUserDto>> syncUsers(String seq, DataSyncRequest request) {
        return postRequest("/dataSync/users", seq, request, new TypeRef<List<CspUserDto>>() {});
    }
    
    /**
     * 同步角色数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    @Override
    public BaseResponse<List<Role>> syncRoles(String seq, DataSyncRequest request) {
        return postRequest("/dataSync/roles", seq, request, new TypeRef<List<Role>>() {});
    }
    
    /**
     * 同步用户角色关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    @Override
    public BaseResponse<List<UserRoleRelation>> syncUserRoles(String seq, DataSyncRequest request) {
        return postRequest("/dataSync/userRoles", seq, request, new TypeRef<List<UserRoleRelation>>() {});
    }
    
    /**
     * 同步角色资源关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    @Override
    public BaseResponse<List<RoleResourceRelation>> syncRoleResources(String seq, DataSyncRequest request) {
        // The path for role-resource relations is "/dataSync/roleFunctions", so its name does not
        // follow the method name the way the other four paths do.
        return postRequest("/dataSync/roleFunctions", seq, request, new TypeRef<List<RoleResourceRelation>>() {});
    }
    
    /**
     * 同步用户租户关系数据
     * @param seq 流水号，追踪标识
     * @param request 同步请求数据
     * @return 同步结果
     */
    @Override
    public BaseResponse<List<TenantUserRelation>> syncUserTenants(String seq, DataSyncRequest request) {
        return postRequest("/dataSync/userTenants", seq, request, new TypeRef<List<TenantUserRelation>>() {});
    }
    
    /**
     * 通用POST请求处理
     * @param endpoint API端点
     * @param seq 流水号
     * @param request 请求数据
     * @param typeRef 返回类型引用
     * @param <T> 返回数据类型
     * @return 响应数据
     */
    private <T> BaseResponse<List<T>> postRequest(String endpoint, String seq, DataSyncRequest request, TypeRef<List<T>> typeRef) {
        // This check sits outside the try block, so a null request reaches the caller as
        // IllegalArgumentException rather than being wrapped in a BizException.
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null");
        }
        
        // 如果未指定seq，使用时间戳作为默认值
        if (!StringUtils.hasText(seq)) {
            // A null, empty or whitespace-only seq becomes the current epoch time in milliseconds,
            // so two calls made in the same millisecond get the same seq.
            seq = String.valueOf(System.currentTimeMillis());
            log.debug("Using generated seq: {}", seq);
        }
        
        // 构建请求对象
        BaseRequest<DataSyncRequest> baseRequest = new BaseRequest<>();
        baseRequest.setSeq(seq);
        baseRequest.setRequest(request);
        
        try {
            // 使用ApiClient的postForList方法
            BaseResponse<List<T>> response = apiClient.postForList(endpoint, baseRequest);
            // Validation runs inside the try block, so its BizException is caught by the first
            // handler below and rethrown as it is.
            validateResponse(response);
            return response;
        } catch (BizException e) {
            // This handler must stay ahead of the generic Exception handler; otherwise business
            // errors would be logged twice and wrapped a second time.
            log.error("API request failed for {}: {}", endpoint, e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error when calling API {}: {}", endpoint, e.getMessage(), e);
            // Runtime failures such as client or mapping errors end up here; only the original
            // message text goes into the new exception, and the full stack trace goes only to the
            // log.
            throw new BizException("Failed to process request: " + e.getMessage());
        }
    }
    
    /**
     * 验证响应数据
     * @param response 响应数据
     */
    private void validateResponse(BaseResponse<?> response) {
        if (response == null) {
            throw new BizException("Received null response from API");
        }
        
        // 检查响应代码
        if (response.getCode() != 0) {
            String errorMsg = response.getMsg();
            if (!StringUtils.hasText(errorMsg)) {
                errorMsg = "Unknown error";
            }
            throw new BizException("API returned error: " + errorMsg);
        }
    }
    
    /**
     * 类型引用帮助类，用于处理泛型
     */
    private static abstract class TypeRef<T> extends TypeReference<T> {}
    
    /**
     * Constructor injection makes apiClient final and sets it before any sync method can run.
     */
    public PortalDataSyncServiceImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
