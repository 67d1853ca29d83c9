package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code). */
public enum CsPlannedOrderTypeEnum {
    ;
}
