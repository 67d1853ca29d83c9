/*
 * Syncs claim (compensation) orders for given days to an external system. execute splits the task
 * content on commas, keeps the entries that parse strictly as yyyy-MM-dd, queries the sale order
 * report API for those days, and passes the returned list to the external service. Invalid entries
 * are dropped without an error. When the content is blank or no entry is valid, the query is sent
 * with an empty date list.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 用于同步索赔单号
 *
 */
@Component("SyncSpOrderEvent")
@Scope("prototype")
public class SyncSpOrderEvent extends SingleTupleScheduleEvent {
    private static final Logger logger = LoggerFactory.getLogger(SyncSpOrderEvent.class);

    @Resource
    private IExternalOutService externalOutService;

    @Resource
    private ISaleOrderReportQueryApi saleOrderReportQueryApi;

    @Override
    public void before(TaskMsg taskMsg) {
        // Logs the whole task message as JSON, so the dates a run was given can be traced.
        logger.info(JSON.toJSONString(taskMsg));

        logger.info("【-----------------------定时任务同步索赔单eas单号，实际客户信息开始--------------】");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        String content = taskMsg.getContent();
        List<String> exeDates = new ArrayList<>();
        String format = "yyyy-MM-dd";
        if (StringUtils.isNotBlank(content)){
            // Entries are not trimmed; any entry that fails the check below is left out.
            String[] dates = content.split(",");
            for(String day : dates){
                if(isThisDateValid(day, format)){
                    exeDates.add(day);
                }
            }
        }
        SaleSpOrderSyncReqDto dto = new SaleSpOrderSyncReqDto();
        dto.setDates(exeDates);
        List<SaleCompensationOrderSyncDto> listOrder= RestResponseHelper.extractData(saleOrderReportQueryApi.querySaleCompensationOrderList(dto));
        // The count is logged before the push, so the log shows how many orders each run sent.
        logger.info("同步索赔单数量为："+listOrder.size());
        externalOutService.syncSaleCompensationOrderInfo(listOrder);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

    /**
     * Returns false for null or unparsable input. Because lenient parsing is off, out-of-range
     * fields such as month 13 or day 30 of February are rejected rather than rolled over.
     */
    public static boolean isThisDateValid(String dateToValidate, String dateFormat){

        if(dateToValidate == null){
            return false;
        }

        // A new formatter is built per call because SimpleDateFormat holds state and is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setLenient(false);

        try {
            // parse(String) reads from the start and ignores any text left after a match, so only
            // the leading date part is checked.
            sdf.parse(dateToValidate);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
