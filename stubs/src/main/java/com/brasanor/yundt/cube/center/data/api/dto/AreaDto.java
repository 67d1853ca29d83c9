package com.brasanor.yundt.cube.center.data.api.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform data center's API (outside code). */
@Data
public class AreaDto {
    private String code;
    private String parentCode;
    private String name;
}
