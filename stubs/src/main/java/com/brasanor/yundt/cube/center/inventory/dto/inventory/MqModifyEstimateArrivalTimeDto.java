package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class MqModifyEstimateArrivalTimeDto {
    private String consignmentNo;
    private Date estimatedTime;
}
