/*
 * Builds and serves a daily stock comparison report that sets each row's stored balance against
 * its EAS quantity and a quantity fetched from the WMS. The scheduled executeJob checks whether
 * yesterday's rows already exist and, if not, seeds them through the DAS. It then pages through
 * them 200 at a time, asks the WMS for quantities by item and warehouse code, and writes back
 * three absolute gaps plus a diff flag. The paged query reads those stored rows, turns classify
 * and quality codes into labels, and can narrow the result by logical warehouse codes held in a
 * dictionary entry. addWmsReport stores raw WMS items as balance rows dated yesterday.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CsWarehouseClassifyEnum;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReportAddReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.biz.service.IInventoryComparisonReportService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutQimenWmsApi;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.InventoryQueryRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.brasanor.tcbj.dao.das.InventoryComparisonReportDas;
import com.brasanor.tcbj.dao.das.WmsBalanceReportDas;
import com.brasanor.tcbj.dao.eo.InventoryComparisonReportEo;
import com.brasanor.tcbj.dao.eo.WmsBalanceReportEo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.qimen.api.request.InventoryQueryRequest;
import com.qimen.api.response.InventoryQueryResponse;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class InventoryComparisonReportServiceImpl implements IInventoryComparisonReportService {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(InventoryComparisonReportServiceImpl.class);

    @Resource
    private InventoryComparisonReportDas inventoryComparisonReportDas;
    @Resource
    private WmsBalanceReportDas wmsBalanceReportDas;
    /**
     * Remote WMS inventory query that executeJob calls once per page of report rows.
     */
    @Resource
    private IExternalOutQimenWmsApi externalOutQimenWmsApi;
    /**
     * Dictionary lookup that supplies the JSON list of logical warehouse codes used by the logical
     * warehouse filter.
     */
    @Resource
    private IPcpDictApi pcpDictApi;

    /**
     * 查询库存对比明细报表
     */
    @Override
    public PageInfo<InventoryComparisonReportRespDto> queryInventoryReportComparisonReport(InventoryComparisonReqDto dto) {
        LOGGER.info("库存对比明细报表：{}", JSON.toJSONString(dto));
        // Only a filter value of exactly 1 takes effect; null or any other number leaves the
        // request's warehouse list untouched.
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseFilter()) && dto.getLogicalWarehouseFilter() == 1) {
            DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG",
                    DictEnum.LOGICAL_WAREHOUSE_FILTER.getCode()));
            // The dictionary value is read as a JSON array of strings; if it parses to nothing,
            // the request keeps whatever warehouse code list it already carried.
            List<String> codes = JSON.parseArray(dictDto.getValue(), String.class);
            if (!CollectionUtil.isEmpty(codes)) {
                dto.setLogicalWarehouseCodeList(codes);
            }
        }
        PageInfo<InventoryComparisonReportRespDto> pageInfo = inventoryComparisonReportDas.queryInventoryReportComparisonReport(dto);
        List<InventoryComparisonReportRespDto> dtoList = pageInfo.getList();
        // Codes with no matching enum description fall back to the raw code, so the name field is
        // never left blank for a non-blank code.
        dtoList.forEach(o -> {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(o.getWarehouseClassify())) {
                o.setWarehouseClassifyName(Optional.ofNullable(CsWarehouseClassifyEnum.getDescByCode(o.getWarehouseClassify())).orElse(o.getWarehouseClassify()));
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(o.getWarehouseQuality())) {
                o.setWarehouseQualityName(Optional.ofNullable(CsLogicWarehouseQualityEnum.getDescByCode(o.getWarehouseQuality())).orElse(o.getWarehouseQuality()));
            }
        });
        // 逻辑仓过滤，差异条件转变
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseFilter()) && dto.getLogicalWarehouseFilter() == 1) {
            // With the filter on, the stored diff flag, which also counts WMS gaps, is replaced by
            // one based only on the balance-versus-EAS gap. Example: pcpEas 0 gives diff 0, pcpEas
            // 3 gives 1, and a missing pcpEas also gives 1.
            dtoList.forEach(o -> {
                if (ObjectUtils.isEmpty(o.getPcpEas()) || !BigDecimalUtils.eqZero(o.getPcpEas())) {
                    //报表里面的 pcpeascha
                    o.setDiff(1);
                } else {
                    o.setDiff(0);
                }
            });
        }
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    /**
     * Collects the request's optional fields into a MyBatis-Plus query on report rows; each
     * condition is added only when its field is non-empty, so an empty request keeps only the
     * version, non-zero-quantity and ordering clauses.
     */
    private ExtQueryChainWrapper<InventoryComparisonReportEo> buildFilter(InventoryComparisonReqDto dto) {
        ExtQueryChainWrapper<InventoryComparisonReportEo> filter = inventoryComparisonReportDas.filter();

        // 条件统计时间从
        if (!ObjectUtils.isEmpty(dto.getStatisticsTimeStart())) {
            filter.ge("statistics_time", dto.getStatisticsTimeStart());
        }
        // 条件统计时间到
        if (!ObjectUtils.isEmpty(dto.getStatisticsTimeEnd())) {
            filter.le("statistics_time", dto.getStatisticsTimeEnd());
        }
        // 条件货品长代码
        if (!ObjectUtils.isEmpty(dto.getGoodsLongCode())) {
            // MyBatis-Plus like matches the value anywhere in the column, so "123" also finds
            // "A1234".
            filter.like("long_code", dto.getGoodsLongCode());
        }
        // 条件货品名称
        if (!ObjectUtils.isEmpty(dto.getGoodsName())) {
            filter.like("cargo_name", dto.getGoodsName());
        }
        // 条件批次
        if (!ObjectUtils.isEmpty(dto.getBatch())) {
            filter.like("batch", dto.getBatch());
        }
        // 条件逻辑仓库编码
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseCode())) {
            filter.like("warehouse_code", dto.getLogicalWarehouseCode());
        }
        // 条件逻辑仓库名称
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseName())) {
            filter.like("warehouse_name", dto.getLogicalWarehouseName());
        }
        // 条件货权主体
        if (!ObjectUtils.isEmpty(dto.getCargoRightName())) {
            filter.like("organization_name", dto.getCargoRightName());
        }
        // 条件差异
        if (!ObjectUtils.isEmpty(dto.getDiff())) {
            filter.eq("diff", dto.getDiff());
        }
        // pcp加eas差异
        if (!ObjectUtils.isEmpty(dto.getPCPAndEASDiff()) && dto.getPCPAndEASDiff() == 1) {
            // A value of 1 keeps rows with a balance-versus-EAS gap and 0 keeps rows without one;
            // any other value adds no condition.
            filter.ne("pcp_eas", 0);
        }
        if (!ObjectUtils.isEmpty(dto.getPCPAndEASDiff()) && dto.getPCPAndEASDiff() == 0) {
            filter.eq("pcp_eas", 0);
        }
        // pcp加wms差异
        if (!ObjectUtils.isEmpty(dto.getPCPAndWMSDiff()) && dto.getPCPAndWMSDiff() == 1) {
            // Unlike the balance-versus-EAS flag, only 1 is handled here; 0 adds no condition.
            filter.ne("pcp_wms", 0);
        }
        // eas加wms差异
        if (!ObjectUtils.isEmpty(dto.getEASAndWMSDiff()) && dto.getEASAndWMSDiff() == 1) {
            filter.ne("eas_wms", 0);
        }
        // 勾选逻辑仓库过滤时，按配置值排除逻辑仓
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseFilter()) && dto.getLogicalWarehouseFilter() == 1) {
            // Same dictionary entry as the paged query, but here its codes are excluded with NOT
            // IN rather than handed to the DAS.
            DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG",
                    DictEnum.LOGICAL_WAREHOUSE_FILTER.getCode()));
            List<String> codes = JSON.parseArray(dictDto.getValue(), String.class);
            if (!CollectionUtil.isEmpty(codes)) {
                filter.notIn("warehouse_code", codes);
            }
        }
        // 查询当前版本号的数据
        filter.eq(dto.getVersion() != null,"version",dto.getVersion());
        // 余额、EAS数量、WMS数量任一不为0
        filter.and(qr -> qr.ne("balance", 0).or().ne("eas_num", 0).or().ne("wms_num", 0));
        // Newest rows first by id.
        filter.orderByDesc("id");
        return filter;
    }

    @Override
    public int initComparisonData() {
        return inventoryComparisonReportDas.initComparisonData();
    }

    @Override
    public int updateBatch(List<InventoryComparisonReportAddReqDto> inventoryComparisonReqDtos) {
        inventoryComparisonReqDtos.forEach(r -> {
            inventoryComparisonReportDas.updateSelective(BeanUtil.copyProperties(r, InventoryComparisonReportEo.class));
        });
        return 0;
    }

    /**
     * 新增wms库存报表数据
     */
    @Override
    public void addWmsReport(InventoryQueryResponseDto inventoryQueryResponseDto) {
        // Null or empty item lists return before any insert is built.
        if (CollectionUtil.isEmpty(inventoryQueryResponseDto.getItems())) {
            return ;
        }
        List<InventoryQueryResponse.Item> dtoItems = inventoryQueryResponseDto.getItems();
        List<WmsBalanceReportEo> eoList = new ArrayList<>();
        for (InventoryQueryResponse.Item item : dtoItems) {
            WmsBalanceReportEo eo = new WmsBalanceReportEo();
            // Yesterday's date is formatted and parsed back, which drops the time part so every
            // row gets yesterday at midnight.
            Calendar calendar = Calendar.getInstance();
            // 昨天
            calendar.add(Calendar.DATE, -1);
            String date = DateUtil.formatDate(calendar.getTime());
            eo.setStatisticsTime(DateUtil.parseDate(date));
            eo.setItemCode(item.getItemCode());
            eo.setBatch(item.getProduceCode());
            // A missing WMS quantity is stored as zero.
            eo.setQuantity(BigDecimal.valueOf(Optional.ofNullable(item.getQuantity()).orElse(0L)));
            // The item's batch code goes into the logical warehouse column and its warehouse code
            // into the physical one.
            eo.setLogicWarehouseCode(item.getBatchCode());
            eo.setPhysicsWarehouseCode(item.getWarehouseCode());
            eoList.add(eo);
        }
        wmsBalanceReportDas.insertBatch(eoList);
    }

    /**
     * 每日统计 同步wms库存数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void executeJob() {
        // Runs in one transaction that rolls back on any exception, so a failure part way through
        // undoes the seeded rows and every update made in this run.
        LOGGER.info("统计库存对比报表调度开始！");
        SimpleDateFormat df = new SimpleDateFormat(DatePattern.DATE_PATTERN.getPattern());
        // Start of today minus one day, i.e. yesterday at 00:00, the statistics day the run works
        // on.
        Date dayBegin = com.brasanor.cube.utils.DateUtil.addDays(com.brasanor.cube.utils.DateUtil.getDayBegin(), -1);
        String statisticsTime = df.format(dayBegin);
        InventoryComparisonReportEo inventoryComparisonReportEo = new InventoryComparisonReportEo();
        Date date = null;
        try {
            // Formatting then parsing keeps only the date; if parsing fails, date stays null and
            // the existence count below runs without a statistics time.
            date = df.parse(statisticsTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        inventoryComparisonReportEo.setStatisticsTime(date);
        int count = inventoryComparisonReportDas.count(inventoryComparisonReportEo);
        // Any existing row for yesterday ends the run, so a second trigger on the same day neither
        // reseeds nor recomputes.
        if (count > 0) {
            return ;
        }
        // Seeds the rows for the day; the paging loop below only fills in WMS figures and gaps on
        // rows already present.
        inventoryComparisonReportDas.initComparisonData();
        int pageNum = 1;
        int pageSize = 200;
        boolean flag = true;
        while (flag) {
            // Pages start at 1; the loop stops on an empty page or on a page shorter than 200.
            PageHelper.startPage(pageNum, pageSize);
            PageInfo<InventoryComparisonReportEo> reportEoPageInfo = inventoryComparisonReportDas.filter()
                    .eq("statistics_time", statisticsTime)
                    .page(pageNum, pageSize);
            if (ObjectUtils.isEmpty(reportEoPageInfo.getList())) {
                break;
            }
            List<InventoryComparisonReportEo> list = reportEoPageInfo.getList();
            Map<String, InventoryComparisonReportEo> map = new HashMap<>();
            list.forEach(item -> {
                // Rows are keyed by long code followed directly by warehouse code, e.g. "A1" and
                // "W2" give "A1W2"; a later row with the same key replaces the earlier one.
                InventoryComparisonReportEo eo = map.put(item.getLongCode() + item.getWarehouseCode(), item);
            });
            List<InventoryQueryRequest.Criteria> criteriaList = new ArrayList<>();
            // One WMS criterion per row on the page, so a single remote call covers the whole
            // page.
            list.forEach(item -> {
                InventoryQueryRequest.Criteria criteria = new InventoryQueryRequest.Criteria();
                criteria.setItemCode(item.getLongCode());
                criteria.setWarehouseCode(item.getWarehouseCode());
                criteriaList.add(criteria);
            });
            InventoryQueryRequestDto dto = new InventoryQueryRequestDto();
            dto.setCriteriaList(criteriaList);
            RestResponse<InventoryQueryResponseDto> inventoryQuery = externalOutQimenWmsApi.inventoryQuery(dto);
            // If the WMS returns no data or no items, no row on this page is updated and paging
            // goes on.
            if (!ObjectUtils.isEmpty(inventoryQuery.getData()) && !ObjectUtils.isEmpty(inventoryQuery.getData().getItems())) {
                List<InventoryQueryResponse.Item> items = inventoryQuery.getData().getItems();
                items.forEach(item -> {
                    // WMS items are matched back by item code plus warehouse code, the same key
                    // built above; items with no matching row are ignored.
                    InventoryComparisonReportEo eo = map.get(item.getItemCode() + item.getWarehouseCode());
                    if (eo == null) {
                        return;
                    }
                    eo.setWmsNum(BigDecimal.valueOf(Optional.ofNullable(item.getQuantity()).orElse(0L)));
                    // Example: balance 10, EAS 10, WMS 7 gives pcpWms 3, easWms 3 and pcpEas 0, so
                    // diff becomes 1 because one gap is non-zero.
                    eo.setPcpWms(diffNum(eo.getBalance(), eo.getWmsNum()));
                    eo.setEasWms(diffNum(eo.getEasNum(), eo.getWmsNum()));
                    eo.setPcpEas(diffNum(eo.getBalance(), eo.getEasNum()));
                    BigDecimal diffNum = new BigDecimal(0);
                    boolean diff = eo.getPcpEas().compareTo(diffNum) != 0 || eo.getPcpWms().compareTo(diffNum) != 0 || eo.getEasWms().compareTo(diffNum) != 0;
                    eo.setDiff(diff ? 1 : 0);
                    inventoryComparisonReportDas.update(eo);
                });
            }
            // A full page of 200 means more may follow; if the row count is an exact multiple of
            // 200, the next page comes back empty and the loop ends at the empty check.
            flag = reportEoPageInfo.getList().size() == pageSize;
            pageNum++;
        }
        LOGGER.info("统计库存对比报表调度结束！");
    }
     /**
      * Returns the absolute gap between two quantities, treating null as zero. Example: 8 and 5
      * give 3, null and 5 give 5, and 4 and 4 give 0.
      */
     private BigDecimal diffNum(BigDecimal a, BigDecimal b) {
         a = Optional.ofNullable(a).orElse(BigDecimal.ZERO);
         b = Optional.ofNullable(b).orElse(BigDecimal.ZERO);
         if (a.compareTo(b) == 0) {
             return new BigDecimal(0);
         } else if(a.compareTo(b) < 0) {
             return b.subtract(a);
         } else if (a.compareTo(b) > 0) {
             return a.subtract(b);
         }
         return new BigDecimal(0);
     }
}
