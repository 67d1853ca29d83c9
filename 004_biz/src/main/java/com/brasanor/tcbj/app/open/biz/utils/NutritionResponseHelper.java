/*
 * Validates a raw nutrition-service response body and unwraps its data. It rejects an empty body,
 * a body that parses to nothing, and any response whose code is not exactly "0". Each rejection
 * throws a BizException whose message starts with ERROR_STR.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.NutritionHttpResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NutritionResponseHelper {

    private static Logger logger = LoggerFactory.getLogger(NutritionResponseHelper.class);

    private static final String ERROR_STR = "营养家服务异常：";

    private NutritionResponseHelper() {}

    public static Object checkResponse(String data) {
        logger.info("参数响应校验：{}", data);
        if (ObjectUtil.isEmpty(data)) {
            throw new BizException(ERROR_STR + "无响应结果!");
        }
        NutritionHttpResponse response = JSON.parseObject(data, NutritionHttpResponse.class);
        if (ObjectUtil.isEmpty(response)) {
            throw new BizException(ERROR_STR + "响应结果无法解析");
        }
        // Only the string "0" means success; a blank code or any other value fails, and the whole
        // parsed response is serialized into the message.
        if (StringUtils.isBlank(response.getCode()) || !response.getCode().equals("0")) {
            throw new BizException(ERROR_STR + JSON.toJSONString(response));
        }

        return response.getData();
    }

}
