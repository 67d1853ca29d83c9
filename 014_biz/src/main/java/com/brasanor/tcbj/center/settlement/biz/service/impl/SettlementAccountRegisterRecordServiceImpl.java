/*
 * Provides create, update, logical delete, lookup and paged query for account registration
 * records. Request DTOs are copied into entity objects with DtoHelper and passed to the DAS, and
 * entities are copied back into response DTOs. Paging turns a JSON filter into an example entity,
 * then rebuilds the page object for the DTO type.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterRecordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRecordRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRecordService;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountRegisterRecordDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户注册记录扩展表 service类实现
 * </p>
 *
 */
@Service
public class SettlementAccountRegisterRecordServiceImpl implements ISettlementAccountRegisterRecordService {

    @Resource
    private SettlementAccountRegisterRecordDas settlementAccountRegisterRecordDas;

    @Override
    public Long addSettlementAccountRegisterRecord(SettlementAccountRegisterRecordReqDto addReqDto) {
        SettlementAccountRegisterRecordEo settlementAccountRegisterRecordEo = new SettlementAccountRegisterRecordEo();
        DtoHelper.dto2Eo(addReqDto, settlementAccountRegisterRecordEo);
        settlementAccountRegisterRecordDas.insert(settlementAccountRegisterRecordEo);
        // The id returned is read from the same entity object after insert.
        return settlementAccountRegisterRecordEo.getId();
    }

    @Override
    public void modifySettlementAccountRegisterRecord(SettlementAccountRegisterRecordReqDto modifyReqDto) {
        SettlementAccountRegisterRecordEo settlementAccountRegisterRecordEo = new SettlementAccountRegisterRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, settlementAccountRegisterRecordEo);
        // The target row is selected by the entity's id, which is copied from modifyReqDto.
        settlementAccountRegisterRecordDas.updateSelective(settlementAccountRegisterRecordEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeSettlementAccountRegisterRecord(String ids, Long instanceId) {
        // ids is a comma-separated list, e.g. "3,7" logically deletes 3 and then 7. A part that is
        // not a number makes Long.valueOf throw, and the transaction rolls back the deletes
        // already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            settlementAccountRegisterRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SettlementAccountRegisterRecordRespDto queryById(Long id) {
        SettlementAccountRegisterRecordEo settlementAccountRegisterRecordEo = settlementAccountRegisterRecordDas.selectByPrimaryKey(id);
        SettlementAccountRegisterRecordRespDto settlementAccountRegisterRecordRespDto = new SettlementAccountRegisterRecordRespDto();
        // Fields of the entity found by primary key are copied into a new response DTO.
        DtoHelper.eo2Dto(settlementAccountRegisterRecordEo, settlementAccountRegisterRecordRespDto);
        return settlementAccountRegisterRecordRespDto;
    }

    @Override
    public PageInfo<SettlementAccountRegisterRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Properties in the JSON filter that match the request DTO become the example criteria for
        // selectPage.
        SettlementAccountRegisterRecordReqDto settlementAccountRegisterRecordReqDto = JSON.parseObject(filter, SettlementAccountRegisterRecordReqDto.class);
        SettlementAccountRegisterRecordEo settlementAccountRegisterRecordEo = new SettlementAccountRegisterRecordEo();
        DtoHelper.dto2Eo(settlementAccountRegisterRecordReqDto, settlementAccountRegisterRecordEo);
        PageInfo<SettlementAccountRegisterRecordEo> eoPageInfo = settlementAccountRegisterRecordDas.selectPage(settlementAccountRegisterRecordEo, pageNum, pageSize);
        PageInfo<SettlementAccountRegisterRecordRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without "list" and "navigatepageNums". The list is converted
        // separately below because its element type changes from entity to DTO.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SettlementAccountRegisterRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementAccountRegisterRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
