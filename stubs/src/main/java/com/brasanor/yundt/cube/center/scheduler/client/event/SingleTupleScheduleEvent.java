/*
 * Stand-in for the scheduler center's client: a scheduled task. A run calls before, execute and
 * after with the same TaskMsg; SchedulerStubController runs a task bean by its name, and run()
 * runs it with the TaskMsg last set.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

public abstract class SingleTupleScheduleEvent {

    private TaskMsg taskMsg;

    public void setTaskMsg(TaskMsg taskMsg) {
        this.taskMsg = taskMsg;
    }

    /** Runs before, execute and after with the TaskMsg last set. */
    public void run() {
        TaskMsg msg = this.taskMsg;
        before(msg);
        try {
            execute(msg);
        } finally {
            after(msg);
        }
    }

    public void before(TaskMsg taskMsg) {
    }

    public abstract boolean execute(TaskMsg taskMsg);

    public void after(TaskMsg taskMsg) {
    }
}
