package com.brasanor.tcbj.module.export.biz.utils;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Shows or hides a column of an EasyPoi export class at run time by changing the isColumnHidden
 * value of the @Excel annotation on the field of t's class. The change holds for the class, so for
 * every later export of it. On Java 9 and later the annotation's values are reachable only when
 * the JVM opens java.base/sun.reflect.annotation to this code.
 */
public class EasyPoiDynamicHeaderUtil<T> {

    public T t;

    @SuppressWarnings("unchecked")
    public void hihdColumn(String columnName, Boolean target) throws Exception {
        if (t == null) {
            throw new ClassCastException("t is null");
        }
        Field field = t.getClass().getDeclaredField(columnName);
        Excel excel = field.getAnnotation(Excel.class);
        InvocationHandler handler = Proxy.getInvocationHandler(excel);
        Field memberValuesField = handler.getClass().getDeclaredField("memberValues");
        memberValuesField.setAccessible(true);
        Map<String, Object> memberValues = (Map<String, Object>) memberValuesField.get(handler);
        memberValues.put("isColumnHidden", target);
    }
}
