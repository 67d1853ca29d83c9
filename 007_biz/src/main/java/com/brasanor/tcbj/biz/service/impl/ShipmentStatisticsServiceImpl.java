/*
 * Keeps a table of shipment statistics and serves it for CRUD, paging, totals and a per-warehouse
 * share of orders. syncShipmentStatisticsData rebuilds the table: queryOrder pages through shipped
 * sale orders and then transfer orders, the rows are grouped by unique key, assembleData folds
 * each key's groups into one row, and save replaces every stored row with the new ones. queryById
 * runs that sync before each read, so a single lookup also deletes and reinserts the whole table.
 * queryOrderProportion reads order counts per warehouse from a start date and turns them into
 * ratios that add up to one.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto;
import com.brasanor.tcbj.api.dto.response.ShipmentStatisticsRespDto;
import com.brasanor.tcbj.biz.service.IShipmentStatisticsService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.ShipmentStatisticsDas;
import com.brasanor.tcbj.dao.eo.ShipmentStatisticsEo;
import com.brasanor.tcbj.dao.vo.LargeDataScreenVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ShipmentStatisticsServiceImpl implements IShipmentStatisticsService {
    private static final Logger log = LoggerFactory.getLogger(ShipmentStatisticsServiceImpl.class);

    @Resource
    private ShipmentStatisticsDas shipmentStatisticsDas;

    /**
     * Copies the request into a new entity and inserts it, then returns the id read back from that
     * entity after the insert.
     */
    @Override
    public Long addShipmentStatistics(ShipmentStatisticsReqDto addReqDto) {
        ShipmentStatisticsEo shipmentStatisticsEo = new ShipmentStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, shipmentStatisticsEo);

        shipmentStatisticsDas.insert(shipmentStatisticsEo);

        return shipmentStatisticsEo.getId();
    }

    /**
     * Builds a fresh entity from the request and passes it to updateSelective, so the id and the
     * fields to change both come from the request.
     */
    @Override
    public void modifyShipmentStatistics(ShipmentStatisticsReqDto modifyReqDto) {
        ShipmentStatisticsEo shipmentStatisticsEo = new ShipmentStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, shipmentStatisticsEo);

        shipmentStatisticsDas.updateSelective(shipmentStatisticsEo);
    }

    /**
     * Takes ids as one comma-separated string, for example "3,7", and logically deletes each id in
     * turn. A part that is not a number makes Long.valueOf throw, and rollbackFor =
     * Exception.class then undoes the deletes already done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShipmentStatistics(String ids, Long instanceId) {
        // 要删除的ids
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            shipmentStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据id查询单据
     *
     * @param id
     * @return
     */
    @Override
    public ShipmentStatisticsRespDto queryById(Long id) {
        // Runs the full rebuild first, so the record this id points to may have been replaced by
        // the time of the select.
        syncShipmentStatisticsData();
        ShipmentStatisticsEo shipmentStatisticsEo = shipmentStatisticsDas.selectByPrimaryKey(id);
        ShipmentStatisticsRespDto shipmentStatisticsRespDto = new ShipmentStatisticsRespDto();
        DtoHelper.eo2Dto(shipmentStatisticsEo, shipmentStatisticsRespDto);
        return shipmentStatisticsRespDto;
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<ShipmentStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON string shaped like the request DTO. Its fields are copied into an
        // entity that serves as the query example for selectPage.
        ShipmentStatisticsReqDto shipmentStatisticsReqDto = JSON.parseObject(filter, ShipmentStatisticsReqDto.class);
        ShipmentStatisticsEo shipmentStatisticsEo = new ShipmentStatisticsEo();
        DtoHelper.dto2Eo(shipmentStatisticsReqDto, shipmentStatisticsEo);

        PageInfo<ShipmentStatisticsEo> eoPageInfo = shipmentStatisticsDas.selectPage(shipmentStatisticsEo, pageNum, pageSize);
        PageInfo<ShipmentStatisticsRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the page metadata (counts, page numbers) but skips list and navigatepageNums. The
        // list holds entities and must be converted before it goes into the DTO page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ShipmentStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ShipmentStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public void syncShipmentStatisticsData() {
        // 1.查询销售单已发货,发货时间为近7天的数据
        List<ShipmentStatisticsEo> saleOrderEos = queryOrder(1);
        // 2.查询调拨单已发货,发货时间为近7天的数据
        List<ShipmentStatisticsEo> transferOrderEos = queryOrder(2);
        // 3.合并统计
        Set<String> keys = Sets.newHashSet();
        // Each map stays null when its source list is empty, so the loop below must pass null for
        // that side rather than call get on it.
        Map<String, List<ShipmentStatisticsEo>> saleOrderMap = null;
        Map<String, List<ShipmentStatisticsEo>> transferOrderMap = null;
        if (CollectionUtil.isNotEmpty(saleOrderEos)) {
            // Sale rows and transfer rows that share a unique key end up in the same output row.
            // The union of keys from both maps gives one aggregated row per key.
            saleOrderMap = saleOrderEos.stream().collect(Collectors.groupingBy(ShipmentStatisticsEo::getUniqueKey));
            keys.addAll(saleOrderMap.keySet());
        }
        if (CollectionUtil.isNotEmpty(transferOrderEos)) {
            transferOrderMap = transferOrderEos.stream().collect(Collectors.groupingBy(ShipmentStatisticsEo::getUniqueKey));
            keys.addAll(transferOrderMap.keySet());
        }
        // With no shipped orders of either kind, it returns before save, so the existing table is
        // left as it is instead of being emptied.
        if (CollectionUtil.isEmpty(keys)) {
            return;
        }
        List<ShipmentStatisticsEo> eos = Lists.newArrayList();
        for (String key : keys) {
            eos.add(assembleData(saleOrderMap == null ? null : saleOrderMap.get(key),
                    transferOrderMap == null ? null : transferOrderMap.get(key)));
        }
        log.info("\u8fd17\u5929\u5df2\u53d1\u8d27\u7edf\u8ba1eos:{}", JSON.toJSONString(eos));
        save(eos);
    }

    @Override
    public ShipmentStatisticsRespDto queryTotal(ShipmentStatisticsReqDto queryDto) {
        // Reads the aggregate counts for the given warehouse and org codes and copies them into a
        // response DTO.
        ShipmentStatisticsEo eo =shipmentStatisticsDas.queryTotalCount(queryDto.getWarehouseCode(), queryDto.getOrgCode());
        ShipmentStatisticsRespDto dto = new ShipmentStatisticsRespDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public List<LargeDataScreenRespDto> queryOrderProportion(Integer type) {
        //近7天
        String startTime = DateTimeUtils.getDateStr(-7);
        //本月
        if (Objects.equals(type, Integer.valueOf(2))) {
            // Type 2 starts from the first day of the current month, for example "yyyy-MM 01"
            // filled in with the current year and month. Any other type keeps the date string from
            // getDateStr(-7).
            startTime = String.format("%s 01", DateTimeUtils.formatDate(new Date(), "yyyy-MM"));
        }
        //总的订单数量
        BigDecimal totalCount  = shipmentStatisticsDas.queryOrderTotalCountByStartTime(startTime);
        // A null total means there is nothing to count, so an empty list is returned and no
        // per-warehouse query runs.
        if (totalCount == null) {
            return Lists.newArrayList();
        }

        List<LargeDataScreenVo> vos =shipmentStatisticsDas.queryOrderCountByStartTime(startTime);
        List<LargeDataScreenRespDto> dtoList=Lists.newArrayList();
        BigDecimal allProportion = BigDecimal.ZERO;
        for(int i=0;i<vos.size(); i++){
            LargeDataScreenVo vo = vos.get(i);
            LargeDataScreenRespDto dto = new LargeDataScreenRespDto();
            BigDecimal count = vo.getCount();
            dto.setCount(count);
            dto.setWarehouseCode(vo.getWarehouseCode());
            dto.setWarehouseName(vo.getWarehouseName());
            if(count != null){
                // Once the running sum of ratios reaches 1, each later warehouse gets a share of
                // zero. A warehouse with a null count gets no proportion at all and does not add
                // to the sum.
                if (BigDecimal.ONE.compareTo(allProportion)>0){
                    //计算订单占比，保留三位小数，向下取整
                    // The last warehouse gets 1 minus the sum of the earlier ratios.
                    if(i == vos.size() - 1){
                        // For counts 1, 1, 1 with a total of 3, the first two rows get 0.333 each
                        // and the last gets 1 - 0.666 = 0.334. This way the rounding down never
                        // leaves the shares summing to less than one.
                        dto.setProportion(BigDecimal.ONE.subtract(allProportion));
                    }else{
                        // Divides with scale 3 and ROUND_DOWN, so 2/3 gives 0.666.
                        BigDecimal ratio = count.divide(totalCount , 3 ,BigDecimal.ROUND_DOWN);
                        allProportion = allProportion.add(ratio);
                        //判断比例是否超过1
                        if (BigDecimal.ONE.compareTo(allProportion)>0){
                            dto.setProportion(ratio);
                        }else{
                            dto.setProportion(ratio);
                        }
                    }
                }else{
                    dto.setProportion(BigDecimal.ZERO);
                }
            }
            dtoList.add(dto);
        }
        return dtoList;
    }

    /**
     * Deletes all stored statistics and then inserts the new batch, so after a sync the table
     * holds only the rows just computed.
     */
    @Transactional(rollbackFor = Exception.class)
    private void save(List<ShipmentStatisticsEo> eos) {
        // 1.删除原有的数据
        shipmentStatisticsDas.deleteAll();
        shipmentStatisticsDas.insertBatch(eos);
    }

    /**
     * Counts one unit of num for each order row and adds up the volumes from both lists. Example:
     * two sale rows with volumes 1.5 and 2 and one transfer row with 0.5 give num 3 and volume
     * 4.0. The warehouse and org fields come from the first sale row, and the first transfer row
     * overwrites them when it is present.
     */
    private ShipmentStatisticsEo assembleData(List<ShipmentStatisticsEo> saleOrders, List<ShipmentStatisticsEo> transferOrders) {
        ShipmentStatisticsEo shipmentStatisticsEo = new ShipmentStatisticsEo();
        Long num = 0L;
        BigDecimal volume = BigDecimal.ZERO;
        if (CollectionUtil.isNotEmpty(saleOrders)) {
            ShipmentStatisticsEo eo = saleOrders.get(0);
            shipmentStatisticsEo.setWarehouseCode(eo.getWarehouseCode());
            shipmentStatisticsEo.setWarehouseName(eo.getWarehouseName());
            shipmentStatisticsEo.setOrg(eo.getOrg());
            shipmentStatisticsEo.setOrgCode(eo.getOrgCode());

            for (ShipmentStatisticsEo saleOrder : saleOrders) {
                num = num + 1L;
                volume = volume.add(saleOrder.getVolume());
            }
        }
        if (CollectionUtil.isNotEmpty(transferOrders)) {
            ShipmentStatisticsEo eo = transferOrders.get(0);
            shipmentStatisticsEo.setWarehouseCode(eo.getWarehouseCode());
            shipmentStatisticsEo.setWarehouseName(eo.getWarehouseName());
            shipmentStatisticsEo.setOrg(eo.getOrg());
            shipmentStatisticsEo.setOrgCode(eo.getOrgCode());

            for (ShipmentStatisticsEo transferOrder : transferOrders) {
                num = num + 1L;
                volume = volume.add(transferOrder.getVolume());
            }
        }
        shipmentStatisticsEo.setNum(num);
        shipmentStatisticsEo.setVolume(volume);
        return shipmentStatisticsEo;
    }

    /**
     * Type 1 reads shipped sale orders and any other type reads transfer orders. It reads pages of
     * 10000 until a page comes back empty or short. With 25000 rows it reads pages 1 and 2 in
     * full, then page 3 with 5000 rows, and stops. With exactly 20000 rows it takes an empty page
     * 3 to stop.
     */
    private List<ShipmentStatisticsEo> queryOrder(Integer type) {
        List<ShipmentStatisticsEo> list = Lists.newArrayList();
        Integer pageNum = 1;
        Integer pageSize = 10000;
        QueryStatisticVo queryStatisticVo = new QueryStatisticVo();
        queryStatisticVo.setPageSize(pageSize);
        while (true) {
            queryStatisticVo.setPageNum(pageNum);
            List<ShipmentStatisticsEo> eos;
            if (Objects.equals(type, Integer.valueOf(1))) {
                eos = shipmentStatisticsDas.querySaleOrderShipmentList(queryStatisticVo);
            } else {
                eos = shipmentStatisticsDas.queryTransferOrderShipmentList(queryStatisticVo);
            }
            if (!CollectionUtil.isNotEmpty(eos)) {
                break;
            } else {
                list.addAll(eos);
            }
            if (CollectionUtil.isNotEmpty(eos) && eos.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return list;
    }
}
