/*
 * Validates and completes receiving-address data against the platform's region service, and turns
 * batches of external nutrition orders into platform order requests that are sent downstream. The
 * address methods all read a PlatformOrderAddrReqDto copied from the "platformOrderAddrReqDto"
 * entry of a caller-supplied map; two of them write a fresh copy back under the same key, so
 * callers must read the map again afterwards. Order conversion resolves customers and
 * organizations in batch lookups first and then maps each order using in-memory maps. The
 * downstream order call is deferred until the surrounding transaction commits. Channel warehouse
 * checking is a separate lookup that only throws.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalDataService;
import com.brasanor.tcbj.app.open.biz.utils.AddressResolutionUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderStatusEnum;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpRegionQueryApi;
import com.yunxi.dg.base.center.basicdata.dto.request.PcpRegionReqDto;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Stateless Spring service apart from its injected API clients and one configuration flag, so one
 * instance serves concurrent callers.
 */
@Service
public class ExternalDataServiceImpl implements IExternalDataService {

    private static final Logger log = LoggerFactory.getLogger(ExternalDataServiceImpl.class);

    @Resource
    private IPcpRegionQueryApi pcpRegionQueryApi;

    @Autowired
    private IPcpOrderApi pcpOrderApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IPcpDictQueryApi pcpDictApi;

    @Resource
    private IChannelWarehouseApi channelWarehouseApi;


    /**
     * When the property is absent this defaults to true, so the per-order warehouse dictionary
     * lookup in addYyjPcpOrderProcess runs unless the property is explicitly set to false.
     */
    @Value("${yundt.com.default.warehouseCode:true}")
    private Boolean isDefaultShareWarehouseCode;

    /**
     * Looks up each non-empty province, county and city code and throws if any of them is unknown.
     * The result maps each supplied code to its region record. Parent-child consistency is only
     * checked when a city code is given; a county without a city is accepted unchecked.
     */
    @Override
    public Map<String, PcpRegionRespDto> queryAndCheckOrderAddressInfo(Map<String, Object> dto) {
        PlatformOrderAddrReqDto orderAddrDto = new PlatformOrderAddrReqDto();
        Object addrReqDto = dto.get("platformOrderAddrReqDto");
        BeanUtil.copyProperties(addrReqDto, orderAddrDto);
        String cityCode = orderAddrDto.getCityCode();
        String provinceCode = orderAddrDto.getProvinceCode();
        String countyCode = orderAddrDto.getCountyCode();
        Map<String,PcpRegionRespDto> pcpRegionRespDtoMap = new HashMap<>();
        PcpRegionRespDto provinceAreaDto = null;
        // Province and city use isNotEmpty while county uses isNotBlank, so a whitespace-only
        // county code is skipped, but a whitespace-only province code is still queried.
        if(StringUtils.isNotEmpty(provinceCode)){
            provinceAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(provinceCode));
            if(provinceAreaDto==null){
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("省",provinceCode);
            }
            pcpRegionRespDtoMap.put(provinceCode,provinceAreaDto);
        }
        PcpRegionRespDto countyAreaDto = null;
        if (StringUtils.isNotBlank(countyCode)) {
            countyAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(countyCode));
            if (countyAreaDto == null) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("区",countyCode);
            }
            pcpRegionRespDtoMap.put(countyCode,countyAreaDto);
        }
        if(StringUtils.isNotEmpty(cityCode)){
            PcpRegionRespDto cityAreaDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(cityCode));
            if(cityAreaDto==null){
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("市",cityCode);
            }
            pcpRegionRespDtoMap.put(cityCode,cityAreaDto);
            // 校验一下Pcp省市区的上下级关系
            if (StringUtils.isBlank(cityAreaDto.getParentCode())) {
                // The city must have a parent, and any county must have a non-blank parent equal
                // to the city code. For example, county 110105 with parent 110100 passes only when
                // the city code is 110100.
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_0.buildBizException(cityAreaDto.getCode());
            } else if (Objects.nonNull(countyAreaDto) && StringUtils.isBlank(countyAreaDto.getParentCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_0.buildBizException(countyAreaDto.getCode());
            } else if (Objects.nonNull(countyAreaDto) && !countyAreaDto.getParentCode().equals(cityAreaDto.getCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_1.buildBizException(countyAreaDto.getCode(), cityAreaDto.getCode());
            }

            // Once a city is given, a province becomes mandatory; an empty provinceCode reaches
            // here with provinceAreaDto still null and throws, reporting the empty code.
            if (provinceAreaDto == null) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_NULL.buildBizException("省",provinceCode);
            }
            // getParentCode is known non-blank here because the first branch above would already
            // have thrown.
            if (!cityAreaDto.getParentCode().equals(provinceAreaDto.getCode())) {
                throw PlatformExceptionCode.QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_1.buildBizException(cityAreaDto.getCode(), provinceAreaDto.getCode());
            }
        }
        // If two supplied codes are equal, the later put overwrites the earlier entry, so the map
        // can hold fewer than three entries.
        return pcpRegionRespDtoMap;
    }

    /**
     * Derives province, city and county codes from the free-text receiveAddress and stores them in
     * a new address DTO. Each level must resolve to exactly one region whose parent is the level
     * above, otherwise a BizException is thrown. The address entry, the detail text and at least
     * one parsed name are all required.
     */
    @Override
    public void queryAndCheckAddressNameInfo(Map<String, Object> dto) {
        PlatformOrderAddrReqDto orderAddrDto = new PlatformOrderAddrReqDto();
        Object addrReqDto = dto.get("platformOrderAddrReqDto");
        if(Objects.isNull(addrReqDto)){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("地址信息不能为空");
        }
        BeanUtil.copyProperties(addrReqDto, orderAddrDto);
        String receiveAddress = orderAddrDto.getReceiveAddress();
        if(StringUtils.isEmpty(receiveAddress)){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("地址详细信息不能为空");
        }
        List<Map<String, String>> addressResolutionList = AddressResolutionUtil.addressResolution(receiveAddress);
        if(CollectionUtils.isEmpty(addressResolutionList)){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("地址详细信息解析异常");
        }
        // Only the first parse result is used, even when the resolver returns several candidates.
        Map<String, String> addrMap = addressResolutionList.get(0);
        String province = addrMap.get("province");
        String city = addrMap.get("city");
        String county = addrMap.get("county");
        List<String> addressList = Lists.newArrayList();
        if (StringUtils.isNotEmpty(province)) {
            addressList.add(province);
        }
        if (StringUtils.isNotEmpty(city)) {
            addressList.add(city);
        }
        if (StringUtils.isNotEmpty(county)) {
            addressList.add(county);
        }
        if(CollectionUtils.isEmpty(addressList)){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("地址详细信息省市区缺失");
        }
        PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
        pcpRegionReqDto.setNameList(addressList);
        log.info("查询区域信息入参:{}", JSON.toJSONString(pcpRegionReqDto));
        List<PcpRegionRespDto> addressAreaList = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
        if (CollectionUtils.isEmpty(addressAreaList)) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("地址详细信息省市区PCP系统不存在");
        }
        log.info("查询区域信息结果：{}", JSON.toJSONString(addressAreaList));
        // Grouping by name keeps every region that shares a name, so ambiguity can be resolved
        // below by parent code rather than by picking one at random.
        Map<String, List<PcpRegionRespDto>> addressMap =
                addressAreaList.stream().collect(Collectors.groupingBy(PcpRegionRespDto::getName));
        // The province name alone must identify a single region, because there is no higher level
        // to disambiguate it.
        if (CollectionUtils.isEmpty(addressMap.get(province)) || addressMap.get(province).size() > 1) {
            throw new BizException("-1","省份匹配有误："+province);
        }
        orderAddrDto.setProvinceCode(addressMap.get(province).get(0).getCode());
        if (CollectionUtils.isEmpty(addressMap.get(city))) {
            throw new BizException("-1","市匹配有误："+city);
        }
        // Duplicate city names are narrowed to the one whose parent is the chosen province. For
        // example, two regions named the same city under provinces P1 and P2 leave only the P1
        // entry when the province resolved to P1.
        List<PcpRegionRespDto> cityList =
                addressMap.get(city).stream().filter(f -> f.getParentCode().equals(orderAddrDto.getProvinceCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(cityList) || cityList.size() > 1) {
            throw new BizException("-1","市匹配存在多个："+city);
        }
        orderAddrDto.setCityCode(cityList.get(0).getCode());
        if (CollectionUtils.isEmpty(addressMap.get(county))) {
            throw new BizException("-1","区匹配有误："+county);
        }
        // The county is disambiguated the same way, by the city code chosen just above.
        List<PcpRegionRespDto> countyList =
                addressMap.get(county).stream().filter(f -> f.getParentCode().equals(orderAddrDto.getCityCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(countyList) || countyList.size() > 1) {
            throw new BizException("-1","区匹配有误："+county);
        }
        PcpRegionRespDto countyDto = countyList.get(0);
        orderAddrDto.setCountyCode(countyDto.getCode());
        // Replaces the caller's map entry with the new DTO, which carries every copied field plus
        // the three resolved codes.
        dto.put("platformOrderAddrReqDto", orderAddrDto);
    }

    /**
     * Fills in a missing county name by searching the receiving address for the name of a county
     * under the resolved city. It returns without changes when a county is already present or when
     * either lookup finds nothing, and it never throws on a failed match.
     */
    @Override
    public void setAddressCountyName(Map<String, Object> dto) {
        PlatformOrderAddrReqDto orderAddrDto = new PlatformOrderAddrReqDto();
        Object addrReqDto = dto.get("platformOrderAddrReqDto");
        BeanUtil.copyProperties(addrReqDto, orderAddrDto);
        if (StringUtils.isNotEmpty(orderAddrDto.getCounty())) {
            return;
        }
        String province = orderAddrDto.getProvince();
        String city = orderAddrDto.getCity();
        String county = orderAddrDto.getCounty();
        List<String> addressList = Lists.newArrayList();
        if (StringUtils.isNotEmpty(province)) {
            addressList.add(province);
        }
        if (StringUtils.isNotEmpty(city)) {
            addressList.add(city);
        }
        PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
        pcpRegionReqDto.setNameList(addressList);
        log.info("查询区域信息入参:{}", JSON.toJSONString(pcpRegionReqDto));
        List<PcpRegionRespDto> addressAreaList = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
        if (CollectionUtils.isEmpty(addressAreaList)) {
            log.info("地址信息省市PCP系统不存在");
            return;
        }
        // Name-to-code map of the province and city regions; on duplicate names the first returned
        // code wins.
        Map<String, String> addressMap =
                addressAreaList.stream().collect(Collectors.toMap(PcpRegionRespDto::getName, PcpRegionRespDto::getCode, (k1, k2) -> k1));
        // cityCode is null when the city name is missing or unmatched, and the children query
        // below then runs with a null parent code.
        String cityCode = addressMap.get(city);
        pcpRegionReqDto = new PcpRegionReqDto();
        pcpRegionReqDto.setParentCode(cityCode);
        log.info("查询区域信息入参:{}", JSON.toJSONString(pcpRegionReqDto));
        List<PcpRegionRespDto> countyAddressAreaList = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
        if(CollectionUtils.isEmpty(countyAddressAreaList)){
            log.info("市级别下区信息PCP系统不存在");
            return;
        }
        log.info("市级别下区信息={}",JSON.toJSON(countyAddressAreaList));
        String receiveAddress = orderAddrDto.getReceiveAddress();
        // The first county whose name occurs in receiveAddress is taken. For example, an address
        // text containing "…B市C区…" and a child list holding C区 yields county C区. Codes already
        // used for the province or city are skipped, so a region listed both as a city and as a
        // child of itself cannot be chosen as the county.
        for(PcpRegionRespDto countyDto : countyAddressAreaList){
            if(StringUtils.isNotEmpty(receiveAddress)
                    && !Objects.isNull(countyDto.getName())
                    && !Objects.isNull(countyDto.getCode())
                    && receiveAddress.contains(countyDto.getName())
                    && !addressMap.containsValue(countyDto.getCode())){
                county = countyDto.getName();
                break;
            }
        }
        // If nothing matched, county keeps its original empty value, yet the DTO is still written
        // back to the map.
        orderAddrDto.setCounty(county);
        dto.put("platformOrderAddrReqDto", orderAddrDto);
    }

    /**
     * Converts each external order into a PcpOrderReqDto and submits the whole batch in one
     * downstream call after commit. Customer and organization data are fetched once for the batch
     * and joined to each order through its EAS customer code and EAS org id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addYyjPcpOrderProcess(List<YyjOrderReqDto> yyjOrderReqDtos) {
        log.info("进入处理营养家订单");
        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        // Distinct codes keep the customer query to one call per batch; orders without a code
        // simply get no customer data.
        List<String> customerCodes = yyjOrderReqDtos.stream()
                .filter(order -> StringUtils.isNotEmpty(order.getEasCustomerCode()))
                .map(order -> order.getEasCustomerCode())
                .distinct().collect(Collectors.toList());
        // checkCustomer throws when none of the codes resolve, which aborts the batch before any
        // order is built.
        if (CollectionUtils.isNotEmpty(customerCodes)) {
            customerRespDtoMap = checkCustomer(customerCodes);
        }
        Map<String, OrgAdvDetailRespDto> orgInfoMap = new HashMap<>();
        List<String> easOrgIdList = yyjOrderReqDtos.stream()
                .filter(order -> StringUtils.isNotEmpty(order.getEasOrgId()))
                .map(order -> order.getEasOrgId())
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(easOrgIdList)) {
            List<OrgAdvDetailRespDto> organizationDtoList = RestResponseHelper.extractData(organizationQueryExtApi.queryOrgDetailByThirdCode(easOrgIdList));
            if (CollectionUtils.isNotEmpty(organizationDtoList)) {
                // Organizations are keyed by third org id but looked up by EAS org id below, so a
                // match depends on the two identifiers being equal; on duplicates the first record
                // wins.
                orgInfoMap = organizationDtoList.stream().collect(Collectors.toMap(OrgAdvDetailRespDto::getThirdOrgId, Function.identity(), (k1, k2) -> k1));
            }
        }
        List<PcpOrderReqDto> pcpOrderReqDtos = Lists.newArrayList();
        for (YyjOrderReqDto orderReqDto : yyjOrderReqDtos) {
            // The request's own third org id takes precedence, with the EAS org id used only as a
            // fallback; this mutates the caller's order object.
            if(StringUtils.isBlank(orderReqDto.getThirdOrgId())){
                orderReqDto.setThirdOrgId(orderReqDto.getEasOrgId());
            }
            PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
            BeanUtil.copyProperties(orderReqDto, pcpOrderReqDto);
            // Orders without a parent order number are marked SUBMIT; child orders keep whatever
            // status was copied from the request.
            if(isYyjParentOrder(pcpOrderReqDto)){
                pcpOrderReqDto.setPlatformOrderStatus(PlatformOrderStatusEnum.SUBMIT.getCode());
            }

            CustomerRespDto customerRespDto = customerRespDtoMap.get(orderReqDto.getEasCustomerCode());
            OrgAdvDetailRespDto orgAdvDetailRespDto = orgInfoMap.get(orderReqDto.getEasOrgId());
            log.debug("【获取到组织信息】organizationDto={}", JSON.toJSONString(orgAdvDetailRespDto));
            if (Objects.nonNull(orgAdvDetailRespDto)) {
                pcpOrderReqDto.setOrganizationId(orgAdvDetailRespDto.getId());
                pcpOrderReqDto.setOrganizationCode(orgAdvDetailRespDto.getCode());
                pcpOrderReqDto.setOrganizationName(orgAdvDetailRespDto.getName());
            }
            if (Objects.nonNull(customerRespDto)) {
                pcpOrderReqDto.setCustomerId(customerRespDto.getId());
            }
            // 营养家外部订单不塞入渠道
            pcpOrderReqDto.setThirdOrgID(orderReqDto.getThirdOrgId());
            pcpOrderReqDto.setEasOrgId(orderReqDto.getEasOrgId());
            // The request's customerCode is kept as thirdPartyId before the block below may
            // replace customerCode with the resolved customer's code and name.
            pcpOrderReqDto.setThirdPartyId(orderReqDto.getCustomerCode());

            if (Objects.nonNull(customerRespDto)) {
                pcpOrderReqDto.setCustomerCode(customerRespDto.getCode());
                pcpOrderReqDto.setCustomerName(customerRespDto.getName());
            }

            // The full incoming order is serialized into the extension DTO so the original payload
            // survives alongside the mapped fields; each item gets the same treatment below.
            String msgStr = JSON.toJSONString(orderReqDto);
            PlatformOrderPcpExtendReqDto orderExt = new PlatformOrderPcpExtendReqDto();
            BeanUtil.copyProperties(orderReqDto, orderExt);
            orderExt.setCspExtendJson(msgStr);

            PlatformOrderAddrReqDto orderAddrDto = orderReqDto.getPlatformOrderAddrReqDto();
            List<PlatformOrderItemReqDto> itemList = orderReqDto.getItemReqDtoList().stream().map(items -> {
                PlatformOrderItemReqDto dto = new PlatformOrderItemReqDto();
                BeanUtil.copyProperties(items, dto);
                dto.setCspItemExtendJson(JSON.toJSONString(items));
                // Items without a price fall back to the sale unit price.
                if(Objects.isNull(dto.getPrice())){
                    dto.setPrice(dto.getSaleUnitPrice());
                }
                return dto;
            }).collect(Collectors.toList());

            pcpOrderReqDto.setPlatformOrderPcpExtendReqDto(orderExt);
            pcpOrderReqDto.setPlatformOrderAddrReqDto(orderAddrDto);
            pcpOrderReqDto.setItemReqDtoList(itemList);
            if(orderReqDto.getChildOrderNum()!=null){
                pcpOrderReqDto.getExtFields().put("childOrderNum",orderReqDto.getChildOrderNum());
            }
            // The dictionary value is parsed as a JSON object mapping an EAS org id to a storage
            // place. Orders whose org id is blank or absent from that map keep the storage place
            // copied from the request. The dictionary is read once per order, not once per batch.
            if(isDefaultShareWarehouseCode){
                DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG","YYJ_VIRTUAL_WAREHOUSE").getData();
                log.info("获取营养家组织对应供货仓:{}",JSON.toJSONString(dictDto));
                if(Objects.nonNull(dictDto)){
                    Map<String, String> map = JSON.parseObject(dictDto.getValue(), Map.class);
                    if(StringUtils.isNotBlank(orderReqDto.getEasOrgId())
                            && map.containsKey(String.valueOf(orderReqDto.getEasOrgId()))){
                        pcpOrderReqDto.setStoragePlace(map.get(orderReqDto.getEasOrgId()));
                    }
                }
            }
            pcpOrderReqDtos.add(pcpOrderReqDto);
        }
        // The request id is read on the calling thread because the async task runs on a pool
        // thread that does not carry this context; it is restored there for logging and for the
        // downstream call.
        String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");

        // The downstream order call is registered to run only after this transaction commits, so a
        // rollback means nothing is sent. Registration needs active transaction synchronization,
        // which the @Transactional on this method provides. The commit waits for the call, so its
        // failure reaches the caller, which releases the preempted stock.
        TransactionSynchronizationManager.registerSynchronization(
                new TransactionSynchronization() {
                    @Override
                    public void afterCommit() {
                        // join() blocks the committing thread until the task finishes, so the work
                        // runs in order with the commit's completion, just on another thread.
                        CompletableFuture.runAsync(() -> {
                            MDC.put("yes.req.requestId", reqId);
                            log.info("异步处理营养家渠道单");
                            ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                            try {
                                // Only the first order is inspected. A batch that starts with a
                                // child order, one having a parent order number, waits ten seconds
                                // before the downstream call.
                                if(StringUtils.isNotEmpty(pcpOrderReqDtos.get(0).getPlatformParentOrderNo())){
                                    Thread.sleep(10000);
                                }
                                RestResponseHelper.extractData(pcpOrderApi.addPcpYyjOrderProcess(pcpOrderReqDtos));
                            } catch (Exception e) {
                                log.info("异步处理营养家渠道单异常:{}",e.getMessage());
                                log.error("{},{}",e.getMessage(),e);
                                if (e instanceof InterruptedException) {
                                    Thread.currentThread().interrupt();
                                }
                                // The original exception is reduced to its message, and join()
                                // then surfaces this BizException wrapped in a
                                // CompletionException.
                                throw new BizException(e.getMessage());
                            } finally {
                                MDC.remove("yes.req.requestId");
                            }
                        }).join();
            }});
    }

    /**
     * Fetches customers by code and returns them keyed by code. It throws only when no customer at
     * all is found; codes that do not resolve are logged as null and left for the caller to skip.
     * Collectors.toMap has no merge function here, so two returned customers with the same code
     * cause an IllegalStateException.
     */
    private Map<String, CustomerRespDto> checkCustomer(List<String> thirdPartyId) {
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(thirdPartyId));
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            throw PcpTradeExceptionCode.NORMAL_EXCEPTION.buildBizException("获取不到" + thirdPartyId + "的客户信息");
        }
        Map<String, CustomerRespDto> customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity()));
        for (String customerCode : thirdPartyId) {
            CustomerRespDto customerRespDto = customerRespDtoMap.get(customerCode);
            log.info("【获取到客户信息】customerRespDto={}", JSON.toJSONString(customerRespDto));
        }
        return customerRespDtoMap;
    }

    /**
     * A blank parent order number marks a top-level order; any non-blank value makes it a child
     * order.
     */
    private boolean isYyjParentOrder(PcpOrderReqDto pcpOrderReqDto){
        return StringUtils.isBlank(pcpOrderReqDto.getPlatformParentOrderNo());
    }

    /**
     * Validates an optional channel warehouse code from the map: a missing key passes silently,
     * while an unknown or non-enabled warehouse throws.
     */
    @Override
    public void checkChannelWarehouse(Map<String, Object> dtoMap) {
        // containsKey is true even for a null value, in which case the lookup below runs with a
        // null code.
        if(!dtoMap.containsKey("channelWarehouseCode")){
            return;
        }
        String channelWarehouse = (String) dtoMap.get("channelWarehouseCode");
        ChannelWarehouseRespDto channelWarehouseRespDto = RestResponseHelper.extractData(channelWarehouseApi.queryByWarehouseCode(channelWarehouse));
        if(Objects.isNull(channelWarehouseRespDto)){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("渠道仓:"+channelWarehouse+"信息不存在");
        }
        // Objects.equals keeps a null warehouse status from throwing a NullPointerException; a
        // null status simply counts as not enabled.
        if(!Objects.equals(channelWarehouseRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode())){
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("渠道仓:"+channelWarehouse+"未启用");
        }
    }
}
