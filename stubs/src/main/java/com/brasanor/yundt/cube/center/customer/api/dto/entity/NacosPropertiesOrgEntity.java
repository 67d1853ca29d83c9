package com.brasanor.yundt.cube.center.customer.api.dto.entity;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform customer center's configured organization (outside code): the
 * organization id used when a request names none. Setting: customer.b2b.org-id (default empty).
 */
@Component
public class NacosPropertiesOrgEntity {

    @Value("${customer.b2b.org-id:}")
    private String orgId;

    public String orgId() {
        return orgId;
    }
}
