/*
 * Provides create, update, delete and lookup for the area rows of order control rules. Each method
 * turns request DTOs into ControlOrderAreaEo entities, runs them through ControlOrderAreaDas, and
 * copies the results into response DTOs with DtoHelper. The rule-scoped methods add a batch of
 * areas for one rule, delete all areas of a rule, or list them. The verify and area-list queries
 * return only enabled rows. verifyRuleForArea also calls the customer area query API to fill in
 * area names from their codes before converting.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderAreaService;
import com.brasanor.tcbj.center.control.dao.das.ControlOrderAreaDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderAreaEo;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 区域范围 服务实现类
 * </p>
 *
 */
@Service
public class ControlOrderAreaServiceImpl implements IControlOrderAreaService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Data access for the area table; every read and write here goes through it.
     */
    @Resource
    private ControlOrderAreaDas controlOrderAreaDas;
    /**
     * Remote lookup that maps area codes to display names, used only by verifyRuleForArea.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Returns the id that the insert leaves on the entity, so the caller gets the new row's key.
     */
    @Override
    public Long addControlOrderArea(ControlOrderAreaReqDto addReqDto) {
        ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
        DtoHelper.dto2Eo(addReqDto, controlOrderAreaEo);
        controlOrderAreaDas.insert(controlOrderAreaEo);
        return controlOrderAreaEo.getId();
    }

    /**
     * updateSelective is handed an entity built only from the request, so which columns change
     * depends on which DTO fields are set.
     */
    @Override
    public void modifyControlOrderArea(ControlOrderAreaReqDto modifyReqDto) {
        ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
        DtoHelper.dto2Eo(modifyReqDto, controlOrderAreaEo);
        controlOrderAreaDas.updateSelective(controlOrderAreaEo);
    }

    /**
     * instanceId is not read here; only the comma-separated ids drive the deletes.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeControlOrderArea(String ids,Long instanceId) {
        // For "12,34" this makes two logicDeleteById calls, with 12 and then 34. An empty or
        // spaced piece such as "12,,34" makes Long.valueOf throw, and because the method is
        // transactional with rollbackFor Exception, the delete of 12 in the same call is rolled
        // back.
        String[] removeIds = ids.split(",");
        for(String id:removeIds){
            controlOrderAreaDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlOrderAreaRespDto queryById(Long id){
        ControlOrderAreaEo controlOrderAreaEo = controlOrderAreaDas.selectByPrimaryKey(id);
        ControlOrderAreaRespDto controlOrderAreaRespDto = new ControlOrderAreaRespDto();
        DtoHelper.eo2Dto(controlOrderAreaEo, controlOrderAreaRespDto);
        return controlOrderAreaRespDto;
    }

    /**
     * The filter is a JSON form of ControlOrderAreaReqDto, and its fields become the match
     * conditions of the paged select.
     */
    @Override
    public PageInfo<ControlOrderAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ControlOrderAreaReqDto controlOrderAreaReqDto = JSON.parseObject(filter, ControlOrderAreaReqDto.class);
        ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
        DtoHelper.dto2Eo(controlOrderAreaReqDto, controlOrderAreaEo);
        PageInfo<ControlOrderAreaEo> eoPageInfo = controlOrderAreaDas.selectPage(controlOrderAreaEo, pageNum, pageSize);
        PageInfo<ControlOrderAreaRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied from the entity page, but list and navigatepageNums are
        // excluded, and the list is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlOrderAreaRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlOrderAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * The whole list is inserted in one insertBatch call, and rule ownership comes from each
     * element's own ruleId.
     */
    @Override
    public void addControlAreaList(List<ControlOrderAreaReqDto> areaList) {
        if(CollectionUtils.isEmpty(areaList)){
            throw ControlExceptionCode.AREA_EMPTY.getException();
        }
        // Only the first element's ruleId is checked for null before the batch goes in.
        if(areaList.get(0).getRuleId() == null){
            logger.error("【订单管控】ruleId为空，请求参数为：{}",JSON.toJSONString(areaList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }

        List<ControlOrderAreaEo> orderAreaEos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(orderAreaEos,areaList,ControlOrderAreaEo.class);
        // A negative insert count is treated as failure, is logged with the full request, and is
        // raised as INSERT_BATCH_FAIL.
        int result = controlOrderAreaDas.insertBatch(orderAreaEos);
        if(result < 0){
            logger.error("【订单管控】批量区域信息失败：{}",JSON.toJSONString(areaList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    /**
     * Deletes by a rule_id filter rather than by primary key, so every area row of that rule goes
     * in one call.
     */
    @Override
    public void removeControlAreaByRuleId(Long ruleId) {
        if(ruleId == null){
            logger.error("【订单管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlOrderAreaEo areaEo = new ControlOrderAreaEo();
        areaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id",ruleId)));
        controlOrderAreaDas.delete(areaEo);
    }

    /**
     * Returns null, not an empty list, when no codes are given. Otherwise it returns the enabled
     * area rows whose area_code is in the list, with their names filled in.
     */
    @Override
    public List<ControlOrderAreaRespDto> verifyRuleForArea(List<String> areaCodeList) {
        if(CollectionUtils.isEmpty(areaCodeList)){
            return null;
        }
        
        ControlOrderAreaEo queryEo = new ControlOrderAreaEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("area_code",areaCodeList));
        sqlFilters.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(sqlFilters);
        List<ControlOrderAreaEo> reAreaList = controlOrderAreaDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(reAreaList)) {
            //根据code查询名称
            List<String> areaCodes = reAreaList.stream().map(ControlOrderAreaEo::getAreaCode).distinct().collect(Collectors.toList());
            Map<String, String> areaNameMap = RestResponseHelper.extractData(customerAreaQueryApi.queryAreaNameMapByCode(areaCodes));
            // A null or empty map leaves every row's areaName as read, and a code missing from the
            // map keeps its own name.
            if (Objects.nonNull(areaNameMap) && !areaNameMap.isEmpty()) {
                for (ControlOrderAreaEo eo : reAreaList) {
                    if (areaNameMap.containsKey(eo.getAreaCode())) {
                        eo.setAreaName(areaNameMap.get(eo.getAreaCode()));
                    }
                }
            }
        }
        
        List<ControlOrderAreaRespDto> result = Lists.newArrayList();
        DtoHelper.eoList2DtoList(reAreaList,result,ControlOrderAreaRespDto.class);
        return result;
    }

    /**
     * Lists every area row of one rule with no enable filter, and rejects a null ruleId through
     * AssertUtils.
     */
    @Override
    public List<ControlOrderAreaRespDto> queryAreaByRuleId(Long ruleId) {
        AssertUtils.notNull(ruleId,"ruleId不能为空！");
    
        ControlOrderAreaEo queryEo = new ControlOrderAreaEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.eq("rule_id",ruleId));
        queryEo.setSqlFilters(filterList);
        List<ControlOrderAreaEo> areaEoList = controlOrderAreaDas.select(queryEo);
        List<ControlOrderAreaRespDto> areaRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(areaEoList,areaRespDtoList,ControlOrderAreaRespDto.class);
        return areaRespDtoList;
    }

    /**
     * Rejects an empty code list, then runs the DAS's custom queryOrderAreaList with the codes,
     * the enabled flag and the current time as a java.util.Date.
     */
    @Override
    public List<ControlOrderAreaRespDto> queryAreaByAreaList(List<String> areaCodeList) {
        AssertUtils.notEmpty(areaCodeList,"areaCode 不能为空！");
        RuleQueryVo queryRuleVo = new RuleQueryVo();
        queryRuleVo.setAreaCodeList(areaCodeList);
        queryRuleVo.setEnable(RuleEnableEnum.ENABLE.getValue());
        queryRuleVo.setNowDate(new Date());
        List<ControlOrderAreaEo> orderAreaEos = controlOrderAreaDas.queryOrderAreaList(queryRuleVo);
        List<ControlOrderAreaRespDto> areaRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(orderAreaEos,areaRespDtoList,ControlOrderAreaRespDto.class);
        return areaRespDtoList;
    }

    /**
     * Like queryByPage but without paging: the JSON filter becomes match conditions and all
     * matching rows are returned.
     */
    @Override
    public List<ControlOrderAreaRespDto> queryControlOrderAreaList(String filter) {
        ControlOrderAreaReqDto controlOrderAreaReqDto = JSON.parseObject(filter, ControlOrderAreaReqDto.class);
        ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
        DtoHelper.dto2Eo(controlOrderAreaReqDto, controlOrderAreaEo);
        List<ControlOrderAreaEo> select = controlOrderAreaDas.select(controlOrderAreaEo);
        List<ControlOrderAreaRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, list, ControlOrderAreaRespDto.class);
        return list;
    }


}
