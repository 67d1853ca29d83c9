/** Stand-in for the platform commons' fastjson reader of extension objects (outside code): binds the object as a plain bean. */
package com.yunxi.dg.base.commons.dto.serializer;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;

public class DgExtJsonDeserializer implements ObjectDeserializer {

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Class<?> clazz = TypeUtils.getClass(type);
        return (T) new JavaBeanDeserializer(ParserConfig.getGlobalInstance(), clazz).deserialze(parser, type, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LBRACE;
    }
}
