/*
 * Contract for sending a success message, or a failure message with error text.
 */
package com.brasanor.tcbj.biz.service;

/**
 * 失败补偿任务
 */
public interface PmsRegenerateTasksService {


    void sendSuccessMsg(String msg);

    void sendFailMsg(String msg, String errorMsg);


}
