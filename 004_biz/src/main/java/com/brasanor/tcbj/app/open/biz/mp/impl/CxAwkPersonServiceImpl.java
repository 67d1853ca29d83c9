/*
 * Handles create, update, logical delete, lookup and paged search of CxAwkPersonEo records by way
 * of CxAwkPersonDas. Every method copies between request or response DTOs and a freshly built
 * entity with DtoHelper, so nothing is shared between calls except the injected DAS. Only the
 * removal method is transactional.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.ICxAwkPersonService;
import com.brasanor.tcbj.app.open.dao.das.CxAwkPersonDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPersonEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkPersonReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkPersonRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CxAwkPersonServiceImpl implements ICxAwkPersonService {

    @Resource
    private CxAwkPersonDas cxAwkPersonDas;

    @Override
    public Long addCxAwkPerson(CxAwkPersonReqDto addReqDto) {
        CxAwkPersonEo cxAwkPersonEo = new CxAwkPersonEo();
        DtoHelper.dto2Eo(addReqDto, cxAwkPersonEo);
        cxAwkPersonDas.insert(cxAwkPersonEo);
        return cxAwkPersonEo.getId();
    }

    @Override
    public void modifyCxAwkPerson(CxAwkPersonReqDto modifyReqDto) {
        // A blank entity filled from the request is handed to updateSelective, so the stored row
        // is never loaded first.
        CxAwkPersonEo cxAwkPersonEo =new CxAwkPersonEo();
        DtoHelper.dto2Eo(modifyReqDto, cxAwkPersonEo);
        cxAwkPersonDas.updateSelective(cxAwkPersonEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCxAwkPerson(String ids,Long instanceId) {
        // For "7,8" two logical deletes run in order. An id that Long.valueOf cannot parse throws
        // partway through, and rollbackFor = Exception.class rolls back the earlier ones.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cxAwkPersonDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CxAwkPersonRespDto queryById(Long id) {
        CxAwkPersonEo cxAwkPersonEo = cxAwkPersonDas.selectByPrimaryKey(id);
        CxAwkPersonRespDto dto=new CxAwkPersonRespDto();
        DtoHelper.eo2Dto(cxAwkPersonEo,dto);
        return dto;
    }

    @Override
    public PageInfo<CxAwkPersonRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // fastjson parses the filter into a request DTO; DtoHelper copies it into the entity that
        // selectPage receives along with pageNum and pageSize.
        CxAwkPersonReqDto cxAwkPersonReqDto = JSON.parseObject(filter, CxAwkPersonReqDto.class);
        CxAwkPersonEo cxAwkPersonEo = new CxAwkPersonEo();
        DtoHelper.dto2Eo(cxAwkPersonReqDto,cxAwkPersonEo);
        PageInfo<CxAwkPersonEo> eoPageInfo = cxAwkPersonDas.selectPage(cxAwkPersonEo, pageNum, pageSize);
        //数据转换 CxAwkPersonEO ->  CxAwkPersonRespDto 无嵌套list
        PageInfo<CxAwkPersonRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,new String[]{"list","navigatepageNums"});
        List<CxAwkPersonRespDto> dtoList = new ArrayList<>();
        // Converts each entity on the current page into a CxAwkPersonRespDto, so the returned page
        // holds response DTOs while its paging numbers come from the copy above.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList,CxAwkPersonRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
