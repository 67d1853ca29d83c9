/*
 * Abstract base for logistics report services. execute hands a request of type K to the subclass's
 * handle, and the helpers here fetch what a report needs. Contract templates come from a local
 * record by id or from the remote query API. Appointed-area rows come from the local table,
 * falling back from area to city to province level. Oil-change bands from the API or from the
 * report map a price-change ratio to a multiplier through selectScope. The rest cleans up address
 * text and appends error causes to a report DTO; fields hold only injected collaborators and a
 * static logger.
 */
package com.brasanor.tcbj.biz.service;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.request.logistic.OilLinkQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.VolumeLadderInfoDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.finance.api.exception.SeasonTypeEnum;
import com.brasanor.finance.api.query.ILogisticQueryApi;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.dao.das.AppointAreaDas;
import com.brasanor.tcbj.dao.das.LogisticsRecordDas;
import com.brasanor.tcbj.dao.eo.AppointAreaEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * K is the request type each subclass accepts. No per-request data is kept in fields.
 */
public abstract class LogisticBaseService<K> {

    private static Logger logger = LoggerFactory.getLogger(LogisticBaseService.class);

    /**
     * Remote API behind the template lookup without a contract id, the oil-link lookup and the
     * oil-change band lookup.
     */
    @Resource
    private ILogisticQueryApi logisticQueryApi;

    @Resource
    private LogisticsRecordDas logisticsRecordDas;

    @Resource
    private AppointAreaDas appointAreaDas;


    /**
     * Public entry point; all report logic lives in the subclass's handle.
     */
    public FinLogisticsReportDto execute(K request) {
        return handle(request);
    }

    protected abstract FinLogisticsReportDto handle(K request);

    /**
     * Accumulates causes rather than overwriting them. For example, "A" followed by "B" gives
     * "A、B". A blank existing value is replaced outright, so no leading separator appears.
     */
    public void setAbnormalCauses(FinLogisticsReportDto msgDto, String errorMsg) {
        if (StringUtils.isBlank(msgDto.getAbnormalCauses())) {
            msgDto.setAbnormalCauses(errorMsg);
        } else {
            msgDto.setAbnormalCauses(String.format("%s、%s", msgDto.getAbnormalCauses(), errorMsg));
        }
    }


    /**
     * Returns the contract template for a shipment, or null when none is found.
     */
    public LogisticRecordQueryRespDto selectLogisticMode(String warehouseCode, String logisticCompany, String transportType,
                                                         Date outWarehouseTime, Long contractId) {
        logger.info("selectLogisticMode====={},{},{},{},{}", warehouseCode, logisticCompany, transportType, outWarehouseTime, contractId);
        // A contract id takes precedence: the local record is read by primary key and the
        // warehouse, company, transport type and time arguments are ignored.
        if (contractId != null) {
            LogisticsRecordEo logisticsRecordEo = logisticsRecordDas.selectByPrimaryKey(contractId);
            if (logisticsRecordEo == null) {
                return null;
            }
            LogisticRecordQueryRespDto recordQueryRespDto = new LogisticRecordQueryRespDto();
            DtoHelper.eo2Dto(logisticsRecordEo, recordQueryRespDto);
            return recordQueryRespDto;
        }
        LogisticRecordExtReqDto queryReqDto = new LogisticRecordExtReqDto();
        queryReqDto.setWhCode(warehouseCode);
        queryReqDto.setLogisticCompany(logisticCompany);
        queryReqDto.setTransportType(transportType);
        queryReqDto.setOutWarehouseTime(outWarehouseTime);
        List<LogisticRecordExtReqDto> list = Lists.newArrayList();
        list.add(queryReqDto);
        RestResponse<List<LogisticRecordQueryRespDto>> response = logisticQueryApi.queryList(list);
        // Only result code "0" with at least one row counts as success; failures and empty data
        // both yield null. When several rows come back, only the first is used.
        if (!"0".equals(response.getResultCode()) || CollectionUtil.isEmpty(response.getData()) || response.getData().size() <= 0) {
            return null;
        }
        return response.getData().get(0);
    }

    /**
     * A blank ladder string leaves details unset on the DTO instead of setting an empty list.
     */
    private void assembleVolumeLadder(AppointAreaQueryRespDto respDto, String volumeLadder) {
        if (StringUtils.isBlank(volumeLadder)) {
            return;
        }
        List<VolumeLadderInfoDto> details = JSON.parseArray(volumeLadder, VolumeLadderInfoDto.class);
        // Ladder steps are ordered by their sort value ascending, whatever their order in the
        // stored JSON.
        details = details.stream().sorted(Comparator.comparing(VolumeLadderInfoDto::getSort)).collect(Collectors.toList());
        respDto.setDetails(details);
    }

    /**
     * Finds the appointed-area row for an address under a template, trying the most specific match
     * first and returning null when nothing matches. A blank template id or province returns null
     * without querying.
     */
    public AppointAreaQueryRespDto selectAppointArea(String templateId, String province, String city, String area) {
        if (StringUtil.isBlank(templateId) || StringUtils.isBlank(province)) {
            return null;
        }
        AppointAreaQueryRespDto respDto = new AppointAreaQueryRespDto();
        // likeRight is a starts-with LIKE, so this branch matches on prefixes of province, city
        // and area.
        ExtQueryChainWrapper<AppointAreaEo> filter = appointAreaDas.filter().eq("template_id", templateId)
                .likeRight("province", province);
        if (StringUtils.isNotBlank(city) && StringUtils.isNotBlank(area)) {
            // limit 1 with no ordering, so if several rows match, the row returned is whichever
            // the database yields first.
            AppointAreaEo eo = filter.likeRight("city", city).likeRight("area", area).last("limit 1").one();
            if (eo != null) {
                DtoHelper.eo2Dto(eo, respDto);
                // 设置体积阶梯
                assembleVolumeLadder(respDto, eo.getVolumeLadder());
                return respDto;
            }
            // Fresh wrapper because the earlier filter now carries the city and area conditions.
            // This falls back to a city-level row whose area is null or empty.
            AppointAreaEo one = appointAreaDas.filter().eq("template_id", templateId)
                    .likeRight("province", province).likeRight("city", city)
                    .and(i -> i.isNull("area").or(j -> j.eq("area", "")))
                    .last("limit 1").one();
            if (one != null) {
                DtoHelper.eo2Dto(one, respDto);
                assembleVolumeLadder(respDto, one.getVolumeLadder());
                return respDto;
            }

            // Last fallback for a full address: a province-level row with both city and area null
            // or empty.
            AppointAreaEo appointAreaEo = appointAreaDas.filter().eq("template_id", templateId)
                    .likeRight("province", province)
                    .and(i -> i.isNull("city").or(j -> j.eq("city", "")))
                    .and(n -> n.isNull("area").or(m -> m.eq("area", "")))
                    .last("limit 1").one();
            if (appointAreaEo != null) {
                DtoHelper.eo2Dto(appointAreaEo, respDto);
                assembleVolumeLadder(respDto, appointAreaEo.getVolumeLadder());
                return respDto;
            }
        } else if (StringUtils.isNotBlank(city) && StringUtils.isBlank(area)) {
            // Unlike the full-address branch, province and city here must match exactly rather
            // than by prefix.
            AppointAreaEo eo = appointAreaDas.filter().eq("template_id", templateId).eq("province", province).eq("city", city)
                    .and(i -> i.isNull("area").or(j -> j.eq("area", "")))
                    .last("limit 1").one();
            if (eo != null) {
                DtoHelper.eo2Dto(eo, respDto);
                assembleVolumeLadder(respDto, eo.getVolumeLadder());
                return respDto;
            }

            eo = appointAreaDas.filter().eq("template_id", templateId).eq("province", province)
                    .and(i -> i.isNull("city").or(j -> j.eq("city", "")))
                    .and(n -> n.isNull("area").or(m -> m.eq("area", "")))
                    .last("limit 1").one();
            if (eo != null) {
                DtoHelper.eo2Dto(eo, respDto);
                assembleVolumeLadder(respDto, eo.getVolumeLadder());
                return respDto;
            }

        } else {

            // Reached when city is blank, including an area given without a city. Only an exact
            // province-level row with empty city and area is tried.
            AppointAreaEo eo = appointAreaDas.filter().eq("template_id", templateId).eq("province", province)
                    .and(i -> i.isNull("city").or(j -> j.eq("city", "")))
                    .and(n -> n.isNull("area").or(m -> m.eq("area", "")))
                    .last("limit 1")
                    .one();
            if (eo != null) {
                DtoHelper.eo2Dto(eo, respDto);
                assembleVolumeLadder(respDto, eo.getVolumeLadder());
                return respDto;
            }

        }
        return null;
    }


    /**
     * Asks for the first page of ten oil-link rows for the warehouse and time, and returns the
     * first row or null.
     */
    public OilLinkQueryRespDto selectOilLink(String warehouseName, Date lastTime) {
        OilLinkQueryReqDto reqDto = new OilLinkQueryReqDto();
        reqDto.setWarehouseName(warehouseName);
        reqDto.setPageNum(1);
        reqDto.setPageSize(10);
        reqDto.setLastTime(lastTime);
        logger.info("查询油价联动:{}", JSON.toJSONString(reqDto));
        RestResponse<PageInfo<OilLinkQueryRespDto>> response = logisticQueryApi.queryOilLinkList(reqDto);
        // A non-"0" result code or an empty page list means no link is available.
        if (!"0".equals(response.getResultCode()) || CollectionUtils.isEmpty(response.getData().getList())) {
            return null;
        }
        return response.getData().getList().get(0);
    }


    /**
     * Returns the oil-change bands of one season type, or null on a failed call or empty data.
     */
    public List<OilChangeQueryRespDto> selectOilChange(String type) {
        RestResponse<List<OilChangeQueryRespDto>> response = logisticQueryApi.queryByType(type);
        if (!"0".equals(response.getResultCode()) || CollectionUtils.isEmpty(response.getData())) {
            return null;
        }
        return response.getData();
    }

    /**
     * 正常时间油价的计算
     */
    public BigDecimal setOilChangeData(BigDecimal scope) {
        // Positive ratios use the off/peak-season bands. Zero or negative ratios use the common
        // bands with the absolute value, so a drop of -0.07 is looked up as 0.07. Returns null
        // when no band matches or the lookup failed.
        logger.info("查询油价幅度：{}", JSON.toJSONString(scope));
        if (scope.compareTo(BigDecimal.ZERO) > 0) {
            List<OilChangeQueryRespDto> respDtoList = this.selectOilChange(SeasonTypeEnum.OFF_OR_PEAK.getType().toString());
            return selectScope(respDtoList, scope);
        } else {
            // A zero ratio also ends here, and selectScope then returns 1 whatever the bands are.
            List<OilChangeQueryRespDto> respDtoList = this.selectOilChange(SeasonTypeEnum.COMMON.getType().toString());
            return selectScope(respDtoList, scope.abs());
        }
    }

    /**
     * 根据命中规则查询
     */
    public BigDecimal setOilChangeData(FinLogisticsReportDto reportDto, BigDecimal scope) {
        // Prefers the bands carried on the report, filtered by season type. It falls back to the
        // remote lookup when the report is null or carries no bands.
        logger.info("根据命中规则查询油价幅度：{}", JSON.toJSONString(scope));
        if (reportDto == null) {
            return this.setOilChangeData(scope);
        }
        List<OilChangeQueryRespDto> ruleOilChanges = reportDto.getOilChangeList();
        if (CollectionUtils.isEmpty(ruleOilChanges)) {
            return this.setOilChangeData(scope);
        }
        if (scope.compareTo(BigDecimal.ZERO) > 0) {
            // Bands with a null type are dropped before the type comparison.
            return selectScope(ruleOilChanges.stream().filter(i -> i.getType() != null && i.getType().equals(SeasonTypeEnum.OFF_OR_PEAK.getType())).collect(Collectors.toList()), scope);
        } else {
            return selectScope(ruleOilChanges.stream().filter(i -> i.getType() != null && i.getType().equals(SeasonTypeEnum.COMMON.getType())).collect(Collectors.toList()), scope.abs());
        }
    }

    /**
     * 是否需要参考油价联动
     */
    protected boolean needCalculateOilChange(LogisticRecordQueryRespDto templateDto) {
        // Oil-price linkage applies only when a template exists and its contract oil price is
        // strictly positive.
        if (templateDto == null || templateDto.getContractOilPrice() == null
                || templateDto.getContractOilPrice().compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        return true;
    }


    /**
     * Formats a ratio as a percentage with two decimals in the default locale. For example, 0.0512
     * becomes 5.12%, since raising the minimum also raises the maximum fraction digits to two.
     */
    public String getRangeOilPrice(BigDecimal bigDecimal) {
        logger.info("获取油价幅度");
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMinimumFractionDigits(2);
        return percentInstance.format(bigDecimal);
    }

    /**
     * 选出油价变化区间
     */
    private BigDecimal selectScope(List<OilChangeQueryRespDto> respDtoList,
                                   BigDecimal scope) {
        // Maps a change ratio to the multiplier of the first matching band in list order. Returns
        // null for an empty or null list or when no band fits.
        logger.info("匹配油价变化幅度：{}，{}", scope, JSON.toJSONString(respDtoList));
        // Bands are stored in percent, so a ratio of 0.07 is compared as 7.00.
        scope = scope.multiply(new BigDecimal("100"));
        // No change means a neutral multiplier of 1, even when the list is empty.
        if (scope.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal("1");
        }
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            for (OilChangeQueryRespDto respDto : respDtoList) {
                if (null != respDto.getMinScope() && null != respDto.getMaxScope()) {
                    // The lower bound is exclusive and the upper inclusive; bounds are cut to
                    // whole numbers by intValue. With 7.00 and a band of 5 to 10, 7 > 5 and 7 <=
                    // 10, so that band's scope is returned.
                    if (scope.compareTo(new BigDecimal(respDto.getMinScope().intValue())) > 0
                            && scope.compareTo(new BigDecimal(respDto.getMaxScope().intValue())) <= 0) {
                        return respDto.getScope();
                    }
                } else if (null == respDto.getMinScope() && null != respDto.getMaxScope()) {
                    // A band with only an upper bound covers everything up to it.
                    if (scope.compareTo(new BigDecimal(respDto.getMaxScope().intValue())) <= 0) {
                        return respDto.getScope();
                    }
                } else if (null != respDto.getMinScope() && null == respDto.getMaxScope()) {
                    // A band with only a lower bound covers everything above it.
                    if (scope.compareTo(new BigDecimal(respDto.getMinScope().intValue())) > 0) {
                        return respDto.getScope();
                    }
                }
            }
        }
        return null;
    }

    //特殊字符串常量
    private static final String SPECIAL_CHARACTERS = "·  @ # ￥ % … & *（） - =   {  } |  , ” “ ： 》 《  ？?";

    /**
     * 地址解析
     */
    public static String handleAddress(String address) {
        //查找区的第一个数字
        try{
            // Shortens an address to the part before the first digit, drops the first bracketed
            // section, then deletes every listed special character. Any exception is logged and
            // the text processed so far is returned; a null address comes back as null.
            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(address);
            // Keeps only the digits, so its first character is the first digit in the address.
            String trim = m.replaceAll("").trim();
            if (StringUtils.isNotBlank(trim)){
                // For example, "X路12号" has digits "12", so the text is cut before the "1", leaving
                // "X路".
                address = address.substring(0, address.indexOf(trim.substring(0, 1)));
            }
            // Only the first "(" and the first ")" are used, and the section is removed only when
            // the close comes after the open. The full-width pair is then handled the same way.
            if(address.contains("(") && address.contains(")")){
                int index = address.indexOf("(");
                int last = address.indexOf(")");
                if (last > index){
                    address = address.substring(0, index) + address.substring(last + 1);
                }
            }
            if(address.contains("（") && address.contains("）")){
                int index = address.indexOf("（");
                int last = address.indexOf("）");
                if (last > index){
                    address = address.substring(0, index) + address.substring(last + 1);
                }
            }
            // Iterates over a snapshot of the characters while replacing on the string. Since the
            // constant contains spaces, every space is removed as well.
            char[] chars = address.toCharArray();
            for (char aChar : chars) {
                String character = String.valueOf(aChar);
                if(SPECIAL_CHARACTERS.contains(character)){
                    address = address.replace(character, "");
                }
            }
            return address;

        }catch (Exception e){
           // Logs the address as modified up to the failure.
           logger.error("地址处理错误:{}",address);
            return address;
        }
    }



    /**
     * Builds a fixed list of type-1 bands with per-band multipliers by parsing the embedded JSON
     * array.
     */
    private static List<OilChangeQueryRespDto> oilChangeQueryRespDto() {
        String json = "[\n" +
                "    {\n" +
                "        \"createPerson\":\"uat01\",\n" +
                "        \"createTime\":1662125808000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317845427910920374\",\n" +
                "        \"maxScope\":5,\n" +
                "        \"minScope\":0,\n" +
                "        \"scope\":1,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"uat01\",\n" +
                "        \"updateTime\":1665387262000\n" +
                "    },\n" +
                "    {\n" +
                "        \"createPerson\":\"tester_a\",\n" +
                "        \"createTime\":1662255912000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317981852304197815\",\n" +
                "        \"maxScope\":10,\n" +
                "        \"scope\":1.01,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"tester_a\",\n" +
                "        \"minScope\":5,\n" +
                "        \"updateTime\":1662255912000\n" +
                "    },\n" +
                "    {\n" +
                "        \"createPerson\":\"tester_a\",\n" +
                "        \"createTime\":1662255939000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317981879753820344\",\n" +
                "        \"maxScope\":15,\n" +
                "        \"minScope\":10,\n" +
                "        \"scope\":1.015,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"tester_a\",\n" +
                "        \"updateTime\":1662255939000\n" +
                "    },\n" +
                "    {\n" +
                "        \"createPerson\":\"tester_a\",\n" +
                "        \"createTime\":1662255954000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317981896092731577\",\n" +
                "        \"maxScope\":20,\n" +
                "        \"minScope\":15,\n" +
                "        \"scope\":1.02,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"tester_a\",\n" +
                "        \"updateTime\":1662255954000\n" +
                "    },\n" +
                "    {\n" +
                "        \"createPerson\":\"tester_a\",\n" +
                "        \"createTime\":1662255966000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317981908808812730\",\n" +
                "        \"maxScope\":21,\n" +
                "        \"minScope\":20,\n" +
                "        \"scope\":1.025,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"tester_b\",\n" +
                "        \"updateTime\":1665368847000\n" +
                "    },\n" +
                "    {\n" +
                "        \"createPerson\":\"tester_a\",\n" +
                "        \"createTime\":1662255966000,\n" +
                "        \"extFields\":{\n" +
                "\n" +
                "        },\n" +
                "        \"id\":\"1317981908808812730\",\n" +
                "        \"maxScope\":60,\n" +
                "        \"minScope\":20,\n" +
                "        \"scope\":1.025,\n" +
                "        \"type\":1,\n" +
                "        \"updatePerson\":\"tester_b\",\n" +
                "        \"updateTime\":1665368847000\n" +
                "    }\n" +
                "]";
        return JSON.parseArray(json, OilChangeQueryRespDto.class);
    }

    /**
     * Runs handleAddress on a sample address and prints the result.
     */
    public static void main(String[] args) {
        String address = "广东省广州市黄埔区茅岗南路,";
        String s = handleAddress(address);
        System.out.println(s);
    }

    /**
     * 选出油价变化区间
     */
    private static BigDecimal selectScope1(List<OilChangeQueryRespDto> respDtoList,
                                           BigDecimal scope) {
        // Band matcher that compares the ratio with bounds divided by 100, instead of scaling the
        // ratio up. A ratio of 0.05 matches a 5-to-10 band, because 0.05 >= 0.05 and 0.10 > 0.05.
        logger.info("油价调整区间respDtoList:{}", JSON.toJSONString(respDtoList));
        logger.info("油价变化幅度scope:{}", JSON.toJSONString(scope));

        if (CollectionUtils.isNotEmpty(respDtoList)) {
            for (OilChangeQueryRespDto respDto : respDtoList) {
                if (null != respDto.getMinScope() && null != respDto.getMaxScope()) {
                    // The lower bound is inclusive and the upper exclusive, the reverse of
                    // selectScope.
                    if (scope.compareTo(new BigDecimal(respDto.getMinScope().intValue()).divide(BigDecimal.valueOf(100))) >= 0
                            && new BigDecimal(respDto.getMaxScope().intValue()).divide(BigDecimal.valueOf(100)).compareTo(scope) > 0) {
                        return respDto.getScope();
                    }
                } else if (null != respDto.getMinScope() && null == respDto.getMaxScope()) {
                    // With only a lower bound, the comparison is strict.
                    BigDecimal minScope = new BigDecimal(respDto.getMinScope().intValue()).divide(new BigDecimal(100));
                    if (scope.compareTo(minScope) > 0) {
                        return respDto.getScope();
                    }
                } else {
                    // A band without a lower bound ends the search with zero; zero is also
                    // returned when nothing matches.
                    return BigDecimal.ZERO;
                }

            }
        }
        return BigDecimal.ZERO;
    }


}
