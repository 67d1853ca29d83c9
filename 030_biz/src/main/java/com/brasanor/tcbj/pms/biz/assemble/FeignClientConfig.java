package com.brasanor.tcbj.pms.biz.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * cube中feigin client 装配类
 * <p>
 * 扫描各中心api包下的feigin client接口
 * </p>
 */
@EnableFeignClients(basePackages = {"com.brasanor.cube.center.track.api",
        "com.brasanor.yundt.cube.center.data.api",
        "com.brasanor.yundt.cube.center.inventory.api"})
@Configuration
public class FeignClientConfig {
}
