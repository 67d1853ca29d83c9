package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeAccountImportInfoReqDto {
}
