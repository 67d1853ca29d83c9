package com.brasanor.yundt.cube.center.price.api.constants;

/** Stand-in for a constant of the platform price center's API (outside code). */
public enum PriceModelSetTypeEnum {
    ;
}
