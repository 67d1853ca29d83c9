package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class OptLogRespDto {
    private String optType;
    private Date optTime;
    private String optPerson;
}
