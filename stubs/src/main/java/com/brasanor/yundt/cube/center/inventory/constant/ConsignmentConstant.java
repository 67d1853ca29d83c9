package com.brasanor.yundt.cube.center.inventory.constant;

/** Stand-in for a helper of the platform inventory center (outside code). */
public class ConsignmentConstant {
}
