/*
 * Offers create, update, logical delete, single lookup and filtered paging for CxOrganization
 * data. Requests are mapped onto a fresh CxOrganizationEo through DtoHelper, and results are
 * mapped back into CxOrganizationRespDto. CxOrganizationDas does every database call, and it is
 * the only state the class holds.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.ICxOrganizationService;
import com.brasanor.tcbj.app.open.dao.das.CxOrganizationDas;
import com.brasanor.tcbj.app.open.dao.eo.CxOrganizationEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxOrganizationReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxOrganizationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CxOrganizationServiceImpl implements ICxOrganizationService {

    @Resource
    private CxOrganizationDas cxOrganizationDas;

    @Override
    public Long addCxOrganization(CxOrganizationReqDto addReqDto) {
        CxOrganizationEo cxOrganizationEo = new CxOrganizationEo();
        DtoHelper.dto2Eo(addReqDto, cxOrganizationEo);
        cxOrganizationDas.insert(cxOrganizationEo);
        // The id comes from the entity after the insert, so it depends on the insert call setting
        // the generated key on it.
        return cxOrganizationEo.getId();
    }

    @Override
    public void modifyCxOrganization(CxOrganizationReqDto modifyReqDto) {
        CxOrganizationEo cxOrganizationEo = new CxOrganizationEo();
        DtoHelper.dto2Eo(modifyReqDto, cxOrganizationEo);
        // A fresh entity is built from the request, so whatever identifies the row must travel in
        // the DTO.
        cxOrganizationDas.updateSelective(cxOrganizationEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCxOrganization(String ids, Long instanceId) {
        // The string is split on commas and each part is parsed without trimming: "12,40" removes
        // both rows, while "12,,40" or "12, 40" throws NumberFormatException; the transaction then
        // rolls back rows already marked.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cxOrganizationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CxOrganizationRespDto queryById(Long id) {
        CxOrganizationEo cxOrganizationEo = cxOrganizationDas.selectByPrimaryKey(id);
        CxOrganizationRespDto cxOrganizationRespDto = new CxOrganizationRespDto();
        DtoHelper.eo2Dto(cxOrganizationEo, cxOrganizationRespDto);
        return cxOrganizationRespDto;
    }


    @Override
    public PageInfo<CxOrganizationRespDto> queryByPage(String filter,Integer pageNum, Integer pageSize) {
        // The filter JSON is read as the request DTO and then copied onto an example entity for
        // selectPage.
        CxOrganizationReqDto cxOrganizationReqDto = JSON.parseObject(filter, CxOrganizationReqDto.class);
        CxOrganizationEo cxOrganizationEo =  new CxOrganizationEo();
        DtoHelper.dto2Eo(cxOrganizationReqDto, cxOrganizationEo);
        PageInfo<CxOrganizationEo> eoPageInfo = cxOrganizationDas.selectPage(cxOrganizationEo, pageNum, pageSize);
        PageInfo<CxOrganizationRespDto> dtoPageInfo = new PageInfo<>();
        // Only the paging fields are copied from the entity page; "list" and "navigatepageNums"
        // are left out, and the DTO list replaces the list afterwards.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CxOrganizationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CxOrganizationRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
