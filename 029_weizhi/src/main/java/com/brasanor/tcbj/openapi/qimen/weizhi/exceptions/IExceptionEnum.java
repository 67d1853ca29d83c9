/*
 * Contract for error constants that supply a code string and a message, as read by BizException.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.exceptions;

public interface IExceptionEnum {

    /**
     * 获取异常码
     *
     * @return
     */
    String getCode();

    /**
     * 获取异常描述
     *
     * @return
     */
    String getMsg();

}
