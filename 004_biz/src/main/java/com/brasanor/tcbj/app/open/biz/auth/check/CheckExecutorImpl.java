/*
 * Picks one ICheck for an incoming request and runs it. When the check fails without a message, it
 * fills in a default 401 "not sign" JSON message.
 */
package com.brasanor.tcbj.app.open.biz.auth.check;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class CheckExecutorImpl implements ICheckExecutor {

    private static final String MSG_API_NOT_SIGN = "{\"resultCode\":401,\"resultMsg\":\"not sign\"}";

    @Autowired
    private List<ICheck> checkList;

    @Override
    public ResultBo executor(HttpServletRequest request) {
        // 选取第一个支持该请求的校验器，没有则用第一个
        ICheck check = checkList.stream()
                .filter(c -> c.supports(request))
                .findFirst().orElse(checkList.get(0));

        // The orElse argument checkList.get(0) is evaluated even when a matching check is found.
        // An empty injected list therefore throws IndexOutOfBoundsException.
        ResultBo result = check.check(request);
        // Both shown checks fail with an empty message, so their failures always carry this
        // default.
        if(!result.isSuccess() && StringUtils.isBlank(result.getErrorMsg())){
            result.setErrorMsg(MSG_API_NOT_SIGN);
        }
        return result;
    }



}
