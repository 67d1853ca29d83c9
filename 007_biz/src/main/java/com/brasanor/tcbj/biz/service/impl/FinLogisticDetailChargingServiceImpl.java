/*
 * Builds and maintains logistics charging records: per-organisation cost lines derived from raw
 * logistics detail rows for a bookkeeping date. generateLogisticDetailCharging first deletes the
 * existing records for the requested bill type. It then builds general records from merge masters'
 * child rows and from MERGE_OTHER rows, and cost-belong records from the report module's
 * cost-belong rows; both paths end in batchAdd. Shared amounts are split by quantity, weight or
 * volume, and the last record of each split takes what remains, so the parts add back to the
 * source total. Other methods page and count records, change billing organisation and billing-fee
 * flag, and archive records, which also archives the raw rows they reference through feeId and the
 * rows sharing a merge child's merge code.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailChargingService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.dao.das.FinLogisticDetailChargingDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportCostBelongDetailService;
import com.yunxi.dg.base.commons.dto.BaseDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Apart from its injected collaborators the service keeps no state. Calls from one method of this
 * class to another, such as logicDel from generateLogisticDetailCharging, do not pass through the
 * Spring proxy, so they run inside the caller's transaction.
 */
@Service
public class FinLogisticDetailChargingServiceImpl implements IFinLogisticDetailChargingService {
    private final Logger logger = LoggerFactory.getLogger(FinLogisticDetailChargingServiceImpl.class);

    /**
     * Data access for the charging records themselves: paging, counts, lookup by id, batch insert,
     * update and delete.
     */
    @Resource
    private FinLogisticDetailChargingDas das;
    /**
     * Source of raw logistics detail rows, queried through a filter DTO and, for merge masters, by
     * merge code.
     */
    @Resource
    private IFinLogisticDetailService finLogisticDetailService;
    /**
     * Report-module service that returns the cost-belong rows. For the internal-deal and
     * manual-allocation path, these rows describe how one raw fee is divided between cost
     * organisations.
     */
    @Resource
    private IDailyDeliveryReportCostBelongDetailService dailyDeliveryReportCostBelongDetailService;
    /**
     * Direct access to raw logistics detail rows, used to look up merge children and to write
     * archive flags back onto raw rows.
     */
    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    /**
     * Copies each DTO into an entity by matching property names and inserts all of them in one
     * batch call. The generation paths leave id out when they copy from source rows, so source-row
     * ids are not carried into the new records.
     */
    @Override
    public void batchAdd(List<FinLogisticDetailChargingDto> dtoList) {
        // The whole list is serialised only at debug level, because it can hold every record
        // generated for a date.
        if (logger.isDebugEnabled()) {
            logger.debug("批量新增物流计费明细完整参数：{}", JSON.toJSONString(dtoList));
        }
        List<FinLogisticDetailChargingEo> finLogisticDetailChargingEoList = BeanUtil.copyToList(dtoList, FinLogisticDetailChargingEo.class);
        das.insertBatch(finLogisticDetailChargingEoList);
    }

    /**
     * Pages records through das, then decorates each row of the page in place: bill-type
     * description, charge-mode display name, and orgTotalTransportAmount replaced by the total
     * including the special amount. The decoration changes only the returned page, not the stored
     * rows. hasPlacedFlag reuses this method to test whether any row exists.
     */
    @Override
    public PageInfo<FinLogisticDetailChargingDto> queryPage(FinLogisticDetailChargingDto dto) {
        logger.info("物流计费明细分页查询：{}", JSON.toJSONString(dto));
        PageInfo<FinLogisticDetailChargingDto> pageInfo = das.queryPage(dto);
        // A null or empty page is returned as it is, without decoration.
        if (ObjectUtil.isNotEmpty(pageInfo) && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(info -> {
                info.setBillTypeStr(DailyDeliveryReportCostBelongDetailCostTypeEnum.getDesc(info.getBillType()));
                if (StringUtils.isNotBlank(info.getChargeMode())) {
                    try {
                        // chargeMode is stored as text and parsed to an integer to find the enum.
                        // A code with no matching enum leaves the name unset. Non-numeric text
                        // makes Integer.valueOf throw, and the catch then shows the raw text as
                        // the name.
                        ChargeModeEnum chargeModeEnum = ChargeModeEnum.getChargeMode(Integer.valueOf(info.getChargeMode()));
                        if (null != chargeModeEnum) {
                            info.setChargeModeName(chargeModeEnum.getName());
                        }
                    } catch (Exception e) {
                        info.setChargeModeName(info.getChargeMode());
                    }
                }
                //总运费（含特殊费用）=总运费+特殊费用
                info.setOrgTotalTransportAmount(ObjectUtil.defaultIfNull(info.getOrgTotalTransportAmount(), BigDecimal.ZERO)
                        .add(ObjectUtil.defaultIfNull(info.getSpecialAmount(), BigDecimal.ZERO)));
            });
        }
        return pageInfo;
    }

    /**
     * Thin delegate: the flag-count aggregate comes straight from das, using the same filter DTO
     * as paging.
     */
    @Override
    public FinLogisticDetailChargingDto queryFlagCount(FinLogisticDetailChargingDto dto) {
        logger.info("物流计费明细异常统计：{}", JSON.toJSONString(dto));
        return das.queryFlagCount(dto);
    }

    /**
     * Thin delegate: the data-count aggregate comes straight from das, using the same filter DTO
     * as paging.
     */
    @Override
    public FinLogisticDetailChargingDto queryDataCount(FinLogisticDetailChargingDto dto) {
        logger.info("物流计费明细数据统计：{}", JSON.toJSONString(dto));
        return das.queryDataCount(dto);
    }

    /**
     * Sets the same billing organisation code and name on every selected record within one
     * transaction. Ids that match no row are ignored as long as at least one id matches. If none
     * match, the second assertion rejects the call and nothing is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingOrg(FinLogisticDetailChargingDto dto) {
        logger.info("物流计费明细修改计费组织: {}", JSON.toJSONString(dto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(dto.getIds()), "请求参数ids不能为空");
        List<FinLogisticDetailChargingEo> finLogisticDetailChargingEoList = das.selectByIds(dto.getIds());
        AssertUtil.isFalse(CollectionUtil.isEmpty(finLogisticDetailChargingEoList), "找不到单据信息");
        finLogisticDetailChargingEoList.forEach(eo -> {
            // A fresh entity holding only the id and the two org fields is passed per row, so the
            // loaded row's other values are not handed to the update. Rows are updated one
            // statement at a time.
            FinLogisticDetailChargingEo updateEo =  new FinLogisticDetailChargingEo();
            updateEo.setId(eo.getId());
            updateEo.setBillingOrgCode(dto.getBillingOrgCode());
            updateEo.setBillingOrgName(dto.getBillingOrgName());
            das.updateSelective(updateEo);
        });
    }

    /**
     * Writes one billing-fee flag onto a set of records. Null and repeated ids are dropped first.
     * The rest are processed in chunks, so each das call receives at most 500 ids; for example,
     * 1,201 distinct ids become chunks of 500, 500 and 201. Because everything runs in one
     * transaction, a failed final assertion also rolls back every chunk already updated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingFeeFlag(FinLogisticDetailChargingDto dto) {
        logger.info("物流计费明细修改计费标志: {}", JSON.toJSONString(dto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(dto.getIds()), "请求参数ids不能为空");
        AssertUtil.isFalse(dto.getBillingFeeFlag() == null, "请求参数billingFeeFlag不能为空");
        List<Long> distinctIds = dto.getIds().stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Checked again after filtering: a list of only nulls passes the first check but leaves
        // nothing to process.
        AssertUtil.isFalse(CollectionUtil.isEmpty(distinctIds), "请求参数ids不能为空");

        int updateCount = 0;
        int eligibleCount = 0;
        for (List<Long> batchIds : CollUtil.split(distinctIds, 500)) {
            updateCount += das.updateBillingFeeFlagByIds(batchIds, dto.getBillingFeeFlag());
            // Eligibility is counted per chunk after that chunk's update, using the conditions
            // named in the failure message. The assertion below tests eligibleCount, not
            // updateCount, and fails only when no id in any chunk is eligible.
            eligibleCount += das.countEligibleBillingFeeFlagByIds(batchIds);
        }
        AssertUtil.isFalse(eligibleCount == 0,
                "未更新到数据：请确认ids有效，且计费明细未归档(placed_flag为空或0)、未删除且dr=0");
    }

    /**
     * Regenerates the charging records for one bookkeeping date. billType sets the scope. A blank
     * billType rebuilds both general and cost-belong records, the GENERAL type rebuilds only
     * general records, and any other value rebuilds only internal-deal and manual-allocation
     * records. Deletion and generation share one transaction, so a failure in either generation
     * path restores the deleted records.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateLogisticDetailCharging(FinLogisticDetailChargingDto reqDto) {
        logger.info("生成物流计费明细：{}", JSON.toJSONString(reqDto));

        // The bookkeeping date is required because it scopes the delete. The delete must run
        // before generation so new rows do not sit beside the previous run's rows. logicDel works
        // on a copy of reqDto, so the billType tested below is still the caller's value.
        AssertUtil.isFalse(StringUtils.isEmpty(reqDto.getBookkeepingDate()), "记账日期不能为空");
        //删除当前记账日期下的数据
        logicDel(reqDto);

        // The two ifs are not exclusive. A blank billType satisfies both, so general generation
        // runs first and cost-belong generation runs second.
        if (StringUtils.isBlank(reqDto.getBillType())
                || reqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            //常规计费
            generateLogisticDetailChargingForGeneral(reqDto);
        }

        if (StringUtils.isBlank(reqDto.getBillType())
                || !reqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            //内部交易、人工分摊
            generateLogisticDetailChargingForCostBelongDetail(reqDto);
        }
    }

    /**
     * 生成物流计费明细，常规计费
     *
     * @param dto
     */
    public void generateLogisticDetailChargingForGeneral(FinLogisticDetailChargingDto dto) {
        // Builds GENERAL records from raw rows that are not apportioned, have billing enabled, and
        // are of type MERGE_MASTER or MERGE_OTHER. A merge master yields one record per
        // MERGE_CHILD row, with the master's amounts split across the children by quantity. A
        // MERGE_OTHER row yields one record that carries its own totals unchanged.
        logger.info("生成物流计费明细，常规计费：{}", JSON.toJSONString(dto));
        // 常规计费，需要物流原始明细：合单总单和其他单据(匹配同城配)（分摊性质不取）
        FinLogisticsDetailReqDto detailReqDto = BeanUtil.copyProperties(dto, FinLogisticsDetailReqDto.class);
        // Filter fields with matching names are copied from dto. These four are then forced:
        // apportioned rows are excluded, only rows with billing enabled are read, and only master
        // and other types are returned. The children of masters are loaded separately below.
        detailReqDto.setIfApportion(YesOrNoEnum.NO.getCode());
        detailReqDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
        detailReqDto.setBookkeepingDate(dto.getBookkeepingDate());
        detailReqDto.setTypeList(Lists.newArrayList(LogisticDocumentTypeEnum.MERGE_MASTER.getCode(), LogisticDocumentTypeEnum.MERGE_OTHER.getCode()));
        List<FinLogisticDetailRespDto> finLogisticDetailRespDtoList = finLogisticDetailService.queryList(detailReqDto);
        // With no source rows nothing is inserted, and the earlier delete still stands, so the
        // date is left with no general records.
        if (CollectionUtils.isEmpty(finLogisticDetailRespDtoList)) {
            logger.info("无物流原始明细数据");
            return;
        }
        List<FinLogisticDetailChargingDto> allChargingReqDtoList = new ArrayList<>();

        // Type is held as text while the enum code is numeric, so the code is converted with
        // toString before comparing.
        List<FinLogisticDetailRespDto> mergeOrderList = finLogisticDetailRespDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(mergeOrderList)) {
            logger.info("合并单据：{}", JSON.toJSONString(mergeOrderList));
            // Merge codes are deduplicated and blanks are removed before one child query. That
            // query loads the children of all masters at once, and they are matched to each master
            // in memory.
            List<String> mergeCodeList = mergeOrderList.stream().map(FinLogisticDetailRespDto::getMergeCode)
                    .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            // 合单子单查询
            List<FinLogisticDetailEo> childDetail = finLogisticDetailDas.filter()
                    .eq("type", LogisticDocumentTypeEnum.MERGE_CHILD.getCode())
                    .in("merge_code", mergeCodeList).list();
            // Each master gets fresh running totals, so remainders never carry over from one
            // master to the next.
            for (FinLogisticDetailRespDto mergeOrder : mergeOrderList) {
                logger.info("处理合单单据：{}", JSON.toJSONString(mergeOrder));
                // Without any child rows at all, no master produces a record.
                if (CollectionUtils.isEmpty(childDetail)) {
                    logger.info("没有子单");
                    continue;
                }
                // Children are matched to this master by merge code and keep the query's order,
                // which decides which child is last and takes the remainder.
                List<FinLogisticDetailEo> childOrderList
                        = childDetail.stream().filter(f -> f.getMergeCode().equals(mergeOrder.getMergeCode()))
                        .collect(Collectors.toList());
                if (CollectionUtils.isEmpty(childDetail)) {
                    logger.info("没有匹配到子单");
                    continue;
                }

                // 累计分摊金额，数量
                BigDecimal alrTransportAmount = BigDecimal.ZERO;
                // Running sums of what earlier children have received for each split field; the
                // last child gets the master's value minus these sums.
                BigDecimal totalTransportAmount = BigDecimal.ZERO;
                BigDecimal box = BigDecimal.ZERO;
                BigDecimal totalBox = BigDecimal.ZERO;
                BigDecimal oilPrice = BigDecimal.ZERO;
                BigDecimal deliveryAmount = BigDecimal.ZERO;
                BigDecimal unloadAmount = BigDecimal.ZERO;
                BigDecimal specialAmount = BigDecimal.ZERO;
                for (FinLogisticDetailEo childOrder : childOrderList) {
                    // Starts from the child row's same-named properties, leaving out id and audit
                    // fields. The feeId set next ties the record back to the child row.
                    FinLogisticDetailChargingDto chargingDto = BeanUtil.copyProperties(childOrder, FinLogisticDetailChargingDto.class,
                            "id", "createTime", "createPerson", "updatePerson", "updateTime");
                    //FeeId = 物流原始表子单id
                    chargingDto.setFeeId(childOrder.getId());
                    //报表记录id
                    chargingDto.setReportId(childOrder.getReportId());

                    // Quantity, volume and weight are the child's own values, not shares of the
                    // master's.
                    chargingDto.setApportionNum(childOrder.getQuantity());//交易数量
                    chargingDto.setApportionVolume(childOrder.getVolume());//交易体积
                    chargingDto.setApportionWeight(childOrder.getWeight());//交易重量
                    chargingDto.setBillingFeeFlag(1);//默认计费

                    // Pricing terms are copied unchanged from the master to every child record.
                    // The billing org is the master's cost-belong org, so all children of one
                    // master bill to the same organisation.
                    chargingDto.setTransportPrice(mergeOrder.getTransportPrice());//运价
                    chargingDto.setMinCharge(mergeOrder.getMinCharge());//最低消费
                    chargingDto.setOilTotalPrice(mergeOrder.getOilTotalPrice());//油费单价
                    chargingDto.setShareAmount(mergeOrder.getShareAmount());//共配比例
                    chargingDto.setSpecialType(mergeOrder.getSpecialType());//是否算特殊费用
                    chargingDto.setPieceVolume(mergeOrder.getPieceVolume());//方数/件
                    chargingDto.setRangeOilPrice(mergeOrder.getRangeOilPrice());//调油费区间
                    chargingDto.setAdjustOilPrice(mergeOrder.getAdjustOilPrice());//调整油费
                    chargingDto.setCalUnitName(mergeOrder.getCalUnitName());//计算单位
                    chargingDto.setBillingOrgCode(mergeOrder.getCostBelongOrgCode());
                    chargingDto.setBillingOrgName(mergeOrder.getCostBelongOrgName());
                    chargingDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
                    // From here on, the record holds the master's full transport amount and total
                    // transport amount unchanged; the child's share goes into
                    // orgTotalTransportAmount instead.
                    chargingDto.setMergeCode(null);

                    //默认分摊子单运费
                    chargingDto.setTransportAmount(mergeOrder.getTransportAmount());
                    //默认分摊子单总运费
                    chargingDto.setTotalTransportAmount(mergeOrder.getTotalTransportAmount());
                    // 最后一单算尾差
                    boolean isLast = childOrderList.indexOf(childOrder) == (childOrderList.size() - 1);
                    // The tail record receives the master's value minus what earlier children
                    // received, so the parts sum exactly to the master. Example: a total of 100
                    // over three children of quantity 1, master quantity 3. The first two get
                    // 33.333333 each at scale 6, and the last gets 33.333334. The last child takes
                    // the remainder whatever its own quantity, and fields that are null on the
                    // master stay unset.
                    if (isLast) {
                        if (ObjectUtil.isNotEmpty(mergeOrder.getTotalTransportAmount())) {
                            chargingDto.setOrgTotalTransportAmount(mergeOrder.getTotalTransportAmount()
                                    .subtract(totalTransportAmount));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getBox())) {
                            chargingDto.setBox(mergeOrder.getBox().subtract(box));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getTotalBox())) {
                            chargingDto.setTotalBox(mergeOrder.getTotalBox().subtract(totalBox));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getOilPrice())) {
                            chargingDto.setOilPrice(mergeOrder.getOilPrice().subtract(oilPrice));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getDeliveryAmount())) {
                            chargingDto.setDeliveryAmount(mergeOrder.getDeliveryAmount().subtract(deliveryAmount));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getUnloadAmount())) {
                            chargingDto.setUnloadAmount(mergeOrder.getUnloadAmount().subtract(unloadAmount));
                        }
                        if (ObjectUtil.isNotEmpty(mergeOrder.getSpecialAmount())) {
                            chargingDto.setSpecialAmount(mergeOrder.getSpecialAmount().subtract(specialAmount));
                        }
                    } else {
                        // Non-tail children are apportioned only when both the child quantity and
                        // the master quantity are present. Otherwise nothing is added to the
                        // running sums, and the tail child absorbs that share. A zero master
                        // quantity makes divide throw ArithmeticException, which rolls back the
                        // whole generation.
                        if (ObjectUtil.isNotEmpty(chargingDto.getApportionNum()) && ObjectUtil.isNotEmpty(mergeOrder.getQuantity())) {
                            //合单总运费（含特殊费用）*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getTotalTransportAmount())) {
                                // Transport amount keeps six decimals. The box counts and fee
                                // amounts below are rounded to whole units with scale 0 and
                                // HALF_UP.
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getTotalTransportAmount()))
                                        .divide(mergeOrder.getQuantity(), 6, RoundingMode.HALF_UP);
                                chargingDto.setOrgTotalTransportAmount(divide);
                                totalTransportAmount = totalTransportAmount.add(divide);
                            }
                            //合单总箱数*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getBox())) {
                                // Example: master box 10, master quantity 3, child quantity 1.
                                // 10/3 rounds to 3, so two such children get 3 each and the last
                                // child gets 10 − 6 = 4.
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getBox()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setBox(divide);
                                box = box.add(divide);
                            }
                            //合单总整箱数*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getTotalBox())) {
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getTotalBox()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setTotalBox(divide);
                                totalBox = totalBox.add(divide);
                            }
                            //合单总油费*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getOilPrice())) {
                                // Oil, delivery, unload and special amounts are also rounded to
                                // whole units here, unlike the six-decimal proportion used in
                                // calApportionTransportAmount.
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getOilPrice()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setOilPrice(divide);
                                oilPrice = oilPrice.add(divide);
                            }
                            //合单总提货费*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getDeliveryAmount())) {
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getDeliveryAmount()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setDeliveryAmount(divide);
                                deliveryAmount = deliveryAmount.add(divide);
                            }
                            //合单总卸货费*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getUnloadAmount())) {
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getUnloadAmount()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setUnloadAmount(divide);
                                unloadAmount = unloadAmount.add(divide);
                            }
                            //合单总特殊费用*交易数量/合单总数量
                            if (ObjectUtil.isNotEmpty(mergeOrder.getSpecialAmount())) {
                                BigDecimal divide = (chargingDto.getApportionNum().multiply(mergeOrder.getSpecialAmount()))
                                        .divide(mergeOrder.getQuantity(), 0, RoundingMode.HALF_UP);
                                chargingDto.setSpecialAmount(divide);
                                specialAmount = specialAmount.add(divide);
                            }
                        }
                    }
                    // Every child record is collected, whether or not any amount was apportioned
                    // to it.
                    allChargingReqDtoList.add(chargingDto);
                }
            }
        }
        // 其他单据(同城配)
        List<FinLogisticDetailRespDto> notMergeOrderList = finLogisticDetailRespDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString()))
                .collect(Collectors.toList());
        // MERGE_OTHER rows are not split. Each becomes one GENERAL record that carries its own
        // totals and bills to its own cost-belong org.
        if (CollectionUtils.isNotEmpty(notMergeOrderList)) {
            List<FinLogisticDetailChargingDto> chargingReqDtoList = notMergeOrderList.stream().map(detailDto -> {
                FinLogisticDetailChargingDto chargingReqDto
                        = BeanUtil.copyProperties(detailDto, FinLogisticDetailChargingDto.class,
                        "id", "createTime", "createPerson", "updatePerson", "updateTime");
                //FeeId = 物流原始表明细id
                chargingReqDto.setFeeId(detailDto.getId());

                chargingReqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
                chargingReqDto.setBillingOrgCode(detailDto.getCostBelongOrgCode());
                chargingReqDto.setBillingOrgName(detailDto.getCostBelongOrgName());

                chargingReqDto.setApportionNum(detailDto.getQuantity());//交易数量
                // Volume and weight come from the row's total fields, whereas merge children use
                // their plain volume and weight fields.
                chargingReqDto.setApportionVolume(detailDto.getTotalVolume());//交易体积
                chargingReqDto.setApportionWeight(detailDto.getTotalWeight());//交易重量

                chargingReqDto.setOrgTotalTransportAmount(detailDto.getTotalTransportAmount());//总运费
                return chargingReqDto;
            }).collect(Collectors.toList());
            allChargingReqDtoList.addAll(chargingReqDtoList);
        }
        // Insert only when something was built: masters without children and empty sources leave
        // nothing to insert.
        if (CollectionUtils.isNotEmpty(allChargingReqDtoList)) {
            batchAdd(allChargingReqDtoList);
        }
    }

    /**
     * 生成物流计费明细，内部交易、人工分摊
     *
     * @param dto
     */
    public void generateLogisticDetailChargingForCostBelongDetail(FinLogisticDetailChargingDto dto) {
        // Builds records from the report module's cost-belong rows of the logistics fee module;
        // each record's bill type is the cost type of its cost-belong row. Cost-belong rows are
        // grouped by the raw row they reference, then by cost org name, giving one record per org
        // with summed quantity, volume and weight. MERGE_OTHER rows are apportioned against their
        // own totals. MERGE_CHILD rows are gathered under their merge master and apportioned
        // against the master's totals as one set.
        logger.info("生成物流计费明细，内部交易/人工分摊：{}", JSON.toJSONString(dto));

        DailyDeliveryReportCostBelongDetailDto queryDto = new DailyDeliveryReportCostBelongDetailDto();
        // The month field receives the full bookkeeping date string as it is.
        queryDto.setBookkeepingMonth(dto.getBookkeepingDate());
        queryDto.setType(DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode());
        //条件：仓库代码、物流公司代码、运输方式、发货单号
        queryDto.setPhysicalWarehouseCodeList(dto.getWarehouseCodeList());
        queryDto.setShipmentEnterpriseCodeList(dto.getLogisticCompanyCodeList());
        queryDto.setTransportStyleList(dto.getTransportTypeList());
        queryDto.setGenerateOrderNo(dto.getGenerateOrderNo());
        queryDto.setGenerateOrderNoList(dto.getGenerateOrderNoList());

        logger.info("查询计费归属明细：{}", JSON.toJSONString(queryDto));
        List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtoList
                = dailyDeliveryReportCostBelongDetailService.queryList(queryDto);
        // An empty result ends this path without inserting, and the cost-belong records deleted
        // earlier stay deleted.
        if (CollectionUtils.isEmpty(costBelongDetailDtoList)) {
            logger.info("无生成保费计费明细，人工分摊/内部交易数据");
            return;
        }
        logger.info("查询计费归属明细结果，数量：{}", costBelongDetailDtoList.size());
        if (logger.isDebugEnabled()) {
            logger.debug("查询计费归属明细完整结果：{}", JSON.toJSONString(costBelongDetailDtoList));
        }
        // Keyed by feeId, the raw detail id. groupingBy rejects a null key, so every cost-belong
        // row must carry a feeId.
        Map<Long, List<DailyDeliveryReportCostBelongDetailDto>> belongDetailMap = costBelongDetailDtoList
                .stream().collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getFeeId));

        //费用信息共用
        List<Long> feeIds = costBelongDetailDtoList.stream()
                .map(DailyDeliveryReportCostBelongDetailDto::getFeeId).distinct().collect(Collectors.toList());
        // Raw rows are fetched by id only, without the date or type filters of the general path;
        // the type checks below decide how each row is used.
        FinLogisticsDetailReqDto detailReqDto = new FinLogisticsDetailReqDto();
        detailReqDto.setIds(feeIds);
        List<FinLogisticDetailRespDto> logisticDetailRespDtoList = finLogisticDetailService.queryList(detailReqDto);
        if (CollectionUtils.isEmpty(logisticDetailRespDtoList)) {
            logger.info("无保费明细原始费用信息数据");
            return;
        }
        logger.info("查询原始费用信息结果，数量：{}", logisticDetailRespDtoList.size());
        if (logger.isDebugEnabled()) {
            logger.debug("查询原始费用信息完整结果：{}", JSON.toJSONString(logisticDetailRespDtoList));
        }

        List<FinLogisticDetailChargingDto> generateChargingDtoList = new ArrayList<>();
        //其他单据(同城配)
        List<FinLogisticDetailRespDto> notMergeOrderList = logisticDetailRespDtoList
                .stream().filter(f -> LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString().equals(f.getType()))
                .collect(Collectors.toList());
        // Each MERGE_OTHER raw row is looked up in the map; its cost-belong rows are grouped by
        // cost org name, and each group becomes one record. Example: rows for org A with
        // quantities 2 and 3 and a row for org B with 5 give two records, A = 5 and B = 5.
        notMergeOrderList.forEach(detail -> {
            List<DailyDeliveryReportCostBelongDetailDto> belongDetailDtoList = belongDetailMap.get(detail.getId());
            //根据成本组织名称分组，同一个组织名称下的数量相加
            Map<String, List<DailyDeliveryReportCostBelongDetailDto>> collect
                    = belongDetailDtoList.stream()
                    .collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getCostOrgName));
            List<FinLogisticDetailChargingDto> chargingDtoList = new ArrayList<>();
            collect.forEach((k, v) -> {
                //交易数量
                BigDecimal apportionNum = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionNum)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                //交易体积
                BigDecimal apportionVolume = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionVolume)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                //交易重量
                BigDecimal apportionWeight = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionWeight)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                // Starts from the raw row's properties. Code and cost type come from the group's
                // first entry, so entries sharing an org name but carrying different codes
                // collapse to the first entry's code.
                FinLogisticDetailChargingDto chargingDto
                        = BeanUtil.copyProperties(detail, FinLogisticDetailChargingDto.class,
                        "id", "createTime", "createPerson", "updatePerson", "updateTime");

                //FeeId = 物流原始表明细id
                chargingDto.setFeeId(detail.getId());
                //报表记录id
                chargingDto.setReportId(detail.getReportId());
                chargingDto.setApportionNum(apportionNum);//交易数量
                chargingDto.setApportionVolume(apportionVolume);//交易体积
                chargingDto.setApportionWeight(apportionWeight);//交易重量

                chargingDto.setBillingOrgCode(v.get(0).getCostOrgCode());
                chargingDto.setBillingOrgName(v.get(0).getCostOrgName());
                chargingDto.setBillType(v.get(0).getCostType());
                chargingDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());

                chargingDtoList.add(chargingDto);
            });
            //计算分摊金额
            calApportionTransportAmount(chargingDtoList, detail);
            // The org records of one raw row are apportioned together against that row's totals
            // before they are collected, so each raw row has its own tail record.
            generateChargingDtoList.addAll(chargingDtoList);
        });
        //合单
        List<String> mergeCodeList = logisticDetailRespDtoList.stream()
                .filter(f -> LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString().equals(f.getType())
                        && StringUtils.isNotBlank(f.getMergeCode()))
                .map(FinLogisticDetailRespDto::getMergeCode)
                .distinct().collect(Collectors.toList());
        // Merge codes are taken from the MERGE_CHILD rows among the fetched raw rows. Their
        // masters are then loaded, so totals and pricing come from the master rather than from the
        // children.
        List<FinLogisticDetailRespDto> mergeLogisticDetailRespDtoList = finLogisticDetailService.queryMergeMasterOrderList(mergeCodeList);
        mergeLogisticDetailRespDtoList.forEach(mergeOrder -> {
            // Children come only from the fetched raw rows, that is, those with cost-belong
            // entries. Other children of the same merge are left out, so the master's totals are
            // split across the included children only.
            List<FinLogisticDetailRespDto> childOrderList = logisticDetailRespDtoList.stream()
                    .filter(f -> LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString().equals(f.getType()))
                    .filter(f -> Objects.equals(f.getMergeCode(), mergeOrder.getMergeCode()))
                    .collect(Collectors.toList());

            List<FinLogisticDetailChargingDto> chargingDtoList = new ArrayList<>();
            childOrderList.forEach(childOrder -> {
                // Uses the same per-org grouping as above. Every child here was fetched through a
                // feeId, so the map holds entries for it.
                List<DailyDeliveryReportCostBelongDetailDto> childCostBelongDetailDtoList = belongDetailMap.get(childOrder.getId());

                Map<String, List<DailyDeliveryReportCostBelongDetailDto>> collect
                        = childCostBelongDetailDtoList.stream()
                        .collect(Collectors.groupingBy(g -> g.getCostOrgName()));
                collect.forEach((k, v) -> {
                    //交易数量
                    BigDecimal apportionNum = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionNum)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //交易体积
                    BigDecimal apportionVolume = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionVolume)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                    //交易重量
                    BigDecimal apportionWeight = v.stream().map(DailyDeliveryReportCostBelongDetailDto::getApportionWeight)
                            .reduce(BigDecimal.ZERO, BigDecimal::add);

                    // The record starts from the child row, but apportionment replaces its amounts
                    // with shares of the master's totals.
                    FinLogisticDetailChargingDto chargingDto
                            = BeanUtil.copyProperties(childOrder, FinLogisticDetailChargingDto.class,
                            "id", "createTime", "createPerson", "updatePerson", "updateTime");
                    //FeeId = 物流原始表子单id
                    chargingDto.setFeeId(childOrder.getId());
                    // 报表记录id
                    chargingDto.setReportId(childOrder.getReportId());

                    chargingDto.setApportionNum(apportionNum);//交易数量
                    chargingDto.setApportionVolume(apportionVolume);//交易体积
                    chargingDto.setApportionWeight(apportionWeight);//交易重量

                    chargingDto.setBillingOrgCode(v.get(0).getCostOrgCode());
                    chargingDto.setBillingOrgName(v.get(0).getCostOrgName());
                    chargingDto.setBillType(v.get(0).getCostType());
                    chargingDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
                    chargingDtoList.add(chargingDto);
                });
            });
            //计算分摊金额
            calApportionTransportAmount(chargingDtoList, mergeOrder);
            // All org records across all children of one master form a single apportionment set,
            // so the tail correction happens once per master, on the last record built.
            generateChargingDtoList.addAll(chargingDtoList);
        });
        // One insert covers both the MERGE_OTHER records and the merge records.
        batchAdd(generateChargingDtoList);
    }

    /**
     * 计算分摊运费
     *
     * @param chargingDtoList 物流计费明细
     * @param logisticDetail  物流明细
     */
    private void calApportionTransportAmount(List<FinLogisticDetailChargingDto> chargingDtoList,
                                             FinLogisticDetailRespDto logisticDetail) {
        // Copies pricing fields onto each record and splits the source row's totals across the
        // records in place, in list order. A single record takes every total whole. With several
        // records, each record except the last gets a proportion of every total, and the last
        // takes the total minus what was given out. The proportion uses weight when the charge
        // mode is WEIGHT and volume otherwise. Null totals count as zero.
        logger.info("计算分摊运费，计费明细数量：{}，原始明细ID：{}，原始单号：{}",
                chargingDtoList == null ? 0 : chargingDtoList.size(),
                logisticDetail == null ? null : logisticDetail.getId(),
                logisticDetail == null ? null : logisticDetail.getBusinessCode());
        if (logger.isDebugEnabled()) {
            logger.debug("计算分摊运费完整计费明细：{}", JSON.toJSONString(chargingDtoList));
            logger.debug("计算分摊运费原单完整信息：{}", JSON.toJSONString(logisticDetail));
        }

        //计算分摊金额
        if (CollectionUtils.isEmpty(chargingDtoList) || logisticDetail == null) {
            return;
        }
        //原单总运费
        BigDecimal totalTransportAmount
                = ObjectUtil.defaultIfNull(logisticDetail.getTotalTransportAmount(), BigDecimal.ZERO);
        //原单总特殊费用
        BigDecimal totalSpecialAmount
                = ObjectUtil.defaultIfNull(logisticDetail.getSpecialAmount(), BigDecimal.ZERO);
        //原单总整箱数
        BigDecimal totalBox = ObjectUtil.defaultIfNull(logisticDetail.getTotalBox(), BigDecimal.ZERO);
        //原单总箱数
        BigDecimal box = ObjectUtil.defaultIfNull(logisticDetail.getBox(), BigDecimal.ZERO);
        //原单总油费
        BigDecimal totalOilPrice = ObjectUtil.defaultIfNull(logisticDetail.getOilPrice(), BigDecimal.ZERO);
        //原单总提货费
        BigDecimal totalDeliveryAmount = ObjectUtil.defaultIfNull(logisticDetail.getDeliveryAmount(), BigDecimal.ZERO);
        //原单总卸货费
        BigDecimal totalUnloadAmount = ObjectUtil.defaultIfNull(logisticDetail.getUnloadAmount(), BigDecimal.ZERO);

        //计费明细有一条，不需要分摊，无尾差
        if (chargingDtoList.size() <= 1) {
            // After the empty check, this branch means exactly one record, which receives every
            // total unsplit, with the special amount set separately.
            FinLogisticDetailChargingDto onlyOne = chargingDtoList.get(0);
            //费用单字段
            fillCostBelongWholeOrderFields(onlyOne, logisticDetail, totalTransportAmount);

            onlyOne.setTotalTransportAmount(totalTransportAmount);//分摊总运费
            onlyOne.setOrgTotalTransportAmount(totalTransportAmount);//分摊总运费（含特殊费用）
            onlyOne.setSpecialAmount(totalSpecialAmount);//分摊特殊费用
            onlyOne.setTotalBox(totalBox);//分摊整箱数
            onlyOne.setBox(box);//分摊箱数
            onlyOne.setOilPrice(totalOilPrice);//分摊油费
            onlyOne.setDeliveryAmount(totalDeliveryAmount);//分摊提货费
            onlyOne.setUnloadAmount(totalUnloadAmount);//分摊卸货费
            return;
        }

        //计费明细有多条，需要分摊，有尾差
        int count = 0;
        //计算器（已分摊）：总运费
        BigDecimal alreadyApportionTransportAmount = BigDecimal.ZERO;
        //计算器（已分摊）：特殊费用
        BigDecimal alreadyApportionSpecialAmount = BigDecimal.ZERO;
        //计算器（已分摊）：总整箱数
        BigDecimal alreadyApportionTotalBox = BigDecimal.ZERO;
        //计算器（已分摊）：总箱数
        BigDecimal alreadyApportionBox = BigDecimal.ZERO;
        //计算器（已分摊）：总油费
        BigDecimal alreadyApportionOilPrice = BigDecimal.ZERO;
        //计算器（已分摊）：总提货费
        BigDecimal alreadyApportionDeliveryAmount = BigDecimal.ZERO;
        //计算器（已分摊）：总卸货费
        BigDecimal alreadyApportionUnloadAmount = BigDecimal.ZERO;

        // count is 1-based, so isLast is true only for the final element. With three records, the
        // first two get proportional shares and the third gets the remainder.
        for (FinLogisticDetailChargingDto chargingDto : chargingDtoList) {
            count++;
            boolean isLast = count == chargingDtoList.size();

            //费用单字段
            fillCostBelongWholeOrderFields(chargingDto, logisticDetail, totalTransportAmount);
            // Every record carries the source's full total transport amount; only
            // orgTotalTransportAmount holds the record's share.
            chargingDto.setTotalTransportAmount(totalTransportAmount);//分摊总运费
            // Example: total 100.00, record volumes 30 and 60, source volume 90. The first record
            // gets 0.333333 × 100.00 = 33.33333300, and the last gets 100.00 − 33.33333300 =
            // 66.66666700. Because the tail is a difference, it also absorbs shares that came out
            // as zero when a record's base was null or zero.
            if (isLast) {
                //最后一单算尾差
                //总运费-已分摊总运费
                chargingDto.setOrgTotalTransportAmount(totalTransportAmount.subtract(alreadyApportionTransportAmount));
                //特殊费用-已分摊特殊费用
                chargingDto.setSpecialAmount(totalSpecialAmount.subtract(alreadyApportionSpecialAmount));
                //总整箱数-已分摊总整箱数
                chargingDto.setTotalBox(totalBox.subtract(alreadyApportionTotalBox));
                //总箱数-已分摊总箱数
                chargingDto.setBox(box.subtract(alreadyApportionBox));
                //总油费-已分摊总油费
                chargingDto.setOilPrice(totalOilPrice.subtract(alreadyApportionOilPrice));
                //总提货费-已分摊总提货费
                chargingDto.setDeliveryAmount(totalDeliveryAmount.subtract(alreadyApportionDeliveryAmount));
                //总卸货费-已分摊总卸货费
                chargingDto.setUnloadAmount(totalUnloadAmount.subtract(alreadyApportionUnloadAmount));
            } else {
                //非尾差项，用分摊重量（或体积）/ 总重量（或体积）* 总费用 = 分摊费用
                BigDecimal apportionBase;
                // The base is weight only when chargeMode parses to WEIGHT. Any other, empty or
                // non-numeric mode uses volume.
                BigDecimal totalBase;

                // 使用枚举类的equals方法进行比较
                if (StringUtils.isNumeric(logisticDetail.getChargeMode()) &&
                        ChargeModeEnum.WEIGHT.equals(ChargeModeEnum.getChargeMode(Integer.valueOf(logisticDetail.getChargeMode())))) {
                    // 按重量分摊
                    apportionBase = ObjectUtil.defaultIfNull(chargingDto.getApportionWeight(), BigDecimal.ZERO);
                    // The source's total weight is the denominator. A null or zero total makes
                    // every non-tail share zero, so the tail record gets the full amount.
                    totalBase = ObjectUtil.defaultIfNull(logisticDetail.getTotalWeight(), BigDecimal.ZERO);
                } else {
                    // 默认按体积分摊
                    apportionBase = ObjectUtil.defaultIfNull(chargingDto.getApportionVolume(), BigDecimal.ZERO);
                    // The records' volumes are sums of cost-belong volumes, compared here against
                    // the source row's total volume; the two need not add up, and the tail absorbs
                    // any gap.
                    totalBase = ObjectUtil.defaultIfNull(logisticDetail.getTotalVolume(), BigDecimal.ZERO);
                }

                //单品总运费（含特殊费用）
                BigDecimal apportionAmount = calculateApportionAmount(apportionBase, totalBase, totalTransportAmount);
                chargingDto.setOrgTotalTransportAmount(apportionAmount);//分摊总运费（含特殊费用）
                alreadyApportionTransportAmount = alreadyApportionTransportAmount.add(apportionAmount);

                //单品特殊费用
                BigDecimal apportionSpecialAmount = calculateApportionAmount(apportionBase, totalBase, totalSpecialAmount);
                chargingDto.setSpecialAmount(apportionSpecialAmount);//分摊特殊费用
                alreadyApportionSpecialAmount = alreadyApportionSpecialAmount.add(apportionSpecialAmount);

                //单品总整箱数
                BigDecimal apportionTotalBox = calculateApportionAmount(apportionBase, totalBase, totalBox);
                // Box counts are split with the same unrounded proportion, so here they can be
                // fractional, unlike the whole-box rounding of the general path.
                chargingDto.setTotalBox(apportionTotalBox);//分摊整箱数
                alreadyApportionTotalBox = alreadyApportionTotalBox.add(apportionTotalBox);

                //单品总箱数
                BigDecimal apportionBox = calculateApportionAmount(apportionBase, totalBase, box);
                chargingDto.setBox(apportionBox);//分摊箱数
                alreadyApportionBox = alreadyApportionBox.add(apportionBox);

                //单品总油费
                BigDecimal apportionOilPrice = calculateApportionAmount(apportionBase, totalBase, totalOilPrice);
                chargingDto.setOilPrice(apportionOilPrice);//分摊油费
                alreadyApportionOilPrice = alreadyApportionOilPrice.add(apportionOilPrice);

                //单品总提货费
                BigDecimal apportionDeliveryAmount = calculateApportionAmount(apportionBase, totalBase, totalDeliveryAmount);
                chargingDto.setDeliveryAmount(apportionDeliveryAmount);//分摊提货费
                alreadyApportionDeliveryAmount = alreadyApportionDeliveryAmount.add(apportionDeliveryAmount);

                //单品总卸货费
                BigDecimal apportionUnloadAmount = calculateApportionAmount(apportionBase, totalBase, totalUnloadAmount);
                chargingDto.setUnloadAmount(apportionUnloadAmount);//分摊卸货费
                alreadyApportionUnloadAmount = alreadyApportionUnloadAmount.add(apportionUnloadAmount);
            }
        }
    }

    /**
     * 填充费用单字段
     *
     * @param chargingDto      物流计费明细
     * @param logisticDetail   物流明细
     * @param totalTransportAmount 总的费用
     */
    private void fillCostBelongWholeOrderFields(FinLogisticDetailChargingDto chargingDto,
                                            FinLogisticDetailRespDto logisticDetail,
                                            BigDecimal totalTransportAmount) {
        // Copies the source's charge mode and pricing terms onto a record and sets total transport
        // amount to the value passed in, which the caller passes as the null-defaulted source
        // total. The caller sets the per-record share fields afterwards.
        chargingDto.setChargeMode(logisticDetail.getChargeMode());
        chargingDto.setTransportPrice(logisticDetail.getTransportPrice());
        chargingDto.setMinCharge(logisticDetail.getMinCharge());
        chargingDto.setOilTotalPrice(logisticDetail.getOilTotalPrice());
        chargingDto.setShareAmount(logisticDetail.getShareAmount());
        chargingDto.setSpecialType(logisticDetail.getSpecialType());
        chargingDto.setPieceVolume(logisticDetail.getPieceVolume());
        chargingDto.setRangeOilPrice(logisticDetail.getRangeOilPrice());
        chargingDto.setAdjustOilPrice(logisticDetail.getAdjustOilPrice());
        chargingDto.setCalUnitName(logisticDetail.getCalUnitName());
        chargingDto.setTransportAmount(logisticDetail.getTransportAmount());
        chargingDto.setTotalTransportAmount(totalTransportAmount);
    }

    /**
     * 计算分摊金额
     *
     * @param apportionBase   当前项的基数（数量、体积或重量）
     * @param totalBase       总的基数（数量、体积或重量）
     * @param totalAmount     总的金额
     * @return 分摊金额
     */
    private BigDecimal calculateApportionAmount(BigDecimal apportionBase, BigDecimal totalBase, BigDecimal totalAmount) {
        // A zero or null total amount, total base or own base each gives zero. This also keeps
        // divide from receiving a zero divisor.
        if (totalAmount == null || totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        if (totalBase == null || totalBase.compareTo(BigDecimal.ZERO) == 0 ||
            apportionBase == null || apportionBase.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // 先用当前基数除以总基数得到比例，再乘以总金额
        BigDecimal proportion = apportionBase.divide(totalBase, 6, RoundingMode.HALF_UP);
        // The proportion is rounded to six places before the multiply, and the product is not
        // rounded, so the result's scale is six plus the amount's scale. For example, 1 of 3
        // applied to 50.00 gives 0.333333 × 50.00 = 16.66666500.
        return proportion.multiply(totalAmount);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDel(FinLogisticDetailChargingDto dto) {
        // Removes the records that match dto's filters and maps billType to a list. A blank
        // billType removes every bill type, GENERAL removes only general records, and any other
        // value removes internal-deal and manual-allocation records together. Matching rows are
        // listed first and then deleted physically by id.
        logger.info("逻辑删除物流计费明细：{}", JSON.toJSONString(dto));
        // Works on a copy, so clearing billType below leaves the caller's DTO untouched;
        // generateLogisticDetailCharging still reads that DTO afterwards.
        FinLogisticDetailChargingDto delReqDto = BeanUtil.copyProperties(dto, FinLogisticDetailChargingDto.class);
        if (StringUtils.isBlank(delReqDto.getBillType())) {
            delReqDto.setBillTypeList(null);
        } else if (delReqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            delReqDto.setBillTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType()));
        } else {
            delReqDto.setBillTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType(),
                    DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType()));
        }
        // Only billTypeList is left to select by type, so a non-general billType matches both
        // cost-belong types.
        delReqDto.setBillType(null);
        List<FinLogisticDetailChargingDto> finLogisticDetailChargingDtoList = das.queryList(delReqDto);
        if (CollectionUtils.isNotEmpty(finLogisticDetailChargingDtoList)) {
            List<Long> ids = finLogisticDetailChargingDtoList.stream().map(BaseDto::getId).collect(Collectors.toList());
            das.physicalDeleteByIds(ids);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Sets the archive flag on the given records and mirrors it onto their raw rows. Records
        // already holding the requested flag are skipped. The rest are updated in one statement by
        // id, and then their raw rows are updated through feeId. Returns the number of updated
        // records, or null when every record already had the flag.
        logger.info("物流计费明细更新归档状态：{}", JSON.toJSONString(updateReqDto));
        //1.参数校验
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "物流计费明细报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        //2.获取当前的归档状态
        List<FinLogisticDetailChargingEo> finLogisticDetailChargingEoList = das.selectByIds(updateReqDto.getModuleRecordIdList());
        List<FinLogisticDetailChargingEo> waitUpdateChargingList = finLogisticDetailChargingEoList.stream()
                .filter(Objects::nonNull)
                .filter(e -> ObjectUtil.notEqual(e.getPlacedFlag(), updateReqDto.getPlacedFlag()))
                .collect(Collectors.toList());
        List<Long> waitUpdateChargingIds = waitUpdateChargingList.stream()
                .map(BaseEo::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        //3.更新归档状态 1:已归档 0:未归档 已归档->未归档 就改一遍
        if (CollectionUtil.isNotEmpty(waitUpdateChargingIds)) {
            // The update entity carries only placedFlag, and the wrapper limits the update to the
            // ids whose flag differs.
            FinLogisticDetailChargingEo updateEo = new FinLogisticDetailChargingEo();
            updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
            QueryWrapper<FinLogisticDetailChargingEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", waitUpdateChargingIds);
            int updateCount = das.getMapper().update(updateEo, queryWrapper);
            List<Long> feeIds = waitUpdateChargingList.stream()
                    .map(FinLogisticDetailChargingEo::getFeeId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            // Raw rows are synced only for records whose flag actually changed, and within the
            // same transaction.
            if (CollectionUtil.isNotEmpty(feeIds)) {
                syncRawDetailPlaceStatus(feeIds, updateReqDto.getPlacedFlag());
            }
            return updateCount;
        } else {
            logger.info("当前归档日期内的数据已全部归档");
            // A null result means nothing changed, so callers must allow for null.
            return null;
        }
    }

    /**
     * 物流计费明细归档时，联动更新原始明细（含同合单号的明细）的归档状态。
     * <p>
     * 关联字段为 feeId -> fin_logistic_detail.id。
     */
    private void syncRawDetailPlaceStatus(List<Long> feeIds, Integer placedFlag) {
        // Loads the raw rows behind the feeIds. A merge child pulls in every row with dr 0 that
        // shares its merge code, including the master and its siblings, so a whole merge changes
        // archive state together.
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.selectByIds(feeIds);
        if (CollectionUtils.isEmpty(detailEoList)) {
            logger.info("物流计费明细归档联动原始明细：未查询到原始明细，feeIds={}", JSON.toJSONString(feeIds));
            return;
        }

        List<String> mergeCodeList = detailEoList.stream()
                .filter(f -> LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString().equals(f.getType())
                        && StringUtils.isNotBlank(f.getMergeCode()))
                .map(FinLogisticDetailEo::getMergeCode)
                .distinct()
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(mergeCodeList)) {
            List<FinLogisticDetailEo> masterDetailEoList = finLogisticDetailDas.filter()
                    .in("merge_code", mergeCodeList)
                    .eq("dr", 0)
                    .list();
            if (CollectionUtils.isNotEmpty(masterDetailEoList)) {
                // Rows already in the list can appear again here; the distinct on id below removes
                // the duplicates.
                detailEoList.addAll(masterDetailEoList);
            }
        }

        // A null flag counts as different, so raw rows with no flag set are always written.
        List<Long> waitUpdateDetailIds = detailEoList.stream()
                .filter(Objects::nonNull)
                .filter(detailEo -> ObjectUtil.isEmpty(detailEo.getPlacedFlag())
                        || !Objects.equals(detailEo.getPlacedFlag(), placedFlag))
                .map(BaseEo::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(waitUpdateDetailIds)) {
            return;
        }

        // A single update by id list, as in updatePlaceStatus; the number of affected rows is not
        // returned to the caller.
        FinLogisticDetailEo updateDetailEo = new FinLogisticDetailEo();
        updateDetailEo.setPlacedFlag(placedFlag);
        QueryWrapper<FinLogisticDetailEo> detailQueryWrapper = new QueryWrapper<>();
        detailQueryWrapper.in("id", waitUpdateDetailIds);
        finLogisticDetailDas.getMapper().update(updateDetailEo, detailQueryWrapper);
    }

    @Override
    public Boolean hasPlacedFlag(FinLogisticDetailChargingDto dto) {
        // Tells whether any record matching dto's filters is archived, by fetching a one-row page
        // with placedFlag 1. It writes paging values and placedFlag into the caller's DTO, so a
        // DTO reused afterwards keeps those values.
        logger.info("查询物流计费明细是否存在归档数据：{}", JSON.toJSONString(dto));
        //1.参数校验
        if (StringUtils.isBlank(dto.getBookkeepingDate())) {
            // Thrown as a plain RuntimeException before dto is changed.
            throw new RuntimeException("记账日期不能为空");
        }
        //2.查询当前归档日期内的数据是否存在已归档的数据
        dto.setPageNum(1);//只查询一条数据
        dto.setPageSize(1);
        dto.setPlacedFlag(1);//1:已归档 0:未归档(待归档)
        // Goes through queryPage, so the single row is also decorated; only whether the list is
        // empty matters for the result.
        PageInfo<FinLogisticDetailChargingDto> pageInfo = queryPage(dto);

        return CollUtil.isNotEmpty(pageInfo.getList());
    }
}
