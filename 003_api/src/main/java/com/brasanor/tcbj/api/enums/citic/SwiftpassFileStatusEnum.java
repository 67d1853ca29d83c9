/*
 * Processing states of a Swiftpass file, running from created through accepted to parse success or
 * failure; each key equals its constant name.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * @Description:Swiftpass文件处理状态
 **/
public enum SwiftpassFileStatusEnum {

    CREATED("CREATED", "创建"),
    ACCEPT("ACCEPT", "已受理，正在解析中"),
    SUCCESS("SUCCESS", "解析成功"),
    FAIL("FAIL", "解析失败");
    public String key;
    public String label;

    SwiftpassFileStatusEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
