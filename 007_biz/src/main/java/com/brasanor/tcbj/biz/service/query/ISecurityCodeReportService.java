/*
 * Declares a paged security code report query and a report generation step.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SecurityCodeReportReqDto;
import com.brasanor.tcbj.api.dto.response.SecurityCodeReportRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;

public interface ISecurityCodeReportService {

    RestResponse<PageInfo<SecurityCodeReportRespDto>> getSecurityCodeReportListPage(@RequestBody(required = false) SecurityCodeReportReqDto requestDto);

    /**
     * rollbackFor = Exception.class makes the transaction roll back on checked exceptions too, not
     * only on runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    RestResponse<Void> generateSecurityCodeReport();
}
