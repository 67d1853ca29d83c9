package com.brasanor.tcbj.app.open.biz.csp;

import com.brasanor.tcbj.app.open.biz.csp.dto.BaseRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseResponse;

import java.util.List;

/**
 * 供应商 HTTP 客户端抽象层。
 */
public interface ApiClient {

    /**
     * 按 path 调用供应商接口。
     */
    <T, R> BaseResponse<R> post(String pathUrl, BaseRequest<T> request, Class<R> responseType);

    /**
     * 查询类接口：返回外层 {@link BaseResponse} 中泛型为 List 的专用 POST。
     */
    <T, E> BaseResponse<List<E>> postForList(String pathUrl, BaseRequest<T> request);
}
