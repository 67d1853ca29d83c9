package com.brasanor.yundt.cube.center.item.api.b2b.constants;

/** Stand-in for a constant of the platform item center's API (outside code). */
public enum ItemAuthEnum {
    ;
}
