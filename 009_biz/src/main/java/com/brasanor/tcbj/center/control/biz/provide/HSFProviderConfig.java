/*
 * Registers the HSF provider beans declared in every config/rpc/hsf/hsf-*-provider.xml file, and
 * only when brasanor.deploy equals edas or edas_hsf, so other deployments load none of them.
 */
package com.brasanor.tcbj.center.control.biz.provide;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
// 导入所有 hsf provider 配置
@ImportResource("config/rpc/hsf/hsf-*-provider.xml")
public class HSFProviderConfig {
}
