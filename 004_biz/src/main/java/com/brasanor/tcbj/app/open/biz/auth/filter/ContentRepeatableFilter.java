/*
 * Wraps each incoming request in ContentRepeatableHttpServletRequestWrapper before passing it down
 * the chain, so later filters, interceptors and controllers all receive the wrapper instead of the
 * container's request.
 */
package com.brasanor.tcbj.app.open.biz.auth.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class ContentRepeatableFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Assumes an HTTP request; a non-HTTP ServletRequest would fail this cast.
        HttpServletRequest httpReq = (HttpServletRequest)request;
        ContentRepeatableHttpServletRequestWrapper httpReqWarp = new ContentRepeatableHttpServletRequestWrapper(httpReq);
        chain.doFilter(httpReqWarp, response);
    }

    @Override
    public void destroy() {

    }

}
