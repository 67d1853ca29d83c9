package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum BusinessPatternEnum {
    ;
}
