/*
 * Records outgoing MQ messages as log rows through ThirdMqLogDas: addThirdLog copies the request
 * DTO onto a new entity, inserts it and hands back its id, and updateThirdLogStatus later reloads
 * that row by id and sets its status to the enabled key. Neither method lets an exception escape;
 * both log it and return normally.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.dto.request.ThirdMqLogReqDto;
import com.brasanor.tcbj.app.open.biz.service.IThirdMqLogService;
import com.brasanor.tcbj.app.open.dao.das.ThirdMqLogDas;
import com.brasanor.tcbj.app.open.dao.eo.ThirdMqLogEo;
import com.brasanor.yundt.cube.center.user.api.constant.StatusEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * MQ发送日志中间表接口
 *
 */
@Service
public class ThirdMqLogServiceImpl implements IThirdMqLogService {

    private static final Logger log = LoggerFactory.getLogger(ThirdMqLogServiceImpl.class);

    private static Logger LOGGER = com.brasanor.huieryun.log.LoggerFactory.getLogger(ThirdMqLogServiceImpl.class);

    @Autowired
    private ThirdMqLogDas thirdMqLogDas;

    /**
     * Returns the id the entity holds once the insert has run. If the copy or the insert throws,
     * the error and the entity's JSON are logged and that id is still returned instead of an
     * exception.
     */
    @Override
    public Long addThirdLog(ThirdMqLogReqDto thirdMqLogReqDto) {
        ThirdMqLogEo eo = new ThirdMqLogEo();
        try {
            BeanUtils.copyProperties(thirdMqLogReqDto,eo);
            thirdMqLogDas.insert(eo);
        } catch (Exception e){
            LOGGER.error("保存mq发送日志异常",e);
            LOGGER.info("保存mq发送日志插入参数:{}", JSON.toJSONString(eo));
        }

        return eo.getId();
    }

    /**
     * Expects the id returned by addThirdLog. Any failure in the load, the status change or the
     * update is logged and swallowed, so the caller cannot tell whether the row changed.
     */
    @Override
    public void updateThirdLogStatus(Long sendLogId) {
        try {
            ThirdMqLogEo thirdLogEo = thirdMqLogDas.selectByPrimaryKey(sendLogId);
            thirdLogEo.setStatus(StatusEnum.ENABLED.getKey());
            thirdMqLogDas.update(thirdLogEo);
        } catch (Exception e) {
            log.error("更新mq日志失败");
            log.error(e.getMessage(),e);
        }
    }
}
