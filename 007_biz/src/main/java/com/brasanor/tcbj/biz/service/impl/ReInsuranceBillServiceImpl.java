/*
 * Stores, queries, aggregates and deletes insurance premium bills and their premium charge rows
 * through the bill and premium DAS layers. Queries that filter by in/out time first widen the
 * range to whole days, then pass the request DTO to DAS aggregate or paging queries. The paged
 * query also looks up transfer orders to fill a missing external order number with the transfer's
 * preceding order number. The combined insert methods always write the bill before its premium
 * rows, because each premium row takes the new bill's id as its bill id.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.constant.ReInsuranceBillTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceBusinessTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumChargingService;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReInsuranceBillServiceImpl implements IReInsuranceBillService {

    private static final Logger logger = LoggerFactory.getLogger(ReInsuranceBillServiceImpl.class);
    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;
    @Resource
    private ReInsurancePremiumDas premiumDas;
    /**
     * Used only by the paged query, to map transfer order numbers to their preceding order
     * numbers.
     */
    @Resource
    private ReTransferOrderDas reTransferOrderDas;
    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;
    @Resource
    private IReInsurancePremiumChargingService premiumDetailService;

    @Override
    public Long addReInsuranceBill(ReInsuranceBillReqDto addReqDto) {
        // The id is read back from the entity after insert, so the caller gets the key assigned
        // during the insert.
        ReInsuranceBillEo reInsuranceBillEo = new ReInsuranceBillEo();
        DtoHelper.dto2Eo(addReqDto, reInsuranceBillEo);
        reInsuranceBillDas.insert(reInsuranceBillEo);
        return reInsuranceBillEo.getId();
    }

    /**
     * 批量新增
     */
    @Override
    public void batchAddReInsuranceBill(List<ReInsuranceBillReqDto> reqDtoList) {
        logger.info("批量新增保费账单：{}", JSON.toJSONString(reqDtoList));

        // Copies each DTO into a bill entity by matching property names, then writes the whole
        // list in one batch call.
        List<ReInsuranceBillEo> reInsuranceBillEoList = BeanUtil.copyToList(reqDtoList, ReInsuranceBillEo.class);
        reInsuranceBillDas.insertBatch(reInsuranceBillEoList);

    }

    @Override
    public void modifyReInsuranceBill(ReInsuranceBillReqDto modifyReqDto) {
        ReInsuranceBillEo reInsuranceBillEo = new ReInsuranceBillEo();
        DtoHelper.dto2Eo(modifyReqDto, reInsuranceBillEo);
        reInsuranceBillDas.updateSelective(reInsuranceBillEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeReInsuranceBill(String ids, Long instanceId) {
        // Expects a comma-separated id list such as "3,7". An empty piece in the middle, as in
        // "3,,7", makes Long.valueOf throw; rollbackFor then undoes the earlier deletions in this
        // call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            reInsuranceBillDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ReInsuranceBillRespDto queryById(Long id) {
        ReInsuranceBillEo reInsuranceBillEo = reInsuranceBillDas.selectByPrimaryKey(id);
        ReInsuranceBillRespDto reInsuranceBillRespDto = new ReInsuranceBillRespDto();
        DtoHelper.eo2Dto(reInsuranceBillEo, reInsuranceBillRespDto);
        return reInsuranceBillRespDto;
    }

    @Override
    public PageInfo<ReInsuranceBillRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("保费账单分页查询：{}", filter);
        // The filter is a JSON object with ReInsuranceBillReqDto fields. Page number and size come
        // from the separate arguments, not from the JSON.
        ReInsuranceBillReqDto reInsuranceBillReqDto = JSON.parseObject(filter, ReInsuranceBillReqDto.class);
        // 出入库时间扩展为整天范围
        buildReqDate(reInsuranceBillReqDto);

        reInsuranceBillReqDto.setPageNum(pageNum);
        reInsuranceBillReqDto.setPageSize(pageSize);
        logger.info("保费账单分页查询入参：{}", reInsuranceBillReqDto);
        PageInfo<ReInsuranceBillRespDto> eoPageInfo = reInsuranceBillDas.queryByPage(reInsuranceBillReqDto);
        logger.info("保费账单分页查询结果：{}", eoPageInfo);

        // 查询关联调拨单的前置订单号
        List<String> relevanceNos = eoPageInfo.getList().stream().map(ReInsuranceBillRespDto::getRelevanceNo).collect(Collectors.toList());
        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)) {
            // Only transfers that have a preceding order number are loaded, so the map never holds
            // a null value.
            ExtQueryChainWrapper<CsTransferOrderEo> wrapper = reTransferOrderDas.filter().in("transfer_order_no", relevanceNos).isNotNull("pre_order_no");
            List<CsTransferOrderEo> eos = wrapper.list();

            if (CollectionUtils.isNotEmpty(eos)) {
                // If two transfer rows share a transfer order number, the first preceding order
                // number is kept.
                Map<String, String> stringMap = eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getPreOrderNo,
                        (k1, k2) -> k1));
                map.putAll(stringMap);
            }
        }


        PageInfo<ReInsuranceBillRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata only. The list is rebuilt below, and the navigation page numbers
        // are left out of the copy.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ReInsuranceBillRespDto> dtoList = eoPageInfo.getList().stream().map(billEo -> {
            ReInsuranceBillRespDto e = new ReInsuranceBillRespDto();
            CubeBeanUtils.copyProperties(e, billEo, false);
            // Replaces the bill type code with its display name in the response.
            e.setBillType(ReInsuranceBillTypeEnum.getNameByCode(e.getBillType()));
            e.setFlagName(InsuranceFlagEnum.getValueByCode(e.getFlag()));
                // The shipping type name is filled with the raw shipping type value, with no
                // lookup.
                e.setShippingTypeName(e.getShippingType());
            // 业务类型转中文
            e.setBusinessTypeName(BusinessTypeEnum.getDescByCode(e.getBusinessType()));
            if (InsuranceBusinessTypeEnum.getByCode(e.getBusinessType()) != null) {
                    e.setBusinessTypeName(InsuranceBusinessTypeEnum.getByCode(e.getBusinessType()).getDesc());
                }
            // An external order number already on the bill is never overwritten. The transfer's
            // preceding order number is used only when that field is blank and the relevance
            // number matched a transfer.
            if (StringUtils.isNotBlank(billEo.getRelevanceNo())
                && StringUtils.isBlank(billEo.getExternalOrderNo())
                && map.containsKey(billEo.getRelevanceNo())) {
                e.setExternalOrderNo(map.get(billEo.getRelevanceNo()));
            }
            return e;
        }).collect(Collectors.toList());

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }


    /**
     * 保费账单统计查询
     */
    @Override
    public List<ReInsuranceBillCountDto> queryBillingCount(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        logger.info("保费账单统计查询：{}", JSON.toJSONString(reInsuranceBillReqDto));
        buildReqDate(reInsuranceBillReqDto);
        // Count, sum and per-organization queries all widen the time range the same way before
        // handing the DTO to the DAS aggregate query.
        return reInsuranceBillDas.queryBillingCount(reInsuranceBillReqDto);
    }

    /**
     * 保费账单总计查询
     */
    @Override
    public ReInsuranceBillSumDto queryBillingSum(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        buildReqDate(reInsuranceBillReqDto);
        return reInsuranceBillDas.queryBillingSum(reInsuranceBillReqDto);
    }

    /**
     * 保费账单按机构统计查询
     */
    @Override
    public List<ReInsuranceBillOrgSummaryDto> queryBillingSummaryByOrg(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        buildReqDate(reInsuranceBillReqDto);
        return reInsuranceBillDas.queryBillingSummaryByOrg(reInsuranceBillReqDto);
    }

    /**
     * Widens the in/out time range in place so that it covers whole days. A begin time on any
     * afternoon becomes midnight of that day, and an end time becomes 23:59:59 of its day. The
     * range is changed only when the DTO and both bounds are present; with one bound missing, the
     * values pass through unchanged.
     */
    private void buildReqDate(ReInsuranceBillReqDto reqDto) {
        if (ObjectUtils.isNotEmpty(reqDto)
                && ObjectUtils.isNotEmpty(reqDto.getInOutTimeBegin())
                && ObjectUtils.isNotEmpty(reqDto.getInOutTimeEnd())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting to a date string first drops the time of day, and the fixed suffix then
            // sets the start or end of that day.
            String begin = dateFormat.format(reqDto.getInOutTimeBegin()) + " 00:00:00";
            String end = dateFormat.format(reqDto.getInOutTimeEnd()) + " 23:59:59";
            try {
                Date timeBegin = simpleDateFormat.parse(begin);
                Date timeEnd = simpleDateFormat.parse(end);
                reqDto.setInOutTimeBegin(timeBegin);
                reqDto.setInOutTimeEnd(timeEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 计费账单新增
     */
    @Override
    @Transactional
    public Void addInsurePremiumAndBill(ReInsuranceBillEo reInsuranceBillEo, List<ReInsurancePremiumEo> premiumEoList) {
        // The bill is inserted first so its generated id can be stamped on every premium row. The
        // method is transactional, so the bill and its premiums are written together.
        reInsuranceBillDas.insert(reInsuranceBillEo);
        premiumEoList.forEach(eo -> eo.setBillId(reInsuranceBillEo.getId()));
        premiumDas.insertBatch(premiumEoList);
        return null;
    }

    @Override
    public void addInsurePremiumAndBill(List<ReInsuranceBillEo> billEoList) {
        if (CollectionUtils.isEmpty(billEoList)) {
            return;
        }
        // 分批插入账单，再分批插入关联的计费明细
        final int batchSize = 1000;
        // Large lists are written in chunks of 1000 rows. For example, 2500 bills become three
        // inserts of 1000, 1000 and 500.
        if (billEoList.size() > batchSize) {
            List<List<ReInsuranceBillEo>> partitionList = Lists.partition(billEoList, batchSize);
            partitionList.forEach(reInsuranceBillDas::insertBatch);
        } else {
            reInsuranceBillDas.insertBatch(billEoList);
        }
        List<ReInsurancePremiumEo> allPremiumList = new ArrayList<>();
        // Premium rows are linked only after all bills are inserted, because each premium's bill
        // id is read from its bill object after the insert. Bills with no premium list add
        // nothing.
        for (ReInsuranceBillEo bill : billEoList) {
            if (CollectionUtils.isNotEmpty(bill.getPremiumEoList())) {
                for (ReInsurancePremiumEo eo : bill.getPremiumEoList()) {
                    eo.setBillId(bill.getId());
                    allPremiumList.add(eo);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(allPremiumList)) {
            // Premiums collected from all bills are chunked with the same size, regardless of
            // which bill they belong to.
            if (allPremiumList.size() > batchSize) {
                List<List<ReInsurancePremiumEo>> partitionList = Lists.partition(allPremiumList, batchSize);
                partitionList.forEach(premiumDas::insertBatch);
            } else {
                premiumDas.insertBatch(allPremiumList);
            }
        }
    }

    /**
     * 计费账单修改
     */
    @Override
    @Transactional
    public Void updateInsurePremiumAndBill(ReInsuranceBillEo reInsuranceBillEo, List<ReInsurancePremiumEo> premiumEoList) {
        // The bill and each premium row are updated one by one inside the same transaction; the
        // premium rows need their own ids for this.
        reInsuranceBillDas.updateSelective(reInsuranceBillEo);
        for (ReInsurancePremiumEo premiumEo : premiumEoList) {
            premiumDas.updateSelective(premiumEo);
        }
        return null;
    }

    /**
     * 计费明细总计查询
     */
    @Override
    public ReInsuranceBillCountDto queryPremiumCount(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {

        // Applies the same whole-day widening as buildReqDate, but to the premium request DTO. The
        // DTO itself is not checked for null here.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        if (ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeBegin()) && ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeEnd())) {
            String begin = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeBegin()) + " 00:00:00";
            String end = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeEnd()) + " 23:59:59";
            try {
                Date timeBegin = simpleDateFormat.parse(begin);
                Date timeEnd = simpleDateFormat.parse(end);
                reInsurancePremiumReqDto.setInOutTimeBegin(timeBegin);
                reInsurancePremiumReqDto.setInOutTimeEnd(timeEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return reInsuranceBillDas.queryPremiumCount(reInsurancePremiumReqDto);
    }

    /**
     * 更新保费账单归档状态
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // 校验报表记录id不能为空
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "保费账单报表记录id不能为空");
        // 校验归档标识不能为空
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        // 处理归档状态
        ReInsuranceBillEo updateEo = new ReInsuranceBillEo();
        // The update entity carries only the new placed flag; it is applied to every row the
        // wrapper below selects.
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        // 过滤出未归档的数据进行处理
        List<ReInsuranceBillEo> reInsuranceBillEos = reInsuranceBillDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Only bills whose placed flag is null or 0 are changed. For ids 1, 2 and 3 where bill 2
        // already has flag 1, only bills 1 and 3 are updated.
        List<Long> list = reInsuranceBillEos.stream().filter(e -> e.getPlacedFlag() == null || e.getPlacedFlag() == 0)
            .map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ReInsuranceBillEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Returns the number of rows the mapper reports as updated.
            return reInsuranceBillDas.getMapper().update(updateEo, queryWrapper);
        }
        logger.info("当前归档日期内的数据已全部归档");
        // Returns null, not 0, when every requested bill is already placed or none of the ids were
        // found.
        return null;
    }

    /**
     * 按出入库时间范围及出库物理仓（编码优先，其次名称）删除保费账单
     */
    @Override
    public void logicDelete(ReInsuranceBillReqDto reqDto) {
        logger.info("删除保费账单：{}", JSON.toJSONString(reqDto));
        // Both time bounds are required. Unlike the query methods, this range is not widened to
        // whole days and is used exactly as given.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()), "请选择时间范围");
        QueryWrapper<ReInsuranceBillEo> wrapper = new QueryWrapper<>();
        // Limits the delete to rows with dr equal to 0, and between includes both bounds.
        wrapper.eq("dr", 0).between("in_out_time", reqDto.getInOutTimeBegin(), reqDto.getInOutTimeEnd());
        // Warehouse codes take precedence. Names are used only when no codes are given, and with
        // neither list the delete covers every bill in the time range.
        if (CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList())) {
            wrapper.in("out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList());
        } else if (CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseNameList())) {
            wrapper.in("out_physics_warehouse_name", reqDto.getOutPhysicsWarehouseNameList());
        }
        // Runs the mapper's delete with the wrapper's conditions and logs how many rows it reports
        // as affected.
        int deleted = reInsuranceBillDas.getMapper().delete(wrapper);
        logger.info("按条件物理删除保费账单完成，删除条数={}", deleted);
    }
}
