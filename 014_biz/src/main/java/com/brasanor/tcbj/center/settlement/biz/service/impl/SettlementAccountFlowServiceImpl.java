/*
 * Stores, changes, logically deletes and reads settlement account flow records through
 * SettlementAccountFlowDas, converting between request DTOs, entity objects and response DTOs with
 * DtoHelper and CubeBeanUtils. The paged queries copy the paging metadata onto a fresh response
 * page and convert the row list separately, because the element types differ. The account-page and
 * detail paths also fill readable names from four enum lookups. The detail path then attaches the
 * trade settlement flows from ITradeSettlementFlowService that match the record's linked trade
 * numbers.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountFlowEo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountFlowVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SettlementAccountFlowServiceImpl implements ISettlementAccountFlowService {

    private Logger logger = LoggerFactory.getLogger(SettlementAccountFlowServiceImpl.class);

    @Resource
    private SettlementAccountFlowDas settlementAccountFlowDas;
    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    /**
     * Copies the request fields into a new entity and inserts it. The returned id is read back
     * from that same entity after the insert, so it is only set if the data layer fills it in
     * during the insert.
     */
    @Override
    public Long addSettlementAccountFlow(SettlementAccountFlowReqDto addReqDto) {
        SettlementAccountFlowEo settlementAccountFlowEo = new SettlementAccountFlowEo();
        DtoHelper.dto2Eo(addReqDto, settlementAccountFlowEo);
        settlementAccountFlowDas.insert(settlementAccountFlowEo);
        return settlementAccountFlowEo.getId();
    }

    /**
     * The entity is built only from the request's fields, and whatever the request leaves out
     * stays at the entity's defaults when it is passed to updateSelective.
     */
    @Override
    public void modifySettlementAccountFlow(SettlementAccountFlowReqDto modifyReqDto) {
        SettlementAccountFlowEo settlementAccountFlowEo = new SettlementAccountFlowEo();
        DtoHelper.dto2Eo(modifyReqDto, settlementAccountFlowEo);
        settlementAccountFlowDas.updateSelective(settlementAccountFlowEo);
    }

    /**
     * ids is a comma-separated list: "12,15" logically deletes rows 12 and 15, and so does
     * "12,15," because split drops trailing empty strings. An inner empty or non-numeric part, as
     * in "12,,15", makes Long.valueOf throw NumberFormatException. The transaction then rolls back
     * any deletes already done in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettlementAccountFlow(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            settlementAccountFlowDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SettlementAccountFlowRespDto queryById(Long id) {
        // Looks the row up by primary key and copies it into a new response DTO.
        SettlementAccountFlowEo settlementAccountFlowEo = settlementAccountFlowDas.selectByPrimaryKey(id);
        SettlementAccountFlowRespDto settlementAccountFlowRespDto = new SettlementAccountFlowRespDto();
        DtoHelper.eo2Dto(settlementAccountFlowEo, settlementAccountFlowRespDto);
        return settlementAccountFlowRespDto;
    }


    @Override
    public PageInfo<SettlementAccountFlowRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter arrives as a JSON string and is parsed into a request DTO. That DTO is
        // converted into an entity whose set fields are passed to selectPage as the query
        // criteria.
        SettlementAccountFlowReqDto settlementAccountFlowReqDto = JSON.parseObject(filter, SettlementAccountFlowReqDto.class);

        SettlementAccountFlowEo settlementAccountFlowEo = new SettlementAccountFlowEo();
        DtoHelper.dto2Eo(settlementAccountFlowReqDto, settlementAccountFlowEo);
        PageInfo<SettlementAccountFlowEo> eoPageInfo = settlementAccountFlowDas.selectPage(settlementAccountFlowEo, pageNum, pageSize);
        PageInfo<SettlementAccountFlowRespDto> dtoPageInfo = new PageInfo();
        // Copies page counters and flags from the entity page but skips list and navigatepageNums.
        // The list holds entities, not response DTOs, and is rebuilt just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SettlementAccountFlowRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementAccountFlowRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<SettlementAccountFlowRespDto> queryPageByAccount(SettlementAccountFlowParamReqDto dto) {
        SettlementAccountFlowVo flowVo = new SettlementAccountFlowVo();
        flowVo.setAccountFlowStatus(dto.getAccountFlowStatus());
        flowVo.setAccountNo(dto.getAccountNo());
        flowVo.setChangeBalanceType(dto.getChangeBalanceType());
        flowVo.setChangeType(dto.getChangeType());
        flowVo.setAccountFlowType(dto.getAccountFlowType());
        flowVo.setOptTradeNo(dto.getOptTradeNo());
        // The time range is applied only as a pair. A start without an end, or an end without a
        // start, gives no time filter at all rather than an open-ended one.
        if (ObjectUtils.isNotEmpty(dto.getChangeTimeStart()) && ObjectUtils.isNotEmpty(dto.getChangeTimeEnd())) {
            flowVo.setChangeTimeStart(dto.getChangeTimeStart());
            flowVo.setChangeTimeEnd(dto.getChangeTimeEnd());
        }
        PageInfo<SettlementAccountFlowVo> settlementAccountFlowVoPageInfo = settlementAccountFlowDas.queryPageByAccount(flowVo, dto.getPageNum(), dto.getPageSize());
        PageInfo<SettlementAccountFlowRespDto> dtoPageInfo = new PageInfo();
        // Same metadata copy as in queryByPage: the view rows are converted into response DTOs
        // separately, then set as the page list.
        CubeBeanUtils.copyProperties(dtoPageInfo, settlementAccountFlowVoPageInfo, "list", "navigatepageNums");
        List<SettlementAccountFlowRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, settlementAccountFlowVoPageInfo.getList(),SettlementAccountFlowRespDto.class);
        // Each row gets display strings for its flow type, flow status, change type and change
        // balance type, looked up from the stored codes through the matching enums.
        for (SettlementAccountFlowRespDto respDto : dtoList) {
            respDto.setAccountFlowTypeStr(SettlementAccountFlowTypeEnum.getName(respDto.getAccountFlowType()));
            respDto.setAccountFlowStatusStr(SettlementAccountFlowStatusEnum.getName(respDto.getAccountFlowStatus()));
            respDto.setChangeTypeStr(SettlementAccountFlowChangeTypeEnum.getName(respDto.getChangeType()));
            respDto.setChangeBalanceTypeStr(SettlementAccountFlowChangeBalanceTypeEnum.getName(respDto.getChangeBalanceType()));
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public SettlementAccountFlowRespDto queryDetail(SettlementAccountFlowReqDto dto) {
        SettlementAccountFlowEo accountFlowParam = new SettlementAccountFlowEo();
        // With no id in the request, the entity passed to selectOne has no criteria set.
        if (ObjectUtils.isNotEmpty(dto.getId())) {
            accountFlowParam.setId(dto.getId());
        }
        SettlementAccountFlowEo accountFlowEo = settlementAccountFlowDas.selectOne(accountFlowParam);
        SettlementAccountFlowRespDto accountFlowRespDto = new SettlementAccountFlowRespDto();
        DtoHelper.eo2Dto(accountFlowEo, accountFlowRespDto);
        // Fills the same four display names as the paged account query, but for the single record.
        accountFlowRespDto.setAccountFlowTypeStr(SettlementAccountFlowTypeEnum.getName(accountFlowRespDto.getAccountFlowType()));
        accountFlowRespDto.setAccountFlowStatusStr(SettlementAccountFlowStatusEnum.getName(accountFlowRespDto.getAccountFlowStatus()));
        accountFlowRespDto.setChangeBalanceTypeStr(SettlementAccountFlowChangeBalanceTypeEnum.getName(accountFlowRespDto.getChangeBalanceType()));
        accountFlowRespDto.setChangeTypeStr(SettlementAccountFlowChangeTypeEnum.getName(accountFlowRespDto.getChangeType()));

        // The related trade settlement flows are fetched using the record's linked parent trade
        // number and linked trade number, then set as the tradeFlowList of the response.
        TradeSettlementFlowReqDto flowReqDto = new TradeSettlementFlowReqDto();
        flowReqDto.setParentTradeNo(accountFlowRespDto.getLinkedParentTradeNo());
        flowReqDto.setTradeNo(accountFlowRespDto.getLinkedTradeNo());
        List<TradeSettlementFlowRespDto> list = tradeSettlementFlowService.queryList(flowReqDto);
        accountFlowRespDto.setTradeFlowList(list);
        return accountFlowRespDto;
    }

    @Override
    public List<SettlementAccountFlowRespDto> queryListByTradeFlow(String tradeNo, String parentTradeNo) {
        logger.info("获取交易流水对应的账户变动流水：{}=={}", tradeNo, parentTradeNo);
        // At least one of the two trade numbers must be non-blank; otherwise a BizException with
        // code "-1" is thrown before any query runs.
        if (StringUtils.isBlank(tradeNo) && StringUtils.isBlank(parentTradeNo)) {
            throw new BizException("-1", "参数请求异常");
        }
        SettlementAccountFlowEo params = new SettlementAccountFlowEo();
        // Blank values are left unset so they do not filter. For example, tradeNo "T1" with
        // parentTradeNo " " selects only by the linked trade number "T1".
        if (StringUtils.isNotBlank(tradeNo)) {
            params.setLinkedTradeNo(tradeNo);
        }
        if (StringUtils.isNotBlank(parentTradeNo)) {
            params.setLinkedParentTradeNo(parentTradeNo);
        }
        List<SettlementAccountFlowEo> select = settlementAccountFlowDas.select(params);
        List<SettlementAccountFlowRespDto> list = new ArrayList<>();
        // Converts every matched entity into a response DTO. Unlike the detail and account-page
        // paths, no enum display names are filled here.
        DtoHelper.eoList2DtoList(select, list, SettlementAccountFlowRespDto.class);
        return list;
    }
}
