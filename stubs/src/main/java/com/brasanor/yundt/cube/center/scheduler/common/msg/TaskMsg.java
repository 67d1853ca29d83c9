/* Stand-in for the scheduler center's task message: what a scheduled run hands its task (content: the task's parameter text). */
package com.brasanor.yundt.cube.center.scheduler.common.msg;

import java.io.Serializable;

public class TaskMsg implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
