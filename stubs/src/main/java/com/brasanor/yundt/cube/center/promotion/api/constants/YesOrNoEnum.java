package com.brasanor.yundt.cube.center.promotion.api.constants;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum YesOrNoEnum {
    ;
}
