package com.yunxi.dg.base.center.inventory.dto.calc;

import com.yunxi.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PreemptDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CalcDetailDto> details;

    private Boolean isSaleOrder;

    private String sourceNo;

    private String sourceType;

    private String externalOrderNo;
}
