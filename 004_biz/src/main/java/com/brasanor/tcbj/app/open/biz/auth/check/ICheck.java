package com.brasanor.tcbj.app.open.biz.auth.check;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;

import javax.servlet.http.HttpServletRequest;

/**
 * 鉴权校验类
 **/
public interface ICheck {

    /**
     * 判断请求是否需要进行【请求参数】签名校验
     *
     * @param request
     */
    boolean supports(HttpServletRequest request);

    /**
     * 校验鉴权信息【请求参数】
     *
     * @param request request
     * @return ResultBo
     */
    ResultBo check(HttpServletRequest request);


}
