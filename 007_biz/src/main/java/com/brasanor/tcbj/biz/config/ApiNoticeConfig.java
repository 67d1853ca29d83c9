package com.brasanor.tcbj.biz.config;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Who is told of failures: commonList holds the phone numbers mentioned in the alerts
 * (setting tcbj.api-notice.common-list).
 */
@Data
@Component
@ConfigurationProperties(prefix = "tcbj.api-notice")
public class ApiNoticeConfig {

    private List<String> commonList = new ArrayList<>();
}
