/*
 * Starts profit sharing for an order. It loads the trade settlement flows recorded under the order
 * number and requires a successful PAY flow among them. It then fills in a missing user id and
 * user name and forwards the request to unifyShareBenefit. No flows, or no successful payment,
 * stops the call with a BizException before anything is sent.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IShareBenefitApi;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ITradeSettlementFlowQueryApi;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.ShareBenefitOrderService;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShareBenefitOrderServiceImpl implements ShareBenefitOrderService {

    private Logger logger = LoggerFactory.getLogger(ShareBenefitOrderServiceImpl.class);

    @Resource
    private IShareBenefitApi shareBenefitApi;

    @Resource
    private ITradeSettlementFlowQueryApi tradeSettlementFlowQueryApi;

    @Resource
    private IContext context;

    @Override
    public RestResponse<Void> shareBenefit(ShareBenefitOrderReqDto dto) {
        // The whole request is logged as JSON before any check, so rejected requests are recorded
        // too.
        logger.info("订单发货分账请求，入参={}", JSON.toJSONString(dto));
        TradeSettlementFlowReqDto flowReqDto = new TradeSettlementFlowReqDto();
        flowReqDto.setOptTradeNo(dto.getOrderNo());
        List<TradeSettlementFlowRespDto> flowList = RestResponseHelper.extractData(tradeSettlementFlowQueryApi.queryList(flowReqDto));
        // An empty or null flow list ends the call here with code "-1".
        if (CollectionUtil.isEmpty(flowList))
            throw new BizException("-1", "找不到对应的交易流水");
        TradeSettlementFlowRespDto payFlow =null;
        // The loop keeps the last flow that is both PAY and SUCCESS; payFlow only proves such a
        // flow exists and is not passed on.
        for (TradeSettlementFlowRespDto flow:flowList){
            if (flow.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY.getCode())&&flow.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())){
                payFlow = flow;
            }
        }
        if(ObjectUtils.isEmpty(payFlow)){
            throw new BizException("-1", "找不到对应的支付交易流水");
        }
        // The user id falls back from the request to the context user, then to -1; a value already
        // on the request is never replaced. Example: null on the request with context user 7 gives
        // 7.
        if (dto.getUserId()==null&&context.userId()!=null){
            dto.setUserId(context.userId());
        }else if(dto.getUserId()==null&&context.userId()==null){
            dto.setUserId(-1L);
        }
        // The user name follows the same order and ends at the string "-1".
        if (dto.getUserName()==null&&context.userName()!=null){
            dto.setUserName(context.userName());
        }else if(dto.getUserName()==null&&context.userName()==null){
            dto.setUserName("-1");
        }
        ShareBenefitReqDto reqDto = new ShareBenefitReqDto();
        CubeBeanUtils.copyProperties(reqDto,dto);
        // The request's date becomes requestTime, set after the property copy so it holds whatever
        // the copy filled in.
        reqDto.setRequestTime(dto.getDate());
        // The remote call's response is not examined; VOID is returned whenever the call completes
        // without throwing.
        shareBenefitApi.unifyShareBenefit(reqDto);
        return RestResponse.VOID;
    }
}
