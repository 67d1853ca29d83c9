package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center (outside code). */
public enum StoreCategoryCodeEnum {
    ;
}
