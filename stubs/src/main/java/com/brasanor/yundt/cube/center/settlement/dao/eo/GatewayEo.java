package com.brasanor.yundt.cube.center.settlement.dao.eo;

import lombok.Data;

/** Stand-in for an entity of the platform's payment data (outside code): the fields its callers use. */
@Data
public class GatewayEo {

    private String code;
    private String partnerCode;
}
