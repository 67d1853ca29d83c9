/*
 * Scheduled job that runs the SAP handler chosen for the warehouse model type, with start and end
 * log lines around it. before also puts a new request id into the MDC so the run's log lines can
 * be matched up.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleRouteService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 拉取sap逻辑仓信息
 */
@Component("SyncLogicWarehouseJob")
@Scope("prototype")
public class SyncLogicWarehouseJob extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SyncLogicWarehouseJob.class);

    @Autowired
    private ISapCenterHandleRouteService sapCenterHandleRouteService;

    @Override
    public void before(TaskMsg taskMsg) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("拉取sap逻辑仓信息开始......");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // route picks a handler by the WAREHOUSE value, and handle gets null, so the task message
        // has no effect on the pull. true is returned only after handle returns.
        sapCenterHandleRouteService.route(SapModelTypeEnum.WAREHOUSE.getValue()).handle(null);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("拉取sap逻辑仓信息结束......");
    }
}
