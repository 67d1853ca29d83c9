/*
 * Stores and reads logistics cost detail rows and sums a list of them into totals. Each detail is
 * linked to a report head by a reportId field that holds the head's Long id as a string. The
 * single and batch inserts create a head through the report service first and then insert the
 * detail, inside one transaction. Readers turn entities back into DTOs, either copying warehouseId
 * into warehouseCode and parsing reportId to Long by hand, or through DtoHelper or BeanUtil.
 * Updates rebuild a fresh entity from each DTO before passing it to the DAS.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportDetailIdsDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.BigDecimalUtil;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FinLogisticDetailServiceImpl implements IFinLogisticDetailService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticDetailServiceImpl.class);

    /**
     * Every read and write of detail rows in this class goes through this DAS.
     */
    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;
    /**
     * Used only by insertBatch and insertBatchReturnDetailIds, to create the report head whose id
     * becomes the detail's reportId.
     */
    @Resource
    private IFinLogisticsReportService finLogisticsReportService;

    /**
     * Gives every DTO the same head id, as a string. When the list has rows, id must be non-null,
     * because id.toString() would throw a NullPointerException. A null or empty list builds
     * nothing.
     */
    @Override
    public void batchSave(Long id, List<FinLogisticsReportDto> finLogisticsReportDtoList) {
        List<FinLogisticDetailEo> finLogisticDetailEoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(finLogisticsReportDtoList)) {
            for(FinLogisticsReportDto reportDto :finLogisticsReportDtoList) {
                FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
                BeanUtils.copyProperties(reportDto, detailEo);
                detailEo.setReportId(id.toString());
                finLogisticDetailEoList.add(detailEo);
            }
        }
        // Skips the DAS batch call when no entity was built, which happens only for a null or
        // empty input list.
        if (CollectionUtils.isNotEmpty(finLogisticDetailEoList)) {
            finLogisticDetailDas.insertBatch(finLogisticDetailEoList);
        }

    }

    /**
     * Single-row form of batchSave: it copies the properties, links the row to head id and inserts
     * it. id must be non-null.
     */
    @Override
    public void detailSave(Long id, FinLogisticsReportDto reportDto) {
        FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
        BeanUtils.copyProperties(reportDto, detailEo);
        detailEo.setReportId(id.toString());
        finLogisticDetailDas.insert(detailEo);
    }

    /**
     * Runs one primary-key lookup per id, in input order. Each id must parse as a Long or
     * Long.valueOf throws. Rows that are not found, or come back without an id, are skipped, so
     * the result can be shorter than ids.
     */
    @Override
    public List<FinLogisticsReportDto> selectById(List<String> ids) {
        List<FinLogisticsReportDto> finLogisticDetailRespDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ids)) {
            for(String id :ids) {
                FinLogisticDetailEo detailEo = finLogisticDetailDas.selectByPrimaryKey(Long.valueOf(id));
                if (null != detailEo && null != detailEo.getId()) {
                    FinLogisticsReportDto respDto = new FinLogisticsReportDto();
                    BeanUtils.copyProperties(detailEo, respDto);
                    // The entity keeps the warehouse in warehouseId while the DTO exposes
                    // warehouseCode, so this value is set by hand after the bean copy.
                    respDto.setWarehouseCode(detailEo.getWarehouseId());
                    // reportId is stored as a string and parsed back here. A stored value that is
                    // not numeric would throw a NumberFormatException.
                    respDto.setReportId(Long.valueOf(detailEo.getReportId()));
                    finLogisticDetailRespDtoList.add(respDto);
                }
            }
        }
        return finLogisticDetailRespDtoList;
    }

    /**
     * Builds a new summary DTO rather than changing the inputs. A null or empty list returns it
     * with every field unset. Each total skips null values, so box values 2, null and 3 give
     * totalBox 5.
     */
    @Override
    public FinLogisticDetailRespDto calculateData(List<FinLogisticDetailRespDto> detailRespDtoList) {
        logger.info("计算开始calculateData:{}", JSON.toJSONString(detailRespDtoList));
        FinLogisticDetailRespDto detailRespDto = new FinLogisticDetailRespDto();
        if (CollectionUtils.isNotEmpty(detailRespDtoList)) {
            FinLogisticDetailRespDto reportDto = detailRespDtoList.get(0);
            BigDecimal totalBox = detailRespDtoList.stream().filter(i -> i.getBox() != null).map(FinLogisticDetailRespDto::getBox).reduce(BigDecimal.ZERO, BigDecimal::add);
            detailRespDto.setTotalBox(totalBox);
            BigDecimal totalVolume = detailRespDtoList.stream().filter(i -> i.getVolume() != null).map(FinLogisticDetailRespDto::getVolume).reduce(BigDecimal.ZERO, BigDecimal::add);
            detailRespDto.setTotalVolume(totalVolume);
            BigDecimal totalWeight = detailRespDtoList.stream().filter(i -> i.getWeight() != null).map(FinLogisticDetailRespDto::getWeight).reduce(BigDecimal.ZERO, BigDecimal::add);
            detailRespDto.setTotalWeight(totalWeight);
            BigDecimal totalOilPrice = detailRespDtoList.stream().filter(i -> i.getOilTotalPrice() != null).map(FinLogisticDetailRespDto::getOilTotalPrice).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalDeliveryPrice = detailRespDtoList.stream().filter(i -> i.getDeliveryAmount() != null).map(FinLogisticDetailRespDto::getDeliveryAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalUnloadPrice = detailRespDtoList.stream().filter(i -> i.getUnloadAmount() != null).map(FinLogisticDetailRespDto::getUnloadAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalSpecialPrice = detailRespDtoList.stream().filter(i -> i.getSpecialAmount() != null).map(FinLogisticDetailRespDto::getSpecialAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalLowPrice = detailRespDtoList.stream().filter(i -> i.getMinCharge() != null).map(FinLogisticDetailRespDto::getMinCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The transport total is the sum of the oil, delivery, unload, special and
            // minimum-charge totals. For example, oil 10 and delivery 20 with the other three all
            // null gives 30.
            detailRespDto.setTotalTransportAmount(totalOilPrice.add(totalDeliveryPrice).add(totalUnloadPrice).add(totalSpecialPrice).add(totalLowPrice));
            // The charge mode is read from the first row only and then applied to the whole list.
            // shareAmount sums the shares of the rows that have every field the share needs. Any
            // mode other than volume or weight, or no such row, leaves it unset.
            if (ChargeModeEnum.VOLUME.getType().equals(reportDto.getChargeMode())) {
                // Rows missing volume, transportPrice or transportAmount add nothing.
                // defaultIfNull starts the sum at zero on the first row that does add.
                for (FinLogisticDetailRespDto logisticsReportDto : detailRespDtoList) {
                    if (logisticsReportDto.getVolume() != null && logisticsReportDto.getTransportPrice() != null && logisticsReportDto.getTransportAmount() != null) {
                        // Each row adds BigDecimalUtil.div(totalVolume, row volume), with the list
                        // total as the first argument, multiplied by the row's transportPrice and
                        // transportAmount.
                        detailRespDto.setShareAmount(ObjectUtils.defaultIfNull(detailRespDto.getShareAmount(), BigDecimal.ZERO).add(BigDecimalUtil.div(totalVolume, logisticsReportDto.getVolume()).multiply(logisticsReportDto.getTransportPrice()).multiply(logisticsReportDto.getTransportAmount())));
                    }
                }
            } else if (ChargeModeEnum.WEIGHT.getType().equals(reportDto.getChargeMode())) {
                // Same accumulation as the volume branch, with weight in place of volume for both
                // the per-row check and the total.
                for (FinLogisticDetailRespDto logisticsReportDto : detailRespDtoList) {
                    if (logisticsReportDto.getWeight() != null && logisticsReportDto.getTransportPrice() != null && logisticsReportDto.getTransportAmount() != null) {
                        detailRespDto.setShareAmount(ObjectUtils.defaultIfNull(detailRespDto.getShareAmount(), BigDecimal.ZERO).add(BigDecimalUtil.div(totalWeight, logisticsReportDto.getWeight()).multiply(logisticsReportDto.getTransportPrice()).multiply(logisticsReportDto.getTransportAmount())));
                    }
                }
            }
            // Keeps one entry per input row, in list order, so duplicate or null reportIds appear
            // as they are.
            List<String> reportIds = detailRespDtoList.stream().map(FinLogisticDetailRespDto::getReportId).collect(Collectors.toList());
            detailRespDto.setReportIds(reportIds);
        }
        return detailRespDto;
    }

    /**
     * Each DTO becomes a new entity whose reportId is replaced with the given head id, so the
     * update carries only the copied fields plus that id. The entity is logged as JSON before each
     * update call. reportId must be non-null when the list has rows.
     */
    @Override
    public void updateDetailRespDto(List<FinLogisticDetailRespDto> respDtoList, Long reportId) {
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            for(FinLogisticDetailRespDto respDto : respDtoList) {
                FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
                BeanUtils.copyProperties(respDto, detailEo);
                detailEo.setReportId(reportId.toString());
                logger.info("updateDetailRespDto detailEo={}", JSONObject.toJSONString(detailEo));
                finLogisticDetailDas.update(detailEo);
            }
        }
    }

    /**
     * Single-DTO form of the list updates: it copies the properties, forces reportId to the given
     * head id and calls the DAS update.
     */
    @Override
    public void updateDetail(FinLogisticsReportDto respDtoList, Long reportId) {
        FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
        BeanUtils.copyProperties(respDtoList, detailEo);
        detailEo.setReportId(reportId.toString());
        finLogisticDetailDas.update(detailEo);
    }

    /**
     * Same loop as updateDetailRespDto for report DTOs, without the per-row log line.
     */
    @Override
    public void updateDetailList(List<FinLogisticsReportDto> reportDtoList, Long reportId) {
        if (CollectionUtils.isNotEmpty(reportDtoList)) {
            for(FinLogisticsReportDto respDto : reportDtoList) {
                FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
                BeanUtils.copyProperties(respDto, detailEo);
                detailEo.setReportId(reportId.toString());
                finLogisticDetailDas.update(detailEo);
            }
        }
    }

    /**
     * Here the ids are report head ids: each one is set as reportId on an example entity for an
     * equality select. Blank or null ids are skipped, and the rows found for each id are appended
     * in input order.
     */
    @Override
    public List<FinLogisticsReportDto> selectFinLogisticsReportDto(List<String> ids) {
        List<FinLogisticsReportDto> finLogisticsReportDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ids)) {
            for (String id :ids) {
                if(StringUtils.isNotEmpty(id)) {
                    FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
                    detailEo.setReportId(id);
                    List<FinLogisticDetailEo> finLogisticDetailEoList = finLogisticDetailDas.select(detailEo);
                    List<FinLogisticsReportDto> dtoList = setData(finLogisticDetailEoList);
                    finLogisticsReportDtoList.addAll(dtoList);
                }
            }
        }
        return finLogisticsReportDtoList;
    }

    /**
     * 查询物流费用明细
     *
     * @param warehouseCode   仓库id
     * @param startTime       出库时间
     * @param endTime         出库时间
     * @param transportType   运输类型
     * @param abnormal        是否只查状态为1的明细
     * @param logisticCompany 物流承运商id
     * @return 明细列表，无数据时返回null
     */
    @Override
    public List<FinLogisticsReportDto> selectFinLogisticsReportList(String warehouseCode, Date startTime, Date endTime, String transportType, Boolean abnormal, String logisticCompany) {
        // Reads in pages of 10000 and gathers them all. With 25000 matching rows, pages 1 and 2
        // are full and page 3 holds 5000, which ends the loop.
        List<FinLogisticsReportDto> dtoList = Lists.newArrayList();
        Integer pageNum = 1;
        while (true) {
            // The wrapper is rebuilt on every pass so each page runs the same conditions. These
            // conditions are added whatever their values, unlike the conditional ones in
            // selectByDetail.
            ExtQueryChainWrapper<FinLogisticDetailEo> filter = finLogisticDetailDas.filter()
                    .ge("outbound_time", startTime)
                    .le("outbound_time", endTime)
                    .eq("warehouse_id",warehouseCode)
                    .eq("transport_type",transportType)
                    .eq("logistic_Id",logisticCompany);
            // abnormal is a Boolean that is unboxed here, so a null value throws a
            // NullPointerException.
            if (abnormal) {
                filter.eq("status",1);
            }
            PageInfo<FinLogisticDetailEo> page = filter.page(pageNum,10000);

            if (page != null && CollectionUtil.isNotEmpty(page.getList())) {
                List<FinLogisticsReportDto> list = Lists.newArrayList();
                DtoHelper.eoList2DtoList(page.getList(), list, FinLogisticsReportDto.class);
                dtoList.addAll(list);
            }

            // Only a full page moves on to the next page number. A short, empty or null page stops
            // the loop, which also ends it when the row count is an exact multiple of 10000, after
            // one extra empty query.
            if (page != null && CollectionUtil.isNotEmpty(page.getList()) && page.getList().size() >= 10000) {
                pageNum++;
            } else {
                break;
            }
        }
        // Gives null rather than an empty list when nothing matched, so callers must check for
        // null.
        return CollectionUtil.isEmpty(dtoList) ? null : dtoList;
    }

    /**
     * 对账调整修改明细(批量好修改)
     * <p>
     * 通过出库通知单号匹配已有明细，覆盖对应明细数据
     *
     * @param reportDtoList 导入的明细列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importModifyData(List<FinLogisticsReportDto> reportDtoList) {
        if (CollectionUtil.isEmpty(reportDtoList)) {
            return;
        }
        // 按出库通知单号查询已有明细，放入map集合中
        List<String> outNoticeCodes = reportDtoList.stream().map(FinLogisticsReportDto::getOutNoticeCode).collect(Collectors.toList());
        List<FinLogisticDetailEo> eos = finLogisticDetailDas.filter().in("out_notice_code", outNoticeCodes)
                .list(2000);
        Map<String, FinLogisticDetailEo> eoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(eos)) {
            // When several stored rows share an out notice code, the merge function keeps the
            // first one the query returned.
            eoMap = eos.stream().collect(Collectors.toMap(FinLogisticDetailEo::getOutNoticeCode, Function.identity(), (k1, k2) -> k1));
        }

        List<FinLogisticDetailEo> eoList = Lists.newArrayList();
        for (FinLogisticsReportDto dto : reportDtoList) {
            String outNoticeCode = dto.getOutNoticeCode();
            // Imported rows whose out notice code has no stored match are dropped without an
            // error.
            if (CollectionUtil.isNotEmpty(eoMap) && eoMap.containsKey(outNoticeCode)) {
                FinLogisticDetailEo finLogisticDetailEo = eoMap.get(outNoticeCode);
                // A new entity is built from the DTO and given the stored row's id, so
                // updateSelective targets that row.
                FinLogisticDetailEo eo = new FinLogisticDetailEo();
                DtoHelper.dto2Eo(dto, eo);
                eo.setId(finLogisticDetailEo.getId());
                eoList.add(eo);
            }
        }
        // Updates run only after all matching is done. rollbackFor Exception undoes every update
        // in the batch if any of them throws.
        eoList.forEach(i -> finLogisticDetailDas.updateSelective(i));
    }

    /**
     * 逐条插入物流单据，并写入物流费用明细
     *
     * @param reportDtoList 列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void insertBatch(List<FinLogisticsReportDto> reportDtoList) {
        if (CollectionUtil.isEmpty(reportDtoList)) {
            return;
        }
        // Creates one report head per DTO and then its detail. A failure on any row rolls back the
        // heads and details written earlier in the batch.
        for (FinLogisticsReportDto reportDto : reportDtoList) {
            Long id = finLogisticsReportService.addFinLogistics(reportDto);
            detailSave(id, reportDto);
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<FinLogisticsReportDetailIdsDto> insertBatchReturnDetailIds(List<FinLogisticsReportDto> reportDtoList) {
        List<FinLogisticsReportDetailIdsDto> result = new ArrayList<>();
        if (CollectionUtil.isEmpty(reportDtoList)) {
            return result;
        }
        // Does the same work as insertBatch, but the insert is done inline so the generated detail
        // id can be read from the entity after insert.
        for (FinLogisticsReportDto reportDto : reportDtoList) {
            Long reportHeadId = finLogisticsReportService.addFinLogistics(reportDto);
            FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
            BeanUtils.copyProperties(reportDto, detailEo);
            detailEo.setReportId(reportHeadId.toString());
            finLogisticDetailDas.insert(detailEo);
            // A missing generated key throws a BizException, which rolls back the whole batch
            // because the method is transactional for every Exception.
            if (detailEo.getId() == null) {
                throw new BizException("-1", "插入物流原始明细后未返回主键，无法写入计费明细");
            }
            // One pair per input DTO, in input order, tying the new head id to the new detail id.
            FinLogisticsReportDetailIdsDto pair = new FinLogisticsReportDetailIdsDto();
            pair.setReportId(reportHeadId);
            pair.setDetailId(detailEo.getId());
            result.add(pair);
        }
        return result;
    }

    @Override
    public void delByIds(Set<Long> detailIds) {
        // The set is copied into a list for the DAS call, so a null set throws a
        // NullPointerException before any delete.
        finLogisticDetailDas.logicDeleteByIds(new ArrayList<>(detailIds));
    }

    /**
     * 查询单据明细
     *
     * @param reportId 运单id
     * @return 运单明细
     */
    @Override
    public List<FinLogisticsReportDto> selectByReport(Long reportId) {
        List<FinLogisticsReportDto> finLogisticDetailRespDtoList = new ArrayList<>();
        // Fetched with list(1000), and each row is mapped the same way as in selectById, with
        // warehouseId copied into warehouseCode and reportId parsed to Long.
        List<FinLogisticDetailEo> eos = finLogisticDetailDas.filter()
                .eq("report_id",reportId)
                .list(1000);
        if(CollectionUtils.isNotEmpty(eos)) {
            for(FinLogisticDetailEo eo : eos){
                FinLogisticsReportDto respDto = new FinLogisticsReportDto();
                BeanUtils.copyProperties(eo, respDto);
                respDto.setWarehouseCode(eo.getWarehouseId());
                respDto.setReportId(Long.valueOf(eo.getReportId()));
                finLogisticDetailRespDtoList.add(respDto);
            }
        }
        return finLogisticDetailRespDtoList;
    }

    /**
     * 查询物流费用报表明细信息
     *
     * @param reqDto 查询参数
     * @return 明细列表
     */
    @Override
    public List<FinLogisticDetailRespDto> selectByDetail(LogisticStatisticReqDto reqDto) {
        logger.info("查询物流费用报表明细信息：{}", com.alibaba.fastjson.JSON.toJSONString(reqDto));
        // dr = 0 is always applied. Each other condition is added only when its first argument is
        // true, so empty request fields do not filter. relevanceNo is matched against
        // business_code and documentNos against outbound_code.
        List<FinLogisticDetailEo> eoList = finLogisticDetailDas.filter()
                .eq("dr",0)
                .ge(ObjectUtils.isNotEmpty(reqDto.getStartTime()),"outbound_time",reqDto.getStartTime())
                .le(ObjectUtils.isNotEmpty(reqDto.getEndTime()),"outbound_time",reqDto.getEndTime())
                .eq(StringUtils.isNotEmpty(reqDto.getWarehouseCode()),"warehouse_id",reqDto.getWarehouseCode())
                .eq(StringUtils.isNotEmpty(reqDto.getShippingCompanyCode()),"logistic_Id",reqDto.getShippingCompanyCode())
                .eq(StringUtils.isNotEmpty(reqDto.getShippingType()),"transport_type",reqDto.getShippingType())
                .eq(StringUtils.isNotEmpty(reqDto.getRelevanceNo()),"business_code",reqDto.getRelevanceNo())
                .in(CollectionUtil.isNotEmpty(reqDto.getDocumentNos()),"outbound_code",reqDto.getDocumentNos())
                .list();

        List<FinLogisticDetailRespDto> respDtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(eoList)){
            DtoHelper.eoList2DtoList(eoList,respDtoList,FinLogisticDetailRespDto.class);
        }
        return respDtoList;
    }

    /**
     * 查询物流费用明细信息
     *
     * @param reqDto 查询参数
     * @return 明细列表
     */
    @Override
    public List<FinLogisticDetailRespDto> queryList(FinLogisticsDetailReqDto reqDto) {
        logger.info("查询物流费用明细：{}", com.alibaba.fastjson.JSON.toJSONString(reqDto));
        // Each condition is added only when its request value is present, and no dr condition is
        // added in this query. The generateOrderNo and generateOrderNoList checks each sit in
        // their own nested AND group, so their OR between out_notice_code and transport_code stays
        // inside that group.
        ExtQueryChainWrapper<FinLogisticDetailEo> filter = finLogisticDetailDas.filter()
                .in(CollectionUtil.isNotEmpty(reqDto.getIds()), "id", reqDto.getIds())
                .eq(StringUtils.isNotBlank(reqDto.getBookkeepingDate()), "bookkeeping_date", reqDto.getBookkeepingDate())
                .in(CollectionUtil.isNotEmpty(reqDto.getWarehouseCodeList()), "warehouse_code", reqDto.getWarehouseCodeList())
                .in(CollectionUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_type", reqDto.getTransportTypeList())
                .in(CollectionUtil.isNotEmpty(reqDto.getLogisticCompanyCodeList()), "logistic_company_code", reqDto.getLogisticCompanyCodeList())
                .eq(ObjectUtils.isNotEmpty(reqDto.getBillingFeeFlag()), "billing_fee_flag", reqDto.getBillingFeeFlag())
                .in(CollectionUtil.isNotEmpty(reqDto.getTypeList()), "type", reqDto.getTypeList())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
                    wrapper.eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "out_notice_code", reqDto.getGenerateOrderNo())
                            .or()
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "transport_code", reqDto.getGenerateOrderNo());
                })
                .and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
                    wrapper.in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), "out_notice_code", reqDto.getGenerateOrderNoList())
                            .or()
                            .in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), "transport_code", reqDto.getGenerateOrderNoList());
                });
        if (ObjectUtils.isNotEmpty(reqDto.getIfApportion())) {
            // 未分摊时，if_apportion为空的明细也算作未分摊
            if (Integer.valueOf(0).equals(reqDto.getIfApportion())) {
                filter.and(wrapper -> {
                    wrapper.eq("if_apportion", reqDto.getIfApportion())
                            .or()
                            .isNull("if_apportion");
                });
            } else {
                filter.eq("if_apportion", reqDto.getIfApportion());
            }
        }
        List<FinLogisticDetailEo> eoList = filter.list();
        // A null request ifApportion adds no apportion condition at all.
        return BeanUtil.copyToList(eoList, FinLogisticDetailRespDto.class);
    }

    /**
     * 查询合单母单明细
     *
     * @param mergeOrderList 合单单号列表
     * @return 母单明细列表
     */
    @Override
    public List<FinLogisticDetailRespDto> queryMergeMasterOrderList(List<String> mergeOrderList) {
        logger.info("根据合单单号查询母单单据：{}", com.alibaba.fastjson.JSON.toJSONString(mergeOrderList));
        // A null or empty input returns an immutable empty list and runs no query.
        if (CollectionUtils.isEmpty(mergeOrderList)) {
            return Collections.emptyList();
        }
        // Returns only rows with dr 0 and the merge-master document type whose merge_code is one
        // of the given order numbers.
        List<FinLogisticDetailEo> eoList = finLogisticDetailDas.filter()
                .eq("dr", 0)
                .eq("type", LogisticDocumentTypeEnum.MERGE_MASTER.getCode())
                .in("merge_code", mergeOrderList)
                .list();
        return BeanUtil.copyToList(eoList,FinLogisticDetailRespDto.class);
    }


    /**
     * Always returns a new list that callers may add to. It is empty when the input is null or
     * empty.
     */
    private List<FinLogisticsReportDto> setData(List<FinLogisticDetailEo> finLogisticDetailEoList) {
        List<FinLogisticsReportDto> reportDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(finLogisticDetailEoList)) {
            DtoHelper.eoList2DtoList(finLogisticDetailEoList, reportDtoList,FinLogisticsReportDto.class);
        }
        return reportDtoList;
    }
}
