/*
 * Creates, updates, logically deletes and reads delivery notice orders by copying request DTOs
 * into entity objects with DtoHelper and passing them to the DAS. The paged query copies paging
 * metadata from the DAS page into a new PageInfo and converts the rows into response DTOs. It then
 * fills each row's total SKU from a second batch lookup keyed by document number.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryNoticeOrderRespDto;
import com.brasanor.tcbj.biz.service.IDeliveryNoticeOrderService;
import com.brasanor.tcbj.dao.das.DeliveryNoticeOrderDas;
import com.brasanor.tcbj.dao.eo.DeliveryNoticeOrderEo;
import com.brasanor.tcbj.dao.vo.DeliveryNoticOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeliveryNoticeOrderServiceImpl implements IDeliveryNoticeOrderService {

    @Resource
    private DeliveryNoticeOrderDas deliveryNoticeOrderDas;


    /**
     * The returned id is read from the entity after insert, so it is whatever value the insert
     * wrote back onto that object.
     */
    @Override
    public Long addDeliveryNoticeOrder(DeliveryNoticeOrderReqDto addReqDto) {
        DeliveryNoticeOrderEo deliveryNoticeOrderEo= new DeliveryNoticeOrderEo();
        DtoHelper.dto2Eo(addReqDto,deliveryNoticeOrderEo);
        deliveryNoticeOrderDas.insert(deliveryNoticeOrderEo);
        return deliveryNoticeOrderEo.getId();
    }

    @Override
    public void modifyDeliveryNoticeOrder(DeliveryNoticeOrderReqDto modifyReqDto) {
        // The entity starts empty and receives only what the DTO carries, so which row is updated
        // depends solely on the key fields copied from the request.
        DeliveryNoticeOrderEo deliveryNoticeOrderEo= new DeliveryNoticeOrderEo();
        DtoHelper.dto2Eo(modifyReqDto,deliveryNoticeOrderEo);
        deliveryNoticeOrderDas.updateSelective(deliveryNoticeOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDeliveryNoticeOrder(String ids, Long instanceId) {
        // Ids arrive as one comma-separated string, and an entry such as the empty one in "1,,2"
        // makes Long.valueOf throw NumberFormatException. Because the method rolls back on any
        // exception, deletions already made in the loop are undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            deliveryNoticeOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DeliveryNoticeOrderRespDto queryById(Long id) {
        DeliveryNoticeOrderEo deliveryNoticeOrderEo = deliveryNoticeOrderDas.selectByPrimaryKey(id);
        DeliveryNoticeOrderRespDto deliveryNoticeOrderRespDto = new DeliveryNoticeOrderRespDto();
        DtoHelper.eo2Dto(deliveryNoticeOrderEo, deliveryNoticeOrderRespDto);
        return deliveryNoticeOrderRespDto;
    }

    @Override
    public PageInfo<DeliveryNoticeOrderRespDto> queryByPage(DeliveryNoticeOrderReqDto filter) {
        Page<DeliveryNoticOrderRespVo> deliveryNoticOrderRespVos = deliveryNoticeOrderDas.queryByPage(filter);
        PageInfo<DeliveryNoticeOrderRespDto> respDtoPageInfo = new PageInfo<>();
        // Paging fields are copied from the DAS page, skipping list and navigatepageNums. The list
        // is filled below only when the page has rows, so an empty page returns the metadata with
        // PageInfo's initial list.
        CubeBeanUtils.copyProperties(respDtoPageInfo,deliveryNoticOrderRespVos,"list","navigatepageNums");
        List<DeliveryNoticOrderRespVo> deliveryNoticOrderRespVoList=deliveryNoticOrderRespVos.getResult();
        if(CollectionUtils.isNotEmpty(deliveryNoticOrderRespVoList)){
            List<DeliveryNoticeOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, deliveryNoticOrderRespVoList, DeliveryNoticeOrderRespDto.class);
            List<String> documentNos = respDto.stream().map(DeliveryNoticeOrderRespDto::getDocumentNo).collect(Collectors.toList());
            HashMap<String, Object> noTotalSkuMap = new HashMap<String, Object>(documentNos.size());
            // Totals for every document number on the page come from one call. The merge function
            // keeps the first total seen, so if two rows share document number DN1 with totals 5
            // and 7, the map holds 5.
            noTotalSkuMap.putAll(deliveryNoticeOrderDas.queryTotalSkuListByDocumentNoList(documentNos).stream()
                    .collect(Collectors.toMap(DeliveryNoticOrderRespVo::getDocumentNo, DeliveryNoticOrderRespVo::getTotalSku, (o,o1)->o)));
            respDto.forEach(o->{
                if(ObjectUtil.isNotEmpty(o.getDocumentNo())){
                    // A document number missing from the totals map leaves the total as a null
                    // field.
                    o.setTotalSku(Objects.toString(noTotalSkuMap.get(String.valueOf(o.getDocumentNo())), null));
                }

            });
            respDtoPageInfo.setList(respDto);
        }

        return respDtoPageInfo;
    }

}
