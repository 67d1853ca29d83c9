package com.brasanor.yundt.cube.center.data.api.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform data center (outside code). */
@Data
public class DictDto {
}
