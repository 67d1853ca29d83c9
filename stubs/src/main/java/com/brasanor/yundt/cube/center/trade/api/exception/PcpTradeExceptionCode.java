package com.brasanor.yundt.cube.center.trade.api.exception;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PcpTradeExceptionCode {
    NORMAL_EXCEPTION;

    public Throwable buildBizException(String param) {
        return null;
    }
}
