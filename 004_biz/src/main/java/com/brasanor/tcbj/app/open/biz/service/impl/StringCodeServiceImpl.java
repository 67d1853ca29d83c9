/*
 * Manages string-code records through the data-access layer (insert, selective update, logical
 * delete, lookups and paging) and checks PCP-side quantities against the string-code view. In
 * doCheck, request rows are merged per order and item, then enriched with item data, then compared
 * against view rows counted in units, then collapsed to one result per EAS sale order. Each
 * comparison writes StringCheckResultVo rows that are sent as JSON to the STRING_CODE_LOG_SYNC
 * message topic. The check results field on each response row carries state between the steps:
 * rows already marked true are skipped by later calculations.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.api.query.IStringCheckResultQueryApi;
import com.brasanor.tcbj.app.open.biz.service.FetchDataService;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeService;
import com.brasanor.tcbj.app.open.dao.das.StringCodeDas;
import com.brasanor.tcbj.app.open.dao.das.SyncViewVo;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.basicdata.enums.DictEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StringCodeServiceImpl implements IStringCodeService {

    private static final Logger log = LoggerFactory.getLogger(StringCodeServiceImpl.class);

    @Resource
    private StringCodeDas stringCodeDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IStringCheckResultQueryApi stringCheckResultQueryApi;
    /**
     * Item query used to look up items by long code, giving the flag, security code and box ratios
     * that preHandler copies onto check rows.
     */
    @Resource
    private IPcpItemQueryApi itemExtendQueryApi;
    /**
     * Dictionary query read on every unchecked row in doCalculation to see whether string-code
     * checking is switched on.
     */
    @Resource
    private IPcpDictQueryApi pcpDictApi;

    public StringCodeServiceImpl() {
    }

    @Override
    public Long addStringCode(StringCodeReqDto addReqDto) {
        StringCodeEo stringCodeEo = new StringCodeEo();
        DtoHelper.dto2Eo(addReqDto, stringCodeEo);
        this.stringCodeDas.insert(stringCodeEo);
        return stringCodeEo.getId();
    }

    @Override
    public void modifyStringCode(StringCodeReqDto modifyReqDto) {
        StringCodeEo stringCodeEo = new StringCodeEo();
        DtoHelper.dto2Eo(modifyReqDto, stringCodeEo);
        this.stringCodeDas.updateSelective(stringCodeEo);
    }

    /**
     * Runs in one transaction, so a failure on any id (for example a non-numeric part throwing
     * NumberFormatException) rolls back the deletes already done in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStringCode(String ids, Long instanceId) {
        // Ids arrive as one comma-separated string such as "3,7,9"; each part is deleted
        // logically, one call per id.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.stringCodeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StringCodeRespDto queryById(Long id) {
        StringCodeEo stringCodeEo = (StringCodeEo) this.stringCodeDas.selectByPrimaryKey(id);
        StringCodeRespDto stringCodeRespDto = new StringCodeRespDto();
        DtoHelper.eo2Dto(stringCodeEo, stringCodeRespDto);
        return stringCodeRespDto;
    }

    @Override
    public PageInfo<StringCodeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        StringCodeReqDto stringCodeReqDto = JSON.parseObject(filter, StringCodeReqDto.class);
        StringCodeEo stringCodeEo = new StringCodeEo();
        DtoHelper.dto2Eo(stringCodeReqDto, stringCodeEo);
        PageInfo<StringCodeEo> eoPageInfo = this.stringCodeDas.selectPage(stringCodeEo, pageNum, pageSize);
        PageInfo<StringCodeRespDto> dtoPageInfo = new PageInfo();
        // Page metadata (total, pages and so on) is copied across; the list and navigation numbers
        // are excluded because the list is converted to DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<StringCodeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StringCodeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<StringCodeRespDto> queryByList(List<StringCodeCheckReqDto> list) {
        ArrayList<StringCodeRespDto> dtoList = Lists.newArrayList();
        // An empty or null input returns an empty list without querying.
        if (CollectionUtil.isEmpty(list)) {
            return dtoList;
        }
        // Each request becomes a probe entity holding only the anti-fake code and the EAS code,
        // taken from the request's EAS sale order number, for the multi-key select.
        List<StringCodeEo> queryEoList = list.stream().map(i -> {
            StringCodeEo eo = new StringCodeEo();
            eo.setAntiFakeCode(i.getAntiFakeCode());
            eo.setEasCode(i.getEasSaleOrderNo());
            return eo;
        }).collect(Collectors.toList());
        List<StringCodeEo> eos = this.stringCodeDas.selectStringCodeList(queryEoList);
        DtoHelper.eoList2DtoList(eos, dtoList, StringCodeRespDto.class);
        return dtoList;
    }

    @Override
    public List<StringCodeRespDto> queryByEasNo(String easNo) {
        ArrayList<StringCodeRespDto> dtoList = Lists.newArrayList();
        List<StringCodeEo> stringCodeEos = this.stringCodeDas.selectByEasNo(easNo);
        DtoHelper.eoList2DtoList(stringCodeEos, dtoList, StringCodeRespDto.class);
        return dtoList;
    }


    @Override
    public void sendMqAndUpdateCache(List<StringCodeCheckRespDto> checkResult) {
        // Only publishes the results as JSON to OP_EXTERNAL_TOPIC with tag
        // string_check_result_tag; nothing else is done here.
        this.commonsMqService.publishMessage("OP_EXTERNAL_TOPIC", "string_check_result_tag", JSON.toJSONString(checkResult));
    }

    @Override
    public List<StringCodeRespDto> queryByStringList(List<String> list) {
        ArrayList<StringCodeRespDto> dtoList = Lists.newArrayList();
        List<StringCodeEo> stringCodeEos = this.stringCodeDas.selectStringCodeDataList(list);
        DtoHelper.eoList2DtoList(stringCodeEos, dtoList, StringCodeRespDto.class);
        return dtoList;
    }

    @Override
    public List<StringCodeRespDto> queryByStringNo(String no) {
        ArrayList<StringCodeRespDto> dtoList = Lists.newArrayList();
        // Reuses the list query by wrapping the single number in a one-element list.
        List<StringCodeEo> stringCodeEos = this.stringCodeDas.selectStringCodeDataList(Lists.newArrayList(new String[]{no}));
        DtoHelper.eoList2DtoList(stringCodeEos, dtoList, StringCodeRespDto.class);
        return dtoList;
    }

    /**
     * Items whose flag is "Y" get the item's security code as anti-fake code plus the three
     * ratios, so they can be counted later; items with any other flag are marked as passed at
     * once. Rows whose item was not found are left untouched.
     */
    private void preHandler(List<StringCodeCheckRespDto> respList) {
        Map<String, PcpItemRespDto> itemMap = this.getPcpItemMap(respList);
        respList.forEach(i -> {
            String itemLongCode = i.getItemLongCode();
            if (CollectionUtil.isNotEmpty(itemMap) && itemMap.containsKey(itemLongCode)) {
                PcpItemRespDto item = itemMap.get(itemLongCode);
                if (Objects.equals("Y", item.getImeiCodeFlag())) {
                    i.setAntiFakeCode(item.getSecurityCode());
                    i.setBigRatio(item.getBigRatio());
                    i.setMiddleRatio(item.getMiddleRatio());
                    i.setSmallRatio(item.getSmallRatio());
                } else {
                    i.setCheckResult(true);
                }
            }
        });
    }

    @Override
    public List<StringCodeCheckRespDto> doCheck(List<StringCodeCheckReqDto> list, Integer handlerMode) {
        // Rows with the same EAS order number and item long code are merged by summing num into
        // the first row, which is the caller's object and is changed in place. Example: order A
        // item X with num 3 and 5 becomes one row with num 8.
        list = new ArrayList(list.stream().collect(Collectors.toMap((k) -> {
            return k.getEasSaleOrderNo() + "_" + k.getItemLongCode();
        }, Function.identity(), (o, o1) -> {
            o.setNum(o.getNum() + o1.getNum());
            return o;
        })).values());
        log.info("合并后串码:{}", JSONObject.toJSONString(list));
        List<StringCodeCheckRespDto> respList = Lists.newArrayList();
        // Checks run on copies, so the check result and enrichment fields are set on the response
        // rows, not on the requests.
        CubeBeanUtils.copyCollection(respList, list, StringCodeCheckRespDto.class);
        this.preHandler(respList);
        this.compare(handlerMode, respList);
        // The order matters: enrichment sets the anti-fake code and ratios and pre-passes some
        // rows before compare reads them.
        return this.groupData(respList);
    }

    /**
     * Distinct long codes are sent in one remote query; if two items share a long code, the first
     * one is kept.
     */
    private <REQ extends StringCodeCheckReqDto> Map<String, PcpItemRespDto> getPcpItemMap(List<REQ> list) {
        Set<String> itemLongCodes = list.stream().map(StringCodeCheckReqDto::getItemLongCode).collect(Collectors.toSet());
        List<PcpItemRespDto> items = (List) RestResponseHelper.extractData(this.itemExtendQueryApi.queryItemByItemLongCodes(Lists.newArrayList(itemLongCodes)));
        return items.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, Function.identity(), (k1, k2) -> {
            return k1;
        }));
    }

    private void compare(Integer handlerMode, List<StringCodeCheckRespDto> respList) {
        // Only rows not already passed by preHandler take part, and their order numbers are
        // de-duplicated.
        List<String> queryNos = respList.stream().filter((r) -> {
            return !r.isCheckResult();
        }).map(StringCodeCheckReqDto::getEasSaleOrderNo).distinct().collect(Collectors.toList());
        // Mode 1 checks just the first pending order number, through the single-order path; the
        // other pending orders are not compared.
        if (Objects.equals(handlerMode, 1)) {
            Optional.of(queryNos).filter(CollUtil::isNotEmpty).map((r) -> {
                return r.get(0);
            }).ifPresent((r) -> {
                this.singleOrderCheck(respList, r);
            });
        } else {
            // Any other mode queries the view for all pending orders at once and matches rows by
            // their unique key, using calculation mode 1.
            List<StringCodeRespDto> stringCodeList = this.queryByStringList(queryNos);
            Map<String, List<StringCodeRespDto>> stringListMap = stringCodeList.stream().collect(Collectors.groupingBy(StringCodeRespDto::getUniqueKey));
            log.info("串码视图查询结果:{},校验结果数据:{}", JSONObject.toJSONString(stringCodeList), JSONObject.toJSONString(respList));
            this.sendLogMsg(this.calculation(respList, stringListMap, 1));
        }

    }

    /**
     * The first view row's EAS code decides the path: equal to the order number means a plain
     * order; otherwise the view row belongs to a merged order whose EAS code joins several order
     * numbers with "_".
     */
    private void singleOrderCheck(List<StringCodeCheckRespDto> respList, String r) {
        List<StringCodeRespDto> stringCodeList = this.loadViewStringCode(r);
        // loadViewStringCode returns null when neither lookup finds rows, which this emptiness
        // check also covers.
        if (CollectionUtil.isEmpty(stringCodeList)) {
            return;
        }
        String easCode = stringCodeList.get(0).getEasCode();
        if (easCode.equals(r)) {
            // Plain order: view rows for this order are grouped by anti-fake code and compared in
            // mode 0.
            Map<String, List<StringCodeRespDto>> stringListMap = stringCodeList.stream().filter((target) -> {
                return r.equals(target.getEasCode());
            }).collect(Collectors.groupingBy(StringCodeRespDto::getAntiFakeCode));
            this.sendLogMsg(this.calculation(respList, stringListMap, 0));
            log.info("串码视图查询结果:{},校验结果数据:{}, 正常匹配", JSONObject.toJSONString(stringCodeList), JSONObject.toJSONString(respList));
        } else {
            // Merged order: keeps view rows whose "_"-separated EAS code contains this order
            // number. Example: order "A" matches the EAS code "A_B" but not "AB_C".
            Map<String, List<StringCodeRespDto>> stringListMap = stringCodeList.stream().filter((target) -> {
                return Stream.of(target.getEasCode().split("_")).collect(Collectors.toList()).contains(r);
            }).collect(Collectors.groupingBy(StringCodeRespDto::getAntiFakeCode));
            if (CollectionUtil.isEmpty(stringListMap)) {
                return;
            }
            this.singCheckMergeOrderPoint(respList, r, stringCodeList, easCode, stringListMap);
        }
    }

    /**
     * Passes only when every order in the merged set is present: the current order plus all
     * earlier check results must cover the split EAS code. In that case the other orders' earlier
     * rows are added to respList, so doCheck's grouped output also carries those orders.
     */
    private void singCheckMergeOrderPoint(List<StringCodeCheckRespDto> respList, String r, List<StringCodeRespDto> stringCodeList, String easCode, Map<String, List<StringCodeRespDto>> stringListMap) {
        Set<String> stringSet = Arrays.stream(easCode.split("_")).collect(Collectors.toSet());
        StringCheckResultReqDto reqDto = new StringCheckResultReqDto();
        reqDto.setEasSaleOrderNos(new ArrayList(stringSet));
        FetchDataService<StringCheckResultReqDto, StringCheckResultRespDto> fetchDataService = (reqDto1) -> {
            return (PageInfo) this.stringCheckResultQueryApi.queryByPage(reqDto1).getData();
        };
        // fetchAll pulls earlier check results for all merged order numbers through the paged
        // query.
        List<StringCheckResultRespDto> stringCheckResultRespDtos = fetchDataService.fetchAll(reqDto);
        Set<String> existNos = stringCheckResultRespDtos.stream().map(StringCheckResultRespDto::getEasSaleOrderNo).collect(Collectors.toSet());
        existNos.add(r);
        // Example: EAS code "A_B_C" with results stored for B and C, plus the current A, gives 3
        // of 3, so the combined comparison runs; with only B stored it is 2 of 3 and mode 3 is
        // used.
        if (existNos.size() == stringSet.size()) {
            this.mergeOrderDetail(respList, r, stringCheckResultRespDtos);
            // Copies of all orders' rows are merged per item long code with num summed, so
            // quantities are compared across the whole merged order. calculation mutates these
            // copies, not respList.
            List<StringCodeCheckRespDto> list = new ArrayList(respList.stream().map((data) -> {
                return BeanUtil.copyProperties(data, StringCodeCheckRespDto.class, new String[0]);
            }).collect(Collectors.toMap(StringCodeCheckReqDto::getItemLongCode, Function.identity(), (o, o1) -> {
                o.setNum(o.getNum() + o1.getNum());
                return o;
            })).values());
            List<StringCheckResultVo> calculation = this.calculation(list, stringListMap, 2);
            // One verdict for the whole merged order: true only if every computed row has status
            // 1. Rows already passed yield no entry, so a list with no entries also gives true.
            boolean b = calculation.stream().allMatch((d) -> {
                return Objects.equals(d.getStatus(), 1);
            });
            respList.forEach((resp) -> {
                resp.setCheckResult(b);
            });
            // Each row is logged with its own num as the third-party count on success and 0 on
            // failure, tagged with the merged EAS code.
            this.sendLogMsg(respList.stream().map((resp) -> {
                return this.buildLog(resp, b ? Long.valueOf((long) resp.getNum()) : 0L);
            }).peek((resp) -> {
                resp.setExtension(easCode);
            }).collect(Collectors.toList()));
            log.info("串码视图查询结果:{},校验结果数据:{}, 合单完全匹配", JSONObject.toJSONString(stringCodeList), JSONObject.toJSONString(respList));
        } else {
            log.info("串码视图查询结果:{},校验结果数据:{}, 合单未完全匹配", JSONObject.toJSONString(stringCodeList), JSONObject.toJSONString(respList));
            // Mode 3 makes every matched row fail in getResult; unmatched rows still pass only
            // when num is 0.
            this.sendLogMsg(this.calculation(respList, stringListMap, 3).stream().peek((d) -> {
                d.setExtension(easCode);
            }).collect(Collectors.toList()));
        }
    }

    /**
     * Looks up by string number first and falls back to the EAS order number; returns null, not an
     * empty list, when both are empty.
     */
    private List<StringCodeRespDto> loadViewStringCode(String r) {
        List<StringCodeRespDto> stringCodeList = this.queryByStringNo(r);
        if (CollectionUtil.isEmpty(stringCodeList)) {
            stringCodeList = this.queryByEasNo(r);
            if (CollectionUtil.isEmpty(stringCodeList)) {
                return null;
            }
        }

        return stringCodeList;
    }

    private void mergeOrderDetail(List<StringCodeCheckRespDto> respList, String r, List<StringCheckResultRespDto> stringCheckResultRespDtos) {
        // The current order's stored result is left out because its rows are already in respList.
        List<StringCodeCheckRespDto> dataList = stringCheckResultRespDtos.stream().filter((s) -> {
            return !s.getEasSaleOrderNo().equals(r);
        }).map((data) -> {
            StringCodeCheckRespDto respDto = new StringCodeCheckRespDto();
            // Math.toIntExact throws ArithmeticException if the stored PCP quantity does not fit
            // in an int.
            respDto.setNum(Math.toIntExact(data.getPcpNum()));
            respDto.setAntiFakeCode(data.getStringCode());
            respDto.setItemLongCode(data.getLongCode());
            respDto.setDocumentNo(data.getDocumentNo());
            respDto.setEasSaleOrderNo(data.getEasSaleOrderNo());
            return respDto;
        }).collect(Collectors.toList());
        // Stored rows go through the same item enrichment, so their anti-fake codes and ratios
        // match the current rows before merging.
        this.preHandler(dataList);
        respList.addAll(dataList);
    }

    private List<StringCodeCheckRespDto> groupData(List<StringCodeCheckRespDto> respList) {
        // One entry per EAS order: the first row is kept and its check result becomes the AND of
        // all rows of that order. Example: rows true, false for order A give one row for A with
        // false.
        return new ArrayList(respList.stream().collect(Collectors.toMap(StringCodeCheckReqDto::getEasSaleOrderNo, Function.identity(), (o, o1) -> {
            o.setCheckResult(o.isCheckResult() && o1.isCheckResult());
            return o;
        })).values());
    }

    /**
     * Rows already passed return null from doCalculation and are dropped, so the result can be
     * shorter than respList.
     */
    private List<StringCheckResultVo> calculation(List<StringCodeCheckRespDto> respList, Map<String, List<StringCodeRespDto>> stringListMap, Integer mode) {
        return respList.stream().map((i) -> {
            return this.doCalculation(stringListMap, mode, i);
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private StringCheckResultVo doCalculation(Map<String, List<StringCodeRespDto>> stringListMap, Integer mode, StringCodeCheckRespDto i) {
        if (i.isCheckResult()) {
            return null;
        } else {
            // When the dictionary entry is missing or its value is "1", the row passes, is logged
            // with its own num as the third-party count, and gets a note that checking is not
            // enabled.
            DictDto dictDto = (DictDto) RestResponseHelper.extractData(this.pcpDictApi.queryByGroupCodeAndCode(DictEnum.STRING_CHECK_CONFIG.getGroupCode(), DictEnum.STRING_CHECK_CONFIG.getCode()));
            if (dictDto == null || Objects.equals(dictDto.getValue(), "1")) {
                i.setCheckResult(true);
                StringCheckResultVo resultVo = this.buildLog(i, (long) i.getNum());
                resultVo.setExtension("串码校验未开启");
                return resultVo;
            } else {
                // Mode 1 (batch) matches on the unique key; every other mode matches on the
                // anti-fake code, which is also the grouping key used in the single-order paths.
                String uniqueKey = Objects.equals(mode, 1) ? i.getUniqueKey() : i.getAntiFakeCode();
                if (CollectionUtil.isNotEmpty(stringListMap) && stringListMap.containsKey(uniqueKey)) {
                    Integer num = this.calculationStringCodeNum(stringListMap.get(uniqueKey), i);
                    i.setCheckResult(this.getResult(i, num, mode));
                    log.info("串码校验单号:{}, 品:{},三方数量:{}, pcp数量:{}, 是否对齐:{}", i.getEasSaleOrderNo(), i.getItemLongCode(), num, i.getNum(), i.isCheckResult() ? "是" : "否");
                    return this.buildLog(i, (long) num);
                } else {
                    // Without matching view rows, a row passes only if its PCP quantity is 0.
                    i.setCheckResult(i.getNum().equals(0));
                    return this.buildLog(i, 0L);
                }
            }
        }
    }

    /**
     * Passes on an exact match, or when the view count exceeds the PCP quantity by less than one
     * big-box ratio. Example: num 10, bigRatio 12: a count of 20 passes (difference 10), 22 fails
     * (difference 12), 9 fails.
     */
    private boolean getResult(StringCodeCheckRespDto i, Integer num, Integer mode) {
        if (Objects.equals(mode, 3)) {
            return false;
        }
        return Objects.equals(i.getNum(), num) || num > i.getNum() && num - i.getNum() < i.getBigRatio();
    }

    /**
     * The status is 1 or 0 from the row's current check result, so it must be called after that
     * result is set; l becomes the third-party (EAS) count and the row's num becomes the PCP
     * count.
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
        return resultVo;
    }

    private void sendLogMsg(List<StringCheckResultVo> respList) {
        // Sent even when the list is empty.
        this.commonsMqService.sendSingleMessage("STRING_CODE_LOG_SYNC", JSONObject.toJSONString(respList));
    }

    /**
     * Units represented by one serial number, judged by its length.
     */
    private Long parseNum(StringCodeRespDto sc, StringCodeCheckRespDto i) {
        // Length 12 is one unit, 18 uses the middle ratio, 20 uses the big ratio, and any other
        // length counts 0. Example: an 18-character serial with middleRatio 6 counts as 6.
        Integer length = sc.getSerialno().length();
        int smallLength = 12;
        int middleLength = 18;
        int bigLength = 20;
        if (Objects.equals(length, smallLength)) {
            return 1L;
        } else if (Objects.equals(length, middleLength)) {
            return i.getMiddleRatio();
        } else {
            return Objects.equals(length, bigLength) ? i.getBigRatio() : 0L;
        }
    }

    private Integer calculationStringCodeNum(List<StringCodeRespDto> scList, StringCodeCheckRespDto i) {
        if (CollectionUtil.isEmpty(scList)) {
            return 0;
        } else {
            // Duplicate serial numbers are counted once, and the unit counts are then summed.
            // Example: serials of length 12, 12 and 18 with middleRatio 6 give 1+1+6 = 8.
            // toIntExact throws if the sum exceeds int range.
            long l = scList.stream().collect(Collectors.toMap(StringCodeRespDto::getSerialno, Function.identity(), (o, o1) -> {
                return o;
            })).values().stream().mapToLong((sc) -> {
                return this.parseNum(sc, i);
            }).sum();
            return Math.toIntExact(l);
        }
    }

    @Override
    public void syncView(String easSaleOrderNo, SaleOrderRespDto d) {
        // The view rows for the EAS sale order are updated with the sale order's platform order
        // number and customer code and name.
        stringCodeDas.syncView(new SyncViewVo(easSaleOrderNo,d.getPlatformOrderNo(),d.getCustomerCode(),d.getCustomerName()));
    }
}
