package com.yunxi.dg.base.center.share.dto.calc;

import com.yunxi.dg.base.center.share.dto.calc.base.OperationDetailDto;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PreemptDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<OperationDetailDto> details;

    private String externalOrderNo;

    private Boolean isSaleOrder;

    private Boolean isShoutVirtualWarehouse;

    private String shoutVirtualWarehouseCode;

    private String sourceNo;

    private String sourceType;

    private Boolean validDisableWarehouse;

    private Boolean validNegative;
}
