/*
 * Carries one customer status record scoped by tenant, instance and merchant ids; recordStatus is
 * an Integer that may be null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerStatusReqDto")
public class PCPCustomerStatusReqDto implements Serializable {

    private Long id;

    private Long tenantId;

    private Long instanceId;

    private String code;

    private String name;

    private Long merchantId;

    private Integer recordStatus;

    private String remark;
}
