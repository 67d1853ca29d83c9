/*
 * Stores one express-cost difference value as a configuration row. Reading returns the difference
 * value of the first row the DAS filter yields. Writing logically deletes every row that filter
 * returns and then inserts a new row copied from the request, all in one transaction, so a failed
 * insert also rolls back the deletes. The read depends on the write replacing rows rather than
 * adding them.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.ExpressCostConfigReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostConfigService;
import com.brasanor.tcbj.dao.das.ExpressCostConfigDas;
import com.brasanor.tcbj.dao.eo.ExpressCostConfigEo;
import com.yunxi.dg.base.commons.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpressCostConfigServiceImpl implements IExpressCostConfigService {

    private static final Logger log = LoggerFactory.getLogger(ExpressCostConfigServiceImpl.class);

    @Resource
    private ExpressCostConfigDas expressCostConfigDas;

    @Override
    public BigDecimal queryDifferenceValue() {
        List<ExpressCostConfigEo> list = expressCostConfigDas.filter().list();
        // With no configuration row this returns null, so callers must treat an unset difference
        // value as absent rather than zero.
        if(CollectionUtil.isNotEmpty(list)){
            return list.get(0).getDifferenceValue();
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDifferenceValue(ExpressCostConfigReqDto reqDto) {
        log.info("修改差异值：{}",JSON.toJSONString(reqDto));
        // The difference value must be non-empty before any row is touched, so an invalid request
        // leaves the existing value in place.
        AssertUtils.isFalse(ObjectUtils.isEmpty(reqDto.getDifferenceValue()),"请求参数不能为空");

        List<ExpressCostConfigEo> list = expressCostConfigDas.filter().list();
        if(CollectionUtil.isNotEmpty(list)){
            expressCostConfigDas.logicDeleteByIds(list.stream().map(BaseEo::getId).collect(Collectors.toList()));
        }
        // The id and audit columns are left out of the copy, so the new row does not reuse an id
        // or audit values sent by the client.
        ExpressCostConfigEo configEo = BeanUtil.copyProperties(reqDto, ExpressCostConfigEo.class, "id", "createTime", "createPerson", "updateTime", "updatePerson");
        expressCostConfigDas.insert(configEo);
    }
}
