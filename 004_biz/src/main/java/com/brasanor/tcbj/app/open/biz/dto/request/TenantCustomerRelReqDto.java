/*
 * Serializable message wrapping one tenant-customer relation in content, next to a message key,
 * method name, Boolean origin flag and source-system name.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import java.io.Serializable;
import lombok.Data;

@Data
public class TenantCustomerRelReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private TenantCustomerRelContentDto content;

    private String messageKey;

    private String method;

    private Boolean origin;

    private String srcSystem;

    /**
     * Nested payload of customer id, names, external, help and inner codes, and the owning tenant
     * id.
     */
    @Data
    public static class TenantCustomerRelContentDto implements Serializable {
        private static final long serialVersionUID = 1L;

        private String customerId;

        private String extcode;

        private String helpcode;

        private String innercode;

        private String name;

        private String shortName;

        private String tenantId;
    }
}
