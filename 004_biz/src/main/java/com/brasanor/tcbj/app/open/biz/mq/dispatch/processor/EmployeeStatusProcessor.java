/*
 * Consumes employee state events and, when the syncEmployeeStatus switch is on, copies the event's
 * state onto the matching user record. process checks the switch, then handler parses the JSON
 * into EmployeeEventVo and looks up the user by login name. For state 0 it deletes the user's
 * tokens before saving the new status, and the update response is checked through RestUtil.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.EmployeeEventVo;
import com.brasanor.tcbj.app.open.biz.utils.RestUtil;
import com.brasanor.yundt.cube.center.identity.api.v3.ITokenApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "tcbj-employee-event-queue")
public class EmployeeStatusProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(EmployeeStatusProcessor.class);

    /**
     * Defaults to false, so unless the property is set every message is answered SUCCESS and no
     * user is touched.
     */
    @Value("${employee.update.syncEmployeeStatus:false}")
    private boolean syncEmployeeStatus;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private ITokenApi tokenApi;

    @Resource
    private IUserApi userApi;

    @Override
    public MessageResponse process(Object message) {
        log.info("接收到员工状态变更的MQ数据:{}", message);
        if (!syncEmployeeStatus) {
            // The switch-off path only logs and acknowledges, so events received while it is off
            // are not replayed later.
            log.info("接收到员工状态变更的MQ数据");
            return MessageResponse.SUCCESS;
        }
        // Parse, user lookup, token and update errors in handler leave this method as an
        // exception.
        handler(message);
        return MessageResponse.SUCCESS;
    }

    private void handler(Object message) {
        EmployeeEventVo employeeEventVo = JSONObject.parseObject(String.valueOf(message), EmployeeEventVo.class);
        // The lookup is scoped to the fixed CommonConstant.INSTANCE_ID; a null result means no
        // such login, and the event is dropped without error.
        UserDto userDto = userQueryApi.queryByLoginStr(employeeEventVo.getLoginName(), CommonConstant.INSTANCE_ID, "").getData();
        if (userDto == null) {
            return;
        }
        try {
            // Objects.equals keeps a null state from failing here; only an exact 0 deletes tokens,
            // keyed by the user id as text.
            if (Objects.equals(employeeEventVo.getState(), 0)) {
                tokenApi.deleteToken(userDto.getId() + "");
            }
            // The whole fetched UserDto is sent back with only the status changed, so the other
            // fields go back as they were read.
            userDto.setStatus(employeeEventVo.getState());
            RestUtil.checkResponse(userApi.update(userDto.getId(), userDto));
        } catch (Exception e) {
            e.printStackTrace();
            log.error("同步用户状态异常:{}", e.getMessage());
            throw new RuntimeException(e);
        }
    }

}
