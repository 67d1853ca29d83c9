package com.yx.tcbj.center.price.api.constant;

/** Stand-in for a constant of the platform price center's API (outside code). */
public enum BaseDiscountImportEnum {
    ;
}
