/*
 * Checks the serial codes declared for each sale order and item against the codes recorded in a
 * view, and also passes plain queries through to the service. check groups the requests by sale
 * order. doCheck then merges duplicate item rows, enriches them from the item master (preHandler),
 * attaches shipped batches and compares quantities (compare, then singleOrderCheck or
 * singCheckMergeOrderPoint, then calculation). Finally it collapses the rows to one result per
 * order. The rows carry a mutable checkResult that later steps read, and doCalculation skips rows
 * that have already passed. Each comparison outcome is published as a log message, and passing
 * orders flagged syncView then trigger a view sync.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.query;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BasePageDto;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.api.query.IStringCheckResultQueryApi;
import com.brasanor.tcbj.app.open.biz.service.FetchDataService;
import com.brasanor.tcbj.app.open.biz.service.ILimitsService;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ILimitsQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IStringCodeQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.enums.BaseOrderStatusEnum;
import com.yunxi.dg.base.commons.utils.LogUtils;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

@Service
public class StringCodeQueryApiImpl implements IStringCodeQueryApi {

    private static final Logger log = LoggerFactory.getLogger(StringCodeQueryApiImpl.class);

    @Resource
    private IStringCodeService stringCodeService;

    @Resource
    private IPcpItemQueryApi itemExtendQueryApi;

    /**
     * When the property is absent or false, doCalculation passes every row that is still unchecked
     * and logs its own quantity as the counted amount, so no serial counting takes place.
     */
    @Value("${openapi.stringCode.check:false}")
    private boolean codeCheck;

    @Resource
    private ILimitsService iLimitsService;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IStringCheckResultQueryApi stringCheckResultQueryApi;

    @Resource
    private IOutResultOrderQueryApi  outResultOrderQueryApi;

    @Resource
    private ISaleOrderReportQueryApi  saleOrderReportQueryApi;

    @Autowired
    ILockService lockService;

    @Autowired
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    @Autowired
    private ISaleOrderQueryApi saleOrderQueryApi;

    /**
     * These query methods wrap the service result in a response without further processing.
     */
    @Override
    public RestResponse<StringCodeRespDto> queryById(Long id) {
        return new RestResponse<>(stringCodeService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<StringCodeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(stringCodeService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<StringCodeCheckRespDto>> check(List<StringCodeCheckReqDto> list) {
        log.info("串码校验入参list:{}", JSON.toJSONString(list));
        // A null or empty input returns a response whose data is null rather than an empty list.
        if (CollectionUtil.isEmpty(list)) {
            return new RestResponse<>(null);
        }
        // Grouping by sale order number means that each doCheck call in mode 1 only sees rows of a
        // single order; the results of all groups are concatenated.
        List<StringCodeCheckRespDto> respList = list.stream().collect(groupingBy(StringCodeCheckReqDto::getEasSaleOrderNo)).entrySet().stream()
                .flatMap(entry -> this.doCheck(entry.getValue(), 1).stream())
                .collect(Collectors.toList());
        // 同步视图
        respList.stream().filter(r -> r.isCheckResult() && r.isSyncView()).forEach(r -> {
            Optional.ofNullable(saleOrderReportQueryApi.getTransferSaleOrder(r.getEasSaleOrderNo()).getData())
                    .ifPresent(d -> {
                        try {
                            stringCodeService.syncView(r.getEasSaleOrderNo(), d);
                        } catch (Exception e) {
                            log.error("更新视图异常:{},:{}", e.getMessage(), r.getEasSaleOrderNo());
                        }
                    });
        });
        return new RestResponse<>(respList);
    }

    /**
     * Rows of serial-controlled items (flag "Y") get the anti-fake code and packing ratios that
     * counting needs, and rows of other known items pass at once. Rows whose long code the item
     * query did not return keep their state and go on to comparison.
     */
    private void preHandler(List<StringCodeCheckRespDto> respList) {
        // 获取商品相关数据
        Map<String, PcpItemRespDto> itemMap = this.getPcpItemMap(respList);
        respList.forEach(i -> {
            String itemLongCode = i.getItemLongCode();
            if (CollectionUtil.isNotEmpty(itemMap) && itemMap.containsKey(itemLongCode)) {
                PcpItemRespDto item = itemMap.get(itemLongCode);
                if (Objects.equals("Y", item.getImeiCodeFlag())) {
                    // 控制串码，查询系统中串码
                    i.setAntiFakeCode(item.getSecurityCode());
                    i.setBigRatio(item.getBigRatio());
                    i.setMiddleRatio(item.getMiddleRatio());
                    i.setSmallRatio(item.getSmallRatio());
                } else {
                    // 非控制串码，默认通过校验
                    i.setCheckResult(true);
                }
            }
        });
    }

    private List<StringCodeCheckRespDto> doCheck(List<StringCodeCheckReqDto> list, Integer handlerMode) {
        log.info("合并前串码:{}", JSONObject.toJSONString(list));
        // Rows with the same sale order number and item long code collapse into one, and the
        // quantities are summed into the first request object. For example, two rows of item X
        // with 3 and 5 become one row of 8.
        list = new ArrayList<>(list.stream().collect(toMap(k -> k.getEasSaleOrderNo() + "_" + k.getItemLongCode(), Function.identity(), (o, o1) -> {
            o.setNum(o.getNum() + o1.getNum());
            return o;
        })).values());
        log.info("合并后串码:{}", JSONObject.toJSONString(list));
        List<StringCodeCheckRespDto> respList = Lists.newArrayList();
        // The rows are copied into response objects so that later steps can store ratios, batches
        // and results on them.
        CubeBeanUtils.copyCollection(respList, list, StringCodeCheckRespDto.class);
        this.preHandler(respList);
        // preHandler has to run first: compare only queries orders that still have unchecked rows,
        // and the counting depends on the ratios preHandler sets.
        this.compare(handlerMode, respList);
        return this.groupData(respList);
    }

    /**
     * Long codes are deduplicated before the item query; if the reply holds several items with one
     * long code, the first is kept.
     */
    private <R extends StringCodeCheckReqDto>  Map<String, PcpItemRespDto> getPcpItemMap(List<R> list) {
        Set<String> itemLongCodes = list.stream().map(StringCodeCheckReqDto::getItemLongCode).collect(Collectors.toSet());
        List<PcpItemRespDto> items = RestResponseHelper.extractData(itemExtendQueryApi.queryItemByItemLongCodes(Lists.newArrayList(itemLongCodes)));
        return items.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, Function.identity(), (k1, k2) -> k1));
    }

    private void compare(Integer handlerMode, List<StringCodeCheckRespDto> respList) {
        log.info("查询串码的参数为：{}", JSONObject.toJSONString(respList));
        // Only orders that still have at least one unchecked row need the view lookup.
        List<String> queryNos = respList.stream().filter(r -> !r.isCheckResult())
                .map(StringCodeCheckReqDto::getEasSaleOrderNo).distinct().collect(Collectors.toList());
        // With nothing left to check, every row is logged with its own quantity as the counted
        // amount and no result changes.
        if (CollectionUtil.isEmpty(queryNos)) {
            // 无订单串码需要校验
            this.sendLogMsg(respList.stream().map(r -> buildLog(r, (long) r.getNum())).collect(Collectors.toList()));
            return;
        }
        // 需求 要求匹配批次号
        Set<String> set = respList.stream().map(StringCodeCheckReqDto::getDocumentNo).collect(Collectors.toSet());
        OutResultOrderReqDto reqDto = new OutResultOrderReqDto();
        reqDto.setPreOrderNoSet(new ArrayList<>(set));
        reqDto.setOrderType("out");
        reqDto.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
        FetchDataService<OutResultOrderReqDto, CsOutResultOrderDetailRespDto> resultDetailFetch = req -> outResultOrderQueryApi.queryDetailByPage(req).getData();
        // The key is preOrderNo_longCode, mapped to the distinct batches shipped. Rows with no
        // matching detail get a null batch set, which getResult treats as one batch.
        Map<String, Set<String>> batchSet = resultDetailFetch.fetchAll(reqDto).stream().collect(groupingBy(d -> d.getPreOrderNo() + "_" + d.getLongCode(),
                Collectors.mapping(CsOutResultOrderDetailRespDto::getBatch, Collectors.toSet())));
        respList.forEach(reset -> reset.setBatchSet(batchSet.get(reset.getDocumentNo() + "_" + reset.getItemLongCode())));
        log.info("查询串码的参数handlerMode为：{},单号为:{}:", handlerMode, JSONObject.toJSONString(set));
        // Mode 1 comes from check, where each call holds one order, so the first number is the
        // only one. Other modes look up the view in bulk and match rows by unique key (calculation
        // mode 1).
        if (Objects.equals(handlerMode, 1)) {
            Optional.of(queryNos).filter(CollUtil::isNotEmpty).map(r -> r.get(0)).ifPresent(r -> {
                this.singleOrderCheck(respList, r);
            });
        } else {
            List<StringCodeRespDto> stringCodeList = stringCodeService.queryByStringList(queryNos);
            Map<String, List<StringCodeRespDto>> stringListMap = stringCodeList.stream().collect(
                    groupingBy(StringCodeRespDto::getUniqueKey));
            log.info("串码视图查询结果:{},校验结果数据:{}", JSONObject.toJSONString(stringCodeList),
                    JSONObject.toJSONString(respList));
            this.sendLogMsg(this.calculation(respList, stringListMap, 1));
        }
    }

    /**
     * Compares the rows of order r against view records whose eas code either equals r (a plain
     * order) or is an underscore-joined list that contains r (a merged order). Each distinct eas
     * code is handled once, in the order of the view records. Because calculation sets checkResult
     * and skips rows that have already passed, a row passed under one eas code is not evaluated
     * again under a later one.
     */
    private void singleOrderCheck(List<StringCodeCheckRespDto> respList, String r) {
        List<StringCodeRespDto> stringCodeList = this.loadViewStringCode(r);
        log.info("串码的结果为:{}", stringCodeList.size());
        log.info("stringCodeList串码的结果为:{},入参easCode为:{}", JSON.toJSONString(stringCodeList), JSON.toJSONString(r));
        // With no view records, every row is logged with zero counted and its result is left as it
        // was.
        if (CollectionUtil.isEmpty(stringCodeList)) {
            // 没查到校验结果数据
            this.sendLogMsg(respList.stream().map(check -> buildLog(check, 0L)).collect(Collectors.toList()));
            return;
        }

        // This list of distinct eas codes only feeds the log line below.
        List<String> easCodeList = stringCodeList.stream().map(StringCodeRespDto::getEasCode).distinct().collect(
                Collectors.toList());
        log.info("singleOrderCheck easCodeList:{}", LogUtils.buildLogContent(easCodeList));
        Map<String, List<StringCodeRespDto>> stringListMap = Maps.newHashMap();
        List<String> executeList = Lists.newArrayList();
        for (StringCodeRespDto codeRespDto : stringCodeList) {
            String easCode = codeRespDto.getEasCode();
            if (executeList.contains(easCode)) {
                continue;
            } else {
                executeList.add(easCode);
            }
            // For a plain match, only records of exactly this order are used, keyed by anti-fake
            // code (calculation mode 0).
            if (StringUtils.equals(easCode, r)) {
                // 正常匹配
                stringListMap = stringCodeList.stream().filter(
                        sting -> StringUtils.isNoneBlank(sting.getAntiFakeCode())).filter(
                        target -> StringUtils.equals(target.getEasCode(), r)).collect(
                        groupingBy(StringCodeRespDto::getAntiFakeCode));
                this.sendLogMsg(this.calculation(respList, stringListMap, 0));
                log.info("串码视图查询结果:{},校验结果数据:{}, 正常匹配", JSONObject.toJSONString(stringCodeList),
                        JSONObject.toJSONString(respList));
                continue;
            } else {
                // For a merged code, the filter keeps every record whose split eas code contains
                // r, not only the records of the current code. For example, "A_B" splits into A
                // and B and so matches r = "A". If no such record exists, the loop moves to the
                // next code.
                stringListMap = stringCodeList.stream().filter(
                                sting -> StringUtils.isNoneBlank(sting.getAntiFakeCode())).filter(
                                target -> Stream.of(target.getEasCode().split("_"))
                                        .collect(Collectors.toList()).contains(r))
                        .collect(groupingBy(StringCodeRespDto::getAntiFakeCode));
                log.info("串码的结果stringListMap为:{}", JSONObject.toJSONString(stringListMap));
                if (CollectionUtil.isEmpty(stringListMap)) {
                    continue;
                }
            }
            this.singCheckMergeOrderPoint(respList, r, stringCodeList, easCode, stringListMap);
        }
    }

    /**
     * Decides whether every order named in the merged eas code already has stored check results.
     * If so, the combined quantities are checked together; if not, every row found in the view is
     * failed.
     */
    private void singCheckMergeOrderPoint(List<StringCodeCheckRespDto> respList, String r,
                                          List<StringCodeRespDto> stringCodeList, String easCode, Map<String, List<StringCodeRespDto>> stringListMap) {
        log.info("串码单号拆分前r：{}", JSON.toJSONString(easCode));
        // easSaleOrderNos
        Set<String> stringSet = Arrays.stream(easCode.split("_")).collect(Collectors.toSet());
        log.info("串码单号拆分后stringSet:{}", JSON.toJSONString(stringSet));
        StringCheckResultReqDto reqDto = new StringCheckResultReqDto();
        reqDto.setEasSaleOrderNos(new ArrayList<>(stringSet));
        FetchDataService<StringCheckResultReqDto, StringCheckResultRespDto> fetchDataService = req -> stringCheckResultQueryApi.queryByPage(req).getData();
        log.info("串码校验结果查询fetchDataService:{}", JSON.toJSONString(fetchDataService));
        // fetchAll collects every page of stored check results for the orders in the merged code.
        List<StringCheckResultRespDto> stringCheckResultRespDtos = fetchDataService.fetchAll(reqDto);
        Set<String> existNos = stringCheckResultRespDtos.stream().map(StringCheckResultRespDto::getEasSaleOrderNo).collect(Collectors.toSet());
        // 加上本次订单号
        existNos.add(r);
        log.info("singCheckMergeOrderPoint existNos为:{}", JSON.toJSONString(existNos));
        log.info("串码的结果stringCheckResultRespDtos为:{}", JSONObject.toJSONString(stringCheckResultRespDtos));

        // This is a full match when results exist and their orders plus r count as many as the
        // parts. With "A_B_C", r = A and stored results for B and C, the count is 3 == 3.
        if (stringCheckResultRespDtos.size() > 0 && existNos.size() == stringSet.size()) {
            // 串码合单完全匹配
            this.mergeOrderDetail(respList, r, stringCheckResultRespDtos);
            // Copies of the rows are merged by long code alone, across orders: quantities are
            // summed and batch sets united, so the combined quantity is compared with the merged
            // code's count. For example, A with 10 of X and B with 15 of X give one row of 25.
            List<StringCodeCheckRespDto> list = new ArrayList<>(respList.stream().map(data ->
                            BeanUtil.copyProperties(data, StringCodeCheckRespDto.class))
                    .collect(toMap(StringCodeCheckReqDto::getItemLongCode, Function.identity(), (o, o1) -> {
                        o.setNum(o.getNum() + o1.getNum());
                        if (o.getBatchSet() == null) {
                            o.setBatchSet(new HashSet<>());
                        }
                        if (CollectionUtil.isNotEmpty(o1.getBatchSet())) {
                            o.getBatchSet().addAll(o1.getBatchSet());
                        }
                        return o;
                    })).values());
            //合单之后数量计算
            List<StringCheckResultVo> calculation = calculation(list, stringListMap, 2);
            Map<String, StringCheckResultVo> calculationMap = new HashMap<>();
            if (CollectionUtil.isNotEmpty(calculation)){
                Map<String, StringCheckResultVo> resultVoMap = calculation.stream().collect(Collectors.toMap(StringCheckResultVo::getStringCode, Function.identity(), (k1, k2) -> k1));
                calculationMap.putAll(resultVoMap);
            }
            // The result is all or nothing: every row, appended ones included, gets the same
            // value. If calculation returned nothing because all rows had already passed, allMatch
            // gives true.
            boolean b = calculation.stream().allMatch(d -> Objects.equals(d.getStatus(), 1));
            respList.forEach(resp -> resp.setCheckResult(b));
            // Each row is logged with the counted quantity looked up by its anti-fake code, or 0
            // when that code was not counted. The extension carries the merged eas code.
            this.sendLogMsg(respList.stream().map(resp -> {
                long easNum = 0L;
                StringCheckResultVo stringCheckResultVos = calculationMap.get(resp.getAntiFakeCode());
                if (ObjectUtil.isNotEmpty(stringCheckResultVos)){
                    easNum = stringCheckResultVos.getEasNum();
                }
                log.info("{}, calculationMap: {}", LogUtils.buildLogContent(resp), LogUtils.buildLogContent(calculationMap));
                return buildLog(resp, easNum);
            }).peek(resp -> resp.setExtension(easCode)).collect(
                    Collectors.toList()));
            log.info("串码视图查询结果:{},校验结果数据:{}, 合单完全匹配", JSONObject.toJSONString(stringCodeList),
                    JSONObject.toJSONString(respList));
        } else {
            // 串码合单部分匹配
            log.info("串码视图查询结果:{},校验结果数据:{}, 合单未完全匹配", JSONObject.toJSONString(stringCodeList),
                    JSONObject.toJSONString(respList));
            // For a partial match, mode 3 fails every row whose code is found in the view. Rows
            // whose code is not found pass only when their quantity is zero.
            this.sendLogMsg(this.calculation(respList, stringListMap, 3).stream().peek(d -> d.setExtension(easCode)).collect(
                    Collectors.toList()));
        }
    }

    /**
     * The lookup tries the string number first and falls back to the eas number; when both are
     * empty it returns an empty list.
     */
    private List<StringCodeRespDto> loadViewStringCode(String r) {
        List<StringCodeRespDto> stringCodeList = stringCodeService.queryByStringNo(r);
        if (CollectionUtil.isEmpty(stringCodeList)){
            stringCodeList = stringCodeService.queryByEasNo(r);
            if (CollectionUtil.isEmpty(stringCodeList)){
                return Collections.emptyList();
            }
        }
        return stringCodeList;
    }

    /**
     * Rebuilds request-like rows from the stored results of the other orders; r is excluded
     * because its rows are already present. preHandler then sets ratios and replaces the anti-fake
     * code with the item's security code for controlled items. Math.toIntExact throws
     * ArithmeticException when a quantity does not fit an int.
     */
    private void mergeOrderDetail(List<StringCodeCheckRespDto> respList,  String r, List<StringCheckResultRespDto> stringCheckResultRespDtos){
        List<StringCodeCheckRespDto> dataList = stringCheckResultRespDtos.stream().filter(s -> !s.getEasSaleOrderNo().equals(r)).map(
                data -> {
                    StringCodeCheckRespDto respDto = new StringCodeCheckRespDto();
                    respDto.setNum(Math.toIntExact(data.getPcpNum()));
                    respDto.setAntiFakeCode(data.getStringCode());
                    respDto.setItemLongCode(data.getLongCode());
                    respDto.setDocumentNo(data.getDocumentNo());
                    respDto.setEasSaleOrderNo(data.getEasSaleOrderNo());
                    return respDto;
                }).collect(Collectors.toList());
        this.preHandler(dataList);
        respList.addAll(dataList);
    }

    /**
     * 对相同单号数据 ，判断结果是否校验通过
     * <p>
     * 当前所有商品都校验通过，认为该单校验通过
     * 部分、全部商品校验不通过，认为该单校验不通过
     *
     * @param respList 详细校验数据
     * @return 分组数据
     */
    private List<StringCodeCheckRespDto> groupData(List<StringCodeCheckRespDto> respList) {
        // The first row of each order is kept as its representative, with the results of all its
        // rows ANDed. The response therefore carries only that row's item fields, and the order of
        // the output follows the hash map.
        return new ArrayList<>(respList.stream()
                .collect(toMap(StringCodeCheckReqDto::getEasSaleOrderNo, Function.identity(), (o, o1) -> {
                    o.setCheckResult(o.isCheckResult() && o1.isCheckResult());
                    return o;
                })).values());
    }

    /**
     * Rows that had already passed before this call give null and are dropped, so the returned
     * list holds only the rows evaluated in this call.
     */
    private List<StringCheckResultVo> calculation(List<StringCodeCheckRespDto> respList, Map<String, List<StringCodeRespDto>> stringListMap, Integer mode) {
        return respList.stream().map(
                        i -> this.doCalculation(stringListMap, mode, i))
                .filter(Objects::nonNull)
                .collect(toList());
    }

    private StringCheckResultVo doCalculation(Map<String, List<StringCodeRespDto>> stringListMap, Integer mode,
                                              StringCodeCheckRespDto i) {
        if (i.isCheckResult()) {
            return null;
        }
        if (!codeCheck) {
            i.setCheckResult(true);
            StringCheckResultVo resultVo = this.buildLog(i, (long) i.getNum());
            resultVo.setExtension("串码校验未开启");
            return resultVo;
        }
        // Mode 1 (the bulk path) looks rows up by unique key; every other mode uses the anti-fake
        // code.
        String uniqueKey = Objects.equals(mode, 1) ? i.getUniqueKey() : i.getAntiFakeCode();
        // If the key is absent from the view, the row passes only when its requested quantity is
        // zero, and it is logged with zero counted.
        if (CollectionUtil.isNotEmpty(stringListMap) && stringListMap.containsKey(uniqueKey)) {
            Integer num = this.calculationStringCodeNum(stringListMap.get(uniqueKey), i);
            i.setCheckResult(this.getResult(i, num, mode));
            log.info("串码校验单号:{}, 品:{},三方数量:{}, pcp数量:{}, 是否对齐:{}",
                    i.getEasSaleOrderNo(), i.getItemLongCode(), num, i.getNum(), i.isCheckResult() ? "是" : "否");
            log.info("串码赋值后列表数据:{}", JSON.toJSONString(i));
            return this.buildLog(i, (long) num);
        } else {
            i.setCheckResult(i.getNum().equals(0));
            return this.buildLog(i, 0L);
        }
    }

    /**
     * A row passes when the counted quantity equals the requested one, or exceeds it by less than
     * the big ratio times the batch count (at least 1). For example, with 100 requested, a big
     * ratio of 20 and 2 batches the limit is 40: a count of 120 passes, 140 fails and 90 fails.
     */
    private boolean getResult(StringCodeCheckRespDto i, Integer num, Integer mode) {
        // 合单匹配部分不匹配 ---强制置为false
        if (Objects.equals(mode, 3)) {
            return false;
        }
        return Objects.equals(i.getNum(), num) ||
                (num > i.getNum() && num - i.getNum() < i.getBigRatio() *
                        Optional.ofNullable(i.getBatchSet()).map(Set::size).map(size -> Math.max(size, 1)).orElse(1));
    }

    /**
     * The status reflects checkResult at the moment of the call, so callers set the result first.
     * l is the counted quantity, while pcpNum is the requested one.
     */
    private StringCheckResultVo buildLog(StringCodeCheckRespDto i, Long l) {
        StringCheckResultVo resultVo = new StringCheckResultVo();
        resultVo.setDocumentNo(i.getDocumentNo());
        resultVo.setEasNum(l);
        resultVo.setPcpNum((long) i.getNum());
        resultVo.setLongCode(i.getItemLongCode());
        resultVo.setStatus(i.isCheckResult() ? 1 : 0);
        resultVo.setEasSaleOrderNo(i.getEasSaleOrderNo());
        resultVo.setStringCode(i.getAntiFakeCode());
        resultVo.setSerialNoList(i.getSerialNoList());
        return resultVo;
    }



    /**
     * Each call sends one message holding the whole list as a JSON array, even when the list is
     * empty.
     */
    private void sendLogMsg(List<StringCheckResultVo> respList) {
        commonsMqService.sendSingleMessage("STRING_CODE_LOG_SYNC", JSONObject.toJSONString(respList));
    }

    @Override
    public RestResponse<List<StringCodeRespDto>> queryByList(List<StringCodeCheckReqDto> list) {
        return new RestResponse<>(stringCodeService.queryByList(list));
    }

    @Override
    public RestResponse<List<StringCodeRespDto>> queryByStringList(List<String> list) {
        return new RestResponse<>(stringCodeService.queryByStringList(list));
    }

    @Override
    public RestResponse<Void> syncLimits(ILimitsQueryReqDto reqDto) {
        iLimitsService.syncReportInspected(reqDto.getSyncStartTime(), reqDto.getSyncEndTime());
        return RestResponse.VOID;
    }

    /**
     * 计算串码数量
     * <p>
     * 串码长度为12，数量为1
     * 串码长度为18，数量取中倍
     * 串码长度为20，数量取大倍
     * 否则，数量为0
     *
     * @param scList 串码数据
     * @param i      校验数据
     * @return 数量
     */
    private Integer calculationStringCodeNum(List<StringCodeRespDto> scList, StringCodeCheckRespDto i) {
        // serialNoList keeps every non-blank serial, duplicates included, but the sum counts each
        // distinct serial once. For example, serials of lengths 12, 12, 18 and 20 with a middle
        // ratio of 6 and a big ratio of 24 count 1+1+6+24 = 32, and a repeated serial adds
        // nothing. toIntExact throws when the sum exceeds the int range.
        if (CollectionUtil.isEmpty(scList)) {
            return 0;
        }
        // 提取
        List<String> nos = scList.stream().filter(o -> StringUtils.isNotBlank(o.getSerialno()))
                .map(StringCodeRespDto::getSerialno).collect(Collectors.toList());
        i.setSerialNoList(nos);
        return Math.toIntExact(scList.stream().filter(o -> StringUtils.isNotBlank(o.getSerialno())).collect(
                        toMap(StringCodeRespDto::getSerialno, Function.identity(), (o, o1) -> o)).values().stream()
                .mapToLong(sc -> this.parseNum(sc, i)).sum());
    }

    /**
     * The middle and big ratios come from preHandler, so only rows of serial-controlled items
     * carry them.
     */
    private Long parseNum(StringCodeRespDto sc, StringCodeCheckRespDto i) {
        Integer length = StringUtils.length(sc.getSerialno());
        if (Objects.equals(length, 12)) {
            return 1L;
        } else if (Objects.equals(length, 18)) {
            return i.getMiddleRatio();
        } else if (Objects.equals(length, 20)) {
            return i.getBigRatio();
        } else {
            return 0L;
        }
    }

    /**
     * Holds the payload of one row sent on the log topic. pcpNum is the requested quantity, easNum
     * the amount counted from the view, and status 1 means passed and 0 failed. extension holds
     * either a note or the merged eas code.
     */
    public static class StringCheckResultVo extends BasePageDto{

        private Long id;

        private String easSaleOrderNo;

        private String documentNo;

        private String longCode;

        private String stringCode;

        private Long pcpNum;

        private Long easNum;

        private Integer status;

        private String extension;

        @ApiModelProperty(name = "serialNoList", value = "串码列表")
        private List<String> serialNoList;

        public Long getId() {
            return id;
        }

        public String getEasSaleOrderNo() {
            return easSaleOrderNo;
        }

        public String getDocumentNo() {
            return documentNo;
        }

        public String getLongCode() {
            return longCode;
        }

        public String getStringCode() {
            return stringCode;
        }

        public Long getPcpNum() {
            return pcpNum;
        }

        public Long getEasNum() {
            return easNum;
        }

        public Integer getStatus() {
            return status;
        }

        public String getExtension() {
            return extension;
        }

        public List<String> getSerialNoList() {
            return serialNoList;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setEasSaleOrderNo(String easSaleOrderNo) {
            this.easSaleOrderNo = easSaleOrderNo;
        }

        public void setDocumentNo(String documentNo) {
            this.documentNo = documentNo;
        }

        public void setLongCode(String longCode) {
            this.longCode = longCode;
        }

        public void setStringCode(String stringCode) {
            this.stringCode = stringCode;
        }

        public void setPcpNum(Long pcpNum) {
            this.pcpNum = pcpNum;
        }

        public void setEasNum(Long easNum) {
            this.easNum = easNum;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public void setSerialNoList(List<String> serialNoList) {
            this.serialNoList = serialNoList;
        }
    }
}
