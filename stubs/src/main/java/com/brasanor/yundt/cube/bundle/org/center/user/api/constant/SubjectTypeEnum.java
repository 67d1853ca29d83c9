package com.brasanor.yundt.cube.bundle.org.center.user.api.constant;

/** Stand-in for a constant of the platform user center's API (outside code). */
public enum SubjectTypeEnum {
    ;
}
