/*
 * Lists three retry states for getting a flow result: obtained without retry, retrying, and
 * succeeded after retry; getStatus returns the matching string code.
 */
package com.brasanor.tcbj.center.settlement.biz.constant;

public enum  FlowRetryStatusEnum {
    UNRETRY("UNRETRY","不需要重试就可以获取结果"),
    RETRYING("RETRYING","重试中"),
    SUCCESS("SUCCESS","重试后成功获取结果");

    private String status;

    private String desc;

    FlowRetryStatusEnum(String status,String desc){
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return this.status;
    }
}
