package com.brasanor.yundt.cube.center.data.api.enums;

/** Stand-in for a constant of the platform data center (outside code). */
public enum DictEnum {
    ;
}
