package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import lombok.Data;
import java.math.BigDecimal;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class TcbjInventoryActDetailRespDto {
    private String cargoCode;

    private BigDecimal activitySurplus;
}
