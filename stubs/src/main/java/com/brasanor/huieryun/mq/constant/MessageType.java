/* Stand-in for the maker's framework: the kinds of MQ (name as the registry settings spell it). */
package com.brasanor.huieryun.mq.constant;

public enum MessageType {
    ALIYUN("aliyun"),
    RABBIT("rabbit");

    private final String name;

    MessageType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
