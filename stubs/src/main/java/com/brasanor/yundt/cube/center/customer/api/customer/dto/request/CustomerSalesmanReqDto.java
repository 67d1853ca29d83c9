package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CustomerSalesmanReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private List<String> customerCodes;

    private List<RCustomerSalesmanReqDto> customerSalesmanReqDtos;

    private Long instanceId;

    private String name;

    private Long orgInfoId;

    private Integer sex;

    private Integer status;

    private String tenantId;

    private Long userId;

    @Data
    public static class StringUtil implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    @Data
    public static class sex implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
