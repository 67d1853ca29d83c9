/*
 * Handles ROrgStore records. Request DTOs are copied into ROrgStoreEo entities and passed to
 * ROrgStoreDas for insert, selective update and logical delete. Reads fetch entities by key or by
 * page and copy them into response DTOs. Paged reads rebuild the PageInfo so its list holds DTOs
 * rather than entities.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.dto.request.ROrgStoreReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IROrgStoreService;
import com.brasanor.tcbj.center.settlement.dao.das.ROrgStoreDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ROrgStoreEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ROrgStoreServiceImpl implements IROrgStoreService {
    @Resource
    private ROrgStoreDas rOrgStoreDas;

    @Override
    public Long addROrgStore(ROrgStoreReqDto addReqDto) {
        ROrgStoreEo rOrgStoreEo = new ROrgStoreEo();
        DtoHelper.dto2Eo(addReqDto, rOrgStoreEo);
        this.rOrgStoreDas.insert(rOrgStoreEo);
        // Returns whatever id the insert left on the entity.
        return rOrgStoreEo.getId();
    }

    @Override
    public void modifyROrgStore(ROrgStoreReqDto modifyReqDto) {
        ROrgStoreEo rOrgStoreEo = new ROrgStoreEo();
        DtoHelper.dto2Eo(modifyReqDto, rOrgStoreEo);
        this.rOrgStoreDas.updateSelective(rOrgStoreEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeROrgStore(String ids, Long instanceId) {
        // Splitting "1,2" yields two ids that are deleted one by one. ids itself must not be null,
        // and a blank segment ends the loop with a NumberFormatException that rolls back the whole
        // batch.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rOrgStoreDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ROrgStoreRespDto queryById(Long id) {
        // A new response DTO is always created, and eo2Dto copies the fetched entity's fields into
        // it.
        ROrgStoreEo rOrgStoreEo = this.rOrgStoreDas.selectByPrimaryKey(id);
        ROrgStoreRespDto rOrgStoreRespDto = new ROrgStoreRespDto();
        DtoHelper.eo2Dto(rOrgStoreEo, rOrgStoreRespDto);
        return rOrgStoreRespDto;
    }

    @Override
    public PageInfo<ROrgStoreRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ROrgStoreReqDto rOrgStoreReqDto = JSON.parseObject(filter, ROrgStoreReqDto.class);

        ROrgStoreEo rOrgStoreEo = new ROrgStoreEo();
        DtoHelper.dto2Eo(rOrgStoreReqDto, rOrgStoreEo);
        PageInfo<ROrgStoreEo> eoPageInfo = this.rOrgStoreDas.selectPage(rOrgStoreEo, pageNum, pageSize);
        PageInfo<ROrgStoreRespDto> dtoPageInfo = new PageInfo<>();
        // Totals and page counts are copied across. The entity list is left out here and converted
        // separately into ROrgStoreRespDto items.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ROrgStoreRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ROrgStoreRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
