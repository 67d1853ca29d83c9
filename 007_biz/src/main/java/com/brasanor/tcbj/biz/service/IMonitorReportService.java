/*
 * Monitoring-report contract. Most methods take no arguments and return a MonitorSystemResponseDto
 * or MonitorApiResponseDto for one monitored system or check. The rest are a list covering all
 * systems, a lookup by code, and a void ignore operation over a list of requests.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CsMonitorIgnoreReqDto;
import com.brasanor.tcbj.api.dto.response.MonitorApiResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorSystemResponseDto;

import java.util.List;

public interface IMonitorReportService {

    List<MonitorSystemResponseDto> monitorSystemCount();

    MonitorSystemResponseDto monitorSystemCountByCode(String code);
    
    void monitorIgnore(List<CsMonitorIgnoreReqDto> req);
    
    MonitorSystemResponseDto monitorWmsList();

    MonitorSystemResponseDto monitorCspList();

    MonitorSystemResponseDto monitorFinanceList();

    MonitorApiResponseDto monitorFinanceTC07();

    MonitorSystemResponseDto monitorEasList();

    MonitorSystemResponseDto monitorOcsList();

    MonitorSystemResponseDto monitorTimeOutList();

    MonitorApiResponseDto queryEasAdjustment();

    MonitorApiResponseDto queryEasTransfer();

    MonitorApiResponseDto queryEasTransferOut();


    MonitorApiResponseDto queryEasTransferIn();


    MonitorApiResponseDto queryEasSaleOtherOut();


    /**
     * The only method here whose input and output share one type: the caller passes a
     * MonitorApiResponseDto and receives a MonitorApiResponseDto back.
     */
    MonitorApiResponseDto queryApiMonitor(MonitorApiResponseDto monitor);

    MonitorSystemResponseDto monitorSapList();
}
