/*
 * Exposes control-item rule operations by forwarding them to remote control-centre APIs, and
 * imports customer-plus-item rows from an Excel file. Add, modify and enable calls first resolve
 * the current user's organisation id. They then turn any rule clash reported by the remote API
 * into a "0001" response that lists the conflicting areas or customers. The import downloads a
 * workbook, batch-loads customers and the organisation's shop items, and validates each row. Valid
 * rows are merged by customer and item into result records, and failed rows are exported to a new
 * spreadsheet whose URL is returned.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemApi;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.query.IControlItemAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.export.CustomerItemImportDto;
import com.brasanor.tcbj.module.control.biz.dto.response.ControlItemImportRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlItemService;
import com.brasanor.tcbj.module.control.biz.utils.BeanPropertyNullUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.dto.request.ItemShopQueryReqDto;
import com.yx.tcbj.center.api.query.IItemCenterQueryApi;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class ControlItemServiceImpl implements IControlItemService {

    /**
     * Instance logger named after the runtime class; the import logs the file URL and the full
     * parsed row list through it.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private IControlItemApi iControlItemApi;

    @Resource
    private IControlItemQueryApi iControlItemQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IControlItemAreaQueryApi iControlItemAreaQueryApi;

    @Resource
    private IControlItemCustomerQueryApi iControlItemCustomerQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Injected request, used only by headerOrgId to read the organisation header of the call being
     * served.
     */
    @Resource
    private HttpServletRequest request;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IContext context;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Resource
    private IItemCenterQueryApi itemCenterQueryApi;

    @Resource
    private IShopExtQueryApi shopExtQueryApi;

    /**
     * Reads and logs the organisation id header; the result is null when the header is absent,
     * which the import turns into an assertion failure.
     */
    public String headerOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * Sets the caller's organisation on the request, then maps the remote clash result to a
     * response. A non-success remote code is returned unchanged. A NOEXIT clash value gives
     * SUCCEED; any other value gives code "0001" with a message naming the conflicting areas, else
     * customers, else all customers.
     */
    @Override
    public RestResponse addControlItem(BizControlItemReqDto addReqDto) {
        // The organisation is always taken from the current user, overwriting any orgId the caller
        // put in the DTO.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        addReqDto.setOrgId(orgId);
        RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> result = iControlItemApi.addControlItem(addReqDto);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        // Default clash message, used for every clash value except NEW_EXIT, which switches to the
        // second wording below.
        StringBuilder desc = new StringBuilder("该客户维度已经存在单品管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NEW_EXIT.getValue())) {
            desc = new StringBuilder("该客户维度存在客户/区域+商品相同规则。\n冲突内容：");
        }
        if (!result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
            // Areas take precedence: customer names are listed only when the area list is empty,
            // and the all-customers text only when both lists are empty.
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                // An ordered parallel stream collected to a list keeps the original order, so
                // names appear in the order the API returned them.
                List<String> collect = result.getData().getAreaList().stream().parallel().map(c ->
                        c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().parallel().map(c ->
                        c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        // The clash value is re-checked here, so a NOEXIT result discards the message built above
        // and returns SUCCEED.
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse("0001", desc.toString());
    }

    /**
     * Same flow and clash-message rules as addControlItem, applied to an update: the organisation
     * comes from the current user and a clash yields a "0001" response.
     */
    @Override
    public RestResponse modifyControlItem(BizControlItemReqDto modifyReqDto) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        modifyReqDto.setOrgId(orgId);
        RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> result = iControlItemApi.modifyControlItem(modifyReqDto);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        StringBuilder desc = new StringBuilder("该客户维度已经存在单品管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NEW_EXIT.getValue())) {
            desc = new StringBuilder("该客户维度存在客户/区域+商品相同规则。\n冲突内容：");
        }
        if (!result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().parallel().map(c ->
                        c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().parallel().map(c ->
                        c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse("0001", desc.toString());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> removeControlItem(String ids, Long instanceId) {
        return iControlItemApi.removeControlItem(ids, instanceId);
    }

    /**
     * Same clash-to-message mapping as addControlItem; the organisation id is passed as a separate
     * argument rather than set on a DTO.
     */
    @Override
    public RestResponse setEnable(Long ruleId, Integer enableStatus) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> result = iControlItemApi.setEnable(ruleId, enableStatus, orgId);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        StringBuilder desc = new StringBuilder("该客户维度已经存在单品管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NEW_EXIT.getValue())) {
            desc = new StringBuilder("该客户维度存在客户/区域+商品相同规则。\n冲突内容：");
        }
        if (!result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().parallel().map(c ->
                        c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().parallel().map(c ->
                        c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        return result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse("0001", desc.toString());
    }

    @Override
    public RestResponse<ControlItemRespDto> queryById(Long id) {
        return iControlItemQueryApi.queryById(id);
    }

    /**
     * Paging here is scoped to the current user's organisation, unlike the customer and area
     * paging below, which pass the filter through as given.
     */
    @Override
    public RestResponse<PageInfo<ControlItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        return iControlItemQueryApi.queryByPage(filter, orgId, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ControlItemCustomerRespDto>> controlItemCustomerQueryByPage(String filter, Integer pageNum, Integer pageSize) {
        return iControlItemCustomerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ControlItemAreaRespDto>> controlItemAreaQueryByPage(String filter, Integer pageNum, Integer pageSize) {
        return iControlItemAreaQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> copyRule(Long ruleId) {
        return iControlItemApi.copyBean(ruleId);
    }

    /**
     * 导入管控商品 excel
     */
    @Override
    public ControlItemImportRespDto customerItemImport(ImportBaseReqDto importReqDto) {
        logger.info("导入文件地址:{}", importReqDto.getFileUrl());
        String fileUrl = importReqDto.getFileUrl();
        Long orgId = importReqDto.getOrgId();
        AssertUtils.notEmpty(fileUrl, "导入的文件路径为空");
        // An organisation in the request wins; the header is only a fallback, and a non-numeric
        // header value fails in Long.valueOf.
        if (Objects.isNull(orgId)) {
            String orgIdStr = headerOrgId();
            AssertUtils.notEmpty(orgIdStr, "请求头组织ID为空");
            orgId = Long.valueOf(orgIdStr);
        }
        ControlItemImportRespDto resultDto = new ControlItemImportRespDto();
        List<CustomerItemImportDto> importDtos = Lists.newArrayList();

        // The stream is closed by try-with-resources. Any exception, including the origin
        // rejection thrown by getInputStream, is rewrapped with the parse-failure prefix.
        try (InputStream is = getInputStream(fileUrl)) {
            ImportParams params = new ImportParams();
            // No title rows and one header row: data starts on the second sheet row.
            params.setTitleRows(0);
            params.setHeadRows(1);
            importDtos = ExcelImportUtil.importExcel(is, CustomerItemImportDto.class, params);
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
        } catch (Exception e) {
            throw new BizException("导入商品解析失败：" + e.getMessage());
        }
        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        // Reached both for an empty sheet and for a list emptied by the null-field utility.
        if (CollectionUtils.isEmpty(importDtos)) {
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }
        resultDto.setTotalSize(importDtos.size());
        //查询客户信息
        List<String> customerCodeList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCustomerCode())).map(CustomerItemImportDto::getCustomerCode).distinct().collect(Collectors.toList());
        // Capacity size*4/3+2 holds every code without a resize at the default 0.75 load factor.
        // For example, 30 codes give 30*4/3+2 = 42, and 42*0.75 = 31.5 is at least 30.
        Map<String,CustomerRespDto> customerDtoMap = new HashMap<>(customerCodeList.size()*4/3+2);
        if (CollectionUtils.isNotEmpty(customerCodeList)) {
            List<CustomerRespDto> customerDtoList = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodeList));
            if (CollectionUtils.isNotEmpty(customerDtoList)) {
                // On duplicate customer codes in the response, the first entry is kept.
                customerDtoMap = customerDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(),(k1, k2) -> k1));
            }
        }
        //商品
        List<String> itemCodeList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getItemCode())).map(CustomerItemImportDto::getItemCode).distinct().collect(Collectors.toList());
        Map<String,ItemDetailBaseInfoRespDto> itemInfoMap = new HashMap<>(itemCodeList.size()*4/3+2);
        if (CollectionUtils.isNotEmpty(itemCodeList)) {
            // Items are looked up only in the first shop returned for the organisation. With no
            // shops the item map stays empty, so every row that has an item code fails as wrong or
            // unauthorised.
            List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(orgId));
            if (CollectionUtils.isNotEmpty(shopBaseDtos)) {
                ItemShopQueryReqDto itemShopQueryReqDto = new ItemShopQueryReqDto();
                itemShopQueryReqDto.setItemCodes(itemCodeList);
                itemShopQueryReqDto.setShopId(shopBaseDtos.get(0).getId());
                itemShopQueryReqDto.setTargetType(2);
                List<ItemDetailBaseInfoRespDto> itemInfoList = RestResponseHelper.extractData(itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto));
                if (CollectionUtils.isNotEmpty(itemInfoList)) {
                    itemInfoMap = itemInfoList.stream().collect(Collectors.toMap(ItemDetailBaseInfoRespDto::getCode, Function.identity(),(k1, k2) -> k1));
                }
            }
        }
        Map<String, ControlItemCustomerRespDto> itemRestMap = new HashMap<>();
        List<ControlItemCustomerRespDto> resultList = Lists.newArrayList();
        // Checks run in a fixed order and each failure sets one reason and skips the row. The
        // order is customer code present, customer found, customer owned by this organisation,
        // item code present, item found, then limit format. Only the first failing check is
        // reported.
        for (CustomerItemImportDto importDto : importDtos) {
            if (StringUtils.isEmpty(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户编码为空;");
                continue;
            }
            if (customerDtoMap.isEmpty() || !customerDtoMap.containsKey(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户信息不存在;");
                continue;
            }
            CustomerRespDto customerDto = customerDtoMap.get(importDto.getCustomerCode());
            Long merchantId = customerDto.getMerchantId();
            // The customer's merchant id must equal the organisation being imported for.
            if (merchantId.compareTo(orgId) != 0) {
                importDto.setErrorReason("客户不属于当前商家;");
                continue;
            }
            if (StringUtils.isEmpty(importDto.getItemCode())) {
                importDto.setErrorReason("商品编码为空;");
                continue;
            }
            if (itemInfoMap.isEmpty() || !itemInfoMap.containsKey(importDto.getItemCode())) {
                importDto.setErrorReason("商品编码错误或未授权;");
                continue;
            }
            // A blank limit count is allowed and means no limit; only a non-blank value is
            // format-checked.
            if (StringUtils.isNotEmpty(importDto.getLimitCount())) {
                boolean checkNum = checkNum(importDto.getLimitCount());
                if (!checkNum) {
                    importDto.setErrorReason("限购数量格式错误:应为1-99999999范围内的整数;");
                    continue;
                }
            }

            // Rows are merged by customer code and item code, so the same pair on several rows
            // yields one result record.
            String key = importDto.getCustomerCode() + "_" + importDto.getItemCode();
            // First occurrence of a pair: build the record from the looked-up customer and item
            // rather than from the spreadsheet text.
            if (itemRestMap.isEmpty() || !itemRestMap.containsKey(key)) {
                ItemDetailBaseInfoRespDto itemRespDto = itemInfoMap.get(importDto.getItemCode());
                ControlItemCustomerRespDto result = new ControlItemCustomerRespDto();
                result.setCustomerId(customerDto.getId());
                result.setCustomerCode(customerDto.getCode());
                result.setCustomerName(customerDto.getName());
                result.setItemId(itemRespDto.getId());
                result.setItemCode(itemRespDto.getCode());
                result.setItemName(itemRespDto.getName());
                result.setItemUnit(itemRespDto.getAttrs());
                Map<String, Object> extFields = itemRespDto.getExtFields();
                // subType is read from the item's extension fields via toString, so a numeric or
                // string value both work, as long as the text parses as an integer.
                if (extFields != null && !extFields.isEmpty() && extFields.containsKey("subType") && Objects.nonNull(extFields.get("subType"))) {
                    Integer subType = Integer.valueOf(extFields.get("subType").toString());
                    result.setSubType(subType);
                }
                if (StringUtils.isNotEmpty(importDto.getLimitCount())) {
                    // Safe for Integer.valueOf because checkNum caps the value at 99999999, well
                    // below Integer.MAX_VALUE.
                    result.setLimitCount(Integer.valueOf(importDto.getLimitCount()));
                }
                itemRestMap.put(key, result);
                continue;
            }
            // 同一客户+商品重复出现时，以后一行的限购数量为准
            if (StringUtils.isNotEmpty(importDto.getLimitCount())) {
                itemRestMap.get(key).setLimitCount(Integer.valueOf(importDto.getLimitCount()));
                continue;
            }
            itemRestMap.get(key).setLimitCount(null);
        }
        // Result records come from HashMap values, so their order does not follow the spreadsheet
        // row order.
        if (!itemRestMap.isEmpty()) {
            resultList = itemRestMap.values().stream().collect(Collectors.toList());
        }
        resultDto.setResultList(resultList);
        // Failed rows still carry all their imported columns plus errorReason, and are exported
        // with the same import DTO class.
        List<CustomerItemImportDto> list = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        resultDto.setFailSize(list.size());
        if (CollectionUtils.isNotEmpty(list)) {
            String title = "导入单品商品返回结果";
            // The timestamp to the second keeps file names distinct across imports, apart from two
            // imports finished within the same second.
            String fileName = "cube/" + title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(list, CustomerItemImportDto.class, null,
                        fileName, "xls");
                resultDto.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                // The stack trace is printed before rethrowing, and the error file URL is never
                // set when the export fails.
                e.printStackTrace();
                throw new BizException("导出异常：" + e.getMessage());
            }
        }
        // Derived rather than counted. For example, 10 parsed rows with 3 failures give
        // successSize 7, even if the 7 merged into fewer result records.
        resultDto.setSuccessSize(resultDto.getTotalSize() - resultDto.getFailSize());
        return resultDto;
    }

    /**
     * Builds the URL first, so a malformed address throws MalformedURLException before the
     * allow-list check. The caller owns and closes the returned stream, which the import does via
     * try-with-resources.
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * Pattern.matches requires the whole string to match: one digit 1-9 then up to seven digits,
     * that is 1 to 99999999. "0", "007", "1.5" and the nine-digit "100000000" all fail.
     */
    private boolean checkNum(String str) {
        String pattern = "[1-9]{1}\\d{0,7}";
        return Pattern.matches(pattern, str);
    }
}
