package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditApplyDetailsSaveReqDto {
    private Date startDate;
    private Date endDate;
    private BigDecimal quota;
    private String creditEntityCode;
    private String creditEntityName;
}
