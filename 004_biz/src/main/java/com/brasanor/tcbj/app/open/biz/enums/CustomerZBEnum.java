/*
 * Single-constant enum with no fields; name() and toString() both give ORG_ID.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum CustomerZBEnum {
    ORG_ID;
}
