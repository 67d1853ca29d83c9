package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum PolicyType {
    ;
}
