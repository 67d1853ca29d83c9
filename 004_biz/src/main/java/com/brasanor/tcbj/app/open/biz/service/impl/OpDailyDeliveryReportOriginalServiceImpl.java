/*
 * Stores raw daily-delivery report rows, serves filtered page queries over them, and forwards them
 * in batches to the daily delivery report API. addOpDailyDeliveryReportOriginal is the write path,
 * and save also goes through it. It takes a distributed lock keyed by order id, logically deletes
 * earlier rows for that order, inserts the new row and hands the same entity to the detail
 * service. queryByPage and build both get their conditions from buildQueryFilter, which first runs
 * normalizeQueryReq so that alternate date fields and the two order-number fields land on the same
 * columns. build pages through matching rows 1000 at a time, decodes each row's Base64 item
 * details and sends each page to the report API.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IDailyDeliveryReportOriginalDetailService;
import com.brasanor.tcbj.app.open.biz.service.IOpDailyDeliveryReportOriginalService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.dao.das.OpDailyDeliveryReportOriginalDas;
import com.brasanor.tcbj.app.open.dao.eo.OpDailyDeliveryReportOriginalEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpDailyDeliveryReportOriginalReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpDailyDeliveryReportOriginalRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.WmsDailyDeliveryReportRespDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.api.entity.IDailyDeliveryReportApi;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 每日发货单报表原始数据表(OpDailyDeliveryReportOriginal)应用服务
 *
 */
@Service
@DS("master")
public class OpDailyDeliveryReportOriginalServiceImpl implements IOpDailyDeliveryReportOriginalService {

    private static final Logger logger = LoggerFactory.getLogger(OpDailyDeliveryReportOriginalServiceImpl.class);

    @Resource
    private OpDailyDeliveryReportOriginalDas opDailyDeliveryReportOriginalDas;
    @Resource
    private ILockService lockService;
    @Resource
    private IDailyDeliveryReportApi dailyDeliveryReportApi;
    @Resource
    private IDailyDeliveryReportOriginalDetailService dailyDeliveryReportOriginalDetailService;

    /**
     * Replaces the stored row for one order id with the given data and returns the new row's id,
     * read from the entity after insert.
     */
    @Override
    public Long addOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto addReqDto) {
        OpDailyDeliveryReportOriginalEo opDailyDeliveryReportOriginalEo = new OpDailyDeliveryReportOriginalEo();
        DtoHelper.dto2Eo(addReqDto, opDailyDeliveryReportOriginalEo);
        // With a blank order id every call shares one fixed lock key, so such calls wait on each
        // other and skip the delete step below.
        String key = StringUtils.isNotBlank(addReqDto.getOrderId()) ? addReqDto.getOrderId() : "addOpDailyDeliveryReportOriginal";
        Mutex mutex = null;
        try {
            logger.info("分布式锁：{}", key);
            // The lock is taken inside the try so that finally can release it; if lock itself
            // throws, mutex stays null and no unlock is attempted.
            mutex = lockService.lock("ADD_DAILY_DELIVERY_REPORT_ORIGINAL", key, 5);

            // Earlier live rows for the same order id are logically deleted before the insert, so
            // a repeated push for an order leaves the newest row in place of the older ones.
            if (StringUtils.isNotBlank(addReqDto.getOrderId())) {
                List<OpDailyDeliveryReportOriginalEo> eoList = opDailyDeliveryReportOriginalDas.filter()
                        .eq("order_id", addReqDto.getOrderId())
                        .list();
                if (CollectionUtil.isNotEmpty(eoList)) {
                    opDailyDeliveryReportOriginalDas.logicDeleteByIds(eoList.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            }

            opDailyDeliveryReportOriginalDas.insert(opDailyDeliveryReportOriginalEo);

            // The detail service receives the entity that was just inserted, after the insert and
            // while the lock is still held.
            dailyDeliveryReportOriginalDetailService.save(opDailyDeliveryReportOriginalEo);
            return opDailyDeliveryReportOriginalEo.getId();
        } finally {
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
    }

    /**
     * Unlike add, this path takes no lock and does not remove other rows for the same order id.
     */
    @Override
    public void modifyOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto modifyReqDto) {
        OpDailyDeliveryReportOriginalEo opDailyDeliveryReportOriginalEo = new OpDailyDeliveryReportOriginalEo();
        DtoHelper.dto2Eo(modifyReqDto, opDailyDeliveryReportOriginalEo);
        // 只更新非空字段
        opDailyDeliveryReportOriginalDas.updateSelective(opDailyDeliveryReportOriginalEo);
    }

    /**
     * ids is a comma-separated id list, for example "3,7" deletes 3 then 7; a blank or non-numeric
     * piece makes Long.valueOf throw, and rollbackFor then undoes the deletes already done in this
     * call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeOpDailyDeliveryReportOriginal(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // 逻辑删除
            opDailyDeliveryReportOriginalDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public OpDailyDeliveryReportOriginalRespDto queryById(Long id) {
        OpDailyDeliveryReportOriginalEo opDailyDeliveryReportOriginalEo = opDailyDeliveryReportOriginalDas.selectByPrimaryKey(id);

        OpDailyDeliveryReportOriginalRespDto opDailyDeliveryReportOriginalRespDto = new OpDailyDeliveryReportOriginalRespDto();
        DtoHelper.eo2Dto(opDailyDeliveryReportOriginalEo, opDailyDeliveryReportOriginalRespDto);
        return opDailyDeliveryReportOriginalRespDto;
    }

    /**
     * Builds the PageInfo fields by hand from a count query and a LIMIT query rather than through
     * a paging interceptor.
     */
    @Override
    public PageInfo<OpDailyDeliveryReportOriginalRespDto> queryByPage(OpDailyDeliveryReportOriginalReqDto reqDto, Integer pageNum, Integer pageSize) {
        normalizeQueryReq(reqDto);
        // A null or non-positive pageNum becomes 1 and pageSize becomes 20; page 3 of size 20
        // gives offset 40.
        int safePageNum = ObjectUtil.isEmpty(pageNum) || pageNum < 1 ? 1 : pageNum;
        int safePageSize = ObjectUtil.isEmpty(pageSize) || pageSize < 1 ? 20 : pageSize;
        int offset = (safePageNum - 1) * safePageSize;

        // Separate wrappers are built for the count and for the data, so the ordering and LIMIT
        // added later never reach the count query.
        ExtQueryChainWrapper<OpDailyDeliveryReportOriginalEo> countFilter = buildQueryFilter(reqDto);
        long total = countFilter.count().intValue();

        PageInfo<OpDailyDeliveryReportOriginalRespDto> dtoPageInfo = new PageInfo<>();
        dtoPageInfo.setPageNum(safePageNum);
        dtoPageInfo.setPageSize(safePageSize);
        dtoPageInfo.setTotal(total);
        // Ceiling division: a total of 45 with size 20 gives (45 + 19) / 20 = 3 pages.
        dtoPageInfo.setPages((int) ((total + safePageSize - 1) / safePageSize));
        // These empty-list defaults are what the caller gets when nothing matches.
        dtoPageInfo.setList(Collections.emptyList());
        dtoPageInfo.setSize(0);
        dtoPageInfo.setStartRow(0);
        dtoPageInfo.setEndRow(0);
        if (total <= 0) {
            return dtoPageInfo;
        }

        ExtQueryChainWrapper<OpDailyDeliveryReportOriginalEo> dataFilter = buildQueryFilter(reqDto);
        // The LIMIT is appended as raw SQL in offset,count form, newest order_date first; both
        // values are ints computed above.
        dataFilter.orderByDesc("order_date").last(" LIMIT " + offset + "," + safePageSize);
        List<OpDailyDeliveryReportOriginalEo> eoList = dataFilter.list();

        List<OpDailyDeliveryReportOriginalRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, OpDailyDeliveryReportOriginalRespDto.class);

        dtoPageInfo.setList(dtoList);
        dtoPageInfo.setSize(dtoList.size());
        // Rows are numbered from 1: offset 40 with 5 rows returned gives startRow 41 and endRow
        // 45.
        dtoPageInfo.setStartRow(offset + 1L);
        dtoPageInfo.setEndRow(offset + dtoList.size());
        // 0 stands for "no previous or next page", following the PageInfo convention.
        dtoPageInfo.setPrePage(safePageNum > 1 ? safePageNum - 1 : 0);
        dtoPageInfo.setNextPage(safePageNum < dtoPageInfo.getPages() ? safePageNum + 1 : 0);
        dtoPageInfo.setIsFirstPage(safePageNum <= 1);
        dtoPageInfo.setIsLastPage(safePageNum >= dtoPageInfo.getPages());
        dtoPageInfo.setHasPreviousPage(safePageNum > 1);
        dtoPageInfo.setHasNextPage(safePageNum < dtoPageInfo.getPages());
        return dtoPageInfo;
    }

    /**
     * Adds each condition only when its value is present, all joined by AND. A non-blank orderNo
     * is matched against any one of five number columns, grouped in parentheses so the ORs stay
     * inside that one condition. Because normalizeQueryReq has already moved a lone orderNumber
     * into orderNo, a single number supplied in either field is searched across all five columns.
     */
    private ExtQueryChainWrapper<OpDailyDeliveryReportOriginalEo> buildQueryFilter(OpDailyDeliveryReportOriginalReqDto reqDto) {
        normalizeQueryReq(reqDto);
        return opDailyDeliveryReportOriginalDas.filter()
                .ge(ObjectUtil.isNotEmpty(reqDto.getOrderDateStart()), "order_date", reqDto.getOrderDateStart())
                .le(ObjectUtil.isNotEmpty(reqDto.getOrderDateEnd()), "order_date", reqDto.getOrderDateEnd())
                .ge(ObjectUtil.isNotEmpty(reqDto.getShipDateStart()), "ship_date", reqDto.getShipDateStart())
                .le(ObjectUtil.isNotEmpty(reqDto.getShipDateEnd()), "ship_date", reqDto.getShipDateEnd())
                .eq(StringUtils.isNotBlank(reqDto.getOrderId()), "order_id", reqDto.getOrderId())
                .eq(StringUtils.isNotBlank(reqDto.getOrderNumber()) && StringUtils.isBlank(reqDto.getOrderNo()),
                        "order_number", reqDto.getOrderNumber())
                .in(CollectionUtil.isNotEmpty(reqDto.getInventoryOrganizationCode()),
                        "inventory_org_code", reqDto.getInventoryOrganizationCode())
                .in(CollectionUtil.isNotEmpty(reqDto.getShippingCompany()),
                        "carrier_code", reqDto.getShippingCompany())
                .in(CollectionUtil.isNotEmpty(reqDto.getTransportStyleCode()),
                        "carrier_service_name", reqDto.getTransportStyleCode())
                .in(CollectionUtil.isNotEmpty(reqDto.getDataSourceList()),
                        "bill_source", reqDto.getDataSourceList())
                .and(StringUtils.isNotBlank(reqDto.getOrderNo()), wq -> wq
                        .eq("order_number", reqDto.getOrderNo()).or()
                        .eq("shipment_number", reqDto.getOrderNo()).or()
                        .eq("pcp_number", reqDto.getOrderNo()).or()
                        .eq("tracking_no", reqDto.getOrderNo()).or()
                        .eq("eas_number", reqDto.getOrderNo()));
    }

    /**
     * Mutates the request in place; the secondary time fields fill only date bounds that are still
     * null, so a second run changes nothing.
     */
    private void normalizeQueryReq(OpDailyDeliveryReportOriginalReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return;
        }
        // 未传发货/下单日期时，使用对应的发货/创建时间参数
        if (Objects.isNull(reqDto.getShipDateStart()) && Objects.nonNull(reqDto.getOrderShippingTimeStart())) {
            reqDto.setShipDateStart(reqDto.getOrderShippingTimeStart());
        }
        if (Objects.isNull(reqDto.getShipDateEnd()) && Objects.nonNull(reqDto.getOrderShippingTimeEnd())) {
            reqDto.setShipDateEnd(reqDto.getOrderShippingTimeEnd());
        }
        if (Objects.isNull(reqDto.getOrderDateStart()) && Objects.nonNull(reqDto.getOrderCreateTimeStart())) {
            reqDto.setOrderDateStart(reqDto.getOrderCreateTimeStart());
        }
        if (Objects.isNull(reqDto.getOrderDateEnd()) && Objects.nonNull(reqDto.getOrderCreateTimeEnd())) {
            reqDto.setOrderDateEnd(reqDto.getOrderCreateTimeEnd());
        }
        // orderNo 为空时，orderNumber 转为 orderNo
        if (StringUtils.isBlank(reqDto.getOrderNo()) && StringUtils.isNotBlank(reqDto.getOrderNumber())) {
            // For example orderNo blank and orderNumber "A1" ends with orderNo "A1" and
            // orderNumber null.
            reqDto.setOrderNo(reqDto.getOrderNumber());
            reqDto.setOrderNumber(null);
        }
        // orderNo 与 orderNumber 相同时只保留 orderNo
        if (StringUtils.isNotBlank(reqDto.getOrderNo()) && StringUtils.isNotBlank(reqDto.getOrderNumber())
                && StringUtils.equals(StringUtils.trim(reqDto.getOrderNo()), StringUtils.trim(reqDto.getOrderNumber()))) {
            reqDto.setOrderNumber(null);
        }
    }

    /**
     * Turns each order line's extend props into a report request by serializing the map to JSON
     * and parsing it as the request DTO, so prop keys must match the DTO's property names; lines
     * with empty props are skipped.
     */
    @Override
    public void save(ReturnorderConfirmRequestDto requestDto) {
        logger.info("保存每日发货报表原始数据：{}", JSON.toJSONString(requestDto));

        List<OpDailyDeliveryReportOriginalReqDto> reqDtoList = requestDto.getOrderLines().stream()
                .filter(e -> !e.getExtendProps().isEmpty())
                .map(e -> {
                    // 拓展字段转成对象
                    String extendProps = JSON.toJSONString(e.getExtendProps());
                    return JSON.parseObject(extendProps, OpDailyDeliveryReportOriginalReqDto.class);
                }).collect(Collectors.toList());

        if (CollectionUtil.isNotEmpty(reqDtoList)) {
            // Each DTO goes through add one by one, each under its own lock and not in one shared
            // transaction, so a later failure leaves earlier rows saved.
            reqDtoList.forEach(dto -> {
                // 关联退货单号
                dto.setReturnOrderCode(requestDto.getReturnOrder().getReturnOrderCode());
                addOpDailyDeliveryReportOriginal(dto);
            });
        }

    }

    @Override
    public void build(OpDailyDeliveryReportOriginalReqDto reqDto) {
        logger.info("构建每日发货报表数据：{}", JSON.toJSONString(reqDto));
        // Requires a ship or order start date. The check runs before normalization, so the
        // alternate time fields alone do not satisfy it.
        AssertUtil.isFalse(ObjectUtil.isEmpty(reqDto.getShipDateStart()) && ObjectUtil.isEmpty(reqDto.getOrderDateStart()), "");

        int pageNum = 1;
        int pageSize = 1000;

        // Offsets run 0, 1000, 2000 and so on. With 2500 matches the pages hold 1000, 1000 and 500
        // rows, and the short third page ends the loop after three API calls. With exactly 2000
        // matches a fourth, empty query ends it without a fourth call.
        while (true) {
            int offset = (pageNum - 1) * pageSize;
            // A fresh wrapper is built on each pass because the order and LIMIT are appended to
            // it.
            ExtQueryChainWrapper<OpDailyDeliveryReportOriginalEo> filter = buildQueryFilter(reqDto);
            filter.orderByDesc("order_date").last(" LIMIT " + offset + "," + pageSize);
            List<OpDailyDeliveryReportOriginalEo> eoList = filter.list();

            if (CollectionUtil.isEmpty(eoList)) {
                break;
            }

            List<WmsDailyDeliveryReportRespDto> dailyDeliveryReportDtoList = eoList.stream().map(originalEo -> {
                // Copies same-named properties from the stored row; itemDetails arrives still
                // Base64 encoded.
                WmsDailyDeliveryReportRespDto dailyDeliveryReportRespDto
                        = BeanUtil.copyProperties(originalEo, WmsDailyDeliveryReportRespDto.class);
                // 将Base64编码的json字符串转为实体list
                if (StringUtils.isNotBlank(dailyDeliveryReportRespDto.getItemDetails())) {
                    try {
                        String byteToText = new String(Base64.getDecoder().decode(dailyDeliveryReportRespDto.getItemDetails()), "UTF-8");
                        logger.info("byteToText = {}", byteToText);
                        List<WmsDailyDeliveryReportRespDto.WmsDailyDeliveryReportDetailRespDto> detail
                                = JSON.parseArray(byteToText, WmsDailyDeliveryReportRespDto.WmsDailyDeliveryReportDetailRespDto.class);
                        dailyDeliveryReportRespDto.setWmsDailyDeliveryReportDetailRespDtos(detail);
                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                        unsupportedEncodingException.printStackTrace();
                    }
                }
                return dailyDeliveryReportRespDto;
            }).collect(Collectors.toList());

            WmsInSendBackReqDto wms = new WmsInSendBackReqDto();
            wms.setWmsDailyDeliveryReportRespDtoList(dailyDeliveryReportDtoList);
            wms.setOrderType("每日发货报表查询");
            // Each page is sent as its own batch, and the send finishes before the next page is
            // read.
            RestResponseHelper.extractData(dailyDeliveryReportApi.saveWmsDailyDeliveryReport(wms));
            if (eoList.size() < pageSize) {
                break;
            }
            pageNum++;
        }
    }
}
