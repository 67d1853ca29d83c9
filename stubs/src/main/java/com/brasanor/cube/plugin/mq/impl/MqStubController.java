/*
 * Stand-in for the maker's framework: hands an MQ message to its processors while the program
 * runs. POST /stubs/mq/{topic}/{tag} (topic "-" for the default topic) delivers to the
 * processors registered for it; POST /stubs/mq/processor/{beanName} to one processor bean.
 * The request body is the message (JSON text). The processors' answer is returned.
 */
package com.brasanor.cube.plugin.mq.impl;

import java.util.UUID;

import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;

@RestController
@RequestMapping("/stubs/mq")
public class MqStubController {

    private final ApplicationContext context;

    public MqStubController(ApplicationContext context) {
        this.context = context;
    }

    @PostMapping("/processor/{beanName}")
    public ResponseEntity<MessageResponse> toProcessor(@PathVariable String beanName,
                                                       @RequestBody(required = false) String body) {
        if (!context.containsBean(beanName) || !(context.getBean(beanName) instanceof IMessageProcessor)) {
            return ResponseEntity.notFound().build();
        }
        IMessageProcessor<?> processor = (IMessageProcessor<?>) context.getBean(beanName);
        return ResponseEntity.ok(CommonsMqHelper.process(processor, "", beanName, body, id()));
    }

    @PostMapping("/{topic}/{tag}")
    public ResponseEntity<MessageResponse> deliver(@PathVariable String topic, @PathVariable String tag,
                                                   @RequestBody(required = false) String body) {
        String t = "-".equals(topic) ? "" : topic;
        if (CommonsMqHelper.processors(t, tag).isEmpty()) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(CommonsMqHelper.deliver(t, tag, body, id()));
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
