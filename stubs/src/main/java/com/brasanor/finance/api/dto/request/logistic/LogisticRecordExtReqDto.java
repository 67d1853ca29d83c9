package com.brasanor.finance.api.dto.request.logistic;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class LogisticRecordExtReqDto {
    private String whCode;
    private String logisticCompany;
    private String transportType;
    private Date outWarehouseTime;
}
