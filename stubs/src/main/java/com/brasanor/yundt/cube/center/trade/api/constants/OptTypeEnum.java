package com.brasanor.yundt.cube.center.trade.api.constants;

/** Stand-in for a constant of the platform trade center's API (outside code). */
public enum OptTypeEnum {
    ;
}
