/*
 * Registers the two cost-placed-flag interceptor classes as Spring beans, each created with its
 * no-argument constructor.
 */
package com.brasanor.tcbj.biz.interceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CostPlacedFlagEnableRunner {

	@Bean
	public CostPlacedFlagIntercept dataChangeIntercept() {
		return new CostPlacedFlagIntercept();
	}

	@Bean
	public CostPlacedFlagUpdateInterceptor dataChangeUpdateInterceptor() {
		return new CostPlacedFlagUpdateInterceptor();
	}
}
