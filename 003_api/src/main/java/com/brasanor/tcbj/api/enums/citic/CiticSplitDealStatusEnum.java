/*
 * Split processing status as an Integer key: 0 waiting to upload, 1 being processed by the bank, 2
 * split complete.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticSplitDealStatusEnum {

    UPLOAD_WAITING(0, "待上传"),
    PROCESSING(1, "中信处理中"),
	COMPLETE(2, "已完成分账"),;
    public Integer key;

    public String label;

    CiticSplitDealStatusEnum(Integer key, String label) {
        this.key = key;
        this.label = label;
    }
}
