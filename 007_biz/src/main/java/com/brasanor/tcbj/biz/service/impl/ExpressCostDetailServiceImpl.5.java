package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {

    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);

    @Resource
    private ExpressCostDetailDas expressCostDetailDas;

    @Resource
    private ExpressCostReportDas expressCostReportDas;

    @Resource
    private ExecutorService statisticsExecutor;

    @Resource
    private ExpressCostContractDas expressCostContractDas;

    /**
     * 未指定月份时取上月的起止时间，否则取指定月份的整月时间
     */
    private TwoTuple<String,String> getTime(String yearMoth){
        String startTime = StringUtils.EMPTY,endTime = StringUtils.EMPTY;
        // With no month given, the range comes from DateTimeUtils. Otherwise the month is expected
        // without a day part, since a day and time are appended to it.
        if (StringUtils.isBlank(yearMoth)){
            startTime = DateTimeUtils.getBeforeFirstMonthDate();
            endTime = DateTimeUtils.getBeforeLastMonthDate();
        }else {
            startTime = String.format("%s 01 00:00:00",yearMoth);
            endTime = String.format("%s 31 23:59:59",yearMoth);
        }
        TwoTuple<String, String> twoTuple = new TwoTuple<>(startTime, endTime);
        return twoTuple;
    }

    private void setFreightOrg(List<ExpressCostDetailReqDto> updateList) {
        Set<String> outCodes = Sets.newHashSet();
        Set<String> inCodes = Sets.newHashSet();
        updateList.forEach(i -> {
            if (StringUtils.isNotBlank(i.getOutWarehouseCode()) && StringUtils.isNotBlank(i.getInWarehouseCode())) {
                outCodes.add(i.getOutWarehouseCode());
                inCodes.add(i.getInWarehouseCode());
            }
        });
        // Only pairs where both warehouse codes are present take part in the lookup.
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = asyncQueryFeeAttributionConfig(outCodes, inCodes);
        updateList.forEach(i -> {
            if (StringUtils.isNotBlank(i.getInWarehouseCode()) && StringUtils.isNotBlank(i.getOutWarehouseCode())) {
                // The key joins the outbound and inbound codes with no separator, so it only
                // matches if the map is keyed the same way.
                String key = String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode());
                if (feeAttributionConfigEoMap.containsKey(key)) {
                    FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                    if (one != null) {
                        i.setFreightOrg(one.getCostBelongOrgName());
                    }
                }

            }
            // This falls back to the outbound org when no fee attribution matched or a warehouse
            // code is missing. A value already set on the row is kept.
            if (StringUtils.isBlank(i.getFreightOrg())) {
                i.setFreightOrg(i.getOutOrg());
            }
        });
    }

    /**
     * The editable fields are copied from the dto first so the total uses the new values. Null
     * parts count as zero. Adjustment type "1" adds the adjustment and any other type, including
     * null, subtracts it. Example: first price 10, continued freight 5, adjustment 3 with type "2"
     * gives a total of 12.
     */
    private void calculationAmount(ExpressCostDetailEo eo, ExpressCostDetailReqDto dto) {
        eo.setAdjustmentType(dto.getAdjustmentType());
        eo.setAdjustmentAmount(dto.getAdjustmentAmount());
        eo.setReturnFee(dto.getReturnFee());
        eo.setIncrementFreight(dto.getIncrementFreight());
        eo.setRemark(dto.getRemark());
        // 总运费计算
        BigDecimal totalFreight = eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO;
        if (eo.getContinuedFreight() != null) {
            totalFreight = totalFreight.add(eo.getContinuedFreight());
        }
        if (eo.getFloatAmount() != null) {
            totalFreight = totalFreight.add(eo.getFloatAmount());
        }
        if (eo.getPackingFreight() != null) {
            totalFreight = totalFreight.add(eo.getPackingFreight());
        }
        if (eo.getReturnFee() != null) {
            totalFreight = totalFreight.add(eo.getReturnFee());
        }
        if (eo.getIncrementFreight() != null) {
            totalFreight = totalFreight.add(eo.getIncrementFreight());
        }
        if (eo.getPremium() != null) {
            totalFreight = totalFreight.add(eo.getPremium());
        }
        if (eo.getAdjustmentAmount() != null) {
            if (Objects.equals(eo.getAdjustmentType(), "1")) {
                totalFreight = totalFreight.add(eo.getAdjustmentAmount());
            } else {
                totalFreight = totalFreight.subtract(eo.getAdjustmentAmount());
            }
        }
        eo.setTotalFreight(totalFreight);
    }

    @Transactional(rollbackFor = Exception.class)
    private void modifyPollNum(ExpressCostContractEo contractEo, List<ExpressCostDetailEo> eos, Integer modifyPollNum) {
        // Delete before setValue, because setValue clears id and reportId, which deleteData needs
        // to find the old rows; the rows are then saved again as new records.
        deleteData(eos);
        eos.forEach(i -> {
            setValue(i, contractEo,modifyPollNum);
        });
        // 计算数据
        calculationSave(eos);
    }

    private List<ExpressCostDetailEo> asyncQueryExpressCostDetailEo(ExtQueryChainWrapper<ExpressCostDetailEo> filter){
        // This blocks until the query ends. It returns null both for no rows and for any failure,
        // so callers must treat null as nothing found.
        CompletableFuture<List<ExpressCostDetailEo>> future = CompletableFuture.supplyAsync(() -> queryExpressCostDetailEo(filter), statisticsExecutor);
        try {
            List<ExpressCostDetailEo> list = future.get();
            if (CollectionUtil.isEmpty(list)) {
                return null;
            }
            return list;
        } catch (Exception e) {
            log.error("异步查询快递账单详情错误",e);
            return null;
        }
    }

    private List<ExpressCostDetailEo> queryExpressCostDetailEo(ExtQueryChainWrapper<ExpressCostDetailEo> filter) {
        // Reads pages of 10000 until a short or empty page. A result that is an exact multiple of
        // the page size costs one extra empty query.
        Integer pageNum = 1, pageSize = 10000;
        List<ExpressCostDetailEo> eos = Lists.newArrayList();
        while (true) {
            PageInfo<ExpressCostDetailEo> page = filter.page(pageNum, pageSize);
            List<ExpressCostDetailEo> list = page.getList();
            if (CollectionUtil.isNotEmpty(list)) {
                eos.addAll(list);
            }
            if (CollectionUtil.isEmpty(list) || list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eos;
    }

    private ExpressCostContractEo checkContract(ExpressCostReportPollNumDto modifyPoll,String time) {
        // Takes one contract with charge mode 1 and status other than 3 whose period covers the
        // update month, covers time, or lies between the two. With limit 1, which match is
        // returned is left to the database when several qualify.
        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("warehouse_code", modifyPoll.getWarehouseCode())
                .eq("logistic_code", modifyPoll.getLogisticCode())
                .eq("transport_type", modifyPoll.getTransportType())
                .eq("charge_mode", 1)
                .ne("status", 3)
                .and(q -> {
                    q.or(i -> i.le("start_time", modifyPoll.getUpdateMonth()).ge("end_time", modifyPoll.getUpdateMonth())).
                            or(i -> i.le("start_time", time).ge("end_time", time)).
                            or(i -> i.le("end_time", time).ge("start_time", modifyPoll.getUpdateMonth()));
                }).last("limit 1").one();
        if (contractEo == null) {
            throw new BizException("查不到对应合同数据");
        }
        return contractEo;
    }


    private ExtQueryChainWrapper<ExpressCostDetailEo> getQueryParams(ExpressCostReportPollNumDto queryDto,String time) {
        Date monthBegin = DateUtil.getMonthBegin(DateUtil.parseDate(time, "yyyy-MM-dd HH:mm:ss"));
        // The transport type must be a numeric type code. The argument to the last eq is evaluated
        // before eq checks its condition, so a blank or non-numeric value throws. The time range
        // runs from the start of time's month up to time itself, and time must be in yyyy-MM-dd
        // HH:mm:ss form.
        return expressCostDetailDas.filter().
                in(CollectionUtils.isNotEmpty(queryDto.getDocumentNos()), "outbound_code", queryDto.getDocumentNos()).
                eq("charge_mode", queryDto.getChargeMode()).
                ge("outbound_time", monthBegin).
                le("outbound_time", time).
                eq("warehouse_code", queryDto.getWarehouseCode()).
                eq("logistic_code", queryDto.getLogisticCode()).
                eq(StringUtils.isNotBlank(queryDto.getTransportType()), "transport_type", String.valueOf(CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(queryDto.getTransportType()))));
    }

    /**
     * Warehouse, logistic company, transport type and update month are all required. Document
     * numbers are optional.
     */
    private void checkQueryParams(ExpressCostReportPollNumDto queryDto) {
        if (StringUtils.isBlank(queryDto.getWarehouseCode())) {
            throw new BizException("物理仓编码不能为空");
        }
        if (StringUtils.isBlank(queryDto.getLogisticCode())) {
            throw new BizException("物流公司编码不能为空");
        }
        if (StringUtils.isBlank(queryDto.getTransportType())) {
            throw new BizException("物承运方式不能为空");
        }
        if (StringUtils.isBlank(queryDto.getUpdateMonth())) {
            throw new BizException("更新月份不能为空");
        }
    }

    public String getLastDayOfMonth(Integer year, Integer month) {
        Calendar cal = Calendar.getInstance();
        // 先置为1号，避免当前日期大于目标月天数时月份被顺延
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        // month is 1-based. For example, month 2 in a leap year gives day 29.
        cal.set(Calendar.MONTH, month - 1);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        return DateTimeUtils.formatDate(cal.getTime(),"yyyy-MM-dd");
    }

    @Transactional(rollbackFor = Exception.class)
    public void syncAgainCalculate(AgainCalculateReqDto reqDto,ExpressCostContractEo contractEo) {
        log.info("快递运费更新合同入参:{}", JSON.toJSONString(reqDto));
        // Any exception is caught and logged here, so it never reaches the caller.
        try {
            List<ExpressCostDetailEo> eos = queryExpressCostDetailEo(contractEo,reqDto.getAbnormal());
            if (CollectionUtil.isEmpty(eos)){
                return;
            }
            // Delete before setValue, because setValue clears id and reportId, which deleteData
            // needs to find the old detail and report rows.
            deleteData(eos);
            eos.forEach(i -> {
                setValue(i, contractEo, null);
            });
            // 计算数据
            calculationSave(eos);
        } catch (Exception e) {
            log.error("更新账单出错",e);
        }
    }

    /**
     * Each detail is logically deleted by id. The distinct report ids are collected so each report
     * is deleted only once.
     */
    private void deleteData(List<ExpressCostDetailEo> eos) {
        Set<Long> ids = Sets.newHashSet();
        eos.forEach(i -> {
            ids.add(i.getReportId());
            expressCostDetailDas.logicDeleteById(i.getId());
        });
        expressCostReportDas.logicDeleteByIds(new ArrayList<>(ids));
    }

    @Transactional(rollbackFor = Exception.class)
    public void calculationSave(List<ExpressCostDetailEo> eos) {
        // The first list holds correct rows and the second holds abnormal rows. Abnormal rows are
        // saved first.
        TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> twoTuple = calculationData(eos);
        List<ExpressCostDetailEo> correctDataList = twoTuple.getFirst();
        List<ExpressCostDetailEo> abnormalDataList = twoTuple.getSecond();

        // 保存异常数据
        saveData(abnormalDataList);
        // 保存正常数据
        saveData(correctDataList);
    }

    public List<ExpressCostDetailEo> queryExpressCostDetailEo(ExpressCostContractEo contractEo,Boolean abnormal) {
        List<ExpressCostDetailEo> dtoList = Lists.newArrayList();
        Integer pageNum = 1;
        while (true) {
            ExtQueryChainWrapper<ExpressCostDetailEo> filter = expressCostDetailDas.filter().
                    ge("outbound_time", contractEo.getStartTime()).
                    le("outbound_time", contractEo.getEndTime()).
                    eq("warehouse_code", contractEo.getWarehouseCode()).
                    eq(StringUtils.isNotBlank(contractEo.getTransportType()), "transport_type",
                            StringUtils.isNotBlank(contractEo.getTransportType()) ? String.valueOf(CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(contractEo.getTransportType()))) : null).
                    eq("logistic_code", contractEo.getLogisticCode());
            // abnormal is unboxed, so it must not be null. When true, only rows already marked
            // abnormal are re-read.
            if (abnormal){
                filter.eq("abnormal",1);
            }
            // The filter is rebuilt for each page. Reading stops at the first empty or short page.
            PageInfo<ExpressCostDetailEo> page = filter.page(pageNum, 10000);
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                break;
            }
            dtoList.addAll(page.getList());
            if (page.getList().size() < 10000) {
                break;
            }
            pageNum++;
        }
        // Returns null instead of an empty list when nothing matches.
        if (CollectionUtil.isEmpty(dtoList)) {
            return null;
        }
        return dtoList;
    }

    /**
     * Clears every computed amount, id and reportId so the row is inserted as a new record.
     * Adjustment type and amount, increment freight, remark and weight are not touched, so they
     * carry over into the recalculation. Charge mode is only replaced when a contract is given,
     * and poll number only when modifyPollNum is not null.
     */
    private void setValue(ExpressCostDetailEo i, ExpressCostContractEo contractEo,Integer modifyPollNum) {
        i.setWeightRange(null);
        i.setFirstPrice(null);
        i.setContinuedOne(null);
        i.setContinuedTwo(null);
        i.setContinuedThree(null);
        i.setContinuedFour(null);
        i.setFloatAmount(null);
        i.setContinuedFreight(null);
        i.setReturnFee(null);
        i.setPremium(null);
        i.setInsureAmount(null);
        i.setTotalFreight(null);
        i.setId(null);
        i.setReportId(null);
        i.setExpressCostContractEo(contractEo);
        i.setAbnormal(0);
        i.setAbnormalCauses(null);
        i.setPackingFreight(null);
        if (contractEo != null) {
            i.setChargeMode(contractEo.getChargeMode());
        }
        if (modifyPollNum != null){
            i.setPollNum(modifyPollNum);
        }
        i.setCalculationWeight(null);
        i.setVolumeWeight(null);
    }

    private ExpressCostContractEo getExpressCostContractEo(ExpressCostDetailEo eo) {
        ExpressCostContractEo contractEo = null;
        // All four fields are required for the lookup. If any is missing, or nothing is found, the
        // result is null. Otherwise the first returned contract is used.
        if (eo.getOutboundTime() != null && StringUtils.isNotBlank(eo.getWarehouseCode())
                && StringUtils.isNotBlank(eo.getLogisticCode()) && StringUtils.isNotBlank(eo.getTransportType())) {
            ExpressCostQueryPo reqDto = new ExpressCostQueryPo();
            reqDto.setWhCode(eo.getWarehouseCode());
            reqDto.setLogisticCompany(eo.getLogisticCode());
            reqDto.setTransportType(eo.getTransportType());
            reqDto.setOutWarehouseTime(eo.getOutboundTime());
            ArrayList<ExpressCostQueryPo> queryList = Lists.newArrayList();
            queryList.add(reqDto);
            List<ExpressCostContractEo> expressCostContractEos = queryExpressCostModes(queryList);
            if (CollectionUtil.isNotEmpty(expressCostContractEos)) {
                contractEo = expressCostContractEos.get(0);
            }
        }
        return contractEo;
    }

    private void removeData(List<ExpressCostDetailEo> detailRespDtoList, ExpressCostReportEo reportEo) {
        Set<Long> ids = Sets.newHashSet();
        detailRespDtoList.forEach(i -> {
            // Unlike deleteData, these are plain deletes rather than logical ones.
            expressCostDetailDas.delete(i);
        });
        expressCostReportDas.delete(reportEo);
    }

    private List<ExpressCostDetailEo> asyncQueryDetail(Long reportId) {
        // This blocks until the query ends. It returns null both for no rows and for any failure.
        CompletableFuture<List<ExpressCostDetailEo>> future = CompletableFuture.supplyAsync(() -> queryDetail(reportId), statisticsExecutor);
        try {
            List<ExpressCostDetailEo> eos = future.get();
            if (CollectionUtil.isEmpty(eos)) {
                return null;
            }
            return eos;
        } catch (Exception e) {
            log.error("异步查询单据详情错误", e);
            return null;
        }
    }

    private List<ExpressCostDetailEo> queryDetail(Long reportId) {
        List<ExpressCostDetailEo> eoList = Lists.newArrayList();
        // Pages of 1000 rows are read until a short or empty page.
        Integer pageNum = 1, pageSize = 1000;
        while (true) {
            PageInfo<ExpressCostDetailEo> page = expressCostDetailDas.filter().eq("report_id", reportId)
                    .page(pageNum, pageSize);
            if (CollectionUtil.isNotEmpty(page.getList())) {
                eoList.addAll(page.getList());
            }
            if (page == null || CollectionUtil.isEmpty(page.getList()) || page.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eoList;
    }

    private void saveData(List<ExpressCostDetailEo> eoList) {
        log.info("saveData：{}",JSON.toJSONString(eoList));
        if (CollectionUtil.isEmpty(eoList)){
            return;
        }
        // One report row is created per detail. The bill type is set before copying so the report
        // gets it too. The report is inserted first so its generated id can be stored on the
        // detail.
        eoList.forEach(eo -> {
            eo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
            ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
            BeanUtils.copyProperties(eo, expressCostReportEo);
            expressCostReportDas.insert(expressCostReportEo);
            eo.setReportId(expressCostReportEo.getId());
            expressCostDetailDas.insert(eo);
        });
    }

    /**
     * 合并数据
     * 1、 当合并板数为1是，价格不合并
     * 2、 当合并板数>1时，价格合并
     *
     * @param correctDataList 去除异常数据
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> mergeData(List<ExpressCostDetailEo> correctDataList) {
        log.info("合并数据mergeData：{}", JSON.toJSONString(correctDataList));
        List<ExpressCostDetailEo> mergeAllDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> singleAllDataList = Lists.newArrayList();
        // 按唯一键分组
        Map<String, List<ExpressCostDetailEo>> groupMap = correctDataList.stream().collect(Collectors.groupingBy(ExpressCostDetailEo::getUniqueKey));
        // A group whose first list holds more than one row becomes one merged record. A first list
        // with a single row goes to the single list unmerged, like the second list.
        groupMap.forEach((key, value) -> {
            TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculateData = calculateDistance(value, new BigDecimal(1000));
            List<ExpressCostDetailEo> mergeDataList = calculateData.getFirst();
            if (CollectionUtil.isNotEmpty(mergeDataList)) {
                if (mergeDataList.size() > 1) {
                    ExpressCostDetailEo eo = secondaryCalculation(mergeDataList);
                    mergeAllDataList.add(eo);

                } else {
                    singleAllDataList.add(mergeDataList.get(0));
                }
            }
            List<ExpressCostDetailEo> singleDataList = calculateData.getSecond();
            if (CollectionUtil.isNotEmpty(singleDataList)) {
                singleAllDataList.addAll(singleDataList);
            }
        });
        return new TwoTuple<>(mergeAllDataList, singleAllDataList);
    }

    private ExpressCostDetailEo secondaryCalculation(List<ExpressCostDetailEo> mergeDataList) {
        ExpressCostDetailEo eo = new ExpressCostDetailEo();
        ExpressCostDetailEo expressCostDetailEo = mergeDataList.get(0);
        BeanUtils.copyProperties(expressCostDetailEo, eo);
        // The contract passed is null, so the charge mode copied from the first row is kept.
        setValue(eo, null,null);
        // Weight is the sum of the rows' calculation weights, with null as zero. Example: 2.5,
        // null and 1.5 give 4.0. The sum comes from the original rows because setValue cleared the
        // copy's calculation weight.
        BigDecimal totalWeight = mergeDataList.stream().map(o -> Optional.ofNullable(o.getCalculationWeight()).orElse(BigDecimal.ZERO)).reduce(BigDecimal.ZERO, BigDecimal::add);
        eo.setWeight(totalWeight);
        ExpressCostDetailEo calculationEo = getCommonService(eo.getChargeMode()).calculationData(eo);
        calculationShareRatioAndAmount(mergeDataList, calculationEo);
        calculationEo.setDetails(mergeDataList);
        return calculationEo;
    }

}
