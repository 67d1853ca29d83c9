/*
 * Spring creates one bean and fills its single list from the configured prefix through the Lombok
 * setter.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 接口异常提醒配置，取自 external.notice。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.notice")
public class ApiNoticeConfig {

    /**
     * Null when no entries are configured, since the field has no initializer.
     */
    @ApiModelProperty(name = "commonList", value = "提醒手机号")
    private List<String> commonList;
}
