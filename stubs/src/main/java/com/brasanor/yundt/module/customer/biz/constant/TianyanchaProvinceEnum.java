package com.brasanor.yundt.module.customer.biz.constant;

/** Stand-in for a constant of the platform customer module's API (outside code). */
public enum TianyanchaProvinceEnum {
    ;
}
