package com.brasanor.tcbj.module.starter.export;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 统一导出引入自动配置
 *
 */
@Configuration
@ComponentScan(value = "com.brasanor.tcbj.module.export")
public class ExportModuleAutoConfig {

}
