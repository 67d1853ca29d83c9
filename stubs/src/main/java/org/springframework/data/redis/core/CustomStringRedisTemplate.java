/*
 * Stand-in for the maker's subclass of Spring's StringRedisTemplate (outside code): a
 * StringRedisTemplate on the program's Redis connection (spring.redis.*). Made a bean by
 * com.brasanor.stubs.redis.CustomStringRedisTemplateConfig.
 */
package org.springframework.data.redis.core;

import org.springframework.data.redis.connection.RedisConnectionFactory;

public class CustomStringRedisTemplate extends StringRedisTemplate {

    public CustomStringRedisTemplate(RedisConnectionFactory connectionFactory) {
        super(connectionFactory);
    }
}
