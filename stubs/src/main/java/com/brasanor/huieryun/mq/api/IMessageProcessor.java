/* Stand-in for the maker's framework: a consumer of MQ messages whose body is of type T. */
package com.brasanor.huieryun.mq.api;

import java.lang.reflect.Type;

import org.springframework.aop.support.AopUtils;
import org.springframework.core.ResolvableType;

import com.brasanor.huieryun.mq.vo.MessageResponse;

public interface IMessageProcessor<T> {

    MessageResponse process(T message);

    /** The body type T of this processor (Object when it cannot be resolved). */
    default Type getMsgType() {
        ResolvableType t = ResolvableType.forClass(AopUtils.getTargetClass(this)).as(IMessageProcessor.class).getGeneric(0);
        Type type = t.getType();
        return t.resolve() == null ? Object.class : type;
    }

    /** Whether the message of this id is a copy of one being or already handled; asked before process (no by default). */
    default boolean isDuplicationMessage(String msgId, T message) {
        return false;
    }

    /** Logs what this processor consumes (nothing by default). */
    default void printProcessorInfo() {
    }
}
