package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum GovernTypeEnum {
    ;
}
