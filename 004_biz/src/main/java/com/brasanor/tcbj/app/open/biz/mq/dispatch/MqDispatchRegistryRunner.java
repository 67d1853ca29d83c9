/*
 * Registers message forwarding at startup from the registrations that mqEnumConfig supplies,
 * grouped by mqType. Registrations of type "rabbit" are bound through rabbitHelper and get a
 * ThirdRedirectProcessor in DispatchMessageListener, and their topics are added to the shared
 * listener container. Every other type gets a RabbitRedirectProcessor through CommonsMqHelper.
 * Spring calls setApplicationContext while creating this bean, before run, so mqServiceHashMap is
 * already filled when registryThird reads it.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.cube.plugin.mq.impl.CommonsMqServiceImpl;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.tcbj.app.open.biz.config.MqEnumConfig;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.RabbitRedirectProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ThirdRedirectProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.DispatchMessageListener;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.IRabbitHelper;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.beans.BeansException;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

@Component
public class MqDispatchRegistryRunner implements CommandLineRunner, ImportBeanDefinitionRegistrar, ApplicationContextAware {
    private final Logger logger = LoggerFactory.getLogger(MqDispatchRegistryRunner.class);

    @Resource
    private IRabbitHelper rabbitHelper;

    @Resource
    private AmqpTemplate amqpTemplate;

    @Resource
    private MqEnumConfig mqEnumConfig;

    @Resource
    private Environment environment;

    @Resource
    private SimpleMessageListenerContainer dispatchMessageContainer;


    /**
     * Maps a lower-cased MQ type to the ICommonsMqService bean that reports it; written in
     * setApplicationContext and read in registryThird.
     */
    private final Map<String, ICommonsMqService> mqServiceHashMap = new HashMap<>(4);

    @Override
    public void run(String... args) {
        logger.info("开始mq调度加载!");
        List<MqDispatchRegistryVo> mqDispatchRegistryVos = mqEnumConfig.getMapList();
        if (CollectionUtils.isEmpty(mqDispatchRegistryVos)) {
            return;
        }
        logger.info("配置数据：{}", JSON.toJSONString(mqDispatchRegistryVos));
        // Each distinct mqType becomes one group; a null mqType makes groupingBy throw.
        Map<String, List<MqDispatchRegistryVo>> mqTypeMap = mqDispatchRegistryVos.stream().collect(Collectors.groupingBy(MqDispatchRegistryVo::getMqType));

        String target = "rabbit";
        ((RabbitTemplate) amqpTemplate).setConfirmCallback(
                (correlationData, ack, cause) -> logger.info("rabbitMq转发成功:唯一标识:{}, 确认状态:{}, 造成原因:{} ", correlationData, ack, (cause==null)?"":cause));
        mqTypeMap.forEach((type, vos) -> {

            // Only the exact, case-sensitive string "rabbit" takes this branch; "RABBIT" or any
            // other value goes to the CommonsMqHelper branch.
            if (target.equals(type)) {

                vos.forEach(this::registryThird);
                // Duplicate topics are dropped first, so a queue shared by two registrations with
                // different tags is added once; topics here are used as written, without
                // placeholder resolution.
                dispatchMessageContainer.addQueueNames(vos.stream().map(MqDispatchRegistryVo::getTopic).distinct().collect(Collectors.toList()).toArray(new String[0]));

            } else {

                // Topic and tag go through Environment.resolvePlaceholders, so
                // "${tcbj.openapi.platfrom.forward.topic:SINGLE_TOPIC}" becomes that property's
                // value, or SINGLE_TOPIC when it is unset.
                vos.forEach(vo ->
                        CommonsMqHelper.addProcessor(
                                environment.resolvePlaceholders(vo.getTopic()),
                                parseConsumer(type, vo.getConsumer()),
                                environment.resolvePlaceholders(vo.getTag()),
                                "single",
                                new RabbitRedirectProcessor(vo, amqpTemplate)));
            }

        });

    }

    private String parseConsumer(String type, String consumer) {
        MessageRegistryVo messageRegistryVo = new MessageRegistryVo();
        messageRegistryVo.setType(type);
        return CommonsMqHelper.parseConsumer(messageRegistryVo, consumer, "");
    }

    private void registryThird(MqDispatchRegistryVo vo) {

        try {
            // Only the exact string "QUEUE" binds as a queue; "EXCHANGE", any other value and null
            // all bind as an exchange.
            if (Binding.DestinationType.QUEUE.name().equals(vo.getDestinationType()) ){
                rabbitHelper.bind(vo.getTopic(), vo.getTargetConsumer(), vo.getTag(), Binding.DestinationType.QUEUE);
            }else {
                rabbitHelper.bind(vo.getTopic(), vo.getTargetConsumer(), vo.getTag(), Binding.DestinationType.EXCHANGE);
            }

            // Keys in mqServiceHashMap are lower-cased, so targetMqType must already be lower case
            // to match; with no match, get returns null and the processor receives that null.
            ThirdRedirectProcessor thirdRedirectProcessor = new ThirdRedirectProcessor(mqServiceHashMap.get(vo.getTargetMqType()), vo);

            DispatchMessageListener.addProcessor(DispatchMessageListener.handleKey(vo.getTopic(),vo.getTag()),thirdRedirectProcessor);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("注册监听失败:{}, {}", e.getMessage(), JSONObject.toJSONString(vo));
        }


    }


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        Map<String, ICommonsMqService> serviceMap = applicationContext.getBeansOfType(ICommonsMqService.class);
        if (CollectionUtils.isEmpty(serviceMap)) {
            return;
        }

        Set<Map.Entry<String, ICommonsMqService>> entrySet = serviceMap.entrySet();
        entrySet.forEach(entry -> {
            ICommonsMqService commonsMqService = entry.getValue();
            // The private messageRegistryVo field is read by reflection, so each bean must be a
            // CommonsMqServiceImpl or a subclass; any other type makes Field.get throw
            // IllegalArgumentException, which this catch does not cover.
            Field field = ReflectionUtils.findField(CommonsMqServiceImpl.class, "messageRegistryVo");
            if (field == null) {
                return;
            }
            field.setAccessible(true);

            try {
                MessageRegistryVo messageRegistryVo = (MessageRegistryVo) field.get(commonsMqService);
                // A null registry or an empty type makes the hutool Assert throw
                // IllegalArgumentException out of this callback; if two beans report the same
                // type, the one visited last stays in the map.
                Assert.notNull(messageRegistryVo);
                Assert.notEmpty(messageRegistryVo.getType(), "MQ类型未指定");
                mqServiceHashMap.put(messageRegistryVo.getType().toLowerCase(), commonsMqService);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

}
