/*
 * Serves the inspection-release pending records: create, update, logical delete and lookup by id
 * or by example, plus list queries that filter or enrich records. The paged record query reads one
 * page through the DAS, then loads the referenced transfer orders in two IN queries and copies
 * their statuses and logic warehouses onto each row. The logic-inventory page and count queries go
 * through the mapper. Both first rewrite a non-blank "sap-flag" attachment in the service context
 * to the create_time column name before the query runs. Operate-log paging builds its conditions
 * only from the request fields that are non-blank.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.sap.interceptor.context.SapServiceContextProvider;
import com.brasanor.tcbj.api.dto.constant.enums.InspectionReleaseConstant;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionHasReleaseTransferRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.tcbj.dao.das.InspectionReleaseOrderDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOperateLogEo;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOrderEo;
import com.brasanor.tcbj.dao.mapper.InspectionReleaseOrderMapper;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 质检待放行记录（逻辑仓） 服务实现类
 * </p>
 *
 */
@Service
public class InspectionReleaseOrderServiceImpl implements IInspectionReleaseOrderService {

    private static final Logger log = LoggerFactory.getLogger(InspectionReleaseOrderServiceImpl.class);

    /**
     * Single-table access for release records: CRUD, example paging, and the record page and count
     * queries.
     */
    @Resource
    private InspectionReleaseOrderDas inspectionReleaseOrderDas;
    /**
     * Transfer orders, looked up by transfer_order_no in queryPage to fill in statuses and
     * warehouses.
     */
    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    /**
     * Operate-log table read by queryByLogPage.
     */
    @Resource
    private InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;

    /**
     * Mapper for the logic-inventory release queries and the released-transfer list.
     */
    @Autowired
    InspectionReleaseOrderMapper inspectionReleaseOrderMapper;

    /**
     * Context whose "sap-flag" attachment is read and rewritten before the mapper queries.
     */
    @Autowired
    SapServiceContextProvider serviceContextProvider;


    @Override
    public Long addInspectionReleaseOrder(InspectionReleaseOrderReqDto addReqDto) {

        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        // Converts the request DTO into a fresh EO; the returned id is read from that EO after
        // insert, so it is whatever the insert left on it.
        DtoHelper.dto2Eo(addReqDto, inspectionReleaseOrderEo);
        inspectionReleaseOrderDas.insert(inspectionReleaseOrderEo);
        return inspectionReleaseOrderEo.getId();
    }

    @Override
    public void modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto modifyReqDto) {
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        // The EO is built fresh from the request, so only what the request carries reaches the
        // update.
        DtoHelper.dto2Eo(modifyReqDto, inspectionReleaseOrderEo);
        inspectionReleaseOrderDas.updateSelective(inspectionReleaseOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleaseOrder(String ids, Long instanceId) {
        // ids is comma-separated, such as "12,15"; each part goes through Long.valueOf, so a part
        // like " 15" or an empty one from "12,,15" throws NumberFormatException, and with
        // rollbackFor = Exception the deletes already made roll back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            inspectionReleaseOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InspectionReleaseOrderRespDto queryById(Long id) {
        InspectionReleaseOrderEo inspectionReleaseOrderEo = inspectionReleaseOrderDas.selectByPrimaryKey(id);
        InspectionReleaseOrderRespDto inspectionReleaseOrderRespDto = new InspectionReleaseOrderRespDto();
        DtoHelper.eo2Dto(inspectionReleaseOrderEo, inspectionReleaseOrderRespDto);
        return inspectionReleaseOrderRespDto;
    }

    @Override
    public PageInfo<InspectionReleaseOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object with InspectionReleaseOrderReqDto fields; it becomes an example
        // EO that selectPage matches against.
        InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto = JSON.parseObject(filter, InspectionReleaseOrderReqDto.class);
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        DtoHelper.dto2Eo(inspectionReleaseOrderReqDto, inspectionReleaseOrderEo);
        PageInfo<InspectionReleaseOrderEo> eoPageInfo = inspectionReleaseOrderDas.selectPage(inspectionReleaseOrderEo,
                pageNum,
                pageSize);
        PageInfo<InspectionReleaseOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata from the EO page but skips list and navigatepageNums; the
        // list is rebuilt below from converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<InspectionReleaseRecordRespDto> queryPage(InspectionReleaseRecordReqDto dto) {
        // The DAS returns one page; all enrichment below touches only that page's rows.
        PageInfo<InspectionReleaseRecordRespDto> page = inspectionReleaseOrderDas.queryPage(dto);
        List<InspectionReleaseRecordRespDto> dtos = page.getList();

        // Each number list has one entry per row, so it is empty only when the page is, and only
        // then are the lookups skipped.
        List<String> executeTransferNos = dtos.stream().map(InspectionReleaseRecordRespDto::getExecuteTransferNo).collect(Collectors.toList());
        HashMap<String, CsTransferOrderEo> executeTransferNoMap = new HashMap<>(); // 具体调拨单、状态缓存
        List<String> inspectionTransferNos =  dtos.stream().map(InspectionReleaseRecordRespDto::getInspectionTransferNo).collect(Collectors.toList());
        HashMap<String, CsTransferOrderEo> inspectionTransferNoMap = new HashMap<>(); // 具体调拨单、状态缓存

        if (CollectionUtil.isNotEmpty(executeTransferNos)) {
            // One IN query per kind of transfer number rather than one per row; results are keyed
            // by transfer_order_no, and the merge function keeps the first order when two share a
            // number.
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter()
                    .in("transfer_order_no", executeTransferNos)
                    .list();
            if (CollectionUtil.isNotEmpty(eos)) {
                Map<String, CsTransferOrderEo> transferNoMap =
                        eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
                executeTransferNoMap.putAll(transferNoMap);
            }
        }
        if (CollectionUtil.isNotEmpty(inspectionTransferNos)) {
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter()
                    .in("transfer_order_no", inspectionTransferNos)
                    .list();
            if (CollectionUtil.isNotEmpty(eos)) {
                Map<String, CsTransferOrderEo> map =
                        eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
                inspectionTransferNoMap.putAll(map);
            }
        }
        // 解析放入具体的状态
        for (InspectionReleaseRecordRespDto respDto : dtos) {
            // A row is filled only when its number is non-blank and was found. Example:
            // executeTransferNo "T1" found in the map gives the row T1's status and its outbound
            // and inbound logic warehouse codes and names. Otherwise these fields keep what the
            // DAS returned.
            if (StringUtils.isNotBlank(respDto.getExecuteTransferNo()) && executeTransferNoMap.containsKey(respDto.getExecuteTransferNo())) {
                CsTransferOrderEo eo = executeTransferNoMap.get(respDto.getExecuteTransferNo());
                respDto.setExecuteTransferNoStatus(eo.getOrderStatus()); // 配货/退货调拨单状态
                respDto.setOutLogicWarehouseName(eo.getOutLogicWarehouseName()); // 出库逻辑仓
                respDto.setOutLogicWarehouseCode(eo.getOutLogicWarehouseCode()); // 出库逻辑仓
                respDto.setInLogicWarehouseName(eo.getInLogicWarehouseName()); // 入库逻辑仓
                respDto.setInLogicWarehouseCode(eo.getInLogicWarehouseCode()); // 入库逻辑仓
            }
            // The inspection transfer order supplies only its status, no warehouse data.
            if (StringUtils.isNotBlank(respDto.getInspectionTransferNo()) && inspectionTransferNoMap.containsKey(respDto.getInspectionTransferNo())) {
                CsTransferOrderEo eo = inspectionTransferNoMap.get(respDto.getInspectionTransferNo());
                respDto.setInspectionTransferNoStatus(eo.getOrderStatus()); // 放行调拨单状态
            }

            // 待放行记录状态名称
            respDto.setStatusName(InspectionReleaseConstant.TASK_STATUS.valueMap.get(respDto.getStatus()));
            // Both names are looked up in the constant's valueMap by the row's raw status and task
            // type codes.
            respDto.setTaskTypeName(InspectionReleaseConstant.TASK_ITEM_TYPE.valueMap.get(respDto.getTaskType()));
        }
        // dtos is the page's own list, changed in place. Setting it back keeps the totals from the
        // DAS query.
        page.setList(dtos);
        return page;
    }

    @Override
    public InspectionReleaseCountRespDto queryPageCount(InspectionReleaseRecordReqDto dto) {
        // Counts come straight from the DAS for the same request type that queryPage takes.
        return inspectionReleaseOrderDas.queryPageCount(dto);
    }

    @Override
    public PageInfo<InspectionReleaseLogicInventoryRespDto> queryInspectionReleasePage(InspectionReleaseLogicInventoryReqDto reqDto) {
        log.info("queryInspectionReleasePage: {}", JSON.toJSONString(reqDto));
        // PageHelper.startPage applies to the next query run on this thread, so the mapper call
        // must stay the first query after it. The mapper result is then wrapped in PageInfo with
        // its total.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        String sapFlag = serviceContextProvider.getAttachment("sap-flag");  // 若为sap接口过来的则需要增加索引
        if (StringUtils.isNotBlank(sapFlag)) {
            // A non-blank flag is replaced by the create_time column name, so later handling of
            // the attachment sees that column rather than the caller's value.
            serviceContextProvider.setAttachment("sap-flag", "cs_inspection_release_order.create_time");
        }
        return new PageInfo<>(inspectionReleaseOrderMapper.queryInspectionRelease(reqDto));
    }

    @Override
    public Long queryInspectionReleaseCount(InspectionReleaseLogicInventoryReqDto reqDto) {
        // Either over-days filter set to true returns 0 without a query. Objects.equals treats a
        // null Boolean as unset, so only an explicit true short-circuits. Example:
        // over3DaysNotRelease true with over2DaysNotSubmit null gives 0.
        if (Objects.equals(reqDto.getOver3DaysNotRelease(), true)
                || Objects.equals(reqDto.getOver2DaysNotSubmit(), true)) {
            return 0L;
        }
        log.info("queryInspectionReleaseCount: {}", JSON.toJSONString(reqDto));
        String sapFlag = serviceContextProvider.getAttachment("sap-flag");  // 若为sap接口过来的则需要增加索引
        if (StringUtils.isNotBlank(sapFlag)) {
            serviceContextProvider.setAttachment("sap-flag", "cs_inspection_release_order.create_time");
        }
        // No PageHelper call comes before this query, so the count covers all matching rows, not
        // one page.
        return inspectionReleaseOrderMapper.queryInspectionReleaseCount(reqDto);
    }

    @Override
    public List<InspectionHasReleaseTransferRespDto> queryHasReleaseTransferList(String longCode, String batch) {
        // Goods code and batch are both required; if either is blank, CsInventoryException is
        // thrown before the mapper runs.
        if (StringUtils.isBlank(longCode) || StringUtils.isBlank(batch)) {
            throw new CsInventoryException("货品编码和批次必须同时存在");
        }
        return inspectionReleaseOrderMapper.queryHasReleaseTransferList(longCode, batch);
    }

    @Override
    public PageInfo<InspectionReleaseOperateLogRespDto> queryByLogPage(InspectionReleaseOperateLogReqDto dto) {
        // Each condition is added only when its field is non-blank: text fields match by LIKE,
        // operate matches exactly, and the create_time bounds are inclusive on the strings given.
        // Results come newest first.
        PageInfo<InspectionReleaseOperateLogEo> eoPageInfo =
            inspectionReleaseOperateLogDas.filter()
                    .like(StringUtils.isNotBlank(dto.getSkuCode()), "sku_code", dto.getSkuCode())
                    .like(StringUtils.isNotBlank(dto.getSkuName()), "sku_name", dto.getSkuName())
                    .like(StringUtils.isNotBlank(dto.getBatch()), "batch", dto.getBatch())
                    .like(StringUtils.isNotBlank(dto.getCreatePerson()), "create_person", dto.getCreatePerson())
                    .like(StringUtils.isNotBlank(dto.getDesc()), "description", dto.getDesc())
                    .eq(StringUtils.isNotBlank(dto.getOperate()), "operate", dto.getOperate())
                    .ge(StringUtils.isNotBlank(dto.getStartTime()), "create_time", dto.getStartTime())
                    .le(StringUtils.isNotBlank(dto.getEndTime()), "create_time", dto.getEndTime())
                    .orderByDesc("create_time")
                    .page(dto.getPageNum(), dto.getPageSize());

        PageInfo<InspectionReleaseOperateLogRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseOperateLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOperateLogRespDto.class);
        // Rows with a blank creator are shown as "system". This happens after conversion, so the
        // stored logs are left as they are.
        for (InspectionReleaseOperateLogRespDto respDto : dtoList) {
            if (StringUtils.isBlank(respDto.getCreatePerson())) {
                respDto.setCreatePerson("system");
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
