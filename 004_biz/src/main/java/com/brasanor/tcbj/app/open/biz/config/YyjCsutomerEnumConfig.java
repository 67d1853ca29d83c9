/*
 * Holds one untyped Map, filled only through the setter or the public field, since no Spring
 * annotation binds it.
 */
package com.brasanor.tcbj.app.open.biz.config;

import java.util.Map;

/**
 * 描述：yyj-customer enum消息枚举类
 */
public class YyjCsutomerEnumConfig {

    public Map mapParam;

    public Map getMapParam() {
        return mapParam;
    }

    public void setMapParam(Map mapParam) {
        this.mapParam = mapParam;
    }
}
