/*
 * Servlet filter that wraps each incoming request in ContentRepeatableHttpServletRequestWrapper
 * and passes the wrapper, not the original, down the chain along with the unchanged response.
 */
package com.brasanor.tcbj.app.open.biz.auth.config;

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
        // The cast assumes an HTTP request; any other ServletRequest type throws
        // ClassCastException here.
        HttpServletRequest httpReq = (HttpServletRequest) request;
        //将ServletRequest对像强转成HttpServletRequest，用可重复读取内容的包装类再次封装

        ContentRepeatableHttpServletRequestWrapper httpReqWarp = new ContentRepeatableHttpServletRequestWrapper(httpReq);
        //调用下一个过滤器
        chain.doFilter(httpReqWarp, response);
    }

    @Override
    public void destroy() {

    }
}
