/*
 * Records advance grants of gift quota to customers under a gift rule, either immediately or at a
 * scheduled time, with an optional scheduled return. A single add request first runs a conflict
 * check against the rule's blacklist, customer range and area range; only a request with no
 * conflict is saved. Immediate grants are posted at once through modifyBillData, while timed
 * grants and returns become scheduler tasks whose ids are stored on the record and disabled again
 * on delete. Excel import validates each row, sends the valid ones through the self-injected bean
 * one at a time, and uploads the rejected rows as a failure file. Two finder methods return
 * records whose grant or return time has passed for a given status.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantIsReturnEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantStatus;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.ImportItemAmountReason;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlGiftGrantRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordImportVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.scheduleds.biz.BizGrantBackGift;
import com.brasanor.tcbj.center.control.biz.scheduleds.biz.BizGrantadvanceGift;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftGrantRecordService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftGrantRecordDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftGrantRecordEo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 预支赠品额度发放表 服务实现类
 * </p>
 *
 */
@Service
public class TrControlGiftGrantRecordServiceImpl implements ITrControlGiftGrantRecordService {

    private static Logger logger = LoggerFactory.getLogger(TrControlGiftResultServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private TrControlGiftGrantRecordDas trControlGiftGrantRecordDas;

    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    @Resource
    private ITrControlGiftResultService trControlGiftResultService;

    /**
     * Creates the scheduler task that performs the return at returnTime; the task id it returns is
     * kept in schedulerBackId.
     */
    @Resource
    private BizGrantBackGift bizGrantBackGift;

    /**
     * Creates the scheduler task that performs a timed grant at grantTime; the task id it returns
     * is kept in schedulerGrantId.
     */
    @Resource
    private BizGrantadvanceGift bizGrantadvanceGift;

    /**
     * Used only to disable the stored grant and return tasks when a record is deleted.
     */
    @Resource
    private ITaskApi iTaskApi;

    @Resource
    private TrControlGiftGrantRecordServiceImpl controlGiftGrantRecordService;


    /**
     * Order matters: conflict check, entity built with id and grant number, status derived, then
     * either a grant task or an immediate posting, an optional return task, and a single insert at
     * the end. The record therefore holds the task ids when it is written.
     */
    @Override
    public BizControlGiftGrantRespDto addTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto addReqDto) {
        //1-校验预支赠品额度是否存在冲突
        BizControlGiftGrantRespDto bizControlGiftGrantRespDto = verifyGrantAmount(addReqDto);
        // On a conflict nothing is saved, no task is created and no quota is posted; the caller
        // gets the conflict flag and the list that caused it.
        if(bizControlGiftGrantRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())){
            return bizControlGiftGrantRespDto;
        }
        //2-处理发放记录
        TrControlGiftGrantRecordEo trControlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
        DtoHelper.dto2Eo(addReqDto,trControlGiftGrantRecordEo);
        // The id is assigned before insert because both createTasks calls below receive it.
        trControlGiftGrantRecordEo.setId(IdGenrator.getDistributedId());
        trControlGiftGrantRecordEo.setGrantNo(TradeUtil.generateGiftGrantNo(trControlGiftGrantRecordEo.getAmountType()));
        trControlGiftGrantRecordEo.setAdvanceTime(new Date());
        // Must run before the branches below, which do not set status themselves.
        valuationGiftGrantStatus(trControlGiftGrantRecordEo);
        // Timed grant: only a task is created here; the quota is not posted now.
        if(GiftAmountGrantTypeEnum.TIMING.getType().equals(trControlGiftGrantRecordEo.getGrantType())){

            //创建定时任务
            Long tasks = bizGrantadvanceGift.createTasks(trControlGiftGrantRecordEo.getGrantTime(), trControlGiftGrantRecordEo.getId());
            trControlGiftGrantRecordEo.setSchedulerGrantId(tasks);
            logger.info("【预支赠品额度】发放关联调度任务id：{}",tasks);
        }else{
            // Immediate grant: quota is posted at once with way WAY_08 and the grant number as the
            // bill reference; no import id is passed here.
            BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(
                    trControlGiftGrantRecordEo.getRuleId(),
                    trControlGiftGrantRecordEo.getCustomerCode(),trControlGiftGrantRecordEo.getCustomerName(),
                    trControlGiftGrantRecordEo.getOrgId(),trControlGiftGrantRecordEo.getAdvanceAmount(),
                    trControlGiftGrantRecordEo.getAmountType(),trControlGiftGrantRecordEo.getGrantNo(),
                    GiftAmountWayEnum.WAY_08.getType(),null);
            trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
            // Any grant time sent in the request is replaced by the actual posting time.
            trControlGiftGrantRecordEo.setGrantTime(new Date());
        }
        // A return task is created for both timed and immediate grants whenever a return is
        // needed.
        if(GiftAmountGrantIsReturnEnum.NEED.getType().equals(trControlGiftGrantRecordEo.getIsReturn())){
            //创建定时任务
            Long tasks = bizGrantBackGift.createTasks(trControlGiftGrantRecordEo.getReturnTime(),trControlGiftGrantRecordEo.getId());
            trControlGiftGrantRecordEo.setSchedulerBackId(tasks);
            logger.info("【预支赠品额度】回收关联调度任务id：{}",tasks);
        }
        // The only database write in this method; if an earlier step throws, the record is not
        // saved.
        trControlGiftGrantRecordDas.insert(trControlGiftGrantRecordEo);
        return bizControlGiftGrantRespDto;
    }

    /**
     * Runs three separate checks on the rule from the request; each failing check sets the
     * conflict flag and attaches the rule list it failed on. The checks do not stop each other, so
     * one response can carry the blacklist, customer list and area list together.
     */
    public BizControlGiftGrantRespDto verifyGrantAmount(TrControlGiftGrantRecordReqDto addReqDto){
        logger.info("【预支赠品额度】预支赠品额度校验参数：{}", JSON.toJSONString(addReqDto));

        BizControlGiftGrantRespDto bizControlGiftGrantRespDto = new BizControlGiftGrantRespDto();
        BizContolGiftRespDto bizContolGiftRespDto = controlGiftRuleService.queryById(addReqDto.getRuleId());
        logger.info("【预支赠品额度】当前预支赠品额度规则信息：{}",JSON.toJSONString(bizContolGiftRespDto));
        String customerCode = addReqDto.getCustomerCode();
        //1-冲突校验，规则排除黑名单中当前用户，且用户在客户范围内
        //1.1-当前提交的客户在本条规则的客户黑名单中
        if(!CollectionUtils.isEmpty(bizContolGiftRespDto.getBlackList()) && bizContolGiftRespDto.getBlackList().stream().filter(c->c.getCustomerCode().equals(customerCode)).count() > 0){
            // Reached when any blacklist entry has exactly the submitted customer code.
            bizControlGiftGrantRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
            bizControlGiftGrantRespDto.setBlackList(bizContolGiftRespDto.getBlackList());
        }
        //1.2-本条规则执行的客户范围不包含当前提交的客户
        if(bizContolGiftRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType()) && !CollectionUtils.isEmpty(bizContolGiftRespDto.getCustomerList())
                && bizContolGiftRespDto.getCustomerList().stream().filter(c->c.getCustomerCode().equals(customerCode)).count() <= 0){
            // Applies only to customer-range rules with a non-empty customer list; with an empty
            // list this check passes for any customer.
            bizControlGiftGrantRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
            bizControlGiftGrantRespDto.setCustomerList(bizContolGiftRespDto.getCustomerList());
        }
        //1.3-规则覆盖类型为区域，区域集合中不包含当前提交的客户所在区域
        if(bizContolGiftRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType()) && !CollectionUtils.isEmpty(bizContolGiftRespDto.getAreaList())){
            // The customer is looked up by code only to get its id, and then by id to read its
            // region codes.
            RestResponse<CustomerRespDto> customerRespDtoRestResponse = iCustomerQueryApi.queryByCode(customerCode);
            //获取客户id
            CustomerRespDto customerRespDto = customerRespDtoRestResponse.getData();
            AssertUtils.notNull(customerRespDto,"当前提交客户不存在！！");
            //查询客户信息
            RestResponse<CustomerRespDto> customerRespDtoRestResponse1 = iCustomerQueryApi.queryById(customerRespDto.getId());
            CustomerRespDto data = customerRespDtoRestResponse1.getData();
            AssertUtils.notEmpty(data.getRegionCodeList(),"当前客户暂无所属区域！！");
            //取出客户的第一个所属区域
            String areaCode = data.getRegionCodeList().stream().findFirst().get();
            // Only the customer's first region code is compared. Example: area list [A, B] and
            // customer regions [C, A] give first region C, so this is a conflict even though A is
            // listed.
            if(!bizContolGiftRespDto.getAreaList().contains(areaCode)){
                bizControlGiftGrantRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                bizControlGiftGrantRespDto.setAreaCodeList(bizContolGiftRespDto.getAreaList());
            }
        }
        // The conflict flag is set only by the three checks above.
        return bizControlGiftGrantRespDto;
    }

    /**
     * Timed grants become PENDING_SEND. Otherwise a record with a return becomes PENDING_RETURN
     * and one without a return becomes NOT_NEED. Example: immediate with return gives
     * PENDING_RETURN; timed with return stays PENDING_SEND. A status already present on the entity
     * is kept unless the grant is timed.
     */
    public void valuationGiftGrantStatus(TrControlGiftGrantRecordEo trControlGiftGrantRecordEo){
        //勾选定时
        if(GiftAmountGrantTypeEnum.TIMING.getType().equals(trControlGiftGrantRecordEo.getGrantType())){
            trControlGiftGrantRecordEo.setStatus(GiftAmountGrantStatus.PENDING_SEND.getType());
        }
        //需要回收
        if(GiftAmountGrantIsReturnEnum.NEED.getType().equals(trControlGiftGrantRecordEo.getIsReturn())){
            trControlGiftGrantRecordEo.setStatus(ObjectUtils.isEmpty(trControlGiftGrantRecordEo.getStatus()) ?
                    GiftAmountGrantStatus.PENDING_RETURN.getType() : trControlGiftGrantRecordEo.getStatus());
        }else{
            trControlGiftGrantRecordEo.setStatus(ObjectUtils.isEmpty(trControlGiftGrantRecordEo.getStatus()) ?
                    GiftAmountGrantStatus.NOT_NEED.getType() : trControlGiftGrantRecordEo.getStatus());
        }
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void modifyTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto modifyReqDto) {
        TrControlGiftGrantRecordEo trControlGiftGrantRecordEo=new TrControlGiftGrantRecordEo();
        DtoHelper.dto2Eo(modifyReqDto,trControlGiftGrantRecordEo);
        // Writes the request's fields onto the stored record without touching scheduler tasks, so
        // changing grant or return times here leaves existing tasks on their old times.
        trControlGiftGrantRecordDas.updateSelective(trControlGiftGrantRecordEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeTrControlGiftGrantRecord(String ids,Long instanceId) {
        // ids is a comma-separated list of record ids, for example "11,12"; each one must parse as
        // a Long.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            TrControlGiftGrantRecordEo controlGiftGrantRecordEo = trControlGiftGrantRecordDas.selectByPrimaryKey(Long.valueOf(id));
            //发放时间未到才允许删除并停用调度任务
            if(controlGiftGrantRecordEo.getGrantTime().compareTo(new Date()) > 0) {
                // Only records whose grant time is still in the future are logically deleted and
                // have their tasks disabled. Records already granted are skipped without any
                // error.
                trControlGiftGrantRecordDas.logicDeleteById(Long.valueOf(id));
                if (!ObjectUtils.isEmpty(controlGiftGrantRecordEo.getSchedulerGrantId())) {
                    // The disable responses are only logged and not checked.
                    RestResponse<Void> voidRestResponse = iTaskApi.disableById(controlGiftGrantRecordEo.getSchedulerGrantId(), "");
                    logger.info("【删除预支赠品额度】停用调度任务，调度中心响应：{}", JSON.toJSONString(voidRestResponse));
                }
                if (!ObjectUtils.isEmpty(controlGiftGrantRecordEo.getSchedulerBackId())) {
                    RestResponse<Void> voidRestResponse = iTaskApi.disableById(controlGiftGrantRecordEo.getSchedulerBackId(), "");
                    logger.info("【删除预支赠品额度】停用调度任务，调度中心响应：{}", JSON.toJSONString(voidRestResponse));
                }
            }
        }
    }

    @Override
    public TrControlGiftGrantRecordRespDto queryById(Long id) {
        TrControlGiftGrantRecordEo trControlGiftGrantRecordEo = trControlGiftGrantRecordDas.selectByPrimaryKey(id);
        TrControlGiftGrantRecordRespDto trControlGiftGrantRecordRespDto=new TrControlGiftGrantRecordRespDto();
        DtoHelper.eo2Dto(trControlGiftGrantRecordEo, trControlGiftGrantRecordRespDto);
        return trControlGiftGrantRecordRespDto;
    }


    @Override
    public PageInfo<TrControlGiftGrantRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is the JSON form of the request DTO; the organisation id in it is required.
        TrControlGiftGrantRecordReqDto trControlGiftGrantRecordReqDto = JSON.parseObject(filter, TrControlGiftGrantRecordReqDto.class);
        TrControlGiftGrantRecordEo trControlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
        // The three names passed here are the same fields that get LIKE filters below.
        DtoHelper.dto2Eo(trControlGiftGrantRecordReqDto, trControlGiftGrantRecordEo,"customerCode","customerName","grantNo");
        AssertUtils.notNull(trControlGiftGrantRecordEo.getOrgId(),"组织id不允许为空");

        // Time ranges use ge/le, so both bounds are inclusive; a range with only one side set
        // filters on that side alone.
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getAdvanceStartTime())){
            sqlFilters.add(SqlFilter.ge("advance_time",trControlGiftGrantRecordReqDto.getAdvanceStartTime()));
        }
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getAdvanceEndTime())){
            sqlFilters.add(SqlFilter.le("advance_time",trControlGiftGrantRecordReqDto.getAdvanceEndTime()));
        }
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getGrantStartTime())){
            sqlFilters.add(SqlFilter.ge("grant_time",trControlGiftGrantRecordReqDto.getGrantStartTime()));
        }
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getGrantEndTime())){
            sqlFilters.add(SqlFilter.le("grant_time",trControlGiftGrantRecordReqDto.getGrantEndTime()));
        }
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getReturnStartTime())){
            sqlFilters.add(SqlFilter.ge("return_time",trControlGiftGrantRecordReqDto.getReturnStartTime()));
        }
        if(!ObjectUtils.isEmpty(trControlGiftGrantRecordReqDto.getReturnEndTime())){
            sqlFilters.add(SqlFilter.le("return_time",trControlGiftGrantRecordReqDto.getReturnEndTime()));
        }
        if (StringUtils.isNotEmpty(trControlGiftGrantRecordReqDto.getCustomerCode())) {
            sqlFilters.add(SqlFilter.like("customer_code", trControlGiftGrantRecordReqDto.getCustomerCode()));
        }
        if (StringUtils.isNotEmpty(trControlGiftGrantRecordReqDto.getCustomerName())) {
            sqlFilters.add(SqlFilter.like("customer_name", trControlGiftGrantRecordReqDto.getCustomerName()));
        }
        if (StringUtils.isNotEmpty(trControlGiftGrantRecordReqDto.getGrantNo())) {
            sqlFilters.add(SqlFilter.like("grant_no", trControlGiftGrantRecordReqDto.getGrantNo()));
        }
        if (StringUtils.isNotEmpty(trControlGiftGrantRecordReqDto.getRuleIdLike())) {
            sqlFilters.add(SqlFilter.like("rule_id", trControlGiftGrantRecordReqDto.getRuleIdLike()));
        }
        trControlGiftGrantRecordEo.setSqlFilters(sqlFilters);
        // Newest records first by create_time.
        trControlGiftGrantRecordEo.setOrderByDesc("create_time");
        PageInfo<TrControlGiftGrantRecordEo> eoPageInfo = trControlGiftGrantRecordDas.selectPage(trControlGiftGrantRecordEo, pageNum,pageSize);

        PageInfo<TrControlGiftGrantRecordRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied from the entity page, except the list and navigation numbers;
        // the list is converted to response DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<TrControlGiftGrantRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftGrantRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<GiftGrantRecordExportVo> exportGiftGrantRecord(Long orgId) {
        TrControlGiftGrantRecordEo trControlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
        trControlGiftGrantRecordEo.setOrgId(orgId);
        List<TrControlGiftGrantRecordEo> controlGiftGrantRecordEos = trControlGiftGrantRecordDas.select(trControlGiftGrantRecordEo);
        if(CollectionUtils.isEmpty(controlGiftGrantRecordEos)){
            // Returns null, not an empty list, when the organisation has no records.
            return null;
        }
        //组装导出对象
        List<GiftGrantRecordExportVo> giftGrantRecordExportVos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlGiftGrantRecordEos,giftGrantRecordExportVos,GiftGrantRecordExportVo.class);
        //组装金额类型、回收标识及状态描述
        Map<String,List<TrControlGiftGrantRecordEo>> collect = controlGiftGrantRecordEos.stream().collect(Collectors.groupingBy(c -> c.getGrantNo()));
        giftGrantRecordExportVos.forEach(c->{
            List<TrControlGiftGrantRecordEo> orDefault = collect.getOrDefault(c.getGrantNo(), Lists.newArrayList());
            TrControlGiftGrantRecordEo giftGrantRecordEo = orDefault.stream().findFirst().get();
            // Replaces the stored type, return and status codes with their enum descriptions for
            // the export file.
            c.setAmountType(GiftAmountType.enumOf(giftGrantRecordEo.getAmountType()).getDesc());
            c.setIsReturn(GiftAmountGrantIsReturnEnum.enumOf(giftGrantRecordEo.getIsReturn()).getDesc());
            c.setStatus(GiftAmountGrantStatus.enumOf(giftGrantRecordEo.getStatus()).getDesc());
        });
        return giftGrantRecordExportVos;
    }

    @Override
    public BizImportRespDto importGiftGrantRecord(BizImportDataReqDto<GiftGrantRecordImportVo> bizImportDataReqDto) {
        try {
            // 1.导入文件内容
            List<GiftGrantRecordImportVo> importVoList = bizImportDataReqDto.getExcelImportResult();
            // Validation writes a reason onto each bad row in place; a row with no reason
            // afterwards counts as valid.
            authImportData(importVoList,bizImportDataReqDto.getOrgId(),bizImportDataReqDto.getTenantId());
            //校验完成后数据组装
            List<GiftGrantRecordImportVo> validImportVoList = importVoList.stream().filter(c -> ObjectUtils.isEmpty(c.getReason())).collect(Collectors.toList());
            List<GiftGrantRecordImportVo> exportVoList = importVoList.stream().filter(c -> !ObjectUtils.isEmpty(c.getReason())).collect(Collectors.toList());
            Integer importFailTotal = exportVoList.size();
            Integer importSuccessTotal = validImportVoList.size();
            Integer total = importVoList.size();
            logger.info("【导入剩余额度】总导入数据{}条，合法数据{}条，不合法数据{}条",total,importSuccessTotal,importFailTotal);
            if(!ObjectUtils.isEmpty(validImportVoList)){
                validImportVoList.forEach(c->{
                    // amountType was filled from the rule during validation. Each entity is always
                    // a timed grant, its amount is rounded to two places half-up (for example
                    // "12.345" becomes 12.35), and its return time is dropped when no return is
                    // needed.
                    GiftAmountType giftAmountType = Arrays.stream(GiftAmountType.values()).filter(k -> k.getType().equals(c.getAmountType())).findFirst().get();
                    //创建实体
                    TrControlGiftGrantRecordEo controlGiftGrantRecordEo = new TrControlGiftGrantRecordEo(
                            TradeUtil.generateGiftGrantNo(giftAmountType.getType()),
                            new Date(),
                            c.getRuleId(),
                            c.getRuleName(),
                            new BigDecimal(c.getGrantAmount()).setScale(2,BigDecimal.ROUND_HALF_UP),
                            c.getAmountType(),
                            c.getGrantTime(),
                            c.getIsReturn(),
                            c.getIsReturn().equals(GiftAmountGrantIsReturnEnum.NOT_NEED.getType()) ? null : c.getReturnTime(),
                            c.getIsReturn().equals(GiftAmountGrantIsReturnEnum.NOT_NEED.getType()) ?
                                    GiftAmountGrantStatus.NOT_NEED.getType() :
                                    GiftAmountGrantStatus.PENDING_SEND.getType(),
                            c.getCustomerCode(),
                            c.getCustomerName(),
                            GiftAmountGrantTypeEnum.TIMING.getType(),
                            bizImportDataReqDto.getOrgId()
                    );
                    //循环添加
                    controlGiftGrantRecordService.schedulerGrantAmount(controlGiftGrantRecordEo,bizImportDataReqDto.getImportId());
                });
            }
            // Stays empty when every row was valid or when the upload fails.
            String url = "";
            if (!CollectionUtils.isEmpty(exportVoList)) {
               String excelName = "cube/预支赠品额度导入失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
               // An upload failure is only logged, so the counts are still returned.
               try {
                    // 将导入失败文件上传至文件中心,并返回URL
                   url = EasyPoiExportUtil.getExportUrl(exportVoList,GiftGrantRecordImportVo.class,null,excelName,"xls");
                   logger.info("【导入赠品预支额度】失败文件url : {}", url);
               } catch (Exception e) {
                   logger.error("导入预支赠品额度-错误:{}",e.toString());
                   e.printStackTrace();
               }
            }
            return new BizImportRespDto(total,importSuccessTotal,importFailTotal,url);
        } catch (Exception e) {
            e.printStackTrace();
            // Wraps any failure in this method, not only file reading, and the original cause is
            // only printed.
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
    }

    @Transactional(rollbackFor=Exception.class)
    public void schedulerGrantAmount(TrControlGiftGrantRecordEo controlGiftGrantRecordEo,Long importId) {
        // The insert comes first, and the id read after it is passed to the tasks. An insert
        // result below zero is only logged, and processing continues.
        int results = trControlGiftGrantRecordDas.insert(controlGiftGrantRecordEo);
        if (results < 0){
            logger.error("【导入预支赠品额度】插入失败 ：{}",JSON.toJSONString(controlGiftGrantRecordEo));
        }
        //进行发放
        if(GiftAmountGrantTypeEnum.TIMING.getType().equals(controlGiftGrantRecordEo.getGrantType())){
            //设置发放状态
            controlGiftGrantRecordEo.setStatus(GiftAmountGrantStatus.PENDING_SEND.getType());
            //定时提交
            //创建定时任务
            Long tasks = bizGrantadvanceGift.createTasks(controlGiftGrantRecordEo.getGrantTime(), controlGiftGrantRecordEo.getId());
            // Status is forced to PENDING_SEND before the return branch, so a record that also
            // needs a return keeps PENDING_SEND.
            controlGiftGrantRecordEo.setSchedulerGrantId(tasks);
            logger.info("【导入预支额度】定时发放调度id:{}",tasks);
        }else{
            //立即发放
            BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(
                    controlGiftGrantRecordEo.getRuleId(),
                    controlGiftGrantRecordEo.getCustomerCode(),controlGiftGrantRecordEo.getCustomerName(),
                    controlGiftGrantRecordEo.getOrgId(),controlGiftGrantRecordEo.getAdvanceAmount(),
                    controlGiftGrantRecordEo.getAmountType(),controlGiftGrantRecordEo.getGrantNo(),
                    GiftAmountWayEnum.WAY_08.getType(),importId);

            // Unlike the single add, the import id is passed through to the bill data.
            trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
        }
        if(GiftAmountGrantIsReturnEnum.NEED.getType().equals(controlGiftGrantRecordEo.getIsReturn())){
            //如果指定回收
            //创建定时任务
            Long tasks = bizGrantBackGift.createTasks(controlGiftGrantRecordEo.getReturnTime(), controlGiftGrantRecordEo.getId());
            logger.info("【导入预支额度】归还调度id:{}",tasks);
            // The return task id is stored only on the entity and is saved by the update below.
            controlGiftGrantRecordEo.setSchedulerBackId(tasks);
            controlGiftGrantRecordEo.setStatus(ObjectUtils.isEmpty(controlGiftGrantRecordEo.getStatus()) ?
                    GiftAmountGrantStatus.PENDING_RETURN.getType() :
                    controlGiftGrantRecordEo.getStatus());
        }else{
            controlGiftGrantRecordEo.setStatus(ObjectUtils.isEmpty(controlGiftGrantRecordEo.getStatus()) ?
                    GiftAmountGrantStatus.NOT_NEED.getType() :
                    controlGiftGrantRecordEo.getStatus());
        }
        // This second write persists the task ids and final status; a negative result is only
        // logged.
        int modifyResult = trControlGiftGrantRecordDas.updateSelective(controlGiftGrantRecordEo);
        if (modifyResult < 0){
            logger.error("【导入预支赠品额度】更新失败 ：{}",JSON.toJSONString(controlGiftGrantRecordEo));
        }
    }

    @Override
    public List<TrControlGiftGrantRecordEo> getControlGiftGrantRecordAndPendingSend(Date grantTime, Integer status) {
        AssertUtils.notNull(grantTime,"发放时间不允许为空");
        AssertUtils.notNull(status,"状态不允许为空");
        TrControlGiftGrantRecordEo controlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
        controlGiftGrantRecordEo.setSqlFilters(Lists.newArrayList(SqlFilter.le("grant_time",grantTime)));
        controlGiftGrantRecordEo.setStatus(status);
        return trControlGiftGrantRecordDas.select(controlGiftGrantRecordEo);
    }

    @Override
    public List<TrControlGiftGrantRecordEo> getControlGiftGrantRecordAndReturn(Date returnTime, Integer status) {
        AssertUtils.notNull(returnTime,"归还时间不允许为空");
        AssertUtils.notNull(status,"状态不允许为空");
        TrControlGiftGrantRecordEo controlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
        controlGiftGrantRecordEo.setSqlFilters(Lists.newArrayList(SqlFilter.le("return_time",returnTime)));
        controlGiftGrantRecordEo.setStatus(status);
        return trControlGiftGrantRecordDas.select(controlGiftGrantRecordEo);
    }

    /**
     * Checks each row in a fixed order, and the first failure sets the row's reason and skips the
     * rest of its checks. Rows that pass get customer name, rule name and amount type filled in.
     * The same list is returned after being changed in place.
     */
    public List<GiftGrantRecordImportVo> authImportData(List<GiftGrantRecordImportVo> list,Long orgId,Long tenantId) {
        for (GiftGrantRecordImportVo c : list) {
            //客户编码
            try {
                // A blank customer code is rejected before any lookup.
                if (!StringUtils.isNoneBlank(c.getCustomerCode())) {
                    logger.error("【月订货额度导入】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                    c.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                    continue;
                }
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                customerSearchReqDto.setTenantId(tenantId );
                customerSearchReqDto.setCode(c.getCustomerCode());
                customerSearchReqDto.setMerchantId(orgId);
                // Looks up one customer matching tenant, code and merchant. No match, a different
                // merchant or any lookup error all lead to ERROR_01.
                RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = iCustomerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, 1);
                PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
                logger.info("【导入预支额度】查询客户信息：{}", JSON.toJSONString(pageInfoRestResponse));
                AssertUtils.notEmpty(customerRespDtoPageInfo.getList(), "客户信息查询异常");
                CustomerRespDto data = customerRespDtoPageInfo.getList().stream().findFirst().get();
                AssertUtils.notNull(data,"获取客户信息异常");
                //校验组织
                AssertUtils.isTrue(data.getMerchantId().equals(orgId),"当前客户非当前组织");
                // A null customer name is stored as an empty string.
                c.setCustomerName(StringUtils.defaultString(data.getName(),""));

            } catch (Exception e) {
                // Errors from the lookup are logged without their detail and recorded as the same
                // reason as a blank code.
                logger.info("【导入预支额度异常】用户code解析异常");
                c.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                continue;
            }
            //赠品额度规则编号
            try {
                BizContolGiftRespDto bizContolGiftRespDto = controlGiftRuleService.queryById(c.getRuleId());
                if(ObjectUtils.isEmpty(bizContolGiftRespDto)){
                    c.setReason(ImportItemAmountReason.ERROR_11.getDesc());
                    continue;
                }
                c.setRuleName(bizContolGiftRespDto.getName());
                // The rule's amount type is copied onto the row; the import step later looks it up
                // among GiftAmountType values.
                c.setAmountType(bizContolGiftRespDto.getAmountType());
            } catch (Exception e) {
                logger.info("【导入预支额度异常】赠品额度规则编号解析异常");
                c.setReason(ImportItemAmountReason.ERROR_11.getDesc());
                continue;
            }
            //发放时间
            try {
                int resultTime = c.getGrantTime().compareTo(new Date());
                // Date.compareTo returns -1, 0 or 1, so a grant time equal to now or earlier gives
                // ERROR_13. A missing grant time throws and gives ERROR_18.
                if(resultTime != 1){
                    c.setReason(ImportItemAmountReason.ERROR_13.getDesc());
                    continue;
                }
            } catch (Exception e) {
                c.setReason(ImportItemAmountReason.ERROR_18.getDesc());
                continue;
            }
            //是否需要回收
            long count = Arrays.stream(GiftAmountGrantIsReturnEnum.values()).filter(k -> k.getType().equals(c.getIsReturn())).count();
            // A return flag that matches no enum type, null included, gives ERROR_14.
            if(count == 0L){
                c.setReason(ImportItemAmountReason.ERROR_14.getDesc());
                continue;
            }
            // Return-time checks apply to every valid flag except NOT_NEED. The return time must
            // be after both now and the grant time; a missing return time gives ERROR_15.
            if(!GiftAmountGrantIsReturnEnum.NOT_NEED.getType().equals(c.getIsReturn())){
                //归还时间
                try {
                    int returnTimeResult = c.getReturnTime().compareTo(new Date());
                    if(returnTimeResult != 1){
                        c.setReason(ImportItemAmountReason.ERROR_16.getDesc());
                        continue;
                    }
                    if(c.getReturnTime().compareTo(c.getGrantTime()) != 1){
                        c.setReason(ImportItemAmountReason.ERROR_17.getDesc());
                        continue;
                    }
                } catch (Exception e) {
                    c.setReason(ImportItemAmountReason.ERROR_15.getDesc());
                    continue;
                }
            }
            //发放金额
            try {
                // The amount must parse as a decimal and be above zero; for example "0" gives
                // ERROR_21 and "abc" gives ERROR_08.
                BigDecimal amount = new BigDecimal(c.getGrantAmount());
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    c.setReason(ImportItemAmountReason.ERROR_21.getDesc());
                    continue;
                }
            } catch (NumberFormatException e) {
                c.setReason(ImportItemAmountReason.ERROR_08.getDesc());
                continue;
            }
            //冲突校验
            TrControlGiftGrantRecordReqDto controlGiftGrantRecordReqDto = new TrControlGiftGrantRecordReqDto();
            controlGiftGrantRecordReqDto.setRuleId(c.getRuleId());
            controlGiftGrantRecordReqDto.setCustomerCode(c.getCustomerCode());
            // The conflict check uses only rule id and customer code. Exceptions from it are not
            // caught here and go up to the import method.
            BizControlGiftGrantRespDto bizControlGiftGrantRespDto = verifyGrantAmount(controlGiftGrantRecordReqDto);
            if(bizControlGiftGrantRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())){
                c.setReason(ImportItemAmountReason.ERROR_20.getDesc());
            }
        }
        // The list returned here is the same one the caller passed in.
        return list;
    }
}
