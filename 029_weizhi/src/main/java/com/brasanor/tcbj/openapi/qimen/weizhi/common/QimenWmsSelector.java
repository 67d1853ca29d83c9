/*
 * Maps each Qimen customer id to the WMS processor bean whose channel code equals that customer's
 * configured pcpChannelCode. At startup, setApplicationContext takes the configuration bean and
 * all IProcessorWms beans, then builds the map and prints each step. selectProcessorWms later
 * rebuilds the map from the current configuration list on every call and looks the customer up in
 * it, so the startup map is replaced at the first lookup.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.common;

import com.brasanor.tcbj.openapi.qimen.weizhi.services.IProcessorWms;
import com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * wms接口选择器
 */
@Component
public class QimenWmsSelector implements ApplicationContextAware{

    /**
     * Overwritten by every selectProcessorWms call; the copy built at startup is only printed.
     */
    private Map<String, IProcessorWms> processorMap;

    /**
     * All IProcessorWms beans, keyed by bean name, collected once at startup.
     */
    private Map<String, IProcessorWms> processorWmsMap;

    private QimenPropertiesConfig qimenPropertiesConfig;

    /**
     * Returns the processor for the customer id, or null when no configured channel matches any
     * processor; it prints the map and the result to standard output.
     */
    public IProcessorWms selectProcessorWms(String customerId) {
        System.out.println("=== selectProcessorWms 调用 ===");
        System.out.println("请求的customerId: [" + customerId + "]");
        processorMap = buildProcessorMap();
        System.out.println("当前映射表大小: " + (processorMap != null ? processorMap.size() : "null"));
        
        if (processorMap != null) {
            System.out.println("当前映射表内容:");
            processorMap.forEach((k, v) -> System.out.println("  " + k + " -> " + v.getClass().getSimpleName()));
        }
        
        IProcessorWms result = processorMap.get(customerId);
        System.out.println("查找结果: " + (result != null ? result.getClass().getSimpleName() : "null"));
        System.out.println("=== selectProcessorWms 结束 ===");
        
        return result;
    }

    /**
     * Delegates to the configuration lookup, so an unknown customer id throws instead of returning
     * null.
     */
    public QimenPropertiesConfig.Properties selectPropert(String customerId) {
        return qimenPropertiesConfig.findByCustomer(customerId);
    }

    /**
     * For each configured entry, loops over all processors; every entry needs a non-null
     * pcpChannelCode because equals is called on it.
     */
    private Map<String, IProcessorWms> buildProcessorMap() {
        Map<String, IProcessorWms> map = Maps.newHashMap();
        for (QimenPropertiesConfig.Properties properties : qimenPropertiesConfig.getProperties()) {
            for (IProcessorWms processorWms : processorWmsMap.values()) {
                if (properties.getPcpChannelCode().equals(processorWms.getChannelCode())) {
                    // If several processors share a channel code, or several entries share a
                    // customer id, the last one visited overwrites the earlier entries.
                    map.put(properties.getQimenCustomerId(), processorWms);
                }
            }
        }
        return map;
    }

    /**
     * Runs once when the context sets up this bean; it must finish before any lookup, because it
     * stores the configuration and the processor beans that the lookups read.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.processorMap = Maps.newHashMap();
        this.qimenPropertiesConfig = applicationContext.getBean(QimenPropertiesConfig.class);
        this.processorWmsMap = applicationContext.getBeansOfType(IProcessorWms.class);
        
        System.out.println("=== QimenWmsSelector 初始化开始 ===");
        System.out.println("配置数量: " + qimenPropertiesConfig.getProperties().size());
        System.out.println("处理器数量: " + processorWmsMap.size());
        
        for (QimenPropertiesConfig.Properties properties : qimenPropertiesConfig.getProperties()) {
            System.out.println("配置项 - customerId: " + properties.getQimenCustomerId() + ", pcpChannelCode: [" + properties.getPcpChannelCode() + "]");
            for (IProcessorWms processorWms : processorWmsMap.values()) {
                String processorChannelCode = processorWms.getChannelCode();
                System.out.println("  处理器 - channelCode: [" + processorChannelCode + "]");
                System.out.println("  匹配结果: " + properties.getPcpChannelCode().equals(processorChannelCode));
                
                // Same matching rule as buildProcessorMap, repeated here with printed output for
                // each comparison.
                if (properties.getPcpChannelCode().equals(processorWms.getChannelCode())) {
                    this.processorMap.put(properties.getQimenCustomerId(), processorWms);
                    System.out.println("  已添加映射: " + properties.getQimenCustomerId() + " -> " + processorWms.getClass().getSimpleName());
                }
            }
        }
        
        System.out.println("最终映射关系:");
        processorMap.forEach((k, v) -> System.out.println("  " + k + " -> " + v.getClass().getSimpleName()));
        System.out.println("=== QimenWmsSelector 初始化完成 ===");
    }
}
