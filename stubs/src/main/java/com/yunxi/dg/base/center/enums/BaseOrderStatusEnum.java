package com.yunxi.dg.base.center.enums;

/** Stand-in for a constant of the platform base centers (outside code). */
public enum BaseOrderStatusEnum {
    ;
}
