/*
 * Builds and serves daily warehouse shipment statistics held in two tables: one reached through
 * SalesOrderShipmentStatisticsDas, and one through ReSalesOrderOtherDas whose rows also carry a
 * type. The three sync methods page through IHomePageStatisticsAssistService for a time window and
 * map every row to an entity. They then delete the stored rows for the dates found and
 * batch-insert the new ones inside one transaction. The two statistics methods read one month
 * back, group rows by date and then by warehouse, and return one entry per calendar day with
 * totals. The remaining methods are plain DTO-to-entity create, update, delete and paged query.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.api.dto.request.ReSalesOrderOtherReqDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.brasanor.tcbj.api.dto.response.StatisticsDetailRespDto;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.ISalesOrderShipmentStatisticsService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.das.ReSalesOrderOtherDas;
import com.brasanor.tcbj.dao.das.SalesOrderShipmentStatisticsDas;
import com.brasanor.tcbj.dao.eo.ReSalesOrderOtherEo;
import com.brasanor.tcbj.dao.eo.SalesOrderShipmentStatisticsEo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleDeliveryGoodsVo;
import com.brasanor.util.DateUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>销售出库订单转发货明细统计服务实现</p>
 *
 */
@Service
public class SalesOrderShipmentStatisticsServiceImpl implements ISalesOrderShipmentStatisticsService {
    /**
     * Data access for the shipment statistics table; written by the sync path and read by the
     * monthly report and the CRUD methods.
     */
    @Resource
    private SalesOrderShipmentStatisticsDas salesOrderShipmentStatisticsDas;

    /**
     * Source of the raw delivery rows; its three query methods feed the three sync methods.
     */
    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;

    /**
     * Data access for the typed statistics table used by the nutritionist and other-delivery
     * paths.
     */
    @Resource
    private ReSalesOrderOtherDas reSalesOrderOtherDas;

    /**
     * Returns the id read from the entity after insert, not from the request DTO.
     */
    @Override
    public Long addSalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto addReqDto) {
        SalesOrderShipmentStatisticsEo salesOrderShipmentStatisticsEo = new SalesOrderShipmentStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, salesOrderShipmentStatisticsEo);
        this.salesOrderShipmentStatisticsDas.insert(salesOrderShipmentStatisticsEo);
        return salesOrderShipmentStatisticsEo.getId();
    }

    /**
     * A fresh entity is filled only from the request DTO, so whatever updateSelective writes comes
     * entirely from the caller's fields.
     */
    @Override
    public void modifySalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto modifyReqDto) {
        SalesOrderShipmentStatisticsEo salesOrderShipmentStatisticsEo = new SalesOrderShipmentStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, salesOrderShipmentStatisticsEo);
        this.salesOrderShipmentStatisticsDas.updateSelective(salesOrderShipmentStatisticsEo);
    }

    /**
     * Ids arrive as one comma-separated string, for example "3,7", which gives two logical
     * deletes. An entry that Long.valueOf cannot parse throws, and rollbackFor then undoes deletes
     * already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSalesOrderShipmentStatistics(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            salesOrderShipmentStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SalesOrderShipmentStatisticsRespDto queryById(Long id) {
        // The entity is copied into a new response DTO, so callers always receive a separate
        // object rather than the entity.
        SalesOrderShipmentStatisticsEo salesOrderShipmentStatisticsEo = this.salesOrderShipmentStatisticsDas.selectByPrimaryKey(id);
        SalesOrderShipmentStatisticsRespDto salesOrderShipmentStatisticsRespDto = new SalesOrderShipmentStatisticsRespDto();
        DtoHelper.eo2Dto(salesOrderShipmentStatisticsEo, salesOrderShipmentStatisticsRespDto);
        return salesOrderShipmentStatisticsRespDto;
    }

    @Override
    public PageInfo<SalesOrderShipmentStatisticsRespDto> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        // The JSON filter becomes a request DTO and then an entity, and its set fields act as the
        // query example for selectPage.
        SalesOrderShipmentStatisticsReqDto salesOrderShipmentStatisticsReqDto = JSON.parseObject(filter,
            SalesOrderShipmentStatisticsReqDto.class);
        SalesOrderShipmentStatisticsEo salesOrderShipmentStatisticsEo = new SalesOrderShipmentStatisticsEo();
        DtoHelper.dto2Eo(salesOrderShipmentStatisticsReqDto, salesOrderShipmentStatisticsEo);
        PageInfo<SalesOrderShipmentStatisticsEo> eoPageInfo = this.salesOrderShipmentStatisticsDas.selectPage(
            salesOrderShipmentStatisticsEo, pageNum, pageSize);
        PageInfo<SalesOrderShipmentStatisticsRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums; the list is rebuilt below
        // because its element type changes from entity to response DTO.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SalesOrderShipmentStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesOrderShipmentStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncSalesOrderShipmentStatistics(Date startDate, Date endDate) {
        // Pages of 10000 rows are requested until one comes back empty or short, and all rows are
        // held in memory before any write.
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<SaleDeliveryGoodsVo> allVoList = new ArrayList<>();
        while (true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            queryVo.setStartTime(startDate);
            queryVo.setEndTime(endDate);
            List<SaleDeliveryGoodsVo> voList = homePageStatisticsAssistService.querySaleDeliveryGoods(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            // A short page means it was the last one. For 25000 rows the calls return 10000, 10000
            // and 5000 and stop. For exactly 20000 rows a third call returns empty and the check
            // above stops the loop.
            if (voList.size() < pageSize) {
                break;
            }
            pageNum++;
        }

        // When nothing was fetched nothing is deleted either, so existing statistics stay as they
        // are.
        if (CollectionUtil.isNotEmpty(allVoList)) {
            // 处理数据
            List<SalesOrderShipmentStatisticsEo> eoList = handleData(allVoList);

            // 保存数据
            save(eoList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncSalesOrderNutritionist(Date startDate, Date endDate) {
        // Same paging loop as the shipment sync, but the rows come from querySaleNutritionistGoods
        // and are stored in the typed table, where each entity keeps its row's type.
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<SaleDeliveryGoodsVo> allVoList = new ArrayList<>();
        while (true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            queryVo.setStartTime(startDate);
            queryVo.setEndTime(endDate);
            List<SaleDeliveryGoodsVo> voList = homePageStatisticsAssistService.querySaleNutritionistGoods(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            if (voList.size() < pageSize) {
                break;
            }
            pageNum++;
        }

        if (CollectionUtil.isNotEmpty(allVoList)) {
            // 处理数据
            List<ReSalesOrderOtherEo> eoList = handleNutritionistData(allVoList);

            // 保存数据
            saveNutritionist(eoList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncOtherDeliveryOrder(Date startDate, Date endDate) {
        // Same loop and the same mapping and save steps as the nutritionist sync; only the source
        // query differs, and the stored type comes from each fetched row.
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<SaleDeliveryGoodsVo> allVoList = new ArrayList<>();
        while (true) {
            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            queryVo.setStartTime(startDate);
            queryVo.setEndTime(endDate);
            List<SaleDeliveryGoodsVo> voList = homePageStatisticsAssistService.queryOtherDeliveryOrderGoods(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            if (voList.size() < pageSize) {
                break;
            }
            pageNum++;
        }

        if (CollectionUtil.isNotEmpty(allVoList)) {
            // 处理数据
            List<ReSalesOrderOtherEo> eoList = handleNutritionistData(allVoList);

            // 保存数据
            saveNutritionist(eoList);
        }
    }

    @Override
    public List<SalesOrderStatisticsDto> salesOrderShipmentStatistics(SalesOrderStatisticsQueryDto queryDto) {
        // Without a date the current month formatted with MONTH_PATTERN is used, so the report
        // defaults to this month.
        String date = queryDto.getDeliverGoodsDate();
        if (StringUtils.isBlank(date)) {
            date = DateUtil.format(new Date(), DatePattern.MONTH_PATTERN.getPattern());
        }

        // likeRight is a prefix match, so a month value selects every stored deliver_goods_date
        // string that begins with it.
        ExtQueryChainWrapper<SalesOrderShipmentStatisticsEo> filter = salesOrderShipmentStatisticsDas.filter().likeRight("deliver_goods_date", date);
        if (queryDto.getOrganizationId() != null) {
            filter.eq("organization_id", queryDto.getOrganizationId());
        }
        List<SalesOrderShipmentStatisticsEo> eoList = filter.list();

        // With no rows an empty list is returned, not a month of empty days.
        if (CollectionUtil.isEmpty(eoList)) {
            return Lists.newArrayList();
        }

        // Rows are grouped by their exact date string and then keyed by day of month, which the
        // output loop below looks up.
        Map<String, List<SalesOrderShipmentStatisticsEo>> eoMap = eoList.stream().collect(Collectors.groupingBy(SalesOrderShipmentStatisticsEo::getDeliverGoodsDate));
        Map<Integer, List<StatisticsDetailRespDto>> map = Maps.newHashMap();
        eoMap.forEach((key, value) -> {
            Integer day = DateUtils.getDay(key);
            List<StatisticsDetailRespDto> eos = Lists.newArrayList();
            // Within one day each warehouse code yields one detail entry that sums that
            // warehouse's rows.
            Map<String, List<SalesOrderShipmentStatisticsEo>> whKeyMap = value.stream().collect(Collectors.groupingBy(SalesOrderShipmentStatisticsEo::getWarehouseCode));
            whKeyMap.forEach((k, v) -> eos.add(getStatisticsDetailRespDto(v)));
            map.put(day, eos);
        });

        // One entry is produced for each day from 1 to the count DateUtils.getDays gives for the
        // queried date, labelled with the number followed by 号.
        Integer days = DateUtils.getDays(date);
        List<SalesOrderStatisticsDto> respList = Lists.newArrayList();
        for (int i = 1; i <= days; i++) {
            SalesOrderStatisticsDto dto = new SalesOrderStatisticsDto();
            dto.setDate(String.format("%s%s", i, "号"));
            if (map.containsKey(i)) {
                List<StatisticsDetailRespDto> details = map.get(i);
                // Totals are summed across the day's warehouse details. Only the total volume is
                // rounded, to whole units with HALF_UP: details of 12.4 and 3.2 give 15.6,
                // reported as 16, while the details keep their unrounded values.
                Long totalNumber = 0L;
                BigDecimal totalVolume = BigDecimal.ZERO;
                for (StatisticsDetailRespDto detail : details) {
                    totalNumber += detail.getNumber();
                    totalVolume = totalVolume.add(detail.getVolume());
                }
                dto.setTotalVolume(totalVolume.setScale(0, RoundingMode.HALF_UP));
                dto.setTotalNumber(totalNumber);
                dto.setDetail(details);
            } else {
                // Days without data get an empty detail list and leave both totals unset rather
                // than zero.
                dto.setDetail(Lists.newArrayList());
            }
            respList.add(dto);
        }

        return respList;
    }

    @Override
    public List<SalesOrderStatisticsDto> salesOrderNutritionistStatistics(SalesOrderStatisticsQueryDto queryDto) {
        // Mirrors the shipment report on the typed table. It filters on sale_create_date by prefix
        // and also on the requested type, so only one type is reported per call.
        String date = queryDto.getDeliverGoodsDate();
        if (StringUtils.isBlank(date)) {
            date = DateUtil.format(new Date(), DatePattern.MONTH_PATTERN.getPattern());
        }

        ExtQueryChainWrapper<ReSalesOrderOtherEo> filter = reSalesOrderOtherDas.filter().likeRight("sale_create_date", date)
                .eq("type", queryDto.getType());
        if (queryDto.getOrganizationId() != null) {
            filter.eq("organization_id", queryDto.getOrganizationId());
        }
        List<ReSalesOrderOtherEo> eoList = filter.list();

        if (CollectionUtil.isEmpty(eoList)) {
            return Lists.newArrayList();
        }

        Map<String, List<ReSalesOrderOtherEo>> eoMap = eoList.stream().collect(Collectors.groupingBy(ReSalesOrderOtherEo::getSaleCreateDate));
        Map<Integer, List<StatisticsDetailRespDto>> map = Maps.newHashMap();
        eoMap.forEach((key, value) -> {
            Integer day = DateUtils.getDay(key);
            List<StatisticsDetailRespDto> eos = Lists.newArrayList();
            Map<String, List<ReSalesOrderOtherEo>> whKeyMap = value.stream().collect(Collectors.groupingBy(ReSalesOrderOtherEo::getWarehouseCode));
            whKeyMap.forEach((k, v) -> eos.add(getNutritionistDetailRespDto(v)));
            map.put(day, eos);
        });

        // Day entries, labels, totals and HALF_UP rounding follow the same rules as in the
        // shipment report.
        Integer days = DateUtils.getDays(date);
        List<SalesOrderStatisticsDto> respList = Lists.newArrayList();
        for (int i = 1; i <= days; i++) {
            SalesOrderStatisticsDto dto = new SalesOrderStatisticsDto();
            dto.setDate(String.format("%s%s", i, "号"));
            if (map.containsKey(i)) {
                List<StatisticsDetailRespDto> details = map.get(i);
                Long totalNumber = 0L;
                BigDecimal totalVolume = BigDecimal.ZERO;
                for (StatisticsDetailRespDto detail : details) {
                    totalNumber += detail.getNumber();
                    totalVolume = totalVolume.add(detail.getVolume());
                }
                dto.setTotalVolume(totalVolume.setScale(0, RoundingMode.HALF_UP));
                dto.setTotalNumber(totalNumber);
                dto.setDetail(details);
            } else {
                dto.setDetail(Lists.newArrayList());
            }
            respList.add(dto);
        }

        return respList;
    }

    /**
     * The list comes from groupingBy, so it is never empty and all its rows share one date and one
     * warehouse code. Date, code and name are taken from the first row, and number and volume are
     * summed over all rows.
     */
    private StatisticsDetailRespDto getStatisticsDetailRespDto(List<SalesOrderShipmentStatisticsEo> list) {
        SalesOrderShipmentStatisticsEo soEo = list.get(0);
        StatisticsDetailRespDto detailRespDto = new StatisticsDetailRespDto();
        detailRespDto.setDeliverGoodsDate(soEo.getDeliverGoodsDate());
        detailRespDto.setWarehouseCode(soEo.getWarehouseCode());
        detailRespDto.setWarehouseName(soEo.getWarehouseName());
        Long number = 0L;
        BigDecimal volume = BigDecimal.ZERO;
        for (SalesOrderShipmentStatisticsEo o : list) {
            number += o.getNumber();
            volume = volume.add(o.getVolume());
        }
        detailRespDto.setNumber(number);
        detailRespDto.setVolume(volume);
        return detailRespDto;
    }

    /**
     * Same aggregation for the typed table; the sale create date is exposed through the detail's
     * deliverGoodsDate field so both reports share one response shape.
     */
    private StatisticsDetailRespDto getNutritionistDetailRespDto(List<ReSalesOrderOtherEo> list) {
        ReSalesOrderOtherEo soEo = list.get(0);
        StatisticsDetailRespDto detailRespDto = new StatisticsDetailRespDto();
        detailRespDto.setDeliverGoodsDate(soEo.getSaleCreateDate());
        detailRespDto.setWarehouseCode(soEo.getWarehouseCode());
        detailRespDto.setWarehouseName(soEo.getWarehouseName());
        Long number = 0L;
        BigDecimal volume = BigDecimal.ZERO;
        for (ReSalesOrderOtherEo o : list) {
            number += o.getNumber();
            volume = volume.add(o.getVolume());
        }
        detailRespDto.setNumber(number);
        detailRespDto.setVolume(volume);
        return detailRespDto;
    }

    public static void main(String[] args) {
    }

    /**
     * First deletes stored rows for each distinct date in the batch, then inserts the batch, so
     * re-running a sync over the same window replaces those days instead of duplicating them.
     * Dates absent from the fetched data are not touched. It is called from within the sync
     * method's transaction, so the delete and the insert commit or roll back together.
     */
    @Transactional(rollbackFor = Exception.class)
    private void save(List<SalesOrderShipmentStatisticsEo> eoList){
        List<String> dateList = eoList.stream().map(SalesOrderShipmentStatisticsEo::getDeliverGoodsDate)
                .distinct().collect(Collectors.toList());

        salesOrderShipmentStatisticsDas.deleteAll(dateList);
        salesOrderShipmentStatisticsDas.insertBatch(eoList);
    }

    /**
     * Expects a non-empty list, which the callers ensure. The delete is scoped to the batch's
     * distinct dates and to the type of the first entity only.
     */
    @Transactional(rollbackFor = Exception.class)
    void saveNutritionist(List<ReSalesOrderOtherEo> eoList){
        List<String> dateList = eoList.stream().map(ReSalesOrderOtherEo::getSaleCreateDate)
                .distinct().collect(Collectors.toList());

        ReSalesOrderOtherReqDto dto = new ReSalesOrderOtherReqDto();
        dto.setDateList(dateList);
        dto.setType(eoList.get(0).getType());
        reSalesOrderOtherDas.deleteAll(dto);
        reSalesOrderOtherDas.insertBatch(eoList);
    }

    /**
     * Maps each delivery row one to one: the delivery time becomes the date key and the physical
     * warehouse becomes the warehouse. No aggregation happens here; summing is left to the report.
     */
    private List<SalesOrderShipmentStatisticsEo> handleData(List<SaleDeliveryGoodsVo> voList){
        return voList.stream().map(i -> {
            SalesOrderShipmentStatisticsEo eo = new SalesOrderShipmentStatisticsEo();
            eo.setDeliverGoodsDate(i.getDeliveryTime());
            eo.setWarehouseCode(i.getPhysicsWarehouseCode());
            eo.setWarehouseName(i.getPhysicsWarehouseName());
            eo.setOrganizationId(i.getOrganizationId());
            eo.setOrganizationName(i.getOrganizationName());
            eo.setNumber(i.getNum());
            eo.setVolume(i.getVolume());
            return eo;
        }).collect(Collectors.toList());
    }

    /**
     * Same one-to-one mapping into the typed table. The delivery time is stored as the sale create
     * date, and each row's type is carried over, which saveNutritionist uses to scope its delete.
     */
    private List<ReSalesOrderOtherEo> handleNutritionistData(List<SaleDeliveryGoodsVo> voList){
        return voList.stream().map(i -> {
            ReSalesOrderOtherEo eo = new ReSalesOrderOtherEo();
            eo.setSaleCreateDate(i.getDeliveryTime());
            eo.setWarehouseCode(i.getPhysicsWarehouseCode());
            eo.setWarehouseName(i.getPhysicsWarehouseName());
            eo.setOrganizationId(i.getOrganizationId());
            eo.setOrganizationName(i.getOrganizationName());
            eo.setNumber(i.getNum());
            eo.setVolume(i.getVolume());
            eo.setType(i.getType());
            return eo;
        }).collect(Collectors.toList());
    }
}
