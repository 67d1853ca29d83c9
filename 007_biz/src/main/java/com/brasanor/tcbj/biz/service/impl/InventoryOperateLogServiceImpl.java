/*
 * Provides create, update, logical delete, single lookup and paged query for inventory adjustment
 * log entries. Each method delegates to one DAS and maps between request or response DTOs and the
 * entity.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryOperateLogRespDto;
import com.brasanor.tcbj.biz.service.IInventoryOperateLogService;
import com.brasanor.tcbj.dao.das.InventoryOperateLogDas;
import com.brasanor.tcbj.dao.eo.InventoryOperateLogEo;
import com.brasanor.tcbj.dao.vo.InventoryOperateLogRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 库存调整明细表 服务实现类
 */
@Service
public class InventoryOperateLogServiceImpl implements IInventoryOperateLogService {

    @Resource
    private InventoryOperateLogDas inventoryOperateLogDas;

    /**
     * 新增库存调整明细表
     *
     * @param addReqDto
     */
    @Override
    public Long addInventoryOperateLog(InventoryOperateLogReqDto addReqDto) {
        InventoryOperateLogEo inventoryOperateLogEo = new InventoryOperateLogEo();
        DtoHelper.dto2Eo(addReqDto, inventoryOperateLogEo);
        inventoryOperateLogDas.insert(inventoryOperateLogEo);
        // The returned id is read from the entity after the insert call.
        return inventoryOperateLogEo.getId();
    }

    /**
     * 修改库存调整明细表
     *
     * @param modifyReqDto
     */
    @Override
    public void modifyInventoryOperateLog(InventoryOperateLogReqDto modifyReqDto) {
        InventoryOperateLogEo inventoryOperateLogEo = new InventoryOperateLogEo();
        DtoHelper.dto2Eo(modifyReqDto, inventoryOperateLogEo);
        inventoryOperateLogDas.updateSelective(inventoryOperateLogEo);
    }

    /**
     * 删除库存调整明细表
     *
     * @param ids
     * @param instanceId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventoryOperateLog(String ids, Long instanceId) {
        // The ids argument is a comma-separated list, for example 3,7,12, which gives three
        // deletes, and each part must be a plain number. A part that fails to parse throws, and
        // the transaction then rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inventoryOperateLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 查询库存调整明细表
     *
     * @param id
     * @return
     */
    @Override
    public InventoryOperateLogRespDto queryById(Long id) {
        InventoryOperateLogEo inventoryOperateLogEo = inventoryOperateLogDas.selectByPrimaryKey(id);
        InventoryOperateLogRespDto inventoryOperateLogRespDto = new InventoryOperateLogRespDto();
        DtoHelper.eo2Dto(inventoryOperateLogEo, inventoryOperateLogRespDto);
        // The lookup may return null, in which case the caller gets an empty DTO; item code and
        // name are copied from the SKU fields only when an entity was found.
        if (inventoryOperateLogEo != null) {
            inventoryOperateLogRespDto.setItemLongCode(inventoryOperateLogEo.getSkuCode());
            inventoryOperateLogRespDto.setItemName(inventoryOperateLogEo.getSkuName());
        }
        return inventoryOperateLogRespDto;
    }

    /**
     * 分页查询库存调整明细表
     *
     * @param filter
     * @return
     */
    @Override
    public PageInfo<InventoryOperateLogRespDto> queryByPage(InventoryOperateLogReqDto filter) {
        Page<InventoryOperateLogRespVo> inventoryOperateLogRespVos = inventoryOperateLogDas.queryByPage(filter);

        PageInfo<InventoryOperateLogRespDto> respDtoPageInfo = new PageInfo<>();
        // Paging counters come from the Page, while the list and the navigation page numbers are
        // excluded; the list is filled from the results below.
        CubeBeanUtils.copyProperties(respDtoPageInfo, inventoryOperateLogRespVos, "list", "navigatepageNums");

        List<InventoryOperateLogRespVo> inventoryOperateLogRespVosResult = inventoryOperateLogRespVos.getResult();
        // With no results, the list on the returned page is left unset.
        if (CollectionUtils.isNotEmpty(inventoryOperateLogRespVosResult)) {
            List<InventoryOperateLogRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, inventoryOperateLogRespVosResult, InventoryOperateLogRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }
}
