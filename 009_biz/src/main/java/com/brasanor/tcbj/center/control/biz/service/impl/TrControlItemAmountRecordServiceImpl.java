/*
 * Stores, queries and exports item amount record entries, with the same DTO-to-entity conversion
 * pattern as the other services. The page query needs an org id. It turns customer name and trade
 * time range into SqlFilter conditions and sorts newest first. The export selects every record of
 * an org, or of one bill, and replaces the operation and trade type codes with their descriptions,
 * grouped by trade number. A lookup by order number matches the record's businessId. All
 * persistence goes through the record Das.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountRecordVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRecordService;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountImportDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountRecordDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRecordEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class TrControlItemAmountRecordServiceImpl implements ITrControlItemAmountRecordService {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrControlItemAmountRuleServiceImpl.class);

    /**
     * Record Das used by every method below.
     */
    @Resource
    private TrControlItemAmountRecordDas trControlItemAmountRecordDas;
    @Resource
    private TrControlItemAmountImportDas trControlItemAmountImportDas;
    @Resource
    private TrControlItemAmountRuleDas trControlItemAmountRuleDas;


    @Override
    public Long addTrControlItemAmountRecord(TrControlItemAmountRecordReqDto addReqDto) {
        TrControlItemAmountRecordEo trControlItemAmountRecordEo = new TrControlItemAmountRecordEo();
        DtoHelper.dto2Eo(addReqDto, trControlItemAmountRecordEo);
        trControlItemAmountRecordDas.insert(trControlItemAmountRecordEo);
        // Returns the id the entity holds after insert.
        return trControlItemAmountRecordEo.getId();
    }
    
    @Override
    public void modifyTrControlItemAmountRecord(TrControlItemAmountRecordReqDto modifyReqDto) {
        TrControlItemAmountRecordEo trControlItemAmountRecordEo = new TrControlItemAmountRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlItemAmountRecordEo);
        trControlItemAmountRecordDas.updateSelective(trControlItemAmountRecordEo);
    }
    
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlItemAmountRecord(String ids,Long instanceId) {
        // Comma-separated ids, e.g. "3,7"; a blank segment such as in "3,,7" throws
        // NumberFormatException and the transaction rolls back the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            trControlItemAmountRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }
    
    @Override
    public TrControlItemAmountRecordRespDto queryById(Long id) {
        TrControlItemAmountRecordEo trControlItemAmountRecordEo = trControlItemAmountRecordDas.selectByPrimaryKey(id);
        TrControlItemAmountRecordRespDto trControlItemAmountRecordRespDto = new TrControlItemAmountRecordRespDto();
        DtoHelper.eo2Dto(trControlItemAmountRecordEo, trControlItemAmountRecordRespDto);
        return trControlItemAmountRecordRespDto;
    }

    @Override
    public PageInfo<TrControlItemAmountRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        TrControlItemAmountRecordReqDto trControlItemAmountRecordReqDto = JSON.parseObject(filter, TrControlItemAmountRecordReqDto.class);
        TrControlItemAmountRecordEo trControlItemAmountRecordEo = new TrControlItemAmountRecordEo();
        DtoHelper.dto2Eo(trControlItemAmountRecordReqDto, trControlItemAmountRecordEo);
        // orgId is required; without it the query stops here and no page is read.
        AssertUtils.notNull(trControlItemAmountRecordEo.getOrgId(), "组织id不允许为空");
        // The request carries amountTime as a string, so it is parsed with the month pattern
        // before being set on the entity.
        if (!StringUtils.isEmpty(trControlItemAmountRecordReqDto.getAmountTime())){
            trControlItemAmountRecordEo.setAmountTime(DateUtil.parseDate(trControlItemAmountRecordReqDto.getAmountTime(), DatePattern.MONTH_PATTERN.getPattern()));
        }
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The customer name moves from the entity field to a LIKE condition and is then cleared,
        // so only the LIKE condition carries it.
        if (StringUtils.isNoneBlank(trControlItemAmountRecordEo.getCustomerName())){
            sqlFilters.add(SqlFilter.like("customer_name", trControlItemAmountRecordEo.getCustomerName()));
            trControlItemAmountRecordEo.setSqlFilters(sqlFilters);
            trControlItemAmountRecordEo.setCustomerName(null);
        }
        // A time range applies only when both bounds are given; either one alone adds no
        // trade_time condition, and both bounds are inclusive (ge/le).
        if (!ObjectUtils.isEmpty(trControlItemAmountRecordReqDto.getTradeEndTime()) && !ObjectUtils.isEmpty(trControlItemAmountRecordReqDto.getTradeStartTime())){
            sqlFilters.add(SqlFilter.ge("trade_time",trControlItemAmountRecordReqDto.getTradeStartTime()));
            sqlFilters.add(SqlFilter.le("trade_time",trControlItemAmountRecordReqDto.getTradeEndTime()));
            // Set again here because the list may not have been attached when no customer name was
            // given.
            trControlItemAmountRecordEo.setSqlFilters(sqlFilters);
        }
        // Newest records first.
        trControlItemAmountRecordEo.setOrderByDesc("create_time");
        PageInfo<TrControlItemAmountRecordEo> eoPageInfo = trControlItemAmountRecordDas.selectPage(trControlItemAmountRecordEo, pageNum, pageSize);
        PageInfo<TrControlItemAmountRecordRespDto> dtoPageInfo = new PageInfo();
        // Copies paging metadata except list and navigatepageNums; the list is rebuilt with
        // converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TrControlItemAmountRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlItemAmountRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ItemAmountRecordVo> exportItemAmountRecord(Long orgId, Long billId) {

        TrControlItemAmountRecordEo trControlItemAmountRecordEo = new TrControlItemAmountRecordEo();
        trControlItemAmountRecordEo.setOrgId(orgId);
        // billId is optional; when given it narrows the export to that bill's records.
        if (!ObjectUtils.isEmpty(billId)){
            trControlItemAmountRecordEo.setBillId(billId);
        }
        List<TrControlItemAmountRecordEo> controlItemAmountRecordEos = trControlItemAmountRecordDas.select(trControlItemAmountRecordEo);
        if (CollectionUtils.isEmpty(controlItemAmountRecordEos)){
            // Returns null, not an empty list, when nothing matches, so callers must check for
            // null.
            return null;
        }
        List<ItemAmountRecordVo> itemAmountRecordVos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlItemAmountRecordEos,itemAmountRecordVos,ItemAmountRecordVo.class);
        // Groups the entities by tradeNo; groupingBy throws NullPointerException if any record has
        // a null tradeNo.
        Map<String, List<TrControlItemAmountRecordEo>> collect = controlItemAmountRecordEos.stream().collect(Collectors.groupingBy(c -> c.getTradeNo()));
        itemAmountRecordVos.forEach(c ->{
            // Each VO looks up the group of its own trade number; with records A1, A2 under trade
            // A, both VOs take their descriptions from A1, the first in select order.
            List<TrControlItemAmountRecordEo> controlItemAmountRecordEoList = collect.getOrDefault(c.getTradeNo(), Lists.newArrayList());
            if (!CollectionUtils.isEmpty(controlItemAmountRecordEoList)){
                TrControlItemAmountRecordEo trControlItemAmountRecordEo1 = controlItemAmountRecordEoList.stream().findFirst().get();
                // Stored codes are replaced by their enum descriptions for the export.
                c.setOperationType(OperationTypeEnum.enumOf(trControlItemAmountRecordEo1.getOperationType()).getDesc());
                c.setTradeType(TradeTypeEnum.enumOf(trControlItemAmountRecordEo1.getTradeType()).getDesc());
            }
        });
        return itemAmountRecordVos;
    }

    @Override
    public TrControlItemAmountRecordRespDto queryRecordByOrderNo(String orderNo) {
        // orderNo is required before any query runs.
        AssertUtils.notEmpty(orderNo,"orderNo不能为空！");
        TrControlItemAmountRecordEo queryEo = new TrControlItemAmountRecordEo();
        // The order number is matched against the record's businessId field.
        queryEo.setBusinessId(orderNo);
        TrControlItemAmountRecordEo itemAmountRecordEo = trControlItemAmountRecordDas.selectOne(queryEo);
        if(itemAmountRecordEo == null){
            // Returns null when no record has this businessId.
            return null;
        }
        TrControlItemAmountRecordRespDto itemAmountRecordRespDto = new TrControlItemAmountRecordRespDto();
        DtoHelper.eo2Dto(itemAmountRecordEo,itemAmountRecordRespDto);
        return itemAmountRecordRespDto;
    }
}
