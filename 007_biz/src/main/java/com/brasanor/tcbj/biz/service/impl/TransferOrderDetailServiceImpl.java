/*
 * Provides basic persistence for transfer-order detail rows by copying request DTOs into entities
 * and calling the DAS. Insert returns the new ID, and update goes through updateSelective. Removal
 * logically deletes each ID in a comma-separated list inside one transaction. Single and paged
 * reads convert entities back into response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.TransferOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderDetailRespDto;
import com.brasanor.tcbj.biz.service.ITransferOrderDetailService;
import com.brasanor.tcbj.dao.das.TransferOrderDetailDas;
import com.brasanor.tcbj.dao.eo.TransferOrderDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 转合同从表 服务实现类
 * </p>
 */
@Service
public class TransferOrderDetailServiceImpl implements ITransferOrderDetailService {

    @Resource
    private TransferOrderDetailDas transferOrderDetailDas;

    @Override
    public Long addTransferOrderDetail(TransferOrderDetailReqDto addReqDto) {
        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, transferOrderDetailEo);
        transferOrderDetailDas.insert(transferOrderDetailEo);
        // Returns the ID that the insert leaves on the entity.
        return transferOrderDetailEo.getId();
    }


    @Override
    public void modifyTransferOrderDetail(TransferOrderDetailReqDto modifyReqDto) {
        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, transferOrderDetailEo);
        transferOrderDetailDas.updateSelective(transferOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTransferOrderDetail(String ids, Long instanceId) {
        // "10,11" logically deletes two rows. A part that fails Long.valueOf throws and rolls back
        // the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            transferOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public TransferOrderDetailRespDto queryById(Long id) {
        TransferOrderDetailEo transferOrderDetailEo = transferOrderDetailDas.selectByPrimaryKey(id);
        TransferOrderDetailRespDto transferOrderDetailRespDto = new TransferOrderDetailRespDto();
        DtoHelper.eo2Dto(transferOrderDetailEo, transferOrderDetailRespDto);
        return transferOrderDetailRespDto;
    }


    @Override
    public PageInfo<TransferOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object with TmsSignForStatisticsReqDto-style request fields for this
        // entity. It is parsed into TransferOrderDetailReqDto and copied into the example entity
        // for selectPage.
        TransferOrderDetailReqDto transferOrderDetailReqDto = JSON.parseObject(filter, TransferOrderDetailReqDto.class);
        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(transferOrderDetailReqDto, transferOrderDetailEo);
        PageInfo<TransferOrderDetailEo> eoPageInfo = transferOrderDetailDas.selectPage(transferOrderDetailEo, pageNum, pageSize);
        PageInfo<TransferOrderDetailRespDto> dtoPageInfo = new PageInfo();
        // list and navigatepageNums are skipped, and the list is replaced with the converted DTOs
        // below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TransferOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TransferOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
