package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code). */
@Data
public class CsInventoryPageQueryReqDto {
    private int pageNum;
    private int pageSize;
}
