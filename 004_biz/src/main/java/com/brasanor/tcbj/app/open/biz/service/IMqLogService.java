/*
 * Declares adding an MQ log record from a request DTO, returning a Long.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;

public interface IMqLogService {
    Long add(MqLogReqDto reqDto);
}
