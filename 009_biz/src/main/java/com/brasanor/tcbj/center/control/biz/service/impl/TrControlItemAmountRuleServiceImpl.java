/*
 * Keeps customers' monthly order-amount rule rows for an org and changes the amounts on them,
 * writing one flow row for each change. Rules enter through addTrControlItemAmountRule, which
 * rejects months a customer already has, or through two Excel imports: one loads or adjusts month
 * amounts, the other adjusts surplus amounts. Every amount change is an ItemAmountOptVo passed
 * through the injected service bean either to handleAmount, which validates it, lets executor pick
 * an add or reduce update by TradeTypeEnum and inserts the flow at once, or to handleAmountBatch,
 * which returns the flow so createFlowBatch can insert many together. The surplus import validates
 * rows on the calling thread, runs the changes on importExecutor in groups of 500, and writes all
 * flows after the last group ends.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.constant.AbatementScopeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.ExcelTemplateEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.ImportItemAmountReason;
import com.brasanor.tcbj.center.control.api.dto.constant.IsMonthSettleEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.ItemAmountChangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAbatementWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountInfoReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ItemAmountExportDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountOptVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemSurplusAmountVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountConfigService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRuleService;
import com.brasanor.tcbj.center.control.biz.utils.AmountFlowHelper;
import com.brasanor.tcbj.center.control.biz.utils.ExcelHelper;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountConfigDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountRecordDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountConfigEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRecordEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.TrControlItemAmountRuleMapper;
import com.brasanor.tcbj.center.control.dao.vo.ChangeAmountRuleVo;
import com.brasanor.tcbj.center.control.dao.vo.CustomerAmountQueryVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.sun.istack.NotNull;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Spring service bean. Amount changes made by its own methods go through the
 * controlItemAmountRuleService field, which refers back to this bean, rather than through this.
 */
@Service
@RefreshScope
public class TrControlItemAmountRuleServiceImpl implements ITrControlItemAmountRuleService {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrControlItemAmountRuleServiceImpl.class);

    /**
     * Builds the download template for getTemplateExcel from an ExcelTemplateEnum.
     */
    @Resource
    private ExcelHelper excelHelper;
    @Resource
    private IContext context;
    /**
     * Data access for the rule table; every read and write of rule rows in this class goes through
     * it, except the ordered page query in queryTrControlItemAmountRuleListOrderByCustomerCode.
     */
    @Resource
    private TrControlItemAmountRuleDas trControlItemAmountRuleDas;
    /**
     * Used by addTrControlItemAmountRule to read an org's config and create a default one;
     * queryRuleByCustomer reads the same config through controlItemAmountConfigDas instead.
     */
    @Resource
    private ITrControlItemAmountConfigService trControlItemAmountConfigService;
    @Resource
    private TrControlItemAmountConfigDas controlItemAmountConfigDas;
    /**
     * Writes the flow rows, one at a time from createFlow or in bulk from createFlowBatch.
     */
    @Resource
    private TrControlItemAmountRecordDas itemAmountRecordDas;
    /**
     * Remote customer lookup used by both import validators to check that a row's customer code
     * exists under the importing org.
     */
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;
    @Resource
    private ITrControlItemAmountRuleService controlItemAmountRuleService;
    /**
     * Only used by queryTrControlItemAmountRuleListOrderByCustomerCode, which passes its arguments
     * straight through.
     */
    @Resource
    private TrControlItemAmountRuleMapper trControlItemAmountRuleMapper;
    /**
     * 核心线程池：当前计算机 CPU 数量
     * 最大线程池：CPU 数量 × 4
     * 阻塞队列：容量 3
     * 拒绝策略：CallerRunsPolicy
     */
    private final ThreadPoolExecutor importExecutor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors() * 4,
            120L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(3, true),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy()
    );
    /**
     * Adds one rule row per customer and per month in the request, or nothing at all if any
     * customer already holds one of those months. After the batch insert each new row gets its
     * month amount through handleAmount as an AMOUNT_MONTH change, which also writes its flow row;
     * then the org gets a default config if it has none. Any exception rolls the whole call back,
     * including rows already inserted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto> addTrControlItemAmountRule(BizControlItemAmountReqDto addReqDto) {
        // 校验规则是否重复
        BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto> bizChangeRuleResultRespDto = verifyRule(addReqDto);
        // 判断是否存在
        if(bizChangeRuleResultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())){
            // Conflict found: the result carries the clashing rules and no row has been written.
            return bizChangeRuleResultRespDto;
        }
        // 如果不存在则开始追加相关规则
        // 本月月份
        String nowMonth = DateUtil.formatDate(DatePattern.MONTH_PATTERN, new Date());
        // 月份信息集合
        List<TrControlItemAmountRuleEo> trControlItemAmountRuleEos = Lists.newArrayList();
        // 封装相关属性
        addReqDto.getItemAmountList().forEach(c->{
            // Each customer entry c is expanded into one row per month entry k; customer-level
            // fields come from c by DtoHelper, month-level fields from k.
            c.getAmountInfoReqDtoList().forEach(k->{
                TrControlItemAmountRuleEo itemAmountRuleEo = new TrControlItemAmountRuleEo();
                DtoHelper.dto2Eo(c, itemAmountRuleEo);
                // 额度时间转换
                Date AmountTime = DateUtil.parseDate(k.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern());
                // The month string must match MONTH_PATTERN or parseDate cannot produce the date.
                // The status set below compares the current month with this one: a later amount
                // month gives a negative result and USE, the same month gives 0 and USING, an
                // earlier month gives USED.
                itemAmountRuleEo.setAmountTime(AmountTime);
                itemAmountRuleEo.setIsMonthSettle(k.getIsMonthSettle());
                // 判断内容与当前月份比较
                int compareToResult = DateUtil.parseDate(nowMonth, DatePattern.MONTH_PATTERN.getPattern()).compareTo(AmountTime);
                // 获取额度状态
                itemAmountRuleEo.setStatus(compareToResult < 0 ? AmountStatusEnum.USE.getType() : compareToResult == 0 ? AmountStatusEnum.USING.getType() : AmountStatusEnum.USED.getType());
                // Amounts are not set on the row here; they are added afterwards through
                // handleAmount so that a flow row is written for them.
                trControlItemAmountRuleEos.add(itemAmountRuleEo);
            });
        });
        LOGGER.info("【订货额度】批量信息：{}", JSON.toJSONString(trControlItemAmountRuleEos));
        // The loop below reads c.getId() from each row, so it relies on the rows carrying their
        // ids once this insert returns.
        int result = trControlItemAmountRuleDas.insertBatch(trControlItemAmountRuleEos);
        // A negative count is treated as failure; throwing here rolls back the transaction.
        if(result<0){
            LOGGER.error("【订货额度】批量信息失败：{}", JSON.toJSONString(trControlItemAmountRuleEos));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
        // 增加余额
        trControlItemAmountRuleEos.forEach(c->{
            // Each inserted rule is matched back to its request by customer code and parsed month,
            // to find the month amount. If a customer appears twice in the list, the first entry
            // that holds the rule's month is used.
            TrControlItemAmountRuleReqDto trControlItemAmountRuleReqDto = addReqDto.getItemAmountList().stream().filter(k -> c.getCustomerCode().equals(k.getCustomerCode()) && k.getAmountInfoReqDtoList().stream().anyMatch(v -> DateUtil.parseDate(v.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern()).equals(c.getAmountTime()))).findFirst().get();
            // Same month lookup as in the filter above, now within the matched customer entry, to
            // get that month's amount.
            BizControlItemAmountInfoReqDto bizControlItemAmountInfoReqDto = trControlItemAmountRuleReqDto.getAmountInfoReqDtoList().stream().filter(v -> DateUtil.parseDate(v.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern()).equals(c.getAmountTime())).findFirst().get();
            // AMOUNT_MONTH makes executor add the amount to both the surplus and the month amount
            // and mark the flow as an inbound operation.
            TradeTypeEnum tradeTypeEnum = TradeTypeEnum.AMOUNT_MONTH;
            // The eighth argument is where the import paths pass their import id; a manual add has
            // none.
            ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo(
                    c.getId()
                    ,bizControlItemAmountInfoReqDto.getMonthAmount()
                    , tradeTypeEnum
                    , c.getCustomerCode()
                    , c.getCustomerName()
                    , c.getAmountTime()
                    , null
                    , null
                    , c.getOrgId()
            );
            // handleAmount throws if the update changes no row or the flow cannot be inserted,
            // which rolls back this whole add.
            controlItemAmountRuleService.handleAmount(itemAmountOptVo);
        });
        // 判断当前组织是否存储有配置信息
        TrControlItemAmountConfigRespDto trControlItemAmountConfigRespDto = trControlItemAmountConfigService.queryByOrgId(addReqDto.getItemAmountList().get(0).getOrgId());
        // The org of the first customer entry is the one whose config is checked and, if missing,
        // created.
        if(ObjectUtils.isEmpty(trControlItemAmountConfigRespDto)){
            // 为空则去插入一条默认信息
            TrControlItemAmountConfigReqDto reqDto = new TrControlItemAmountConfigReqDto();
            reqDto.setOrgId(addReqDto.getItemAmountList().get(0).getOrgId());
            // The default deduction scope is a JSON array holding the PRODUCT and GIFT type codes.
            reqDto.setOrderDeductionScope(JSON.toJSONString(Arrays.asList(
                    AbatementScopeEnum.PRODUCT.getType(),
                    AbatementScopeEnum.GIFT.getType()
            )));
            // Orders are deducted at supply price by default.
            reqDto.setOrderDeductionWay(OrderAbatementWayEnum.SUPPLY_PRICE.getType());
            LOGGER.info("【订货额度】配置信息：{}", JSON.toJSONString(reqDto));
            // A negative count from the config insert is treated as failure and rolls back the
            // rules and amounts written above.
            int config_result = trControlItemAmountConfigService.addTrControlItemAmountConfig(reqDto);
            if(config_result <0){
                LOGGER.error("【订货额度】批量信息失败：{}", JSON.toJSONString(trControlItemAmountRuleEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }
        // On success the result returned is the one verifyRule built, with no conflict list set.
        return bizChangeRuleResultRespDto;
    }

    /**
     * @description: 校验规则是否冲突
     * @param addReqDto 请求Dto对象
     * @return 校验结果，存在冲突时包含冲突规则列表
     */
    public BizChangeRuleResultRespDto<Object,Object,TrControlItemAmountRuleReqDto> verifyRule(BizControlItemAmountReqDto addReqDto){
        // 时间格式化
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        // 返回Dto对象
        BizChangeRuleResultRespDto<Object,Object,TrControlItemAmountRuleReqDto> bizChangeRuleResultRespDto = new BizChangeRuleResultRespDto<>();
        // 根据客户编码分组
        Map<String, List<TrControlItemAmountRuleReqDto>> collect = addReqDto.getItemAmountList().stream().collect(Collectors.groupingBy(c -> c.getCustomerCode()));
        // 每个客户编码进行校验
        collect.forEach((k,v)->{
            // 取该客户的第一条请求
            TrControlItemAmountRuleReqDto trControlItemAmountRuleReqDto = v.stream().findFirst().get();
            // 获取amountTime集合
            List<Date> amountTime = trControlItemAmountRuleReqDto.getAmountInfoReqDtoList().stream().map(c -> DateUtil.parseDate(c.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern())).collect(Collectors.toList());
            // Requests are grouped by customer code and only the first entry of each group is
            // checked: its months are parsed and matched against existing rows with the same
            // customer code and org.
            TrControlItemAmountRuleEo itemAmountRuleEo = new TrControlItemAmountRuleEo();
            itemAmountRuleEo.setCustomerCode(k);
            itemAmountRuleEo.setOrgId(trControlItemAmountRuleReqDto.getOrgId());
            // Matches any stored row whose amount_time is one of the requested month-start dates.
            itemAmountRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("amount_time",amountTime)));
            // Any row returned means the customer already has a rule for one of these months.
            List<TrControlItemAmountRuleEo> itemAmountRuleEos = trControlItemAmountRuleDas.select(itemAmountRuleEo);
            // 判断内容是否存在
            if(!ObjectUtils.isEmpty(itemAmountRuleEos)){
                LOGGER.error("【订货额度】：当前客户：{} 已存在当前设置月份的订货额度：{}",k,JSON.toJSONString(itemAmountRuleEos));
                // 已存在则封装返回值
                List<TrControlItemAmountRuleReqDto> controlItemAmountRuleReqDtos = Lists.newArrayList();
                // Stored rows are converted to request DTOs so they can be returned as the
                // conflict list.
                DtoHelper.eoList2DtoList(itemAmountRuleEos,controlItemAmountRuleReqDtos,TrControlItemAmountRuleReqDto.class);
                // 时间格式化
                Map<Long, TrControlItemAmountRuleReqDto> ruleReqDtoMap = controlItemAmountRuleReqDtos.stream().collect(Collectors.toMap(TrControlItemAmountRuleReqDto::getId, c -> c));
                // Dates are reformatted to the yyyy年MM月 form; the DTO is looked up by id, which is
                // unique because it is the row's primary key.
                itemAmountRuleEos.stream().forEach(c->{
                    if(!ObjectUtils.isEmpty(c.getAmountTime())){
                        TrControlItemAmountRuleReqDto controlItemAmountRuleReqDto = ruleReqDtoMap.getOrDefault(c.getId(), null);
                        controlItemAmountRuleReqDto.setAmountTime(simpleDateFormat.format(c.getAmountTime()));
                    }
                });
                // Once any customer clashes, the flag is set to the EXIT value that
                // addTrControlItemAmountRule checks before inserting.
                bizChangeRuleResultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                bizChangeRuleResultRespDto.setConflictRuleList(controlItemAmountRuleReqDtos);
            }
        });
        // When no customer clashes, the DTO is returned without the flag or conflict list being
        // set here.
        return bizChangeRuleResultRespDto;
    }

    /**
     * Writes the request's fields onto the row with the given id; unlike modifyItemAmount it makes
     * no amount check and writes no flow row.
     */
    @Override
    public void modifyTrControlItemAmountRule(TrControlItemAmountRuleReqDto modifyReqDto) {
        TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlItemAmountRuleEo);
        trControlItemAmountRuleDas.updateSelective(trControlItemAmountRuleEo);
    }

    /**
     * Adds to or cuts a rule's amount and then stores its month-settle flag. Only a changeType
     * equal to the ADD code gives AMOUNT_ADD; any other value, including null, gives AMOUNT_CUT,
     * which fails with ERROR_04 when the change exceeds the current surplus.
     */
    @Override
    public void modifyItemAmount(TrControlItemAmountRuleReqDto modifyReqDto) {
        TradeTypeEnum tradeTypeEnum = ItemAmountChangeTypeEnum.ADD.getType().equals(modifyReqDto.getChangeType())
                ? TradeTypeEnum.AMOUNT_ADD
                : TradeTypeEnum.AMOUNT_CUT
                ;
        // The amount time is parsed from the yyyy年MM月 form, the same form queryById and
        // queryByPage return.
        ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo(
                modifyReqDto.getId()
                ,modifyReqDto.getChangeAmount()
                , tradeTypeEnum
                , modifyReqDto.getCustomerCode()
                , modifyReqDto.getCustomerName()
                , DateUtil.parseDate(modifyReqDto.getAmountTime(),"yyyy年MM月")
                , null
                , null
                , modifyReqDto.getOrgId()
        );
        // 修改剩余额度
        controlItemAmountRuleService.handleAmount(itemAmountOptVo);
        // 修改是否月结
        TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
        // Only the id and the settle flag are set, so the update writes just the flag.
        trControlItemAmountRuleEo.setId(modifyReqDto.getId());
        trControlItemAmountRuleEo.setIsMonthSettle(modifyReqDto.getIsMonthSettle());
        trControlItemAmountRuleDas.updateSelective(trControlItemAmountRuleEo);
    }

    /**
     * Takes a comma-separated id list, so "3,7" logically deletes rows 3 and 7. A blank or
     * non-numeric entry makes Long.valueOf throw, and the transaction rolls back deletes already
     * done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlItemAmountRule(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            trControlItemAmountRuleDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public TrControlItemAmountRuleRespDto queryById(Long id) {
        // The row is read by primary key and copied into a response DTO.
        TrControlItemAmountRuleEo trControlItemAmountRuleEo = trControlItemAmountRuleDas.selectByPrimaryKey(id);
        TrControlItemAmountRuleRespDto trControlItemAmountRuleRespDto = new TrControlItemAmountRuleRespDto();
        DtoHelper.eo2Dto(trControlItemAmountRuleEo, trControlItemAmountRuleRespDto);
        // The amount month is returned in yyyy年MM月 form instead of as the raw date.
        if(!ObjectUtils.isEmpty(trControlItemAmountRuleEo.getAmountTime())){
            // 格式化时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
            trControlItemAmountRuleRespDto.setAmountTime(simpleDateFormat.format(trControlItemAmountRuleEo.getAmountTime()));
        }
        return trControlItemAmountRuleRespDto;
    }

    /**
     * The filter string is JSON for a TrControlItemAmountRuleReqDto; orgId is required, the month
     * string uses MONTH_PATTERN, and the customer name is matched by LIKE.
     */
    @Override
    public PageInfo<TrControlItemAmountRuleRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is parsed to a JSON object and back to text before being mapped to the DTO.
        JSONObject jsonObject = JSON.parseObject(filter);
        TrControlItemAmountRuleReqDto trControlItemAmountRuleReqDto = JSON.parseObject(jsonObject.toJSONString(), TrControlItemAmountRuleReqDto.class);
        TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
        DtoHelper.dto2Eo(trControlItemAmountRuleReqDto, trControlItemAmountRuleEo);
        // Fails the query when the filter gives no orgId.
        AssertUtils.notNull(trControlItemAmountRuleEo.getOrgId(),"组织id不允许为空");
        // 格式化时间
        if(!StringUtils.isEmpty(trControlItemAmountRuleReqDto.getAmountTime())){
            // A month filter is parsed into a date so it can be matched against the stored
            // month-start value.
            trControlItemAmountRuleEo.setAmountTime(DateUtil.parseDate(trControlItemAmountRuleReqDto.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern()));
        }
        // 模糊查询
        if (StringUtils.isNoneBlank(trControlItemAmountRuleEo.getCustomerName())) {
            // The name moves from the exact-match field to a LIKE filter and the field is cleared,
            // so only the LIKE carries the name.
            trControlItemAmountRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.like("customer_name", trControlItemAmountRuleEo.getCustomerName())));
            trControlItemAmountRuleEo.setCustomerName(null);
        }
        // Newest rules come first.
        trControlItemAmountRuleEo.setOrderByDesc("create_time");
        PageInfo<TrControlItemAmountRuleEo> eoPageInfo = trControlItemAmountRuleDas.selectPage(trControlItemAmountRuleEo, pageNum, pageSize);
        PageInfo<TrControlItemAmountRuleRespDto> dtoPageInfo = new PageInfo<>();
        // Paging numbers are copied from the row page; the list and page-number array are left out
        // because the list is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // 分页处理 转换成Dto对象
        List<TrControlItemAmountRuleRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlItemAmountRuleRespDto.class);
        // 时间格式化
        Map<Long, TrControlItemAmountRuleRespDto> ruleRespDtoMap = dtoList.stream().collect(Collectors.toMap(BaseRespDto::getId, c -> c));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        eoPageInfo.getList().stream().forEach(c->{
            if(!ObjectUtils.isEmpty(c.getAmountTime())){
                TrControlItemAmountRuleRespDto controlItemAmountRuleRespDto = ruleRespDtoMap.getOrDefault(c.getId(), null);
                controlItemAmountRuleRespDto.setAmountTime(simpleDateFormat.format(c.getAmountTime()));
            }
        });
        // The converted DTOs replace the list in the returned page.
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Imports month amounts from parsed Excel rows. Each row is validated; a valid row either
     * creates the customer's rule for that month with its amount, or updates the settle flag and
     * adds or cuts the amount on the existing rule. Any exception inside is rethrown as a
     * BizException about an unreadable Excel file and rolls back every row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizImportRespDto importByExcel(BizImportDataReqDto<ItemAmountVo> bizImportDataReqDto) {
        try {
            // 获取导入List集合
            List<ItemAmountVo> importVoList = bizImportDataReqDto.getExcelImportResult();
            // Each row ends up counted as exactly one success or one failure, so total equals
            // their sum.
            Integer total = importVoList.size();
            Integer importSuccessTotal = 0;
            Integer importFailTotal = 0;
            List<ItemAmountVo> exportVoList = Lists.newArrayList();
            // 获取时间集合
            List<String> amountTime = importVoList.stream().map(c -> DateUtil.formatDate(DatePattern.DATE_PATTERN, DateUtil.getMonthBegin(c.getAmountTime()))).distinct().collect(Collectors.toList());
            // 获取客户编码集合
            List<String> customerCodeList = importVoList.stream().map(c -> c.getCode()).distinct().collect(Collectors.toList());
            // Existing rules for all imported codes and months are fetched in one query; months
            // are normalized to their first day and formatted with DATE_PATTERN to match the
            // stored amount_time values.
            TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("customer_code", customerCodeList));
            sqlFilters.add(SqlFilter.in("amount_time", amountTime));
            trControlItemAmountRuleEo.setSqlFilters(sqlFilters);
            trControlItemAmountRuleEo.setOrgId(bizImportDataReqDto.getOrgId());
            List<TrControlItemAmountRuleEo> itemAmountRuleEos = trControlItemAmountRuleDas.select(trControlItemAmountRuleEo);
            // 根据客户编码 + 月份进行分组
            Map<String, List<TrControlItemAmountRuleEo>> collect = itemAmountRuleEos.stream().collect(Collectors.groupingBy(c -> c.getCustomerCode() + DateUtil.formatDate(DatePattern.DATE_PATTERN, c.getAmountTime())));
            // Prefetched rules are grouped by customer code joined to the formatted month.
            // recordMap holds rules created during this import, keyed by code joined to the
            // month's epoch millis, so a second row for the same customer and month updates that
            // rule instead of creating another.
            Map<String, TrControlItemAmountRuleEo> recordMap = new HashMap<>();
            for (ItemAmountVo itemAmountVo : importVoList) {
                // The validator returns the same object it receives, after setting the customer
                // name and moving the month to its first day, so the keys built from itemAmountVo
                // below use the normalized month.
                ItemAmountVo resultItemAmountVo = authImportMonthAmountData(itemAmountVo, bizImportDataReqDto.getOrgId(), bizImportDataReqDto.getTenantId());
                // A non-blank reason marks the row failed; it goes to the failure file with the
                // reason filled in.
                if (StringUtils.isNoneBlank(resultItemAmountVo.getReason())) {
                    importFailTotal++;
                    exportVoList.add(resultItemAmountVo);
                    continue;
                }
                // A row creates a rule only when neither the prefetched rules nor recordMap have
                // one for its customer and month.
                importSuccessTotal++;
                // 判断当前客户以及月份是否有存在额度时间
                List<TrControlItemAmountRuleEo> orDefault = collect.getOrDefault(itemAmountVo.getCode()+DateUtil.formatDate(DatePattern.DATE_PATTERN,itemAmountVo.getAmountTime()),Lists.newArrayList());
                // 判断recordMap 中是否存在数据
                TrControlItemAmountRuleEo recordMapOrDefault = recordMap.getOrDefault(itemAmountVo.getCode() + itemAmountVo.getAmountTime().getTime(), null);
                // 不存在，则去新建当前月份的导入数据。
                if (CollectionUtils.isEmpty(orDefault) && ObjectUtils.isEmpty(recordMapOrDefault)) {
                    // batchInsert creates the rule with zero amounts and then loads the row's
                    // amount as an AMOUNT_MONTH change.
                    TrControlItemAmountRuleEo itemAmountRuleEo = batchInsert(itemAmountVo, bizImportDataReqDto.getOrgId(), bizImportDataReqDto.getImportId());
                    recordMap.put(itemAmountVo.getCode() + itemAmountVo.getAmountTime().getTime(),itemAmountRuleEo);
                    continue;
                }
                // 获取本月是否月结
                IsMonthSettleEnum isMonthSettleEnum = Arrays.stream(IsMonthSettleEnum.values()).filter(v -> v.getDesc().equals(itemAmountVo.getIsMonthSettle())).findFirst().get();
                // 修改是否月结参数
                TrControlItemAmountRuleEo itemAmountRuleEo = !ObjectUtils.isEmpty(recordMapOrDefault) ? recordMapOrDefault : orDefault.stream().findFirst().get();
                // The settle text has already been checked against IsMonthSettleEnum descriptions,
                // so the lookup above finds a match. A rule created in this import is preferred
                // over a prefetched one.
                TrControlItemAmountRuleEo updateItemAmountRuleEo = new TrControlItemAmountRuleEo();
                updateItemAmountRuleEo.setIsMonthSettle(isMonthSettleEnum.getType());
                // Updates by id through a SQL filter, writing only the settle flag.
                updateItemAmountRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("id", itemAmountRuleEo.getId())));
                trControlItemAmountRuleDas.updateSelectiveSqlFilter(updateItemAmountRuleEo);
                // The amount text's sign picks the trade type and its absolute value is the
                // amount: "-50" gives AMOUNT_CUT with 50, "0" or "20" gives AMOUNT_ADD with 0 or
                // 20.
                BigDecimal amount = new BigDecimal(itemAmountVo.getAmount());
                TradeTypeEnum tradeTypeEnum = amount.compareTo(BigDecimal.ZERO) == -1
                        ? TradeTypeEnum.AMOUNT_CUT
                        : TradeTypeEnum.AMOUNT_ADD;
                // The import id goes into the flow row written by handleAmount.
                ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo(
                        itemAmountRuleEo.getId()
                        , amount.compareTo(BigDecimal.ZERO) == -1 ? amount.negate() : amount
                        , tradeTypeEnum
                        , itemAmountRuleEo.getCustomerCode()
                        , itemAmountRuleEo.getCustomerName()
                        , itemAmountRuleEo.getAmountTime()
                        , null
                        , bizImportDataReqDto.getImportId()
                        , bizImportDataReqDto.getOrgId()
                );
                // 修改剩余额度
                controlItemAmountRuleService.handleAmount(itemAmountOptVo);
            }
            // The failure-file URL stays null when every row passed.
            String url = null;
            if (!ObjectUtils.isEmpty(exportVoList)) {
                LOGGER.info("校验异常数据：{}",JSON.toJSONString(exportVoList));
                if (!ObjectUtils.isEmpty(exportVoList)) {
                    // File name is a fixed prefix and the current time in yyyyMMddHHmmss form.
                    String excelName = "cube/导入月订货额度失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                    // Failed rows are written to an xls file through EasyPoi, including each row's
                    // reason.
                    url = EasyPoiExportUtil.getExportUrl(exportVoList, ItemAmountVo.class, (String) null, excelName, "xls");
                }
            }
            return new BizImportRespDto(total, importSuccessTotal, importFailTotal, url);
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, including validation or amount-update failures, reaches the caller
            // with this message.
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
    }

    @Override
    public List<ItemAmountExportDto> exportItemAmountBatch(Long orgId) {
        // Exports every rule row of the org.
        TrControlItemAmountRuleEo itemAmountRuleEo = new TrControlItemAmountRuleEo();
        itemAmountRuleEo.setOrgId(orgId);
        List<TrControlItemAmountRuleEo> itemAmountRuleEos = trControlItemAmountRuleDas.select(itemAmountRuleEo);
        if(CollectionUtils.isEmpty(itemAmountRuleEos)){
            // An org with no rules gives null, not an empty list.
            return null;
        }
        List<ItemAmountExportDto> itemAmountExportDtos = Lists.newArrayList();
        // 获取客户编码 + 月份的集合
        Map<String, List<TrControlItemAmountRuleEo>> collect = itemAmountRuleEos.stream().collect(Collectors.groupingBy(c -> c.getCustomerCode() + c.getAmountTime()));
        // Each rule row becomes one export DTO.
        DtoHelper.eoList2DtoList(itemAmountRuleEos,itemAmountExportDtos,ItemAmountExportDto.class);
        // Each DTO looks up its rule group by code joined to amount time and, when found, replaces
        // the status and settle codes with their descriptions.
        itemAmountExportDtos.forEach(c->{
            // 获取当前月份客户的额度信息
            List<TrControlItemAmountRuleEo> controlItemAmountRuleEos = collect.getOrDefault(c.getCustomerCode() + c.getAmountTime(), Lists.newArrayList());
            // 判断当前客户 + 月份的额度信息是否存在
            if(!CollectionUtils.isEmpty(controlItemAmountRuleEos)){
                // 定义一个临时的额度信息实体
                TrControlItemAmountRuleEo itemAmountRuleEo1 = controlItemAmountRuleEos.stream().findFirst().get();
                // enumOf turns the stored status code into its enum so its description can be
                // shown.
                c.setStatus(AmountStatusEnum.enumOf(itemAmountRuleEo1.getStatus()).getDesc());
                c.setIsMonthSettle(IsMonthSettleEnum.enumOf(itemAmountRuleEo1.getIsMonthSettle()).getDesc());
            }
        });
        return itemAmountExportDtos;
    }

    /**
     * Creates a rule for an imported row with zero amounts and then adds the row's amount as an
     * AMOUNT_MONTH change, so that amount gets a flow row carrying the import id. Returns null for
     * an empty row, otherwise the inserted rule, which importByExcel keeps in recordMap.
     */
    public TrControlItemAmountRuleEo batchInsert(ItemAmountVo itemAmountVo , Long orgId ,Long importId) {
        if(ObjectUtils.isEmpty(itemAmountVo)){
            return null;
        }
        // 封装添加月份规则相关属性
        // 本月月份
        String nowMonth = DateUtil.formatDate(DatePattern.MONTH_PATTERN, new Date());
        // Status uses the same rule as addTrControlItemAmountRule: the current month before the
        // amount month gives -1 and USE, the same month 0 and USING, a later current month USED.
        Date date = DateUtil.parseDate(nowMonth, DatePattern.MONTH_PATTERN.getPattern());
        int i = date.compareTo(itemAmountVo.getAmountTime());
        Integer status = i == -1 ? AmountStatusEnum.USE.getType() : i == 0 ? AmountStatusEnum.USING.getType() : AmountStatusEnum.USED.getType();
        // 获取本月是否月结
        IsMonthSettleEnum isMonthSettleEnum = Arrays.stream(IsMonthSettleEnum.values()).filter(v -> v.getDesc().equals(itemAmountVo.getIsMonthSettle())).findFirst().get();
        // The four BigDecimal.ZERO arguments start the rule's amounts at zero before the month
        // amount is added below.
        TrControlItemAmountRuleEo controlItemAmountRuleEo = new TrControlItemAmountRuleEo(
                itemAmountVo.getCode(),
                itemAmountVo.getName(),
                itemAmountVo.getAmountTime(),
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                isMonthSettleEnum.getType(),
                status,
                orgId
        );
        // The flow below uses the rule's id, so this insert must leave it on the object.
        trControlItemAmountRuleDas.insert(controlItemAmountRuleEo);
        // 写入订货额度
        BigDecimal sum = new BigDecimal(itemAmountVo.getAmount());
        // The amount here is never negative, because the validator rejects a negative amount for a
        // customer and month with no rule (ERROR_08).
        TradeTypeEnum tradeTypeEnum = TradeTypeEnum.AMOUNT_MONTH;
        ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo(
                controlItemAmountRuleEo.getId()
                , sum
                , tradeTypeEnum
                , controlItemAmountRuleEo.getCustomerCode()
                , controlItemAmountRuleEo.getCustomerName()
                , controlItemAmountRuleEo.getAmountTime()
                , null
                , importId
                , controlItemAmountRuleEo.getOrgId()
        );
        // Throws if the rule update or the flow insert fails, which makes importByExcel roll back.
        controlItemAmountRuleService.handleAmount(itemAmountOptVo);
        // The returned rule does not carry the amount just added; only its id, customer, month and
        // org are read by later rows.
        return controlItemAmountRuleEo;
    }

    /**
     * @descri 导入月度订货额度数据校验
     * @param itemAmountVo excel每行数据实体
     * @param orgId 组织ID
     * @param tenantId 租户ID
     */
    public ItemAmountVo authImportMonthAmountData(ItemAmountVo itemAmountVo , Long orgId , Long tenantId) {
        // A row is checked in order: customer, month, amount, negative-balance limit, settle text.
        // The first failure sets the reason and returns; a bad number ends in the
        // NumberFormatException handler (ERROR_03), any other exception in ERROR_02.
        try{
            // 获取客户信息
            try{
                // 数据为空
                if (!StringUtils.isNoneBlank(itemAmountVo.getCode())) {
                    // A blank customer code fails with ERROR_01.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                    return itemAmountVo;
                }
                // 根据客户编码获取客户信息
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                // Looks up one customer with this code under the given tenant and org.
                customerSearchReqDto.setTenantId(tenantId);
                customerSearchReqDto.setCode(itemAmountVo.getCode());
                customerSearchReqDto.setMerchantId(orgId);
                RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = iCustomerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, 1);
                // extractData unwraps the page from the REST response.
                PageInfo<CustomerRespDto> customerRespDtoPageInfo = (PageInfo<CustomerRespDto>) RestResponseHelper.extractData(pageInfoRestResponse);
                LOGGER.info("【解析导入用户】查询结果：{}", JSON.toJSONString(pageInfoRestResponse));
                // Each failed assertion throws and is caught just below, so an empty result, a
                // missing customer or a customer of another org all give ERROR_01.
                AssertUtils.notEmpty(customerRespDtoPageInfo.getList(), "客户信息查询异常");
                CustomerRespDto data = customerRespDtoPageInfo.getList().stream().findFirst().get();
                AssertUtils.notNull(data, "获取客户信息异常");
                AssertUtils.isTrue(data.getMerchantId().equals(orgId), "当前客户非当前组织");
                // The customer's name comes from the customer service, not from the Excel row; a
                // null name becomes an empty string.
                itemAmountVo.setName(StringUtils.defaultString(data.getName(), ""));
            }catch (Exception e){
                // Any failure of the lookup, including the remote call itself, is reported as
                // ERROR_01.
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                return itemAmountVo;
            }
            // For a date-typed field this is false only when the cell gave no date.
            boolean result = itemAmountVo.getAmountTime() instanceof Date;
            // 判断时间是否合法
            if(!result){
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_07.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_07.getDesc());
                return itemAmountVo;
            }else{
                // 转化时间月初
                Date dayBegin = DateUtil.getMonthBegin(itemAmountVo.getAmountTime());
                // The month is moved to its first day so it matches the stored amount_time and the
                // grouping keys used by importByExcel.
                itemAmountVo.setAmountTime(dayBegin);
            }
            // 判断当前调整的额度是否正确
            if(ObjectUtils.isEmpty(itemAmountVo.getAmount())){
                // Null or empty amount text fails with ERROR_03.
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_03.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_03.getDesc());
                return itemAmountVo;
            }
            // Non-numeric text makes BigDecimal throw NumberFormatException, caught by the outer
            // handler as ERROR_03.
            BigDecimal changeAmount = new BigDecimal(itemAmountVo.getAmount());
            // 查询是否存在当前客户+月份具有具体额度
            TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
            // Finds the rule for this customer, normalized month and org.
            trControlItemAmountRuleEo.setCustomerCode(itemAmountVo.getCode());
            trControlItemAmountRuleEo.setAmountTime(itemAmountVo.getAmountTime());
            trControlItemAmountRuleEo.setOrgId(orgId);
            TrControlItemAmountRuleEo itemAmountRuleEo = trControlItemAmountRuleDas.selectOne(trControlItemAmountRuleEo);
            // 不存在
            if (ObjectUtils.isEmpty(itemAmountRuleEo)) {
                // 本次导入扣费
                if (changeAmount.compareTo(BigDecimal.ZERO) == -1) {
                    // A rule created by this import starts at zero, so a negative amount would
                    // leave it below zero.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_08.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_08.getDesc());
                    return itemAmountVo;
                }
            }else{
                // 判断是否具有及负额度
                if(changeAmount.add(itemAmountRuleEo.getSurplusAmount()).compareTo(BigDecimal.ZERO) == -1){
                    // For example, surplus 30 and amount "-50" give -20, which is below zero, so
                    // the row fails with ERROR_04.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_04.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_04.getDesc());
                    return itemAmountVo;
                }
            }
            // 判断是否月结是否合法
            long count = Arrays.stream(IsMonthSettleEnum.values()).filter(v -> v.getDesc().equals(itemAmountVo.getIsMonthSettle())).count();
            // The settle text must equal one IsMonthSettleEnum description exactly.
            if(count == 0L){
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_06.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_06.getDesc());
                return itemAmountVo;
            }
            // A row that passes keeps a blank reason, which callers read as success.
            return itemAmountVo;
        } catch (NumberFormatException e) {
            LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_03.getDesc());
            itemAmountVo.setReason(ImportItemAmountReason.ERROR_03.getDesc());
            return itemAmountVo;
        } catch (Exception e) {
            LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_02.getDesc());
            itemAmountVo.setReason(ImportItemAmountReason.ERROR_02.getDesc());
            return itemAmountVo;
        }
    }

    /**
     * Adjusts surplus amounts on existing rules from parsed Excel rows. Rows are processed in
     * groups of 500; each valid row's change runs on importExecutor through handleAmountBatch,
     * which returns a flow record instead of writing it. All flow records are then written
     * together by createFlowBatch after the last group.
     */
    @Override
    public BizImportRespDto importSurplusAmountVoByExcel(BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto) {
        // 获取导入List集合
        List<ItemSurplusAmountVo> importVoList = bizImportDataReqDto.getExcelImportResult();
        // Counters and the export list are only touched on the calling thread: checkAndRun runs
        // there, and batchImportHandler reads the futures there.
        AtomicReference<Integer> importFailTotal = new AtomicReference<>(0);
        AtomicReference<Integer> importSuccessTotal = new AtomicReference<>(0);
        Integer total = importVoList.size();
        List<ItemSurplusAmountVo> exportVoList = Lists.newArrayList();
        // 查询当前导入月份
        List<TrControlItemAmountRuleEo> itemAmountRuleEos = getTrControlItemAmountRuleEos(bizImportDataReqDto, importVoList);
        // 根据客户编码 + 月份进行分组
        Map<String, List<TrControlItemAmountRuleEo>> collect = itemAmountRuleEos.stream().collect(Collectors.groupingBy(c -> c.getCustomerCode() + DateUtil.formatDate(DatePattern.DATE_PATTERN, c.getAmountTime())));
        // Collects flow records of successful changes from all groups for the single
        // createFlowBatch call.
        List<TrControlItemAmountRecordRespDto> recordRespDtos = new ArrayList<>(importVoList.size());
        int limit = 500;
        // Ceiling division: 1201 rows give (1201 + 499) / 500 = 3 groups of 500, 500 and 201 rows.
        // Groups run one after another, and each waits for its own futures before the next starts.
        int count = (importVoList.size() + limit - 1) / limit;
        // 每500条记录批量处理
        Stream
                .iterate(0, n -> n + 1)
                .limit(count)
                .forEach(c -> batchImportHandler(
                        bizImportDataReqDto,
                        importVoList,
                        importFailTotal,
                        importSuccessTotal,
                        exportVoList,
                        collect, recordRespDtos,
                        limit,
                        c)
                );
        // 批量写入流水
        createFlowBatch(recordRespDtos);
        // Unlike importByExcel, the URL is an empty string rather than null when no row failed.
        String url = "";
        LOGGER.info("校验异常数据：{}",JSON.toJSONString(exportVoList));
        if (!ObjectUtils.isEmpty(exportVoList)){
            String excelName = "cube/导入剩余额度失败文件_" + DateUtil.getDateFormat(new Date(),"yyyyMMddHHmmss");
            url = EasyPoiExportUtil.getExportUrl(exportVoList, ItemSurplusAmountVo.class, (String)null, excelName, "xls");
        }
        // The success count includes every row that passed validation, counted before its change
        // ran.
        return new BizImportRespDto(total, importSuccessTotal.get(), importFailTotal.get(), url);
    }

    /**
     * Handles group c of the rows: skips c × limit rows and takes up to limit, so c = 2 with limit
     * 500 covers rows 1000 to 1499.
     */
    private void batchImportHandler(BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto,
                                    List<ItemSurplusAmountVo> importVoList,
                                    AtomicReference<Integer> importFailTotal,
                                    AtomicReference<Integer> importSuccessTotal,
                                    List<ItemSurplusAmountVo> exportVoList,
                                    Map<String, List<TrControlItemAmountRuleEo>> collect,
                                    List<TrControlItemAmountRecordRespDto> recordRespDtos, int limit, Integer c) {
        // 取当前批次的数据
        List<ItemSurplusAmountVo> amountVos = importVoList.stream().skip((long) c * limit).limit(limit).collect(Collectors.toList());
        // One future per valid row in this group; rows that fail validation add none.
        List<CompletableFuture<TrControlItemAmountRecordRespDto>> recordFutureList = new ArrayList<>(limit);
        // 遍历数据
        amountVos.forEach(itemSurplusAmountVo -> checkAndRun(
                bizImportDataReqDto, importFailTotal, importSuccessTotal, exportVoList, collect, recordFutureList, itemSurplusAmountVo
        ));
        // Builds a future over the group's futures; the get calls below each wait for their own
        // task.
        CompletableFuture.allOf(recordFutureList.toArray(new CompletableFuture[0]));
        // Results are read in submission order, so successful flow records keep the order of their
        // rows.
        recordRespDtos.addAll(recordFutureList.stream().map(future -> {
            try {
                // 阻塞，直到异步任务完成
                TrControlItemAmountRecordRespDto respDto = future.get();
                // A successful change passes its flow record on for createFlowBatch.
                if (!respDto.isFail()) {
                    return respDto;
                }
                // A failed change is turned into an export row by copying same-named properties,
                // including the failure reason set by handleAmountBatch.
                ItemSurplusAmountVo amountVo = new ItemSurplusAmountVo();
                BeanUtil.copyProperties(respDto, amountVo);
                exportVoList.add(amountVo);
            } catch (Exception ignored) {

            }
            // Failed or unreadable results become null and are filtered out of the flow list.
            return null;
        }).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    /**
     * Fetches all rules matching the imported customer codes and any of their months, normalized
     * to month start and formatted with DATE_PATTERN, within the importing org.
     */
    private List<TrControlItemAmountRuleEo> getTrControlItemAmountRuleEos(BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto, List<ItemSurplusAmountVo> importVoList) {
        // 获取客户编码集合
        List<String> customerCodeList = importVoList.stream().map(ItemSurplusAmountVo::getCode).collect(Collectors.toList());
        // 获取时间集合
        List<String> amountTime = importVoList.stream().map(c -> DateUtil.formatDate(DatePattern.DATE_PATTERN, DateUtil.getMonthBegin(c.getAmountTime()))).distinct().collect(Collectors.toList());
        // 查询当前导入的根据客户编码集合和时间筛选筛选数据
        TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("customer_code", customerCodeList));
        sqlFilters.add(SqlFilter.in("amount_time", amountTime));
        trControlItemAmountRuleEo.setSqlFilters(sqlFilters);
        trControlItemAmountRuleEo.setOrgId(bizImportDataReqDto.getOrgId());
        // The results are grouped by importSurplusAmountVoByExcel with the same
        // code-plus-formatted-month key checkAndRun builds.
        return trControlItemAmountRuleDas.select(trControlItemAmountRuleEo);
    }

    private void checkAndRun(BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto,
                             AtomicReference<Integer> importFailTotal,
                             AtomicReference<Integer> importSuccessTotal,
                             List<ItemSurplusAmountVo> exportVoList,
                             Map<String, List<TrControlItemAmountRuleEo>> collect,
                             List<CompletableFuture<TrControlItemAmountRecordRespDto>> recordFutureList,
                             ItemSurplusAmountVo itemSurplusAmountVo) {
        // Validation runs synchronously and fills the reason, customer name and normalized month
        // on the row itself.
        authImportSurplusAmountData(itemSurplusAmountVo, bizImportDataReqDto.getOrgId(), bizImportDataReqDto.getTenantId());
        // A non-blank reason means the row failed validation and its change is not submitted.
        if (StringUtils.isNoneBlank(itemSurplusAmountVo.getReason())) {
            importFailTotal.getAndSet(importFailTotal.get() + 1);
            exportVoList.add(itemSurplusAmountVo);
        } else {
            // Counted as a success before its change runs; a later failure only adds the row to
            // the export list.
            importSuccessTotal.getAndSet(importSuccessTotal.get() + 1);
            // The change runs on importExecutor; when its queue of 3 is full and all threads are
            // busy, CallerRunsPolicy runs the task on the calling thread.
            recordFutureList.add(CompletableFuture.supplyAsync(() -> {
                // The validator found a rule for this customer and month, so the group normally
                // exists; the key uses the month the validator normalized.
                TrControlItemAmountRuleEo controlItemAmountRuleEo = collect.get(itemSurplusAmountVo.getCode() + DateUtil
                        .formatDate(DatePattern.DATE_PATTERN, itemSurplusAmountVo.getAmountTime())).stream().findFirst().get();
                ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo();
                // The signed amount is kept; importChangeCustomerAmount adds for a positive value
                // and reduces by the absolute value otherwise.
                itemAmountOptVo.setAmount(new BigDecimal(itemSurplusAmountVo.getAmount()));
                itemAmountOptVo.setId(controlItemAmountRuleEo.getId());
                // AMOUNT_PERSON makes executor check the surplus bounds again against the row as
                // read at execution time, then change only the surplus.
                itemAmountOptVo.setTypeEnum(TradeTypeEnum.AMOUNT_PERSON);
                itemAmountOptVo.setOrgId(bizImportDataReqDto.getOrgId());
                itemAmountOptVo.setCustomerName(controlItemAmountRuleEo.getCustomerName());
                itemAmountOptVo.setCustomerCode(controlItemAmountRuleEo.getCustomerCode());
                itemAmountOptVo.setAmountTime(controlItemAmountRuleEo.getAmountTime());
                // The import id is required on the AMOUNT_PERSON path and is copied into the flow
                // record.
                itemAmountOptVo.setImportId(bizImportDataReqDto.getImportId());
                // Each row runs in its own transaction on the pool thread; errors come back as a
                // flow record marked failed rather than as an exception.
                return controlItemAmountRuleService.handleAmountBatch(itemAmountOptVo);
            }, importExecutor));
        }
    }

    /**
     * @descri 导入剩余额度数据校验
     * @param itemAmountVo excel每行数据实体
     * @param orgId 组织ID
     * @param tenantId 租户ID
     */
    public ItemSurplusAmountVo authImportSurplusAmountData(ItemSurplusAmountVo itemAmountVo , Long orgId , Long tenantId) {
        // Checks a surplus-adjustment row in the same order as authImportMonthAmountData, but
        // requires an existing rule and bounds the new surplus between zero and the rule's total
        // amount. An empty or non-numeric amount gives ERROR_08 here.
        try{
            // 获取客户信息
            try{
                // 数据为空
                if (!StringUtils.isNoneBlank(itemAmountVo.getCode())) {
                    // A blank customer code fails with ERROR_01.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                    return itemAmountVo;
                }
                // 根据客户编码获取客户信息
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                // Looks up one customer with this code under the given tenant and org.
                customerSearchReqDto.setTenantId(tenantId);
                customerSearchReqDto.setCode(itemAmountVo.getCode());
                customerSearchReqDto.setMerchantId(orgId);
                RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = iCustomerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, 1);
                PageInfo<CustomerRespDto> customerRespDtoPageInfo = (PageInfo<CustomerRespDto>) RestResponseHelper.extractData(pageInfoRestResponse);
                LOGGER.info("【导入赠品额度额度】查询客户信息：{}", JSON.toJSONString(pageInfoRestResponse));
                // Any failed assertion is caught below and reported as ERROR_01.
                AssertUtils.notEmpty(customerRespDtoPageInfo.getList(), "客户信息查询异常");
                CustomerRespDto data = customerRespDtoPageInfo.getList().stream().findFirst().get();
                AssertUtils.notNull(data, "获取客户信息异常");
                AssertUtils.isTrue(data.getMerchantId().equals(orgId), "当前客户非当前组织");
                // The customer's name comes from the customer service; a null name becomes an
                // empty string.
                itemAmountVo.setName(StringUtils.defaultString(data.getName(), ""));
            }catch (Exception e){
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                return itemAmountVo;
            }
            // For a date-typed field this is false only when no date was given.
            boolean result = itemAmountVo.getAmountTime() instanceof Date;
            // 判断时间是否合法
            if(!result){
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_07.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_07.getDesc());
                return itemAmountVo;
            }else{
                // 转化时间月初
                Date dayBegin = DateUtil.getMonthBegin(itemAmountVo.getAmountTime());
                // The month moves to its first day so it matches stored rules and the grouping key
                // used in checkAndRun.
                itemAmountVo.setAmountTime(dayBegin);
            }
            // 判断当前调整的额度是否正确
            if(ObjectUtils.isEmpty(itemAmountVo.getAmount())){
                // Null or empty amount text fails with ERROR_08.
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_08.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_08.getDesc());
                return itemAmountVo;
            }
            // Non-numeric text throws NumberFormatException, caught below as ERROR_08.
            BigDecimal changeAmount = new BigDecimal(itemAmountVo.getAmount());
            // 查询是否存在当前客户+月份具有具体额度
            TrControlItemAmountRuleEo trControlItemAmountRuleEo = new TrControlItemAmountRuleEo();
            trControlItemAmountRuleEo.setCustomerCode(itemAmountVo.getCode());
            trControlItemAmountRuleEo.setAmountTime(itemAmountVo.getAmountTime());
            trControlItemAmountRuleEo.setOrgId(orgId);
            // Finds the rule for this customer, normalized month and org.
            TrControlItemAmountRuleEo itemAmountRuleEo = trControlItemAmountRuleDas.selectOne(trControlItemAmountRuleEo);
            // 不存在
            if (ObjectUtils.isEmpty(itemAmountRuleEo)) {
                // Surplus can only be adjusted on a rule that already exists.
                LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_19.getDesc());
                itemAmountVo.setReason(ImportItemAmountReason.ERROR_19.getDesc());
                return itemAmountVo;
            }else{
                // 判断是否剩余增加的额度是否超过总额度
                if(changeAmount.add(itemAmountRuleEo.getSurplusAmount()).compareTo(itemAmountRuleEo.getAllAmount()) == 1){
                    // For example, total 100, surplus 80 and amount "30" give 110, which is above
                    // 100, so the row fails with ERROR_09.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_09.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_09.getDesc());
                    return itemAmountVo;
                }
                // 判断是否具有及负额度
                if(changeAmount.add(itemAmountRuleEo.getSurplusAmount()).compareTo(BigDecimal.ZERO) == -1){
                    // For example, surplus 80 and amount "-90" give -10, which is below zero, so
                    // the row fails with ERROR_10.
                    LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_10.getDesc());
                    itemAmountVo.setReason(ImportItemAmountReason.ERROR_10.getDesc());
                    return itemAmountVo;
                }
            }
            // A row that passes keeps a blank reason, which checkAndRun reads as success.
            return itemAmountVo;
        } catch (NumberFormatException e) {
            LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_08.getDesc());
            itemAmountVo.setReason(ImportItemAmountReason.ERROR_08.getDesc());
            return itemAmountVo;
        } catch (Exception e) {
            LOGGER.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_02.getDesc());
            itemAmountVo.setReason(ImportItemAmountReason.ERROR_02.getDesc());
            return itemAmountVo;
        }
    }


    /**
     * Returns the customer's rule for the current month together with the org's deduction way and
     * scope, or null when the org has no config or the customer has no matching rule.
     */
    @Override
    public BizItemAmountRuleRespDto queryRuleByCustomer(String customerCode, Long orgId) {
        // customerCode and orgId are both required; a missing one fails the call.
        AssertUtils.notNull(customerCode, "customerCode不能为空！");
        AssertUtils.notNull(orgId, "orgId不能为空！");
        AssertUtils.notNull(orgId, "orgId不能为空！");

        // step1. 如果当前店铺没有配置订货额度管控的规则，则返回null
        TrControlItemAmountConfigEo queryEo = new TrControlItemAmountConfigEo();
        queryEo.setOrgId(orgId);
        // Without an org config no rule is returned, even if rule rows exist.
        TrControlItemAmountConfigEo controlItemAmountConfigEo = controlItemAmountConfigDas.selectOne(queryEo);
        if (controlItemAmountConfigEo == null) {
            LOGGER.info("【客户订货额度管控查询】当前客户(customerCode={})没有配置订货额度管控的规则！", customerCode);
            return null;
        }

        // step2. 查询出当前客户下当前月份的额度管控规则
        Date monthBegin = DateUtil.getMonthBegin();
        Date monthEnd = DateUtil.getMonthEnd();

        // step3.查询当前客户的规则
        CustomerAmountQueryVo queryVo = new CustomerAmountQueryVo();
        queryVo.setCustomerCode(customerCode);
        queryVo.setOrgId(orgId);
        queryVo.setMonthBegin(monthBegin);
        queryVo.setMonthEnd(monthEnd);

        // The lookup uses the customer code, org and month bounds set on queryVo.
        TrControlItemAmountRuleEo itemAmountRuleEo = trControlItemAmountRuleDas.selectRuleByCustomerId(queryVo);
        if (itemAmountRuleEo == null) {
            LOGGER.info("【客户订货额度管控查询】当前客户(customerCode={})适合的订货额度管控的规则！", customerCode);
            return null;
        }

        // 填充信息
        BizItemAmountRuleRespDto itemAmountRuleRespDto = new BizItemAmountRuleRespDto();
        // Rule fields are copied and the month is then formatted with DATE_PATTERN.
        DtoHelper.eo2Dto(itemAmountRuleEo, itemAmountRuleRespDto);
        itemAmountRuleRespDto.setAmountTime(DateUtil.formatDate(DatePattern.DATE_PATTERN, itemAmountRuleEo.getAmountTime()));

        // Deduction way and scope come from the org config, not from the rule row.
        itemAmountRuleRespDto.setOrderDeductionWay(controlItemAmountConfigEo.getOrderDeductionWay());
        itemAmountRuleRespDto.setOrderDeductionScope(controlItemAmountConfigEo.getOrderDeductionScope());

        return itemAmountRuleRespDto;
    }

    @Override
    public String getTemplateExcel(String type) {
        // The type text must be an integer code; other text makes Integer.parseInt throw
        // NumberFormatException.
        ExcelTemplateEnum excelTemplateEnum = ExcelTemplateEnum.enumOf(Integer.parseInt(type));
        return excelHelper.getTemplateByExcel(excelTemplateEnum);
    }

    /**
     * The flow record is built from the request first, handler then changes the rule or throws,
     * and createFlow inserts the flow with the surplus read after the change. Both writes commit
     * or roll back together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handleAmount(ItemAmountOptVo reqVo) {
        TrControlItemAmountRecordRespDto flowInfo = getDefaultInfo(reqVo);
        handler(reqVo,flowInfo);
        // 2.创建流水
        createFlow(flowInfo);
    }

    /**
     * Makes the same rule change as handleAmount but writes no flow; the record is returned for
     * createFlowBatch. Exceptions from the change are caught, and the record is marked failed with
     * the exception message as its reason.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TrControlItemAmountRecordRespDto handleAmountBatch(ItemAmountOptVo reqVo) {
        TrControlItemAmountRecordRespDto flowInfo = getDefaultInfo(reqVo);
        try {
            handler(reqVo,flowInfo);
        } catch (Exception e) {
            LOGGER.error("价格处理:{}", e.getMessage());
            flowInfo.setFail(true);
            flowInfo.setReason(e.getMessage());
        }
        return flowInfo;
    }

    /**
     * AmountFlowHelper builds the record for the trade type and hands it to this callback to fill.
     */
    private TrControlItemAmountRecordRespDto getDefaultInfo(ItemAmountOptVo reqVo) {
        return AmountFlowHelper.getDefaultInfo(reqVo.getTypeEnum(), defaultInfo -> {
            defaultInfo.setCustomerCode(reqVo.getCustomerCode());
            defaultInfo.setCustomerName(reqVo.getCustomerName());
            defaultInfo.setTradeAmount(reqVo.getAmount());
            defaultInfo.setAmountTime(reqVo.getAmountTime());
            // The bill id is the rule's id; createFlow and createFlowBatch use it to read the
            // rule's surplus.
            defaultInfo.setBillId(reqVo.getId());
            defaultInfo.setOrgId(reqVo.getOrgId());
            // The creation time orders records within a bill in createFlowBatch, newest first.
            defaultInfo.setCreateTime(new Date());
            // A business id is copied only when it is not blank.
            if (StringUtils.isNoneBlank(reqVo.getBusinessId())) {
                defaultInfo.setBusinessId(reqVo.getBusinessId());
            }
            return defaultInfo;
        });
    }

    private void handler(ItemAmountOptVo reqVo, TrControlItemAmountRecordRespDto flowInfo) {
        // 1.校验
        ChangeAmountRuleVo changeAmountRuleVo = checkAndInit(reqVo);
        // 2.执行
        int result = executor(reqVo, changeAmountRuleVo, flowInfo);
        // A result below 1 means no row was changed or the trade type was not handled (executor
        // returns -1), and the change fails with CHANGE_AMOUNT_FAIL.
        if(result<1){
            throw ControlExceptionCode.CHANGE_AMOUNT_FAIL.getException();
        }
    }

    @NotNull
    private ChangeAmountRuleVo checkAndInit(ItemAmountOptVo reqVo) {
        // All seven fields are required; the customer code and name must also be non-empty.
        AssertUtils.notNull(reqVo.getId(), "id不能为空！");
        AssertUtils.notNull(reqVo.getAmount(), "amount不能为空！");
        AssertUtils.notNull(reqVo.getTypeEnum(), "typeEnum不能为空！");
        AssertUtils.notEmpty(reqVo.getCustomerCode(), "customerCode不能为空！");
        AssertUtils.notEmpty(reqVo.getCustomerName(), "customerName不能为空！");
        AssertUtils.notNull(reqVo.getAmountTime(), "amountTime不能为空！");
        AssertUtils.notNull(reqVo.getOrgId(), "orgId不能为空！");
        LOGGER.info("订货额度修改，请求参数为：{}",JSON.toJSONString(reqVo));
        // Only the rule id is set here; executor fills in which amounts to change.
        ChangeAmountRuleVo changeAmountRuleVo = new ChangeAmountRuleVo();
        changeAmountRuleVo.setId(reqVo.getId());
        return changeAmountRuleVo;
    }

    /**
     * Picks the amount fields and the add or reduce update from the trade type and sets the flow's
     * operation type to in or out. Returns the update's row count, or -1 for an unhandled type.
     */
    private int executor(ItemAmountOptVo reqVo, ChangeAmountRuleVo changeAmountRuleVo, TrControlItemAmountRecordRespDto flowInfo) {
        int result = -1;
        // 执行
        switch (reqVo.getTypeEnum()) {
            // AMOUNT_MONTH and AMOUNT_ADD take the same path: the amount is added to the surplus
            // and the month amount.
            case AMOUNT_MONTH:
            case AMOUNT_ADD:
                // 增加额度
                changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeMonthAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeAllAmount(true);
                flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_IN.getType());
                result = trControlItemAmountRuleDas.addCustomerAmountOfRule(changeAmountRuleVo);
                break;
            // A cut first fails with ERROR_04 when the amount exceeds the current surplus, then
            // reduces the surplus and the month amount.
            case AMOUNT_CUT:
                // 配额减少
                checkAmountChangeRestrict(reqVo);
                changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeMonthAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeAllAmount(true);
                flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType());
                result = trControlItemAmountRuleDas.reduceCustomerAmountOfRule(changeAmountRuleVo);
                break;
            // A month-settle change adds to the surplus and the month-settle amount instead of the
            // month amount.
            case AMOUNT_MONTH_SETTLE:
                // 增加额度
                changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeMonthSettleAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeAllAmount(true);
                flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_IN.getType());
                result = trControlItemAmountRuleDas.addCustomerAmountOfRule(changeAmountRuleVo);
                break;
            // An order deduction reduces the surplus and adds to the used amount; it makes no
            // surplus check and does not set the all-amount flag.
            case AMOUNT_ORDER_CUT:
                // 扣减订货
                changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeUsedAmount(reqVo.getAmount());
                flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType());
                result = trControlItemAmountRuleDas.reduceCustomerAmountOfRule(changeAmountRuleVo);
                break;
            // An order rollback falls through to the return case: both give back surplus and used
            // amount and are recorded as inbound.
            case AMOUNT_ORDER_ROLLBACK:
                // 加回订货
            case AMOUNT_SALESRETURN_ADD:
                //退货单新增
                changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
                changeAmountRuleVo.setChangeUsedAmount(reqVo.getAmount());
                flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_IN.getType());
                result = trControlItemAmountRuleDas.addCustomerAmountOfRule(changeAmountRuleVo);
                break;
            // A manual import change is checked against the current surplus and total, then
            // applied by sign to the surplus only.
            case AMOUNT_PERSON:
                // 人为修改
                checkAmountChangeRestrict(reqVo);
                result = importChangeCustomerAmount(reqVo, flowInfo);
                break;
            // Unhandled types leave the result at -1, which handler turns into a failure.
            default:
                LOGGER.warn("交易类型不存在：TradeTypeEnum={},{}", reqVo.getTypeEnum().getType(), reqVo.getTypeEnum().getDesc());
                break;
        }

        return result;
    }

    @Override
    public List<TrControlItemAmountRuleEo> queryTrControlItemAmountRuleListOrderByCustomerCode(List<String> amountTimeList, Integer pageNo, Integer pageSize) {
        // Passes the month list and paging values to the mapper unchanged.
        return trControlItemAmountRuleMapper.queryTrControlItemAmountRuleListOrderByCustomerCode(amountTimeList, pageNo, pageSize);
    }

    /**
     * Writes flow records for many changes at once, computing each one's remain amount from the
     * rule's current surplus instead of reading it after each change. Records are sorted newest
     * first and grouped by bill id.
     */
    @Override
    public void createFlowBatch(List<TrControlItemAmountRecordRespDto> recordRespDtos) {
        // Nothing to write for a null or empty list.
        if (CollectionUtils.isEmpty(recordRespDtos)) {
            return;
        }
        // 计算流水余额
        Map<Long, List<TrControlItemAmountRecordRespDto>> map = recordRespDtos
                .stream()
                .sorted(Comparator.comparing(BaseRespDto::getCreateTime).reversed())
                .collect(Collectors.groupingBy(TrControlItemAmountRecordRespDto::getBillId));
        // Current surplus of every rule involved, read in one query by id; a null surplus counts
        // as zero.
        Map<Long, BigDecimal> amountMap = ((ExtQueryChainWrapper<TrControlItemAmountRuleEo>) trControlItemAmountRuleDas
                .filter(true)
                .in("id", map.keySet()))
                .list()
                .stream()
                .peek(t -> t.setSurplusAmount(Optional.ofNullable(t.getSurplusAmount()).orElse(BigDecimal.ZERO)))
                .collect(Collectors.toMap(BaseEo::getId, TrControlItemAmountRuleEo::getSurplusAmount));
        // One flow row for each input record.
        List<TrControlItemAmountRecordEo> flows = new ArrayList<>(recordRespDtos.size());
        map.forEach((k, v) -> {
            // The walk starts from the rule's current surplus. The newest record gets the surplus
            // itself, and each older record gets it minus the trade amounts of all newer records of
            // the same bill. For example, with surplus 100 and newest-first trades of 20 and 30,
            // the remain amounts are 100, then 80.
            BigDecimal[] amount = {amountMap.get(k)};
            // The sort is stable, so records with equal creation times keep their list order
            // within a bill.
            flows.addAll(v.stream().map(record -> {
                TrControlItemAmountRecordEo itemAmountRecordEo = new TrControlItemAmountRecordEo();
                DtoHelper.dto2Eo(record, itemAmountRecordEo);
                // The remain amount is taken before this record's trade amount is subtracted for
                // the next, older one.
                itemAmountRecordEo.setRemainAmount(amount[0]);
                amount[0] = amount[0].subtract(record.getTradeAmount());
                return itemAmountRecordEo;
            }).collect(Collectors.toList()));
        });
        // All flows for the import are inserted in one batch.
        itemAmountRecordDas.insertBatch(flows);
    }

    @Override
    public TrControlItemAmountRuleRespDto queryEffectiveRuleByCustomerCode(String customerCode){
        // Returns null when the customer has no rule in the USING status.
        TrControlItemAmountRuleRespDto trControlItemAmountRuleRespDto = null;
        TrControlItemAmountRuleEo eo = new TrControlItemAmountRuleEo();
        // Only customer code and status are matched; no org is given.
        eo.setCustomerCode(customerCode);
        eo.setStatus(AmountStatusEnum.USING.getType());
        eo = trControlItemAmountRuleDas.selectOne(eo);
        if(eo!=null){
            trControlItemAmountRuleRespDto = new TrControlItemAmountRuleRespDto();
            DtoHelper.eo2Dto(eo,trControlItemAmountRuleRespDto);
        }
        return trControlItemAmountRuleRespDto;
    }

    /**
     * 检验余额变化限制
     *
     * @param reqVo
     */
    private void checkAmountChangeRestrict(ItemAmountOptVo reqVo) {
        // Reads the rule by id to check the change against its current amounts; only AMOUNT_CUT
        // and AMOUNT_PERSON are checked, other types pass.
        TrControlItemAmountRuleEo queryEo = new TrControlItemAmountRuleEo();
        queryEo.setId(reqVo.getId());
        // 根据主键ID查询
        TrControlItemAmountRuleEo itemAmountRuleEo =  trControlItemAmountRuleDas.selectOne(queryEo);
        // For example, surplus 40 and a cut of 50 leave -10, which is below zero, so the cut fails
        // with ERROR_04; the amount's sign is ignored.
        if(TradeTypeEnum.AMOUNT_CUT.equals(reqVo.getTypeEnum())){// 配额减少,若减少配额超出余额则直接失败
            boolean enought = itemAmountRuleEo.getSurplusAmount().subtract(reqVo.getAmount().abs()).compareTo(BigDecimal.ZERO)>=0;
            if(!enought){
                LOGGER.error("【配额减少】配额减少的范围超过了余额，配额减少值为：{}，当前余额为：{}",reqVo.getAmount(),itemAmountRuleEo.getSurplusAmount());
                throw new BizException(ImportItemAmountReason.ERROR_04.getType()+"",ImportItemAmountReason.ERROR_04.getDesc());
            }
        }else if(TradeTypeEnum.AMOUNT_PERSON.equals(reqVo.getTypeEnum())){// 人工修改
            // The signed amount is added, so the result is the surplus the change would leave.
            BigDecimal surplusAmount = itemAmountRuleEo.getSurplusAmount().add(reqVo.getAmount());
            if(reqVo.getAmount().compareTo(BigDecimal.ZERO)<0){// 减少
                // For example, surplus 30 and amount -40 give -10, which is below zero, so the
                // change fails with ERROR_10.
                if(surplusAmount.compareTo(BigDecimal.ZERO) < 0){
                    LOGGER.error("【人工导入】余额减少的范围超过了余额，减少值为：{}，当前余额为：{}",reqVo.getAmount(),itemAmountRuleEo.getSurplusAmount());
                    throw new BizException(ImportItemAmountReason.ERROR_10.getType()+"",ImportItemAmountReason.ERROR_10.getDesc());
                }
            }else{// 增加
                // For example, total 100, surplus 90 and amount 20 give 110, which is above the
                // total, so the change fails with ERROR_09; an amount of zero is checked the same
                // way.
                if (surplusAmount.compareTo(itemAmountRuleEo.getAllAmount()) > 0) {
                    LOGGER.error("【人工导入】余额增加的范围超过了总额度，增加值为：{}，当前总额度为：{}",reqVo.getAmount(),itemAmountRuleEo.getAllAmount());
                    throw new BizException(ImportItemAmountReason.ERROR_09.getType()+"",ImportItemAmountReason.ERROR_09.getDesc());
                }
            }

        }
    }

    /**
     * 创建流水
     * @param flowInfo
     */
    private void createFlow(TrControlItemAmountRecordRespDto flowInfo) {
        // 3.1获取余额
        TrControlItemAmountRuleEo queryEo = new TrControlItemAmountRuleEo();
        // The rule is read after handler changed it, within the same transaction, so the remain
        // amount is the surplus after this change.
        queryEo.setId(flowInfo.getBillId());
        // 根据主键ID查询
        TrControlItemAmountRuleEo itemAmountRuleEo =  trControlItemAmountRuleDas.selectOne(queryEo);
        // 3.2创建
        TrControlItemAmountRecordEo itemAmountRecordEo = new TrControlItemAmountRecordEo();
        DtoHelper.dto2Eo(flowInfo, itemAmountRecordEo);
        // The flow's remain amount is the rule's surplus after the change.
        itemAmountRecordEo.setRemainAmount(itemAmountRuleEo.getSurplusAmount());
        int insert = itemAmountRecordDas.insert(itemAmountRecordEo);
        // A failed insert throws, which rolls back the amount change made in the same handleAmount
        // call.
        if(insert<1){
            LOGGER.warn("【订货额度管控】创建流水失败，流水内容为：{}",JSON.toJSONString(flowInfo));
            throw ControlExceptionCode.CREATE_FLOW_FAIL.getException();
        }
    }

    /**
     * 导入的方式为客户改变客户余额
     * @param reqVo 修改的数据
     * @param flowInfo 流水信息
     * @return 影响的行数
     */
    private int importChangeCustomerAmount(ItemAmountOptVo reqVo, TrControlItemAmountRecordRespDto flowInfo) {
        // The import id is required, so this path only serves imported changes.
        AssertUtils.notNull(reqVo.getImportId(), "importId不能为空！");
        ChangeAmountRuleVo changeAmountRuleVo = new ChangeAmountRuleVo();
        changeAmountRuleVo.setId(reqVo.getId());
        // Only the surplus is changed; unlike AMOUNT_ADD and AMOUNT_CUT, the month amount is left
        // as it is.
        changeAmountRuleVo.setChangeAllAmount(true);
        flowInfo.setImportId(reqVo.getImportId());
        // 执行
        int result = -1;
        // 判断正负数
        if (reqVo.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            // A positive amount is added to the surplus and recorded as inbound.
            flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_IN.getType());
            changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount());
            result = trControlItemAmountRuleDas.addCustomerAmountOfRule(changeAmountRuleVo);
        } else {
            // Zero or a negative amount reduces the surplus by its absolute value and is recorded
            // as outbound; zero therefore reduces by 0.
            flowInfo.setOperationType(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType());
            changeAmountRuleVo.setChangeSurplusAmount(reqVo.getAmount().abs());
            result = trControlItemAmountRuleDas.reduceCustomerAmountOfRule(changeAmountRuleVo);
        }
        // The update's row count; handler treats anything below 1 as failure.
        return result;
    }
}
