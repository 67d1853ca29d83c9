/*
 * Stores and queries trade settlement flow records by mapping request DTOs onto entity objects,
 * passing them to the injected data-access object, and mapping the returned entities back to
 * response DTOs. Writes are an insert, an update built from the request, or a logical delete per
 * id. Reads pass an entity whose filled fields, or whose attached SqlFilter list, carry the
 * conditions. Two parameterless queries select accepted flows still awaiting an outcome: routing
 * flows whose routing_timer has passed, and pay or pay-refund flows of a single payment partner.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TradeSettlementFlowServiceImpl implements ITradeSettlementFlowService {

    private static final Logger logger = LoggerFactory.getLogger(TradeSettlementFlowServiceImpl.class);

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Override
    public Long addTradeSettlementFlow(TradeSettlementFlowReqDto addReqDto) {
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        DtoHelper.dto2Eo(addReqDto, tradeSettlementFlowEo);
        tradeSettlementFlowDas.insert(tradeSettlementFlowEo);
        // The id is read from the entity after the insert, so the caller gets whatever value the
        // insert put on it.
        return tradeSettlementFlowEo.getId();
    }

    @Override
    public void modifyTradeSettlementFlow(TradeSettlementFlowReqDto modifyReqDto) {
        // The entity is built fresh from the DTO, so any field the DTO does not carry stays unset
        // on the entity handed to the update.
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        DtoHelper.dto2Eo(modifyReqDto, tradeSettlementFlowEo);
        tradeSettlementFlowDas.updateSelective(tradeSettlementFlowEo);
    }

    /**
     * Any exception rolls back the whole loop; for ids "1,2,x", rows 1 and 2 are deleted, then
     * Long.valueOf("x") throws and both deletions are undone.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeTradeSettlementFlow(String ids, Long instanceId) {
        // Values are split on bare commas and not trimmed, so "1, 2" fails on " 2".
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            tradeSettlementFlowDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public TradeSettlementFlowRespDto queryById(Long id) {
        TradeSettlementFlowEo tradeSettlementFlowEo = tradeSettlementFlowDas.selectByPrimaryKey(id);
        TradeSettlementFlowRespDto tradeSettlementFlowRespDto = new TradeSettlementFlowRespDto();
        DtoHelper.eo2Dto(tradeSettlementFlowEo, tradeSettlementFlowRespDto);
        return tradeSettlementFlowRespDto;
    }

    @Override
    public PageInfo<TradeSettlementFlowRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON string of request fields, converted through the request DTO into
        // the example entity used as the query condition.
        TradeSettlementFlowReqDto tradeSettlementFlowReqDto = JSON.parseObject(filter, TradeSettlementFlowReqDto.class);
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        DtoHelper.dto2Eo(tradeSettlementFlowReqDto, tradeSettlementFlowEo);
        PageInfo<TradeSettlementFlowEo> eoPageInfo = tradeSettlementFlowDas.selectPage(tradeSettlementFlowEo, pageNum, pageSize);
        PageInfo<TradeSettlementFlowRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied between the two PageInfo objects, excluding list and
        // navigatepageNums; the list is rebuilt below from converted DTOs, while navigatepageNums
        // keeps the new object's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<TradeSettlementFlowRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,TradeSettlementFlowRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;

    }

    @Override
    public List<TradeSettlementFlowRespDto> queryList(TradeSettlementFlowReqDto dto) {
        // At least one of parent trade number, trade number or order number must be non-empty;
        // status and type alone are not enough, so a DTO carrying only tradeStatus is rejected
        // with the error that one of these numbers is required.
        if (ObjectUtils.isEmpty(dto)
                || (StringUtils.isEmpty(dto.getParentTradeNo()) && StringUtils.isEmpty(dto.getTradeNo()) && StringUtils.isEmpty(dto.getOptTradeNo()))
        ){
            throw new BizException("请求参数异常，子/父流水号与单号必传其一");
        }
        TradeSettlementFlowEo tradeSettlementFlowEoParam = new TradeSettlementFlowEo();
        // Only non-empty values are set, so an empty string from the caller never becomes a match
        // condition.
        if(StringUtils.isNotEmpty(dto.getTradeNo())){
            tradeSettlementFlowEoParam.setTradeNo(dto.getTradeNo());
        }
        if(StringUtils.isNotEmpty(dto.getParentTradeNo())){
            tradeSettlementFlowEoParam.setParentTradeNo(dto.getParentTradeNo());
        }
        if(StringUtils.isNotEmpty(dto.getOptTradeNo())){
            tradeSettlementFlowEoParam.setOptTradeNo(dto.getOptTradeNo());
        }
        if(StringUtils.isNotEmpty(dto.getTradeStatus())){
            tradeSettlementFlowEoParam.setTradeStatus(dto.getTradeStatus());
        }
        if(StringUtils.isNotEmpty(dto.getTradeType())){
            tradeSettlementFlowEoParam.setTradeType(dto.getTradeType());
        }
        List<TradeSettlementFlowEo> select = tradeSettlementFlowDas.select(tradeSettlementFlowEoParam);
        List<TradeSettlementFlowRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,dtoList,TradeSettlementFlowRespDto.class);
        return dtoList;
    }

    /**
     * Looks up the successful PAY flow for an order number.
     */
    @Override
    public TradeSettlementFlowRespDto queryPayTrade(String orderNo) {
        TradeSettlementFlowEo params = new TradeSettlementFlowEo();
        params.setOptTradeNo(orderNo);
        params.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
        params.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        List<TradeSettlementFlowEo> select = tradeSettlementFlowDas.select(params);
        // Returns null when no successful payment exists, which callers must handle.
        if(CollectionUtil.isEmpty(select)){
            return null;
        }
        TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
        // If several flows match, only the first one in the order the DAS returns them is used.
        DtoHelper.eo2Dto(select.get(0),respDto);
        return respDto;
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryStayDisposeRoutingFlow() {
        logger.info("获取待处理分账结果的交易流水");
        //已受理且分账时间已到但仍未完成的分账(ROUTING)流水
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Together these three filters select flows in ACCEPT status of type ROUTING whose
        // routing_timer is at or before the current time.
        sqlFilters.add(SqlFilter.eq("trade_status", SettlementFlowTradeStatusEnum.ACCEPT.getCode()));
        sqlFilters.add(SqlFilter.eq("trade_type", SettlementFlowTradeTypeEnum.ROUTING.getCode()));
        sqlFilters.add(SqlFilter.le("routing_timer",new Date()));
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        tradeSettlementFlowEo.setSqlFilters(sqlFilters);
        List<TradeSettlementFlowEo> select = tradeSettlementFlowDas.select(tradeSettlementFlowEo);
        List<TradeSettlementFlowRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,list,TradeSettlementFlowRespDto.class);
        // The whole result list is serialized into the log on each call, so its size grows with
        // the number of pending flows.
        logger.info("获取待处理分账结果的交易流水，结果：{}", JSON.toJSONString(list));
        return list;
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryStayCallbackFlow() {
        //渠道为微信公众号支付且支付或退款请求已受理
        List<String> typeList = new ArrayList<>();
        // The type list feeds an IN condition, so a flow matches if it is either PAY or
        // PAY_REFUND.
        typeList.add(SettlementFlowTradeTypeEnum.PAY.getCode());
        typeList.add(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_status", SettlementFlowTradeStatusEnum.ACCEPT.getCode()));
        sqlFilters.add(SqlFilter.in("trade_type",typeList));
        // The partner condition compares trade_pay_partner_id with the partner code held by
        // WFT_WX_GZH.
        sqlFilters.add(SqlFilter.eq("trade_pay_partner_id",PaymentWayEnum.WFT_WX_GZH.getPayPartnerCode()));
        TradeSettlementFlowEo paramsEo = new TradeSettlementFlowEo();
        paramsEo.setSqlFilters(sqlFilters);
        List<TradeSettlementFlowEo> select = tradeSettlementFlowDas.select(paramsEo);
        // An empty result returns a new empty list rather than null, so callers can iterate
        // without a check.
        if(CollectionUtil.isEmpty(select)){
            return new ArrayList<>();
        }
        List<TradeSettlementFlowRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select,list,TradeSettlementFlowRespDto.class);
        return list;
    }
}
