/*
 * Stand-in for the platform commons' utility beans that the project injects (outside code).
 */
package com.brasanor.stubs.centers;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import com.yunxi.dg.base.commons.utils.RepeatFilter;

@Configuration
public class CenterUtilsStandIn {

    @Bean
    public RepeatFilter repeatFilter() {
        return new RepeatFilter();
    }
}
