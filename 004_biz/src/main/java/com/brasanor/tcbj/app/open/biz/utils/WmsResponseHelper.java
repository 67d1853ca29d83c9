/*
 * Static checks for WMS response beans, where a code of 0 counts as success and any other code
 * raises a BizException carrying the response message. checkOrThrow and notAllowNull both go
 * through extractData, so a non-zero code throws there first. notAllowNull also throws when the
 * bean or its data is null.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsRespBean;

import java.util.List;
import java.util.Objects;

public class WmsResponseHelper {

    private WmsResponseHelper() {
    }

    /**
     * 解析WmsRespBean
     * @param restResp
     */
    public static void checkOrThrow(RqWmsRespBean<?> restResp) {
        extractData(restResp);
    }

    /**
     * 检测WmsRespBean服务调用是否正常
     * @param restResp
     */
    public static void check(RqWmsRespBean<?> restResp) {
        if (restResp == null) {
            throw new BizException("服务端异常,返回结果为空!");
        }

        Integer code = restResp.getCode();
        // Objects.equals tolerates a null code, which is treated as a failure.
        if (!Objects.equals(code, 0)) {
            throw new BizException(restResp.getMessage());
        }
    }

    /**
     * 检测数据结果
     * @param restResp
     */
    public static void notAllowNull(RqWmsRespBean<?> restResp) {
        List<?> data = extractData(restResp);
        if(data == null) {
            throw new BizException("服务端异常,返回结果为空!");
        }
    }

    /**
     * 解析WmsRespBean返回的数据
     * @param restResp
     * @return 解析WmsRespBean返回的数据结果,如果服务异常,将抛出异常
     */
    public static <T> List<T> extractData(RqWmsRespBean<T> restResp) {
        if (restResp == null) {
            // A null bean yields null here rather than an error, so checkOrThrow passes silently
            // on null while check throws.
            return null;
        }

        Integer code = restResp.getCode();
        if (Objects.equals(code, 0)) {
            return restResp.getData();
        } else {
            throw new BizException(restResp.getMessage());
        }
    }


}
