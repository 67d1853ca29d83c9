/*
 * Registers a Spring component as a Feign request interceptor whose apply method adds nothing, so
 * outgoing Feign request templates pass through it unchanged.
 */
package com.brasanor.tcbj.app.open.biz.Interceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.stereotype.Component;

@Component
public class MyRequestInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate requestTemplate) {

    }
}
