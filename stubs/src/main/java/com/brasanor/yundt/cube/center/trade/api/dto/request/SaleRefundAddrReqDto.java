package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleRefundAddrReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String receiveName;

    private String receivePhone;

    private String receiveAddress;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String county;

    private String countyCode;
}
