/*
 * Repository for external API request log records with Long keys. It adds a bulk retry-count
 * update by id to the operations inherited from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiRequestLogEo;
import com.brasanor.tcbj.app.open.dao.mapper.ExternalApiRequestLogMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ExternalApiRequestLogDas extends AbstractBaseDas<ExternalApiRequestLogEo, Long> {

    private static final Logger log = LoggerFactory.getLogger(ExternalApiRequestLogDas.class);

    @Autowired
    private ExternalApiRequestLogMapper apiRequestLogMapper;

    /**
     * 修改重试次数
     *
     * @return
     */
    public int updateRetrysByIds(List<Long> ids) {
        // A null or empty id list short-circuits to 0, so neither the log line nor the update
        // runs.
        if (CollUtil.isEmpty(ids)) {
            return 0;
        }
        // The ids are serialized to JSON in the info log before the update is sent.
        log.info("本次执行ids：{}", JSON.toJSONString(ids));
        return apiRequestLogMapper.updateRetrysByIds(ids);
    }
}
