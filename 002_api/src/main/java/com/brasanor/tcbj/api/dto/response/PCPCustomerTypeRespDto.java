/*
 * Serializable response bean for a customer type record with tenant, instance and merchant
 * scoping, an Integer type beside its code and name, and create and update audit fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerTypeRespDto")
public class PCPCustomerTypeRespDto implements Serializable {

    private Long id;

    private Long tenantId;

    private Long instanceId;

    private String code;

    private String name;

    private Integer type;

    private Long merchantId;

    private String remark;

    private String createPerson;

    private Date createTime;

    private String updatePerson;

    private Date updateTime;
}
