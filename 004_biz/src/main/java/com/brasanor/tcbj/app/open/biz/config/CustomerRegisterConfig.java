/*
 * Binds a list of CustomerRegisterVo entries from properties under third.customer.register.config;
 * refresh scope rebuilds the bean, so edited entries take effect after a context refresh.
 */
package com.brasanor.tcbj.app.open.biz.config;

import com.brasanor.tcbj.app.open.biz.customer.CustomerRegisterVo;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@RefreshScope
@Configuration
@ConfigurationProperties(prefix = "third.customer.register.config")
public class CustomerRegisterConfig {
    /**
     * Stays null when no entries are configured, so readers must handle null as well as an empty
     * list.
     */
    public List<CustomerRegisterVo> customerRegisterVos;

    public List<CustomerRegisterVo> getCustomerRegisterVos() {
        return customerRegisterVos;
    }

    public void setCustomerRegisterVos(List<CustomerRegisterVo> customerRegisterVos) {
        this.customerRegisterVos = customerRegisterVos;
    }
}
