package com.yunxi.dg.base.center.constants;

/** Stand-in for a helper of the platform base centers (outside code). */
public class CommonConstant {
}
