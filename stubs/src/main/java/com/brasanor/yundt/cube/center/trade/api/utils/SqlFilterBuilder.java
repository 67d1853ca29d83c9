package com.brasanor.yundt.cube.center.trade.api.utils;

/** Stand-in for a helper of the platform trade center (outside code). */
public class SqlFilterBuilder {
}
