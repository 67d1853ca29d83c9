/*
 * Provides create, update, logical delete, lookup and paged search over CxAwkPartnerEo records
 * through CxAwkPartnerDas. Before each DAS call the request is copied into a new entity with
 * DtoHelper. Entities coming back are copied into response DTOs, so callers never receive the
 * entity type.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.ICxAwkPartnerService;
import com.brasanor.tcbj.app.open.dao.das.CxAwkPartnerDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPartnerEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkPartnerReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkPartnerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CxAwkPartnerServiceImpl implements ICxAwkPartnerService {

    @Resource
    private CxAwkPartnerDas cxAwkPartnerDas;

    @Override
    public Long addCxAwkPartner(CxAwkPartnerReqDto addReqDto) {
        CxAwkPartnerEo cxAwkPartnerEo = new CxAwkPartnerEo();
        DtoHelper.dto2Eo(addReqDto, cxAwkPartnerEo);
        cxAwkPartnerDas.insert(cxAwkPartnerEo);
        return cxAwkPartnerEo.getId();
    }

    @Override
    public void modifyCxAwkPartner(CxAwkPartnerReqDto modifyReqDto) {
        // Starts from an empty entity, so updateSelective sees only what dto2Eo copied from the
        // request, not the stored row.
        CxAwkPartnerEo cxAwkPartnerEo =new CxAwkPartnerEo();
        DtoHelper.dto2Eo(modifyReqDto, cxAwkPartnerEo);
        cxAwkPartnerDas.updateSelective(cxAwkPartnerEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCxAwkPartner(String ids,Long instanceId) {
        // Each comma-separated id is deleted in its own call. A part that is not a plain number,
        // such as the empty one in "1,,2", throws, and the transaction rolls back the deletes done
        // earlier in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cxAwkPartnerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CxAwkPartnerRespDto queryById(Long id) {
        CxAwkPartnerEo cxAwkPartnerEo = cxAwkPartnerDas.selectByPrimaryKey(id);
        CxAwkPartnerRespDto dto=new CxAwkPartnerRespDto();
        DtoHelper.eo2Dto(cxAwkPartnerEo,dto);
        return dto;
    }

    @Override
    public PageInfo<CxAwkPartnerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON; fastjson maps it onto the request DTO, which DtoHelper then
        // copies into the entity passed to selectPage.
        CxAwkPartnerReqDto cxAwkPartnerReqDto = JSON.parseObject(filter, CxAwkPartnerReqDto.class);
        CxAwkPartnerEo cxAwkPartnerEo = new CxAwkPartnerEo();
        DtoHelper.dto2Eo(cxAwkPartnerReqDto,cxAwkPartnerEo);
        PageInfo<CxAwkPartnerEo> eoPageInfo = cxAwkPartnerDas.selectPage(cxAwkPartnerEo, pageNum, pageSize);
        //数据转换 CxAwkPartnerEO ->  CxAwkPartnerRespDto 无嵌套list
        PageInfo<CxAwkPartnerRespDto> dtoPageInfo = new PageInfo<>();
        // Paging fields are copied between the PageInfo objects except list, rebuilt below with
        // another element type, and navigatepageNums, which stays as the new PageInfo leaves it.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,new String[]{"list","navigatepageNums"});
        List<CxAwkPartnerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList,CxAwkPartnerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
