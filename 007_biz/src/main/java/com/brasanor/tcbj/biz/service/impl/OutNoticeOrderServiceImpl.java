/*
 * Serves create, update, delete and lookup calls for outbound notice orders over
 * OutNoticeOrderDas, copying entities and view objects into response DTOs with DtoHelper and
 * CubeBeanUtils. countRelateNoticeOrder reads the sale orders linked to a master order number
 * instead. It counts those waiting for delivery, groups them by physical warehouse for some
 * request types, and reports whether every non-split order has reached picking or a later state.
 * Delivery-time queries are handed on to the DAS or the home page statistics helper as they are.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.CountRelateNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.CountRelateNoticeOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.brasanor.tcbj.biz.service.IHomePageStatisticsAssistService;
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.brasanor.tcbj.dao.das.DeliveryNoticeOrderDas;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.OutNoticeOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.vo.OutNoticeOrderRespVo;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
*
* OutNoticeOrder的服务实现(出库通知单)
*
*
*/
@Service
public class OutNoticeOrderServiceImpl implements IOutNoticeOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OutNoticeOrderServiceImpl.class);

    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;
    @Resource
    private DeliveryNoticeOrderDas deliveryNoticeOrderDas;

    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private IHomePageStatisticsAssistService homePageStatisticsAssistService;


    @Override
    public Long addOutNoticeOrder(OutNoticeOrderReqDto addReqDto){
        OutNoticeOrderEo outNoticeOrderEo = new OutNoticeOrderEo();
        DtoHelper.dto2Eo(addReqDto, outNoticeOrderEo);

        outNoticeOrderDas.insert(outNoticeOrderEo);
        // The returned id is the one the insert assigned to the entity.
        return outNoticeOrderEo.getId();
    }

    @Override
    public void modifyOutNoticeOrder(OutNoticeOrderReqDto modifyReqDto){
        OutNoticeOrderEo outNoticeOrderEo = new OutNoticeOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, outNoticeOrderEo);
         // A new entity is filled from the DTO and passed to updateSelective, so the row is chosen
         // by whatever key the DTO carries.
         outNoticeOrderDas.updateSelective(outNoticeOrderEo);
    }

    /**
     * All deletes share one transaction that rolls back on any exception: for ids 1,2,x the
     * NumberFormatException on x undoes the deletes of 1 and 2.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeOutNoticeOrder(String ids, Long instanceId){
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            outNoticeOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public OutNoticeOrderRespDto queryById(Long id) {
        OutNoticeOrderEo outNoticeOrderEo = outNoticeOrderDas.selectByPrimaryKey(id);
        OutNoticeOrderRespDto outNoticeOrderRespDto = new OutNoticeOrderRespDto();
        DtoHelper.eo2Dto(outNoticeOrderEo, outNoticeOrderRespDto);
        return outNoticeOrderRespDto;
    }

    @Override
    public PageInfo<OutNoticeOrderRespDto> queryByPage(OutNoticeOrderReqDto filter){
        //调用DAS组件的查询方法
        Page<OutNoticeOrderRespVo> outNoticeOrderRespVos = outNoticeOrderDas.queryByPage(filter);
        PageInfo<OutNoticeOrderRespDto> respDtoPageInfo = new PageInfo<>();
        // Paging fields are copied from the Page, except list and navigatepageNums.
        CubeBeanUtils.copyProperties(respDtoPageInfo, outNoticeOrderRespVos, "list", "navigatepageNums");
        List<OutNoticeOrderRespVo> outNoticeOrderRespVoList = outNoticeOrderRespVos.getResult();
        // The list is set only when the page has rows; otherwise it keeps the PageInfo default.
        if (CollectionUtils.isNotEmpty(outNoticeOrderRespVoList)){
            List<OutNoticeOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, outNoticeOrderRespVoList, OutNoticeOrderRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    @Override
    public OutNoticeOrderRespDto queryByDocumentNo(String documentNo) {
        OutNoticeOrderEo query = new OutNoticeOrderEo();
        query.setDocumentNo(documentNo);
        // The entity has only documentNo set, so that field alone selects the row.
        OutNoticeOrderEo outNoticeOrderEo = outNoticeOrderDas.selectOne(query);
        OutNoticeOrderRespDto outNoticeOrderRespDto = new OutNoticeOrderRespDto();
        DtoHelper.eo2Dto(outNoticeOrderEo, outNoticeOrderRespDto);
        return outNoticeOrderRespDto;
    }

    @Override
    public List<OutNoticeOrderRespDto> queryByDocumentNos(Set<String> documentNos) {
        // A null or empty set returns an empty list without querying.
        if (CollUtil.isEmpty(documentNos)){
            return Lists.newArrayList();
        }
        // Matches the document_no column against every given number in one IN query.
        List<OutNoticeOrderEo> eos = outNoticeOrderDas.filter().in("document_no", documentNos).list();
        if (CollUtil.isEmpty(eos)){
            return Lists.newArrayList();
        }
        List<OutNoticeOrderRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, OutNoticeOrderRespDto.class);
        return respDtos;
    }

    @Override
    public PageInfo<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto) {
        return outNoticeOrderDas.queryInTransitQualifiedNotice(reqDto);
    }

    @Override
    public CountRelateNoticeOrderRespDto countRelateNoticeOrder(CountRelateNoticeOrderReqDto reqDto) {
        CountRelateNoticeOrderRespDto respDto = new CountRelateNoticeOrderRespDto();
        // Types 3 and 4 match on platform_order_no, and any other type on
        // platform_parent_order_no. The warehouse filter applies only when a code is given,
        // obsolete orders are excluded, and only five columns are loaded.
        List<SaleOrderEo> list = saleOrderDas.filter().select("sale_order_no", "order_status", "second_order_status", "physics_warehouse_code", "order_level")
                .eq(!Objects.equals(reqDto.getType(), 3) && !Objects.equals(reqDto.getType(), 4) ? "platform_parent_order_no" : "platform_order_no", reqDto.getMasterOrderNo())
                .eq(StringUtils.isNotEmpty(reqDto.getPhysicsWarehouseCode()), "physics_warehouse_code", reqDto.getPhysicsWarehouseCode())
                .notIn("order_status", SaleOrderStatusEnum.OBSOLETE.getCode())
                .list();

        // The narrowing inside this block works on the lambda's own variable, so list stays
        // unfiltered for the allSplit check after it; with no rows, orderCount and detailMap are
        // left unset.
        Optional.of(list).filter(CollectionUtils::isNotEmpty).ifPresent(orderEos ->  {
            // When any order has level 2, only level-2 orders are counted.
            if (orderEos.stream().anyMatch(order -> Objects.equals(2, order.getOrderLevel()))) {
                orderEos = orderEos.stream()
                        .filter(order -> Objects.equals(2, order.getOrderLevel())).collect(Collectors.toList());
            }
            orderEos = orderEos.stream()
                    .filter(order -> Objects.equals(SaleOrderStatusEnum.WAIT_DELIVERY.getCode(), order.getOrderStatus())).collect(Collectors.toList());
            // The count covers only orders still waiting for delivery after the level narrowing.
            respDto.setOrderCount(orderEos.size());
            // A null type is treated like any type other than 3 or 4.
            if(Objects.equals(reqDto.getType(), 4) || Objects.equals(reqDto.getType(), 3)) {
                // Gives waiting orders per physical warehouse, so three waiting orders, two in W1
                // and one in W2, yield W1=2 and W2=1.
                respDto.setDetailMap(orderEos.stream().filter(o -> SaleOrderStatusEnum.WAIT_DELIVERY.getCode().equals(o.getOrderStatus())).collect(Collectors.groupingBy(SaleOrderEo::getPhysicsWarehouseCode, Collectors.counting())));
            }
        });
        //非拆单状态的订单是否均已进入待拣货及之后的状态
        respDto.setAllSplit(list.stream().filter(o->!StringUtils.equals("SPLIT",o.getOrderStatus())).allMatch(o->"WAIT_PICK".equals(o.getOrderStatus()) || (StringUtils.isNotBlank(o.getSecondOrderStatus()) && "WAIT_PICK_LOCK_UN_APPOINT".equals(o.getSecondOrderStatus())) || SaleOrderStatusEnum.WAIT_DELIVERY.getCode().equals(o.getOrderStatus()) || SaleOrderStatusEnum.RECEIVED.getCode().equals(o.getOrderStatus()) || SaleOrderStatusEnum.COMPLETE.getCode().equals(o.getOrderStatus())));


        // allSplit is true for an empty list or one holding only split orders, because allMatch
        // over no elements returns true.
        logger.info("返回的合单订单数据为：{}", JSONObject.toJSONString(respDto));
        return respDto;
    }

    @Override
    public DatalargescreenDeliveryTimeVo queryDeliveryTimeExt(String warehouseCode) {
        // Handed straight to the home page statistics helper.
        return homePageStatisticsAssistService.queryDeliveryTimeLimit(warehouseCode);

    }

    @Override
    public PageInfo<DeliveryTimeLimitRespDto> queryDeliveryTime(DeliveryTimeLimitReqDto deliveryTimeLimitReqDto) {
        // Paging and the query itself are done inside the DAS; only the list is logged.
        PageInfo<DeliveryTimeLimitRespDto> pageInfo = outNoticeOrderDas.queryDeliveryTime(deliveryTimeLimitReqDto);
        logger.info("查询结果,pageInfo:{}", JSONObject.toJSONString(pageInfo.getList()));
        return pageInfo;
    }
}
