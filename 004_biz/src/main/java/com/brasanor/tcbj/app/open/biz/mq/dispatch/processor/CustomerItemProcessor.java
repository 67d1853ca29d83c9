/*
 * Handles customer-material change messages under the tag in @MQDesc. Unless the syncCustomerItem
 * switch is on, the body is parsed on a bounded pool while the calling thread waits, and a map
 * holding the partner ids under D_PARTNER_ID goes to
 * centerHandleCustomerMaterialRelService.handle. A failure in that task reaches the caller as an
 * exception. dealWithList and getViewData form a second path: they load view rows for the partner
 * ids through dataDistributeService, reshape them and send them to the CUSTOMER_MATERIAL_REL
 * handler.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.CustomerItemVo;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.impl.CenterHandleCustomerMaterialRelServiceImpl;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.MainDataResult;
import com.brasanor.util.JacksonUtil;
import com.brasanor.util.RandomCodeUtil;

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
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Consumes customer-material change messages and passes the partner ids to
 * centerHandleCustomerMaterialRelService on a background pool, waiting for it.
 */
@Component
@MQDesc(tag = "tcbj-product-allot-queue-consumer")
public class CustomerItemProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(CustomerItemProcessor.class);

    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;
    private static final String VIEW_COLUMN_PREFIX = "D_";
    @Resource
    private IDataDistributeService dataDistributeService;
    @Resource
    private CenterHandleCustomerMaterialRelServiceImpl centerHandleCustomerMaterialRelService;


    /**
     * Starts with 2 core threads and a fair queue of 5, and grows to 10 threads only once the
     * queue is full; so up to 15 tasks are held at once and the 16th runs on the submitting
     * thread.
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

    /**
     * Defaults to false when the property is absent, so messages are processed.
     */
    @Value("${customer.price.relation.syncCustomerItem:false}")
    private boolean syncCustomerItem;

    @Override
    public MessageResponse process(Object message) {
        log.info("接收到客户物料变更的MQ数据:{}",message);
        // 开关打开时只记录日志，不处理消息
        if (syncCustomerItem) {
            log.info("接收到客户物料变更的MQ数据");
            return MessageResponse.SUCCESS;
        }
        // A failure inside the task is logged and leaves this method as an exception, so the
        // message is delivered again. When the pool is saturated, the task runs on this thread.
        CompletableFuture.runAsync(new Thread(() -> {
            log.info("开始处理客户物料变更的MQ数据:{}",message);
            try {
                // The body must be a JSON array of CustomerItemVo; anything else throws inside the
                // task and fails the message.
                List<CustomerItemVo> idList = JacksonUtil.readList(String.valueOf(message), CustomerItemVo.class);
                Map<String, Object> map = new HashMap<>();
                // distinct compares CustomerItemVo objects, not partner ids, so one partner id
                // from two unequal items appears twice; an empty array gives an empty list that is
                // still passed to handle.
                map.put("D_PARTNER_ID",idList.stream().distinct().map(CustomerItemVo::getPartnerId).collect(Collectors.toList()));
                centerHandleCustomerMaterialRelService.handle(map);
            } catch (Exception e) {
                log.error("监听器接收到消息失败",e);
                e.printStackTrace();
                // Rethrowing completes the future exceptionally, so join reports the failure
                // instead of returning SUCCESS.
                throw new RuntimeException(e);
            }
        }), executorService).join();
        // Reached only when join returns normally; join rethrows a task failure wrapped in
        // CompletionException.
        return MessageResponse.SUCCESS;
    }

    /**
     * 处理物料和经销商关系
     * @param idList 客户物料集合
     */
    private void dealWithList(List<CustomerItemVo> idList) {
        // Partner ids are de-duplicated again after mapping, so the query gets each id once.
        List<String> partnerIdList = idList.stream().distinct().map(CustomerItemVo::getPartnerId).collect(Collectors.toList()).stream().distinct().collect(Collectors.toList());
        List<Map<String,String>> mapList = dataDistributeService.selectCustomerItemViewData(partnerIdList);
        // An empty result is only logged; the rows still go through getViewData to the handler.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(mapList)) {
            log.info("查询到视图的数据为空");
        }
        MainDataResult result = new MainDataResult();
        ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
        modelInfoReqDto.setDataStr(getViewData("CUSTOMER_MATERIAL_REL",mapList));
        result.setResult(centerHandleRouteService.route("CUSTOMER_MATERIAL_REL").handle(modelInfoReqDto));
    }

    @Override
    public void printProcessorInfo() {
        // Only tag is set on this class's @MQDesc, so topic, consumer and msgType print as the
        // annotation's defaults.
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
        // Each row is copied into a new map, with the D_ prefix cut from keys that have it and a
        // fresh CIDP_TASK_UUID added; the rows come back as one JSON array string.
        List<Map<String,String>> dataList = new ArrayList<>();
        for (Map<String,String> map : list) {
            Map<String,String> fileds = new HashMap<>();
            for (String key : map.keySet()) {
                if (key.startsWith(VIEW_COLUMN_PREFIX)) {
                    // substring(2) matches the length of VIEW_COLUMN_PREFIX, so both must change
                    // together; D_PARTNER_ID becomes PARTNER_ID.
                    fileds.put(key.substring(2),map.get(key));
                } else {
                    fileds.put(key,map.get(key));
                }
            }
            fileds.put("CIDP_TASK_UUID",RandomCodeUtil.generateTextCode(0,6));
            dataList.add(fileds);
        }
        return JSONArray.toJSONString(dataList);
    }
}
