/* Stand-in for the maker's framework: the Aliyun MQ client properties of a registry. */
package com.brasanor.huieryun.mq.provider.aliyun.util;

import java.util.Properties;

import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

public final class AliyunConsumerHelper {

    private AliyunConsumerHelper() {
    }

    public static Properties getProperties(MessageRegistryVo registry) {
        Properties p = new Properties();
        if (registry.getAccessKey() != null) {
            p.setProperty("AccessKey", registry.getAccessKey());
        }
        if (registry.getSecretKey() != null) {
            p.setProperty("SecretKey", registry.getSecretKey());
        }
        if (registry.getAddress() != null) {
            p.setProperty("NAMESRV_ADDR", registry.getAddress());
        }
        return p;
    }
}
