package com.brasanor.tcbj.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * dubbo provider 配置
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@ImportResource(value = "classpath:config/rpc/dubbo/dubbo-provider-config.xml")
public class DubboProviderConfig {

}
