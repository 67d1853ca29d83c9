/*
 * Serves a paged, filtered listing of inventory detail report rows and writes a daily batch of
 * those rows. The query method builds one chained filter over the report table from whichever
 * request fields are set. Organization-name and physical-warehouse criteria are first resolved
 * into logical warehouse codes through other tables. It then fetches one page and enriches each
 * row with organization name and physical warehouse, and, when the row has no dates, with produce
 * and expire times from logic inventory. The job method inserts one day's rows in a single
 * transaction and does nothing if that day already has rows.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.tcbj.api.dto.request.InventoryDetailReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryDetailReportPageListRespDto;
import com.brasanor.tcbj.biz.service.IInventoryDetailReportService;
import com.brasanor.tcbj.dao.das.InventoryDetailReportDas;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.RelWarehouseDas;
import com.brasanor.tcbj.dao.eo.InventoryDetailReportEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.RelWarehouseEo;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 *  库存明细表
 */
@Service
public class InventoryDetailReportServiceImpl implements IInventoryDetailReportService {

    private static Logger logger = LoggerFactory.getLogger(InventoryDetailReportServiceImpl.class);

    @Resource
    private InventoryDetailReportDas inventoryDetailReportDas;
    @Resource
    private LogicWarehouseDas logicWarehouseDas;
    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;
    @Resource
    private RelWarehouseDas relWarehouseDas;
    @Resource
    private LogicInventoryDas logicInventoryDas;

    /**
     * 分页查询列表
     *
     * @param dto
     * @return
     */
    @Override
    public PageInfo<InventoryDetailReportPageListRespDto> queryInventoryDetailReport(InventoryDetailReportListPageReqDto dto) {
        // Each non-empty request field below adds one condition to this same wrapper, so all
        // criteria that are set must hold together.
        ExtQueryChainWrapper<InventoryDetailReportEo> filter = inventoryDetailReportDas.filter();

        //外部单号
        if (!ObjectUtils.isEmpty(dto.getExternalOrderNo())) {
            filter.like("external_order_no", "%" + dto.getExternalOrderNo() + "%");
        }
        //源系统
        if (!ObjectUtils.isEmpty(dto.getSourceSystem())) {
            filter.eq("source_system", dto.getSourceSystem());
        }
        //出入库结果单-入库结果单、出库结果单
        if (!ObjectUtils.isEmpty(dto.getOrderType())) {
            filter.eq("order_type", dto.getOrderType());
        }
        //入库/出库单号
        if (!ObjectUtils.isEmpty(dto.getDocumentNo())) {
            filter.like("document_no", "%" + dto.getDocumentNo() + "%");
        }
        //入库/出库单类型
        if (!ObjectUtils.isEmpty(dto.getOrderType())) {
            filter.eq("order_type", dto.getOrderType());
        }
        //业务单号
        if (!ObjectUtils.isEmpty(dto.getBusinessOrderNo())) {
            filter.like("relevance_no", "%" + dto.getBusinessOrderNo() + "%");
        }
        //业务类型
        if (!ObjectUtils.isEmpty(dto.getBusinessType())) {
            filter.eq("business_type", dto.getBusinessType());
        }
        //查询多个业务类型
        if (CollectionUtil.isNotEmpty(dto.getBusinessTypeList())) {
            // This is applied on top of the single business type above, so when both are set a row
            // must satisfy both.
            filter.in("business_type", dto.getBusinessTypeList());
        }
        //商品长编码
        if (!ObjectUtils.isEmpty(dto.getGoodsLongCode())) {
            filter.like("long_code", "%" + dto.getGoodsLongCode() + "%");
        }
        //商品名称
        if (!ObjectUtils.isEmpty(dto.getGoodsName())) {
            filter.like("cargo_name", "%" + dto.getGoodsName() + "%");
        }
        //逻辑仓编码
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseCode())) {
            filter.like("logic_warehouse_code", "%" + dto.getLogicalWarehouseCode() + "%");
        }
        //逻辑仓名称
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseName())) {
            filter.like("logic_warehouse_name", "%" + dto.getLogicalWarehouseName() + "%");
        }
        //货权组织名称
        if (!ObjectUtils.isEmpty(dto.getCargoRightName())) {
            // Organization name is not a report column, so it is first turned into the codes of
            // logical warehouses whose organization name matches, and the report is then limited
            // to those codes.
            ExtQueryChainWrapper<LogicWarehouseEo> wrapper = logicWarehouseDas.filter();
            wrapper.like("organization_name", dto.getCargoRightName());
            List<String> logicWarehouseCodes = wrapper.list().stream().map(LogicWarehouseEo::getWarehouseCode).collect(Collectors.toList());
            if (CollectionUtil.isEmpty(logicWarehouseCodes)) {
                // No warehouse matched, so no report row can match, and an empty page is returned
                // without querying the report table.
                return new PageInfo<>();
            }
            filter.in("logic_warehouse_code", logicWarehouseCodes);
        }
        //多个物理仓
        if (CollectionUtil.isNotEmpty(dto.getPhysicsWarehouseCodeList())) {
            // Maps the requested physical warehouse codes to the logical warehouses linked to them
            // by enabled relations of the physics classification.
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDas.filter()
                    .in("ref_warehouse_code", dto.getPhysicsWarehouseCodeList())
                    .eq("valid_flag", "enable")
                    .eq("ref_warehouse_classify", "physics")
                    .list();
            List<String> warehouseCodeList = relWarehouseEos.stream().map(RelWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
            if (CollectionUtil.isEmpty(warehouseCodeList)) {
                return new PageInfo<>();
            }
            // If the organization-name filter also ran, this is a second IN on the same column, so
            // a row must appear in both code lists.
            filter.in("logic_warehouse_code", warehouseCodeList);
        }
        //出库/入库单创建开始时间
        if (!ObjectUtils.isEmpty(dto.getCreateTimeStart())) {
            // The request dates are day strings widened to whole days: start day D matches from D
            // 00:00:00 and end day E up to E 23:59:59, so equal start and end cover exactly one
            // day.
            filter.ge("notice_create_time", dto.getCreateTimeStart() + " 00:00:00");
        }
        //出库/入库单创建结束时间
        if (!ObjectUtils.isEmpty(dto.getCreateTimeEnd())) {
            filter.le("notice_create_time", dto.getCreateTimeEnd() + " 23:59:59");
        }

        // Id breaks ties between rows with the same creation time, so the row order and page
        // boundaries are deterministic.
        filter.orderByDesc("notice_create_time", "id");

        // Returns an empty page of the right type, rather than null, when nothing is found.
        PageInfo<InventoryDetailReportEo> page = filter.page(dto.getPageNum(), dto.getPageSize());
        PageInfo<InventoryDetailReportPageListRespDto> pageInfo = new PageInfo<>();
        if (ObjectUtils.isEmpty(page) || CollectionUtil.isEmpty(page.getList())) {
            return pageInfo;
        }
        // Copies the paging totals and counters but not the entity list, which is replaced with
        // converted DTOs further down.
        BeanUtils.copyProperties(page, pageInfo, "list");

        //获取所有逻辑仓编码
        List<String> logicWarehouseCodes = page.getList().stream().map(InventoryDetailReportEo::getLogicWarehouseCode).collect(Collectors.toList()).stream().distinct().collect(Collectors.toList());
        //获取所有商品编码
        List<String> longCodes = page.getList().stream().map(InventoryDetailReportEo::getLongCode).collect(Collectors.toList());

        Map<String, String> orgNameMap = new HashMap<>(logicWarehouseCodes.size());
        Map<String, LogicInventoryEo> map = new HashMap<>(longCodes.size());
        Map<String, RelWarehouseEo> relWarehouseEoMap = new HashMap<>(logicWarehouseCodes.size());
        if (CollectionUtil.isNotEmpty(logicWarehouseCodes)) {
            ExtQueryChainWrapper<LogicWarehouseEo> wrapper = logicWarehouseDas.filter();
            wrapper.in("warehouse_code", logicWarehouseCodes);
            wrapper.list().forEach(w -> {
                // If several warehouse rows share a code, the first one returned supplies the
                // organization name.
                if (!orgNameMap.containsKey(w.getWarehouseCode())) {
                    orgNameMap.put(w.getWarehouseCode(), w.getOrganizationName());
                }
            });

            //查询物理仓名称
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDas.filter()
                    .in("warehouse_code", logicWarehouseCodes)
                    .eq("valid_flag", "enable")
                    .eq("ref_warehouse_classify", "physics")
                    .list();
            if (CollectionUtil.isNotEmpty(relWarehouseEos)) {
                // A logical warehouse may link to several physical ones, and the merge function
                // keeps the first, so each row shows one physical warehouse.
                Map<String, RelWarehouseEo> relWarehouseMap = relWarehouseEos.stream().collect(Collectors.toMap(r -> r.getWarehouseCode(), Function.identity(), (k1, k2) -> k1));
                relWarehouseEoMap.putAll(relWarehouseMap);
            }
        }
        if (CollectionUtil.isNotEmpty(longCodes)) {
            ExtQueryChainWrapper<LogicInventoryEo> queryChainWrapper = logicInventoryDas.filter();
            queryChainWrapper.in("sku_code", longCodes);
            List<LogicInventoryEo> list = queryChainWrapper.list();
            // The key joins SKU, batch and warehouse code with underscores, the same way as the
            // per-row key below; for example, SKU A1, batch B2 and warehouse W3 give A1_B2_W3.
            // Duplicate keys keep the first entry.
            Map<String, LogicInventoryEo> listMap = list.stream().collect(Collectors.toMap(r -> r.getSkuCode() + "_" + r.getBatch() + "_" + r.getWarehouseCode(), Function.identity(), (k1, k2) -> k1));
            map.putAll(listMap);
        }
        pageInfo.setList(page.getList().stream().map(resp -> {
            InventoryDetailReportPageListRespDto respDto = new InventoryDetailReportPageListRespDto();
            respDto.setId(resp.getId());
            respDto.setStatisticsTime(resp.getStatisticsTime());
            respDto.setExternalOrderNo(resp.getExternalOrderNo());
            respDto.setSourceSystem(resp.getSourceSystem());
            // Any order type other than in, including null, is shown as an outbound result order.
            respDto.setOrderType("in".equals(resp.getOrderType()) ? "入库结果单" : "出库结果单");
            respDto.setBusinessType(resp.getBusinessType());
            respDto.setDocumentNo(resp.getDocumentNo());
            respDto.setBusinessOrderNo(resp.getRelevanceNo());
            respDto.setGoodsLongCode(resp.getLongCode());
            respDto.setGoodsName(resp.getCargoName());
            respDto.setBatch(resp.getBatch());
            respDto.setLogicalWarehouseCode(resp.getLogicWarehouseCode());
            respDto.setLogicalWarehouseName(resp.getLogicWarehouseName());
            String key = resp.getLongCode() + "_" + resp.getBatch() + "_" + resp.getLogicWarehouseCode();
            // A blank warehouse code skips the organization and physical warehouse lookups, which
            // leaves those fields null.
            if (StringUtil.isNotBlank(resp.getLogicWarehouseCode())) {
                respDto.setCargoRightName(orgNameMap.get(resp.getLogicWarehouseCode()));
                if (relWarehouseEoMap.containsKey(resp.getLogicWarehouseCode())) {
                    RelWarehouseEo relWarehouseEo = relWarehouseEoMap.get(resp.getLogicWarehouseCode());
                    respDto.setPhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode());
                    respDto.setPhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
                }
            }
            // String.valueOf turns a null organization id into the text null.
            respDto.setCargoRightId(String.valueOf(resp.getOrganizationId()));
            respDto.setInventoryQuantity(resp.getQuantity());
            respDto.setProduceTime(resp.getProduceTime());
            respDto.setExpireTime(resp.getExpireTime());
            // Dates are filled from logic inventory only when the report row has neither of them;
            // if just one is set, the other stays null.
            if (respDto.getProduceTime() == null && respDto.getExpireTime() == null) {
                if (map.containsKey(key)) {
                    respDto.setProduceTime(map.get(key).getProduceTime());
                    respDto.setExpireTime(map.get(key).getExpireTime());
                }
            }
            respDto.setCreateTime(resp.getNoticeCreateTime());

            return respDto;
        }).collect(Collectors.toList()));

        return pageInfo;
    }

    /**
     * 统计指定日期的出库/入库结果单数据，当天已统计过则跳过
     *
     * @param date
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void executeJob(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(DatePattern.DATETIME_PATTERN.getPattern());
        // The start and end of the given day bound the source query and are formatted with the
        // datetime pattern before being passed on.
        Date dayBegin = DateUtil.getDayBegin(date);
        Date dayEnd = DateUtil.getDayEnd(date);
        SimpleDateFormat sdf = new SimpleDateFormat(DatePattern.DATE_PATTERN.getPattern());
        // Formatting and then parsing with the date-only pattern yields the day at midnight, which
        // is the statistics time stored on rows and checked for an earlier run.
        String statisticsTime = sdf.format(dayBegin);
        Date statisticsDate = null;
        try {
            statisticsDate = sdf.parse(statisticsTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        InventoryDetailReportEo eo = new InventoryDetailReportEo();
        eo.setStatisticsTime(statisticsDate);
        // Any existing row for that statistics day makes the job return, so running it again for
        // the same day inserts nothing.
        List<InventoryDetailReportEo> select = inventoryDetailReportDas.select(eo);
        if (!CollectionUtil.isEmpty(select)) {
            return;
        }

        // The day's rows are gathered by the DAS query and inserted in one batch; because of the
        // transaction, an exception rolls the insert back.
        List<InventoryDetailReportEo> inventoryDetailReportEos = inventoryDetailReportDas.queryInventoryDetailReport(df.format(dayBegin), df.format(dayEnd));
        inventoryDetailReportDas.insertBatch(inventoryDetailReportEos);
    }
}
