/*
 * Spring MVC configurer that registers the ThirdAuthInterceptor supplied through its constructor
 * with the interceptor registry.
 */
package com.brasanor.tcbj.app.open.biz.auth.config;

import com.brasanor.tcbj.app.open.biz.auth.interceptor.ThirdAuthInterceptor;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class ThirdAuthInterceptorRegister implements WebMvcConfigurer {

    private final ThirdAuthInterceptor thirdAuthInterceptor;

    public ThirdAuthInterceptorRegister(ThirdAuthInterceptor thirdAuthInterceptor){
        this.thirdAuthInterceptor = thirdAuthInterceptor;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {

        // No path patterns are added, so the interceptor applies to every request handled by
        // Spring MVC's handler mappings.
        registry.addInterceptor(thirdAuthInterceptor);
    }

}
