/*
 * Keeps an allocation task id in the current thread's logging MDC. When the MDC has none, it falls
 * back to an attachment of the same name in ServiceContext. Because the MDC is bound to the
 * thread, setTasksId and removeTasksId bracket work done on one thread, and getTasksId checks the
 * MDC first.
 */
package com.brasanor.tcbj.biz.utils;

import cn.hutool.core.util.StrUtil;

import com.brasanor.app.ServiceContext;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * @Description 配货数据生成工具
 */

public class PmsTasksUtils {

    private static final Logger log = LoggerFactory.getLogger(PmsTasksUtils.class);

    public static final String REGENERATE_TASKS_ID="regenerate_tasks_id";

    /**定义是否有任务号触发智能配货的标记*/
    public final static String REGENERATE_TASKS_INVOKE_TAG = "REGENERATE_TASKS_INVOKE_TAG";

    /**
     * 设置配货任务id
     * @param tasksId 配货任务id
     */
    public static void setTasksId(Object tasksId) {
        // A null id leaves any value already in the MDC in place.
        if (Objects.isNull(tasksId)) {
            return;
        }
        MDC.put(REGENERATE_TASKS_ID, StrUtil.toString(tasksId));
    }

    /**
     * 删除配货任务id
     */
    public static void removeTasksId() {
        MDC.remove(REGENERATE_TASKS_ID);
    }

    /**
     * 获取配货任务id
     *
     * @return 配货任务id
     */
    public static String getTasksId() {
        // Both a blank MDC value and any exception fall back to the context lookup. The result is
        // null only when that lookup also fails or finds nothing.
        try {
            String tasksId = MDC.get(REGENERATE_TASKS_ID);
            if (StrUtil.isBlank(tasksId)) {
               return getTasksIdByContext();
            }
            return tasksId;
        }catch (Exception e){
            log.error("getTasksIdError:{}",e.getMessage());
            return getTasksIdByContext();
        }
    }

    /**
     * 根据ServiceContext获取任务号
     * @return 任务号
     */
    public static String getTasksIdByContext() {
        try {
            return ServiceContext.getContext().getAttachment(REGENERATE_TASKS_ID);
        }catch (Exception e){
            log.error("getTasksIdByContextError:{}",e.getMessage());
            return null;
        }
    }
}
