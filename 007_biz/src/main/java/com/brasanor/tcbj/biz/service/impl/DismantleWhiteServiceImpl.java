/*
 * Creates, updates, logically deletes, reads, pages and counts dismantle-white report records
 * through DismantleWhiteDas. Request DTOs are copied into entities with DtoHelper before writes,
 * and read results are copied into response DTOs. The paged query builds a new PageInfo from the
 * DAS page's metadata and its converted rows.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteReportRespDto;
import com.brasanor.tcbj.biz.service.IDismantleWhiteService;
import com.brasanor.tcbj.dao.das.DismantleWhiteDas;
import com.brasanor.tcbj.dao.eo.DismantleWhiteEo;
import com.brasanor.tcbj.dao.vo.DismantleWhiteRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DismantleWhiteServiceImpl implements IDismantleWhiteService {

    @Resource
    private DismantleWhiteDas dismantleWhiteDas;

    @Override
    public Long addDismantleWhite(DismantleWhiteReportReqDto addReqDto) {
        // The returned id is taken from the entity after the DAS insert has run on it.
        DismantleWhiteEo dismantleWhiteEo = new DismantleWhiteEo();
        DtoHelper.dto2Eo(addReqDto, dismantleWhiteEo);
        dismantleWhiteDas.insert(dismantleWhiteEo);
        return dismantleWhiteEo.getId();
    }

    @Override
    public void modifyDismantleWhite(DismantleWhiteReportReqDto modifyReqDto) {
        DismantleWhiteEo dismantleWhiteEo = new DismantleWhiteEo();
        DtoHelper.dto2Eo(modifyReqDto, dismantleWhiteEo);
        dismantleWhiteDas.updateSelective(dismantleWhiteEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeDismantleWhite(String ids, Long instanceId) {
        // Each comma-separated id is parsed with Long.valueOf, and a blank or non-numeric entry
        // throws NumberFormatException. Because of rollbackFor = Exception.class, the deletions
        // made before that entry are undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            dismantleWhiteDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DismantleWhiteReportRespDto queryById(Long id) {
        DismantleWhiteEo dismantleWhiteEo = dismantleWhiteDas.selectByPrimaryKey(id);
        DismantleWhiteReportRespDto dismantleWhiteReportRespDto = new DismantleWhiteReportRespDto();
        DtoHelper.eo2Dto(dismantleWhiteEo, dismantleWhiteReportRespDto);
        return dismantleWhiteReportRespDto;
    }

    @Override
    public PageInfo<DismantleWhiteReportRespDto> queryByPage(DismantleWhiteReportReqDto dismantleWhiteReportReqDto) {

        Page<DismantleWhiteRespVo> dismantleWhiteRespVos =dismantleWhiteDas.queryByPage(dismantleWhiteReportReqDto);
        PageInfo<DismantleWhiteReportRespDto> respDtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the copy. The list is set only when the page
        // has rows; otherwise the result carries the paging fields with PageInfo's initial list.
        CubeBeanUtils.copyProperties(respDtoPageInfo,dismantleWhiteRespVos,"list","navigatepageNums");
        List<DismantleWhiteRespVo> dismantleWhiteRespVoList=dismantleWhiteRespVos.getResult();
        if(CollectionUtils.isNotEmpty(dismantleWhiteRespVoList)){
            List<DismantleWhiteReportRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, dismantleWhiteRespVoList, DismantleWhiteReportRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    @Override
    public Integer queryCount(DismantleWhiteReportReqDto dismantleWhiteReportReqDto) {
        // The count takes the same request DTO type as the paged query and is returned exactly as
        // the DAS gives it.
        return dismantleWhiteDas.queryCount(dismantleWhiteReportReqDto);
    }

}
