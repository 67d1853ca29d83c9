/*
 * Manages carrier billing rules through CarrierBillingRuleDas: add, update, logical removal,
 * status change and a filtered page. Update and status change load the stored row first and write
 * it back with updateSelective. Both return silently when the id is null or no row exists. The
 * page query sets PageHelper paging on the thread, builds an entity holding exact-match conditions
 * plus a LIKE filter on destination address, and converts the resulting entities into response
 * DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.api.dto.response.CarrierBillingRuleRespDto;
import com.brasanor.tcbj.biz.service.ICarrierBillingRuleService;
import com.brasanor.tcbj.dao.das.CarrierBillingRuleDas;
import com.brasanor.tcbj.dao.eo.CarrierBillingRuleEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 物流承运商计费规则表 服务实现
 *
 */
@Service
public class CarrierBillingRuleServiceImpl implements ICarrierBillingRuleService {

    @Resource
    private CarrierBillingRuleDas carrierBillingRuleDas;

    @Override
    public Long addCarrierBillingRule(CarrierBillingRuleReqDto reqDto) {
        CarrierBillingRuleEo eo = new CarrierBillingRuleEo();
        DtoHelper.dto2Eo(reqDto, eo);
        carrierBillingRuleDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifyCarrierBillingRule(CarrierBillingRuleReqDto reqDto) {
        // A missing id or an unknown row ends the update with no error, so callers get no signal
        // that nothing changed.
        if (reqDto.getId() == null) {
            return;
        }
        // 先查询现有记录
        CarrierBillingRuleEo eo = carrierBillingRuleDas.selectByPrimaryKey(reqDto.getId());
        if (eo == null) {
            return;
        }
        // The DTO is copied onto the loaded entity rather than onto a new one, unlike the updates
        // in the other services here.
        DtoHelper.dto2Eo(reqDto, eo);
        carrierBillingRuleDas.updateSelective(eo);
    }

    @Override
    public void removeCarrierBillingRule(String ids, Long instanceId) {
        if (!StringUtils.hasText(ids)) {
            return;
        }
        // Blank pieces are dropped before parsing, so "3,,7" yields [3, 7]. A non-numeric piece,
        // as in "3,a", throws NumberFormatException before anything is deleted.
        List<Long> idList = Arrays.stream(ids.split(","))
                .filter(StringUtils::hasText)
                .map(Long::valueOf)
                .collect(Collectors.toList());
        carrierBillingRuleDas.logicDeleteByIds(idList);
    }

    @Override
    public void changeStatus(Long id, String ruleStatus) {
        if (id == null) {
            return;
        }
        CarrierBillingRuleEo eo = carrierBillingRuleDas.selectByPrimaryKey(id);
        if (eo == null) {
            return;
        }
        // Only the status is changed; the other fields are written back as they were loaded.
        eo.setStatus(ruleStatus);
        carrierBillingRuleDas.updateSelective(eo);
    }

    @Override
    public PageInfo<CarrierBillingRuleRespDto> queryByPage(CarrierBillingRuleReqDto reqDto) {
        // Missing paging values default to page 1 with 10 rows.
        int pageNum = reqDto.getPageNum() == null ? 1 : reqDto.getPageNum();
        int pageSize = reqDto.getPageSize() == null ? 10 : reqDto.getPageSize();
        // PageHelper applies this paging to the next query run on the current thread, so it must
        // stay directly before selectPage with no other query in between.
        PageHelper.startPage(pageNum, pageSize);

        CarrierBillingRuleEo condition = new CarrierBillingRuleEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.hasText(reqDto.getCarrierCode())) {
            condition.setCarrierCode(reqDto.getCarrierCode());
        }
        if (StringUtils.hasText(reqDto.getWarehouseCode())) {
            condition.setWarehouseCode(reqDto.getWarehouseCode());
        }
        if (StringUtils.hasText(reqDto.getTransportType())) {
            condition.setTransportType(reqDto.getTransportType());
        }
        if (StringUtils.hasText(reqDto.getStatus())) {
            condition.setStatus(reqDto.getStatus());
        }
        if (StringUtils.hasText(reqDto.getDestAddress())) {
          // Wraps the text in % on both sides, so "Road" matches any dest_address value that
          // contains it.
          sqlFilters.add(SqlFilter.like("dest_address","%"+reqDto.getDestAddress()+"%"));
        }
        // Filters are attached only when at least one was added.
        if(!ObjectUtils.isEmpty(sqlFilters)){
            condition.setSqlFilters(sqlFilters);
        }

        PageInfo<CarrierBillingRuleEo> page = carrierBillingRuleDas.selectPage(condition);
        List<CarrierBillingRuleRespDto> dtoList = page.getList().stream().map(eo -> {
            CarrierBillingRuleRespDto dto = new CarrierBillingRuleRespDto();
            DtoHelper.eo2Dto(eo, dto);
            return dto;
        }).collect(Collectors.toList());

        // Only pageNum, pageSize, total and pages are carried over; the other PageInfo fields keep
        // their defaults.
        PageInfo<CarrierBillingRuleRespDto> result = new PageInfo<>();
        result.setList(dtoList);
        result.setPageNum(page.getPageNum());
        result.setPageSize(page.getPageSize());
        result.setTotal(page.getTotal());
        result.setPages(page.getPages());
        return result;
    }
}
