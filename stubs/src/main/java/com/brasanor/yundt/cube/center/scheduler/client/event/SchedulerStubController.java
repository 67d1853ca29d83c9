/*
 * Stand-in for the scheduler center: runs a task while the program runs.
 * POST /stubs/scheduler/{beanName} with an optional TaskMsg JSON body ({"content": "..."})
 * calls the task bean's before, execute and after, and answers {"bean":..., "result": execute's value}.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

@RestController
@RequestMapping("/stubs/scheduler")
public class SchedulerStubController {

    private static final Logger LOG = LoggerFactory.getLogger(SchedulerStubController.class);

    private final ApplicationContext context;

    public SchedulerStubController(ApplicationContext context) {
        this.context = context;
    }

    @PostMapping("/{beanName}")
    public ResponseEntity<Map<String, Object>> run(@PathVariable String beanName,
                                                   @RequestBody(required = false) TaskMsg taskMsg) {
        if (!context.containsBean(beanName) || !context.isTypeMatch(beanName, SingleTupleScheduleEvent.class)) {
            return ResponseEntity.notFound().build();
        }
        SingleTupleScheduleEvent task = context.getBean(beanName, SingleTupleScheduleEvent.class);
        TaskMsg msg = taskMsg == null ? new TaskMsg() : taskMsg;
        LOG.info("task {} starts, content {}", beanName, msg.getContent());
        task.before(msg);
        boolean result;
        try {
            result = task.execute(msg);
        } finally {
            task.after(msg);
        }
        LOG.info("task {} ends: {}", beanName, result);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bean", beanName);
        answer.put("result", result);
        return ResponseEntity.ok(answer);
    }
}
