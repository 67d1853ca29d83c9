/*
 * Syncs customer–item authorisations MP_CX_DISTRIBU_REL from DB_MAIN_DATA by making one
 * synViewDataReq call per group row returned by CxDistribuRelDas. One ViewDateReqDto is built up
 * front and reused. For each group its params are replaced with that group's map plus a MODIFYTIME
 * set 120 minutes back. The run returns true after all groups are sent, or when there are none,
 * and false at the first exception. before and after only log.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.db;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.dao.das.CxDistribuRelDas;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 营销云大B 代理平台模型 客户商品授权
 *
 */
@Component("SyncDBCustomerItemRelEvent")
@Scope("prototype")
public class SyncDBCustomerItemRelEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncDBCustomerItemRelEvent.class);

    @Resource
    private IDataDistributeService dataDistributeService;
    @Resource
    private CxDistribuRelDas cxDistribuRelDas;


    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("同步营销云大B视图客户商品授权数据调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // 请求参数
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode(ModelCodeEnum.MP_CX_DISTRIBU_REL.name());
        reqDto.setOrder(null);
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000);
        // Starts as null and is replaced on each loop pass; if there are no groups, no call is
        // made.
        reqDto.setParams(null);
        reqDto.setSelectOne(false);
        reqDto.setDbModelCode(ModelCodeEnum.DB_MAIN_DATA.name());
        try {
            // Called inside try so that a DAS failure also returns false.
            List<Map<String, String>> maps = cxDistribuRelDas.selectDistribuRelGroup();
            // Computed once before the loop, so every group shares the same cutoff, e.g. a run at
            // 12:00:00 sends "… 10:00:00".
            DateTime date = DateUtil.offsetMinute(DateUtil.date(), -120);
            String format = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
            for (Map<String, String> map : maps) {
                // Writes into the map returned by the DAS, so its group columns and MODIFYTIME
                // reach the service together as the filter.
                map.put("MODIFYTIME",format);
                reqDto.setParams(map);
                logger.info("请求参数：{}",JSON.toJSONString(reqDto));
                // An exception here ends the loop, leaving earlier groups synced and later ones
                // skipped until the next run.
                dataDistributeService.synViewDataReq(reqDto);

            }
            return true;
        } catch (Exception e) {
            logger.info("同步失败：{}",e.getMessage());
            logger.error(e.getMessage(),e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("同步营销云大B视图客户商品授权数据调度结束");
    }
}
