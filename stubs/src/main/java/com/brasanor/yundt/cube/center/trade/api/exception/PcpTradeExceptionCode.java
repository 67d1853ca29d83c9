package com.brasanor.yundt.cube.center.trade.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PcpTradeExceptionCode {
    NORMAL_EXCEPTION;

    public BizException buildBizException(String message) {
        return new BizException(name(), message);
    }
}
