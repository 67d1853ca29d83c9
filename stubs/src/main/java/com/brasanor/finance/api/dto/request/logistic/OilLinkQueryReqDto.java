package com.brasanor.finance.api.dto.request.logistic;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class OilLinkQueryReqDto {
    private String warehouseName;
    private Integer pageNum;
    private Integer pageSize;
    private Date lastTime;
}
