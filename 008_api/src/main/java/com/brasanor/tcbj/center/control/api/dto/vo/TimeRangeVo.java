package com.brasanor.tcbj.center.control.api.dto.vo;

import java.util.Date;

/**
 * A time range worked out by TimeRangeEnum; a null bound leaves that end open.
 */
public class TimeRangeVo {

    private Date startTime;

    private Date endTime;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
