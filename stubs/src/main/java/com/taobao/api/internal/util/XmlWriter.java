package com.taobao.api.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;

import java.util.Map;

/**
 * Stand-in for the SDK's XML writer (outside code, served by no registry): renders a bean as XML
 * under the root element its caller names, one element per non-null property, for logging.
 */
public class XmlWriter {

    private static final PropertyFilter SKIP_META =
            (object, name, value) -> !"apiMethodName".equals(name) && !"responseClass".equals(name);

    private final String rootName;

    /**
     * emitNulls and rootClass are ignored in this stub, so null properties never become elements,
     * because fastjson leaves null values out of the JSON it writes.
     */
    public XmlWriter(boolean emitNulls, String rootName, Class<?> rootClass) {
        this.rootName = rootName;
    }

    public String write(Object object) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        Object tree = object == null ? null : JSON.parse(JSON.toJSONString(object, SKIP_META));
        element(sb, rootName, tree);
        return sb.toString();
    }

    private void element(StringBuilder sb, String name, Object value) {
        if (value instanceof JSONArray) {
            for (Object item : (JSONArray) value) {
                element(sb, name, item);
            }
            return;
        }
        sb.append('<').append(name).append('>');
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                element(sb, e.getKey(), e.getValue());
            }
        } else if (value != null) {
            sb.append(escape(String.valueOf(value)));
        }
        sb.append("</").append(name).append('>');
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
