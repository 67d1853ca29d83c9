package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PayRecordRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, Object> extFields;

    private BigDecimal payAmount;

    private String payMethod;

    private String payNo;

    private Date payStartTime;

    private String payStatus;
}
