/*
 * Keeps a per-warehouse table of pallet statistics in step with the figures from the home-page
 * statistics assist service, and reads that table back. Syncing fetches the current figures and
 * maps each one to a fresh entity keyed by warehouse code. It then inserts codes not yet stored
 * and updates stored ones by giving the fresh entity the stored row's id. queryById runs that sync
 * before it reads, so a single-record read can write to the table first. queryPage maps live
 * figures without touching the table. queryPhysicWarehouseStatistics reads stored rows and totals
 * their counts.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PhysicWarehouseStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsExtRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsRespDto;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.IPhysicWarehouseStatisticsService;
import com.brasanor.tcbj.dao.das.PhysicWarehouseStatisticsDas;
import com.brasanor.tcbj.dao.eo.PhysicWarehouseStatisticsEo;
import com.brasanor.tcbj.dao.vo.NumberPlatesStatisticsVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PhysicWarehouseStatisticsServiceImpl implements IPhysicWarehouseStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(PhysicWarehouseStatisticsServiceImpl.class);

    @Resource
    private PhysicWarehouseStatisticsDas physicWarehouseStatisticsDas;

    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;

    /**
     * The stock pallets of this warehouse code are subtracted from the surplus tray number in
     * queryPhysicWarehouseStatistics. The value comes from the property, with a default when the
     * property is unset.
     */
    @Value("${physic.warehouse.statistics.physicWarehouseCode:ZHK}")
    public String physicWarehouseCode;


    @Override
    public Long addPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto addReqDto) {
        PhysicWarehouseStatisticsEo physicWarehouseStatisticsEo = new PhysicWarehouseStatisticsEo();
        DtoHelper.dto2Eo(addReqDto, physicWarehouseStatisticsEo);
        physicWarehouseStatisticsDas.insert(physicWarehouseStatisticsEo);
        return physicWarehouseStatisticsEo.getId();
    }

    @Override
    public void modifyPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto modifyReqDto) {
        PhysicWarehouseStatisticsEo physicWarehouseStatisticsEo = new PhysicWarehouseStatisticsEo();
        DtoHelper.dto2Eo(modifyReqDto, physicWarehouseStatisticsEo);
        physicWarehouseStatisticsDas.updateSelective(physicWarehouseStatisticsEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePhysicWarehouseStatistics(String ids, Long instanceId) {
        // Each comma-separated piece must parse as a Long. A bad piece throws, and the deletes
        // already made in this call are rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            physicWarehouseStatisticsDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PhysicWarehouseStatisticsRespDto queryById(Long id) {
        //数据同步
        syncPhysicWarehouseStatistics();
        // When the assist service returned figures, the sync above has written them before this
        // read. An exception thrown during the sync stops the read.
        PhysicWarehouseStatisticsEo physicWarehouseStatisticsEo = physicWarehouseStatisticsDas.selectByPrimaryKey(id);
        PhysicWarehouseStatisticsRespDto physicWarehouseStatisticsRespDto = new PhysicWarehouseStatisticsRespDto();
        DtoHelper.eo2Dto(physicWarehouseStatisticsEo, physicWarehouseStatisticsRespDto);
        return physicWarehouseStatisticsRespDto;
    }

    @Override
    public PageInfo<PhysicWarehouseStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes an example entity for selectPage.
        PhysicWarehouseStatisticsReqDto physicWarehouseStatisticsReqDto = JSON.parseObject(filter, PhysicWarehouseStatisticsReqDto.class);
        PhysicWarehouseStatisticsEo physicWarehouseStatisticsEo = new PhysicWarehouseStatisticsEo();
        DtoHelper.dto2Eo(physicWarehouseStatisticsReqDto, physicWarehouseStatisticsEo);
        PageInfo<PhysicWarehouseStatisticsEo> eoPageInfo = physicWarehouseStatisticsDas.selectPage(physicWarehouseStatisticsEo, pageNum, pageSize);

        PageInfo<PhysicWarehouseStatisticsRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied by name, except list and navigatepageNums, and the list is
        // rebuilt as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PhysicWarehouseStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PhysicWarehouseStatisticsRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void syncPhysicWarehouseStatistics() {
        // A null or empty result writes nothing, and the stored rows stay as they were.
        List<NumberPlatesStatisticsVo> voList = homePageStatisticsAssistService.queryNumberPlatesStatistics();
        if (CollectionUtil.isEmpty(voList)) {
            return;
        }
        List<PhysicWarehouseStatisticsEo> eoList = handleData(voList);
        //如果表中无数据，则直接新增数据；
        save(eoList);
    }

    @Override
    public List<PhysicWarehouseStatisticsRespDto> queryPage() {
        List<NumberPlatesStatisticsVo> voList = homePageStatisticsAssistService.queryNumberPlatesStatistics();
        if (CollectionUtil.isEmpty(voList)) {
            // Returns null, not an empty list, when there are no figures, so callers must check
            // for null.
            return null;
        }

        // These entities exist only to be converted. They are never saved and carry no id.
        List<PhysicWarehouseStatisticsEo> eoList = handleData(voList);

        List<PhysicWarehouseStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, PhysicWarehouseStatisticsRespDto.class);
        return dtoList;
    }

    @Override
    public PhysicWarehouseStatisticsExtRespDto queryPhysicWarehouseStatistics(List<String> codeList) {

        log.info("首页，物理仓板数统计分页数据：{}", JSON.toJSONString(codeList));

        // A null or empty codeList drops the IN condition, so every stored row is read and summed.
        List<PhysicWarehouseStatisticsEo> list = physicWarehouseStatisticsDas.filter().in(CollectionUtil.isNotEmpty(codeList), "warehouse_code", codeList).list();

        List<PhysicWarehouseStatisticsRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, PhysicWarehouseStatisticsRespDto.class);

        PhysicWarehouseStatisticsExtRespDto dto = new PhysicWarehouseStatisticsExtRespDto();
        // The surplus starts from the value that a freshly built
        // PhysicWarehouseStatisticsExtRespDto returns, so any default in that class is the base
        // the deduction applies to.
        Long zhSurplusTrayNum = dto.getZhSurplusTrayNum();
        Long totalInNumber = 0L;
        Long totalOutNumber = 0L;
        Long totalStockNumber = 0L;
        Long totalIntransitNumber = 0L;
        // Example: a row with in 5, out 2, stock 10 and in-transit 1, plus a configured-warehouse
        // row with in 3, out 4, stock 6 and in-transit 0, gives totals of 8, 6, 16 and 1, and the
        // surplus drops by 6. Every count must be non-null because each one is unboxed in these
        // sums. Several rows with the configured code each subtract their stock.
        for (PhysicWarehouseStatisticsEo eo : list) {
            String warehouseCode = eo.getWarehouseCode();
            // 配置的物理仓从剩余托盘数中扣减其库存板数
            if (Objects.equals(warehouseCode, physicWarehouseCode)) {
                zhSurplusTrayNum -= eo.getStockNumber();
            }
            totalInNumber += eo.getInNumber();
            totalOutNumber += eo.getOutNumber();
            totalStockNumber += eo.getStockNumber();
            totalIntransitNumber += eo.getIntransitNumber();
        }
        dto.setTotalInNumber(totalInNumber);
        dto.setTotalOutNumber(totalOutNumber);
        dto.setTotalStockNumber(totalStockNumber);
        dto.setTotalIntransitNumber(totalIntransitNumber);
        dto.setZhSurplusTrayNum(zhSurplusTrayNum);
        dto.setDetails(dtoList);

        return dto;
    }

    private void save(List<PhysicWarehouseStatisticsEo> eoList) {
        // Stored rows for all incoming warehouse codes are fetched in one query. eoList is never
        // empty here, because the sync returns early when there are no figures.
        List<PhysicWarehouseStatisticsEo> eos = physicWarehouseStatisticsDas.filter()
                .in("warehouse_code", eoList.stream().map(PhysicWarehouseStatisticsEo::getWarehouseCode).collect(Collectors.toList()))
                .list();

        // With no stored match, every entity is new, so the whole list is inserted in one batch
        // without classification.
        if (CollectionUtil.isEmpty(eos)) {
            log.info("insertBatch1:{}", JSON.toJSONString(eoList));
            physicWarehouseStatisticsDas.insertBatch(eoList);
        } else {
            List<PhysicWarehouseStatisticsEo> insertEos = Lists.newArrayList();
            List<PhysicWarehouseStatisticsEo> updateEos = Lists.newArrayList();
            // dataClassification fills insertEos and updateEos in place, and it sets ids on the
            // entities bound for update.
            dataClassification(eoList, eos, insertEos, updateEos);
            if (CollectionUtil.isNotEmpty(insertEos)) {
                log.info("insertBatch2:{}", JSON.toJSONString(insertEos));
                physicWarehouseStatisticsDas.insertBatch(insertEos);
            }

            if (CollectionUtil.isNotEmpty(updateEos)) {
                log.info("update:{}", JSON.toJSONString(updateEos));
                // Updates run one row at a time. Each entity now carries the id of its stored row.
                updateEos.forEach(i -> physicWarehouseStatisticsDas.update(i));
            }
        }
    }

    private void dataClassification(List<PhysicWarehouseStatisticsEo> eoList, List<PhysicWarehouseStatisticsEo> eos,
                                    List<PhysicWarehouseStatisticsEo> insertEos, List<PhysicWarehouseStatisticsEo> updateEos) {
        // Stored rows are keyed by warehouse code. If two stored rows share a code, the merge
        // keeps the first, so only that row's id is reused.
        Map<String, PhysicWarehouseStatisticsEo> eoMap = eos.stream().collect(Collectors.toMap(PhysicWarehouseStatisticsEo::getWarehouseCode,
                Function.identity(), (k1, k2) -> k1));
        eoList.stream().forEach(i -> {
            String uniqueKey = i.getWarehouseCode();
            if (eoMap.containsKey(uniqueKey)) {
                PhysicWarehouseStatisticsEo eo = eoMap.get(uniqueKey);
                // Copying the id makes the fresh entity an update of the stored row. It is set on
                // the incoming entity itself, so eoList is changed too. Two incoming entities with
                // the same stored code both get that id and both update the same row.
                i.setId(eo.getId());
                updateEos.add(i);
            } else {
                insertEos.add(i);
            }
        });
    }

    private List<PhysicWarehouseStatisticsEo> handleData(List<NumberPlatesStatisticsVo> voList) {
        return voList.stream().map(i -> {
            // Only the code, the name and the four counts are copied. The id stays unset and is
            // filled later only for warehouses that already have a stored row.
            PhysicWarehouseStatisticsEo eo = new PhysicWarehouseStatisticsEo();
            eo.setWarehouseCode(i.getWarehouseCode());
            eo.setWarehouseName(i.getWarehouseName());
            eo.setInNumber(i.getInNumber());
            eo.setOutNumber(i.getOutNumber());
            eo.setStockNumber(i.getStockNumber());
            eo.setIntransitNumber(i.getIntransitNumber());
            return eo;
        }).collect(Collectors.toList());
    }
}
