package com.brasanor.tcbj.biz;

/**
 * Delete flag values: 1 marks a record deleted, 0 (the default) not deleted.
 */
public interface CommonConstants {
    /**
     * 删除标志 true/1：是
     */
    int DELETED = 1;

    /**
     * 删除标志 false/0：否<br/>
     * 默认值
     */
    int NOT_DELETED = 0;
}
