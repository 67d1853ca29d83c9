/*
 * Adds the authentication interceptor to Spring MVC's interceptor registry when the MVC
 * configuration is assembled.
 */
package com.brasanor.tcbj.app.open.biz.auth.interceptor;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class ThirdAuthInterceptorRegister implements WebMvcConfigurer {

    private final ThirdAuthInterceptor thirdAuthInterceptor;

    public ThirdAuthInterceptorRegister(ThirdAuthInterceptor thirdAuthInterceptor) {
        this.thirdAuthInterceptor = thirdAuthInterceptor;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor runs for every handled request and does
        // its own path filtering.
        registry.addInterceptor(thirdAuthInterceptor);
    }
}
