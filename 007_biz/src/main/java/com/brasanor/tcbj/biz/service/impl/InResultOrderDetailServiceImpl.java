/*
 * Provides add, modify, remove, single lookup and paged lookup for in-result order detail records.
 * Each method copies between request or response DTOs and the entity with DtoHelper and delegates
 * storage to the detail DAS.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.InResultOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.InResultOrderDetailRespDto;
import com.brasanor.tcbj.biz.service.IInResultOrderDetailService;
import com.brasanor.tcbj.dao.das.InResultOrderDetailDas;
import com.brasanor.tcbj.dao.eo.InResultOrderDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InResultOrderDetailServiceImpl implements IInResultOrderDetailService {

    @Resource
    private InResultOrderDetailDas inResultOrderDetailDas;

    @Override
    public Long addInResultOrderDetail(InResultOrderDetailReqDto addReqDto) {
        InResultOrderDetailEo inResultOrderDetailEo = new InResultOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, inResultOrderDetailEo);
        inResultOrderDetailDas.insert(inResultOrderDetailEo);
        // Returns the id the entity holds after the insert call.
        return inResultOrderDetailEo.getId();
    }

    @Override
    public void modifyInResultOrderDetail(InResultOrderDetailReqDto modifyReqDto) {
        InResultOrderDetailEo inResultOrderDetailEo = new InResultOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, inResultOrderDetailEo);
        // Only fields mapped from the request DTO are sent to the selective update.
        inResultOrderDetailDas.updateSelective(inResultOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInResultOrderDetail(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7,9". A blank or non-numeric part makes
        // Long.valueOf throw, and the transaction then rolls back deletions already done in this
        // call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inResultOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InResultOrderDetailRespDto queryById(Long id) {
        InResultOrderDetailEo inResultOrderDetailEo = inResultOrderDetailDas.selectByPrimaryKey(id);
        InResultOrderDetailRespDto inResultOrderDetailRespDto = new InResultOrderDetailRespDto();
        DtoHelper.eo2Dto(inResultOrderDetailEo, inResultOrderDetailRespDto);
        return inResultOrderDetailRespDto;
    }

    @Override
    public PageInfo<InResultOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object whose fields become the entity's query conditions.
        InResultOrderDetailReqDto inResultOrderDetailReqDto = JSON.parseObject(filter, InResultOrderDetailReqDto.class);
        InResultOrderDetailEo inResultOrderDetailEo = new InResultOrderDetailEo();
        DtoHelper.dto2Eo(inResultOrderDetailReqDto, inResultOrderDetailEo);
        PageInfo<InResultOrderDetailEo> eoPageInfo = inResultOrderDetailDas.selectPage(inResultOrderDetailEo, pageNum, pageSize);
        PageInfo<InResultOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata only; the entity list and page-number array are skipped because
        // the list is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InResultOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InResultOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
