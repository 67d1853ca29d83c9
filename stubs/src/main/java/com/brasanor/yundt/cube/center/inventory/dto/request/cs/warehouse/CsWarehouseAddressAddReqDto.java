package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code): a warehouse's address. */
@Data
public class CsWarehouseAddressAddReqDto {
}
