/*
 * Serves two paged inventory-lock reports. queryByPage reads an expiration-warning setting from
 * the dictionary service and turns it into a date threshold. It then pages qualified-cargo
 * inventory rows through PageHelper, and getCsLockOrderRespDtoPageInfo adds to each row the item
 * code and type, the stock age, a near-expiry flag and the matching lock order. queryLogByPage
 * builds a lock-log query from whichever filters are filled in and returns it newest first. Both
 * methods rely on PageHelper.startPage being called just before the one mapper query that should
 * be paged.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.LockLogQueryDto;
import com.brasanor.tcbj.api.dto.request.LockOrderQueryDto;
import com.brasanor.tcbj.api.dto.response.LockOrderRespDto;
import com.brasanor.tcbj.biz.service.query.ILockOrderQueryService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.LockLogEo;
import com.brasanor.tcbj.dao.eo.LockOrderEo;
import com.brasanor.tcbj.dao.mapper.ItemMapper;
import com.brasanor.tcbj.dao.mapper.LockLogMapper;
import com.brasanor.tcbj.dao.mapper.LockOrderMapper;
import com.brasanor.tcbj.dao.mapper.LogicInventoryMapper;
import com.brasanor.tcbj.dao.vo.InventoryWarehouseVo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 库存锁定查询服务
 */
@Service("lockOrderQueryService")
public class LockOrderQueryServiceImpl implements ILockOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(LockOrderQueryServiceImpl.class);

    @Resource
    private LogicInventoryMapper logicInventoryMapper;

    @Resource
    private ItemMapper itemMapper;

    @Resource
    private LockOrderMapper lockOrderMapper;

    @Resource
    private IPcpDictApi pcpDictApi;

    @Resource
    private LockLogMapper lockLogMapper;


    @Override
    public PageInfo<LockOrderRespDto> queryByPage(LockOrderQueryDto queryDto) {
        logger.info("分页查询库存锁库管理列表参数：[{}]", JSON.toJSONString(queryDto));
        // A missing page number or page size falls back to page 1 with 10 rows.
        Integer pageNum = Objects.isNull(queryDto.getPageNum()) ? 1 : queryDto.getPageNum();
        Integer pageSize = Objects.isNull(queryDto.getPageSize()) ? 10 : queryDto.getPageSize();
        InventoryWarehouseVo vo = new InventoryWarehouseVo();
        // The query fields are copied onto the VO that serves as the mapper parameter; the
        // item-type filter is handled separately below as a list of long codes.
        CubeBeanUtils.copyProperties(vo, queryDto);
        DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode(DictEnum.INVENTORY_SETTING_EXPIRATION_WARNING.getGroupCode(), DictEnum.INVENTORY_SETTING_EXPIRATION_WARNING.getCode()));
        logger.info("获取有效期预警:{}", JSON.toJSONString(dictDto));
        // Stops the request with the configuration prompt when the warning setting is absent or
        // blank; a value that is not numeric makes the parseInt on the next line throw instead.
        AssertUtil.isTrue(Objects.nonNull(dictDto) && StringUtils.isNotBlank(dictDto.getValue()), "请在“系统配置-通用配置-库存设置”，设置有效期预警");
        Integer dictValue = Integer.parseInt(dictDto.getValue());
        Date endOfDay = DateUtil.endOfDay(new Date());
        // The threshold is the end of today moved forward by the configured value through
        // DateUtils.addDate; it is used both as a query bound and to compute the near-expiry flag.
        Date time  = DateUtils.addDate(endOfDay, dictValue);
        vo.setExpireTime(time);
        // Stays null when no item type is given, in which case the helper loads the items for the
        // current page itself.
        Map<String, ItemEo> itemMap = null;
        //商品类型
        if(Objects.nonNull(queryDto.getItemType())){
            QueryWrapper<ItemEo> itemQueryWrapper = new QueryWrapper<>();
            itemQueryWrapper.eq("type",queryDto.getItemType());
            itemQueryWrapper.eq("dr",0);
            List<ItemEo> itemEos = itemMapper.selectList(itemQueryWrapper);
            if(CollectionUtils.isEmpty(itemEos)){
                // No item has the requested type, so no inventory row can match; an empty page is
                // returned without running the inventory query.
                return new PageInfo<>();
            }
            // Keyed by long code, keeping the first item when two share a code; the keys then
            // restrict the inventory query to items of that type.
            itemMap = itemEos.stream().collect(Collectors.toMap(ItemEo::getLongCode, Function.identity(), (k1, k2) -> k1));
            vo.setLongCodes(new ArrayList<>(itemMap.keySet()));
        }
        // startPage applies only to the next mapper query, so nothing may run between it and
        // queryQualifiedCargoInventory.
        PageHelper.startPage(pageNum, pageSize);
        List<InventoryWarehouseVo> voList = logicInventoryMapper.queryQualifiedCargoInventory(vo);
        // Built from the paged list, so it holds the total and page counts of the inventory query.
        PageInfo<InventoryWarehouseVo> pageInfoVo = new PageInfo<>(voList);
        //组合锁库列表数据
        List<LockOrderRespDto> list = getCsLockOrderRespDtoPageInfo(time, itemMap, voList);
        // The helper returns null only for an empty page, and an empty PageInfo is returned in
        // that case.
        if(list==null){
            return new PageInfo<>();
        }
        PageInfo<LockOrderRespDto> pageInfo = new PageInfo<>();
        // Copies only the paging metadata; the list is left out because its element type differs
        // and is set on the next line.
        CubeBeanUtils.copyProperties(pageInfo, pageInfoVo, "list");
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * @description: 查询锁定记录报表
     * @param queryDto
     * @return 锁定记录分页数据
     */
    @Override
    public PageInfo<LockLogEo> queryLogByPage(LockLogQueryDto queryDto) {
        logger.info("分页查询锁定记录报表参数：[{}]", JSON.toJSONString(queryDto));
        Integer pageNum = Objects.isNull(queryDto.getPageNum()) ? 1 : queryDto.getPageNum();
        Integer pageSize = Objects.isNull(queryDto.getPageSize()) ? 10 : queryDto.getPageSize();
        // The wrapper calls below only build conditions, so the paging still applies to the
        // selectList call.
        PageHelper.startPage(pageNum,pageSize);
        QueryWrapper<LockLogEo> queryWrapper = new QueryWrapper<>();
        // Each text filter is applied only when it is non-blank: names and codes use a contains
        // match (like), while type and log status must match exactly.
        if (StringUtils.isNotBlank(queryDto.getDocumentNo()))
            queryWrapper.like("document_no", queryDto.getDocumentNo());
        if (StringUtils.isNotBlank(queryDto.getLongCode()))
            queryWrapper.like("long_code", queryDto.getLongCode());
        if (StringUtils.isNotBlank(queryDto.getCargoName()))
            queryWrapper.like("cargo_name", queryDto.getCargoName());
        if (StringUtils.isNotBlank(queryDto.getBatch()))
            queryWrapper.like("batch", queryDto.getBatch());
        if (StringUtils.isNotBlank(queryDto.getWarehouseName()))
            queryWrapper.like("warehouse_name", queryDto.getWarehouseName());
        if (StringUtils.isNotBlank(queryDto.getOrganizationName()))
            queryWrapper.like("organization_name", queryDto.getOrganizationName());
        if (StringUtils.isNotBlank(queryDto.getType()))
            queryWrapper.eq("type", queryDto.getType());
        // Both bounds are inclusive and are passed to create_time as the raw strings.
        if (StringUtils.isNotBlank(queryDto.getBeginCreateTime()))
            queryWrapper.ge("create_time", queryDto.getBeginCreateTime());
        if (StringUtils.isNotBlank(queryDto.getEndCreateTime()))
            queryWrapper.le("create_time", queryDto.getEndCreateTime());
        if (StringUtils.isNotBlank(queryDto.getLogStatus()))
            queryWrapper.eq("log_status", queryDto.getLogStatus());

        // The first argument skips each IN clause when its list is null or empty, so an empty list
        // adds no filter.
        queryWrapper.in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodes()), "warehouse_code", queryDto.getWarehouseCodes());
        queryWrapper.in(CollectionUtils.isNotEmpty(queryDto.getCargoCodes()), "cargo_code", queryDto.getCargoCodes());
        queryWrapper.in(CollectionUtils.isNotEmpty(queryDto.getBatches()), "batch", queryDto.getBatches());

        queryWrapper.orderByDesc("create_time");
        List<LockLogEo> eos = lockLogMapper.selectList(queryWrapper);
        return new PageInfo<>(eos);
    }

    /**
     * Turns one page of inventory rows into response rows, filling in item data, near-expiry flag,
     * stock age and lock-order fields, and returns null for an empty page.
     */
    private List<LockOrderRespDto> getCsLockOrderRespDtoPageInfo(Date time, Map<String, ItemEo> itemMap, List<InventoryWarehouseVo> voList) {
        if(CollectionUtils.isEmpty(voList)){
            return null;
        }
        if(Objects.isNull(itemMap)){
            // Only the distinct long codes on this page are looked up, so all items for the page
            // come back in one query.
            List<String> longCodes = voList.stream().map(e -> e.getLongCode()).distinct().collect(Collectors.toList());
            QueryWrapper<ItemEo> itemQueryWrapper = new QueryWrapper<>();
            itemQueryWrapper.in("long_code",longCodes);
            itemQueryWrapper.eq("dr",0);
            List<ItemEo> itemEos = itemMapper.selectList(itemQueryWrapper);
            // When no item matches, itemMap stays null and the rows are left without a cargo code
            // or item type.
            if(CollectionUtils.isNotEmpty(itemEos)){
                itemMap = itemEos.stream().collect(Collectors.toMap(ItemEo::getLongCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        List<LockOrderRespDto> list = new ArrayList<>();
        for (InventoryWarehouseVo inventoryWarehouseVo : voList) {
            LockOrderRespDto respDto = new LockOrderRespDto();
            CubeBeanUtils.copyProperties(respDto,inventoryWarehouseVo);
            // 判断是否临期，当前时间+配置的有效期预警时间 晚于 有效期
            respDto.setIsNearOverdue(respDto.getExpireTime().compareTo(time)>0?0:1);
            // 商品编码与类型
            if(Objects.nonNull(itemMap)&&Objects.nonNull(itemMap.get(inventoryWarehouseVo.getLongCode()))){
                ItemEo itemEo = itemMap.get(inventoryWarehouseVo.getLongCode());
                respDto.setCargoCode(itemEo.getCode());
                // The item type is converted to Long through its string form.
                respDto.setItemType(Long.parseLong(itemEo.getType().toString()));
            }
            // 根据创建时间计算库存天数
            if(Objects.nonNull(inventoryWarehouseVo.getCreateTime())){
                // Stock age in days, taken from the row's create time by DateUtils.diffByDay; it
                // is left unset when the create time is null.
                int day = DateUtils.diffByDay((inventoryWarehouseVo.getCreateTime()));
                respDto.setInventoryDay(day);
            }
            // 查询锁库单数据
            QueryWrapper<LockOrderEo> lockOrderEoQueryWrapper = new QueryWrapper<>();
            lockOrderEoQueryWrapper.eq("long_code",inventoryWarehouseVo.getLongCode());
            lockOrderEoQueryWrapper.eq("warehouse_code",inventoryWarehouseVo.getWarehouseCode());
            lockOrderEoQueryWrapper.eq("batch",inventoryWarehouseVo.getBatch());
            lockOrderEoQueryWrapper.eq("dr",0);
            // Runs one query per row. selectOne expects at most one lock order for each long code,
            // warehouse and batch with dr = 0; MyBatis-Plus throws when more than one matches.
            LockOrderEo lockOrderEo = lockOrderMapper.selectOne(lockOrderEoQueryWrapper);
            // 当前的锁库数量、备注和单号
            if(Objects.nonNull(lockOrderEo)){
                // Rows with no matching lock order keep these three fields unset.
                respDto.setCurrentLockQuantity(lockOrderEo.getCurrentLockQuantity());
                respDto.setRemark(lockOrderEo.getRemark());
                respDto.setNumber(lockOrderEo.getNumber());
            }
           list.add(respDto);
        }
        return list;
    }

}
