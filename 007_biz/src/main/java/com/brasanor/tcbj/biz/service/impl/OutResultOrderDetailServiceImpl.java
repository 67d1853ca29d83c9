/*
 * Handles out-result order detail records. Request DTOs are copied onto new entities for insert,
 * selective update and comma-separated logical delete, and stored entities are copied back into
 * response DTOs. Both paged queries pass their entity page through one private converter that
 * copies the page metadata and rebuilds the row list. The detail page query works in two steps. It
 * first reads matching order headers to collect their document numbers, then pages the details for
 * those numbers. When no header matches, it returns an empty page and never queries the details.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.OutResultOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.biz.service.IOutResultOrderDetailService;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDetailDas;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.mapper.OutResultOrderDetailMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OutResultOrderDetailServiceImpl implements IOutResultOrderDetailService {

    @Resource
    private OutResultOrderDetailDas outResultOrderDetailDas;

    @Resource
    private OutResultOrderDas outResultOrderDas;

    @Autowired
    OutResultOrderDetailMapper  outResultOrderDetailMapper;


    @Override
    public Long addOutResultOrderDetail(OutResultOrderDetailReqDto addReqDto) {
        OutResultOrderDetailEo outResultOrderDetailEo = new OutResultOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, outResultOrderDetailEo);
        outResultOrderDetailDas.insert(outResultOrderDetailEo);
        // The returned id is read back from the entity after the insert call, so it is whatever
        // value the insert left in that field.
        return outResultOrderDetailEo.getId();
    }

    @Override
    public void modifyOutResultOrderDetail(OutResultOrderDetailReqDto modifyReqDto) {
        OutResultOrderDetailEo outResultOrderDetailEo = new OutResultOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, outResultOrderDetailEo);
        outResultOrderDetailDas.updateSelective(outResultOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOutResultOrderDetail(String ids, Long instanceId) {
        // ids is comma-separated, such as "12,15", which yields 12 and 15. A blank piece as in
        // "12,,15", a space, or non-numeric text makes Long.valueOf throw NumberFormatException,
        // and the transaction then rolls back the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            outResultOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsOutResultOrderDetailRespDto queryById(Long id) {
        OutResultOrderDetailEo outResultOrderDetailEo = outResultOrderDetailDas.selectByPrimaryKey(id);
        CsOutResultOrderDetailRespDto outResultOrderDetailRespDto = new CsOutResultOrderDetailRespDto();
        DtoHelper.eo2Dto(outResultOrderDetailEo, outResultOrderDetailRespDto);
        return outResultOrderDetailRespDto;
    }

    @Override
    public PageInfo<CsOutResultOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO and copied onto an entity, which serves
        // as the query example for selectPage.
        OutResultOrderDetailReqDto outResultOrderDetailReqDto = JSON.parseObject(filter, OutResultOrderDetailReqDto.class);
        OutResultOrderDetailEo outResultOrderDetailEo = new OutResultOrderDetailEo();
        DtoHelper.dto2Eo(outResultOrderDetailReqDto, outResultOrderDetailEo);
        PageInfo<OutResultOrderDetailEo> eoPageInfo = outResultOrderDetailDas.selectPage(outResultOrderDetailEo, pageNum, pageSize);

        return getCsOutResultOrderDetailRespDtoPageInfo(eoPageInfo);
    }

    @Override
    public PageInfo<CsOutResultOrderDetailRespDto> queryDetailByPage(OutResultOrderReqDto filter) {
        // One local holds the column name because it is used twice: as the header column selected
        // and as the detail column matched in the second query.
        String documentNo = "document_no";
        // Each eq and in condition is added only when its flag is true, so blank fields and an
        // empty pre-order set leave the header query unrestricted. Document numbers go into a Set,
        // so duplicates collapse. The isNotEmpty filter turns an empty set into an empty Optional,
        // and orElseGet then returns a new PageInfo instead of running an IN query with no values.
        return Optional.of(outResultOrderDas.filter()
                        .select(documentNo)
                        .eq(StringUtils.isNotBlank(filter.getOrderType()), "order_type", filter.getOrderType())
                        .eq(StringUtils.isNotBlank(filter.getOrderNo()), documentNo, filter.getOrderNo())
                        .eq(StringUtils.isNotBlank(filter.getOrderStatus()), "order_status", filter.getOrderStatus())
                        .in(CollUtil.isNotEmpty(filter.getPreOrderNoSet()), "pre_order_no", filter.getPreOrderNoSet())
                        .list()
                        .stream().map(OutResultOrderEo::getDocumentNo).collect(Collectors.toSet())
        ).filter(CollUtil::isNotEmpty).map(
                set -> {
                    // This runs only when at least one document number was found. Details are
                    // paged with the page number and size carried on the same filter object.
                    PageInfo<OutResultOrderDetailEo> eoPageInfo = outResultOrderDetailDas.filter().in(documentNo, set)
                            .page(filter.getPageNum(), filter.getPageSize());
                    return getCsOutResultOrderDetailRespDtoPageInfo(eoPageInfo);
                }
        ).orElseGet(PageInfo::new);
    }

    @Override
    public List<CsOutResultOrderDetailRespDto> queryDetailByRelevanceNo(String relevanceNo) {
        // Only rows whose relevance number equals the argument and whose dr flag equals
        // YesNoHelper.NO are read.
        List<OutResultOrderDetailEo> outResultOrderDetailEos = outResultOrderDetailMapper.selectList(
                Wrappers.lambdaQuery(OutResultOrderDetailEo.class).eq(OutResultOrderDetailEo::getRelevanceNo, relevanceNo).eq(BaseEo::getDr, YesNoHelper.NO)
        );
        // No match returns a new empty list rather than null.
        if(CollectionUtils.isEmpty(outResultOrderDetailEos)){
            return Lists.newArrayList();
        }
        List<CsOutResultOrderDetailRespDto> respDtoList = Lists.newArrayList();
        // respDtoList is passed as the target and then returned, so the copy is expected to fill
        // it in place with one response DTO per entity.
        CubeBeanUtils.copyCollection(respDtoList,outResultOrderDetailEos,CsOutResultOrderDetailRespDto.class);
        return respDtoList;
    }

    @Override
    public List<String> querySfHgResultOrder() {
        // Delegates straight to the header Das and returns its strings unchanged.
        return outResultOrderDas.querySfHgResultOrder();
    }

    /**
     * Page fields such as totals and page numbers are copied by property name, except list and
     * navigatepageNums. The list is then rebuilt by converting each entity to the response type,
     * because the two lists hold different element types.
     */
    private PageInfo<CsOutResultOrderDetailRespDto> getCsOutResultOrderDetailRespDtoPageInfo(PageInfo<OutResultOrderDetailEo> eoPageInfo) {
        PageInfo<CsOutResultOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsOutResultOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsOutResultOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
