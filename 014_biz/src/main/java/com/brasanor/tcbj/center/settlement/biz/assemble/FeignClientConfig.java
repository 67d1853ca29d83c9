/*
 * Turns on OpenFeign client scanning for the listed packages, so Feign interfaces declared in them
 * become injectable beans; an interface outside these packages is not picked up.
 */
package com.brasanor.tcbj.center.settlement.biz.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = {"com.brasanor.tcbj.api", "com.brasanor.yundt.cube.center.payment.api"
        , "com.brasanor.huieryun.lock.api", "com.brasanor.yundt.cube.center.user.api"
        , "com.brasanor.yundt.cube.center.identity.api", "com.brasanor.yundt.cube.center.trade.ext.api"
        , "com.brasanor.yundt.cube.center.customer.api", "com.yx.tcbj.center.rebate.api"})
public class FeignClientConfig {

}
