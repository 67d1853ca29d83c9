/*
 * Keeps daily sales-order statistics rows per organization and warehouse, with plain add, modify,
 * delete and query operations around two jobs. syncSalesOrderStatistics pulls outbound statistics
 * page by page from the home-page assist service, turns them into entities in handleData, and
 * hands them to save, which replaces the stored rows for the dates involved. salesOrderPlaceOrder
 * reads one month of rows, optionally for one organization, groups them by date and then by
 * warehouse, and sums number and volume per warehouse and per day. It returns one entry for every
 * day of that month.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsDetailRespDto;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.ISalesOrderStatisticsService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.das.SalesOrderStatisticsDas;
import com.brasanor.tcbj.dao.eo.SalesOrderStatisticsEo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.util.DateUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售单统计服务实现类
 **/
@Service
public class SalesOrderStatisticsServiceImpl implements ISalesOrderStatisticsService {
    @Resource
    private SalesOrderStatisticsDas salesOrderStatisticsDas;
    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;

    /**
     * Copies the request into a new entity, inserts it, and returns the id read back from that
     * entity after the insert.
     */
    @Override
    public Long addSalesOrderStatistics(SalesOrderStatisticsReqDto addReqDto) {
        SalesOrderStatisticsEo salesOrderStatisticsEo = new SalesOrderStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, salesOrderStatisticsEo);
        this.salesOrderStatisticsDas.insert(salesOrderStatisticsEo);
        return salesOrderStatisticsEo.getId();
    }

    @Override
    public void modifySalesOrderStatistics(SalesOrderStatisticsReqDto modifyReqDto) {
        SalesOrderStatisticsEo salesOrderStatisticsEo = new SalesOrderStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, salesOrderStatisticsEo);
        this.salesOrderStatisticsDas.updateSelective(salesOrderStatisticsEo);
    }

    /**
     * ids is a comma-separated list such as "3,7,9", which means three logical deletes; a blank or
     * non-numeric piece makes Long.valueOf throw, and the transaction then rolls back the deletes
     * already done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSalesOrderStatistics(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.salesOrderStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SalesOrderStatisticsRespDto queryById(Long id) {
        SalesOrderStatisticsEo salesOrderStatisticsEo = this.salesOrderStatisticsDas.selectByPrimaryKey(id);
        SalesOrderStatisticsRespDto salesOrderStatisticsRespDto = new SalesOrderStatisticsRespDto();
        DtoHelper.eo2Dto(salesOrderStatisticsEo, salesOrderStatisticsRespDto);

        return salesOrderStatisticsRespDto;
    }

    /**
     * filter is a JSON object with the request DTO's fields; it is converted to an entity that
     * serves as the query example for the paged select.
     */
    @Override
    public PageInfo<SalesOrderStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SalesOrderStatisticsReqDto salesOrderStatisticsReqDto = JSON.parseObject(filter, SalesOrderStatisticsReqDto.class);
        SalesOrderStatisticsEo salesOrderStatisticsEo = new SalesOrderStatisticsEo();
        DtoHelper.dto2Eo(salesOrderStatisticsReqDto, salesOrderStatisticsEo);
        PageInfo<SalesOrderStatisticsEo> eoPageInfo = this.salesOrderStatisticsDas.selectPage(salesOrderStatisticsEo, pageNum, pageSize);

        PageInfo<SalesOrderStatisticsRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums; the list holds entities here
        // and is replaced below by the converted DTO list.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SalesOrderStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesOrderStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncSalesOrderStatistics(Date startDate, Date endDate) {
        // Pages of 10,000 are requested until a page comes back empty or short: 25,000 source rows
        // take three calls (10,000, 10,000, 5,000), while exactly 20,000 take a third call that
        // returns nothing.
        Integer pageNum = 1;
        Integer pageSize = 10000;
        List<OutWarehouseStatisticsVo> allVoList = Lists.newArrayList();
        while (true) {

            QueryStatisticVo queryVo = new QueryStatisticVo();
            queryVo.setPageSize(pageSize);
            queryVo.setPageNum(pageNum);
            queryVo.setStartTime(startDate);
            queryVo.setEndTime(endDate);
            List<OutWarehouseStatisticsVo> voList = homePageStatisticsAssistService.querySaleOrderStatistics(queryVo);
            if (CollectionUtil.isEmpty(voList)) {
                break;
            }
            allVoList.addAll(voList);
            if (voList.size() < pageSize) {
                break;
            }
            //页码加1
            pageNum++;
        }
        // With no source rows nothing is deleted, so statistics already stored for the range stay
        // as they are.
        if (CollectionUtil.isNotEmpty(allVoList)) {
            List<SalesOrderStatisticsEo> eoList = handleData(allVoList);
            //按日期删除后批量新增
            save(eoList);
        }

    }

    @Override
    public List<SalesOrderStatisticsDto> salesOrderPlaceOrder(SalesOrderStatisticsQueryDto queryDto) {
        // 如果参数不存在 默认查询当前月份
        String date = queryDto.getDeliverGoodsDate();
        // A blank date defaults to the current month, formatted with the month pattern.
        if (StringUtils.isBlank(date)){
            date = DateUtil.format(new Date(), DatePattern.MONTH_PATTERN.getPattern());
        }
        // 查询当前月份明细 并按日期、仓库维度分组
        ExtQueryChainWrapper<SalesOrderStatisticsEo> filter = salesOrderStatisticsDas.filter().likeRight("sale_create_date", date);
        if (queryDto.getOrganizationId() != null){
            filter.eq("organization_id",queryDto.getOrganizationId());
        }
        List<SalesOrderStatisticsEo> eoList = filter.list();
        if (CollectionUtil.isEmpty(eoList)){
            return Lists.newArrayList();
        }
        // Rows are grouped by their exact sale create date; each group becomes one day's list of
        // warehouse details.
        Map<String, List<SalesOrderStatisticsEo>> eoMap = eoList.stream().collect(Collectors.groupingBy(SalesOrderStatisticsEo::getSaleCreateDate));
        // 重装对象
        Map<Integer,List<StatisticsDetailRespDto>> map = Maps.newHashMap();
        eoMap.forEach((key, value)->{
            // The map is keyed by the day number DateUtils gives for the date, and the loop below
            // looks it up for each day from 1 to the month length.
            Integer day = DateUtils.getDay(key);
            List<StatisticsDetailRespDto> eos = Lists.newArrayList();
            // 按仓库维度分组
            Map<String, List<SalesOrderStatisticsEo>> whKeyMap = value.stream().collect(Collectors.groupingBy(SalesOrderStatisticsEo::getWarehouseCode));
            // 对象装配
            whKeyMap.forEach((k, v) -> eos.add(getStatisticsDetailRespDto(v)));
            map.put(day, eos);
        });
        // One entry is built for every day of the month, and days without rows still appear with
        // an empty detail list and no totals set.
        Integer days = DateUtils.getDays(date);
        List<SalesOrderStatisticsDto> respList = Lists.newArrayList();
        for (int i = 1; i <=days; i++) {
            SalesOrderStatisticsDto dto = new SalesOrderStatisticsDto();
            // The label is the day number followed by 号, e.g. day 5 gives "5号".
            dto.setDate(String.format("%s%s", i, "号"));
            if (map.containsKey(i)){
                List<StatisticsDetailRespDto> details = map.get(i);
                // 处理总数
                Long totalNumber = 0L;
                BigDecimal totalVolume = BigDecimal.ZERO;
                // The day totals add up the warehouse subtotals, e.g. warehouses with 7 and 3 give
                // a totalNumber of 10.
                for (StatisticsDetailRespDto detail : details) {
                    totalNumber += detail.getNumber();
                    totalVolume = totalVolume.add(detail.getVolume());
                }
                dto.setTotalVolume(totalVolume);
                dto.setTotalNumber(totalNumber);
                dto.setDetail(details);
            }else {
                dto.setDetail(Lists.newArrayList());
            }
            respList.add(dto);
        }
        return respList;
    }
    /**
     * Needs a non-empty list, which groupingBy always supplies; date and warehouse name come from
     * the first row. Number and volume are summed over all rows, e.g. rows (3, 1.5) and (4, 2.0)
     * give 7 and 3.5.
     */
    private StatisticsDetailRespDto getStatisticsDetailRespDto(List<SalesOrderStatisticsEo> list){
        SalesOrderStatisticsEo soEo = list.get(0);
        StatisticsDetailRespDto detailRespDto = new StatisticsDetailRespDto();
        detailRespDto.setDeliverGoodsDate(soEo.getSaleCreateDate());
        detailRespDto.setWarehouseCode(soEo.getWarehouseCode());
        detailRespDto.setWarehouseName(soEo.getWarehouseName());
        // 因为存在查询月份的情况 故此处需要做一些处理 将同仓库 计算总数
        Long number = 0L;
        BigDecimal volume = BigDecimal.ZERO;
        for (SalesOrderStatisticsEo o : list) {
            number += o.getNumber();
            volume = volume.add(o.getVolume());
        }
        detailRespDto.setNumber(number);
        detailRespDto.setVolume(volume);
        return detailRespDto;
    }

    @Transactional(rollbackFor = Exception.class)
    private void save(List<SalesOrderStatisticsEo> eoList) {
        List<String> dateList = eoList.stream().
                map(SalesOrderStatisticsEo::getSaleCreateDate)
                .distinct().collect(Collectors.toList());

        salesOrderStatisticsDas.deleteAll(dateList);
        salesOrderStatisticsDas.insertBatch(eoList);
    }

    private void dataClassification(List<SalesOrderStatisticsEo> eoList, List<SalesOrderStatisticsEo> insertEos, List<SalesOrderStatisticsEo> updateEos,
                                    List<SalesOrderStatisticsEo> eos) {
        Map<String, SalesOrderStatisticsEo> eoMap = eos.stream()
                .collect(Collectors.toMap(SalesOrderStatisticsEo::getUniqueKey
                        , Function.identity()
                        , (k1, k2) -> k1));
        eoList.stream().forEach(i -> {
            String uniqueKey = i.getUniqueKey();
            if (eoMap.containsKey(uniqueKey)) {
                SalesOrderStatisticsEo eo = eoMap.get(uniqueKey);
                i.setId(eo.getId());
                updateEos.add(i);
            } else {
                insertEos.add(i);
            }
        });

    }

    /**
     * Builds one new entity per source row with no id set, so every result is inserted as a new
     * row. saleCreateTime becomes saleCreateDate, which save uses to pick the dates to clear.
     */
    private List<SalesOrderStatisticsEo> handleData(List<OutWarehouseStatisticsVo> voList) {
        return voList.stream().map(i -> {
            SalesOrderStatisticsEo eo = new SalesOrderStatisticsEo();
            eo.setNumber((long) i.getNum().intValue());
            eo.setOrganizationId(i.getOrganizationId());
            eo.setOrganizationName(i.getOrganizationName());
            eo.setWarehouseCode(i.getWarehouseCode());
            eo.setWarehouseName(i.getWarehouseName());
            eo.setSaleCreateDate(i.getSaleCreateTime());
            eo.setVolume(i.getVolume());
            return eo;
        }).collect(Collectors.toList());

    }


}
