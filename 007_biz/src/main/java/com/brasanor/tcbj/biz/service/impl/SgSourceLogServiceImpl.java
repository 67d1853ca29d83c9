/*
 * Creates, updates, logically deletes and reads SgSourceLog records through SgSourceLogDas,
 * converting between the request/response DTOs and SgSourceLogEo with DtoHelper on the way in and
 * out. queryByPage turns a JSON filter into a request DTO and rebuilds the DAS's page as a
 * PageInfo of response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.brasanor.tcbj.biz.service.ISgSourceLogService;
import com.brasanor.tcbj.dao.das.SgSourceLogDas;
import com.brasanor.tcbj.dao.eo.SgSourceLogEo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SgSourceLogServiceImpl implements ISgSourceLogService {

    @Resource
    private SgSourceLogDas sgSourceLogDas;

    @Override
    public Long addSgSourceLog(SgSourceLogReqDto addReqDto) {
        SgSourceLogEo sgSourceLogEo = new SgSourceLogEo();
        DtoHelper.dto2Eo(addReqDto, sgSourceLogEo);
        sgSourceLogDas.insert(sgSourceLogEo);
        // Returns the id read back from the entity after insert, so it relies on the insert
        // filling in the generated key.
        return sgSourceLogEo.getId();
    }

    @Override
    public void modifySgSourceLog(SgSourceLogReqDto modifyReqDto) {
        SgSourceLogEo sgSourceLogEo = new SgSourceLogEo();
        DtoHelper.dto2Eo(modifyReqDto, sgSourceLogEo);
        sgSourceLogDas.updateSelective(sgSourceLogEo);
    }

    /**
     * ids is a comma-separated list such as "3,7,9", and each id is deleted logically one at a
     * time. A non-numeric piece, or an empty one as in "3,,9", makes Long.valueOf throw, and the
     * transaction then rolls back the deletes already done.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeSgSourceLog(String ids, Long instanceId) {

        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            sgSourceLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SgSourceLogRespDto queryById(Long id) {
        SgSourceLogEo sgSourceLogEo = (SgSourceLogEo)sgSourceLogDas.selectByPrimaryKey(id);
        SgSourceLogRespDto sgSourceLogRespDto = new SgSourceLogRespDto();
        DtoHelper.eo2Dto(sgSourceLogEo,sgSourceLogRespDto);
        return sgSourceLogRespDto;
    }

    @Override
    public PageInfo<SgSourceLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SgSourceLogReqDto sgSourceLogReqDto = JSON.parseObject(filter, SgSourceLogReqDto.class);
        Page<SgSourceLogRespDto> sgSourceLogResp =sgSourceLogDas.queryByPage(sgSourceLogReqDto);
        PageInfo<SgSourceLogRespDto> respDtoPageInfo = new PageInfo<SgSourceLogRespDto>();
        // Copies paging metadata from the Page but leaves out list and navigatepageNums; the list
        // is set below only when the page has rows, so an empty page keeps PageInfo's default
        // list.
        CubeBeanUtils.copyProperties(respDtoPageInfo, sgSourceLogResp, "list", "navigatepageNums");
        List<SgSourceLogRespDto> sgSourceLogRespList = sgSourceLogResp.getResult();
        if(CollectionUtils.isNotEmpty(sgSourceLogRespList)){
            List<SgSourceLogRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto,sgSourceLogRespList, SgSourceLogRespDto.class);
            respDtoPageInfo.setList(respDto);
        }

        return respDtoPageInfo;
    }

}
