/*
 * Spring MVC interceptor that gates requests on third-party authentication before the handler
 * runs. It resolves the request path within the application, asks the IMatch bean whether that
 * path is targeted, and runs the ICheckExecutor over the request only for targeted paths. An
 * untargeted path or a passing check lets the request continue. A failing check writes the error
 * message to the response and halts the request.
 */
package com.brasanor.tcbj.app.open.biz.auth.interceptor;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;
import com.brasanor.tcbj.app.open.biz.auth.check.ICheckExecutor;
import com.brasanor.tcbj.app.open.biz.auth.match.IMatch;
import com.brasanor.tcbj.app.open.biz.auth.match.MatchBo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.util.UrlPathHelper;

public class  ThirdAuthInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(ThirdAuthInterceptor.class);

    private static final UrlPathHelper URL_PATH_HELPER = new UrlPathHelper();

    @Resource
    private IMatch match;

    @Autowired
    private ICheckExecutor checkExecutor;

    @Override
    public boolean preHandle(HttpServletRequest request,
                             HttpServletResponse response, Object handler) {
        return match(request, response);
    }

    /**
     * 注意 应用多个 拦截器 的时候 返回值如果是false 就会导致 马上终止请求 后面拦截器就不会执行
     */
    private boolean match(HttpServletRequest request, HttpServletResponse response) {
        // The path excludes the context path, so configured target paths must be written relative
        // to the application.
        String path = URL_PATH_HELPER.getPathWithinApplication(request);
        if (match.match(new MatchBo(path)).isSuccess()) {
            ResultBo result = checkExecutor.executor(request);
            if (result.isSuccess()) {
                return true;
            }
            // No status code is set here, so the rejected response keeps whatever status it
            // already had; closing the writer flushes the message.
            try (PrintWriter writer = response.getWriter()) {
                writer.write(result.getErrorMsg());
            } catch (IOException e) {
                // A write failure is only printed; the request is still stopped.
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

}
