/*
 * Builds monitoring reports that group failure records by source system and return them as
 * per-system summaries and per-item detail lists. Each system's list method assembles
 * MonitorApiResponseDto items, either from open-API log rows fetched through monitorDas and
 * grouped by api code, or from dedicated MonitorDas queries, and sets each item's failCount to its
 * row count; the system total is the sum of those item counts. monitorSystemCount runs several of
 * these builders and strips their item lists so only totals are returned, while
 * monitorSystemCountByCode returns the full list for one system code. Error orders from
 * querySapErrorOrder are matched to their latest logs and sorted into six buckets by order type.
 * monitorIgnore stores relevance numbers to be ignored, and rejects a batch if any number is
 * already stored.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeCodeEnum;
import com.brasanor.tcbj.api.dto.request.CsMonitorIgnoreReqDto;
import com.brasanor.tcbj.api.dto.response.MonitorApiResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitInventoryOverchargeRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOutAndInNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorResultNoNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorSapErrorOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorSystemResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorTransferOrderInTimeOutRespDto;
import com.brasanor.tcbj.api.dto.response.PcpOpenapiLogRespDto;
import com.brasanor.tcbj.biz.enums.MonitorEnum;
import com.brasanor.tcbj.biz.service.IMonitorReportService;
import com.brasanor.tcbj.dao.das.CsMonitorIgnoreDas;
import com.brasanor.tcbj.dao.das.MonitorDas;
import com.brasanor.tcbj.dao.eo.CsMonitorIgnoreEo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Lists;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MonitorReportServiceImpl implements IMonitorReportService {

    private static final Logger logger = LoggerFactory.getLogger(MonitorReportServiceImpl.class);

    /**
     * System codes accepted by monitorSystemCountByCode. Each one is written as systemCode on the
     * DTO it selects, and also as systemName except for SYS_FINANCE and SYS_TIME_OUT, which use
     * fixed labels instead.
     */
    private final static String SYS_EAS = "EAS";

    private final static String SYS_WMS = "WMS";

    private final static String SYS_CSP = "CSP";

    private final static String SYS_FINANCE = "FINANCE";

    private final static String SYS_OCS = "OCS";

    private final static String SYS_TIME_OUT = "TIMEOUT";

    private final static String SYS_SAP = "SAP";

    /**
     * Used only in monitorOpenapiLog, and only when every enum in the batch reports SYS_CSP: log
     * rows whose apiBizNo starts with this prefix are dropped before grouping, so they never add
     * to a count.
     */
    private final static String CSP_EXCLUDE_BIZ_NO_PREFIX = "DB-";

    /**
     * Response fragments for the same CSP-only filter: a log row is dropped when its
     * nodeApiResponse contains any of these strings. A row with a null response contains none of
     * them and is kept.
     */
    private final static List<String> CSP_EXCLUDE_RESPONSES = Arrays.asList(
        "CSP请求失败：根据单据号查询不到单据",
        "CSP请求失败：Can't find resource for bundle java.util.PropertyResourceBundle, key CSP平台无此订单号"
    );

    /**
     * Source of every count and row in this service; each report method issues its own queries,
     * and no results are cached between calls.
     */
    @Autowired
    private MonitorDas monitorDas;

    /**
     * Backs the ignore table that monitorIgnore checks and writes by relevance_no.
     */
    @Resource
    private CsMonitorIgnoreDas csMonitorIgnoreDas;

    @Override
    public List<MonitorSystemResponseDto> monitorSystemCount() {
        // Returns one summary per system in the fixed order WMS, SAP, CSP, OCS, TIMEOUT; EAS and
        // FINANCE are reachable only through monitorSystemCountByCode.
        logger.info("监控平台，系统监控统计");
        List<MonitorSystemResponseDto> list = new ArrayList<>();
        // WMS uses a count-only query instead of building the item list, so it needs no clearList.
        list.add(monitorWmsCount());
        // The other systems are built in full, which sets failCount from their items, and then
        // have their item lists removed so only names, codes and totals are returned.
        list.add(clearList(monitorSapList()));
        list.add(clearList(monitorCspList()));
        list.add(clearList(monitorOcsList()));
        list.add(clearList(monitorTimeOutList()));
        return list;
    }

    /**
     * Mutates and returns the same DTO; failCount was already computed from the list, so the total
     * survives the list being cleared.
     */
    private MonitorSystemResponseDto clearList(MonitorSystemResponseDto dto){
        dto.setMonitorApiList(null);
        return dto;
    }

    @Override
    public MonitorSystemResponseDto monitorSystemCountByCode(String systemCode) {
        logger.info("监控平台，系统监控统计，根据系统编号查询：{}", systemCode);
        // Switching on a null systemCode throws NullPointerException before any case is tested; an
        // unrecognised code raises BizException with code -1.
        switch (systemCode) {
            case SYS_EAS:
                return monitorEasList();
            case SYS_WMS:
                return monitorWmsList();
            case SYS_CSP:
                return monitorCspList();
            case SYS_FINANCE:
                return monitorFinanceList();
            case SYS_OCS:
                return monitorOcsList();
            case SYS_TIME_OUT:
                return monitorTimeOutList();
            case SYS_SAP:
                return monitorSapList();
            default:
                throw new BizException("-1", "未知系统编号");
        }
    }

    @Override
    public void monitorIgnore(List<CsMonitorIgnoreReqDto> dtoList) {
        // 校验唯一
        List<String> noList = dtoList.stream().map(CsMonitorIgnoreReqDto::getRelevanceNo).collect(Collectors.toList());
        // Only checks that the collected list is non-empty, so an empty dtoList fails here before
        // any query runs.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(noList), "单号不能为空");
        // One IN query covers the whole batch; a single existing match fails the assertion below
        // and nothing is inserted.
        List<CsMonitorIgnoreEo> eos = csMonitorIgnoreDas.filter().in("relevance_no", noList).list();
        AssertUtil.isTrue(CollectionUtil.isEmpty(eos), "该单号已经忽略");

        List<CsMonitorIgnoreEo> eoList = new ArrayList<>();
        // eoList is filled from dtoList by copyCollection and then written in one batch insert.
        CubeBeanUtils.copyCollection(eoList, dtoList, CsMonitorIgnoreEo.class);
        csMonitorIgnoreDas.insertBatch(eoList);
    }

    /**
     * Sums failCount across the items; a null or empty list gives 0. Example: items with counts 2,
     * 0 and 5 give a total of 7.
     */
    private Long monitorListToCount(List<MonitorApiResponseDto> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0L;
        }
        return list.stream().mapToLong(MonitorApiResponseDto::getFailCount).sum();
    }
    /**
     * WMS监控，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorWmsList() {
        // Full WMS view: one item per SYS_WMS enum built by monitorOpenapiLog, with the system
        // total summed from those items.
        logger.info("监控平台，WMS监控列表");
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_WMS);
        dto.setSystemCode(SYS_WMS);
        List<MonitorEnum> monitorEnumList = MonitorEnum.enumListBySys(SYS_WMS);
        //查询对外接口监控项
        dto.setMonitorApiList(monitorOpenapiLog(monitorEnumList));
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        return dto;
    }

    public MonitorSystemResponseDto monitorWmsCount() {
        // Count-only WMS view used by monitorSystemCount: a single summed count over all SYS_WMS
        // api codes is requested instead of loading the log rows.
        logger.info("监控平台，WMS监控数量");
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_WMS);
        dto.setSystemCode(SYS_WMS);
        List<String> apiCodes = MonitorEnum.apiCodeListBySys(SYS_WMS);
        // The DAS result is narrowed to int with intValue and then widened back to long for
        // failCount.
        dto.setFailCount((long) monitorDas.queryOpenapiLogCountSumByCode(apiCodes).intValue());
        return dto;
    }

    /**
     * 查询对外接口监控项
     *
     * @param monitorEnumList
     * @return
     */
    private List<MonitorApiResponseDto> monitorOpenapiLog(List<MonitorEnum> monitorEnumList) {
        logger.info("monitorOpenapiLog：{}", JSON.toJSONString(monitorEnumList));
        // All api codes are collected so every log row for the batch comes back from one query.
        List<String> apiCodes = monitorEnumList.stream().map(MonitorEnum::getApiCode).collect(Collectors.toList());
        List<PcpOpenapiLogRespDto> dataList = monitorDas.queryOpenapiLogCountByCode(apiCodes);
        // The CSP exclusions run only when the batch is non-empty and every enum reports SYS_CSP.
        // queryApiMonitor passes a single enum, so a CSP item queried alone is filtered the same
        // way as in monitorCspList.
        if (isCspMonitor(monitorEnumList) && CollectionUtil.isNotEmpty(dataList)) {
            dataList = dataList.stream()
                    .filter(e -> !StringUtils.startsWith(e.getApiBizNo(), CSP_EXCLUDE_BIZ_NO_PREFIX))
                    .filter(e -> CSP_EXCLUDE_RESPONSES.stream()
                            .noneMatch(r -> StringUtils.contains(e.getNodeApiResponse(), r)))
                    .collect(Collectors.toList());
        }
        // Stays an empty map when no rows come back, so the per-enum lookups below return null
        // instead of failing on a missing map.
        Map<String, List<PcpOpenapiLogRespDto>> dataGroupMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(dataList)) {
            dataGroupMap = dataList.stream().collect(Collectors.groupingBy(PcpOpenapiLogRespDto::getApiCode));
        }
        // Copied to an effectively final local so the lambda below may read it.
        Map<String, List<PcpOpenapiLogRespDto>> finalDataGroupMap = dataGroupMap;
        // Produces one item per enum in input order, even for enums without logs. Example: enums A
        // and B with three rows for A give A with failCount 3 and those rows, and B with failCount
        // 0 and no logDataList.
        return monitorEnumList.stream().map(e -> {
            MonitorApiResponseDto dto = new MonitorApiResponseDto();
            dto.setApiName(e.getName());
            dto.setApiCode(e.getApiCode());
            dto.setFailCount(0L);
            if (CollectionUtil.isNotEmpty(finalDataGroupMap.get(e.getApiCode()))) {
                dto.setLogDataList(finalDataGroupMap.get(e.getApiCode()));
                dto.setFailCount(Long.valueOf(dto.getLogDataList().size()));
            }
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * True only for a non-empty list whose enums all report SYS_CSP; an empty list returns false,
     * so the exclusions are skipped for it.
     */
    private boolean isCspMonitor(List<MonitorEnum> monitorEnumList) {
        return CollectionUtil.isNotEmpty(monitorEnumList)
                && monitorEnumList.stream().allMatch(e -> SYS_CSP.equals(e.getSystemCode()));
    }

    /**
     * 查询对外接口监控项
     *
     * @param monitorEnumList
     * @return
     */
    private List<MonitorApiResponseDto> queryOpenapiLogByCodeAndBizNo(List<MonitorEnum> monitorEnumList, List<String> bizNos) {
        // Same grouping and per-enum output as monitorOpenapiLog, but the query is also restricted
        // to the given business numbers and the CSP exclusions are not applied.
        logger.info("monitorOpenapiLog：{}", JSON.toJSONString(monitorEnumList));
        List<String> apiCodes = monitorEnumList.stream().map(MonitorEnum::getApiCode).collect(Collectors.toList());
        List<PcpOpenapiLogRespDto> dataList = monitorDas.queryOpenapiLogByCodeAndBizNo(apiCodes, bizNos);
        Map<String, List<PcpOpenapiLogRespDto>> dataGroupMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(dataList)) {
            dataGroupMap = dataList.stream().collect(Collectors.groupingBy(PcpOpenapiLogRespDto::getApiCode));
        }
        Map<String, List<PcpOpenapiLogRespDto>> finalDataGroupMap = dataGroupMap;
        return monitorEnumList.stream().map(e -> {
            MonitorApiResponseDto dto = new MonitorApiResponseDto();
            dto.setApiName(e.getName());
            dto.setApiCode(e.getApiCode());
            dto.setFailCount(0L);
            if (CollectionUtil.isNotEmpty(finalDataGroupMap.get(e.getApiCode()))) {
                dto.setLogDataList(finalDataGroupMap.get(e.getApiCode()));
                dto.setFailCount(Long.valueOf(dto.getLogDataList().size()));
            }
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 营销云监控，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorCspList() {
        // Same shape as monitorWmsList; monitorOpenapiLog applies the CSP exclusions when every
        // enum returned for SYS_CSP reports that system code.
        logger.info("监控平台，营销云监控列表");
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_CSP);
        dto.setSystemCode(SYS_CSP);
        List<MonitorEnum> monitorEnumList = MonitorEnum.enumListBySys(SYS_CSP);
        //查询对外接口监控项
        dto.setMonitorApiList(monitorOpenapiLog(monitorEnumList));
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        return dto;
    }

    /**
     * 财务中台，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorFinanceList() {
        // A single item from monitorFinanceTC07; its row count becomes the system total.
        logger.info("监控平台，财务中台监控列表");
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName("财务中台");
        dto.setSystemCode(SYS_FINANCE);
        // Wrapped in a new list so monitorListToCount and callers see the same shape as the other
        // systems.
        dto.setMonitorApiList(Lists.newArrayList(monitorFinanceTC07()));
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        return dto;
    }
    /**
     * EAS，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorEasList() {
        // Five fixed query items come first, followed by one item per SYS_EAS enum from the
        // open-API logs; the total sums both kinds together.
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_EAS);
        dto.setSystemCode(SYS_EAS);
        List<MonitorApiResponseDto> list = new ArrayList<>();
        list.add(queryEasAdjustment());
        list.add(queryEasTransfer());
        list.add(queryEasTransferOut());
        list.add(queryEasTransferIn());
        list.add(queryEasSaleOtherOut());
        List<MonitorEnum> monitorEnumList = MonitorEnum.enumListBySys(SYS_EAS);
        //查询对外接口监控项
        list.addAll(monitorOpenapiLog(monitorEnumList));
        dto.setMonitorApiList(list);
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        return dto;
    }
    /**
     * SAP，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorSapList() {
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_SAP);
        dto.setSystemCode(SYS_SAP);
        // Either an empty mutable list, when no error orders exist, or exactly six bucket items;
        // it is appended to below, so it must stay mutable.
        List<MonitorApiResponseDto> errorlist = querySapErrorOrderList();
        //查询对外接口监控项
        List<MonitorApiResponseDto> list = monitorOpenapiLog(Lists.newArrayList(MonitorEnum.SAP_SD024));
        errorlist.addAll(list);
        dto.setMonitorApiList(errorlist);
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        return dto;
    }
    /**
     * OCS，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorOcsList() {
        // Four fixed checks in a set order, each with its own DAS query, label and row count.
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName(SYS_OCS);
        dto.setSystemCode(SYS_OCS);
        List<MonitorApiResponseDto> list = new ArrayList<>();
        list.add(monitorIntransitInventoryOvercharge());
        list.add(monitorIntransitException());
        list.add(monitorIntransitOutAndInNumException());
        list.add(monitorResultNoNumException());
        dto.setMonitorApiList(list);
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        logger.info("monitorOcsList: {}", JSON.toJSONString(list));
        return dto;
    }
    /**
     * 超时，列表
     *
     * @return
     */
    @Override
    public MonitorSystemResponseDto monitorTimeOutList() {
        // One fixed check whose row count is also the system total.
        MonitorSystemResponseDto dto = new MonitorSystemResponseDto();
        dto.setSystemName("超时");
        dto.setSystemCode(SYS_TIME_OUT);
        List<MonitorApiResponseDto> list = new ArrayList<>();
        list.add(monitorTransferOrderInTimeOut());
        dto.setMonitorApiList(list);
        dto.setFailCount(monitorListToCount(dto.getMonitorApiList()));
        logger.info("monitorTimeOutList: {}", JSON.toJSONString(list));
        return dto;
    }

    @Override
    public MonitorApiResponseDto monitorFinanceTC07() {
        logger.info("监控平台，财务中台监控，内部销售订单已完成已签收，财务中台待拉单数");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("内部销售订单已完成/已签收，财务中台待拉单数");
        responseDto.setApiCode(MonitorEnum.DIY001.getApiCode());
        // jumpType is 2 here and in the overcharge check and 1 in the other detail checks; rows go
        // into dataList rather than logDataList or dtoList.
        responseDto.setJumpType(2);
        responseDto.setFailCount(0L);
        responseDto.setDataList(monitorDas.queryTc07());
        // failCount stays 0 when the query returns null or no rows.
        if (CollectionUtil.isNotEmpty(responseDto.getDataList())) {
            responseDto.setFailCount((long) responseDto.getDataList().size());
        }
        return responseDto;
    }

    /**
     * 查询EAS在途调整单推送EAS失败
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryEasAdjustment() {
        // Rows from the DAS are stored as logDataList and counted; a null or empty result leaves
        // failCount at 0.
        logger.info("监控平台，EAS监控，在途调整单推送EAS失败记录");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("在途调整单推送EAS失败记录");
        responseDto.setApiCode(MonitorEnum.EAS013_01.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setLogDataList(monitorDas.queryEasAdjustment());
        if (CollectionUtil.isNotEmpty(responseDto.getLogDataList())) {
            responseDto.setFailCount((long) responseDto.getLogDataList().size());
        }
        return responseDto;
    }

    /**
     * 查询调拨单推送EAS失败
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryEasTransfer() {
        // Same pattern as queryEasAdjustment, with its own DAS query and the EAS013_02 code.
        logger.info("监控平台，EAS监控，调拨单推送EAS失败记录");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("调拨单推送EAS失败记录");
        responseDto.setApiCode(MonitorEnum.EAS013_02.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setLogDataList(monitorDas.queryEasTransfer());
        if (CollectionUtil.isNotEmpty(responseDto.getLogDataList())) {
            responseDto.setFailCount((long) responseDto.getLogDataList().size());
        }
        return responseDto;
    }

    /**
     * 调拨出推送EAS失败
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryEasTransferOut() {
        // Same pattern, reading transfer-out rows under the EAS011 code.
        logger.info("监控平台，EAS监控，调拨出推送EAS失败记录");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("调拨出推送EAS失败记录");
        responseDto.setApiCode(MonitorEnum.EAS011.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setLogDataList(monitorDas.queryEasTransferOut());
        if (CollectionUtil.isNotEmpty(responseDto.getLogDataList())) {
            responseDto.setFailCount((long) responseDto.getLogDataList().size());
        }
        return responseDto;
    }

    /**
     * 调拨入推送EAS失败
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryEasTransferIn() {
        // Same pattern, reading transfer-in rows under the EAS012 code.
        logger.info("监控平台，EAS监控，调拨入推送EAS失败记录");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("调拨入推送EAS失败记录");
        responseDto.setApiCode(MonitorEnum.EAS012.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setLogDataList(monitorDas.queryEasTransferIn());
        if (CollectionUtil.isNotEmpty(responseDto.getLogDataList())) {
            responseDto.setFailCount((long) responseDto.getLogDataList().size());
        }
        return responseDto;
    }

    /**
     * 查询内部销售订单以其他出库单推送EAS失败
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryEasSaleOtherOut() {
        logger.info("监控平台，EAS监控，内部销售订单以其他出库单推送EAS失败记录");
        MonitorApiResponseDto responseDto = new MonitorApiResponseDto();
        responseDto.setApiName("内部销售订单以其他出库单推送EAS失败记录");
        // This item's api code is a literal string rather than taken from a MonitorEnum constant
        // as the other EAS items are.
        responseDto.setApiCode("EAS010_01");
        responseDto.setFailCount(0L);
        responseDto.setLogDataList(monitorDas.queryEasSaleOtherOut());
        if (CollectionUtil.isNotEmpty(responseDto.getLogDataList())) {
            responseDto.setFailCount((long) responseDto.getLogDataList().size());
        }
        return responseDto;
    }
    /**
     * 查询接口监控列表
     *
     * @return
     */
    @Override
    public MonitorApiResponseDto queryApiMonitor(MonitorApiResponseDto dto) {

        logger.info("查询接口监控列表：{}", JSON.toJSONString(dto));
        // Only the request's apiCode is read; the enum found for it decides how the report is
        // built.
        MonitorEnum monitorEnum = MonitorEnum.getByApiCode(dto.getApiCode());
        // For enums of the DIY system the report comes from a public no-argument method of this
        // class whose name equals the enum's name value, invoked on the bean held by the Spring
        // context rather than on this instance.
        if (monitorEnum.getSystemCode().equals("DIY")) {
            try {
                MonitorReportServiceImpl bean = SpringBeanUtil.getBean(MonitorReportServiceImpl.class);
                Class<? extends MonitorReportServiceImpl> aClass = bean.getClass();
                Method method = aClass.getMethod(monitorEnum.getName());
                Object invoke = method.invoke(bean);
                // The returned object is serialised to JSON and parsed back, which turns whatever
                // the method returned into a MonitorApiResponseDto.
                return JSONObject.parseObject(JSON.toJSONString(invoke), MonitorApiResponseDto.class);
            } catch (Exception e) {
                // Any failure, such as no method with that name or an exception inside it, is
                // logged and rethrown as BizException code -1 carrying the cause's message.
                logger.error(e.getMessage(), e);
                throw new BizException("-1", "查询接口监控列表请求异常：" + e.getMessage());
            }
        }
        // Other systems reuse monitorOpenapiLog with a single enum, which yields exactly one item
        // for it.
        List<MonitorApiResponseDto> list = monitorOpenapiLog(Lists.newArrayList(monitorEnum));
        if (CollectionUtil.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    private MonitorApiResponseDto<MonitorIntransitInventoryOverchargeRespDto> monitorIntransitInventoryOvercharge() {
        MonitorApiResponseDto<MonitorIntransitInventoryOverchargeRespDto> responseDto = new MonitorApiResponseDto<>();
        logger.info("监控平台，OCS监控，在途库存超卖监控");
        responseDto.setApiName("在途库存超卖监控");
        responseDto.setApiCode(MonitorEnum.OCS001.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setJumpType(2);
        // dtoList is set only when rows exist, so an empty result leaves it unset and failCount at
        // 0.
        List<MonitorIntransitInventoryOverchargeRespDto> monitorIntransitInventoryOverchargeRespDtoList = monitorDas.queryIntransitInventoryOvercharge();
        if (CollectionUtil.isNotEmpty(monitorIntransitInventoryOverchargeRespDtoList)) {
            responseDto.setDtoList(monitorIntransitInventoryOverchargeRespDtoList);
            responseDto.setFailCount((long) monitorIntransitInventoryOverchargeRespDtoList.size());
        }
        return responseDto;
    }


    private MonitorApiResponseDto<MonitorIntransitOrderRespDto> monitorIntransitException() {
        MonitorApiResponseDto<MonitorIntransitOrderRespDto> responseDto = new MonitorApiResponseDto<>();
        logger.info("监控平台，OCS监控，调拨单关联在途调整单数量监控");
        responseDto.setApiName("调拨单关联在途调整单数量监控");
        responseDto.setApiCode(MonitorEnum.OCS002.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setJumpType(1);
        List<MonitorIntransitOrderRespDto> monitorIntransitOrderRespDtoList = monitorDas.queryIntransitException();
        if (CollectionUtil.isNotEmpty(monitorIntransitOrderRespDtoList)) {
            for (MonitorIntransitOrderRespDto monitorIntransitOrderRespDto : monitorIntransitOrderRespDtoList) {
                // Fills orderStatusName from the first CsTransferOrderEnum.Status whose code
                // equals the row's orderStatus; a status without a match leaves the name unset.
                // The enum values are scanned again for every row.
                Lists.newArrayList(CsTransferOrderEnum.Status.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), monitorIntransitOrderRespDto.getOrderStatus()))
                        .findFirst().ifPresent(status -> monitorIntransitOrderRespDto.setOrderStatusName(status.getDesc()));
            }
            responseDto.setDtoList(monitorIntransitOrderRespDtoList);
            responseDto.setFailCount((long) monitorIntransitOrderRespDtoList.size());
        }
        return responseDto;
    }

    private MonitorApiResponseDto<MonitorIntransitOutAndInNumRespDto> monitorIntransitOutAndInNumException() {
        MonitorApiResponseDto<MonitorIntransitOutAndInNumRespDto> responseDto = new MonitorApiResponseDto<>();
        logger.info("监控平台，OCS监控，调拨单关联在途仓SKU数量监控");
        responseDto.setApiName("调拨单关联在途仓SKU数量监控");
        responseDto.setApiCode(MonitorEnum.OCS003.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setJumpType(1);
        List<MonitorIntransitOutAndInNumRespDto> monitorIntransitOutAndInNumRespDtoList = monitorDas.queryIntransitOutAndInNumException();
        if (CollectionUtil.isNotEmpty(monitorIntransitOutAndInNumRespDtoList)) {
            for (MonitorIntransitOutAndInNumRespDto monitorIntransitOutAndInNumRespDto : monitorIntransitOutAndInNumRespDtoList) {
                // Same status-name lookup as in monitorIntransitException, applied to each row
                // before it is counted.
                Lists.newArrayList(CsTransferOrderEnum.Status.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), monitorIntransitOutAndInNumRespDto.getOrderStatus()))
                        .findFirst().ifPresent(status -> monitorIntransitOutAndInNumRespDto.setOrderStatusName(status.getDesc()));
            }
            responseDto.setDtoList(monitorIntransitOutAndInNumRespDtoList);
            responseDto.setFailCount((long) monitorIntransitOutAndInNumRespDtoList.size());
        }
        return responseDto;
    }

    private MonitorApiResponseDto<MonitorResultNoNumRespDto> monitorResultNoNumException() {
        MonitorApiResponseDto<MonitorResultNoNumRespDto> responseDto = new MonitorApiResponseDto<>();
        logger.info("监控平台，OCS监控，出入库结果单挂起监控");
        responseDto.setApiName("出入库结果单挂起监控");
        responseDto.setApiCode(MonitorEnum.OCS004.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setJumpType(1);
        List<MonitorResultNoNumRespDto> monitorIntransitOutAndInNumRespDtoList = monitorDas.queryResultNoNumException();
        if (CollectionUtil.isNotEmpty(monitorIntransitOutAndInNumRespDtoList)) {
            for (MonitorResultNoNumRespDto monitorIntransitOutAndInNumRespDto : monitorIntransitOutAndInNumRespDtoList) {
                // Status names come from CsOrderStatusEnum, while businessTypeName and
                // orderTypeName are both looked up in BusinessTypeCodeEnum, one from businessType
                // and one from orderType.
                monitorIntransitOutAndInNumRespDto.setOrderStatusName(CsOrderStatusEnum.getDescByCode(monitorIntransitOutAndInNumRespDto.getOrderStatus()));
                monitorIntransitOutAndInNumRespDto.setBusinessTypeName(BusinessTypeCodeEnum.getMsgByCode(monitorIntransitOutAndInNumRespDto.getBusinessType()));
                monitorIntransitOutAndInNumRespDto.setOrderTypeName(BusinessTypeCodeEnum.getMsgByCode(monitorIntransitOutAndInNumRespDto.getOrderType()));
            }
            responseDto.setDtoList(monitorIntransitOutAndInNumRespDtoList);
            responseDto.setFailCount((long) monitorIntransitOutAndInNumRespDtoList.size());
        }
        return responseDto;
    }

    private MonitorApiResponseDto<MonitorTransferOrderInTimeOutRespDto> monitorTransferOrderInTimeOut() {
        MonitorApiResponseDto<MonitorTransferOrderInTimeOutRespDto> responseDto = new MonitorApiResponseDto<>();
        logger.info("监控平台，调拨单待检转合格/逻辑调拨类型订单，wms返回超时");
        // Which orders count as timed out is decided by queryTransferOrderInTimeOut; this method
        // only labels, names and counts the rows it returns.
        responseDto.setApiName("待检转合格和逻辑调拨类型调拨单推单给wms，超过5分钟未返回结果");
        responseDto.setApiCode(MonitorEnum.TIMEOUT001.getApiCode());
        responseDto.setFailCount(0L);
        responseDto.setJumpType(1);
        List<MonitorTransferOrderInTimeOutRespDto> monitorTransferOrderInTimeOutRespDtoList = monitorDas.queryTransferOrderInTimeOut();
        if (CollectionUtil.isNotEmpty(monitorTransferOrderInTimeOutRespDtoList)) {
            for (MonitorTransferOrderInTimeOutRespDto monitorTransferOrderInTimeOutRespDto : monitorTransferOrderInTimeOutRespDtoList) {
                // Same CsTransferOrderEnum.Status lookup as the other transfer-order checks.
                Lists.newArrayList(CsTransferOrderEnum.Status.values()).stream()
                        .filter(o -> StringUtils.equals(o.getCode(), monitorTransferOrderInTimeOutRespDto.getOrderStatus()))
                        .findFirst().ifPresent(status -> monitorTransferOrderInTimeOutRespDto.setOrderStatusName(status.getDesc()));
            }
            responseDto.setDtoList(monitorTransferOrderInTimeOutRespDtoList);
            responseDto.setFailCount((long) monitorTransferOrderInTimeOutRespDtoList.size());
        }
        return responseDto;
    }

    /**
     * 查询SAP异常订单
     */
    public List<MonitorApiResponseDto> querySapErrorOrderList() {
        // Returns an empty list when there are no error orders; otherwise classifyAndAddToRespList
        // always adds six bucket items, even empty ones.
        logger.info("监控平台，SAP对接异常订单记录");
        List<MonitorApiResponseDto> respList = new ArrayList<>();
        Map<String, PcpOpenapiLogRespDto> logMap = new HashMap<>();
        List<MonitorSapErrorOrderRespDto> errorOrderList = monitorDas.querySapErrorOrder();
        if(CollectionUtil.isEmpty(errorOrderList)){
            logger.warn("未查询到任何SAP异常订单");
            return respList;
        }
        // 获取所有关联单号
        Set<String> bizNos = errorOrderList.stream().map(MonitorSapErrorOrderRespDto::getLogOrderNo).filter(ObjectUtil::isNotNull).collect(Collectors.toSet());
        // When no order has a log order number, logMap stays empty and the orders are classified
        // without any log details.
        if (!bizNos.isEmpty()) {
            // 查询失败日志
            List<String> apiCodes = MonitorEnum.enumListBySys(SYS_SAP).stream().map(MonitorEnum::getApiCode).collect(Collectors.toList());
            List<PcpOpenapiLogRespDto> latestFailureLogs = monitorDas.queryOpenapiLogByCodeAndBizNo(apiCodes, new ArrayList<>(bizNos));
            // 按业务单号构建日志映射
            logMap = latestFailureLogs.stream().collect(Collectors.toMap(
                    PcpOpenapiLogRespDto::getApiBizNo,
                    log -> log,
                    (exist, replacement) -> exist // 防重保护
            ));
        }
        // 分类处理
        classifyAndAddToRespList(errorOrderList, logMap, respList);
        return respList;
    }

    /**
     * 分类异常订单并添加到响应列表
     */
    private void classifyAndAddToRespList(List<MonitorSapErrorOrderRespDto> errorOrderList,
                                          Map<String, PcpOpenapiLogRespDto> logMap,
                                          List<MonitorApiResponseDto> respList) {
        // Six buckets; each order lands in exactly one of them, and all six are added to the
        // response even when empty.
        List<MonitorSapErrorOrderRespDto> sdSoErrorList = new ArrayList<>();
        List<MonitorSapErrorOrderRespDto> sdDnErrorList = new ArrayList<>();
        List<MonitorSapErrorOrderRespDto> qmFxErrorList = new ArrayList<>();
        List<MonitorSapErrorOrderRespDto> ppFhErrorList = new ArrayList<>();
        List<MonitorSapErrorOrderRespDto> mmDbErrorList = new ArrayList<>();
        List<MonitorSapErrorOrderRespDto> mmIoErrorList = new ArrayList<>();

        for (MonitorSapErrorOrderRespDto dto : errorOrderList) {
            String orderType = dto.getOrderType();
            String sapNo = dto.getSapOrderNo();

            // Orders with no matching log get null here, which setApiLog treats as a no-op.
            PcpOpenapiLogRespDto log = logMap.get(dto.getLogOrderNo());
            // 设置API日志信息
            if(!isSalesOrderType(orderType) || StringUtils.isEmpty(sapNo)) {
                setApiLog(dto, log);
            }

            // 按订单类型分类
            if (isSalesOrderType(orderType) && StringUtils.isEmpty(sapNo)) {
                sdSoErrorList.add(dto);
            } else if (isSalesOrderType(orderType) && !StringUtils.isEmpty(sapNo)) {
                sdDnErrorList.add(dto);
            } else if (isFxOrderType(orderType)) {
                qmFxErrorList.add(dto);
            } else if (isInternalDealType(orderType)) {
                ppFhErrorList.add(dto);
            } else if (isAllotType(orderType)) {
                mmDbErrorList.add(dto);
            } else {
                mmIoErrorList.add(dto);
            }
        }

        // 添加所有响应
        addResponse(respList, "SD-销售单创建订单失败（索赔/销售退货订单）",
                MonitorEnum.SAP001.getApiCode(), sdSoErrorList);
        // All six items share the SAP001 api code and differ only by name, so apiCode alone cannot
        // tell the buckets apart.
        addResponse(respList, "SD-销售单未生成交货单（经销/分销/预售/特渠/索赔/销售退货订单）",
                MonitorEnum.SAP001.getApiCode(), sdDnErrorList);
        addResponse(respList, "QM-放行单创建物料凭证失败（待检转合格/待检转不合格）",
                MonitorEnum.SAP001.getApiCode(), qmFxErrorList);
        addResponse(respList, "PP-分货单创建物料凭证失败（同组织调拨分货/跨组织内部交易/内部交易退等）",
                MonitorEnum.SAP001.getApiCode(), ppFhErrorList);
        addResponse(respList, "MM-调拨单创建物料凭证失败（BB/BC调拨、逻辑/借货/近效期调拨等）",
                MonitorEnum.SAP001.getApiCode(), mmDbErrorList);
        addResponse(respList, "MM-其他出入库单创建物料凭证失败（生产/采购/委外/领料/领用/退货/报废等）",
                MonitorEnum.SAP001.getApiCode(), mmIoErrorList);
    }

    /**
     * 设置接口日志信息到DTO
     */
    private void setApiLog(MonitorSapErrorOrderRespDto dto, PcpOpenapiLogRespDto log) {
        // A null log leaves the order untouched; otherwise the log's id overwrites the order's id,
        // along with the api code, response, business number and log create time.
        if (log != null) {
            dto.setId(log.getId());
            dto.setApiCode(log.getApiCode());
            dto.setNodeApiResponse(log.getNodeApiResponse());
            dto.setApiBizNo(log.getApiBizNo());
            dto.setApiCreateTime(log.getCreateTime());
        }
    }

    /**
     * 判断销售类型订单
     */
    private boolean isSalesOrderType(String orderType) {
        // Exact, case-sensitive string matches; a null orderType matches none of the type checks
        // in this class and ends up in the last bucket.
        return "agency_order".equals(orderType) ||
                "secondary_distribution".equals(orderType) ||
                "special_channel_order".equals(orderType) ||
                "presale_order".equals(orderType) ||
                "compensation_order".equals(orderType) ||
                "order_sales_refund".equals(orderType) ||
                "ds_transfer_claims_not_reissue".equals(orderType) ||
                "bb_transfer_claim_not_reissue".equals(orderType);
    }

    /**
     * 判断待检订单类型
     */
    private boolean isFxOrderType(String orderType) {
        // in_transit_transfer is grouped here with the two inspection types, so it lands in the QM
        // bucket.
        return "inspection_qualified".equals(orderType) ||
                "inspection_unqualified".equals(orderType) ||
                "in_transit_transfer".equals(orderType);
    }

    /**
     * 判断内部交易类型
     */
    private boolean isInternalDealType(String orderType) {
        // Checked only after the sales and fx checks, so these four types reach the PP bucket.
        return "internal_deal".equals(orderType) ||
                "internal_allot".equals(orderType) ||
                "internal_export_deal".equals(orderType) ||
                "internal_deal_return".equals(orderType);
    }

    /**
     * 判断调拨类型
     */
    private boolean isAllotType(String orderType) {
        // Checked last before the catch-all, so any type missing from every list goes to the other
        // in/out bucket instead.
        return "allot_out".equals(orderType) ||
                "in_transit_adjustment_out".equals(orderType) ||
                "in_transit_adjustment_in".equals(orderType) ||
                "maiyou_bc_same_org_allot".equals(orderType) ||
                "allot_logic_out".equals(orderType) ||
                "borrow_allot".equals(orderType) ||
                "claim_allot".equals(orderType) ||
                "allot_lose_efficacy".equals(orderType);
    }

    /**
     * 添加响应项
     */
    private void addResponse(List<MonitorApiResponseDto> respList, String apiName, String apiCode, List<?> dtoList) {
        // jumpType is always 1 for these items; the raw List cast lets any element type fill the
        // Object-typed dtoList. dtoList must be non-null, because its size sets failCount.
        MonitorApiResponseDto<Object> responseDto = new MonitorApiResponseDto<>();
        responseDto.setApiName(apiName);
        responseDto.setApiCode(apiCode);
        responseDto.setJumpType(1);
        responseDto.setDtoList((List) dtoList);
        responseDto.setFailCount((long) dtoList.size());
        respList.add(responseDto);
    }
}
