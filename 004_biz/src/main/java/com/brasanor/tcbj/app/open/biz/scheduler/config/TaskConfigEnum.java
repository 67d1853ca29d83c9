/*
 * Fixed catalogue of scheduler tasks, each giving a business name, task name, business code and
 * cron expression that TaskCreater uses when it creates or updates those tasks.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.config;

/**
 * 需要定时任务的业务编码，如果没配置也可以新增，这里只是方便编码
 */
public enum TaskConfigEnum {
    RETRY_YWZX_SYSTEN("openApi-三方系统对接定时重发数据-系统", "openApi-三方系统对接定时重发数据-系统", "retrySystenCentreEvent", "0 0/5 * * * ?")
    , RETRY_YWZX("openApi-三方系统对接定时重发数据-手动", "openApi-三方系统对接定时重发数据-手动，每10秒执行一次", "retryCentreEvent", "0/10 * * * * ?")
    ;

    /**
     * Arguments come in the order bizName, taskName, bizCode, cron, which differs from the field
     * declaration order.
     */
    TaskConfigEnum(String bizName, String taskName, String bizCode, String cron) {
        this.bizName = bizName;
        this.taskName = taskName;
        this.bizCode = bizCode;
        this.cron = cron;
    }
    
    private String taskName;

    
    private String bizName;

    
    private String bizCode;

    
    private String cron;

    public String getTaskName() {
        return taskName;
    }

    /**
     * Enum constants are singletons, so any setter here changes the value for every user of that
     * constant.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getCron() {
        return cron;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }
}
