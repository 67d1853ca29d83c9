/*
 * Storage fee settlement contracts get the same create, update, delete, get-by-id and
 * JSON-filtered paging as their detail records. There is also a lookup that finds non-cancelled
 * contracts in given warehouses whose validity period overlaps a date range. The lookup attaches
 * each contract's detail rows. queryByWarehouse and queryByWarehouseNotChargeMode both delegate to
 * queryByWarehouseExecute and differ only in whether charge_mode = 1 is required. That method
 * builds a MyBatis-Plus QueryWrapper for the mapper, then loads the details of every matched
 * contract in one data-access select and groups them by contract id.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.ContractIsCancelEnum;
import com.brasanor.tcbj.api.dto.request.FinStorageContractReqDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractRespDto;
import com.brasanor.tcbj.biz.service.IFinStorageContractService;
import com.brasanor.tcbj.dao.das.FinStorageContractDas;
import com.brasanor.tcbj.dao.das.FinStorageContractDetailDas;
import com.brasanor.tcbj.dao.eo.FinStorageContractDetailEo;
import com.brasanor.tcbj.dao.eo.FinStorageContractEo;
import com.brasanor.tcbj.dao.mapper.FinStorageContractMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 仓储费用结算合同 服务实现类
 * </p>
 */
@Service
public class FinStorageContractServiceImpl implements IFinStorageContractService {

    @Resource
    private FinStorageContractDas finStorageContractDas;
    @Resource
    private FinStorageContractMapper finStorageContractMapper;
    @Resource
    private FinStorageContractDetailDas finStorageContractDetailDas;

    @Override
    public Long addFinStorageContract(FinStorageContractReqDto addReqDto) {
        FinStorageContractEo finStorageContractEo = new FinStorageContractEo();
        DtoHelper.dto2Eo(addReqDto, finStorageContractEo);
        finStorageContractDas.insert(finStorageContractEo);
        return finStorageContractEo.getId();
    }

    @Override
    public void modifyFinStorageContract(FinStorageContractReqDto modifyReqDto) {
        FinStorageContractEo finStorageContractEo = new FinStorageContractEo();
        DtoHelper.dto2Eo(modifyReqDto, finStorageContractEo);
        finStorageContractDas.updateSelective(finStorageContractEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFinStorageContract(String ids, Long instanceId) {
        // Same comma-separated id parsing as the detail service: spaces or empty pieces throw
        // NumberFormatException, and instanceId is unused.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            finStorageContractDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public FinStorageContractRespDto queryById(Long id) {
        FinStorageContractEo finStorageContractEo = finStorageContractDas.selectByPrimaryKey(id);
        FinStorageContractRespDto finStorageContractRespDto = new FinStorageContractRespDto();
        DtoHelper.eo2Dto(finStorageContractEo, finStorageContractRespDto);
        return finStorageContractRespDto;
    }

    @Override
    public PageInfo<FinStorageContractRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // Keys in the filter JSON must match FinStorageContractReqDto field names.
        FinStorageContractReqDto finStorageContractReqDto = JSON.parseObject(filter, FinStorageContractReqDto.class);

        FinStorageContractEo finStorageContractEo = new FinStorageContractEo();
        DtoHelper.dto2Eo(finStorageContractReqDto, finStorageContractEo);
        PageInfo<FinStorageContractEo> eoPageInfo = finStorageContractDas.selectPage(finStorageContractEo, pageNum, pageSize);
        PageInfo<FinStorageContractRespDto> dtoPageInfo = new PageInfo<>();
        // "list" is replaced below with converted DTOs; "navigatepageNums" is not copied and stays
        // at its default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FinStorageContractRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FinStorageContractRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<FinStorageContractRespDto> queryByWarehouse(Date startDate, Date endDate, List<String> warehouses, List<Long> contractIds) {
        // Passing true limits results to contracts with charge_mode 1.
        return queryByWarehouseExecute(startDate, endDate, warehouses, contractIds, true);
    }

    @Override
    public List<FinStorageContractRespDto> queryByWarehouseNotChargeMode(Date startDate, Date endDate, List<String> warehouses, List<Long> contractIds) {
        // Passing false adds no charge_mode condition, so contracts of every charge mode are
        // returned.
        return queryByWarehouseExecute(startDate, endDate, warehouses, contractIds, false);
    }

    /**
     * Returns null, not an empty list, when no contract matches or when the matched contracts have
     * no detail rows at all. Callers must check for null.
     */
    private List<FinStorageContractRespDto> queryByWarehouseExecute(Date startDate, Date endDate, List<String> warehouses, List<Long> contractIds, boolean chargeModeCondition) {
        // A null warehouses list fails here with code 0001. An empty list passes, and since the
        // warehouse filter below is skipped, every warehouse is searched.
        Assert.notNull(warehouses, "0001", "仓库编码不能为空");
        QueryWrapper<FinStorageContractEo> queryWrapper = new QueryWrapper<>();
        // The date filter applies only when both dates are given; if either is missing, contracts
        // of any validity period match.
        if (!ObjectUtils.isEmpty(startDate) && !ObjectUtils.isEmpty(endDate)) {
            // 有效期间和查询起止日期有交集
            queryWrapper.nested(all -> {
                // Three OR'd cases, each compared at the start of the day. For a query from the
                // 10th to the 20th, a contract from the 12th to the 18th matches the first case,
                // one from the 5th to the 12th matches the second, and one from the 15th to the
                // 25th matches the third.
                all.nested(c -> {
                    c.and(i -> {
                        // The validity period lies inside the queried range.
                        i.ge("valid_start_time", DateUtil.getDayBegin(startDate)).le("valid_end_time", DateUtil.getDayBegin(endDate));
                    });
                }).or().nested(c -> {
                    c.and(i -> {
                        // The validity period covers the query's start day.
                        i.le("valid_start_time", DateUtil.getDayBegin(startDate)).ge("valid_end_time", DateUtil.getDayBegin(startDate));
                    });
                }).or().nested(c -> {
                    c.and(i -> {
                        // The validity period covers the query's end day.
                        i.le("valid_start_time", DateUtil.getDayBegin(endDate)).ge("valid_end_time", DateUtil.getDayBegin(endDate));
                    });
                });
            });
        }

        if (CollectionUtils.isNotEmpty(warehouses)) {
            queryWrapper.in("warehouse_code", warehouses);
        }
        if (CollectionUtils.isNotEmpty(contractIds)) {
            queryWrapper.in("id", contractIds);
        }

        // Cancelled contracts are always excluded, whatever the other filters are.
        queryWrapper.ne("is_cancel", ContractIsCancelEnum.IS_CANCEL.getKey());

        if (chargeModeCondition) {
            queryWrapper.eq("charge_mode", 1);
        }

        // Contracts are ordered by the start of their validity period, earliest first.
        queryWrapper.orderByAsc("valid_start_time");

        List<FinStorageContractEo> storageContractEos = finStorageContractMapper.selectList(queryWrapper);
        if (CollectionUtils.isEmpty(storageContractEos)) {
            return null;
        }
        List<FinStorageContractRespDto> storageContractRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storageContractEos, storageContractRespDtos, FinStorageContractRespDto.class);

        // All matched ids are gathered so their details load in a single IN query instead of one
        // query per contract.
        List<Long> contracts = storageContractEos.stream().map(c -> c.getId()).collect(Collectors.toList());
        FinStorageContractDetailEo storageContractDetailEo = new FinStorageContractDetailEo();
        storageContractDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("contract_id", contracts)));
        List<FinStorageContractDetailEo> storageContractDetailEos = finStorageContractDetailDas.select(storageContractDetailEo);
        // If none of the found contracts has a detail row, the whole result is null even though
        // contracts matched.
        if (CollectionUtils.isEmpty(storageContractDetailEos)) {
            return null;
        }
        List<FinStorageContractDetailRespDto> storageContractDetailRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storageContractDetailEos, storageContractDetailRespDtos, FinStorageContractDetailRespDto.class);

        // Collectors.groupingBy throws NullPointerException if any detail's contractId is null.
        Map<Long, List<FinStorageContractDetailRespDto>> mapGroupByContractId = storageContractDetailRespDtos.stream().collect(Collectors.groupingBy(FinStorageContractDetailRespDto::getContractId));
        storageContractRespDtos.forEach(c -> {
            // A contract with no detail rows gets a null detail list, not an empty one.
            List<FinStorageContractDetailRespDto> orDefault = mapGroupByContractId.getOrDefault(c.getId(), null);
            c.setDetailRespDtoList(orDefault);
        });
        return storageContractRespDtos;
    }

}
