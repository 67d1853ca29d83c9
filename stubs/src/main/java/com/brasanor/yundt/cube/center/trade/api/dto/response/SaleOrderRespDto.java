package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleOrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer lockStatus;

    private String lockType;

    private String orderStatus;

    private String physicsWarehouseCode;

    private String saleOrderNo;

    private Object easVerifyStatus;

    private String easOrderNo;

    private String orderType;
}
