/*
 * Asks IDataDistributeService to sync the customer partner model MP_CX_AWK_PARTNER from the
 * DB_MAIN_DATA source. execute sends a single ViewDateReqDto for page 1 with up to 1000 rows,
 * whose MODIFYTIME parameter is the time 20 minutes before the run. A completed call returns true,
 * and any exception is logged and returns false. before and after only log.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.db;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 营销云大B  代理平台模型 客户档案
 *
 */
@Component("SyncDBCustomerEvent")
@Scope("prototype")
public class SyncDBCustomerEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncDBCustomerEvent.class);

    @Resource
    private IDataDistributeService dataDistributeService;


    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("同步营销云大B视图客户数据调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // 请求参数
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode(ModelCodeEnum.MP_CX_AWK_PARTNER.name());
        reqDto.setOrder(null);
        reqDto.setPageNum(1);
        // Only page 1 is requested, so a run covers at most one page of this size.
        reqDto.setPageSize(1000);
        // Formatted with hutool as "yyyy-MM-dd HH:mm:ss", for example a run at 08:05:00 sends "…
        // 07:45:00".
        DateTime date = DateUtil.offsetMinute(DateUtil.date(), -20);
        String format = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
        Map<String,Object> params = new HashMap<>();
        // The service receives this map as the request's params.
        params.put("MODIFYTIME",format);
        reqDto.setParams(params);
        reqDto.setSelectOne(false);
        reqDto.setDbModelCode(ModelCodeEnum.DB_MAIN_DATA.name());
        logger.info("请求参数：{}",JSON.toJSONString(reqDto));
        try {
            // The return value of synViewDataReq is ignored; only an exception marks the run
            // failed.
            dataDistributeService.synViewDataReq(reqDto);
            return true;
        } catch (Exception e) {
            // Logs the message at info and the stack trace at error before returning false.
            logger.info("同步失败：{}",e.getMessage());
            logger.error(e.getMessage(),e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("同步营销云大B视图客户数据调度结束");
    }
}
