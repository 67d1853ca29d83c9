/*
 * Manages quality-inspection release plans keyed by goods code and batch, with create, logical
 * delete, lookup by id and example paging over the plan table. modifyInspectionReleasePlan works
 * as an upsert: it finds plans by sku_code and batch, updates the plan release number of the first
 * match, or inserts a new plan when none exists. Two list queries read other tables: release
 * orders filtered by batch and sku code lists, and available logic inventory through its DAS, both
 * converted into response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.biz.service.IInspectionReleasePlanService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOrderDas;
import com.brasanor.tcbj.dao.das.InspectionReleasePlanDas;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOrderEo;
import com.brasanor.tcbj.dao.eo.InspectionReleasePlanEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 质检放行-产品/货品批次管理表(InspectionReleasePlan)表服务实现类
 */
@Service
public class InspectionReleasePlanServiceImpl implements IInspectionReleasePlanService {

    @Resource
    private InspectionReleasePlanDas inspectionReleasePlanDas;
    /**
     * Used only by queryAvailableByPage.
     */
    @Resource
    private LogicInventoryDas logicInventoryDas;
    /**
     * Release-order table, read by queryBatchByPage.
     */
    @Resource
    private InspectionReleaseOrderDas inspectionReleaseOrderDas;

    @Override
    public Long addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto) {

        InspectionReleasePlanEo inspectionReleasePlanEo = new InspectionReleasePlanEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleasePlanEo);
        inspectionReleasePlanDas.insert(inspectionReleasePlanEo);
        return inspectionReleasePlanEo.getId();
    }

    @Override
    public void modifyInspectionReleasePlan(InspectionReleasePlanReqDto modifyReqDto) {
        // Batch and skuCode must both be non-blank because together they form the lookup key
        // below.
        AssertUtil.isTrue(StringUtils.isNotBlank(modifyReqDto.getBatch()), "批次不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(modifyReqDto.getSkuCode()), "商品长编码不能为空");

        List<InspectionReleasePlanEo> eos = inspectionReleasePlanDas.filter()
                .eq("sku_code", modifyReqDto.getSkuCode())
                .eq("batch", modifyReqDto.getBatch())
                .list();
        InspectionReleasePlanEo planEo = new InspectionReleasePlanEo();
        // 存在则更新第一条，否则新增
        if (CollectionUtil.isNotEmpty(eos)) {
            // When several plans share sku_code and batch, only the first returned is updated. The
            // EO built here holds just that id and the plan release number, with nothing else from
            // the request.
            Long id = eos.get(0).getId();
            planEo.setId(id);

            // 有可能为空,默认为0
            planEo.setPlanReleaseNum(Optional.ofNullable(modifyReqDto.getPlanReleaseNum()).orElse(BigDecimal.ZERO));
            // A request without planReleaseNum writes BigDecimal.ZERO, so null becomes 0 here and
            // in the insert branch.
            inspectionReleasePlanDas.updateSelective(planEo);

        } else {

            // A new plan takes every same-named property from the request through Spring BeanUtils
            // before the plan number is defaulted.
            BeanUtils.copyProperties(modifyReqDto, planEo);
            // 有可能为空,默认为0
            planEo.setPlanReleaseNum(Optional.ofNullable(modifyReqDto.getPlanReleaseNum()).orElse(BigDecimal.ZERO));

            inspectionReleasePlanDas.insert(planEo);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleasePlan(String ids, Long instanceId) {
        // Same format as the order removal: comma-separated numeric ids. A non-numeric part
        // throws, and the transaction rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            inspectionReleasePlanDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InspectionReleasePlanRespDto queryById(Long id) {
        InspectionReleasePlanEo inspectionReleasePlanEo = inspectionReleasePlanDas.selectByPrimaryKey(id);
        InspectionReleasePlanRespDto inspectionReleasePlanRespDto = new InspectionReleasePlanRespDto();
        DtoHelper.eo2Dto(inspectionReleasePlanEo, inspectionReleasePlanRespDto);
        return inspectionReleasePlanRespDto;
    }

    @Override
    public PageInfo<InspectionReleasePlanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON with InspectionReleasePlanReqDto fields, turned into an example EO for
        // selectPage.
        InspectionReleasePlanReqDto inspectionReleasePlanReqDto = JSON.parseObject(filter, InspectionReleasePlanReqDto.class);
        InspectionReleasePlanEo inspectionReleasePlanEo = new InspectionReleasePlanEo();
        DtoHelper.dto2Eo(inspectionReleasePlanReqDto, inspectionReleasePlanEo);
        PageInfo<InspectionReleasePlanEo> eoPageInfo = inspectionReleasePlanDas.selectPage(inspectionReleasePlanEo,
                pageNum,
                pageSize);
        PageInfo<InspectionReleasePlanRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied without list and navigatepageNums; the list is replaced by the
        // converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleasePlanRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleasePlanRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<InspectionReleasePlanRespDto> queryBatchByPage(InspectionReleasePlanReqDto dto) {
        // Reads release orders, not plans. Each IN applies only when its list is non-empty, so
        // with both lists empty the query has no batch or sku condition. The full matching list is
        // returned unpaged, converted into plan response DTOs.
        List<InspectionReleaseOrderEo> eos = inspectionReleaseOrderDas.filter()
                .in(CollectionUtil.isNotEmpty(dto.getBatchList()), "batch", dto.getBatchList())
                .in(CollectionUtil.isNotEmpty(dto.getSkuCodeList()),"sku_code", dto.getSkuCodeList())
                .list();

        List<InspectionReleasePlanRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, dtoList, InspectionReleasePlanRespDto.class);

        return dtoList;
    }

    @Override
    public List<LogicInventoryRespDto> queryAvailableByPage(InspectionReleasePlanReqDto dto) {
        // Which inventory counts as available is decided in the DAS query; this method only
        // converts the EOs.
        List<LogicInventoryEo> eos = logicInventoryDas.queryAvailableByPage(dto);

        List<LogicInventoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, dtoList, LogicInventoryRespDto.class);
        return dtoList;
    }
}
