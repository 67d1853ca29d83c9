package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInPlannedOrderGenerateExposedReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String extension;

    private List<CsInPlannedOrderGenerateDetailExposedReqDto> itemDetailList;

    private String sourceSystem;

    private String platformOrderNo;

    private String orderType;
}
