/*
 * Looks up system calendar entries by date string, including the day before a holiday.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;

public interface ISystemCalendarService {

   /**
    * 根据日期查询日历信息
    * @return
    */
   SystemCalendarRespDto queryByDate(String date);
   /**
    * 获取节假日的前一天的日期
    * @return
    */
   SystemCalendarRespDto queryBeforeHolidayByDate(String date);
}
