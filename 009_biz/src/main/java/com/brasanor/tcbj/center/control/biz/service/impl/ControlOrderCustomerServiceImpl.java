/*
 * Provides create, update, delete and lookup for the customer rows of order control rules, mapping
 * request DTOs onto ControlOrderCustomerEo entities for ControlOrderCustomerDas and mapping
 * results back into response DTOs. Batch insert and delete-by-rule let a rule's customer set be
 * written or dropped in one call. The verify method and the customer-id query return only enabled
 * rows, while the rule and id lookups apply no enable filter. The service holds no state besides
 * the injected DAS and a logger.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderCustomerService;
import com.brasanor.tcbj.center.control.dao.das.ControlOrderCustomerDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderCustomerEo;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户对象 服务实现类
 * </p>
 *
 */
@Service
public class ControlOrderCustomerServiceImpl implements IControlOrderCustomerService {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Data access for the customer table, used by every method here.
     */
    @Resource
    private ControlOrderCustomerDas controlOrderCustomerDas;

    /**
     * The new row's id is read back from the entity after the insert.
     */
    @Override
    public Long addControlOrderCustomer(ControlOrderCustomerReqDto addReqDto) {
        ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
        DtoHelper.dto2Eo(addReqDto, controlOrderCustomerEo);
        controlOrderCustomerDas.insert(controlOrderCustomerEo);
        return controlOrderCustomerEo.getId();
    }

    /**
     * The entity is built only from the request DTO, so which columns updateSelective writes
     * depends on the fields the caller set.
     */
    @Override
    public void modifyControlOrderCustomer(ControlOrderCustomerReqDto modifyReqDto) {
        ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
        DtoHelper.dto2Eo(modifyReqDto, controlOrderCustomerEo);
        controlOrderCustomerDas.updateSelective(controlOrderCustomerEo);
    }

    /**
     * instanceId is not read; the deletes come from the comma-separated ids alone.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeControlOrderCustomer(String ids,Long instanceId) {
        // "5,7" leads to logicDeleteById(5) and then logicDeleteById(7). A piece that does not
        // parse, such as an empty string, throws, and the transaction with rollbackFor Exception
        // undoes the earlier deletes of the same call.
        String[] removeIds = ids.split(",");
        for(String id:removeIds){
            controlOrderCustomerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlOrderCustomerRespDto queryById(Long id){
        ControlOrderCustomerEo controlOrderCustomerEo = controlOrderCustomerDas.selectByPrimaryKey(id);
        ControlOrderCustomerRespDto controlOrderCustomerRespDto = new ControlOrderCustomerRespDto();
        DtoHelper.eo2Dto(controlOrderCustomerEo, controlOrderCustomerRespDto);
        return controlOrderCustomerRespDto;
    }

    /**
     * The filter string is parsed as a ControlOrderCustomerReqDto, and its populated fields act as
     * match conditions for the page.
     */
    @Override
    public PageInfo<ControlOrderCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ControlOrderCustomerReqDto controlOrderCustomerReqDto = JSON.parseObject(filter, ControlOrderCustomerReqDto.class);
        ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
        DtoHelper.dto2Eo(controlOrderCustomerReqDto, controlOrderCustomerEo);
        PageInfo<ControlOrderCustomerEo> eoPageInfo = controlOrderCustomerDas.selectPage(controlOrderCustomerEo, pageNum, pageSize);
        PageInfo<ControlOrderCustomerRespDto> dtoPageInfo = new PageInfo();
        // Every page field except list and navigatepageNums is copied over; the list is converted
        // to response DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlOrderCustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlOrderCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * An empty list fails with CUSTOMER_EMPTY. Only element 0 is checked for a ruleId, and the
     * whole list then goes into one insertBatch.
     */
    @Override
    public void addOrderCustomers(List<ControlOrderCustomerReqDto> addReqDtoList) {
        if(CollectionUtils.isEmpty(addReqDtoList)){
            throw ControlExceptionCode.CUSTOMER_EMPTY.getException();
        }
        if(addReqDtoList.get(0).getRuleId() == null){
            logger.error("【订单管控】ruleId为空，请求参数为：{}",JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlOrderCustomerEo> customerList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerList,addReqDtoList,ControlOrderCustomerEo.class);
        int result = controlOrderCustomerDas.insertBatch(customerList);
        // A negative count from insertBatch is logged with the request and raised as
        // INSERT_BATCH_FAIL; a count of zero passes.
        if(result < 0){
            logger.error("【订单管控】批量新增客户信息失败：{}",JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    /**
     * Removes all customer rows of the rule through a rule_id filter; a null ruleId is logged and
     * rejected before any query.
     */
    @Override
    public void removeCustomerByRuleId(Long ruleId) {
        if(ruleId == null){
            logger.error("【订单管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlOrderCustomerEo pointEo = new ControlOrderCustomerEo();
        pointEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id",ruleId)));
        controlOrderCustomerDas.delete(pointEo);
    }

    /**
     * An empty or null list returns null. Otherwise it matches on the customer_id column, keeps
     * only enabled rows, and returns them without any name lookup.
     */
    @Override
    public List<ControlOrderCustomerRespDto> verifyRuleForCustomer(List<Long> customerIdList) {
        if(CollectionUtils.isEmpty(customerIdList)){
            return null;
        }

        ControlOrderCustomerEo queryEo = new ControlOrderCustomerEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("customer_id",customerIdList));
        sqlFilters.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(sqlFilters);

        List<ControlOrderCustomerEo> reCustomerList = controlOrderCustomerDas.select(queryEo);


        List<ControlOrderCustomerRespDto> result = Lists.newArrayList();
        DtoHelper.eoList2DtoList(reCustomerList,result,ControlOrderCustomerRespDto.class);
        return result;
    }

    /**
     * Returns all rows of the rule whatever their enable flag, and rejects a null ruleId.
     */
    @Override
    public List<ControlOrderCustomerRespDto> queryCustomerByRuleId(Long ruleId) {
        AssertUtils.notNull(ruleId,"ruleId不能为空！");

        ControlOrderCustomerEo queryEo = new ControlOrderCustomerEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.eq("rule_id",ruleId));
        queryEo.setSqlFilters(filterList);
        List<ControlOrderCustomerEo> controlOrderCustomerEoList = controlOrderCustomerDas.select(queryEo);
        List<ControlOrderCustomerRespDto> customerRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlOrderCustomerEoList,customerRespDtoList,ControlOrderCustomerRespDto.class);
        return customerRespDtoList;
    }

    /**
     * Filters on the row primary key id, not on customer_id, so the list must hold ids of these
     * rule-customer rows.
     */
    @Override
    public List<ControlOrderCustomerRespDto> queryByIds(List<Long> customerList) {
        AssertUtils.notEmpty(customerList,"customerList不能为空");
        ControlOrderCustomerEo queryEo = new ControlOrderCustomerEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.in("id",customerList));
        queryEo.setSqlFilters(filterList);
        List<ControlOrderCustomerEo> orderCustomerEos = controlOrderCustomerDas.select(queryEo);
        List<ControlOrderCustomerRespDto> customerRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(orderCustomerEos,customerRespDtoList,ControlOrderCustomerRespDto.class);
        return customerRespDtoList;
    }

    /**
     * Delegates to the DAS's queryOrderCustomerList with the customer id, the enabled flag and
     * today's date as LocalDate.toString gives it (year-month-day, no time part).
     */
    @Override
    public List<ControlOrderCustomerRespDto> queryOrderCustomerByCustomerId(Long customerId) {
        AssertUtils.notNull(customerId,"customerId不能为空");
        RuleQueryVo customerRuleVo = new RuleQueryVo();
        customerRuleVo.setCustomerId(customerId);
        customerRuleVo.setEnable(RuleEnableEnum.ENABLE.getValue());
        customerRuleVo.setNowDateStr(LocalDate.now().toString());
        List<ControlOrderCustomerEo> orderCustomerEos = controlOrderCustomerDas.queryOrderCustomerList(customerRuleVo);
        List<ControlOrderCustomerRespDto> customerRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(orderCustomerEos,customerRespDtoList,ControlOrderCustomerRespDto.class);
        return customerRespDtoList;
    }



}
