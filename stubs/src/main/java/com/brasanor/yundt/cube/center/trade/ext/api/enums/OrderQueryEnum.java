package com.brasanor.yundt.cube.center.trade.ext.api.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum OrderQueryEnum {
    ITEM;
}
