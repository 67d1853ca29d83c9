/*
 * Carries one customer type record with an Integer type code, scoped by tenant, instance and
 * merchant ids.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerTypeReqDto")
public class PCPCustomerTypeReqDto implements Serializable {

    private Long id;

    private Long tenantId;

    private Long instanceId;

    private String code;

    private String name;

    private Integer type;

    private Long merchantId;

    private String remark;
}
