package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Objects;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum BizChannelEnum {

    ;

    private final String channelCode;

    private final String channelName;

    BizChannelEnum(String channelCode, String channelName) {
        this.channelCode = channelCode;
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public static BizChannelEnum enumOfChannelCode(String channelCode) {
        for (BizChannelEnum e : values()) {
            if (Objects.equals(e.channelCode, channelCode)) {
                return e;
            }
        }
        return null;
    }
}
