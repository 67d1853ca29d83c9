/*
 * Answers calendar lookups for a date string by delegating to the injected calendar service and
 * wrapping each result in a new RestResponse. The two methods differ only in which service query
 * they call.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;
import com.brasanor.tcbj.api.query.ISystemCalendarQueryApi;
import com.brasanor.tcbj.biz.service.ISystemCalendarService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SystemCalendarQueryApiImpl implements ISystemCalendarQueryApi{

    @Resource
    private ISystemCalendarService systemCalendarService;

    @Override
    public RestResponse<SystemCalendarRespDto> queryByDate(String date) {
        return new RestResponse<>(systemCalendarService.queryByDate(date));
    }

    /**
     * Calls the service's before-holiday lookup instead of the plain date lookup used by
     * queryByDate.
     */
    @Override
    public RestResponse<SystemCalendarRespDto> queryBeforeHolidayByDate(String date) {
        return new RestResponse<>(systemCalendarService.queryBeforeHolidayByDate(date));
    }

}
