/*
 * Defines the two inventory pre-emption outcomes, success keyed 1 and failure keyed 0, each with a
 * description; enumOfKey turns an Integer key back into its constant.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public enum InventoryPreemptStatusEnum {
    /**
     * 预占成功
     */
    PREEMPT_SUCCESS(1,"预占成功"),

    /**
     * 预占失败
     */
    PREEMPT_FAIL(0,"预占失败");

    private Integer key;

    private String desc;

    public Integer getKey() {
        return key;
    }

    /**
     * These setters change the single shared constant, so a new key also changes what enumOfKey
     * finds for every caller in the JVM.
     */
    public void setKey(Integer key) {
        this.key = key;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    InventoryPreemptStatusEnum(Integer key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Filters all constants by key equality and returns the first match or null, e.g. enumOfKey(1)
     * gives PREEMPT_SUCCESS while enumOfKey(2) or enumOfKey(null) gives null.
     */
    public static InventoryPreemptStatusEnum enumOfKey(Integer key){
        List<InventoryPreemptStatusEnum> collect =
                Arrays.stream(InventoryPreemptStatusEnum.values()).filter(c -> c.getKey().equals(key)).collect(Collectors.toList());
        return CollectionUtils.isNotEmpty(collect) ? collect.stream().findFirst().get() : null;
    }

}
