/*
 * Serves logic-inventory snapshot queries by passing each request to the snapshot service and
 * wrapping the result. It also offers three maintenance calls. initData runs the snapshot task
 * directly with a message built from the request. updateAbnormalData and wmsBalanceUpdate hand
 * their input to the service and return an empty response.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapCondition;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.brasanor.tcbj.api.query.ILogicInventorySnapQueryApi;
import com.brasanor.tcbj.biz.schedule.LogicInventorySnapTask;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 逻辑仓库存快照查询服务接口
 */
@Service
public class LogicInventorySnapQueryApiImpl implements ILogicInventorySnapQueryApi {

    @Resource
    private ILogicInventorySnapService logicInventorySnapService;

    /**
     * Injected so initData can run the same task on demand.
     */
    @Resource
    private LogicInventorySnapTask logicInventorySnapTask;

    @Override
    public RestResponse<LogicInventorySnapRespDto> queryById(Long id){
        return new RestResponse<>(logicInventorySnapService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> queryByPage(LogicInventorySnapReqDto reqDto) {
        return new RestResponse<>(logicInventorySnapService.queryByPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> exportQueryByPage(LogicInventorySnapReqDto reqDto) {
        return new RestResponse<>(logicInventorySnapService.exportQueryByPage(reqDto));
    }

    @Override
    public RestResponse<LogicInventorySnapStatusCountRespDto> count(LogicInventorySnapReqDto reqDto) {
        return new RestResponse<>(logicInventorySnapService.count(reqDto));
    }
    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> queryStatisticsPage(LogicInventorySnapReqDto logicInventorySnapReqDto){
        return new RestResponse<>(logicInventorySnapService.queryStatisticsPage(logicInventorySnapReqDto));
    }
    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> queryStatisticsDetailPage(LogicInventorySnapReqDto logicInventorySnapReqDto){
        return new RestResponse<>(logicInventorySnapService.queryStatisticsDetailPage(logicInventorySnapReqDto));
    }
    @Override
    public RestResponse<LogicInventorySnapCountRespDto> queryStatisticsCount(LogicInventorySnapReqDto logicInventorySnapReqDto){
        return new RestResponse<>(logicInventorySnapService.queryStatisticsCount(logicInventorySnapReqDto));
    }

    /**
     * Runs the snapshot task inside this request instead of waiting for the scheduler.
     */
    @Override
    public RestResponse<Void> initData(LogicInventorySnapDto logicInventorySnapDto) {
        TaskMsg taskMsg = new TaskMsg();
        // The task receives only the statistical start time, as the message content; no other
        // message field is set here.
        taskMsg.setContent(logicInventorySnapDto.getStatisticalTimeStarter());
        // Any exception thrown by the task propagates to the caller, because nothing catches it
        // here.
        logicInventorySnapTask.execute(taskMsg);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateAbnormalData(SnapUpdateAbnormalDataReqDto logicInventorySnapReqDto){
        logicInventorySnapService.updateAbnormalData(logicInventorySnapReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> wmsBalanceUpdate(LogicInventorySnapDto logicInventorySnapDto) {
        // Passes the start and end times separately; the DTO itself is not forwarded.
        logicInventorySnapService.wmsBalanceUpdate(logicInventorySnapDto.getStatisticalTimeStarter(), logicInventorySnapDto.getStatisticalTimeEnd());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<LogicInventorySnapRespDto>> queryByCondition(LogicInventorySnapCondition reqDto){
        // Returns the service's list as is, with no paging applied here.
        return new RestResponse<>(logicInventorySnapService.queryByCondition(reqDto));
    }

}
