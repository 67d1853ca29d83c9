/*
 * Manages order-control rules for an organisation: each rule row plus its customer link rows and
 * area link rows, which decide which customers the rule covers. Adding, modifying and enabling a
 * rule all call verifyRule when the rule will be enabled, and a reported clash returns the
 * conflicting rules before anything is written. Modify and delete keep the link tables in step by
 * removing every link row of the rule and, for modify, inserting the submitted ones again.
 * queryRuleByCustomer picks the rule for one customer by precedence: a customer link first, then
 * an area link, then an enabled all-range rule whose date window contains the current time.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderAreaService;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderCustomerService;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderService;
import com.brasanor.tcbj.center.control.dao.das.ControlOrderAreaDas;
import com.brasanor.tcbj.center.control.dao.das.ControlOrderCustomerDas;
import com.brasanor.tcbj.center.control.dao.das.ControlOrderRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderAreaEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderCustomerEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlOrderCustomerMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * Spring singleton whose only fields are the logger and the injected collaborators, so each call
 * works purely through the DAS objects, the mapper and the two link services.
 */
@Service
public class ControlOrderServiceImpl implements IControlOrderService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Reads and writes the rule table; every method of this class goes through it for rule rows.
     */
    @Resource
    private ControlOrderRuleDas controlOrderRuleDas;
    /**
     * Customer-link service used for clash lookup, batch insert, removal by rule id and lookups by
     * rule or customer id.
     */
    @Resource
    private IControlOrderCustomerService orderCustomerService;
    /**
     * Used directly by setEnable and modifyRuleEnable to select link rows of one rule and to
     * bulk-update their enable flag through a rule_id filter.
     */
    @Resource
    private ControlOrderCustomerDas controlOrderCustomerDas;
    /**
     * Only used in queryByPage, to turn a customer keyword into the ids of rules that link that
     * customer.
     */
    @Resource
    private ControlOrderCustomerMapper controlOrderCustomerMapper;

    /**
     * Area-link service, the counterpart of orderCustomerService for area codes.
     */
    @Resource
    private IControlOrderAreaService orderAreaService;
    /**
     * Used directly by setEnable and modifyRuleEnable, like controlOrderCustomerDas but for area
     * link rows.
     */
    @Resource
    private ControlOrderAreaDas controlOrderAreaDas;

    /**
     * 添加规则
     *
     * @param addReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> addControlOrder(BizControlOrderReqDto addReqDto) {

        // 验证规则有效性
        BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> resultRespDto = new BizChangeRuleResultRespDto();
        // Only a rule being saved as enabled is checked for clashes; a disabled rule is saved
        // unchecked and the empty result object is returned.
        if (RuleEnableEnum.ENABLE.getValue().equals(addReqDto.getEnable())) {
            resultRespDto = verifyRule(addReqDto);
            // On a clash the method returns before the insert, so no rule or link rows are written
            // and the caller gets the conflicting rules and links instead.
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }
        }

        // 添加规则
        ControlOrderRuleEo controlOrderRuleEo = new ControlOrderRuleEo();
        // Copies the request fields into the entity; the insert is expected to fill the generated
        // id back into it.
        DtoHelper.dto2Eo(addReqDto, controlOrderRuleEo);
        controlOrderRuleDas.insert(controlOrderRuleEo);

        // 获取规则主键
        Long ruleId = controlOrderRuleEo.getId();

        // 校验插入结果
        if (ruleId == null) {
            // A null id means the insert produced no key; throwing here makes Spring roll back the
            // transaction, since rollbackFor covers every Exception.
            logger.error("【订单管控】添加管控规则失败，提交参数为：{}",
                    JSON.toJSONString(addReqDto));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }

        // 插入管控客户关联
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            logger.info("【订单管控】关联客户类型为指定客户,客户信息列表为：{}",
                    addReqDto.getCustomerList());

            // Stamps the caller's customer DTOs in place with the new rule id and the rule's
            // enable flag, so each link row starts with the same state as its rule.
            addReqDto.getCustomerList().stream().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(addReqDto.getEnable());
            });
            // 数据批量校验
            orderCustomerService.addOrderCustomers(addReqDto.getCustomerList());
        }


        // 插入管控客户区域关联
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {
            logger.info("【订单管控】关联客户类型为按客户区域,区域信息列表为：{}",
                    addReqDto.getAreaList());
            // The request carries bare area codes; each becomes one link DTO, e.g. codes A and B
            // give two DTOs that share this rule id and enable flag.
            List<ControlOrderAreaReqDto> areaList = Lists.newArrayList();
            addReqDto.getAreaList().forEach(areaCode -> {
                ControlOrderAreaReqDto controlOrderAreaReqDto = new ControlOrderAreaReqDto();
                controlOrderAreaReqDto.setRuleId(ruleId);
                controlOrderAreaReqDto.setEnable(addReqDto.getEnable());
                controlOrderAreaReqDto.setAreaCode(areaCode);
                areaList.add(controlOrderAreaReqDto);
            });

            // 数据批量校验
            orderAreaService.addControlAreaList(areaList);
        }

        // 返回结果
        return resultRespDto;
    }

    /**
     * 规则校验
     *
     * @param addReqDto
     * @return
     */
    private BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> verifyRule(BizControlOrderReqDto addReqDto) {

        // Runs up to three independent checks (customer links, area links, all-range rules) and
        // marks the result as clashing when any of them finds an overlapping rule in the same org
        // that has not ended before the new start date.
        BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> resultRespDto = new BizChangeRuleResultRespDto();

        // 管控客户验证
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            // 获取提交数据客户id
            List<Long> CustomerIdcollect = addReqDto.getCustomerList().stream().map(c -> c.getCustomerId()).collect(Collectors.toList());
            // Returns existing link rows for any of the submitted customer ids; a non-empty list
            // means some rule already covers at least one of these customers.
            List<ControlOrderCustomerRespDto> verifyCustomerRespDtos = orderCustomerService.verifyRuleForCustomer(CustomerIdcollect);

            // 查询是否有重复的客户
            if (CollectionUtils.isNotEmpty(verifyCustomerRespDtos)) {
                logger.error("【订单管控】规则校验不通过，存在重复的指定客户，重复的客户信息为：{}",
                        JSON.toJSONString(verifyCustomerRespDtos));

                // 获取相互冲突的订单管控规则
                List<Long> ruleIdLis = verifyCustomerRespDtos.stream().map(ControlOrderCustomerRespDto::getRuleId).distinct().collect(Collectors.toList());
                ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
                // When an id is present (modify or re-enable) the rule's own id is removed, so a
                // rule never clashes with its own links; with own id 9 the list above becomes [3].
                if (!ObjectUtils.isEmpty(addReqDto.getId())) {
                    ruleIdLis.remove(addReqDto.getId());
                }
                queryEo.setOrgId(addReqDto.getOrgId());
                queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", ruleIdLis)));
                // An empty id list skips the query entirely and yields no conflicts; otherwise
                // only rules of the request's org with those ids are read.
                List<ControlOrderRuleEo> orderRuleList = ObjectUtils.isEmpty(ruleIdLis) ? Lists.newArrayList() : controlOrderRuleDas.select(queryEo);

                // 筛选未过期的订单管控规则
                List<ControlOrderRuleEo> orderRuleEos = Optional.ofNullable(orderRuleList).orElseGet(Collections::emptyList).stream()
                        .filter(rule -> rule.getControlEndDate().compareTo(addReqDto.getControlStartDate()) >= 0
                        ).collect(Collectors.toList());

                List<ControlOrderRespDto> conflictOrderRuleList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(orderRuleEos, conflictOrderRuleList, ControlOrderRespDto.class);
                // Logged whenever overlapping links were found, even if the date filter left no
                // conflicting rule.
                logger.error("【订单管控】相互冲突的订单管控规则有：{}", JSON.toJSONString(conflictOrderRuleList));

                // 构造相互冲突的客户信息
                if (CollectionUtils.isNotEmpty(orderRuleEos)) {
                    // Example: customers 10 and 11 submitted, 10 linked to rule 3 still running
                    // and 11 to rule 4 already ended; only rule 3 is reported, with customer 10's
                    // link row.
                    resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                    List<Long> conflictRuleIdList = orderRuleEos.stream().map(BaseEo::getId).collect(Collectors.toList());

                    // 构造重复提交的客户信息
                    List<ControlOrderCustomerRespDto> conflictCustomerList = verifyCustomerRespDtos.stream()
                            .filter(verifyCustomer -> conflictRuleIdList.contains(verifyCustomer.getRuleId()))
                            .collect(Collectors.toList());

                    // 封装返回结果
                    resultRespDto.setConflictRuleList(conflictOrderRuleList);
                    resultRespDto.setCustomerList(conflictCustomerList);
                }
            }
        }


        // 管控客户区域验证
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {
            // Same check as for customers, keyed by area codes; the service returns existing area
            // link rows for any of the submitted codes.
            List<ControlOrderAreaRespDto> verifyAreaRespDtos = orderAreaService.verifyRuleForArea(addReqDto.getAreaList());

            // 查询是否有重复的客户区域
            if (CollectionUtils.isNotEmpty(verifyAreaRespDtos)) {
                logger.error("【订单管控】规则校验不通过，存在重复的客户区域，重复的客户区域信息为：{}",
                        JSON.toJSONString(verifyAreaRespDtos));

                // 获取相互冲突的订单管控规则
                List<Long> ruleIdLis = verifyAreaRespDtos.stream().map(ControlOrderAreaRespDto::getRuleId).distinct().collect(Collectors.toList());
                ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
                if (!ObjectUtils.isEmpty(addReqDto.getId())) {
                    ruleIdLis.remove(addReqDto.getId());
                }

                queryEo.setOrgId(addReqDto.getOrgId());
                queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", ruleIdLis)));

                // An empty id list skips the query; otherwise rules are looked up within the
                // request's org.
                List<ControlOrderRuleEo> orderRuleList = ObjectUtils.isEmpty(ruleIdLis) ? Lists.newArrayList() : controlOrderRuleDas.select(queryEo);

                // 筛选未过期的规则
                List<ControlOrderRuleEo> orderRuleEos = Optional.ofNullable(orderRuleList).orElseGet(Collections::emptyList).stream()
                        .filter(rule -> rule.getControlEndDate().compareTo(addReqDto.getControlStartDate()) >= 0
                        ).collect(Collectors.toList());


                List<ControlOrderRespDto> conflictOrderRuleList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(orderRuleEos, conflictOrderRuleList, ControlOrderRespDto.class);
                logger.error("【订单管控】相互冲突的订单管控规则有：{}", JSON.toJSONString(conflictOrderRuleList));

                // Reports only area rows owned by rules that still run on or after the new start
                // date.
                if (CollectionUtils.isNotEmpty(orderRuleEos)) {
                    resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                    List<Long> conflictRuleIdList = orderRuleEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    List<ControlOrderAreaRespDto> conflictAreaList = verifyAreaRespDtos.stream()
                            .filter(verifyArea -> conflictRuleIdList.contains(verifyArea.getRuleId()))
                            .collect(Collectors.toList());

                    resultRespDto.setConflictRuleList(conflictOrderRuleList);
                    resultRespDto.setAreaList(conflictAreaList);
                }
            }
        }

        // 全部规则类型
        if (addReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.ALL.getType())) {
            ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
            queryEo.setEnable(RuleEnableEnum.ENABLE.getValue());
            queryEo.setRuleRangeType(RuleRangeTypeEnum.ALL.getType());
            queryEo.setOrgId(addReqDto.getOrgId());
            if (!ObjectUtils.isEmpty(addReqDto.getId())) {
                // Excludes the rule's own row on modify or re-enable; on add there is no id, so
                // every matching rule is considered.
                queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.ne("id", addReqDto.getId())));
            }
            List<ControlOrderRuleEo> orderRuleList = controlOrderRuleDas.select(queryEo);

            // 只过滤未过期的全部规则类型
            List<ControlOrderRuleEo> orderRuleEos = Optional.ofNullable(orderRuleList).orElseGet(Collections::emptyList).stream()
                    .filter(rule -> rule.getControlEndDate().compareTo(addReqDto.getControlStartDate()) >= 0
                    ).collect(Collectors.toList());

            // Only the conflicting rule list is filled for this case; the customer and area lists
            // are left as the earlier checks set them.
            if (CollectionUtils.isNotEmpty(orderRuleEos)) {
                resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                List<ControlOrderRespDto> conflictOrderRuleList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(orderRuleEos, conflictOrderRuleList, ControlOrderRespDto.class);
                resultRespDto.setConflictRuleList(conflictOrderRuleList);
            }
        }

        return resultRespDto;
    }

    /**
     * 修改规则
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> modifyControlOrder(BizControlOrderReqDto modifyReqDto) {
        logger.info("【订单管控】修改订单管控规则");
        // 检查规则id
        AssertUtils.notNull(modifyReqDto.getId(), "订单管控规则id不能为空！");
        ControlOrderRuleEo existQueryEo = new ControlOrderRuleEo();
        existQueryEo.setId(modifyReqDto.getId());
        existQueryEo.setOrgId(modifyReqDto.getOrgId());
        AssertUtils.notNull(controlOrderRuleDas.selectOne(existQueryEo), "该规则不存在！");

        // 验证规则有效性
        BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> resultRespDto = new BizChangeRuleResultRespDto();
        // As in addControlOrder, only an enabled rule is verified, and verifyRule uses the id to
        // ignore this rule's own links.
        if (RuleEnableEnum.ENABLE.getValue().equals(modifyReqDto.getEnable())) {
            resultRespDto = verifyRule(modifyReqDto);
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }
        }

        // 修改规则
        ControlOrderRuleEo updateOrderRuleEo = new ControlOrderRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, updateOrderRuleEo);
        // Writes the copied fields onto the existing row identified by the request id.
        controlOrderRuleDas.updateSelective(updateOrderRuleEo);

        // 获取规则主键
        Long ruleId = modifyReqDto.getId();

        // 删除客户关联，重新插入
        orderCustomerService.removeCustomerByRuleId(ruleId);

        // 插入管控客户关联
        if (CollectionUtils.isNotEmpty(modifyReqDto.getCustomerList())) {
            logger.info("【订单管控】修改关联客户类型为指定客户,客户信息列表为：{}",
                    modifyReqDto.getCustomerList());

            // Stamps each submitted customer DTO with this rule id and the new enable flag before
            // the batch insert.
            modifyReqDto.getCustomerList().stream().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(modifyReqDto.getEnable());
            });
            // 数据批量处理
            orderCustomerService.addOrderCustomers(modifyReqDto.getCustomerList());
        }

        // 删除区域关联，重新插入
        orderAreaService.removeControlAreaByRuleId(ruleId);

        // 插入管控客户区域关联
        if (CollectionUtils.isNotEmpty(modifyReqDto.getAreaList())) {
            logger.info("【订单管控】修改关联客户类型为按客户区域,区域信息列表为：{}",
                    modifyReqDto.getAreaList());
            List<ControlOrderAreaReqDto> areaList = Lists.newArrayList();
            modifyReqDto.getAreaList().forEach(areaCode -> {
                ControlOrderAreaReqDto controlOrderAreaReqDto = new ControlOrderAreaReqDto();
                controlOrderAreaReqDto.setRuleId(ruleId);
                controlOrderAreaReqDto.setEnable(modifyReqDto.getEnable());
                controlOrderAreaReqDto.setAreaCode(areaCode);
                areaList.add(controlOrderAreaReqDto);
            });

            // 数据批量校验
            orderAreaService.addControlAreaList(areaList);
        }

        // 返回结果
        return resultRespDto;
    }

    /**
     * 删除规则 + 客户联动删除 + 区域联动删除
     *
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlOrder(String ids, Long OrgId) {
        // ids is a comma-separated list parsed with Long.valueOf; a blank or non-numeric piece
        // throws NumberFormatException, and the transaction then rolls back deletions already made
        // in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
            queryEo.setId(Long.valueOf(id));
            queryEo.setOrgId(OrgId);
            // Ids not found within the given org are skipped silently, e.g. for "5,7" where only
            // rule 5 belongs to the org, only rule 5 and its links are removed.
            if (controlOrderRuleDas.selectOne(queryEo) == null) {
                continue;
            }
            // 删除管控规则
            controlOrderRuleDas.logicDeleteById(Long.valueOf(id));
            // 删除规则后，删除客户关联
            orderCustomerService.removeCustomerByRuleId(Long.valueOf(id));
            // 删除规则后，删除区域关联
            orderAreaService.removeControlAreaByRuleId(Long.valueOf(id));
        }
    }

    /**
     * 通过id查询规则 + 联动查询客户切片信息
     *
     * @param id
     * @return
     */
    @Override
    public BizControlOrderRespDto queryById(Long id) {
        // 数据检查
        AssertUtils.notNull(id, "id不能为空！");
        // Looked up by primary key only; a missing rule returns null rather than failing.
        ControlOrderRuleEo controlOrderRuleEo = controlOrderRuleDas.selectByPrimaryKey(id);
        if (ObjectUtils.isEmpty(controlOrderRuleEo)) {
            return null;
        }

        BizControlOrderRespDto controlOrderRuleRespDto = new BizControlOrderRespDto();
        DtoHelper.eo2Dto(controlOrderRuleEo, controlOrderRuleRespDto);

        // Only the link list matching the rule's range type is loaded; an all-range rule is
        // returned with neither list.
        if (controlOrderRuleRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            controlOrderRuleRespDto.setCustomerList(orderCustomerService.queryCustomerByRuleId(controlOrderRuleRespDto.getId()));
        }

        if (controlOrderRuleRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            controlOrderRuleRespDto.setAreaList(orderAreaService.queryAreaByRuleId(controlOrderRuleRespDto.getId()));
        }
        return controlOrderRuleRespDto;
    }

    /**
     * 分页查询
     *
     * @param filter
     */
    @Override
    public PageInfo<ControlOrderRespDto> queryByPage(String filter, Long orgId, Integer pageNum, Integer pageSize) {

        // 请求参数转换
        BizControlOrderReqDto controlOrderReqDto = JSON.parseObject(filter, BizControlOrderReqDto.class);

        // 返回参数
        PageInfo<ControlOrderRespDto> dtoPageInfo = new PageInfo<>();

        // Filters built from the JSON filter string are collected here and attached to the query
        // entity together with the org id.
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // When the filter string parses to nothing, only org scoping, ordering and paging apply.
        if (!ObjectUtils.isEmpty(controlOrderReqDto)) {

            // 客户id ，编码名称模糊查询
            if (StringUtils.isNoneBlank(controlOrderReqDto.getCustomerKeyword())) {
                // The same keyword is passed for both mapper parameters; the result is a list of
                // rule ids that becomes an id IN filter.
                List<Long> controlOrderCustomerByCustomerAndRuleId = controlOrderCustomerMapper.getControlOrderCustomerByCustomerAndRuleId(controlOrderReqDto.getCustomerKeyword(), controlOrderReqDto.getCustomerKeyword());
                if (ObjectUtils.isEmpty(controlOrderCustomerByCustomerAndRuleId)) {
                    // No rule links a matching customer, so the rule query is skipped and a page
                    // carrying only the requested number and size is returned, with list and
                    // totals left at their defaults.
                    dtoPageInfo.setPageNum(pageNum);
                    dtoPageInfo.setPageSize(pageSize);
                    return dtoPageInfo;
                } else {
                    sqlFilterList.add(SqlFilter.in("id", controlOrderCustomerByCustomerAndRuleId));
                }
            }
            // 启用状态
            if (null != controlOrderReqDto.getEnable()) {
                // The raw enable value is normalised through the enum before being used as an
                // equality filter.
                RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(controlOrderReqDto.getEnable());
                sqlFilterList.add(SqlFilter.eq("enable", enableEnum.getValue()));
            }

            if (StringUtils.isNoneBlank(controlOrderReqDto.getRuleName())) {
                // Partial match on rule name.
                sqlFilterList.add(SqlFilter.like("rule_name", controlOrderReqDto.getRuleName()));
            }

            if (StringUtils.isNotBlank(controlOrderReqDto.getRuleRangeType())) {
                // Range type is normalised through the enum, like the enable flag.
                RuleRangeTypeEnum ruleRangeTypeEnum = RuleRangeTypeEnum.enumOf(controlOrderReqDto.getRuleRangeType());
                sqlFilterList.add(SqlFilter.eq("rule_range_type", ruleRangeTypeEnum.getType()));
            }
        }

        logger.info("【订单管控】【分页查询订单管控规则列表】查询的条件参数为：{}", JSON.toJSONString(sqlFilterList));
        // 分页查询，eo转换dto
        ControlOrderRuleEo controlOrderRuleEo = new ControlOrderRuleEo();
        controlOrderRuleEo.setOrgId(orgId);
        controlOrderRuleEo.setSqlFilters(sqlFilterList);
        // Newest rules come first.
        controlOrderRuleEo.setOrderByDesc("create_time");
        PageInfo<ControlOrderRuleEo> eoPageInfo = controlOrderRuleDas.selectPage(controlOrderRuleEo, pageNum, pageSize);
        // Copies the paging metadata from the entity page while excluding list and
        // navigatepageNums; the list is then replaced with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 设置启用和禁用
     *
     * @param ruleId
     * @param enableStatus
     */
    @Override
    public BizChangeRuleResultRespDto setEnable(Long ruleId, Integer enableStatus, Long orgId) {

        // 检查订单管控规则id
        AssertUtils.notNull(ruleId, "ruleId不能为空！");

        // The enum is only used to decide whether this is an enable request; the value written to
        // the tables later is the raw enableStatus.
        RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(enableStatus);

        // 规则校验
        BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto> resultRespDto = new BizChangeRuleResultRespDto();

        // 获取待校验的数据
        ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
        queryEo.setId(ruleId);
        queryEo.setOrgId(orgId);
        // The rule must exist within the caller's org, otherwise the assertion fails and nothing
        // changes.
        ControlOrderRuleEo orderRuleEo = controlOrderRuleDas.selectOne(queryEo);
        AssertUtils.notNull(orderRuleEo, "该规则不存在！");

        // Only enabling is verified; disabling cannot create a clash and goes straight to the
        // updates.
        if (RuleEnableEnum.ENABLE.equals(enableEnum)) {
            BizControlOrderReqDto modifyReqDto = new BizControlOrderReqDto();
            // Rebuilds a request from the stored rule so verifyRule sees the same shape as on add
            // or modify; the stored id lets it ignore this rule's own links.
            CubeBeanUtils.copyProperties(modifyReqDto, orderRuleEo);
            // 指定客户覆盖规则
            if (RuleRangeTypeEnum.CUSTOMER.getType().equals(orderRuleEo.getRuleRangeType())) {
                ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
                controlOrderCustomerEo.setRuleId(ruleId);
                // Loads the rule's stored customer links as the customer list to verify.
                List<ControlOrderCustomerEo> controlOrderCustomerEoList = controlOrderCustomerDas.select(controlOrderCustomerEo);
                List<ControlOrderCustomerReqDto> controlOrderCustomerReqDtoList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlOrderCustomerEoList, controlOrderCustomerReqDtoList, ControlOrderCustomerReqDto.class);
                modifyReqDto.setCustomerList(controlOrderCustomerReqDtoList);
            }
            // 客户区域覆盖规则
            if (RuleRangeTypeEnum.AREA.getType().equals(orderRuleEo.getRuleRangeType())) {
                ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
                controlOrderAreaEo.setRuleId(ruleId);
                List<ControlOrderAreaEo> controlOrderAreaEoList = controlOrderAreaDas.select(controlOrderAreaEo);
                // Area rows are reduced to their codes, matching the request's area list format.
                modifyReqDto.setAreaList(controlOrderAreaEoList.stream().map(c -> c.getAreaCode()).collect(Collectors.toList()));
            }
            // The org id is taken from the argument so the clash queries stay scoped to the
            // caller's org.
            modifyReqDto.setOrgId(orgId);
            // 规则校验
            resultRespDto = verifyRule(modifyReqDto);
            // On a clash no enable flag is changed and the conflicts are returned.
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }

        }

        // 修改启用禁用
        orderRuleEo.setEnable(enableStatus);
        // The rule row's flag is updated first, then the link rows of the matching range type
        // receive the same flag through a rule_id filter.
        controlOrderRuleDas.updateSelective(orderRuleEo);
        // 更新客户关联表
        if (RuleRangeTypeEnum.CUSTOMER.getType().equals(orderRuleEo.getRuleRangeType())) {
            ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
            controlOrderCustomerEo.setEnable(enableStatus);
            controlOrderCustomerEo.setSqlFilters(Lists.newArrayList(
                    SqlFilter.eq("rule_id", ruleId)
            ));
            controlOrderCustomerDas.updateSelectiveSqlFilter(controlOrderCustomerEo);
        }

        // 更新区域关联表
        if (RuleRangeTypeEnum.AREA.getType().equals(orderRuleEo.getRuleRangeType())) {
            ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
            controlOrderAreaEo.setEnable(enableStatus);
            controlOrderAreaEo.setSqlFilters(Lists.newArrayList(
                    SqlFilter.eq("rule_id", ruleId)
            ));
            controlOrderAreaDas.updateSelectiveSqlFilter(controlOrderAreaEo);
        }

        // Returns the verification result when enabling, or the empty result when disabling.
        return resultRespDto;
    }

    /**
     * 查询客户订单管控规则
     * 1. 如果是指定客户覆盖
     * 2. 如果是客户区域覆盖
     * 3. 如果都没有则获取全部覆盖规则
     *
     * @param baseReqDto
     * @return
     */
    @Override
    public ControlOrderRespDto queryRuleByCustomer(CustomerControlBaseReqDto baseReqDto) {
        // Resolution order: a customer link wins, an area link is tried only when there is none,
        // and the all-range rule is the last fallback.
        Long customerId = baseReqDto.getCustomerId();
        List<String> customerAreaCodeList = baseReqDto.getCustomerAreaCodeList();

        // 检查客户id
        AssertUtils.notNull(customerId, "客户id不能为空！");
        // The org id is required because the all-range fallback filters on it.
        AssertUtils.notNull(baseReqDto.getOrgId(), "组织id不能为空！");

        // 根据客户id获取规则,指定客户覆盖规则
        List<ControlOrderCustomerRespDto> customerRespDtoList = orderCustomerService.queryOrderCustomerByCustomerId(customerId);
        // Stays null unless a customer or area link points to a rule.
        Long ruleId = null;
        if (CollectionUtils.isNotEmpty(customerRespDtoList)) {
            // Several customer links only produce a warning; the first row returned by the service
            // decides the rule.
            if (customerRespDtoList.size() > 1) {
                logger.warn("【订单管控】【使用指定客户规则】当前的管控规则设置可能有问题，管控的规则列表为：{}", JSON.toJSONString(customerRespDtoList));
            }
            logger.info("【订单管控】当前客户(customerId={})使用的是指定客户规则", customerId);
            ControlOrderCustomerRespDto customerRespDto = customerRespDtoList.get(0);
            ruleId = customerRespDto.getRuleId();
        } else {
            // 根据客户区域查询规则,客户区域覆盖规则
            if (CollectionUtils.isNotEmpty(customerAreaCodeList)) {
                List<ControlOrderAreaRespDto> areaRespDtoList = orderAreaService.queryAreaByAreaList(customerAreaCodeList);
                if (CollectionUtils.isNotEmpty(areaRespDtoList)) {
                    // Several area links also only warn, and the first row's rule is used.
                    if (areaRespDtoList.size() > 1) {
                        logger.warn("【订单管控】【使用指定客户区域规则】当前的管控规则设置可能有问题，管控的规则列表为：{}", JSON.toJSONString(areaRespDtoList));
                    }
                    logger.info("【订单管控】当前客户(customerId={})使用的是指定客户区域规则", customerId);
                    ruleId = areaRespDtoList.get(0).getRuleId();
                }
            }
        }


        // The linked rule is read by id alone; the assertion fails if the link points to a rule
        // row that is gone.
        if (ruleId != null) {
            ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
            queryEo.setId(ruleId);
            ControlOrderRuleEo controlOrderRuleEo = controlOrderRuleDas.selectOne(queryEo);
            AssertUtils.notNull(controlOrderRuleEo, String.format("(id=%s)管控规则不存在！", ruleId));
            // A BizControlOrderRespDto is filled and returned through the base response type.
            ControlOrderRespDto orderRespDt = new BizControlOrderRespDto();
            DtoHelper.eo2Dto(controlOrderRuleEo, orderRespDt);
            return orderRespDt;
        }

        // 查询全部覆盖规则
        ControlOrderRuleEo queryEo = new ControlOrderRuleEo();
        // The same instant bounds both dates, so only rules whose window includes now are matched,
        // inclusive at both ends.
        Date nowDate = new Date();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        filterList.add(SqlFilter.eq("rule_range_type", RuleRangeTypeEnum.ALL.getType()));
        filterList.add(SqlFilter.ge("control_end_date", nowDate));
        filterList.add(SqlFilter.le("control_start_date", nowDate));
        filterList.add(SqlFilter.eq("org_id", baseReqDto.getOrgId()));
        queryEo.setSqlFilters(filterList);
        List<ControlOrderRuleEo> ruleEoList = controlOrderRuleDas.select(queryEo);

        // More than one active all-range rule only logs a warning; the first row is used.
        if (ruleEoList.size() > 1) {
            logger.warn("【订单管控】【使用全部规则】当前的管控规则设置可能有问题，管控的规则列表为：{}", JSON.toJSONString(ruleEoList));
        }

        if (CollectionUtils.isNotEmpty(ruleEoList)) {
            ControlOrderRuleEo controlOrderRuleEo = ruleEoList.get(0);
            ControlOrderRespDto orderRespDto = new BizControlOrderRespDto();
            DtoHelper.eo2Dto(controlOrderRuleEo, orderRespDto);
            return orderRespDto;
        }
        // Null means no rule applies to this customer.
        return null;
    }

    /**
     * 查询订单管控规则，根据是否启用查询订单管控规则
     *
     * @param status
     * @param date
     * @return
     */
    @Override
    public List<ControlOrderRuleEo> queryRuleRuleByEnable(Integer status, Date date) {
        // Returns rules with the given enable flag whose end date is on or before the given date,
        // so the date works as a cutoff.
        ControlOrderRuleEo controlOrderRuleEo = new ControlOrderRuleEo();
        controlOrderRuleEo.setEnable(status);
        controlOrderRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.le("control_end_date", date)));
        return controlOrderRuleDas.selectList(controlOrderRuleEo);
    }

    /**
     * 修改规则启用禁用
     *
     * @param ruleId
     * @param enable
     */
    @Override
    public void modifyRuleEnable(Long ruleId, Integer enable) {
        // No clash check is done here; the flag is written to the rule row and then to both link
        // tables by rule_id, whatever the rule's range type.
        ControlOrderRuleEo controlOrderRuleEo = new ControlOrderRuleEo();
        controlOrderRuleEo.setId(ruleId);
        controlOrderRuleEo.setEnable(enable);
        int ruleResult = controlOrderRuleDas.updateSelective(controlOrderRuleEo);
        if (ruleResult < 0) {
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }

        ControlOrderCustomerEo controlOrderCustomerEo = new ControlOrderCustomerEo();
        controlOrderCustomerEo.setEnable(enable);
        controlOrderCustomerEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        // A rule with no link rows updates zero rows, which passes this check; only a negative
        // count throws MODIFY_FAIL.
        int customerResult = controlOrderCustomerDas.updateSelectiveSqlFilter(controlOrderCustomerEo);
        if (customerResult < 0) {
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }

        ControlOrderAreaEo controlOrderAreaEo = new ControlOrderAreaEo();
        controlOrderAreaEo.setEnable(enable);
        controlOrderAreaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        // Same count check for the area link rows of the rule.
        int areaResult = controlOrderAreaDas.updateSelectiveSqlFilter(controlOrderAreaEo);
        if (areaResult < 0) {
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }

    }
}
