/* Stand-in for the maker's framework: how an MQ message body is serialized (JSON text in UTF-8, or Java serialization). */
package com.brasanor.huieryun.mq.constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSON;

public enum SerializeCode {
    JSON_SERIALIZER,
    JDK_SERIALIZER;

    public boolean isJdkSerializer() {
        return this == JDK_SERIALIZER;
    }

    public byte[] serialize(Object body) {
        if (body == null) {
            return new byte[0];
        }
        if (this == JDK_SERIALIZER) {
            try (ByteArrayOutputStream buf = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(buf)) {
                out.writeObject(body);
                out.flush();
                return buf.toByteArray();
            } catch (IOException e) {
                throw new IllegalArgumentException("body is not serializable", e);
            }
        }
        String text = body instanceof String ? (String) body : JSON.toJSONString(body);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The body read back; JSON text is returned as it is for String (or no) type. */
    public Object deSerialize(byte[] body, Type type) {
        if (body == null) {
            return null;
        }
        if (this == JDK_SERIALIZER) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(body))) {
                return in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalArgumentException("body cannot be read", e);
            }
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type == null || type == String.class) {
            return text;
        }
        return JSON.parseObject(text, type);
    }
}
