/*
 * Provides create, update, logical delete, lookup by id and paged query for CxAwkProduct records.
 * Each method converts between the request or response DTO and CxAwkProductEo through DtoHelper
 * and hands storage to CxAwkProductDas. The only state is the injected DAS, so the calls can run
 * in any order.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.ICxAwkProductService;
import com.brasanor.tcbj.app.open.dao.das.CxAwkProductDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkProductEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkProductReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkProductRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CxAwkProductServiceImpl implements ICxAwkProductService {

    @Resource
    private CxAwkProductDas cxAwkProductDas;

    @Override
    public Long addCxAwkProduct(CxAwkProductReqDto addReqDto) {
        CxAwkProductEo cxAwkProductEo = new CxAwkProductEo();
        DtoHelper.dto2Eo(addReqDto, cxAwkProductEo);
        cxAwkProductDas.insert(cxAwkProductEo);
        // The id is read back from the entity after the insert, so it is only set if the insert
        // call fills in the generated key.
        return cxAwkProductEo.getId();
    }

    @Override
    public void modifyCxAwkProduct(CxAwkProductReqDto modifyReqDto) {
        CxAwkProductEo cxAwkProductEo = new CxAwkProductEo();
        DtoHelper.dto2Eo(modifyReqDto, cxAwkProductEo);
        cxAwkProductDas.updateSelective(cxAwkProductEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCxAwkProduct(String ids, Long instanceId) {
        // Ids arrive as one comma-separated string, and Long.valueOf does not trim, so "3,7"
        // deletes 3 then 7, while "3, 7" throws NumberFormatException; under the transaction that
        // rolls back deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cxAwkProductDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CxAwkProductRespDto queryById(Long id) {
        CxAwkProductEo cxAwkProductEo = cxAwkProductDas.selectByPrimaryKey(id);
        CxAwkProductRespDto cxAwkProductRespDto = new CxAwkProductRespDto();
        DtoHelper.eo2Dto(cxAwkProductEo, cxAwkProductRespDto);
        return cxAwkProductRespDto;
    }


    @Override
    public PageInfo<CxAwkProductRespDto> queryByPage(String filter,Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO and copied onto an entity that acts as
        // the query example.
        CxAwkProductReqDto cxAwkProductReqDto = JSON.parseObject(filter, CxAwkProductReqDto.class);
        CxAwkProductEo cxAwkProductEo =  new CxAwkProductEo();
        DtoHelper.dto2Eo(cxAwkProductReqDto, cxAwkProductEo);
        PageInfo<CxAwkProductEo> eoPageInfo = cxAwkProductDas.selectPage(cxAwkProductEo, pageNum, pageSize);
        PageInfo<CxAwkProductRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is carried across, but "list" is skipped because it holds entities and
        // is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CxAwkProductRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CxAwkProductRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
