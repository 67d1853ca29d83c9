package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum AdvanceStatusEnum {
    ;
}
