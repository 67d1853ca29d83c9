/*
 * Handles customer change messages: it reads the id list from the body, fetches customer view rows
 * through dataDistributeService, reshapes them in getViewData and routes them to the CUSTOMER
 * handler. The work runs on this class's own bounded pool while the calling thread waits in join,
 * so a failure in the task reaches the caller as an exception. Lists of more than 1000 ids are
 * queried one after another in consecutive chunks of at most 1000.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.MainDataResult;
import com.brasanor.util.RandomCodeUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Consumes customer change messages, loads the customer view rows for the given ids and passes
 * them to the "CUSTOMER" handler on a background pool, waiting for it.
 */
@Component
@MQDesc(tag = "tcbj-partner-update-queue")
public class DealerProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(DealerProcessor.class);

    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;
    @Resource
    private IDataDistributeService dataDistributeService;

    private static final String VIEW_COLUMN_PREFIX = "D_";

    /**
     * Sized like CustomerItemProcessor's pool but separate from it: 2 core threads, a fair queue
     * of 5 and up to 10 threads, so the caller runs a task once 15 are held.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(
            2,
            10,
            1L,
            TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(5, true),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy()
    );

    @Override
    public MessageResponse process(Object message) {
        log.info("接收到客户变更的MQ数据:{}",message);
        CompletableFuture.runAsync(new Thread(() -> {
            log.info("开始处理客户变更的MQ数据:{}",message);
            try {
                // The body must be a JSON object with an "id" array. Any other shape throws
                // ClassCastException or NullPointerException, which is logged and fails the message.
                JSONObject parse = (JSONObject) JSONObject.parse(String.valueOf(message));
                JSONArray id = (JSONArray) parse.get("id");
                List<String> idList = id.toJavaList(String.class);
                // An empty id array ends the task normally, so the message is acknowledged without
                // any query.
                if (org.apache.commons.collections.CollectionUtils.isEmpty(idList)) {
                    log.info("查询客户视图的入参为空");
                    return;
                }
                // Chunking starts only above 1000: 1000 ids take the single query below, while
                // 2500 ids become three queries of 1000, 1000 and 500.
                if (idList.size() > 1000) {
                    List<List<String>> partitionList = Lists.partition(idList, 1000);
                    for (List<String> list : partitionList) {
                        List<Map<String, String>> mapList = dataDistributeService.selectCustomerViewData(list);
                        // An empty chunk is skipped and the rest continue; a failure in any chunk
                        // stops the loop and fails the message, so chunks already handled are sent
                        // again if the message is delivered again.
                        if (org.apache.commons.collections.CollectionUtils.isEmpty(mapList)) {
                            log.info("查询到视图的数据为空");
                            continue;
                        }
                        dealWithData(mapList);
                    }
                    // Returning here keeps the chunked ids from also going through the single
                    // query below.
                    return;
                }
                List<Map<String, String>> mapList = dataDistributeService.selectCustomerViewData(idList);
                // For 1000 ids or fewer there is one query and one handler call; empty rows are
                // only logged and the message is still acknowledged.
                if (!org.apache.commons.collections.CollectionUtils.isEmpty(mapList)) {
                    dealWithData(mapList);
                    return;
                }
                log.info("查询到视图的数据为空");
            } catch (Exception e) {
                log.error("监听器接收到消息失败",e);
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }), executorService).join();
        // A failure in the task leaves this method as an exception, so the message is delivered again.
        return MessageResponse.SUCCESS;
    }

    /**
     * 处理客户实体
     * @param mapList 客户视图查询到的Map
     */
    private void dealWithData(List<Map<String, String>> mapList) {
        // All rows go to the handler as one JSON array string, and the handler is looked up by the
        // code CUSTOMER on each call.
        MainDataResult result = new MainDataResult();
        ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
        modelInfoReqDto.setDataStr(getViewData("CUSTOMER",mapList));
        result.setResult(centerHandleRouteService.route("CUSTOMER").handle(modelInfoReqDto));
    }

    @Override
    public void printProcessorInfo() {
        // Only tag is set on this class's @MQDesc, so topic, consumer and msgType print as their
        // defaults.
        MQDesc mqDesc = getClass().getAnnotation(MQDesc.class);
        if (mqDesc == null) {
            log.info("ProcessorInfo: 未获取详细信息");
            return;
        }

        String info = String.format("topic=%s, tag=%s, consumer=%s, msgType=%s", mqDesc.topic(), mqDesc.tag(), mqDesc.consumer(), mqDesc.msgType());
        log.info("ProcessorInfo: {}", info);
    }

    /**
     * 将查询到的Map集合数据结构转化为模型中心一致的结构
     * @param modelCode 模型编码
     * @param list 查询到的Map集合
     * @return 模型中心的数据结构
     */
    private static String getViewData(String modelCode, List<Map<String,String>> list){
        List<Map<String,String>> dataList = new ArrayList<>();
        for (Map<String,String> map : list) {
            // A row {D_NAME=a, CODE=b} becomes {NAME=a, CODE=b, CIDP_TASK_UUID=a new random code};
            // if a row has both D_NAME and NAME, the key that HashMap iteration reaches last wins.
            Map<String,String> fileds = new HashMap<>();
            for (String key : map.keySet()) {
                if (key.startsWith(VIEW_COLUMN_PREFIX)) {
                    // substring(2) cuts exactly the two characters of VIEW_COLUMN_PREFIX, so
                    // changing that prefix means changing this index too.
                    fileds.put(key.substring(2),map.get(key));
                } else {
                    fileds.put(key,map.get(key));
                }
            }
            // A code is drawn for each row, not once per call.
            fileds.put("CIDP_TASK_UUID",RandomCodeUtil.generateTextCode(0,6));
            dataList.add(fileds);
        }
        return JSONArray.toJSONString(dataList);
    }
}
