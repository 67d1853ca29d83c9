/*
 * Wires up third-party request authentication only when the property openapi.third.auth.enable
 * equals "1"; with any other value or none, none of these beans exist. A body-caching filter wraps
 * each request first. The MVC interceptor then asks the path matcher whether the request path is
 * targeted and, if so, hands the request to the check executor. The two signature helpers feed the
 * two checks, and ThirdAuthProperties supplies the target paths to the matcher.
 */
package com.brasanor.tcbj.app.open.biz.auth.config;

import com.brasanor.tcbj.app.open.biz.auth.check.CheckExecutorImpl;
import com.brasanor.tcbj.app.open.biz.auth.check.HmacParamCheckImpl;
import com.brasanor.tcbj.app.open.biz.auth.check.ICheck;
import com.brasanor.tcbj.app.open.biz.auth.check.ICheckExecutor;
import com.brasanor.tcbj.app.open.biz.auth.check.PcpAdapterCheckImpl;
import com.brasanor.tcbj.app.open.biz.auth.filter.ContentRepeatableFilter;
import com.brasanor.tcbj.app.open.biz.auth.interceptor.ThirdAuthInterceptor;
import com.brasanor.tcbj.app.open.biz.auth.interceptor.ThirdAuthInterceptorRegister;
import com.brasanor.tcbj.app.open.biz.auth.match.IMatch;
import com.brasanor.tcbj.app.open.biz.auth.match.PathMatchImpl;
import com.brasanor.tcbj.app.open.biz.auth.sign.SignHelper;
import com.brasanor.tcbj.app.open.biz.auth.sign.base.BaseShaSignHelper;
import com.brasanor.tcbj.app.open.biz.auth.sign.base.PcpAdapterSignHelper;

import javax.servlet.Filter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@ConditionalOnProperty(name = "openapi.third.auth.enable", havingValue = "1")
@Configuration
@EnableConfigurationProperties({ThirdAuthProperties.class})
public class ThirdAuthAutoConfiguration {

    @Bean
    public IMatch patchMatch(ThirdAuthProperties properties) {
        return new PathMatchImpl(properties);
    }

    @Bean
    public SignHelper shaSignHelper() {
        return new BaseShaSignHelper();
    }

    @Bean
    public SignHelper pcpAdapterSignHelper() {
        return new PcpAdapterSignHelper();
    }

    // Two SignHelper beans exist, so Spring picks the one whose bean name equals this parameter
    // name; renaming the parameter without adding a qualifier makes the injection ambiguous.
    @Bean
    public ICheck hmacParamCheck(SignHelper shaSignHelper) {
        return new HmacParamCheckImpl(shaSignHelper);
    }

    // Gets the PCP helper by the same parameter-name rule.
    @Bean
    public ICheck pcpAdapterCheck(SignHelper pcpAdapterSignHelper) {
        return new PcpAdapterCheckImpl(pcpAdapterSignHelper);
    }


    /**
     * 校验执行器
     */
    @Bean
    public ICheckExecutor checkExecutor() {
        return new CheckExecutorImpl();
    }


    // Created as a bean rather than inside the register, so Spring fills its @Resource and
    // @Autowired fields.
    @Bean
    public ThirdAuthInterceptor thirdAuthInterceptor() {
        return new ThirdAuthInterceptor();
    }

    @Bean
    public ThirdAuthInterceptorRegister thirdAuthInterceptorRegister(ThirdAuthInterceptor thirdAuthInterceptor) {
        return new ThirdAuthInterceptorRegister(thirdAuthInterceptor);
    }


    /**
     * 注册可重复读取请求体的过滤器，使 @RequestBody 与 HttpServletRequest body( request.getReader() ) 都能读取内容
     */
    @Bean
    public FilterRegistrationBean someFilterRegistration() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // Calling the @Bean method inside a @Configuration class returns the singleton filter bean
        // rather than building a second instance.
        registration.setFilter(contentRepeatableFilter());
        // Mapped to all URLs, so the body is cached before any intercepted handler reads it.
        registration.addUrlPatterns("/*");
        registration.setName("contentRepeatableFilter");
        return registration;
    }

    @Bean(name = "contentRepeatableFilter")
    public Filter contentRepeatableFilter() {
        return new ContentRepeatableFilter();
    }

}
