package com.brasanor.yundt.cube.center.settlement.dao.eo;

import lombok.Data;

/** Stand-in for an entity of the platform's payment data (outside code): the fields its callers use. */
@Data
public class AppEo {

    private String code;
    private Long tenantId;
    private Long instanceId;
}
