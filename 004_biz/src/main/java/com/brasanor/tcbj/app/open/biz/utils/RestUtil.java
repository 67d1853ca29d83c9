/*
 * Null-safe predicates and an unwrapping check for RestResponse results. The is* methods test for
 * present data, a non-empty page list, a non-empty list, or a "0" result code, and each returns
 * false for a null response. checkResponse instead throws a BizException unless the code is "0",
 * and returns the data on success.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.lang.Nullable;

public class RestUtil {

    public static <T> boolean isNotNull(@Nullable RestResponse<T> resp) {
        return resp != null && resp.getData() != null;
    }

    public static <T> boolean isNull(@Nullable RestResponse<T> resp) {
        return !isNotNull(resp);
    }

    public static <T> boolean isNotEmptyPage(@Nullable RestResponse<PageInfo<T>> resp) {
        return resp != null && resp.getData() != null && CollectionUtils.isNotEmpty(resp.getData().getList());
    }
    
    public static <T> boolean isEmptyPage(@Nullable RestResponse<PageInfo<T>> resp) {
        return !isNotEmptyPage(resp);
    }
    
    public static <T> boolean isNotEmptyList(@Nullable RestResponse<List<T>> resp) {
        // Only the data list is tested here; the result code is not looked at.
        return resp != null && CollectionUtils.isNotEmpty(resp.getData());
    }
    public static <T> boolean isSuccess(@Nullable RestResponse<T> resp) {
        return null != resp && "0".equals(resp.getResultCode());
    }
    
    public static <T> boolean isEmptyList(@Nullable RestResponse<List<T>> resp) {
        return !isNotEmptyList(resp);
    }

    /**
     * 验证接口返回响应
     *
     * @param restResponse
     * @param <T>
     * @return
     */
    public static <T> T checkResponse(RestResponse<T> restResponse) {
        if (restResponse == null) {
            throw new BizException("系统异常：接口返回空");
        } else {
            // Success returns the data even when it is null, so callers still need a null check; a
            // failure throws with the response's own result message.
            if ("0".equalsIgnoreCase(restResponse.getResultCode())) {
                return restResponse.getData();
            } else {
                throw new BizException(restResponse.getResultMsg());
            }
        }
    }
}
