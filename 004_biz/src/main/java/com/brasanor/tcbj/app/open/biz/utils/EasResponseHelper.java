/*
 * Validates EAS response envelopes and extracts their payload, throwing BizException on error
 * codes or missing data. checkData and check handle the errCode/data/result envelope and report an
 * expired token as the TOKEN_DISABLED_CODE sentinel instead of throwing. checkDataT handles a
 * second envelope keyed by errorCode, while extractData and its wrappers require a data string
 * containing SUCCESS.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.EasRespBean;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.EasRespBean2;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @classname: EasResponseHelper
 * @description: EAS结果校验类(提取数据或抛出异常)
 */
public class EasResponseHelper {

    private static final String SUCCESS = "SUCCESS";

    /**
     * Sentinel that check returns in place of a result; callers compare against it to detect an
     * expired token, so a genuine result of 10000 would be read the same way.
     */
    public static final String TOKEN_DISABLED_CODE = "10000";

    private EasResponseHelper() {
    }

    public static void checkOrThrow(EasRespBean restResp) {
        extractData(restResp);
    }

    public static String checkData(String data) {
        if (StringUtils.isBlank(data)) {
            throw new BizException("服务端异常,返回结果为空!");
        }

        EasRespBean easRespBean = JSON.parseObject(data, EasRespBean.class);
        return check(easRespBean);
    }

    public static String checkDataT(String data) {
        if (StringUtils.isBlank(data)) {
            throw new BizException("服务端异常,返回结果为空!");
        }

        EasRespBean2 easRespBean = JSON.parseObject(data, EasRespBean2.class);
        // Only errorCode 00 counts as success; the returnObject is re-serialized to JSON for the
        // caller.
        if (!StringUtils.isBlank(easRespBean.getErrorCode()) && easRespBean.getErrorCode().equals("00")) {
            return JSON.toJSONString(easRespBean.getReturnObject());
        } else {
            throw new BizException("请求EAS服务异常：" + easRespBean.getErrorMessage() + "，总响应：" + JSON.toJSONString(easRespBean));
        }
    }

    public static String check(EasRespBean restResp) {
        if (restResp == null) {
            throw new BizException("服务端异常,返回结果为空!");
        }
        Integer code = restResp.getErrCode();
        //EAS的TOKEN失效是 1000
        if (Objects.equals(code, 1000)) {
            return TOKEN_DISABLED_CODE;
        }
        if (!Objects.equals(code, 0)) {
            throw new BizException(restResp.getErrMsg());
        }
        // data is itself a JSON object string whose result entry is returned; for example, data of
        // {"result":"abc"} returns abc.
        Map<String, String> map = JSONObject.parseObject(restResp.getData(), new TypeReference<Map<String, String>>() {
        }, new Feature[0]);
        if (ObjectUtil.isEmpty(map)) {
            throw new BizException("服务端异常，data结果为空");
        }
        if (ObjectUtil.isEmpty(map.get("result"))) {
            //result结果应该有值，否则就是系统问题
            throw new BizException("服务端异常，result结果为空");
        }
        return map.get("result");
    }

    /**
     * A null response counts as an error here, since extractData returns null only in that case.
     */
    public static void notAllowNull(EasRespBean restResp) {
        Object data = extractData(restResp);
        if (data == null) {
            throw new BizException("服务端异常,返回结果为空!");
        }
    }

    /**
     * Unlike check, a null response returns null instead of throwing. Success needs errCode 0 and
     * a data string containing SUCCESS, and that data string itself is returned.
     */
    public static Object extractData(EasRespBean restResp) {
        if (restResp == null) {
            return null;
        }
        Integer code = restResp.getErrCode();
        if (!Objects.equals(code, 0)) {
            throw new BizException(restResp.getErrMsg());
        }
        String data = restResp.getData();
        if (StringUtils.isBlank(data) || !data.contains(SUCCESS)) {
            throw new BizException(data);
        }

        return data;
    }

}
