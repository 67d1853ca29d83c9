package com.brasanor.tcbj.app.open.biz.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * 外部依赖的openfeign路径配置中心
 */
@Configuration("openFeignClientConfig")
@EnableFeignClients(
        basePackages = {
                // 引入公共库存feign api
                "com.yunxi.dg.base.center.inventory.api",
                // 库存
                "com.brasanor.yundt.cube.center.inventory.api",
                // 发货单
                "com.yx.tcbj.center.trade.api",
                // 通用数据库
                "com.brasanor.yundt.cube.center.data.api",
                // 收银中台接口
                "com.brasanor.tcbj.center.control.api",
                // B端
                "com.brasanor.tcbj.api",
                // 公共中心
                "com.yx.tcbj.center.api",
                // 商品平台
                "com.brasanor.cis.search.api",
                // 账务
                "com.brasanor.finance.api.query",
                // mgmt 售后回调
                "com.brasanor.tcbj.app.open.biz.feign"
        }
)
public class FeignClientConfig {

}
