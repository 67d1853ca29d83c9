/*
 * Checks parsed CSP responses and throws BizException with a readable message when they report
 * failure. Two response shapes are handled. CspHttpResponseDto succeeds when status or code equals
 * the string "200", depending on the method. CSPUpdateCspOrderRespDto succeeds when its numeric
 * code is 0. The typed check runs the code-based check, then converts data to the target class.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.CspHttpResponseDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderRespDto;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CSP 请求结果工具
 *
 */
public class CspResponseHelper {

    private static final Logger log = LoggerFactory.getLogger(CspResponseHelper.class);

    private CspResponseHelper() {
    }

    /**
     * 校验CSP请求成功并获取返回数据
     */
    public static <T> T check(CspHttpResponseDto responseDto, Class<T> target) {
        newCspCheck(responseDto);
        // Data is converted by serializing it to JSON and parsing it back, so map-shaped data
        // becomes the target type; empty data returns null.
        if (ObjectUtil.isNotEmpty(responseDto.getData())) {
            return JSON.parseObject(JSON.toJSONString(responseDto.getData()), target);
        }
        return null;
    }

    /**
     * 校验CSP请求成功
     */
    public static void check(CspHttpResponseDto responseDto) {
        log.info("CSP接口响应：{}", JSON.toJSONString(responseDto));
        if (ObjectUtil.isEmpty(responseDto)) {
            throw new BizException("CSP响应异常！");
        }
        // Success needs status to be exactly "200"; a blank status or "0" fails.
        if (!StringUtils.isBlank(responseDto.getStatus()) && responseDto.getStatus().equals("200")) {
            return;
        }
        // The message joins status and JSON data, e.g. status "500" and data {"a":1} give
        // CSP请求失败：500{"a":1}.
        StringBuilder errorStr = new StringBuilder("CSP请求失败：");
        if (StringUtils.isNotBlank(responseDto.getStatus())) {
            errorStr.append(responseDto.getStatus());
        }
        if (ObjectUtil.isNotEmpty(responseDto.getData())) {
            errorStr.append(JSON.toJSONString(responseDto.getData()));
        }
        throw new BizException(errorStr.toString());
    }

    public static void check(CSPUpdateCspOrderRespDto responseDto) {
        if (ObjectUtil.isEmpty(responseDto)) {
            throw new BizException("CSP响应异常！");
        }
        // Here only code 0 counts as success, and the message appends msg.
        if (responseDto.getCode() != 0) {
            throw new BizException("CSP请求失败：" + responseDto.getMsg());
        }
    }


    /**
     * 校验CSP请求成功（新版csp返参）
     */
    public static void newCspCheck(CspHttpResponseDto responseDto) {
        log.info("CSP接口响应：{}", JSON.toJSONString(responseDto));
        if (ObjectUtil.isEmpty(responseDto)) {
            throw new BizException("CSP响应异常！");
        }
        // Follows the same steps as check but reads code and msg instead of status; code must be
        // exactly "200".
        if (!StringUtils.isBlank(responseDto.getCode()) && responseDto.getCode().equals("200")) {
            return;
        }
        StringBuilder errorStr = new StringBuilder("CSP请求失败：");
        if (StringUtils.isNotBlank(responseDto.getMsg())) {
            errorStr.append(responseDto.getMsg());
        }
        if (ObjectUtil.isNotEmpty(responseDto.getData())) {
            errorStr.append(JSON.toJSONString(responseDto.getData()));
        }
        throw new BizException(errorStr.toString());
    }


}
