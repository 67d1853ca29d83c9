package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code): the receiving address of a sale order. */
@Data
public class OrderAddrRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String city;

    private String province;

    private String receiveAddress;

    private String receiveName;

    private String receivePhone;
}
