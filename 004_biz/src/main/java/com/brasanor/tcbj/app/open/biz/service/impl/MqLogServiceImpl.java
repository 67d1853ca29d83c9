/*
 * Stores one MQ log record and returns its id. It copies the request DTO into MqLogEo and inserts
 * it through MqLogDas, on the master data source, inside a transaction that rolls back on any
 * Exception.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.app.open.biz.service.IMqLogService;
import com.brasanor.tcbj.app.open.dao.das.MqLogDas;
import com.brasanor.tcbj.app.open.dao.eo.MqLogEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mqLogService")
@DS("master")
public class MqLogServiceImpl implements IMqLogService {

    @Resource
    private MqLogDas mqLogDas;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long add(MqLogReqDto reqDto) {

        MqLogEo mqLogEo = new MqLogEo();

        DtoHelper.dto2Eo(reqDto, mqLogEo);

        this.mqLogDas.insert(mqLogEo);

        // The id is read from the entity after insert, so it is whatever value the insert filled
        // in.
        return mqLogEo.getId();
    }
}
