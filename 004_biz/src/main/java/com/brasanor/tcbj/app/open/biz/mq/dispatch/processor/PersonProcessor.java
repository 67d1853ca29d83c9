/*
 * Reacts to contact-update messages by reloading person view rows and passing them to the
 * "OUTSIDER" route handler. process hands each message to a pool and always returns SUCCESS at
 * once. The task reads the "id" array, queries the view in chunks of at most personLimit ids, and
 * each non-empty result goes through extracted. getViewData turns the rows into a JSON array,
 * stripping the D_ column prefix and adding a CIDP_TASK_UUID value to each row.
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
import com.brasanor.util.RandomCodeUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 *员工数据处理，视图关联修改，需要同步
 */

@Component
@MQDesc(tag = "tcbj-contact-update-queue")
public class PersonProcessor implements IMessageProcessor<Object> {
    private static final Logger log = LoggerFactory.getLogger(PersonProcessor.class);
    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;

    /**
     * Maximum number of ids per view query; for example, 2500 ids with the default 1000 are
     * queried as 1000, 1000 and 500.
     */
    @Value("${person.limit:1000}")
    private  Integer personLimit;

    private static final String VIEW_COLUMN_PREFIX="D_";
    @Resource
    private IDataDistributeService dataDistributeService;


    /**
     * Two core threads; extra threads up to ten start only once five tasks are queued, and beyond
     * that CallerRunsPolicy runs the task on the consuming thread.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10,
            1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());
    @Override
    public MessageResponse process(Object message) {
        log.info("接收到客户和小b的关系变更的MQ数据:{}", message);
        // The message is acknowledged regardless of the task's outcome; parse or query failures
        // are only logged in the catch below.
        executorService.execute(() -> {
            log.info("开始处理客户和小b的关系变更的MQ数据:{}", message);
            try{
                JSONObject parse = (JSONObject) JSONObject.parse(String.valueOf(message));
                //获取人员数据，查询视图维护
                JSONArray id = (JSONArray) parse.get("id");

                List<String> idList = id.toJavaList(String.class);

                if(CollectionUtils.isEmpty(idList)){
                    log.info("查询人员视图的入参为空");
                    return;
                }

                if (idList.size() > personLimit) {
                    List<List<String>> partitionList = Lists.partition(idList, personLimit);

                    for (List<String> list : partitionList) {
                        List<Map<String, String>> mapList = dataDistributeService.selectPersonViewData(list);
                        // An empty chunk result is skipped, and the remaining chunks are still
                        // processed.
                        if(CollectionUtils.isEmpty(mapList)){
                            log.info("查询到视图的数据为空");
                            continue;
                        }
                        extracted(mapList);

                    }
                }else{
                    List<Map<String, String>> mapList = dataDistributeService.selectPersonViewData(idList);
                    if(!CollectionUtils.isEmpty(mapList)){
                        extracted(mapList);
                    }else{
                        log.info("查询到视图的数据为空");
                    }
                }


            } catch (Exception e) {
                log.error("监听器接收到消息失败", e);
                e.printStackTrace();
            }




        });



        return MessageResponse.SUCCESS;
    }

    /**
     * Each call sends one chunk's rows as a single ModelInfoReqDto to the handler chosen by the
     * "OUTSIDER" route.
     */
    private void extracted(List<Map<String, String>> mapList) {
        ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
        modelInfoReqDto.setDataStr(getViewData("OUTSIDER",mapList));
        centerHandleRouteService.route("OUTSIDER").handle(modelInfoReqDto);
    }

    /**
     * Reads the MQDesc annotation from the runtime class and logs its topic, tag, consumer and
     * message type, or logs a short note when the annotation is absent.
     */
    public void printProcessorInfo() {
        // 获取类上的注解
        MQDesc mqDesc = getClass().getAnnotation(MQDesc.class);
        if (mqDesc == null) {
            log.info("ProcessorInfo: 未获取详细信息");
            return;
        }

        String info = String.format("topic=%s, tag=%s, consumer=%s, msgType=%s",
                mqDesc.topic(), mqDesc.tag(), mqDesc.consumer(), mqDesc.msgType());

        log.info("ProcessorInfo: {}", info);
    }

    private static String getViewData(String modelCode, List<Map<String, String>> list) {
        List dataList = new ArrayList<>();
        for (Map<String, String> map : list) {
            Map fileds = new HashMap<>();
            for (String key : map.keySet()) {
                // substring(2) drops exactly the two-character prefix, so "D_NAME" is stored as
                // "NAME"; other keys are copied unchanged.
                if (key.startsWith(VIEW_COLUMN_PREFIX)) {
                    fileds.put(key.substring(2), map.get(key));
                } else {
                    fileds.put(key, map.get(key));
                }
            }
            // Every row gets its own freshly generated code under CIDP_TASK_UUID, overwriting any
            // column of that name.
            fileds.put("CIDP_TASK_UUID", RandomCodeUtil.generateTextCode(0, 6));
            dataList.add(fileds);
        }

        return JSONArray.toJSONString(dataList);
    }

}
