package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class TcbjInventoryActReqDto {
    private List<Long> activityIdList;
}
