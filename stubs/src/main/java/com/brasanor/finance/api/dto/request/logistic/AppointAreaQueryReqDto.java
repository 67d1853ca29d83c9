package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class AppointAreaQueryReqDto {
    private Integer pageNum;
    private Integer pageSize;
    private String templateId;
}
