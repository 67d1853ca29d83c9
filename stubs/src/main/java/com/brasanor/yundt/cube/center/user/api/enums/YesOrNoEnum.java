package com.brasanor.yundt.cube.center.user.api.enums;

/** Stand-in for a constant of the platform user center's API (outside code). */
public enum YesOrNoEnum {
    ;
}
