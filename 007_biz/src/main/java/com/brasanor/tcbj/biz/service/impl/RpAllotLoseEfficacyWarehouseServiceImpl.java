/*
 * Stores warehouse records that belong to a configuration id, and reads them back as response
 * DTOs. Single-record add, modify, delete and lookup copy between request DTO, entity and response
 * DTO and delegate to RpAllotLoseEfficacyWarehouseDas. The two page queries turn a filter into an
 * example entity, page it, then rebuild the page with converted elements. The batch add is the one
 * multi-step path: it drops codes already stored for the config, asks logicWarehouseDas for each
 * remaining code's reference warehouse code, and inserts everything in one batch.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyWarehouseRespDto;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyWarehouseService;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.RpAllotLoseEfficacyWarehouseDas;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyWarehouseEo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RpAllotLoseEfficacyWarehouseServiceImpl implements IRpAllotLoseEfficacyWarehouseService {

    private static final Logger logger = LoggerFactory.getLogger(RpAllotLoseEfficacyWarehouseServiceImpl.class);

    @Resource
    private RpAllotLoseEfficacyWarehouseDas rpAllotLoseEfficacyWarehouseDas;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    /**
     * The returned id is read from the entity after insert, so it relies on the insert writing the
     * generated key back into the entity.
     */
    @Override
    public Long addRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto addReqDto) {

        RpAllotLoseEfficacyWarehouseEo rpAllotLoseEfficacyWarehouseEo = new RpAllotLoseEfficacyWarehouseEo();

        DtoHelper.dto2Eo(addReqDto, rpAllotLoseEfficacyWarehouseEo);
        rpAllotLoseEfficacyWarehouseDas.insert(rpAllotLoseEfficacyWarehouseEo);
        return rpAllotLoseEfficacyWarehouseEo.getId();
    }


    /**
     * The row is chosen by the id carried in the DTO, and the selective update is given an entity
     * holding only the DTO's copied fields.
     */
    @Override
    public void modifyRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto modifyReqDto) {
        RpAllotLoseEfficacyWarehouseEo rpAllotLoseEfficacyWarehouseEo = new RpAllotLoseEfficacyWarehouseEo();
        DtoHelper.dto2Eo(modifyReqDto, rpAllotLoseEfficacyWarehouseEo);
        rpAllotLoseEfficacyWarehouseDas.updateSelective(rpAllotLoseEfficacyWarehouseEo);
    }

    /**
     * ids is a comma-separated list such as "3,7", which logically deletes rows 3 and 7. Because
     * the method is transactional, a bad part such as "3,x" makes Long.valueOf throw and rolls
     * back deletes already done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRpAllotLoseEfficacyWarehouse(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rpAllotLoseEfficacyWarehouseDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RpAllotLoseEfficacyWarehouseRespDto queryById(Long id) {
        RpAllotLoseEfficacyWarehouseEo rpAllotLoseEfficacyWarehouseEo = rpAllotLoseEfficacyWarehouseDas.selectByPrimaryKey(id);
        RpAllotLoseEfficacyWarehouseRespDto rpAllotLoseEfficacyWarehouseRespDto = new RpAllotLoseEfficacyWarehouseRespDto();
        DtoHelper.eo2Dto(rpAllotLoseEfficacyWarehouseEo, rpAllotLoseEfficacyWarehouseRespDto);
        return rpAllotLoseEfficacyWarehouseRespDto;
    }


    /**
     * filter is a JSON object parsed into the request DTO, whose fields become the example
     * criteria for the page query.
     */
    @Override
    public PageInfo<RpAllotLoseEfficacyWarehouseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        RpAllotLoseEfficacyWarehouseReqDto rpAllotLoseEfficacyWarehouseReqDto = JSON.parseObject(filter, RpAllotLoseEfficacyWarehouseReqDto.class);
        RpAllotLoseEfficacyWarehouseEo rpAllotLoseEfficacyWarehouseEo = new RpAllotLoseEfficacyWarehouseEo();
        DtoHelper.dto2Eo(rpAllotLoseEfficacyWarehouseReqDto, rpAllotLoseEfficacyWarehouseEo);
        PageInfo<RpAllotLoseEfficacyWarehouseEo> eoPageInfo = rpAllotLoseEfficacyWarehouseDas.selectPage(rpAllotLoseEfficacyWarehouseEo, pageNum, pageSize);
        PageInfo<RpAllotLoseEfficacyWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded because the element types differ; the list is
        // rebuilt as DTOs just below, and navigatepageNums stays unset.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<RpAllotLoseEfficacyWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RpAllotLoseEfficacyWarehouseRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * configId is read from the first element only, so every element is treated as belonging to
     * that config; an empty list fails on get(0) before any work.
     */
    @Override
    public void addBatchRpAllotLoseEfficacyWarehouse(List<RpAllotLoseEfficacyWarehouseReqDto> addReqDto) {
        logger.info("批量新增近效期仓库配置表：{}", JSON.toJSONString(addReqDto));
        if (ObjectUtil.isEmpty(addReqDto.get(0).getConfigId())) {
            throw new BizException("-1", "请求参数异常，configId不能为空");
        }
        List<RpAllotLoseEfficacyWarehouseEo> eoList = new ArrayList<>();
        // 处理已新增数据
        RpAllotLoseEfficacyWarehouseEo queryEo = new RpAllotLoseEfficacyWarehouseEo();
        queryEo.setConfigId(addReqDto.get(0).getConfigId());
        // Loads every stored row for this config so that codes already present are not inserted
        // again.
        List<RpAllotLoseEfficacyWarehouseEo> select = rpAllotLoseEfficacyWarehouseDas.select(queryEo);
        if (CollectionUtil.isEmpty(select)) {
            // Nothing is stored yet, so every DTO is copied, duplicates within the request
            // included.
            DtoHelper.dtoList2EoList(addReqDto, eoList, RpAllotLoseEfficacyWarehouseEo.class);
        } else {
            // 已新增数据，直接过滤
            List<String> collect = select.stream().map(RpAllotLoseEfficacyWarehouseEo::getCode).collect(Collectors.toList());
            addReqDto.forEach(eo -> {
                // Example: stored codes A and B with request codes A and C inserts only C. The id
                // is cleared so a client-supplied id cannot reach the insert.
                if (!collect.contains(eo.getCode())) {
                    eo.setId(null);
                    eoList.add(BeanUtil.copyProperties(eo, RpAllotLoseEfficacyWarehouseEo.class));
                }
            });
        }
        if (CollectionUtil.isNotEmpty(eoList)) {
            logger.info("新增记录：{}", JSON.toJSONString(eoList));
            List<String> codes = eoList.stream().map(RpAllotLoseEfficacyWarehouseEo::getCode).collect(Collectors.toList());
            // Builds warehouseCode to refWarehouseCode. Entries with a null reference are filtered
            // out because Collectors.toMap throws on null values, and the merge function keeps the
            // first value when a warehouse code repeats.
            Map<String, String> map = logicWarehouseDas.selectByWarehouse(codes, null).stream().filter(v -> v.getRefWarehouseCode() != null).collect(Collectors.toMap(LogicWarehouseVo::getWarehouseCode, LogicWarehouseVo::getRefWarehouseCode, (o, o1) -> o));
            // Each row gets its reference warehouse code from the map just before the batch
            // insert; codes with no mapping keep a null relWarehouseCode.
            rpAllotLoseEfficacyWarehouseDas.insertBatch(eoList.stream().peek(r -> r.setRelWarehouseCode(map.get(r.getCode()))).collect(Collectors.toList()));
        }
    }

    /**
     * Paging numbers come from the DTO itself, and a configId is required so that a query cannot
     * span every config.
     */
    @Override
    public PageInfo<RpAllotLoseEfficacyWarehouseRespDto> queryByPageList(RpAllotLoseEfficacyWarehouseReqDto reqDto) {
        logger.info("近效期仓库配置表分页查询：{}", JSON.toJSONString(reqDto));
        if (ObjectUtil.isEmpty(reqDto.getConfigId())) {
            throw new BizException("-1", "请求参数异常，configId不能为空");
        }
        RpAllotLoseEfficacyWarehouseEo queryEo = new RpAllotLoseEfficacyWarehouseEo();
        DtoHelper.dto2Eo(reqDto, queryEo);
        PageInfo<RpAllotLoseEfficacyWarehouseEo> eoPageInfo = rpAllotLoseEfficacyWarehouseDas.selectPage(queryEo, reqDto.getPageNum(), reqDto.getPageSize());
        PageInfo<RpAllotLoseEfficacyWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<RpAllotLoseEfficacyWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RpAllotLoseEfficacyWarehouseRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
