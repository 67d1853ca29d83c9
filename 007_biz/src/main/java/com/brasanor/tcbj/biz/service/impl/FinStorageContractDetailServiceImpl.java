/*
 * Create, update, logical-delete, get-by-id and paged search for storage fee contract detail
 * records. Each method converts between request/response DTOs and the entity with DtoHelper and
 * hands the entity to the injected data-access bean. That bean is the only state the methods
 * share, and they need no particular call order. The paged search turns a JSON filter into an
 * example entity, pages the query through the data-access bean, and wraps the converted rows in a
 * new PageInfo.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.FinStorageContractDetailReqDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractDetailRespDto;
import com.brasanor.tcbj.biz.service.IFinStorageContractDetailService;
import com.brasanor.tcbj.dao.das.FinStorageContractDetailDas;
import com.brasanor.tcbj.dao.eo.FinStorageContractDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 仓储费用合同明细 服务实现类
 * </p>
 */
@Service
public class FinStorageContractDetailServiceImpl implements IFinStorageContractDetailService {

    @Resource
    private FinStorageContractDetailDas finStorageContractDetailDas;

    @Override
    public Long addFinStorageContractDetail(FinStorageContractDetailReqDto addReqDto) {
        FinStorageContractDetailEo finStorageContractDetailEo = new FinStorageContractDetailEo();
        DtoHelper.dto2Eo(addReqDto, finStorageContractDetailEo);
        finStorageContractDetailDas.insert(finStorageContractDetailEo);
        // The id is read back from the same entity after the insert, so this relies on the insert
        // writing the generated key into that object.
        return finStorageContractDetailEo.getId();
    }

    @Override
    public void modifyFinStorageContractDetail(FinStorageContractDetailReqDto modifyReqDto) {
        FinStorageContractDetailEo finStorageContractDetailEo = new FinStorageContractDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, finStorageContractDetailEo);
        finStorageContractDetailDas.updateSelective(finStorageContractDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFinStorageContractDetail(String ids, Long instanceId) {
        // ids is comma-separated, e.g. "3,7". Each piece goes through Long.valueOf, so an input
        // such as "3, 7" or "3,,7" throws NumberFormatException. instanceId is not read.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // One delete call per id. The transaction with rollbackFor Exception means a failure
            // on "7" also undoes the delete of "3".
            finStorageContractDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public FinStorageContractDetailRespDto queryById(Long id) {
        FinStorageContractDetailEo finStorageContractDetailEo = finStorageContractDetailDas.selectByPrimaryKey(id);
        FinStorageContractDetailRespDto finStorageContractDetailRespDto = new FinStorageContractDetailRespDto();
        DtoHelper.eo2Dto(finStorageContractDetailEo, finStorageContractDetailRespDto);
        return finStorageContractDetailRespDto;
    }

    @Override
    public PageInfo<FinStorageContractDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The filter's JSON keys must match FinStorageContractDetailReqDto field names; the parsed
        // DTO then serves as the query-by-example entity.
        FinStorageContractDetailReqDto finStorageContractDetailReqDto = JSON.parseObject(filter, FinStorageContractDetailReqDto.class);

        FinStorageContractDetailEo finStorageContractDetailEo = new FinStorageContractDetailEo();
        DtoHelper.dto2Eo(finStorageContractDetailReqDto, finStorageContractDetailEo);
        PageInfo<FinStorageContractDetailEo> eoPageInfo = finStorageContractDetailDas.selectPage(finStorageContractDetailEo, pageNum, pageSize);
        PageInfo<FinStorageContractDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals are copied over, but "list" is skipped because it holds entities and is
        // replaced below. "navigatepageNums" is also skipped, so it keeps its default in the
        // result.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FinStorageContractDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FinStorageContractDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
