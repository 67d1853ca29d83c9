package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
public class AttachementReqDto {
}
