/*
 * Provides add, modify, remove, lookup and paged query for express cost report rows. Request DTOs
 * are turned into entities with DtoHelper, and ExpressCostReportDas does the persistence. Paging
 * copies the page metadata and then converts the entity list into response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.ExpressCostReportReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostReportRespDto;
import com.brasanor.tcbj.biz.service.IExpressCostReportService;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpressCostReportServiceImpl implements IExpressCostReportService {

    @Resource
    private ExpressCostReportDas expressCostReportDas;

    @Override
    public Long addExpressCostReport(ExpressCostReportReqDto addReqDto){
        ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
        DtoHelper.dto2Eo(addReqDto, expressCostReportEo);
        this.expressCostReportDas.insert(expressCostReportEo);
        // The id is read from the entity after the insert, so the caller gets the id assigned to
        // the stored row.
        return expressCostReportEo.getId();
    }

    @Override
    public void modifyExpressCostReport(ExpressCostReportReqDto modifyReqDto){
        // No row is loaded first, so the DTO itself must carry the id of the row to update.
        ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
        DtoHelper.dto2Eo(modifyReqDto, expressCostReportEo);
        this.expressCostReportDas.updateSelective(expressCostReportEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeExpressCostReport(String ids, Long instanceId){
        // ids is a comma-separated list such as "3,7", deleted one by one. A non-numeric entry
        // throws while parsing, and the transaction then rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for(String id : removeIds) {
            this.expressCostReportDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public ExpressCostReportRespDto queryById(Long id){
        ExpressCostReportEo expressCostReportEo = expressCostReportDas.selectByPrimaryKey(id);
        ExpressCostReportRespDto expressCostReportRespDto = new ExpressCostReportRespDto();
        DtoHelper.eo2Dto(expressCostReportEo, expressCostReportRespDto);
        return expressCostReportRespDto;
    }

    @Override
    public PageInfo<ExpressCostReportRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // filter is the request DTO as JSON. Its fields are copied into an entity that selectPage
        // uses as the query example.
        ExpressCostReportReqDto expressCostReportReqDto = JSON.parseObject(filter, ExpressCostReportReqDto.class);
        ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
        DtoHelper.dto2Eo(expressCostReportReqDto, expressCostReportEo);
        
        PageInfo<ExpressCostReportEo> eoPageInfo = expressCostReportDas.selectPage(expressCostReportEo, pageNum, pageSize);
        PageInfo<ExpressCostReportRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied field by field. The list and navigatepageNums are skipped
        // because the list is converted separately to the response type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ExpressCostReportRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExpressCostReportRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
