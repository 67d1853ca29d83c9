package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.biz.service.IExpressCostConfigService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 快递费用明细表业务架构抽象实现,编码实现项目中使用到的Biz抽象
 * </p>
 */
@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {

    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);

    @Resource
    private ExpressCostDetailDas expressCostDetailDas;

    @Resource
    private ExpressCostReportDas expressCostReportDas;

    @Resource
    private ExpressCostContractDas expressCostContractDas;

    @Resource
    private IExpressCostConfigService expressCostConfigService;

    /**
     * This runs in one transaction, so a failure while calculating any row also undoes the removal
     * done in step three.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void splitExpressCostDetail(Long reportId) {

        // 步骤一：根据reportId查询对应的快递费用表单信息
        ExpressCostReportEo reportEo = expressCostReportDas.filter().eq("id", reportId).one();
        if (reportEo == null) {
            throw new BizException("参数reportId不正确");
        }

        // 步骤二：查询清单中所有的快递费数据
        List<ExpressCostDetailEo> eos = asyncQueryDetail(reportId);
        if (CollectionUtil.isEmpty(eos)) {
            // An empty detail list is reported with the same message as a missing report.
            throw new BizException("参数reportId不正确");
        }

        // 步骤三：移除清单中的快递费数据
        removeData(eos, reportEo);

        // 步骤四：分摊+计算
        ExpressCostContractEo contractEo = getExpressCostContractEo(eos.get(0));
        // The contract of the first detail is applied to every detail. The calculator is then
        // chosen per row by its charge mode.
        List<ExpressCostDetailEo> saveEos = Lists.newArrayList();
        eos.forEach(i -> {
            // 数据初始化
            setValue(i, contractEo, null);

            // 计算
            saveEos.add(getCommonService(i.getChargeMode()).calculationData(i));
        });

        // 保存数据
        saveData(saveEos);
    }

    @Override
    public void againCalculate(AgainCalculateReqDto reqDto) {

        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("id", reqDto.getContractId()).one();
        if (contractEo == null) {
            throw new BizException("合同ID不正确");
        }

        // The caller returns as soon as the contract is found. The recalculation runs on the
        // common pool, and because the returned future is dropped, its exceptions never reach the
        // caller.
        CompletableFuture.runAsync(() -> syncAgainCalculate(reqDto, contractEo ));
    }

    /**
     * Returns silently when the document number is blank, when no records match, or when the first
     * record has no contract id.
     */
    @Override
    public void againCalculateDocumentNo(AgainCalculateReqDto reqDto) {
        // The request id is read on the calling thread so the executor task can put it back into
        // MDC and its logs stay tied to this request.
        String requestId = ServiceContext.getContext().getRequestId();
        if (StringUtils.isEmpty(reqDto.getDocumentNo())) {
            return;
        }

        List<ExpressCostDetailEo> eos  = expressCostDetailDas.filter().eq("outbound_code", reqDto.getDocumentNo()).list();

        if (CollectionUtil.isEmpty(eos)) {
            return;
        }

        if (eos.get(0).getContractId() == null) {
            return;
        }

        // The contract of the first matching record is applied to every record with this outbound
        // code.
        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("id", eos.get(0).getContractId()).one();
        if (contractEo == null) {
            throw new BizException("合同ID不正确");
        }

        // 更新清单
        expressCostExecutor.execute(() -> {
            // 将MDC中的数据重新放进去
            MDC.put("yes.req.requestId", requestId);

            // 删除数据
            deleteData(eos);

            // 初始化数据
            eos.parallelStream().forEach(i -> setValue(i, contractEo, null));

            // 计算保存
            calculationSave(eos);
        });




    }

    @Override
    public ExpressCostReportPollNumDto modifyPollQuery(ExpressCostReportPollNumDto queryDto) {

        // 参数校验
        checkQueryParams(queryDto);
        // The charge mode is always forced to 1 here, overriding whatever the caller sent.
        queryDto.setChargeMode(1);

        // 取数据月份的月末时间
        String[] split = queryDto.getUpdateMonth().split("-");
        // The update month must look like "year-month". A value without "-" makes split[1] throw,
        // and non-numeric parts throw NumberFormatException.
        String time = String.format("%s 23:59:59", getLastDayOfMonth(Integer.valueOf(split[0]), Integer.valueOf(split[1])));

        // 数据查询
        Integer count = getQueryParams(queryDto, time).count();

        // 统计
        queryDto.setStatisticsPollNum(count);

        return queryDto;
    }

    @Override
    public void modifyPoll(ExpressCostReportPollNumDto modifyPoll) {

        // 参数校验
        if (modifyPoll.getModifyPollNum() == null || modifyPoll.getModifyPollNum() < 1) {
            throw new BizException("修改票数不能为空或为0");
        }
        checkQueryParams(modifyPoll);

        // 取数据月份的月末时间
        String[] split = modifyPoll.getUpdateMonth().split("-");
        String time = String.format("%s 23:59:59", getLastDayOfMonth(Integer.valueOf(split[0]), Integer.valueOf(split[1])));

        // 合同校验
        ExpressCostContractEo contractEo = checkContract(modifyPoll, time);

        // 数据查询
        List<ExpressCostDetailEo> eos = asyncQueryExpressCostDetailEo(getQueryParams(modifyPoll, time));

        if (CollectionUtil.isEmpty(eos)) {
            log.info("修改票数-未查到快递费数据");
            return;
        }

        // Validation, the contract check and the query all run synchronously so their errors reach
        // the caller. Only the poll change itself runs in the background.
        CompletableFuture.runAsync(() -> modifyPollNum(contractEo, eos, modifyPoll.getModifyPollNum()));
    }

    @Override
    public List<ExpressCostDetailRespDto> queryListByOrders(List<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Lists.newArrayList();
        }

        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter()
                .in("outbound_code", orderNos)
                .list(orderNos.size());
         List<ExpressCostDetailRespDto> respDtos = Lists.newArrayList();
         DtoHelper.eoList2DtoList(eos, respDtos, ExpressCostDetailRespDto.class);
         return respDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdate(List<ExpressCostDetailReqDto> updateList) {
        if (CollectionUtil.isEmpty(updateList)) {
            return;
        }

        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter()
                .in("id", updateList.stream().map(ExpressCostDetailReqDto::getId).collect(Collectors.toList()))
                .list(updateList.size());

        // Ids come from a primary-key query, so the map has no duplicate keys. Requested ids that
        // are not found are skipped without error.
        Map<Long, ExpressCostDetailEo> eoMap = eos.stream().collect(Collectors.toMap(ExpressCostDetailEo::getId, Function.identity()));
        for (ExpressCostDetailReqDto dto : updateList) {
            if (eoMap.containsKey(dto.getId())) {
                ExpressCostDetailEo eo = eoMap.get(dto.getId());
                calculationAmount(eo, dto);
                expressCostDetailDas.update(eo);
            }
        }
    }

    @Override
    public void batchInsert(List<ExpressCostDetailReqDto> updateList) {
        if (CollectionUtil.isEmpty(updateList)) {
            return;
        }

        // Freight organisation data is filled into the DTOs before any of them are copied into
        // entities.
        setFreightOrg(updateList);

        // 循环插入数据
        for (ExpressCostDetailReqDto dto : updateList) {
            ExpressCostDetailEo eo = new ExpressCostDetailEo();
            BeanUtils.copyProperties(dto, eo);
            calculationAmount(eo, dto);

            // 插入快递费用报表
            ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
            // The report row is inserted first, and its id, read after the insert, links the
            // detail row to it, so this order must stay.
            BeanUtils.copyProperties(eo, expressCostReportEo);
            expressCostReportDas.insert(expressCostReportEo);

            eo.setReportId(expressCostReportEo.getId());

            // 插入快递费用清单
            expressCostDetailDas.insert(eo);
        }
    }

    @Override
    public String delete(LogisticStatisticReqDto reqDto) {
        log.info("删除快递费用报表数据：{}",JSON.toJSONString(reqDto));
        expressCostDetailDas.deleteExpressCostDetailAndReport(reqDto);
        // The same message is returned whatever the delete affected.
        return "执行完成";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importBatchUpdate(List<ExpressCostDetailReqDto> updateList) {
        log.info("导入批量更新：{}",JSON.toJSONString(updateList));
        List<String> outboundCodeList = updateList.stream().map(ExpressCostDetailReqDto::getOutboundCode).collect(Collectors.toList());
        // When outbound codes repeat, the last row in the import wins.
        Map<String,ExpressCostDetailReqDto> updateMap = updateList.stream().collect(Collectors.toMap(ExpressCostDetailReqDto::getOutboundCode, Function.identity(), (a1, a2) -> a2));
        // Only rows not marked deleted (dr = 0) are updated.
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                .in("outbound_code",outboundCodeList)
                .eq("dr",0)
                .list();
        if(CollectionUtils.isEmpty(detailEoList)){
            log.info("无对应的单据");
            return;
        }
        // Several details can share a report id. The map keeps one report per id, so that report
        // is rewritten once for each of its details.
        List<Long> reportIds = detailEoList.stream().map(ExpressCostDetailEo::getReportId).collect(Collectors.toList());
        List<ExpressCostReportEo> reportEoList = expressCostReportDas.selectByIds(reportIds);
        Map<Long,ExpressCostReportEo> reportEoMap = reportEoList.stream().collect(Collectors.toMap(ExpressCostReportEo::getId, Function.identity(),(a1, a2) -> a2));
        // Blank or empty import fields keep the stored value. The return fee is updated on the
        // detail only and is not copied to the report.
        detailEoList.forEach(detail -> {
            ExpressCostDetailReqDto dto=updateMap.get(detail.getOutboundCode());
            if(ObjectUtil.isNotEmpty(dto)){
                if(StringUtils.isNotBlank(dto.getExpressNo())){
                    detail.setExpressNo(dto.getExpressNo());
                }
                if(ObjectUtil.isNotEmpty(dto.getExpressWeight())){
                    detail.setExpressWeight(dto.getExpressWeight());
                }
                if(ObjectUtil.isNotEmpty(dto.getReturnFee())){
                    detail.setReturnFee(dto.getReturnFee());
                }
                if(ObjectUtil.isNotEmpty(dto.getIncrementFreight())){
                    detail.setIncrementFreight(dto.getIncrementFreight());
                }
                if(StringUtils.isNotBlank(dto.getAdjustmentType())){
                    detail.setAdjustmentType(dto.getAdjustmentType());
                }
                if(ObjectUtil.isNotEmpty(dto.getAdjustmentAmount())){
                    detail.setAdjustmentAmount(dto.getAdjustmentAmount());
                }
                if(StringUtils.isNotBlank(dto.getRemark())){
                    detail.setRemark(dto.getRemark());
                }
                expressCostDetailDas.updateSelective(detail);
            }
            ExpressCostReportEo reportEo = reportEoMap.get(detail.getReportId());
            if(ObjectUtil.isNotEmpty(reportEo)){
                reportEo.setExpressNo(detail.getExpressNo());
                reportEo.setExpressWeight(detail.getExpressWeight());
                reportEo.setIncrementFreight(detail.getIncrementFreight());
                reportEo.setAdjustmentType(detail.getAdjustmentType());
                reportEo.setAdjustmentAmount(detail.getAdjustmentAmount());
                reportEo.setRemark(detail.getRemark());
                expressCostReportDas.updateSelective(reportEo);
            }

        });
    }

    @Override
    public List<ExpressCostDetailRespDto> queryList(ExpressCostDetailReqDto reqDto) {
        log.info("快递费用报表列表查询：{}", JSON.toJSONString(reqDto));
        // Each filter applies only when its value is non-blank or non-empty. With every filter
        // empty, all rows are returned.
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                .eq(StringUtils.isNotBlank(reqDto.getOutboundCode()), "outbound_code", reqDto.getOutboundCode())
                .eq(StringUtils.isNotBlank(reqDto.getExpressNo()), "express_no", reqDto.getExpressNo())
                .eq(StringUtils.isNotBlank(reqDto.getEasNo()), "eas_no", reqDto.getEasNo())
                .in(CollectionUtil.isNotEmpty(reqDto.getOutboundCodeList()), "outbound_code", reqDto.getOutboundCodeList())
                .in(CollectionUtil.isNotEmpty(reqDto.getEasNoList()), "eas_no", reqDto.getEasNoList())
                .in(CollectionUtil.isNotEmpty(reqDto.getExpressNoList()), "express_no", reqDto.getExpressNoList())
                .list();
        return BeanUtil.copyToList(detailEoList, ExpressCostDetailRespDto.class);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateExpressBackRemake(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("更新快递回传重量单：{}", JSON.toJSONString(reqDtoList));
        // 根据配置获取差异值
        BigDecimal differenceValue = expressCostConfigService.queryDifferenceValue();
        // 获取费用数据
        List<ExpressCostDetailEo> detailEoList = reqDtoList.stream().map(dto -> {
            ExpressCostDetailEo costDetailEo = expressCostDetailDas.selectByPrimaryKey(dto.getId());
            // A missing id throws, and the transaction rolls back the whole batch.
            AssertUtil.isFalse(ObjectUtil.isEmpty(costDetailEo),"找不到费用数据");
            costDetailEo.setExpressBackRemake(dto.getExpressBackRemake());
            if(ObjectUtil.isNotEmpty(costDetailEo.getWeight())){
                // When the stored weight is empty, the difference is not recomputed and any
                // earlier stored difference is used below.
                costDetailEo.setWeightDifference(costDetailEo.getExpressBackRemake().subtract(costDetailEo.getWeight()).abs());
            }
            // 设置计费重量为回传的重量
            if(ObjectUtil.isNotEmpty(differenceValue) && ObjectUtil.isNotEmpty(costDetailEo.getWeightDifference())){
                // 大于差异值:设置计费重量为空
                if(costDetailEo.getWeightDifference().compareTo(differenceValue) > 0 ){
                    costDetailEo.setChargedWeight(null);
                    if(StringUtils.isNotBlank(costDetailEo.getAbnormalCauses())){
                        costDetailEo.setAbnormalCauses(costDetailEo.getAbnormalCauses() + "；重量差异已超出差异配置" + differenceValue);
                    }else{
                        costDetailEo.setAbnormalCauses("重量差异已超出差异配置" + differenceValue);
                    }
                }else{
                    // 小于等于差异值:回传重量回显成计费重量
                    log.info("回传重量回显成计费重量");
                    costDetailEo.setChargedWeight(costDetailEo.getExpressBackRemake());
                    // 异常原因只有“计费重量为空”自愈
                    if(Objects.equals("计费重量为空",costDetailEo.getAbnormalCauses())){
                        log.info("异常原因只有“计费重量为空”，则转为正常单据");
                        costDetailEo.setAbnormal(0);
                        costDetailEo.setAbnormalCauses(null);
                    }
                }
            }
            // 匹配对应模板
            log.info("尝试匹配快递费用模板......");
            // A template is looked up only when all five matching fields are present.
            if(!ObjectUtils.isEmpty(costDetailEo.getWarehouseCode())
                    && !ObjectUtils.isEmpty(costDetailEo.getLogisticCode())
                    && !ObjectUtils.isEmpty(costDetailEo.getTransportType())
                    && !ObjectUtils.isEmpty(costDetailEo.getOutboundTime())
                    && !ObjectUtils.isEmpty(costDetailEo.getChargeMode())){
                List<ExpressCostContractEo> list = expressCostContractDas.filter()
                        .eq("warehouse_code",costDetailEo.getWarehouseCode())
                        .eq("logistic_code",costDetailEo.getLogisticCode())
                        .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                        .eq("charge_mode",costDetailEo.getChargeMode())
                        .eq("dr",0)
                        .notIn("status", "3", "4")
                        .list();
                log.info("获取到当前快递费用报表对应的模板信息：{}",JSON.toJSONString(list));
                if(CollectionUtils.isNotEmpty(list)){
                    ExpressCostContractEo expressCostContractEo = list.get(0);
                    long outboundTime = costDetailEo.getOutboundTime().getTime();
                    // The start time is inclusive and the end time exclusive. Only the first
                    // matching contract is checked, and if the outbound time falls outside it, no
                    // template is set.
                    if(outboundTime >= expressCostContractEo.getStartTime().getTime()
                            && outboundTime < expressCostContractEo.getEndTime().getTime()){
                        costDetailEo.setExpressCostContractEo(expressCostContractEo);
                    }
                }
            }
            log.info("匹配快递费用模板结束");
            return costDetailEo;
        }).collect(Collectors.toList());
        log.info("更新快递回传重量单，重新计费");
        // Every loaded record is recalculated, whether or not a template was matched.
        recalculateByImport(detailEoList);
    }
}
