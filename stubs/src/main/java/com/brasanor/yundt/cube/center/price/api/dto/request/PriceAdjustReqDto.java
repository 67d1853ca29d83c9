package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PriceAdjustReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String adjustmentName;

    private String controlScope;

    private Map<String, List<String>> detailMap;

    private Date endDate;

    private String rowId1;

    private Date startDate;
}
