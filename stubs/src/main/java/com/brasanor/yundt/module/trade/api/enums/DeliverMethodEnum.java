package com.brasanor.yundt.module.trade.api.enums;

/** Stand-in for a constant of the platform trade module's API (outside code). */
public enum DeliverMethodEnum {
    ;
}
