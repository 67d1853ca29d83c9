/*
 * Provides create, selective update, batch logical delete, lookup by key and paged lookup for
 * protocol-sign records. Each method copies between ProtocolSignReqDto or ProtocolSignRespDto and
 * ProtocolSignEo on either side of ProtocolSignDas. Every call builds fresh objects, so nothing is
 * shared between calls except the injected DAS.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolSignService;
import com.brasanor.tcbj.center.settlement.dao.das.ProtocolSignDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolSignEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProtocolSignServiceImpl implements IProtocolSignService {
    @Resource
    private ProtocolSignDas protocolSignDas;

    @Override
    public Long addProtocolSign(ProtocolSignReqDto addReqDto) {
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(addReqDto, protocolSignEo);
        this.protocolSignDas.insert(protocolSignEo);
        return protocolSignEo.getId();
    }

    /**
     * No existing row is read or checked first. The entity holds only what the request carries,
     * and updateSelective decides which row and columns change.
     */
    @Override
    public void modifyProtocolSign(ProtocolSignReqDto modifyReqDto) {
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(modifyReqDto, protocolSignEo);
        this.protocolSignDas.updateSelective(protocolSignEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeProtocolSign(String ids, Long instanceId) {
        // The loop runs inside one transaction with rollbackFor Exception. If the third segment of
        // "4,5,x" fails to parse, the deletes of 4 and 5 are rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            protocolSignDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ProtocolSignRespDto queryById(Long id) {
        ProtocolSignEo protocolSignEo = this.protocolSignDas.selectByPrimaryKey(id);
        ProtocolSignRespDto protocolSignRespDto = new ProtocolSignRespDto();
        DtoHelper.eo2Dto(protocolSignEo, protocolSignRespDto);
        return protocolSignRespDto;
    }

    @Override
    public PageInfo<ProtocolSignRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter must be JSON matching ProtocolSignReqDto fields; the parsed fields are copied
        // into the example entity passed to selectPage.
        ProtocolSignReqDto protocolSignReqDto = JSON.parseObject(filter, ProtocolSignReqDto.class);

        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        DtoHelper.dto2Eo(protocolSignReqDto, protocolSignEo);
        PageInfo<ProtocolSignEo> eoPageInfo = this.protocolSignDas.selectPage(protocolSignEo, pageNum, pageSize);
        PageInfo<ProtocolSignRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ProtocolSignRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ProtocolSignRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
