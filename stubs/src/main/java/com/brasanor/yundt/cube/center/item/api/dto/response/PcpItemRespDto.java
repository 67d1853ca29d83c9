package com.brasanor.yundt.cube.center.item.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PcpItemRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String artNo;

    private Long bigRatio;

    private BigDecimal grossWeight;

    private Long id;

    private String imeiCodeFlag;

    private String longCode;

    private Long middleRatio;

    private String name;

    private String oldLongCode;

    private String securityCode;

    private Long smallRatio;

    private String specification;

    private BigDecimal volume;
}
