/*
 * Names two payload formats, JSON and XML, with no attached data.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum DataTypeEnum {
    JSON,XML
}
