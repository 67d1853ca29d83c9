package com.brasanor.tcbj.center.settlement.biz.provide;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * 根据部署环境，决定是否发布HSF Provider
 * 部署在edas环境的服务，都配置为HSF provider
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource("config/rpc/hsf/hsf-*-provider.xml")
public class HSFProviderConfig {}
