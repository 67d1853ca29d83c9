package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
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
    private ExpressCostContractDas expressCostContractDas;
    @Resource
    private IExpressCostChargingService expressCostChargingService;


    // region 其他费用，计算总运费

    /**
     * 更新其他费用，计算总运费
     * 先从总运费中扣除原有费用，再用请求中的费用更新明细，最后加上更新后的费用（调整类型为"1"时加调整金额，否则减调整金额）
     *
     * @param detailEo
     * @param reqDto
     */
    private void updateTotalFreightForMT(ExpressCostDetailEo detailEo, ExpressCostDetailReqDto reqDto) {
        log.info("模版2更新其他费用，计算总运费：{}", JSON.toJSONString(detailEo));
        BigDecimal totalFreight = ObjectUtil.isNotEmpty(detailEo.getTotalFreight()) ? detailEo.getTotalFreight() : BigDecimal.ZERO;
        if (ObjectUtil.isNotEmpty(detailEo.getPackingFreight())) {
            totalFreight = totalFreight.subtract(detailEo.getPackingFreight());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getReturnFee())) {
            totalFreight = totalFreight.subtract(detailEo.getReturnFee());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getIncrementFreight())) {
            totalFreight = totalFreight.subtract(detailEo.getIncrementFreight());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getInsureAmount())) {
            totalFreight = totalFreight.subtract(detailEo.getInsureAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getPremium())) {
            totalFreight = totalFreight.subtract(detailEo.getPremium());
        }
        // The old adjustment has to be reversed before the new one is applied. Type "1" was added
        // to the total, so it is subtracted here; any other type was subtracted, so it is added
        // back. An adjustment amount with a null type throws at equals.
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.subtract(detailEo.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && !detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.add(detailEo.getAdjustmentAmount());
        }
        // A request field only overwrites the stored value when it is non-null, so fees left out
        // of the request keep their old amounts and are added back unchanged.
        if (ObjectUtil.isNotEmpty(reqDto.getPackingFreight())) {
            detailEo.setPackingFreight(reqDto.getPackingFreight());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getReturnFee())) {
            detailEo.setReturnFee(reqDto.getReturnFee());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getIncrementFreight())) {
            detailEo.setIncrementFreight(reqDto.getIncrementFreight());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getInsureAmount())) {
            detailEo.setInsureAmount(reqDto.getInsureAmount());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getPremium())) {
            detailEo.setPremium(reqDto.getPremium());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentType())) {
            detailEo.setAdjustmentType(reqDto.getAdjustmentType());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentAmount())) {
            detailEo.setAdjustmentAmount(reqDto.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getRemark())) {
            detailEo.setRemark(reqDto.getRemark());
        }
        // Worked example: the total is 100, with packing 10 and a type "1" adjustment of 5.
        // Removing these leaves 85. A request with packing 12 and a type "2" adjustment of 3 then
        // gives 85 + 12 - 3 = 94. Null fees count as zero.
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getPackingFreight()) ? detailEo.getPackingFreight() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getReturnFee()) ? detailEo.getReturnFee() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getIncrementFreight()) ? detailEo.getIncrementFreight() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getInsureAmount()) ? detailEo.getInsureAmount() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getPremium()) ? detailEo.getPremium() : BigDecimal.ZERO);
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.add(detailEo.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && !detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.subtract(detailEo.getAdjustmentAmount());
        }
        detailEo.setTotalFreight(totalFreight);

    }
    //endregion


    /**
     * 根据月发货统计变动更新
     *
     * @param reqDto
     */
    @Override
    public void updateByExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto reqDto) {
        // Puts a request id into the MDC when none is present, so that logs from this path,
        // including the recalculation it triggers, can still be correlated.
        if (StringUtils.isBlank(MDC.get("yes.req.requestId"))) {
            String requestId = RequestId.createReqId();
            MDC.put("yes.req.requestId", requestId);
        }
        log.info("更新明细信息（根据月发货统计变动更新）：{}", JSON.toJSONString(reqDto));
        //根据维度信息 ---> 查询到变动的明细
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter().eq("bookkeeping_month", reqDto.getBookkeepingMonth()).
                eq("warehouse_code", reqDto.getWarehouseCode()).eq("logistic_code", reqDto.getLogisticCode()).eq("transport_type", reqDto.getTransportType()).list();
        if (CollectionUtil.isEmpty(detailEoList)) {
            log.info("无明细需要处理");
            return;
        }

        // 查询适配的模板应用修改
        ExpressCostDetailEo costDetailEo = detailEoList.get(0);
        // The lookup uses the first detail's dimensions and charge mode. Details store the
        // transport type as an enum name, while contracts store its type code, so it is converted
        // here.
        List<ExpressCostContractEo> list = expressCostContractDas.filter()
                .eq("warehouse_code", costDetailEo.getWarehouseCode())
                .eq("logistic_code", costDetailEo.getLogisticCode())
                .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                .eq("charge_mode", costDetailEo.getChargeMode())
                .eq("dr", 0)
                .notIn("status", "3", "4")
                .list();
        log.info("获取到当前快递费用报表对应的模板信息：{}", JSON.toJSONString(list));
        ExpressCostContractEo contractEo = new ExpressCostContractEo();
        if (CollectionUtils.isNotEmpty(list)) {
            // 判断第一个模板是否命中出库时间
            ExpressCostContractEo expressCostContractEo = list.get(0);
            // Only the first matching contract is checked. The outbound time must fall in the
            // range from start (inclusive) to end (exclusive).
            Long outboundTime = costDetailEo.getOutboundTime().getTime();
            if ((outboundTime >= expressCostContractEo.getStartTime().getTime()) && (outboundTime < expressCostContractEo.getEndTime().getTime())) {
                costDetailEo.setExpressCostContractEo(expressCostContractEo);
                contractEo = expressCostContractEo;
            }
        }
        if (ObjectUtil.isNotEmpty(contractEo)) {
            // 给查询的所有明细修改信息
            for (ExpressCostDetailEo detail : detailEoList) {
                detail.setContractId(contractEo.getId());
                detail.setExpressCostContractEo(contractEo);
                detail.setChargeMode(contractEo.getChargeMode());
            }
        }

        this.recalculateByImport(detailEoList);
    }

    @Override
    public Long addExpressCostDetailByImport(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("根据导入新增快递明细信息：{}", JSON.toJSONString(reqDtoList));
        if (CollectionUtil.isNotEmpty(reqDtoList)) {
            List<ExpressCostDetailEo> costDetailEos = Lists.newArrayList();
            reqDtoList.forEach(reqDto -> {
                ExpressCostDetailEo eo = BeanUtil.copyProperties(reqDto, ExpressCostDetailEo.class);
                // The request uses "Pre" names and the entity uses "Per" names, so copyProperties
                // does not carry these prices. They are copied by hand.
                eo.setContinuedOnePer(reqDto.getContinuedOnePre());
                eo.setContinuedTwoPer(reqDto.getContinuedTwoPre());
                eo.setContinuedThreePer(reqDto.getContinuedThreePre());
                eo.setContinuedFourPer(reqDto.getContinuedFourPre());
                eo.setFirstPricePer(reqDto.getFirstPricePre());
                eo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
                eo.setIfApportion(0);
                // The billing organisation keeps any value copied from the request and falls back
                // to the freight organisation only when it is blank.
                eo.setBillingOrgCode(StrUtil.blankToDefault(eo.getBillingOrgCode(), reqDto.getFreightOrgCode()));
                eo.setBillingOrgName(StrUtil.blankToDefault(eo.getBillingOrgName(), reqDto.getFreightOrg()));
                ExpressCostReportEo reportEo = new ExpressCostReportEo();
                // New imported rows get report id -1 instead of null.
                eo.setReportId(-1L);
                costDetailEos.add(eo);
            });

            // 明细表保存
            expressCostDetailDas.insertBatch(costDetailEos);
            // 不分摊表保存
            expressCostChargingService.insertNotApportionBatch(costDetailEos);
        }
        // Always returns null, whether or not anything was inserted.
        return null;
    }

    @Override
    public void updExpressCostDetailByImport(ExpressCostDetailReqDto reqDto) {
        log.info("根据导入更新快递明细信息：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtil.isEmpty(reqDto.getId()), "请求ID不能为空");
        ExpressCostDetailEo detailEo = expressCostDetailDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isFalse(ObjectUtil.isEmpty(detailEo), "找不到明细信息");
        ExpressCostDetailEo insertEo = BeanUtil.copyProperties(reqDto, ExpressCostDetailEo.class);
        insertEo.setId(reqDto.getId());
        insertEo.setContinuedOnePer(reqDto.getContinuedOnePre());
        insertEo.setContinuedTwoPer(reqDto.getContinuedTwoPre());
        insertEo.setContinuedThreePer(reqDto.getContinuedThreePre());
        insertEo.setContinuedFourPer(reqDto.getContinuedFourPre());
        insertEo.setFirstPricePer(reqDto.getFirstPricePre());
        // Unlike the add path, the billing organisation is always taken from the freight
        // organisation here, even when it is null.
        insertEo.setBillingOrgCode(reqDto.getFreightOrgCode());
        insertEo.setBillingOrgName(reqDto.getFreightOrg());
        // Only the non-null fields of the request are written. The stored row was read first so
        // that its report id is still available.
        expressCostDetailDas.updateSelective(insertEo);
        //查找到关联的报表并更新
        if (ObjectUtil.isNotEmpty(detailEo.getReportId())) {
            ExpressCostReportEo reportEo = expressCostReportDas.selectByPrimaryKey(detailEo.getReportId());
            if (ObjectUtil.isNotEmpty(reportEo)) {
                // The linked report receives the same request fields, but keeps its own id.
                ExpressCostReportEo costReportEo = BeanUtil.copyProperties(reqDto, ExpressCostReportEo.class);
                costReportEo.setId(reportEo.getId());
                expressCostReportDas.updateSelective(costReportEo);
            }
        }

    }

    /**
     * 重新计算
     * 1： 删除原有数据
     * 2： 清空计费相关字段后重新计算并保存
     *
     * @param detailEoList
     */
    private void recalculateByImport(List<ExpressCostDetailEo> detailEoList) {
        log.info("重新计算（用于快递回传重量导入、计费重量导入后数据变更重新计费）：{}", JSON.toJSONString(detailEoList));
        //1：删除原数据
        this.deleteData(detailEoList);
        //2: 重新计算数据
        detailEoList.forEach(eo -> {
            // The id and report id are cleared, so calculationSave writes these as new rows after
            // deleteData has removed the old ones. The per-unit and continued prices are cleared
            // so they are computed again from the contract.
            eo.setId(null);
            eo.setReportId(null);
            eo.setFirstPrice(null);
            eo.setFirstPricePer(null);
            eo.setContinuedOne(null);
            eo.setContinuedOnePer(null);
            eo.setContinuedTwo(null);
            eo.setContinuedTwoPer(null);
            eo.setContinuedThree(null);
            eo.setContinuedThreePer(null);
            eo.setContinuedFour(null);
            eo.setContinuedFourPer(null);
            eo.setContinuedFreight(null);
            // The relevance number is reset from the business code for the rows being re-inserted.
            eo.setRelevanceNo(eo.getBusinessCode());
            eo.setUpdateTime(null);
            eo.setUpdatePerson(null);
        });

        this.calculationSave(detailEoList);

    }

    /**
     * 快递订单列表
     *
     * @param orderNos
     * @return
     */
    @Override
    public List<ExpressCostDetailRespDto> queryListByExpressOrders(List<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            // An empty request returns an empty list, not null.
            return Lists.newArrayList();
        }
        // The row limit equals the number of requested express numbers. If one number has several
        // details, rows beyond that limit are not returned.
        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter().in("express_no", orderNos).list(orderNos.size());
        List<ExpressCostDetailRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, ExpressCostDetailRespDto.class);
        return respDtos;
    }

    // region 重新计算数据

    /**
     * 重新计算阶梯票数单据
     * step1  : 获取当月计费模式1的明细，按合同分组
     * step2  : 按仓库分组，仓库票数和明细数都至少2票时重新计算
     * step3  : 删除原数据后重新计算单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void recalculateVotes(String yearMoth) {
        // The first value is the start of the month and the second is its end. Both are used as
        // create_time bounds.
        TwoTuple<String, String> time = this.getTime(yearMoth);
        String startTime = time.getFirst();
        String endTime = time.getSecond();
        //step1:获取数据
        Map<Long, List<ExpressCostDetailEo>> map = this.getCalculationData(startTime, endTime);
        if (CollectionUtil.isEmpty(map)) {
            log.info("计算数据为空");
            return;
        }
        //step2:按照合同分组计算
        map.forEach((contractId, details) -> {
            ExpressCostContractEo contractEo = this.expressCostContractDas.filter().eq("id", contractId).one();
            Map<String, List<ExpressCostDetailEo>> groupMap = details.stream().collect(Collectors.groupingBy(ExpressCostDetailEo::getWarehouseCode));
            groupMap.forEach((warehouseCode, eos) -> {
                //计算每个仓的单量（单量至少2单）
                Integer pullNum = this.queryPullNum(startTime, endTime, 1, warehouseCode);
                // The return only skips this warehouse, because it leaves the lambda. Both the
                // warehouse ticket count and the group's detail count must be at least 2.
                if (pullNum < 2 || eos.size() < 2) {
                    log.info("按仓库分组后票数少于两票不需要重新计算");
                    return;
                }
                this.deleteData(eos);
                // The warehouse ticket count is passed to setValue as the volume that selects the
                // tiered price. Rows are deleted first and then saved again as recalculated rows.
                eos.forEach(i -> this.setValue(i, contractEo, pullNum));
                this.calculationSave(eos);
            });
        });
    }


    /**
     * 重新计算发货折扣
     * step1:获取当月计费模式2的明细
     * step2:获取当月总金额
     * step3:按合同分组，折扣类型为2的合同删除原数据后重新计算
     */
    @Override
    public void recalculateDiscount(String yearMoth) {
        TwoTuple<String, String> time = this.getTime(yearMoth);
        String startTime = time.getFirst();
        String endTime = time.getSecond();
        //step1:获取数据
        List<ExpressCostDetailEo> details = this.queryDetail(startTime, endTime, 2);
        // Fewer than two details, including when there is no data at all, means no recalculation.
        if (CollectionUtil.isEmpty(details) || details.size() < 2) {
            log.info("重新计算折扣单据少于两单不需要重新计算");
            return;
        }
        BigDecimal totalFreight = this.queryTotalFreight(startTime, endTime, 2);
        // A missing or non-positive month total stops the recalculation before any rows are
        // deleted.
        if (totalFreight == null || totalFreight.compareTo(BigDecimal.ZERO) <= 0) {
            log.info("重新计算折扣单据总金额小于等于0不需要重新计算");
            return;
        }

        //按照合同重新计算
        Map<Long, List<ExpressCostDetailEo>> map = details.stream().filter(i -> i.getContractId() != null).collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        map.forEach((contractId, eos) -> {
            ExpressCostContractEo contractEo = this.expressCostContractDas.filter().eq("id", contractId).one();
            // Only contracts with discount type 2 are recalculated. A null type is skipped, and
            // the details of other contracts are left untouched.
            if (contractEo.getDiscountType() == null || !Objects.equals(2, contractEo.getDiscountType())) {
                return;
            }
            // 先删除数据
            this.deleteData(eos);
            // 重新计算插入数据
            eos.forEach(i -> {
                this.setValue(i, contractEo, null);
                // Every detail under this contract gets the same month-wide total for charge mode
                // 2, across all contracts, so the discount tier follows the overall amount rather
                // than the per-contract amount.
                i.setCalculationTotalFreight(totalFreight);
            });
            this.calculationSave(eos);
        });
    }

    /**
     * 获取计费模式1的明细并按合同分组，不足两单时返回null
     *
     * @param startTime
     * @param endTime
     * @return
     */
    private Map<Long, List<ExpressCostDetailEo>> getCalculationData(String startTime, String endTime) {
        List<ExpressCostDetailEo> details = this.queryDetail(startTime, endTime, 1);
        // Fewer than two details yields null rather than an empty map. The caller checks for both.
        if (CollectionUtil.isEmpty(details) || details.size() < 2) {
            log.info("单据少于两单不需要重新计算");
            return null;
        }
        //按照合同重新计算
        Map<Long, List<ExpressCostDetailEo>> map = details.stream().filter(i -> i.getContractId() != null).collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        return map;
    }

    /**
     * 查询不同仓票数
     *
     * @param startTime
     * @param endTime
     * @param chargeMode
     * @param warehouseCode
     * @return
     */
    private Integer queryPullNum(String startTime, String endTime, Integer chargeMode, String warehouseCode) {
        // The create time range is inclusive at both ends.
        return expressCostDetailDas.filter().ge("create_time", startTime).le("create_time", endTime)
                .eq("charge_mode", chargeMode).eq("warehouse_code", warehouseCode)
                .count();
    }

    /**
     * 查询总金额
     *
     * @param startTime
     * @param endTime
     * @param chargeMode
     * @return
     */
    private BigDecimal queryTotalFreight(String startTime, String endTime, Integer chargeMode) {
        return expressCostDetailDas.queryTotalFreight(startTime, endTime, chargeMode);
    }

    /**
     * 分页查询时间段内指定计费模式的明细（排除单据类型3），无数据时返回null
     */
    private List<ExpressCostDetailEo> queryDetail(String startTime, String endTime, Integer chargeMode) {
        List<ExpressCostDetailEo> dtoList = Lists.newArrayList();
        Integer pageNum = 1;
        // Pages of 10000 rows are read until a page is empty or short. A month with an exact
        // multiple of 10000 rows costs one extra empty query.
        while (true) {
            PageInfo<ExpressCostDetailEo> page = expressCostDetailDas.filter().ge("create_time", startTime).le("create_time", endTime)
                    .ne("bill_type", 3).eq("charge_mode", chargeMode)
                    .page(pageNum, 10000);
            if (page != null && CollectionUtil.isNotEmpty(page.getList())) {
                List<ExpressCostDetailEo> list = page.getList();
                dtoList.addAll(list);
            }
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                break;
            }
            if (page.getList().size() < 10000) {
                break;
            }
            pageNum++;
        }
        if (CollectionUtil.isEmpty(dtoList)) {
            // Returns null, not an empty list, when nothing matched.
            return null;
        }
        return dtoList;
    }


    // endregion


}
