/*
 * Turns a time-range choice code into a start/end window. Callers look the constant up with enumOf
 * and then call its calTimeRange override, passing their own bounds, which only CUSTOM reads.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.dto.vo.TimeRangeVo;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.util.DateUtil;

import java.util.Date;

public enum TimeRangeEnum {
    /**
     * 全部
     */
    ALL(0) {
        // Returns a fresh TimeRangeVo with neither time set and ignores both arguments.
        @Override
        public TimeRangeVo calTimeRange(Date startTime, Date endTime) {
            TimeRangeVo timeRangeVo = new TimeRangeVo();
            return timeRangeVo;
        }
    },

    /**
     * 最近7天
     */
    LAST_SEVEN(1) {
        @Override
        public TimeRangeVo calTimeRange(Date startTime, Date endTime) {
            TimeRangeVo timeRangeVo = new TimeRangeVo();
            // A single captured instant feeds both ends, so end and start derive from the same
            // moment. Start is that instant passed to DateUtil.addDay with -7.
            Date currentDate = new Date();
            timeRangeVo.setEndTime(currentDate);
            timeRangeVo.setStartTime(DateUtil.addDay(currentDate, -7));
            return timeRangeVo;
        }
    },
    /**
     * 最近30天
     */
    LAST_THIRTY(2) {
        @Override
        public TimeRangeVo calTimeRange(Date startTime, Date endTime) {
            TimeRangeVo timeRangeVo = new TimeRangeVo();
            // Follows the seven-day case with an offset of -30 and likewise ignores the arguments.
            Date currentDate = new Date();
            timeRangeVo.setEndTime(currentDate);
            timeRangeVo.setStartTime(DateUtil.addDay(currentDate, -30));
            return timeRangeVo;
        }
    },
    /**
     * 自定义
     */
    CUSTOM(3) {
        @Override
        public TimeRangeVo calTimeRange(Date startTime, Date endTime) {
            // Copies the caller's bounds as given, with no check that start precedes end or that
            // either is non-null.
            TimeRangeVo timeRangeVo = new TimeRangeVo();
            timeRangeVo.setEndTime(endTime);
            timeRangeVo.setStartTime(startTime);
            return timeRangeVo;
        }
    };

    private Integer status;

    TimeRangeEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Codes 0 to 3 select ALL, LAST_SEVEN, LAST_THIRTY and CUSTOM; null or any other value throws
     * a BizException with the value in brackets.
     */
    public static TimeRangeEnum enumOf(Integer type) {
        for (TimeRangeEnum enableEnum : TimeRangeEnum.values()) {
            if (enableEnum.getStatus().equals(type)) {
                return enableEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    public abstract TimeRangeVo calTimeRange(Date startTime, Date endTime);
}
