/* Stand-in for the maker's framework: sends MQ messages (a tag alone uses the default topic; delays in seconds). */
package com.brasanor.cube.plugin.mq;

import com.brasanor.huieryun.mq.vo.MessageResponse;

public interface ICommonsMqService {

    MessageResponse sendSingleMessage(String tag, Object message);

    MessageResponse sendSingleMessage(String topic, String tag, Object message);

    MessageResponse sendSingleMessageAsync(String tag, Object message);

    MessageResponse sendSingleMessageAsync(String topic, String tag, Object message);

    MessageResponse sendDelaySingleMessage(String topic, String tag, Object message, long delaySeconds);

    MessageResponse sendDelaySingleMessageAsync(String tag, Object message, long delaySeconds);

    MessageResponse publishMessage(String tag, Object message);

    MessageResponse publishMessage(String topic, String tag, Object message);
}
