/*
 * Provides create, update, logical delete, lookup by id and paged query for WMS notice status
 * records, handing all persistence to CsNoticeWmsStatusDas. Add and modify build a fresh entity
 * from the request through DtoHelper, and removal deletes each id of a comma-separated string
 * inside one transaction.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.biz.service.ICsNoticeWmsStatusService;
import com.brasanor.tcbj.dao.das.CsNoticeWmsStatusDas;
import com.brasanor.tcbj.dao.eo.CsNoticeWmsStatusEo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/***
 * <p>
 * 透传wms通知状态响应
 * </p>
 *
 */
@Service
public class CsNoticeWmsStatusServiceImpl implements ICsNoticeWmsStatusService {
    @Resource
    private CsNoticeWmsStatusDas csNoticeWmsStatusDas;


    @Override
    public Long addCsNoticeWmsStatus(CsNoticeWmsStatusReqDto addReqDto) {
        CsNoticeWmsStatusEo csNoticeWmsStatusEo = new CsNoticeWmsStatusEo();
        DtoHelper.dto2Eo(addReqDto, csNoticeWmsStatusEo);
        csNoticeWmsStatusDas.insert(csNoticeWmsStatusEo);
        // The returned id is read from the entity after the insert, so it is whatever the insert
        // leaves on that object.
        return csNoticeWmsStatusEo.getId();
    }


    @Override
    public void modifyCsNoticeWmsStatus(CsNoticeWmsStatusReqDto modifyReqDto) {
        // The entity starts empty and takes every value, including the key that picks the row to
        // update, from the request.
        CsNoticeWmsStatusEo csNoticeWmsStatusEo = new CsNoticeWmsStatusEo();
        DtoHelper.dto2Eo(modifyReqDto, csNoticeWmsStatusEo);
        csNoticeWmsStatusDas.updateSelective(csNoticeWmsStatusEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsNoticeWmsStatus(String ids, Long instanceId) {
        // Ids arrive as one comma-separated string; for "3,7", row 3 then row 7 is logically
        // deleted. A blank or non-numeric piece such as in "3,,7" makes Long.valueOf throw, and
        // rollbackFor = Exception.class then undoes the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csNoticeWmsStatusDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public CsNoticeWmsStatusRespDto queryById(Long id) {
        CsNoticeWmsStatusEo csNoticeWmsStatusEo = csNoticeWmsStatusDas.selectByPrimaryKey(id);
        CsNoticeWmsStatusRespDto csNoticeWmsStatusRespDto = new CsNoticeWmsStatusRespDto();
        DtoHelper.eo2Dto(csNoticeWmsStatusEo, csNoticeWmsStatusRespDto);
        return csNoticeWmsStatusRespDto;
    }


    @Override
    public PageInfo<CsNoticeWmsStatusRespDto> queryByPage(CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto) {
        // The request DTO goes to the DAS as is, and the DAS already returns a page of response
        // DTOs, so no mapping happens here.
        return csNoticeWmsStatusDas.queryByPage(csNoticeWmsStatusReqDto);
    }


}
