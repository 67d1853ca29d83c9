/*
 * Stores and prunes inventory preemption comparison records through a MyBatis-Plus mapper on the
 * "master" dynamic data source. addList batch-inserts records, and deleteByCreateTime removes
 * records older than a cutoff.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.tcbj.app.open.biz.service.IContrastInventoryPreemptService;
import com.brasanor.tcbj.app.open.dao.eo.ContrastInventoryPreemptEo;
import com.brasanor.tcbj.app.open.dao.mapper.ContrastInventoryPreemptMapper;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("contrastInventoryPreemptService")
@DS("master")
public class ContrastInventoryPreemptServiceImpl implements IContrastInventoryPreemptService {


    @Resource
    private ContrastInventoryPreemptMapper contrastInventoryPreemptMapper;


    @Override
    public void addList(List<ContrastInventoryPreemptEo> insertList) {
        // A null or empty list returns before the mapper is called.
        if (CollectionUtils.isEmpty(insertList)) {
            return;
        }
        this.contrastInventoryPreemptMapper.insertBatch(insertList);
    }


    @Override
    public void deleteByCreateTime(Date createTime) {
        if (Objects.isNull(createTime)) {
            return;
        }
        QueryWrapper<ContrastInventoryPreemptEo> wrapper = new QueryWrapper<>();
        wrapper.lt("create_time", createTime);
        this.contrastInventoryPreemptMapper.delete(wrapper);

    }


}
