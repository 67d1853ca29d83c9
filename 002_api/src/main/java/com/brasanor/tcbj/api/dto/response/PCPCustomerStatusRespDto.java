/*
 * Serializable response bean for a customer status record, scoped by tenant, instance and merchant
 * ids and carrying audit fields, with Lombok-generated accessors and equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerStatusRespDto")
public class PCPCustomerStatusRespDto implements Serializable {

    private Long id;

    private Long tenantId;

    private Long instanceId;

    private String code;

    private String name;

    private Long merchantId;

    /**
     * Named recordStatus here, where the customer level bean uses status, so the two serialize
     * under different property names.
     */
    private Integer recordStatus;

    private String remark;

    private String createPerson;

    private Date createTime;

    private String updatePerson;

    private Date updateTime;
}
