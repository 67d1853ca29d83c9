/*
 * Manages inventory-control customer rows linked to a rule by ruleId, using the same DTO-to-entity
 * pattern as the area service. DtoHelper converts between DTOs and ControlInventoryCustomerEo, and
 * ControlInventoryCustomerDas handles inserts, updates, logical and rule-wide deletes, paging and
 * filtered selects. One lookup, queryByRuleId, goes through the MyBatis-Plus mapper with a
 * QueryWrapper instead of the DAS and sets its dr condition itself. The only shared state is the
 * two injected data-access beans and a logger.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryCustomerService;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryCustomerDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryCustomerEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlInventoryCustomerMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组合客户逻辑接口层实现
 */
@Service
public class ControlInventoryCustomerServiceImpl implements IControlInventoryCustomerService {
    private final Logger logger  = LoggerFactory.getLogger(getClass());

    @Resource
    private ControlInventoryCustomerDas controlInventoryCustomerDas;
    @Resource
    private ControlInventoryCustomerMapper controlInventoryCustomerMapper;

    @Override
    public Long addControlInventoryCustomer(ControlInventoryCustomerReqDto addReqDto) {
        ControlInventoryCustomerEo controlInventoryCustomerEo = new ControlInventoryCustomerEo();

        // The new id is read from this entity after the insert, so it reflects what the insert
        // wrote back into it.
        DtoHelper.dto2Eo(addReqDto, controlInventoryCustomerEo);
        controlInventoryCustomerDas.insert(controlInventoryCustomerEo);
        return controlInventoryCustomerEo.getId();
    }

    /**
     * 批量新增客户信息
     */
    @Override
    public void addOrderCustomers(List<ControlInventoryCustomerReqDto> addReqDtoList) {
        if (CollectionUtils.isEmpty(addReqDtoList)) {
            throw ControlExceptionCode.CUSTOMER_EMPTY.getException();
        }
        // Only the first customer's ruleId is checked; the rest of the list is inserted without
        // this check.
        if (addReqDtoList.get(0).getRuleId() == null) {
            logger.error("【安全库存管控】ruleId为空，请求参数为：{}", JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlInventoryCustomerEo> customerList = Lists.newArrayList();
        DtoHelper.dtoList2EoList(addReqDtoList,customerList, ControlInventoryCustomerEo.class);
        int result = controlInventoryCustomerDas.insertBatch(customerList);
        // A negative count from insertBatch is logged with the full request and raised as
        // INSERT_BATCH_FAIL.
        if (result < 0) {
            logger.error("【安全库存管控】批量新增客户信息失败：{}", JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    @Override
    public void modifyControlInventoryCustomer(ControlInventoryCustomerReqDto modifyReqDto) {
        ControlInventoryCustomerEo controlInventoryCustomerEo = new ControlInventoryCustomerEo();
        DtoHelper.dto2Eo(modifyReqDto, controlInventoryCustomerEo);
        controlInventoryCustomerDas.updateSelective(controlInventoryCustomerEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlInventoryCustomer(String ids, Long instanceId) {
        // For ids "5,9" rows 5 and 9 are logically deleted in one transaction; a non-numeric token
        // makes Long.valueOf throw, and rollbackFor Exception undoes the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            controlInventoryCustomerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlInventoryCustomerRespDto queryById(Long id) {
        ControlInventoryCustomerEo  controlInventoryCustomerEo  = controlInventoryCustomerDas.selectByPrimaryKey(id);
        ControlInventoryCustomerRespDto  controlInventoryCustomerRespDto  = new ControlInventoryCustomerRespDto();
        DtoHelper.eo2Dto(controlInventoryCustomerEo, controlInventoryCustomerRespDto);
        return controlInventoryCustomerRespDto;
    }

    @Override
    public  PageInfo<ControlInventoryCustomerRespDto>  queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO, then a probe entity passed to selectPage.
        ControlInventoryCustomerReqDto  controlInventoryCustomerReqDto  = JSON.parseObject(filter, ControlInventoryCustomerReqDto.class);
        ControlInventoryCustomerEo  controlInventoryCustomerEo   = new ControlInventoryCustomerEo();
        DtoHelper.dto2Eo(controlInventoryCustomerReqDto, controlInventoryCustomerEo);
        PageInfo<ControlInventoryCustomerEo>  eoPageInfo  = controlInventoryCustomerDas.selectPage(controlInventoryCustomerEo, pageNum, pageSize);
        PageInfo<ControlInventoryCustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Every page property except list and navigatepageNums is copied; list holds entities and
        // is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] {"list", "navigatepageNums"});
        List<ControlInventoryCustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlInventoryCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据ruleId删除客户信息
     * @param ruleId
     */
    @Override
    public void removeCustomerByRuleId(Long ruleId) {
        if (ruleId == null) {
            logger.error("【订单管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlInventoryCustomerEo pointEo = new ControlInventoryCustomerEo();
        // Deletes all rows of the rule through the DAS delete with a rule_id filter, rather than
        // the logical delete used for removal by id.
        pointEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlInventoryCustomerDas.delete(pointEo);
    }

    @Override
    public List<ControlInventoryCustomerRespDto> verifyRuleForCustomer(Collection<Long> ruleIdList, Long customerId) {
        // A null or empty rule collection returns null, not an empty list.
        if (CollectionUtils.isEmpty(ruleIdList)){
            return null;
        }
        ControlInventoryCustomerEo queryEo = new ControlInventoryCustomerEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("rule_id",ruleIdList));
        sqlFilters.add(SqlFilter.eq("enable",RuleEnableEnum.ENABLE.getValue()));
        // customerId is optional: when null, enabled rows of all customers under the listed rules
        // are returned; with customerId 42 and rules [1,2], only customer 42's enabled rows for
        // those two rules.
        if(Objects.nonNull(customerId)){
            sqlFilters.add(SqlFilter.eq("customer_id",customerId));
        }
        queryEo.setSqlFilters(sqlFilters);
        List<ControlInventoryCustomerEo> inventoryCustomerEos = controlInventoryCustomerDas.select(queryEo);
        List<ControlInventoryCustomerRespDto> result =  Lists.newArrayList();
        DtoHelper.eoList2DtoList(inventoryCustomerEos,result, ControlInventoryCustomerRespDto.class);
        return result;
    }

    @Override
    public List<ControlInventoryCustomerRespDto> queryByRuleId(Long ruleId) {
        QueryWrapper<ControlInventoryCustomerEo> queryWrapper = new QueryWrapper<>();
        // The wrapper limits results to rows whose dr equals "0"; enable is not checked here, so
        // the rule's disabled customer rows are returned as well, unlike verifyRuleForCustomer.
        queryWrapper.eq("dr","0");
        queryWrapper.eq("rule_id",ruleId);
        List<ControlInventoryCustomerEo> inventoryCustomerEos = controlInventoryCustomerMapper.selectList(queryWrapper);
        ControlInventoryCustomerRespDto respDto = new ControlInventoryCustomerRespDto();
        List<ControlInventoryCustomerRespDto> result =  Lists.newArrayList();
        // Each entity is converted to a response DTO in the order the mapper returned them.
        DtoHelper.eoList2DtoList(inventoryCustomerEos, result, ControlInventoryCustomerRespDto.class);
        return result;
    }

}
