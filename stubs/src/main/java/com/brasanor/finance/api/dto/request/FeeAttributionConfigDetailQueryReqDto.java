package com.brasanor.finance.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class FeeAttributionConfigDetailQueryReqDto {
    private String outWarehouseCode;
    private String inWarehouseCode;
}
