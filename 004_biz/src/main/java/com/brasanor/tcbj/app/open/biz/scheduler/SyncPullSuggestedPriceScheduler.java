/*
 * Finds items that have no suggested retail price through IItemInfoApi, copies each into a
 * PullSuggestedPriceDto and sends them to ZsjQueryPriceService in batches of 100. Each batch's
 * response is only logged. The run returns true when there is nothing to do or every batch call
 * completes, and false on any exception. The before and after hooks are empty.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;
import com.brasanor.tcbj.app.open.biz.service.ZsjQueryPriceService;
import com.brasanor.tcbj.app.open.biz.utils.RestUtil;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.MdmRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PullSuggestedPriceDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("syncPullSuggestedPriceScheduler")
@Scope("prototype")
public class SyncPullSuggestedPriceScheduler extends SingleTupleScheduleEvent {

    private static final Logger log = LoggerFactory.getLogger(SyncPullSuggestedPriceScheduler.class);

    @Resource
    private ZsjQueryPriceService zsjQueryPriceService;
    @Resource
    private IItemInfoApi itemInfoApi;

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            Date date = new Date();
            log.info("触发任务: 同步建议零售价: {} ",
                    DateUtil.formatDate(DatePattern.DATE_PATTERN, date));
            // The request is sent with no fields set by this code.
            QueryItemOrgInfoReqDto request = new QueryItemOrgInfoReqDto();
            List<QueryItemWithoutSuggestedPriceRespDto> queryList = RestUtil.checkResponse(itemInfoApi.queryItemWithoutSuggestedPrice(request));
            log.info("查询没有建议零售价的item queryList={}",JSONObject.toJSONString(queryList));
            // If queryList were null, isEmpty would throw and the catch block would return false.
            if(queryList.isEmpty()){
                return true;
            }
            List<PullSuggestedPriceDto> dtoList = new ArrayList<>();
            for (QueryItemWithoutSuggestedPriceRespDto queryDto : queryList) {
                PullSuggestedPriceDto pullSuggestedPriceDto = new PullSuggestedPriceDto();
                // Spring copies only properties whose names match and whose types are compatible;
                // any other fields of the target stay at their defaults.
                BeanUtils.copyProperties(queryDto,pullSuggestedPriceDto);
                dtoList.add(pullSuggestedPriceDto);
            }

            // 定义批处理大小
            int batchSize = 100;
            int total = dtoList.size();
            // 计算需要循环的批次数
            int batchCount = (total + batchSize - 1) / batchSize;

            log.info("总共需要处理的数据条数为: {}, 分为 {} 批.", total, batchCount);

            for (int i = 0; i < total; i += batchSize) {
                // 计算当前批次的结束索引
                int end = Math.min(i + batchSize, total);
                // 当前批次的编号从1开始
                int currentBatch = i / batchSize + 1;

                // subList is a view backed by dtoList, which is safe here because dtoList is not
                // changed during the loop.
                List<PullSuggestedPriceDto> batchList = dtoList.subList(i, end);

                log.info("正在处理第 {} 批, 共 {} 批, 当前批次数据条数: {}", currentBatch, batchCount, batchList.size());
                log.info("调用同步建议零售价rest接口的service param={}",JSONObject.toJSONString(batchList));
                // The result is logged but not inspected. An exception in one batch skips the
                // remaining batches, while earlier batches stay sent.
                List<MdmRespDto> mdmRespDto =  zsjQueryPriceService.pullSuggestedPrice(batchList);
                log.info("同步结果 mdmRespDto={}",JSONObject.toJSONString(mdmRespDto));
            }

            log.info("任务结束: 同步建议零售价: {} ",
                    DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date()));
        } catch (Exception e) {
            // Errors go to standard error instead of the logger before reporting failure.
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
}
