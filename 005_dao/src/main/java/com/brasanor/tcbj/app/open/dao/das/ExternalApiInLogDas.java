/*
 * Repository for inbound external API log records. On top of AbstractBaseDas it adds one bulk
 * update of retry counts by a list of ids.
 */
package com.brasanor.tcbj.app.open.dao.das;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.app.open.dao.mapper.ExternalApiInLogMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ExternalApiInLogDas extends AbstractBaseDas<ExternalApiInLogEo, String> {

    private static final Logger log = LoggerFactory.getLogger(ExternalApiInLogDas.class);

    @Autowired
    private ExternalApiInLogMapper apiInLogMapper;

    /**
     * 修改重试次数
     *
     * @return
     */
    public int updateRetrysByIds(List<Long> ids) {
        // A null or empty id list returns 0 before any logging or mapper call, so no update
        // statement runs.
        if (CollUtil.isEmpty(ids)) {
            return 0;
        }
        log.info("本次执行ids：{}", JSON.toJSONString(ids));
        // Returns the mapper's update result, which MyBatis reports as the number of affected
        // rows.
        return apiInLogMapper.updateRetrysByIds(ids);
    }

}
