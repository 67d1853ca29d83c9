/*
 * Stand-in for the scheduler center's client: a scheduled task. A run calls before, execute and
 * after with the same TaskMsg; SchedulerStubController runs a task bean by its name.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

public abstract class SingleTupleScheduleEvent {

    public void before(TaskMsg taskMsg) {
    }

    public abstract boolean execute(TaskMsg taskMsg);

    public void after(TaskMsg taskMsg) {
    }
}
