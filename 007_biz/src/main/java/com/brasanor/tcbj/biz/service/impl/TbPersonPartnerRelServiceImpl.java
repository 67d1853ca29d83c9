/*
 * Person-partner relation service that converts between request/response DTOs and
 * TbPersonPartnerRelEo and delegates all persistence to TbPersonPartnerRelDas, its only state.
 * Writes copy a request DTO into a new EO with DtoHelper before insert, selective update or
 * logical delete by id. Reads convert EOs back into response DTOs. Paged queries parse a JSON
 * filter into the request DTO, run the DAS page query and build a PageInfo whose list is rebuilt
 * from the page rows. The unpaged list queries reuse the page query with one page of
 * Integer.MAX_VALUE rows.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.tcbj.biz.service.ITbPersonPartnerRelService;
import com.brasanor.tcbj.dao.das.TbPersonPartnerRelDas;
import com.brasanor.tcbj.dao.eo.TbPersonPartnerRelEo;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class TbPersonPartnerRelServiceImpl implements ITbPersonPartnerRelService {
    /**
     * Every method in this class reads or writes through this DAS.
     */
    @Resource
    private TbPersonPartnerRelDas tbPersonPartnerRelDas;

    /***
     * 新增人员关系
     * @param addReqDto
     * @return
     */
    @Override
    public Long addTbPersonPartnerRel(TbPersonPartnerRelReqDto addReqDto) {
        TbPersonPartnerRelEo tbPersonPartnerRelEo = new TbPersonPartnerRelEo();
        DtoHelper.dto2Eo(addReqDto, tbPersonPartnerRelEo);
        tbPersonPartnerRelDas.insert(tbPersonPartnerRelEo);
        // The id is read from the EO after insert rather than from the request DTO.
        return tbPersonPartnerRelEo.getId();
    }

    /***
     * 修改人员关系
     * @param modifyReqDto
     */
    @Override
    public void modifyTbPersonPartnerRel(TbPersonPartnerRelReqDto modifyReqDto) {
        TbPersonPartnerRelEo tbPersonPartnerRelEo = new TbPersonPartnerRelEo();
        DtoHelper.dto2Eo(modifyReqDto, tbPersonPartnerRelEo);
        tbPersonPartnerRelDas.updateSelective(tbPersonPartnerRelEo);
    }

    /***
     * 删除人员关系
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTbPersonPartnerRel(String ids, Long instanceId) {
        // Split drops trailing empty tokens, so "1,2," deletes ids 1 and 2, but "1,,2" yields an
        // empty token that Long.valueOf rejects with NumberFormatException.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // Because the method is transactional with rollbackFor Exception, a bad token partway
            // through rolls back the deletes already issued in this call.
            tbPersonPartnerRelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /***
     * 根据id查询人员关系
     * @param id
     */
    @Override
    public TbPersonPartnerRelRespDto queryById(Long id) {
        TbPersonPartnerRelEo tbPersonPartnerRelEo = tbPersonPartnerRelDas.selectByPrimaryKey(id);
        TbPersonPartnerRelRespDto tbPersonPartnerRelRespDto = new TbPersonPartnerRelRespDto();
        DtoHelper.eo2Dto(tbPersonPartnerRelEo, tbPersonPartnerRelRespDto);
        return tbPersonPartnerRelRespDto;
    }

    /***
     * 分页查询人员关系
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<TbPersonPartnerRelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto = JSON.parseObject(filter, TbPersonPartnerRelReqDto.class);
        Page<TbPersonPartnerRelEo> tbPersonPartnerRelRespDtos = tbPersonPartnerRelDas.queryByPage(tbPersonPartnerRelReqDto, pageNum, pageSize);
        PageInfo<TbPersonPartnerRelRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging figures from the Page into the new PageInfo but leaves out list and
        // navigatepageNums; the list is set below from converted DTOs, since the Page holds EOs,
        // not response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, tbPersonPartnerRelRespDtos, "list", "navigatepageNums");
        List<TbPersonPartnerRelRespDto> dtoList = new ArrayList<>();
        // getResult holds only the rows of the requested page.
        DtoHelper.eoList2DtoList(tbPersonPartnerRelRespDtos.getResult(), dtoList, TbPersonPartnerRelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /***
     * 查询人员关系
     * @param tbPersonPartnerRelReqDto
     * @return
     */
    @Override
    public List<TbPersonPartnerRelRespDto> queryByPage(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto) {
        // Page 1 with Integer.MAX_VALUE rows makes the page query return every matching row in one
        // page.
        Page<TbPersonPartnerRelEo> tbPersonPartnerRelRespDtos = tbPersonPartnerRelDas.queryByPage(tbPersonPartnerRelReqDto, 1, Integer.MAX_VALUE);
        List<TbPersonPartnerRelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(tbPersonPartnerRelRespDtos.getResult(), dtoList, TbPersonPartnerRelRespDto.class);
        return dtoList;
    }

    /***
     * 门店下-业务员绑定分页查询
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<StoreSalesmanRelationRespDto> querySalesmanByPage(String filter, Integer pageNum, Integer pageSize) {
        TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto = JSON.parseObject(filter, TbPersonPartnerRelReqDto.class);
        Page<StoreSalesmanRelationRespDto> tbPersonPartnerRelRespDtos = tbPersonPartnerRelDas.querySalesmanByPage(tbPersonPartnerRelReqDto, pageNum, pageSize);
        PageInfo<StoreSalesmanRelationRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, tbPersonPartnerRelRespDtos, "list", "navigatepageNums");
        List<StoreSalesmanRelationRespDto> tbPersonPartnerRelRespDtoList = tbPersonPartnerRelRespDtos.getResult();
        if (CollectionUtils.isNotEmpty(tbPersonPartnerRelRespDtoList)) {
            // Rows whose rowId is null or empty have their status set to the DISABLE status. The
            // rows in the Page are changed in place before they are copied.
            tbPersonPartnerRelRespDtoList.stream().filter(c -> ObjectUtils.isEmpty(c.getRowId())).forEach(c -> c.setStatus(CustomerCheckStatusEnum.DISABLE.getStatus()));
            List<StoreSalesmanRelationRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, tbPersonPartnerRelRespDtoList, StoreSalesmanRelationRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        // When the page has no rows, setList is never called, so the list stays as the new
        // PageInfo had it while the paging figures are still filled.
        return respDtoPageInfo;
    }

    /***
     * 查询人员关系
     * @return
     */
    @Override
    public List<TbPersonPartnerRelRespDto> queryByPost(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto) {
        // Same all-rows call as the unpaged queryByPage overload, so both return the same list for
        // the same request.
        Page<TbPersonPartnerRelEo> tbPersonPartnerRelRespDtos = tbPersonPartnerRelDas.queryByPage(tbPersonPartnerRelReqDto, 1, Integer.MAX_VALUE);
        List<TbPersonPartnerRelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(tbPersonPartnerRelRespDtos.getResult(), dtoList, TbPersonPartnerRelRespDto.class);
        return dtoList;
    }
}
