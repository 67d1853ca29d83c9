package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;
import com.brasanor.tcbj.biz.utils.PmsTasksUtils;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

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
    private ICacheService cacheService;

    @Resource
    private PmsRegenerateTasksService tasksService;

    /**
     * 更新计费重量
     *
     * @param reqDtoList 入参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateChargedWeight(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("更新计费重量：{}", JSON.toJSONString(reqDtoList));
        List<Long> ids = reqDtoList.stream().map(ExpressCostDetailReqDto::getId)
                .collect(Collectors.toList());
        List<ExpressCostDetailEo> expressCostDetailEoList = expressCostDetailDas.selectByIds(ids);
        // Fails when none of the requested ids exist. Ids that are missing while others exist are
        // silently skipped.
        AssertUtil.isFalse(CollectionUtil.isEmpty(expressCostDetailEoList), "找不到详情信息");
        //若更新的明细为模版2的明细，则需要获取同月份同模版的数据一起更新
        log.info("若更新的明细为模版2的明细，则需要获取同月份同模版的数据一起更新");
        //模版相同
        List<Long> contractIds = expressCostDetailEoList.stream()
                .filter(f -> ObjectUtil.isNotEmpty(f.getContractId()) && ObjectUtil.isNotEmpty(f.getChargeMode())
                        && f.getChargeMode() == 2).map(ExpressCostDetailEo::getContractId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(contractIds)) {
            // For charge mode 2, other details under the same contracts are reloaded and
            // recalculated with the edited ones. Only the bookkeeping month of the first loaded
            // detail is used, so the request rows are assumed to share one month.
            List<ExpressCostDetailEo> contractDetailEoList = expressCostDetailDas.filter()
                    .in("contract_id", contractIds)
                    .eq("bookkeeping_month", expressCostDetailEoList.get(0).getBookkeepingMonth())//入账月份相同
                    .notIn("id", expressCostDetailEoList.stream().map(BaseEo::getId).collect(Collectors.toList())) //明细ID不同
                    .list();
            if (CollectionUtils.isNotEmpty(contractDetailEoList)) {
                expressCostDetailEoList.addAll(contractDetailEoList);
            }
        }

        // If the request repeats an id, the last entry wins instead of toMap throwing.
        Map<Long, ExpressCostDetailReqDto> reqDtoMap = reqDtoList.stream()
                .collect(Collectors.toMap(ExpressCostDetailReqDto::getId, Function.identity(), (v1, v2) -> v2));
        expressCostDetailEoList.forEach(costDetailEo -> {
            //编辑计费重量、体积重量备注
            log.info("当前编辑快递费用报表信息：{}", JSON.toJSONString(costDetailEo));
            // Rows pulled in through the shared contract have no request entry, so they keep their
            // stored weight but still pass through the cause cleanup and contract matching below.
            ExpressCostDetailReqDto dto = reqDtoMap.get(costDetailEo.getId());
            if (ObjectUtil.isNotEmpty(dto)) {
                log.info("调整费用：{}", JSON.toJSONString(dto));
                costDetailEo.setChargedWeight(dto.getChargedWeight());
                costDetailEo.setVolumeRemark(dto.getVolumeRemark());
            }
            //异常判断
            if (costDetailEo.getAbnormalCauses() != null) {
                // The replacements run in this order so the phrase goes together with its
                // neighbouring separator: "A；计费重量为空" becomes "A", and the bare phrase is removed
                // last. abnormal is set to 0 here even when other causes remain in the text.
                if (Objects.equals("计费重量为空", costDetailEo.getAbnormalCauses())) {
                    log.info("异常原因只有“计费重量为空”，则转为正常单据");
                    costDetailEo.setAbnormal(0);
                    costDetailEo.setAbnormalCauses(null);
                } else if (costDetailEo.getAbnormalCauses().contains("计费重量为空")) {
                    costDetailEo.setAbnormal(0);
                    costDetailEo.setAbnormalCauses(costDetailEo.getAbnormalCauses()
                            .replace("计费重量为空；", "")
                            .replace("；计费重量为空", "")
                            .replace("、计费重量为空", "")
                            .replace("计费重量为空", ""));
                }
            }

            // 重新匹配快递费用模板
            log.info("尝试匹配快递费用模板......");
            //当前业务主体、快递公司、运输方式、费用时间、计费模式任何一个为空，都匹配不到模板信息
            if (!(ObjectUtils.isEmpty(costDetailEo.getWarehouseCode()) || ObjectUtils.isEmpty(costDetailEo.getLogisticCode())
                    || ObjectUtils.isEmpty(costDetailEo.getTransportType()) || ObjectUtils.isEmpty(costDetailEo.getOutboundTime())
                    || ObjectUtils.isEmpty(costDetailEo.getChargeMode()))) {
                //通过业务主体编码，快递公司，运输方式，计费模式，费用日期在合同开始时间、结束时间之间找到模板id
                List<ExpressCostContractEo> list = expressCostContractDas.filter()
                        .eq("warehouse_code", costDetailEo.getWarehouseCode())
                        .eq("logistic_code", costDetailEo.getLogisticCode())
                        .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                        .eq("charge_mode", costDetailEo.getChargeMode())
                        .eq("dr", 0)
                        .notIn("status", "3", "4")
                        .list();
                log.info("获取到当前快递费用报表对应的模板信息：{}", JSON.toJSONString(list));
                if (CollectionUtils.isNotEmpty(list)) {
                    long outboundTime = costDetailEo.getOutboundTime().getTime();
                    for (ExpressCostContractEo expressCostContractEo : list) {
                        // The contract window includes its start and excludes its end. With start
                        // 1000 and end 2000, outbound time 1999 matches but 2000 does not. The
                        // first match in list order wins.
                        if (outboundTime >= expressCostContractEo.getStartTime().getTime() && outboundTime < expressCostContractEo.getEndTime().getTime()) {
                            costDetailEo.setExpressCostContractEo(expressCostContractEo);
                            //补充模板:合同Id、计费模式
                            costDetailEo.setContractId(expressCostContractEo.getId());
                            // The query already filtered on charge_mode, so this keeps the same
                            // mode and only fills the contract fields on the entity.
                            costDetailEo.setChargeMode(expressCostContractEo.getChargeMode());
                            break;
                        }
                    }
                }
            }
            log.info("匹配快递费用模板结束");
        });

        log.info("更新计费重量，重新计费：{}", JSON.toJSONString(expressCostDetailEoList));
        // The whole list is recalculated, including the reloaded same-contract rows, inside this
        // transaction.
        recalculateByImport(expressCostDetailEoList);
    }

    /**
     * 忽略重复
     *
     * @param reqDtoList 入参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void ignoreRepeat(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("忽略重复：{}", JSON.toJSONString(reqDtoList));
        List<Long> ids = reqDtoList.stream().map(ExpressCostDetailReqDto::getId)
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(ids), "请求参数id不能为空");
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.selectByIds(ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(detailEoList), "找不到需要修改的数据");
        detailEoList.forEach(eo -> {
            // Only the id and the flag are set on a fresh object, rather than passing back the
            // loaded row.
            ExpressCostDetailEo updEo = new ExpressCostDetailEo();
            updEo.setId(eo.getId());
            updEo.setIfRepeat(0);
            expressCostDetailDas.updateSelective(updEo);
        });

    }

    /**
     * 分页查询总单差异信息
     *
     * @param queryDto 入参
     * @return PageInfo<MasterOrderDifferenceDto>
     */
    @Override
    public PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto queryDto) {
        log.info("分页查询总单差异信息：{}", JSON.toJSONString(queryDto));
        //物流商Code获取,查询当前物流商下的数据
        queryDto.setLogisticCodeList(getCarrierCodeList());
        return expressCostDetailDas.queryPageMasterOrderDifference(queryDto);
    }

    /**
     * 分页查询总单差异明细信息
     *
     * @param dto 入参
     * @return PageInfo<MasterOrderDifferenceDetailDto>
     */
    @Override
    public PageInfo<MasterOrderDifferenceDetailDto> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto dto) {
        log.info("分页查询总单差异明细信息：{}", JSON.toJSONString(dto));
        return expressCostDetailDas.queryPageMasterOrderDifferenceDetail(dto);
    }

    /**
     * 批量删除快递费用报表详情
     *
     * @param ids 请求ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchRemoveExpressCostDetail(List<Long> ids) {
        log.info("批量删除快递费用报表详情：{}", JSON.toJSONString(ids));
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.selectByIds(ids);
        if (CollectionUtil.isNotEmpty(detailEoList)) {
            detailEoList.forEach(detailEo -> {
                //删除
                expressCostDetailDas.logicDeleteById(detailEo.getId());
                //删除报表
                if (ObjectUtil.isNotEmpty(detailEo.getReportId())) {
                    expressCostReportDas.logicDeleteById(detailEo.getReportId());
                }
            });
        }
    }

    /**
     * 生成快递报表数据
     *
     * @param reqDto 入参
     */
    @Override
    public void generateExpressCostData(LogisticStatisticReqDto reqDto) {
        log.info("生成快递报表数据（会删除久数据）：{}", JSON.toJSONString(reqDto));
        String tasksId = StrUtil.blankToDefault(reqDto.getTaskId(), PmsTasksUtils.getTasksId());
        log.info("generateExpressCostData 本次任务id：{}", tasksId);
        // Global lock shared by every caller of this key. Only one generation runs at a time, and
        // the expiry frees the key if the finally block never runs.
        Boolean flag = cacheService.setIfAbsent("generateExpressCostData", true, 3600);
        if (flag) {
            try {
                syncExpressCostData(reqDto);
                tasksService.sendSuccessMsg(tasksId);
            } catch (Exception e) {
                tasksService.sendFailMsg(tasksId, e.getMessage());
                // Rethrown after the failure message so the caller still sees the error.
                throw e;
            }finally {
                // The lock is released on both success and failure, so a failed run does not block
                // the next one until expiry.
                cacheService.delCache("generateExpressCostData");
            }
        } else {
            // A refused call still reports its task id as successful before the busy error is
            // thrown.
            tasksService.sendSuccessMsg(tasksId);
            throw new BizException("-1", "操作生成快递费用频繁，请稍后重试");
        }
    }

    /**
     * 更新快递费用归档状态
     *
     * @param updateReqDto 请求参数
     * @return Integer
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "快递费用费用报表记录id不能为空") ;
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        ExpressCostDetailEo updateEo = new ExpressCostDetailEo();
        // MyBatis-Plus update by entity writes only non-null fields by default, so only placedFlag
        // changes.
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ExpressCostDetailEo> eos = expressCostDetailDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Rows already carrying a non-zero flag are skipped.
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if(CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ExpressCostDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            return expressCostDetailDas.getMapper().update(updateEo, queryWrapper);
        } else {
            log.info("当前归档日期内的数据已全部归档");
            // Returns null, not 0, when nothing is left to update, so callers must handle null.
            return null;
        }
    }

    /**
     * 编辑其他费用
     * @param reqDto 请求
     */
    @Override
    public void editCost(ExpressCostDetailReqDto reqDto) {
        log.info("编辑其他费用：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtil.isEmpty(reqDto.getId()), "请求ID不能为空");
        ExpressCostDetailEo detailEo = expressCostDetailDas.filter()
                .eq("id", reqDto.getId())
                .one();
        AssertUtil.isFalse(ObjectUtil.isEmpty(detailEo), "找不到费用信息：" + reqDto.getId());
        // Charge mode 2 rows are edited through their own path. None of the field copying below
        // applies to them.
        if (ObjectUtil.isNotEmpty(detailEo.getChargeMode()) && detailEo.getChargeMode() == 2) {
            // 快递费用明细-模板2-编辑
            updateTotalFreightForMT(detailEo, reqDto);
        } else {
            //包裹运费
            if (ObjectUtil.isNotEmpty(reqDto.getPackingFreight())) {
                detailEo.setPackingFreight(reqDto.getPackingFreight());
            }
            //退件费用
            if (ObjectUtil.isNotEmpty(reqDto.getReturnFee())) {
                detailEo.setReturnFee(reqDto.getReturnFee());
            }
            //增值服务费
            if (ObjectUtil.isNotEmpty(reqDto.getIncrementFreight())) {
                detailEo.setIncrementFreight(reqDto.getIncrementFreight());
            }
            //保险价格
            if (ObjectUtil.isNotEmpty(reqDto.getInsureAmount())) {
                detailEo.setInsureAmount(reqDto.getInsureAmount());
            }
            //附加费
            if (ObjectUtil.isNotEmpty(reqDto.getPremium())) {
                detailEo.setPremium(reqDto.getPremium());
            }
            //调整类型
            if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentType())) {
                detailEo.setAdjustmentType(reqDto.getAdjustmentType());
            }
            //调整费用
            if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentAmount())) {
                detailEo.setAdjustmentAmount(reqDto.getAdjustmentAmount());
            }
            //费用备注
            if (ObjectUtil.isNotEmpty(reqDto.getRemark())) {
                detailEo.setRemark(reqDto.getRemark());
            }
            // The stored total is zeroed before it is recomputed from the fields set above.
            detailEo.setTotalFreight(BigDecimal.ZERO);
            // 重新计算总运费
            calculationTotalFreightBase(detailEo);
        }
        expressCostDetailDas.updateSelective(detailEo);
    }

}
