/*
 * Stores, updates, logically deletes and looks up physics inventory records through
 * PhysicsInventoryDas, converting between request DTOs, entity objects, view objects and response
 * DTOs. Add and modify each build a fresh entity from the request with DtoHelper.dto2Eo before
 * handing it to the DAS. Paged queries copy the page metadata from the DAS Page into a new
 * PageInfo and attach the converted rows only when the page has any.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto;
import com.brasanor.tcbj.biz.service.IPhysicsInventoryService;
import com.brasanor.tcbj.dao.das.PhysicsInventoryDas;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryEo;
import com.brasanor.tcbj.dao.vo.PhysicsInventoryRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 名称：PhysicsInventoryServiceImpl
 * 描述：PHYSICS_INVENTORY服务实现类
 *
 */
@Service
public class PhysicsInventoryServiceImpl implements IPhysicsInventoryService {
    /**
     * Data access object behind every method of this service; each method makes its DAS calls
     * through it.
     */
    @Resource
    private PhysicsInventoryDas physicsInventoryDas;

    /**
     * @Description: addPhysicsInventory
     * @param addReqDto
     * @return: java.lang.Long
     */
    @Override
    public Long addPhysicsInventory(PhysicsInventoryReqDto addReqDto) {
        PhysicsInventoryEo physicsInventoryEo = new PhysicsInventoryEo();
        DtoHelper.dto2Eo(addReqDto, physicsInventoryEo);
        physicsInventoryDas.insert(physicsInventoryEo);
        // The id is read back from the same entity object that was passed to insert, so it is
        // whatever value the insert left on it.
        return physicsInventoryEo.getId();
    }

    /**
     * @Description: modifyPhysicsInventory
     * @param modifyReqDto
     * @return: void
     */
    @Override
    public void modifyPhysicsInventory(PhysicsInventoryReqDto modifyReqDto) {
        PhysicsInventoryEo physicsInventoryEo = new PhysicsInventoryEo();
        DtoHelper.dto2Eo(modifyReqDto, physicsInventoryEo);
        // The entity is built only from the request, so any field the request leaves unset reaches
        // updateSelective at the entity's own default.
        physicsInventoryDas.updateSelective(physicsInventoryEo);
    }

    /**
     * @Description: removePhysicsInventory
     * @param ids
     * @param instanceId
     * @return: void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePhysicsInventory(String ids, Long instanceId) {
        // A comma-separated list such as "1,2,3" deletes ids 1, 2 and 3 in turn. Trailing empty
        // pieces are dropped by split, but an inner empty or non-numeric piece makes Long.valueOf
        // throw. Because the method rolls back on any Exception, deletions already made in the
        // loop are then undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            physicsInventoryDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * @Description: queryById
     * @param id
     * @return: com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto
     */
    @Override
    public PhysicsInventoryRespDto queryById(Long id) {
        PhysicsInventoryEo physicsInventoryEo = physicsInventoryDas.selectByPrimaryKey(id);
        PhysicsInventoryRespDto physicsInventoryRespDto = new PhysicsInventoryRespDto();
        DtoHelper.eo2Dto(physicsInventoryEo, physicsInventoryRespDto);
        return physicsInventoryRespDto;
    }

    /**
     * @Description: queryByCount
     * @param filter
     * @return: com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto
     */
    @Override
    public PhysicsInventoryCountDto queryByCount(PhysicsInventoryReqDto filter) {
        // The request object itself is the count filter and is passed to the DAS without change.
        return physicsInventoryDas.queryByCount(filter);
    }

    /**
     * @Description: queryByPage
     * @param filter
     * @return: com.github.pagehelper.PageInfo<com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto>
     */
    @Override
    public PageInfo<PhysicsInventoryRespDto> queryByPage(PhysicsInventoryReqDto filter) {
        Page<PhysicsInventoryRespVo> physicsInventoryRespVos = physicsInventoryDas.queryByPage(filter);
        PageInfo<PhysicsInventoryRespDto> respDtoPageInfo = new PageInfo<>();
        //排除list navigatepageNums 属性
        CubeBeanUtils.copyProperties(respDtoPageInfo, physicsInventoryRespVos, new String[]{"list", "navigatepageNums"});
        // When the page has no rows the list of the returned PageInfo is never set, so callers get
        // the copied totals with no converted rows.
        List<PhysicsInventoryRespVo> physicsInventoryRespVoList = physicsInventoryRespVos.getResult();
        if (CollectionUtils.isNotEmpty(physicsInventoryRespVoList)) {
            List<PhysicsInventoryRespDto> respDto = Lists.newArrayList();
            // Each view object is copied into a new PhysicsInventoryRespDto, keeping the page
            // order.
            CubeBeanUtils.copyCollection(respDto, physicsInventoryRespVoList, PhysicsInventoryRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }
}
