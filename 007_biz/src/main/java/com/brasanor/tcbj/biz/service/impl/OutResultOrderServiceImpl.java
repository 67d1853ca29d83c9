/*
 * Serves outbound result orders: basic create, update, logical delete and lookup through the Das
 * layer, plus paged and filtered queries that turn entities or VOs into response DTOs. Detail rows
 * are tied to their header only by document_no. Several lookups fetch headers first, then their
 * detail lines, and fill in unit and bar code from a per-SKU item query. Two paging styles are
 * used: PageHelper.startPage, which must come directly before the Das query it pages, and a
 * MyBatis-Plus Page passed to selectPage. The in-transit quantity query depends on two dictionary
 * entries and maps in-transit warehouse codes to their subordinate logic warehouse codes.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.WarehouseTypeEnum;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.RecentDeliveredReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.OutResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.RecentDeliveredRespDto;
import com.brasanor.tcbj.biz.service.IOutResultOrderService;
import com.brasanor.tcbj.dao.das.ConsignmentOrderDas;
import com.brasanor.tcbj.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.tcbj.dao.das.ItemsDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDetailDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.mapper.LogicWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.OutResultOrderDetailMapper;
import com.brasanor.tcbj.dao.mapper.OutResultOrderMapper;
import com.brasanor.tcbj.dao.vo.OutResultOrderRespVo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.enums.BaseOrderStatusEnum;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.LogUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 出库结果单 服务实现类
 * </p>
 *
 */
@Service
public class OutResultOrderServiceImpl implements IOutResultOrderService {

    private static final Logger log = LoggerFactory.getLogger(OutResultOrderServiceImpl.class);

    @Resource
    private OutResultOrderDas outResultOrderDas;

    @Resource
    private OutResultOrderMapper outResultOrderMapper;

    @Resource
    private OutResultOrderDetailMapper outResultOrderDetailMapper;

    @Resource
    private ConsignmentOrderDas consignmentOrderDas;

    @Resource
    private ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;

    @Resource
    private OutResultOrderDetailDas outResultOrderDetailDas;

    @Resource
    private ItemsDas itemsDas;

    /**
     * Dictionary client, read only by queryIntransitCargoNum for the in-transit switch and the day
     * configuration.
     */
    @Autowired
    IPcpDictApi pcpDictApi;

    /**
     * Resolves in-transit warehouse codes to enabled rows and then to their subordinate logic
     * warehouses, in queryIntransitCargoNum.
     */
    @Autowired
    LogicWarehouseMapper logicWarehouseMapper;


    /**
     * Copies the request into a new entity and inserts it; the id returned is the one the entity
     * holds after the insert.
     */
    @Override
    public Long addOutResultOrder(OutResultOrderReqDto addReqDto) {
        OutResultOrderEo outResultOrderEo = new OutResultOrderEo();
        DtoHelper.dto2Eo(addReqDto, outResultOrderEo);
        outResultOrderDas.insert(outResultOrderEo);
        return outResultOrderEo.getId();
    }

    /**
     * Builds a fresh entity from the request alone, with no prior read, so only what the request
     * carries reaches the selective update.
     */
    @Override
    public void modifyOutResultOrder(OutResultOrderReqDto modifyReqDto) {
        OutResultOrderEo outResultOrderEo = new OutResultOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, outResultOrderEo);
        outResultOrderDas.updateSelective(outResultOrderEo);
    }

    /**
     * Splits ids on commas and logically deletes each one in turn; for "3,5,9" three deletes run.
     * A piece that is not a number (an empty piece or one with spaces) throws
     * NumberFormatException, and rollbackFor = Exception rolls back the deletes already done in
     * this call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeOutResultOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            outResultOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Always returns a new DTO object, filled from whatever the primary-key select returns.
     */
    @Override
    public OutResultOrderRespDto queryById(Long id) {
        OutResultOrderEo outResultOrderEo = outResultOrderDas.selectByPrimaryKey(id);
        OutResultOrderRespDto outResultOrderRespDto = new OutResultOrderRespDto();
        DtoHelper.eo2Dto(outResultOrderEo, outResultOrderRespDto);
        return outResultOrderRespDto;
    }

    /**
     * Copies the paging fields of the Das Page into a new PageInfo, skipping list and
     * navigatepageNums, then converts the rows separately; when the page has no rows, setList is
     * never called.
     */
    @Override
    public PageInfo<OutResultOrderRespDto> queryByPage(OutResultOrderReqDto filter) {

        Page<OutResultOrderRespVo> outResultOrderRespVos = outResultOrderDas.queryByPage(filter);
        PageInfo<OutResultOrderRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, outResultOrderRespVos, "list", "navigatepageNums");

        List<OutResultOrderRespVo> outResultOrderRespVoList = outResultOrderRespVos.getResult();
        if (CollectionUtils.isNotEmpty(outResultOrderRespVoList)) {
            List<OutResultOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, outResultOrderRespVoList, OutResultOrderRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    /**
     * Same conversion as queryByPage but over the Das queryByPageInResult query.
     */
    @Override
    public PageInfo<OutResultOrderRespDto> queryByPageInResult(OutResultOrderReqDto filter) {
        Page<OutResultOrderRespVo> outResultOrderRespVos = outResultOrderDas.queryByPageInResult(filter);
        PageInfo<OutResultOrderRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, outResultOrderRespVos, "list", "navigatepageNums");

        List<OutResultOrderRespVo> outResultOrderRespVoList = outResultOrderRespVos.getResult();
        if (CollectionUtils.isNotEmpty(outResultOrderRespVoList)) {
            List<OutResultOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, outResultOrderRespVoList, OutResultOrderRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    /**
     * Returns headers of logic-classified warehouses created in the day before detailDate, each
     * with its detail lines attached. Returns null, not an empty list, when no header matches.
     */
    @Override
    public List<OutResultOrderRespDto> queryByWarehouse(List<String> warehouseCodes, Date detailDate) {
        // Assert.notNull only rejects null, so an empty warehouseCodes list still reaches the IN
        // filter.
        Assert.notNull(warehouseCodes, "0001", "指定仓库不能为空");
        Assert.notNull(detailDate, "0001", "指定日期不能为空");
        OutResultOrderEo outResultOrderEo = new OutResultOrderEo();
        // Setting warehouseClassify on the probe entity adds it as an extra match condition
        // alongside the SQL filters.
        outResultOrderEo.setWarehouseClassify(WarehouseTypeEnum.LOGIC.getKey());


        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("warehouse_code", warehouseCodes));
        // Both bounds are strict, so a row created exactly at detailDate or exactly one day
        // earlier is left out.
        sqlFilters.add(SqlFilter.lt("create_time", detailDate));
        sqlFilters.add(SqlFilter.gt("create_time", DateUtil.offsetDay(detailDate, -1))); // 指定日期前一天内
        outResultOrderEo.setSqlFilters(sqlFilters);
        List<OutResultOrderEo> collect = outResultOrderDas.select(outResultOrderEo);
        if (CollectionUtils.isNotEmpty(collect)) {
            List<OutResultOrderRespDto> outResultOrderRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(collect, outResultOrderRespDtos, OutResultOrderRespDto.class);
            // 查询明细行
            List<String> documentNos = collect.stream().map(c -> c.getDocumentNo()).collect(Collectors.toList());
            // All detail lines for the matched headers are loaded in one IN query, then split by
            // document number in memory.
            OutResultOrderDetailEo outResultOrderDetailEo = new OutResultOrderDetailEo();
            outResultOrderDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("document_no", documentNos)));
            List<OutResultOrderDetailEo> outResultOrderDetailEos = outResultOrderDetailDas.select(outResultOrderDetailEo);
            Assert.notNull(outResultOrderDetailEos, "0001", "出库单明细存在异常");
            List<CsOutResultOrderDetailRespDto> outResultOrderDetailRespDtoList = Lists.newArrayList();
            for (OutResultOrderDetailEo resultOrderDetailEo : outResultOrderDetailEos) {
                CsOutResultOrderDetailRespDto respDto = new CsOutResultOrderDetailRespDto();
                // Copies same-named properties, then maps skuCode to longCode and skuName to
                // cargoName, because the response uses different names.
                BeanUtil.copyProperties(resultOrderDetailEo, respDto);
                respDto.setLongCode(resultOrderDetailEo.getSkuCode());
                respDto.setCargoName(resultOrderDetailEo.getSkuName());
                outResultOrderDetailRespDtoList.add(respDto);
            }
            // Collectors.groupingBy throws NullPointerException if any detail line has a null
            // document number.
            Map<String, List<CsOutResultOrderDetailRespDto>> mapGroupByDocumentNo = outResultOrderDetailRespDtoList.stream().collect(Collectors.groupingBy(CsOutResultOrderDetailRespDto::getDocumentNo));
            outResultOrderRespDtos.forEach(c -> {
                // Every header must have at least one detail line; the first header without any
                // fails the assertion, and its document number is put in the message.
                List<CsOutResultOrderDetailRespDto> orDefault = mapGroupByDocumentNo.getOrDefault(c.getDocumentNo(), null);
                Assert.notNull(orDefault, "0001", c.getDocumentNo() + "入库单明细存在异常");
                c.setDetailRespDtos(orDefault);
            });
            return outResultOrderRespDtos;

        }
        return null;
    }

    /**
     * PageHelper.startPage pages only the next query on this thread, so nothing may run between it
     * and queryDataByPage. PageInfo then reads the totals from the returned Page.
     */
    @Override
    public PageInfo<OutResultOrderEo> queryDataByPage(OutResultOrderReqDto filter) {
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return new PageInfo<>(outResultOrderDas.queryDataByPage(filter));
    }

    /**
     * Counts with the same filter as queryDataByPage, without paging.
     */
    @Override
    public Integer queryDataCount(OutResultOrderReqDto filter) {
        return outResultOrderDas.queryDataCount(filter);
    }

    /**
     * Only the list is set; total, page number and size keep PageInfo defaults, and no PageHelper
     * call limits this query here.
     */
    @Override
    public PageInfo<RecentDeliveredRespDto> queryRecentDelivered(RecentDeliveredReqDto reqDto) {
        List<RecentDeliveredRespDto> recentDeliveredList =  outResultOrderDas.queryRecentDelivered(reqDto);
        PageInfo<RecentDeliveredRespDto> pageInfo = new PageInfo<>();
        pageInfo.setList(recentDeliveredList);
        return pageInfo;
    }

    /**
     * @param consignNo 托运单号
     * @param cspNo     cs单号
     * @return 针对传入的托运单号跟单据号只对应一个出库单
     */
    @Override
    public OutResultOrderRespDto queryByConsignNo(String consignNo, String cspNo) {
        // A null or empty header list gives null. When several headers match, only the first in
        // list order is used. Its detail lines get the longCode and cargoName mapping and one item
        // lookup per line. If the lookup returns null, unit and bar code stay as copied from the
        // detail row.
        return Optional.ofNullable(outResultOrderDas.filter()
                        .eq("consignment_no", consignNo).eq("external_order_no", cspNo).list()).
                filter(CollectionUtils::isNotEmpty).map(l -> l.get(0))
                .map(outResultOrderEo -> {
                    OutResultOrderRespDto outResultOrderRespDto = BeanUtil.copyProperties(outResultOrderEo, OutResultOrderRespDto.class);
                    outResultOrderRespDto.setDetailRespDtos(
                            outResultOrderDetailDas.filter().eq("document_no", outResultOrderEo.getDocumentNo())
                                    .list().stream().map(r -> {
                                        CsOutResultOrderDetailRespDto csOutResultOrderDetailRespDto = new CsOutResultOrderDetailRespDto();
                                        BeanUtil.copyProperties(r, csOutResultOrderDetailRespDto);
                                        csOutResultOrderDetailRespDto.setLongCode(r.getSkuCode());
                                        csOutResultOrderDetailRespDto.setCargoName(r.getSkuName());
                                        Map<String, String> itemMap = itemsDas.queryItemByCode(r.getSkuCode());
                                        if(itemMap != null) {
                                            csOutResultOrderDetailRespDto.setUnit(itemMap.get("specification"));
                                            csOutResultOrderDetailRespDto.setBarCode(itemMap.get("bar_code"));
                                        }
                                        return csOutResultOrderDetailRespDto;
                                    }).collect(Collectors.toList()));
                    return outResultOrderRespDto;
                })
                .orElse(null);
    }

    /**
     * Returns one flat list of detail lines across every matching header except those whose
     * relevance_table_name is cs_transfer_order, in header order. Returns an empty list, never
     * null, when nothing matches.
     */
    @Override
    public List<CsOutResultOrderDetailRespDto> queryCsOutResultByConsignNos(String consignNo, String cspNo) {
        List<CsOutResultOrderDetailRespDto> detailRespDtos = Lists.newArrayList();
        List<OutResultOrderEo> resultOrderEoList = outResultOrderDas.filter().eq("consignment_no", consignNo)
                .eq("external_order_no", cspNo)
                .ne("relevance_table_name", "cs_transfer_order").list();
        if(CollectionUtils.isEmpty(resultOrderEoList)) {
            return detailRespDtos;
        }
        List<String> documentNoList = resultOrderEoList.stream().map(OutResultOrderEo::getDocumentNo).collect(Collectors.toList());
        // Loads all detail lines in one IN query. The grouping that follows needs each line to
        // have a non-null document number.
        List<OutResultOrderDetailEo> detailEoList = outResultOrderDetailDas.filter().in("document_no", documentNoList).list();
        Map<String, List<OutResultOrderDetailEo>> orderDetailEoMap = detailEoList.stream().collect(Collectors.groupingBy(OutResultOrderDetailEo::getDocumentNo));
        resultOrderEoList.forEach(n -> {
            List<CsOutResultOrderDetailRespDto> csOutResultOrderDetailRespDtoList = Lists.newArrayList();
            // A header with no detail lines adds nothing rather than failing, unlike
            // queryByWarehouse.
            List<OutResultOrderDetailEo> outResultOrderDetailEos = orderDetailEoMap.get(n.getDocumentNo());
            if(CollectionUtils.isNotEmpty(outResultOrderDetailEos)) {
                for (OutResultOrderDetailEo outResultOrderDetailEo : outResultOrderDetailEos) {
                    CsOutResultOrderDetailRespDto detailRespDto = new CsOutResultOrderDetailRespDto();
                    BeanUtil.copyProperties(outResultOrderDetailEo, detailRespDto);
                    detailRespDto.setLongCode(outResultOrderDetailEo.getSkuCode());
                    detailRespDto.setCargoName(outResultOrderDetailEo.getSkuName());
                    csOutResultOrderDetailRespDtoList.add(detailRespDto);
                }
            }
            detailRespDtos.addAll(csOutResultOrderDetailRespDtoList);
        });
        if(CollectionUtils.isNotEmpty(detailRespDtos)) {
            // Enrichment runs after collection and looks items up by longCode, which was set from
            // skuCode above. That is one item query per detail line.
            detailRespDtos.forEach(m-> {
                Map<String, String> itemMap = itemsDas.queryItemByCode(m.getLongCode());
                if(itemMap != null) {
                    m.setUnit(itemMap.get("specification"));
                    m.setBarCode(itemMap.get("bar_code"));
                }
            });
        }

        return detailRespDtos;
    }

    /**
     * For each delivery row that has a transfer consignment number, reads that consignment's
     * delivery info and copies the first row's actual arrival time into businessActualArriveTime.
     * One query runs per such row. The loop needs a non-null list from the Das.
     */
    @Override
    public List<DeliveryInformationRespDto> queryDeliveryInformation(String bussinessOrderNo) {

        List<DeliveryInformationRespDto> respDtos = consignmentOrderDas.queryDeliveryInformation(bussinessOrderNo);
        for (DeliveryInformationRespDto respDto : respDtos) {
            if (StringUtils.isNotBlank(respDto.getTransferConsignmentNo())) {
                List<ConsignmentOrderDeliveryInfoEo> list = consignmentOrderDeliveryInfoDas.filter().eq("consignment_no", respDto.getTransferConsignmentNo()).list();
                if (CollectionUtils.isNotEmpty(list)) {
                    ConsignmentOrderDeliveryInfoEo deliveryInfoEo = list.get(0);
                    // A missing record or a null arrival time leaves businessActualArriveTime as
                    // returned by the Das query.
                    if (deliveryInfoEo.getActualArriveTime() != null) {
                        respDto.setBusinessActualArriveTime(deliveryInfoEo.getActualArriveTime());
                    }
                }
            }
        }
        return respDtos;
    }

    /**
     * Pages orders whose dr is 0 and whose status is one of the two hang-up codes, newest
     * overChargeTime first. Business type matches exactly, and only when it is not blank.
     */
    @Override
    public PageInfo<OutResultOrderRespDto> queryAnomalyPage(OutResultOrderReqDto outResultOrderReqDto) {
        LambdaQueryWrapper<OutResultOrderEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(BaseEo::getDr, 0)
                .in(OutResultOrderEo::getOrderStatus, BaseOrderStatusEnum.ORO_HANG_UP.getCode(),BaseOrderStatusEnum.IRO_HANG_UP.getCode())
                .eq(StringUtils.isNotBlank(outResultOrderReqDto.getBusinessType()), OutResultOrderEo::getBusinessType,outResultOrderReqDto.getBusinessType())
                .and(StringUtils.isNotBlank(outResultOrderReqDto.getDocumentNo()),qw->{
                    qw.like(OutResultOrderEo::getDocumentNo,outResultOrderReqDto.getDocumentNo())
                     .or()
                     .like(OutResultOrderEo::getRelevanceNo,outResultOrderReqDto.getDocumentNo());
                })
                .orderByDesc(OutResultOrderEo::getOverChargeTime);

        // Uses a MyBatis-Plus Page instead of PageHelper. Its current page is 1-based, and a null
        // pageNum or pageSize throws NullPointerException on intValue.
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<OutResultOrderEo> page = new com.baomidou.mybatisplus.extension.plugins.pagination.Page<>(outResultOrderReqDto.getPageNum().intValue(),outResultOrderReqDto.getPageSize().intValue());
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<OutResultOrderEo> outResultOrderEoPage = (com.baomidou.mybatisplus.extension.plugins.pagination.Page<OutResultOrderEo>) outResultOrderDas.getMapper().selectPage(page,queryWrapper);
        PageInfo<OutResultOrderRespDto> pageInfo = new PageInfo<>();
        // copyProperties copies only properties with matching names, such as total. Page number
        // and size are set by hand because MyBatis-Plus calls them current and size.
        BeanUtil.copyProperties(outResultOrderEoPage,pageInfo);
        pageInfo.setPageNum((int) outResultOrderEoPage.getCurrent());
        pageInfo.setPageSize((int) outResultOrderEoPage.getSize());

        List<OutResultOrderRespDto> list = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(outResultOrderEoPage.getRecords())){
            for(OutResultOrderEo record  : outResultOrderEoPage.getRecords()){
                OutResultOrderRespDto respDto = new OutResultOrderRespDto();
                BeanUtil.copyProperties(record,respDto);
                list.add(respDto);
            }
        }
        pageInfo.setList(list);
        // size is the number of rows on this page, not the total.
        pageInfo.setSize(list.size());
        return pageInfo;
    }

    /**
     * Logs the filter as JSON, then pages the next query through PageHelper, as in
     * queryDataByPage.
     */
    @Override
    public PageInfo<OutResultOrderEo> queryConsignmentList(OutResultOrderReqDto filter) {
        log.info("出库结果托运信息queryConsignmentList：{}", JSON.toJSONString(filter));
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return new PageInfo<>(outResultOrderDas.queryConsignmentList(filter));
    }

    /**
     * Returns an empty list when the IN_TRANSIT_INVENTORY_SWITCH entry is missing, has no value or
     * holds a "no" value. A value that is not an integer throws NumberFormatException.
     */
    @Override
    public List<IntransitCargoRespDto> queryIntransitCargoNum(IntransitCargoQueryDto queryDto) {
        DictDto switchDictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "IN_TRANSIT_INVENTORY_SWITCH"));
        log.info("queryIntransitCargoNum switchDictDto: {}", LogUtils.buildLogContent(switchDictDto));
        if(null == switchDictDto || null == switchDictDto.getValue() || YesNoHelper.isNo(Integer.valueOf(switchDictDto.getValue()))){
            return Lists.newArrayList();
        }
        // The day entry holds a JSON object. Its status always overwrites configStatus. Its day is
        // used only when the caller left configDay null: with {"status":1,"day":7}, a null
        // configDay becomes 7 and a caller's 3 is kept.
        DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "INVENTORY_AVAILABLE_IN_TRANSIT_DAY"));
        if(null == dictDto){
            throw new BizException("在途配置天数查询不存在");
        }
        String jsonConfigStr = dictDto.getValue();
        if(StringUtils.isBlank(jsonConfigStr)){
            throw new BizException("在途配置天数查询没有有效值");
        }
        JSONObject jsonObject = JSONObject.parseObject(jsonConfigStr);
        queryDto.setConfigStatus(jsonObject.getInteger("status"));
        if(null == queryDto.getConfigDay()){
            Integer configDay = jsonObject.getInteger("day");
            queryDto.setConfigDay(configDay);
        }

        // In-transit codes are first matched against enabled warehouses whose dr is NO. Their
        // subordinate logic warehouse ids are de-duplicated and loaded by id, and those rows'
        // codes replace logicWarehouseCodes. Either lookup coming back empty throws BizException.
        // Without in-transit codes, logicWarehouseCodes stays as the caller set it.
        if(CollectionUtils.isNotEmpty(queryDto.getIntransitWarehouseCodes())){
            List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseMapper.selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .in(LogicWarehouseEo::getWarehouseCode, queryDto.getIntransitWarehouseCodes())
                    .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            if(CollectionUtils.isEmpty(intransitWarehouseEos)){
                throw new BizException("在途仓编码查询不到有效在途仓");
            }
            List<Long> logicWarehouseIds = intransitWarehouseEos.stream().map(LogicWarehouseEo::getSubordinateLogicWarehouseId).distinct().collect(Collectors.toList());
            List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseMapper.selectBatchIds(logicWarehouseIds);
            if(CollectionUtils.isEmpty(logicWarehouseEos)){
                throw new BizException("在途仓编码查询不到有效逻辑仓");
            }
            List<String> logicWarehouseCodes = logicWarehouseEos.stream().map(LogicWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
            queryDto.setLogicWarehouseCodes(logicWarehouseCodes);
        }

        return outResultOrderDas.queryIntransitCargoNum(queryDto);
    }
}
