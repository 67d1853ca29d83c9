package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import lombok.Data;
import java.util.List;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class TcbjInventoryActRespDto {

    private Long activityId;

    private List<TcbjInventoryActDetailRespDto> detailRespDtoList;
}
