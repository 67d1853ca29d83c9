/*
 * Manages arrival-upload records as a thin layer over SettlementArrivalUploadDas: each method
 * copies between the request or response DTOs and SettlementArrivalUploadEo with DtoHelper, then
 * makes a single Das call, or one Das call per id when removing. The service holds no state of its
 * own beyond the injected Das, so its calls can be made in any order.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementArrivalUploadReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementArrivalUploadRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementArrivalUploadService;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementArrivalUploadDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementArrivalUploadEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 到账上传 服务实现类
 * </p>
 */
@Service
public class SettlementArrivalUploadServiceImpl implements ISettlementArrivalUploadService {

    @Resource
    private SettlementArrivalUploadDas settlementArrivalUploadDas;


    @Override
    public Long addSettlementArrivalUpload(SettlementArrivalUploadReqDto addReqDto) {
        SettlementArrivalUploadEo settlementArrivalUploadEo = new SettlementArrivalUploadEo();
        DtoHelper.dto2Eo(addReqDto, settlementArrivalUploadEo);
        this.settlementArrivalUploadDas.insert(settlementArrivalUploadEo);
        // The id is read from the entity after insert, so the caller gets whatever value the Das
        // insert placed on it.
        return settlementArrivalUploadEo.getId();
    }

    @Override
    public void modifySettlementArrivalUpload(SettlementArrivalUploadReqDto modifyReqDto) {
        SettlementArrivalUploadEo settlementArrivalUploadEo = new SettlementArrivalUploadEo();
        DtoHelper.dto2Eo(modifyReqDto, settlementArrivalUploadEo);
        this.settlementArrivalUploadDas.updateSelective(settlementArrivalUploadEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettlementArrivalUpload(String ids, Long instanceId) {
        // For example, "5,8,13" yields three ids, each logically deleted in turn. A piece that is
        // not a number, such as the empty middle of "5,,8", makes Long.valueOf throw, and
        // rollbackFor = Exception undoes the deletes already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.settlementArrivalUploadDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SettlementArrivalUploadRespDto queryById(Long id) {
        SettlementArrivalUploadEo settlementArrivalUploadEo = this.settlementArrivalUploadDas.selectByPrimaryKey(id);
        SettlementArrivalUploadRespDto settlementArrivalUploadRespDto = new SettlementArrivalUploadRespDto();
        // A new response DTO is returned on every call and is filled from whatever entity the
        // primary-key lookup produced.
        DtoHelper.eo2Dto(settlementArrivalUploadEo, settlementArrivalUploadRespDto);
        return settlementArrivalUploadRespDto;
    }

    @Override
    public PageInfo<SettlementArrivalUploadRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The JSON filter is parsed into the request DTO and copied onto an entity, and selectPage
        // then uses that entity as the query example.
        SettlementArrivalUploadReqDto settlementArrivalUploadReqDto = JSON.parseObject(filter, SettlementArrivalUploadReqDto.class);
        SettlementArrivalUploadEo settlementArrivalUploadEo = new SettlementArrivalUploadEo();
        DtoHelper.dto2Eo(settlementArrivalUploadReqDto, settlementArrivalUploadEo);
        PageInfo<SettlementArrivalUploadEo> eoPageInfo = this.settlementArrivalUploadDas.selectPage(settlementArrivalUploadEo, pageNum, pageSize);

        PageInfo<SettlementArrivalUploadRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata such as totals and page counts is copied across, but list and
        // navigatepageNums are excluded. The list holds entities, not DTOs, so it is rebuilt below
        // from converted elements.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<SettlementArrivalUploadRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementArrivalUploadRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
