/*
 * Records MQ log entries by handing the request DTO to IMqLogService and returning the id it
 * produces inside a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IMqLogService;
import com.brasanor.tcbj.center.openapi.api.IMqLogApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * MQ日志记录表 服务实现
 * </p>
 *
 */
@Service
public class MqLogApiImpl implements IMqLogApi {

    @Resource
    private IMqLogService mqLogService;

    /**
     * The Long in the response is exactly what the service's add returns.
     */
    @Override
    public RestResponse<Long> add(MqLogReqDto dto) {
        return new RestResponse<>(this.mqLogService.add(dto));
    }
}
