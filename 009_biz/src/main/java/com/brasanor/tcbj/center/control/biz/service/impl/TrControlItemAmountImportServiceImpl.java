/*
 * Stores and reads item amount import entries. Each method copies data between request or response
 * DTOs and the entity with DtoHelper, and hands persistence to the injected Das. Writes turn a
 * request DTO into a new entity. Reads turn the loaded entity back into a response DTO. The page
 * query parses a JSON filter into a request DTO, uses it as the query entity, then rebuilds the
 * page around a converted DTO list. The Das is the only state shared between calls.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountImportRespDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountImportService;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountImportDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountImportEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TrControlItemAmountImportServiceImpl implements ITrControlItemAmountImportService {

    /**
     * Injected by Spring; every method in this class goes through this Das.
     */
    @Resource
    private TrControlItemAmountImportDas trControlItemAmountImportDas;
    
    @Override
    public Long addTrControlItemAmountImport(TrControlItemAmountImportReqDto addReqDto) {
        TrControlItemAmountImportEo trControlItemAmountImportEo = new TrControlItemAmountImportEo();
        DtoHelper.dto2Eo(addReqDto, trControlItemAmountImportEo);
        trControlItemAmountImportDas.insert(trControlItemAmountImportEo);
        // Returns the id the entity holds after insert, so the caller gets whatever key the Das
        // wrote back onto it.
        return trControlItemAmountImportEo.getId();
    }
    
    @Override
    public void modifyTrControlItemAmountImport(TrControlItemAmountImportReqDto modifyReqDto) {
        TrControlItemAmountImportEo trControlItemAmountImportEo = new TrControlItemAmountImportEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlItemAmountImportEo);
        // The entity carries only what the request DTO supplied, including the id that picks the
        // row to update.
        trControlItemAmountImportDas.updateSelective(trControlItemAmountImportEo);
    }
    
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlItemAmountImport(String ids,Long instanceId) {
        // ids is comma separated, e.g. "3,7" deletes 3 then 7; "3,,7" gives an empty segment and
        // Long.valueOf throws NumberFormatException, and rollbackFor then undoes the deletion of
        // 3.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            // A logical delete, so the row stays in the table.
            trControlItemAmountImportDas.logicDeleteById(Long.valueOf(id));
        }
    }
    
    @Override
    public TrControlItemAmountImportRespDto queryById(Long id) {
        TrControlItemAmountImportEo trControlItemAmountImportEo = trControlItemAmountImportDas.selectByPrimaryKey(id);
        TrControlItemAmountImportRespDto trControlItemAmountImportRespDto = new TrControlItemAmountImportRespDto();
        // A new response DTO is built on each call and filled from the loaded entity.
        DtoHelper.eo2Dto(trControlItemAmountImportEo, trControlItemAmountImportRespDto);
        return trControlItemAmountImportRespDto;
    }
    
    @Override
    public PageInfo<TrControlItemAmountImportRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON fields become the example entity that selectPage queries by.
        TrControlItemAmountImportReqDto trControlItemAmountImportReqDto = JSON.parseObject(filter, TrControlItemAmountImportReqDto.class);
        TrControlItemAmountImportEo trControlItemAmountImportEo = new TrControlItemAmountImportEo();
        DtoHelper.dto2Eo(trControlItemAmountImportReqDto, trControlItemAmountImportEo);
        PageInfo<TrControlItemAmountImportEo> eoPageInfo = trControlItemAmountImportDas.selectPage(trControlItemAmountImportEo, pageNum, pageSize);
        PageInfo<TrControlItemAmountImportRespDto> dtoPageInfo = new PageInfo();
        // Copies page metadata but skips list and navigatepageNums; the list is rebuilt below
        // because its element type changes, and navigatepageNums keeps what new PageInfo gives it.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TrControlItemAmountImportRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlItemAmountImportRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
    

}
