/*
 * Scheduled event that has the data distribution service sync base material view data. execute
 * builds one fixed request and hands it over, while before and after do nothing.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @Desc 同步营销云视图基础物料数据
 */
@Component("SyncBaseMaterialEvent")
@Scope("prototype")
public class SyncBaseMaterialEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncBaseMaterialEvent.class);

    @Resource
    private IDataDistributeService dataDistributeService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("同步营销云视图基础物料数据调度开始");
        // The request is the same on every run: model NEW_MATERIAL ordered by PRODNO, page 1 of
        // size 100, add mode on, no params, selectOne false, and a fixed system user as creator
        // and updater.
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode("NEW_MATERIAL");
        reqDto.setOrder("PRODNO");
        reqDto.setPageNum(1);
        reqDto.setPageSize(100);
        reqDto.setParams(null);
        reqDto.setSelectOne(false);
        reqDto.setUpdatePerson("system001");
        reqDto.setCreatePerson("system001");
        logger.info("请求参数：{}", JSON.toJSONString(reqDto));
        // Exceptions from the service are not caught here, so true is returned only when the call
        // completes.
        dataDistributeService.synViewDataReq(reqDto);
        logger.info("同步营销云视图基础物料数据调度结束");
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
