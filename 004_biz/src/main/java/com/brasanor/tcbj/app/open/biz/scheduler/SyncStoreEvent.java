/*
 * Pushes stores changed during the previous calendar day to the customer center. execute calls
 * doSyncStore and always returns true. doSyncStore builds a day-long update window, queries
 * changed stores with their details through the store service, and sends the list to
 * storeApi.syncStore. When the query returns nothing, no push is made.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.store.IStoreService;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 同步赢销通药店信息数据调度任务
 * </p>
 *
 **/
@Component("SyncStoreEvent")
@Scope("prototype")
public class SyncStoreEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SyncStoreEvent.class);

    @Resource
    private IStoreService storeService;
    @Resource
    private IStoreApi storeApi;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("定时同步赢销通药店信息数据调度任务");
        doSyncStore();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * 业务处理
     */
    private void doSyncStore() {
        // 查询更新
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        // Going back one day makes the window the whole previous day; a run at 15:20 uses
        // yesterday 00:00:00 to today 00:00:00.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        logger.info("查询更新访问：{} 至 {}", dataFormat.format(calendar.getTime()), dataFormat.format(nowDate));
        StorePageReqDto reqDto = new StorePageReqDto();
        // Both bounds come from the same pattern, so changes made today are picked up by
        // tomorrow's run.
        reqDto.setStartUpdateTime(dataFormat.format(calendar.getTime()));
        reqDto.setEndUpdateTime(dataFormat.format(nowDate));
        List<StoreReqDto> storeReqDtoList = this.storeService.queryStoreAndDetail(reqDto);
        // Null or empty results end the run early, so syncStore is never called with an empty
        // list.
        if (CollectionUtils.isEmpty(storeReqDtoList)) {
            logger.info("暂无更新数据");
            return;
        }
        // 推送更新
        this.storeApi.syncStore(storeReqDtoList);
        // The count is logged only after the push returns, so it shows stores actually sent.
        logger.info("更新完毕，总计：{}", storeReqDtoList.size());
    }
}
