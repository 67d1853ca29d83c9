/*
 * Declares a Feign client for the payment center's calendar that looks up a single date or the
 * holidays before a date, sending each date as a required query parameter.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "系统日历服务")
@FeignClient(name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/systemCalendar", url = "${tcbj.center.payment.api:}"
        , contextId = "com-brasanor-tcbj-api-ISystemCalendarQueryApi")
public interface ISystemCalendarQueryApi {

    @GetMapping(value = "/queryByDate")
    @ApiOperation(value = "根据日期查询日历", notes = "根据日期查询日历")
    RestResponse<SystemCalendarRespDto> queryByDate(@RequestParam(value = "date") String date);

    /**
     * Per its notes, this resolves the holidays that lie between the given date and the previous
     * workday, and returns them inside one SystemCalendarRespDto.
     */
    @GetMapping(value = "/queryBeforeHolidayByDate")
    @ApiOperation(value = "根据日期查询该日期距前一个工作日之间的节假日集合", notes = "根据日期查询该日期距前一个工作日之间的节假日集合")
    RestResponse<SystemCalendarRespDto> queryBeforeHolidayByDate(@RequestParam(value = "date") String date);
}
