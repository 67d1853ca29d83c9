package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDataTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportQueryListDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.LogisticsRecordDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.tcbj.dao.eo.FinLogisticsReportEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Builds and maintains logistics fee reports and their detail rows. Reports are grouped as merged,
 * scattered or exception, and each group is saved its own way.
 */
@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);
    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;
    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private LogisticsRecordDas logisticsRecordDas;

    /**
     * 生成物流费用报表：先逻辑删除旧数据，再按合单、零散、异常分组保存报表及明细
     *
     * @param logisticStatisticReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void statisticData(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("statisticData物流费用报表生成 {}", JSON.toJSONString(logisticStatisticReqDto));
        List<FinLogisticsReportDto> outResultOrderList = this.selectOutResultOrder(logisticStatisticReqDto);
        if (CollectionUtil.isEmpty(outResultOrderList)) {
            logger.info("statisticData无待生成数据");
            return;
        }
        //逻辑删除重新计算
        logger.info("先删除物流费用报表数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        // The delete runs only after the query found rows, so an empty period keeps the old report
        // data. Because the method is transactional, a failure while saving rolls this delete back
        // too.
        finLogisticDetailDas.logicDeleteLogistic(logisticStatisticReqDto);
        logger.info("获取待生成数据 {}", JSON.toJSONString(outResultOrderList));
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateData(outResultOrderList,null);
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            logger.info("groupMapList合并数据 {}", JSON.toJSONString(groupMapList));
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //出通单合单
                Long id = addFinLogistics(reportDto);
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                finLogisticDetailService.batchSave(id, dtoList);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
    }


    /**
     * 按新的查询与计算规则生成物流费用报表
     * @param logisticStatisticReqDto
     */
    @Override
    public void statisticDataNew(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("statisticDataNew物流费用报表生成 {}", JSON.toJSONString(logisticStatisticReqDto));
        List<FinLogisticsReportDto> outResultOrderList = this.selectOutResultOrderNew(logisticStatisticReqDto);
        if (CollectionUtil.isEmpty(outResultOrderList)) {
            logger.info("statisticDataNew无待生成数据");
            return;
        }
        //逻辑删除重新计算
        logger.info("先删除物流费用报表数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Old data is removed only when there is something to regenerate, so an empty result
        // leaves existing reports untouched.
        finLogisticDetailDas.logicDeleteLogistic(logisticStatisticReqDto);
        logger.info("获取待生成数据 {}", JSON.toJSONString(outResultOrderList));
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateDataNew(outResultOrderList, null);
        logger.info("计算后分组大小 {}",stringListMap.size());
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        // A group may be absent from the map, so its size is logged as 0 instead of failing on
        // null.
        logger.info("计算后分组大小 groupMapList.size={}",Optional.ofNullable(groupMapList).map(List::size).orElse(0));
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        logger.info("计算后分组大小 nonGroupMapList.size={}",Optional.ofNullable(nonGroupMapList).map(List::size).orElse(0));
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        logger.info("计算后分组大小 exceptionMapList.size={}",Optional.ofNullable(exceptionMapList).map(List::size).orElse(0));
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            logger.info("groupMapList合并数据 {}", JSON.toJSONString(groupMapList));
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //出通单合单
                Long id = addFinLogistics(reportDto);
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                finLogisticDetailService.batchSave(id, dtoList);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
    }

    /**
     * 根据报表ID重新计算物流费用，生成新报表并更新明细，最后删除原报表
     *
     * @param ids
     */
    @Override
    public void againCalculate(List<String> ids) {
        logger.info("更新物流费用设置 {}", JSON.toJSONString(ids));
        List<FinLogisticsReportDto> totalDataList = new ArrayList<>();
        //查询待更新的出库清单
        List<FinLogisticsReportDto> outResultOrderList = finLogisticDetailService.selectFinLogisticsReportDto(ids);
        if (CollectionUtils.isNotEmpty(outResultOrderList)) {
            totalDataList.addAll(outResultOrderList);
        }
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateData(totalDataList,null);
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                // Existing detail rows are repointed to the new report id rather than re-inserted.
                finLogisticDetailService.updateDetailList(dtoList, id);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                // The dto still carries the id of the report being recalculated. Clearing it keeps
                // the new report apart from the old row, which is deleted at the end.
                reportDto.setId(null);
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.updateDetail(reportDto, id);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                reportDto.setId(null);
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.updateDetail(reportDto, id);
            }
        }
        //删除原报表
        if (CollectionUtils.isNotEmpty(ids)) {
            this.removeFinLogisticsReportById(ids,null);
        }
    }

    @Override
    public List<FinLogisticsReportRespDto> queryByList(FinLogisticsReportQueryListDto finLogisticsReportQueryListDto) {
        // With neither code list given, the filter would have no condition and would read every
        // detail row, so an empty result is returned instead.
        if (CollectionUtils.isEmpty(finLogisticsReportQueryListDto.getOutboundCodeList()) && CollectionUtils.isEmpty(finLogisticsReportQueryListDto.getOutNoticeCodeList())) {
            return org.apache.commons.compress.utils.Lists.newArrayList();
        }
        ExtQueryChainWrapper<FinLogisticDetailEo> filter = finLogisticDetailDas.filter();
        if (CollectionUtils.isNotEmpty(finLogisticsReportQueryListDto.getOutboundCodeList())) {
            // When both lists are present, both conditions apply together, so a row must match in
            // both.
            filter.in("outbound_code", finLogisticsReportQueryListDto.getOutboundCodeList());
        }
        if (CollectionUtils.isNotEmpty(finLogisticsReportQueryListDto.getOutNoticeCodeList())) {
            filter.in("out_notice_code", finLogisticsReportQueryListDto.getOutNoticeCodeList());
        }

        // At most 2000 detail rows are returned. Any beyond that are silently left out.
        List<FinLogisticDetailEo> eos = filter.list(2000);
        if (CollectionUtil.isEmpty(eos)) {
            return org.apache.commons.compress.utils.Lists.newArrayList();
        }

        List<FinLogisticsReportRespDto> respDtos = org.apache.commons.compress.utils.Lists.newArrayList();
        eos.forEach(detailEo -> {
            FinLogisticsReportRespDto respDto = new FinLogisticsReportRespDto();
            BeanUtils.copyProperties(detailEo, respDto);
            // reportId is held as a string on the detail row. Long.valueOf throws
            // NumberFormatException if it is null or not numeric.
            respDto.setReportId(Long.valueOf(detailEo.getReportId()));
            respDtos.add(respDto);
        });
        return respDtos;
    }

    @Transactional(rollbackFor = Exception.class)
    public void syncAgainCalculate(AgainCalculateReqDto reqDto) {
        // This runs on a pool thread that does not inherit the caller's MDC, so a request id is
        // created here to keep the async logs traceable.
        if(StringUtils.isBlank(MDC.get("yes.req.requestId"))) {
            MDC.put("yes.req.requestId", RequestId.createReqId());
        }
        logger.info("更新物流费用报表统计数据 {}", JSON.toJSONString(reqDto));

        LogisticStatisticReqDto createReqDto = new LogisticStatisticReqDto();
        //查询对应合同模板
        if(ObjectUtils.isNotEmpty(reqDto.getContractId())){
            LogisticsRecordEo logisticsRecordEo = logisticsRecordDas.selectByPrimaryKey(reqDto.getContractId());
            AssertUtil.isTrue(ObjectUtils.isNotEmpty(logisticsRecordEo), "-1", "找不到物流模版信息");
            // If either date is missing, both are taken from the contract record, so the range
            // always comes from one source.
            if(ObjectUtils.isEmpty(reqDto.getStartDate()) || ObjectUtils.isEmpty(reqDto.getEndDate())){
                reqDto.setStartDate(logisticsRecordEo.getStartTime());
                reqDto.setEndDate(logisticsRecordEo.getEndTime());
            }
            createReqDto.setWarehouseCode(logisticsRecordEo.getWarehouseId());
            createReqDto.setShippingCompanyCode(logisticsRecordEo.getLogisticId());
            createReqDto.setShippingType(logisticsRecordEo.getTransportType());
        }
        // A new SimpleDateFormat is made on each call because the class is not thread-safe and
        // this method runs concurrently on pool threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The dates must be non-null at this point. They either passed the check in againCalculate
        // or were filled from the contract.
        createReqDto.setStartTime(format.format(reqDto.getStartDate()));
        createReqDto.setEndTime(format.format(reqDto.getEndDate()));
        this.statisticDataNew(createReqDto);
    }

    @Override
    public void againCalculate(AgainCalculateReqDto reqDto) {
        // 查询条件校验
        if (ObjectUtils.isEmpty(reqDto.getContractId()) && (ObjectUtils.isEmpty(reqDto.getStartDate()) || ObjectUtils.isEmpty(reqDto.getEndDate()))) {
            throw new BizException("-1", "合同或时间范围不能同时为空");
        }
        // This returns at once. Any exception thrown in the background task is not passed back to
        // the caller.
        CompletableFuture.runAsync(() -> this.syncAgainCalculate(reqDto));
    }

    /**
     * 编辑拆分明细或合单的特殊费用类型、特殊费用及备注，并重算总运费
     *
     * @param editReqDto 编辑请求dto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(FinLogisticsReportEditReqDto editReqDto) {
        // getMergeFlag must not be null, since unboxing a null Boolean throws
        // NullPointerException. False edits a single detail row; true edits a merged report.
        if(!editReqDto.getMergeFlag()){
            //拆分修改提交
            FinLogisticDetailEo eo = finLogisticDetailDas.selectByPrimaryKey(editReqDto.getEditId());
            if(eo == null){
                throw new BizException("编辑ID不正确");
            }
            // The detail stores its report id as a string, so it is converted before the lookup.
            FinLogisticsReportEo reportEo = finLogisticsReportDas.selectByPrimaryKey(Long.valueOf(eo.getReportId()));
            if(reportEo == null){
                throw new BizException("编辑ID不正确");
            }
            if(StringUtils.isNotBlank(editReqDto.getSpecialType())){
                eo.setSpecialType(editReqDto.getSpecialType());
                reportEo.setSpecialType(editReqDto.getSpecialType());
            }
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            // A positive oil price replaces the base transport amount instead of adding to it. For
            // example, with oil 0, transport 100, delivery 20, unload 10 and special 5, the total
            // is 100+20+10+5 = 135.
            if(reportEo.getOilPrice()!=null && reportEo.getOilPrice().compareTo(BigDecimal.ZERO)> 0){//代表有油价
                totalTransportAmount = totalTransportAmount.add(reportEo.getOilPrice());
            }else{
                totalTransportAmount =  totalTransportAmount. add(reportEo.getTransportAmount());
            }
            if(reportEo.getDeliveryAmount()!= null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getDeliveryAmount());
            }
            if(reportEo.getUnloadAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getUnloadAmount());
            }
            // Totals are rewritten only when a special amount is sent. Without one, the stored
            // totals stay unchanged, even though the base sum has been computed.
            if(editReqDto.getSpecialAmount()!= null){
                reportEo.setTotalTransportAmount(totalTransportAmount.add(editReqDto.getSpecialAmount()));
                reportEo.setSpecialAmount(editReqDto.getSpecialAmount());
                // In the split case, the report and the detail both hold the full total, and the
                // share equals that total.
                reportEo.setShareAmount(reportEo.getTotalTransportAmount());
                eo.setTotalTransportAmount(totalTransportAmount.add(editReqDto.getSpecialAmount()));
                eo.setSpecialAmount(editReqDto.getSpecialAmount());
                eo.setShareAmount(eo.getTotalTransportAmount());
            }
            if(StringUtils.isNotBlank(editReqDto.getRemark())){
                eo.setRemark(editReqDto.getRemark());
                reportEo.setRemark(editReqDto.getRemark());
            }
            finLogisticDetailDas.updateSelective(eo);
            finLogisticsReportDas.updateSelective(reportEo);
        }else {
            FinLogisticsReportEo reportEo = finLogisticsReportDas.selectByPrimaryKey(editReqDto.getEditId());
            if(reportEo ==null){
                throw new BizException("编辑合单ID不正确");
            }
            // A merged report reads at most 10000 detail rows. A report with no rows is treated as
            // a bad id.
            List<FinLogisticDetailEo> detailEos = finLogisticDetailDas.filter().eq("report_id",editReqDto.getEditId()).list(10000);
            if(CollectionUtil.isEmpty(detailEos)){
                throw new BizException("编辑合单ID不正确");
            }
            if(StringUtils.isNotBlank(editReqDto.getSpecialType())){
                reportEo.setSpecialType(editReqDto.getSpecialType());
            }
            // The new special amount is stored on the report first, so the total below includes
            // it. When none is sent, the existing special amount is used.
            if(editReqDto.getSpecialAmount()!=null){
                reportEo.setSpecialAmount(editReqDto.getSpecialAmount());
            }
            if(StringUtils.isNotBlank(editReqDto.getRemark())){
                reportEo.setRemark(editReqDto.getRemark());
            }
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            if(reportEo.getOilPrice()!=null && reportEo.getOilPrice().compareTo(BigDecimal.ZERO)> 0){//代表有油价
                totalTransportAmount = totalTransportAmount.add(reportEo.getOilPrice());
            }else{
                totalTransportAmount =  totalTransportAmount.add(reportEo.getTransportAmount());
            }
            if(reportEo.getDeliveryAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getDeliveryAmount());
            }
            if(reportEo.getUnloadAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getUnloadAmount());
            }
            if(reportEo.getSpecialAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getSpecialAmount());
            }
            reportEo.setTotalTransportAmount(totalTransportAmount);
            //合单分摊
            this.shareSpecialAmount(editReqDto,detailEos);
            //总价更新
            editReqDto.setTotalTransportAmount(totalTransportAmount);
            //合单明细更新
            this.totalTransportAmount(editReqDto,detailEos);
            finLogisticsReportDas.updateSelective(reportEo);
            detailEos.forEach(i->{
                i.setTotalTransportAmount(i.getTotalTransportAmount());
                // After the helpers have run, each detail's share is set equal to its own total.
                i.setShareAmount(i.getTotalTransportAmount());
                i.setSpecialType(editReqDto.getSpecialType());
                finLogisticDetailDas.updateSelective(i);
            });
        }


    }

}
