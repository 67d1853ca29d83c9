/*
 * Order-module error codes, each pairing a code string with a message template whose %s
 * placeholders buildBizException fills in. It uses com.brasanor.exceptions.BizException rather
 * than the cube commons one used by the neighbouring files.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.exceptions.BizException;

/**
 * @Description : 订单模块异常枚举
 */
public enum OrderExceptionEnum {

    /**
     * @see CHECK_PARAM_NOT_NULL 参数不允许为空
     * @see DATA_NOT_NULL '%s'为空
     * @see DATA_EXISTS '%s'不存在
     * @see ERROR_MSG '%s'
     */
    CHECK_PARAM_NOT_NULL("20001", "入参'%s'不允许为空"),
    DATA_NOT_NULL("20002", "'%s'为空"),
    DATA_EXISTS("20003", "'%s'不存在"),
    ERROR_MSG("20004", "'%s'"),

    STORAGE_NOT_ENOUGH("20005", "库存不足"),
    
    NO_OFFER("20006", "'%s'暂无报价"),
    ;

    /** 错误码*/
    private String code;
    /** 错误描述*/
    private String msg;


    OrderExceptionEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BizException buildBizException (String ... formats) {
        // Example: DATA_EXISTS.buildBizException("订单") raises code "20003" with the message
        // "'订单'不存在"; String.format ignores surplus arguments.
        throw new BizException(this.code, String.format(this.msg, formats));
    }

}
