package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/** Stand-in for a constant of the platform promotion center (outside code). */
public enum ActivityStatusEnum {
    ;
}
