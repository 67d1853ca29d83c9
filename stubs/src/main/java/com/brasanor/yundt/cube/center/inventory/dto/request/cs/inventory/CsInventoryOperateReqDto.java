package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventoryOperateReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean batchCalculate;

    private String businessType;

    private Boolean disablePreemptionFlag;

    private String inOutFlag;

    private String logicWarehouseCode;

    private Integer negativeValidate;

    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    private String platformOrderNo;

    private String sourceNo;

    private String sourceSystem;

    private String sourceType;
}
