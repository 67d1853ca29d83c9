/*
 * Declares adding a third-party MQ log, which returns a Long, and updating a log's status by that
 * Long id.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.biz.dto.request.ThirdMqLogReqDto;

public interface IThirdMqLogService {
    Long addThirdLog(ThirdMqLogReqDto thirdMqLogReqDto);

    void updateThirdLogStatus(Long sendLogId);
}
