/*
 * Stand-in for the maker's set-up of its StringRedisTemplate subclass (outside code): the
 * CustomStringRedisTemplate bean on the program's Redis connection.
 */
package com.brasanor.stubs.redis;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.CustomStringRedisTemplate;

@Configuration
public class CustomStringRedisTemplateConfig {

    @Bean
    public CustomStringRedisTemplate customStringRedisTemplate(RedisConnectionFactory connectionFactory) {
        return new CustomStringRedisTemplate(connectionFactory);
    }
}
