package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOutPlannedOrderGenerateReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessType;

    private String extension;

    private List<CsOutPlannedOrderGenerateDetailReqDto> itemDetailList;

    private String operateFlag;

    private String orderType;

    private String sourceSystem;

    private String warehouseCode;

    private String platformOrderNo;
}
