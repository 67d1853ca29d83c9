/*
 * Binds the external.nutrition base url and two API paths; Lombok generates the accessors.
 */
package com.brasanor.tcbj.app.open.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix= "external.nutrition")
@Data
public class NutritionConfig {

    private String url;
    private String receiveCheckoutInfoApi;
    private String receiveExpressInfoApi;
    /**
     * Joins the two parts with no separator added, so base a/ plus api b gives a/b, and a null
     * part appears as null.
     */
    public String buildRequestServiceUrl (String api) {
        return url  + api;
    }
}
