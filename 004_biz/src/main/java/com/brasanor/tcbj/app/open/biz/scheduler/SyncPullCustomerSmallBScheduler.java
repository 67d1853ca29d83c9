/*
 * Pulls retailer customer rows whose status is "1" from a view through DataDistributeMapper and
 * hands them to the handler that centerHandleRouteService returns for "CUSTOMER". Each run of
 * execute makes one query, reshapes each row with getViewData into a JSON array, and passes that
 * string in a ModelInfoReqDto. An empty result ends the run as success, and any exception ends it
 * as failure. The before and after hooks do nothing.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.dao.mapper.DataDistributeMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 *  中台模型数据同步中台
 */
@Component("syncPullCustomerSmallBScheduler")
@Scope("prototype")
public class SyncPullCustomerSmallBScheduler extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(SyncPullCustomerSmallBScheduler.class);
    /** 视图查询字段前缀 */
    private static final String VIEW_COLUMN_PREFIX = "D_";
    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;
    @Autowired
    private DataDistributeMapper dataDistributeMapper;

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            Date date = new Date();
            log.info("触发任务: 同步csp下推版的零售商客户: {} ",
                    DateUtil.formatDate(DatePattern.DATE_PATTERN, date));

            Map<String, Object> params = new HashMap<>();
            params.put("status", "1");
            // Only this single query runs per execution, with the fixed arguments "D_ROW_ID", 0
            // and 1000; no loop fetches further rows in the same run.
            List<Map<String, String>> mapList = dataDistributeMapper.selectCustomer(params, "D_ROW_ID", 0, 1000);

            // An empty view counts as success, so the scheduler sees true and the handler is never
            // called.
            if (CollectionUtils.isEmpty(mapList)) {
                log.info("查询到视图的数据为空");
                return true;
            }
            ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
            modelInfoReqDto.setDataStr(getViewData("CUSTOMER",mapList));
            // Row data goes in as one JSON string, and whatever handle returns is not checked
            // here.
            centerHandleRouteService.route("CUSTOMER").handle(modelInfoReqDto);

            log.info("任务结束: 同步csp下推版的零售商客户: {} ",
                    DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date()));
        } catch (Exception e) {
            // Failures are printed to standard error rather than the class logger, and false tells
            // the scheduler the run failed.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
    /**
     *    转换视图数据
     * @param modelCode   模型编号
     * @param list          返回的数据
     * @return
     */
    private static String getViewData(String modelCode, List<Map<String, String>> list) {
        // Each view row becomes a new map, so the rows returned by the mapper are read but not
        // changed.
        List dataList = new ArrayList<>();
        for (Map<String, String> map : list) {
            Map fileds = new HashMap<>();
            for (String key : map.keySet()) {
                if (key.startsWith(VIEW_COLUMN_PREFIX)) {
                    // substring(2) matches the two-character prefix, so "D_ROW_ID" becomes
                    // "ROW_ID"; changing VIEW_COLUMN_PREFIX to another length would also need this
                    // index changed.
                    fileds.put(key.substring(2),map.get(key) );
                } else {
                    fileds.put(key,map.get(key) );
                }
            }
            // Set after the column copy, so a view column already named CIDP_TASK_UUID is
            // overwritten by the random code.
            fileds.put("CIDP_TASK_UUID", RandomCodeUtil.generateTextCode(0,6));
            dataList.add(fileds);
        }
        // Produces one JSON array with an object per row, in the order the mapper returned them.
        return JSONArray.toJSONString(dataList);
    }
}
