/*
 * Guards that hand the given enum constant's buildBizException the format arguments when an object
 * is null or a condition is false.
 */
package com.brasanor.tcbj.app.open.biz.utils;

public class ErpOrderAssert {

    public static void notNull(Object obj, OrderExceptionEnum orderExceptionEnum,String...formats){
        if(obj == null) {
            orderExceptionEnum.buildBizException(formats);
        }
    }

    public static void isTrue(boolean isTrue, OrderExceptionEnum orderExceptionEnum,String...formats){
        if(!isTrue) {
            orderExceptionEnum.buildBizException(formats);
        }
    }
}
