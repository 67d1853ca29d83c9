/*
 * Maps protocol-information requests onto ProtocolInfoEo entities and passes them to
 * ProtocolInfoDas for insert, selective update, logical delete, lookup by key and paged lookup,
 * then converts results back into response DTOs. The latest-by-type lookup goes to
 * ProtocolInfoMapper directly instead of the DAS. Every method builds its own entity, so no state
 * is shared between calls beyond the two injected data-access beans.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolInfoService;
import com.brasanor.tcbj.center.settlement.dao.das.ProtocolInfoDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolInfoEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.ProtocolInfoMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProtocolInfoServiceImpl implements IProtocolInfoService {
    @Resource
    private ProtocolInfoDas protocolInfoDas;
    @Resource
    private ProtocolInfoMapper protocolInfoMapper;

    /**
     * The returned id is read from the entity after insert, so it is whatever id the insert wrote
     * back onto that entity.
     */
    @Override
    public Long addProtocolInfo(ProtocolInfoReqDto addReqDto) {
        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(addReqDto, protocolInfoEo);
        this.protocolInfoDas.insert(protocolInfoEo);
        return protocolInfoEo.getId();
    }

    @Override
    public void modifyProtocolInfo(ProtocolInfoReqDto modifyReqDto) {
        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, protocolInfoEo);
        this.protocolInfoDas.updateSelective(protocolInfoEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeProtocolInfo(String ids, Long instanceId) {
        // ids is comma-separated, so "3,7" gives two logical deletes. A non-numeric or empty
        // segment, as in "3,,7", makes Long.valueOf throw, and the transaction then undoes the
        // deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            protocolInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ProtocolInfoRespDto queryById(Long id) {
        ProtocolInfoEo protocolInfoEo = this.protocolInfoDas.selectByPrimaryKey(id);
        ProtocolInfoRespDto protocolInfoRespDto = new ProtocolInfoRespDto();
        DtoHelper.eo2Dto(protocolInfoEo, protocolInfoRespDto);
        return protocolInfoRespDto;
    }

    @Override
    public PageInfo<ProtocolInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ProtocolInfoReqDto protocolInfoReqDto = JSON.parseObject(filter, ProtocolInfoReqDto.class);

        ProtocolInfoEo protocolInfoEo = new ProtocolInfoEo();
        DtoHelper.dto2Eo(protocolInfoReqDto, protocolInfoEo);
        PageInfo<ProtocolInfoEo> eoPageInfo = this.protocolInfoDas.selectPage(protocolInfoEo, pageNum, pageSize);
        PageInfo<ProtocolInfoRespDto> dtoPageInfo = new PageInfo<>();
        // list is excluded because it holds entities; it is replaced below with converted DTOs.
        // navigatepageNums is excluded too, so it keeps the new PageInfo's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ProtocolInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ProtocolInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public ProtocolInfoRespDto queryLatestProtocolByType(String protocolType) {
        ProtocolInfoRespDto respDto = new ProtocolInfoRespDto();
        // Bypasses the DAS and calls the mapper's own query for the newest protocol of the given
        // type.
        ProtocolInfoEo protocolInfoEo = protocolInfoMapper.queryLatestProtocolByType(protocolType);
        DtoHelper.eo2Dto(protocolInfoEo, respDto);
        return respDto;
    }
}
