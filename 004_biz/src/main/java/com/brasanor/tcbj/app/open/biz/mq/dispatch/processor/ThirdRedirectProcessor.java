/*
 * Re-publishes a message to the target topic and tag of one dispatch registry entry through the
 * common MQ service. The route is fixed by the constructor.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;
import com.brasanor.util.JacksonUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThirdRedirectProcessor {

	private static final Logger logger = LoggerFactory.getLogger(ThirdRedirectProcessor.class);

	private final ICommonsMqService commonsMqService;

	private final MqDispatchRegistryVo mqDispatchRegistryVo;

	public ThirdRedirectProcessor(ICommonsMqService commonsMqService, MqDispatchRegistryVo mqDispatchRegistryVo) {
		this.commonsMqService = commonsMqService;
		this.mqDispatchRegistryVo = mqDispatchRegistryVo;
	}

	/**
	 * Does not implement IMessageProcessor; the send's response is only logged, never checked, so
	 * a failed send does not throw here.
	 */
	public void process(Object message) {
		logger.info("接收mq转发消息:{}", mqDispatchRegistryVo.getLogInfo());
		MessageResponse messageResponse = commonsMqService.sendSingleMessage(mqDispatchRegistryVo.getTargetTopic(),
				mqDispatchRegistryVo.getTargetTag(), message);
		logger.info("发送mq返回的信息:{}", JacksonUtil.toJson(messageResponse));
	}

}
