/*
 * Handles PCP item records with the same pattern as the other services. Request DTOs are copied
 * onto entities for insert, selective update and comma-separated logical delete, and entities are
 * copied back into response DTOs for single and paged reads. The batch inversion query differs:
 * the Das returns rows already in response form. Their paging fields are copied across, and each
 * row's warehouse online flag is rewritten into a display label.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.request.PcpItemReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.api.dto.response.PcpItemRespDto;
import com.brasanor.tcbj.biz.service.IPcpItemService;
import com.brasanor.tcbj.dao.das.PcpItemDas;
import com.brasanor.tcbj.dao.eo.PcpItemEo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcpItemServiceImpl implements IPcpItemService {

    @Resource
    private PcpItemDas pcpItemDas;


    @Override
    public Long addPcpItem(PcpItemReqDto addReqDto) {
        PcpItemEo pcpItemEo = new PcpItemEo();
        DtoHelper.dto2Eo(addReqDto, pcpItemEo);
        pcpItemDas.insert(pcpItemEo);
        // The id is read back from the entity once insert returns.
        return pcpItemEo.getId();
    }

    @Override
    public void modifyPcpItem(PcpItemReqDto modifyReqDto) {
        PcpItemEo pcpItemEo = new PcpItemEo();
        DtoHelper.dto2Eo(modifyReqDto, pcpItemEo);
        pcpItemDas.updateSelective(pcpItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePcpItem(String ids, Long instanceId) {
        // Each comma-separated piece must parse as a Long. A blank or non-numeric piece throws,
        // and the transaction rolls back the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            pcpItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PcpItemRespDto queryById(Long id) {
        PcpItemEo pcpItemEo = pcpItemDas.selectByPrimaryKey(id);
        PcpItemRespDto pcpItemRespDto = new PcpItemRespDto();
        DtoHelper.eo2Dto(pcpItemEo, pcpItemRespDto);
        return pcpItemRespDto;
    }

    @Override
    public PageInfo<PcpItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes an example entity that drives selectPage.
        PcpItemReqDto pcpItemReqDto = JSON.parseObject(filter, PcpItemReqDto.class);
        PcpItemEo pcpItemEo = new PcpItemEo();
        DtoHelper.dto2Eo(pcpItemReqDto, pcpItemEo);
        PageInfo<PcpItemEo> eoPageInfo = pcpItemDas.selectPage(pcpItemEo, pageNum, pageSize);

        PageInfo<PcpItemRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied by name, except list and navigatepageNums. The list is then
        // rebuilt element by element into the response type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PcpItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PcpItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<BatchInversionRespDto> queryItemByBatchInversion(BatchInversionReqDto reqDto) {
        // The Das returns a PageHelper Page. Its rows are read with getResult, and its paging
        // fields are copied onto a new PageInfo.
        Page<BatchInversionRespDto> physicsInventoryRespVos = pcpItemDas.queryItemByBatchInversion(reqDto);
        PageInfo<BatchInversionRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, physicsInventoryRespVos, "list", "navigatepageNums");
        List<BatchInversionRespDto> physicsInventoryRespVoList = physicsInventoryRespVos.getResult();
        // When the page has no rows, setList is never called, so the result keeps whatever list a
        // new PageInfo starts with.
        if (CollectionUtils.isNotEmpty(physicsInventoryRespVoList)) {
            respDtoPageInfo.setList(physicsInventoryRespVoList.stream().map(r -> {
                // The match is exact and case-sensitive: only "on_line" becomes "线上", and every
                // other value, null included, becomes "线下". The same row objects are changed in
                // place and collected.
                r.setWarehouseOnlineFlag(Objects.equals("on_line", r.getWarehouseOnlineFlag()) ? "线上":"线下");
                return r;
            }).collect(Collectors.toList()));
        }
        return respDtoPageInfo;
    }
}
