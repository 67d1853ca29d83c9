/*
 * Handles CxDistribuRel records by mapping request DTOs onto CxDistribuRelEo for insert, selective
 * update, logical delete and example-based paging, and by mapping entities back into response DTOs
 * for reads. All persistence goes through the injected CxDistribuRelDas. No other state is shared,
 * so the methods do not depend on each other or on call order.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.ICxDistribuRelService;
import com.brasanor.tcbj.app.open.dao.das.CxDistribuRelDas;
import com.brasanor.tcbj.app.open.dao.eo.CxDistribuRelEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxDistribuRelReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxDistribuRelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CxDistribuRelServiceImpl implements ICxDistribuRelService {

    @Resource
    private CxDistribuRelDas cxDistribuRelDas;

    @Override
    public Long addCxDistribuRel(CxDistribuRelReqDto addReqDto) {
        CxDistribuRelEo cxDistribuRelEo = new CxDistribuRelEo();
        DtoHelper.dto2Eo(addReqDto, cxDistribuRelEo);
        cxDistribuRelDas.insert(cxDistribuRelEo);
        // The caller gets the id that the entity holds after the insert, which is only present if
        // the insert call writes the key back.
        return cxDistribuRelEo.getId();
    }

    @Override
    public void modifyCxDistribuRel(CxDistribuRelReqDto modifyReqDto) {
        CxDistribuRelEo cxDistribuRelEo = new CxDistribuRelEo();
        DtoHelper.dto2Eo(modifyReqDto, cxDistribuRelEo);
        cxDistribuRelDas.updateSelective(cxDistribuRelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCxDistribuRel(String ids, Long instanceId) {
        // Each comma-separated part must be a plain number: "5,9" removes 5 and 9, but a blank
        // part or a space gives NumberFormatException, and the transaction then undoes the earlier
        // deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cxDistribuRelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CxDistribuRelRespDto queryById(Long id) {
        CxDistribuRelEo cxDistribuRelEo = cxDistribuRelDas.selectByPrimaryKey(id);
        CxDistribuRelRespDto cxDistribuRelRespDto = new CxDistribuRelRespDto();
        DtoHelper.eo2Dto(cxDistribuRelEo, cxDistribuRelRespDto);
        return cxDistribuRelRespDto;
    }


    @Override
    public PageInfo<CxDistribuRelRespDto> queryByPage(String filter,Integer pageNum, Integer pageSize) {
        // Filter fields become the example entity, so only the properties that the JSON sets shape
        // the query.
        CxDistribuRelReqDto cxDistribuRelReqDto = JSON.parseObject(filter, CxDistribuRelReqDto.class);
        CxDistribuRelEo cxDistribuRelEo =  new CxDistribuRelEo();
        DtoHelper.dto2Eo(cxDistribuRelReqDto, cxDistribuRelEo);
        PageInfo<CxDistribuRelEo> eoPageInfo = cxDistribuRelDas.selectPage(cxDistribuRelEo, pageNum, pageSize);
        PageInfo<CxDistribuRelRespDto> dtoPageInfo = new PageInfo<>();
        // The page totals come from the entity page; "list" and "navigatepageNums" are excluded,
        // and the list is refilled with converted DTOs next.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CxDistribuRelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CxDistribuRelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
