/*
 * Spring service for safety-inventory control rules, sitting in front of remote control, customer,
 * shop and item APIs. Add, modify and enable calls first fix the tenant org id, then forward to
 * the rule API; when that succeeds but reports a clash with an existing enabled rule, they turn
 * the clash into a "0001" response describing the conflicting areas or customers. The single-rule
 * query adds each customer's area names for the rule's org and splits customers into a normal list
 * and a blacklist. The import downloads an Excel file from an allowed file server, checks each row
 * against the items of the org's first shop, merges rows by item code, and exports failed rows to
 * a new file.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.center.control.api.IControlInventoryApi;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.export.InventoryItemImportDto;
import com.brasanor.tcbj.module.control.biz.dto.response.InventoryItemImportRespDto;
import com.brasanor.tcbj.module.control.biz.service.IControlInventoryService;
import com.brasanor.tcbj.module.control.biz.utils.BeanPropertyNullUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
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
import com.yx.tcbj.center.customer.api.query.ICustomerAreaQueryExtApi;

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
public class ControlInventoryServiceImpl implements IControlInventoryService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private IControlInventoryApi iControlInventoryApi;

    @Resource
    private IControlInventoryQueryApi iControlInventoryQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IControlInventoryItemQueryApi iControlInventoryItemQueryApi;

    @Resource
    private IControlInventoryCustomerQueryApi iControlInventoryCustomerQueryApi;

    @Resource
    private IControlInventoryAreaQueryApi iControlInventoryAreaQueryApi;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Request used by headerOrgId to read the org id header when an import request carries no org
     * id.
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

    @Resource
    private ICustomerAreaQueryExtApi customerAreaQueryExtApi;

    /**
     * Returns the raw header value, which can be null or blank; inventoryItemImport asserts it is
     * not empty before parsing it as a Long.
     */
    public String headerOrgId(){
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        return organizationId;
    }

    /**
     * 新增
     *
     * @param addReqDto 管控规则创建实体
     * @return {@link RestResponse}
     */
    @Override
    public RestResponse addControlInventory(BizControlInventoryReqDto addReqDto) {
        // The org id comes from the current user, and the assert throws when it is null; it
        // overwrites any org id the caller put in the request.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        addReqDto.setOrgId(orgId);
        RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto,ControlInventoryCustomerRespDto,ControlInventoryRespDto>> result = iControlInventoryApi.addControlInventory(addReqDto);
        // A failed remote call is returned unchanged, so the clash handling below only ever reads
        // data from a successful response.
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        StringBuilder desc = new StringBuilder();
        desc.append("该客户维度已经存在安全库存管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        // A clash is described by the area list first, then the customer list; when both are empty
        // the conflicting rule covers all customers.
        if(result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域："+collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户："+collect);
            } else {
                desc.append("全部客户");
            }
        }
        // Without a clash the shared SUCCEED response is returned with no data; with a clash the
        // code is "0001" and the message is the text built above.
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse<>("0001",desc.toString());
    }

    /**
     * 更新
     *
     * @param modifyReqDto 管控规则更新实体
     * @return {@link RestResponse}
     */
    @Override
    public RestResponse modifyControlInventory(BizControlInventoryReqDto modifyReqDto) {
        // Same tenant lookup and clash reporting as addControlInventory, applied to an update.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        modifyReqDto.setOrgId(orgId);
        RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto,ControlInventoryCustomerRespDto,ControlInventoryRespDto>> result = iControlInventoryApi.modifyControlInventory(modifyReqDto);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        StringBuilder desc = new StringBuilder();
        desc.append("该客户维度已经存在安全库存管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if(result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域："+collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户："+collect);
            } else {
                desc.append("全部客户");
            }
        }
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse<>("0001",desc.toString());
    }

    /**
     * 删除
     *
     * @param ids  管控规则ID集合
     * @param instanceId 实例ID
     * @return {@link RestResponse}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse removeControlInventory(String ids, Long instanceId) {
        return iControlInventoryApi.removeControlInventory(ids,instanceId);
    }

    @Override
    public RestResponse setEnable(Long ruleId, Integer enableStatus) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        // Unlike add and modify, the org id is passed as a separate argument instead of being set
        // on a request object.
        RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto,ControlInventoryCustomerRespDto,ControlInventoryRespDto>> result = iControlInventoryApi.setEnable(ruleId,enableStatus,orgId);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }
        StringBuilder desc = new StringBuilder();
        desc.append("该客户维度已经存在安全库存管控规则（且已启用状态），不能重复创建。\n冲突内容：");
        if(result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> c.getAreaName()).collect(Collectors.toList());
                desc.append("指定区域："+collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> c.getCustomerName()).collect(Collectors.toList());
                desc.append("指定客户客户："+collect);
            } else {
                desc.append("全部客户");
            }
        }
        // A rule can only be enabled when no enabled rule clashes with it; otherwise the "0001"
        // message lists the conflicting areas or customers.
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse<>("0001",desc.toString());
    }

    /**
     * 主键查询
     *
     * @param id 管控规则ID
     * @return {@link ControlInventoryRespDto}
     */
    @Override
    public RestResponse<ControlInventoryRespDto> queryById(Long id) {
        // The rule is unwrapped from the remote response; its customer list is then rebuilt into
        // two lists.
        ControlInventoryRespDto controlInventoryRespDto = RestResponseHelper.extractData(iControlInventoryQueryApi.queryById(id));
        List<ControlInventoryCustomerRespDto> customerList = Lists.newArrayList();
        List<ControlInventoryCustomerRespDto> customerBlackList = Lists.newArrayList();
        List<ControlInventoryCustomerRespDto> controlInventoryCustomerRespDtos = controlInventoryRespDto.getCustomerList();
        if(CollectionUtils.isNotEmpty(controlInventoryCustomerRespDtos)) {
            // Ids are deduplicated so the area lookup sends each customer once, even if the
            // customer appears on several entries.
            List<Long> customerIdList = controlInventoryCustomerRespDtos.stream().map(ControlInventoryCustomerRespDto::getCustomerId).distinct().collect(Collectors.toList());
            Map<Long, List<CustomerAreaRespDto>> customerAreaMap = RestResponseHelper.extractData(customerAreaQueryExtApi.getCustomerAreaByCustomerIdMap(customerIdList));
            logger.info("根据客户id查询客户区域名称返回结果:{}", JSON.toJSONString(customerAreaMap));
            Long orgId = controlInventoryRespDto.getOrgId();
            for (ControlInventoryCustomerRespDto customerRespDto : controlInventoryCustomerRespDtos) {
                if(!customerAreaMap.isEmpty() && customerAreaMap.containsKey(customerRespDto.getCustomerId())){
                    // A customer may have areas under several orgs; only areas whose org matches
                    // the rule's org are kept.
                    List<CustomerAreaRespDto> respDtos = customerAreaMap.get(customerRespDto.getCustomerId()).stream().filter(dto->dto.getOrgInfoId().compareTo(orgId) == 0).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(respDtos)){
                        // Area names are joined with ";", so areas "East" and "North" become
                        // "East;North"; if none match, the customer's area is left as it was.
                        String areaNames = respDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.joining(";"));
                        customerRespDto.setCustomerArea(areaNames);
                    }
                }
                // Entries whose blacklist status equals the YES code go to the blacklist; all
                // others, including a null status, go to the normal list.
                if(Objects.equals(customerRespDto.getBlacklistStatus(), YesOrNoEnum.YES.getCode())){
                    customerBlackList.add(customerRespDto);
                }else{
                    customerList.add(customerRespDto);
                }
            }
        }
        // Both lists are new, so the response always has non-null customer and blacklist lists,
        // empty when the rule has no customers.
        controlInventoryRespDto.setCustomerList(customerList);
        controlInventoryRespDto.setCustomerBlackList(customerBlackList);
        return new RestResponse(controlInventoryRespDto);
    }

    /**
     * 多条件分页查询
     *
     * @param controlInventoryReqDto 管控规则分页查询实体
     * @return {@link PageInfo<ControlInventoryRespDto>}
     */
    @Override
    public RestResponse<PageInfo<ControlInventoryRespDto>> queryByPage(BizControlInventoryReqDto controlInventoryReqDto) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "租户Id不允许为空");
        // The tenant org id replaces whatever org id the caller sent, so paging is limited to the
        // current user's org.
        controlInventoryReqDto.setOrgId(orgId);
        return iControlInventoryQueryApi.queryByPage(controlInventoryReqDto);
    }

    /**
     * 分页查询商品
     *
     * @param filter   过滤对象JsonObject字符串
     * @param pageNum  第几页
     * @param pageSize 每页大小
     * @return {@link ControlInventoryItemRespDto}
     */
    @Override
    public RestResponse<PageInfo<ControlInventoryItemRespDto>> controlInventoryItemQueryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Passed straight to the remote item query; the filter string is not read here.
        return iControlInventoryItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 分页查询客户
     *
     * @param filter   过滤对象JsonObject字符串
     * @param pageNum  第几页
     * @param pageSize 每页大小
     * @return {@link ControlInventoryCustomerRespDto}
     */
    @Override
    public RestResponse<PageInfo<ControlInventoryCustomerRespDto>> controlInventoryCustomerQueryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Passed straight to the remote customer query, like the item and area page queries.
        return iControlInventoryCustomerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 分页查询区域
     *
     * @param filter   过滤对象JsonObject字符串
     * @param pageNum  第几页
     * @param pageSize 每页大小
     * @return {@link ControlInventoryAreaRespDto}
     */
    @Override
    public RestResponse<PageInfo<ControlInventoryAreaRespDto>> controlInventoryAreaQueryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Passed straight to the remote area query; paging values are not checked here.
        return iControlInventoryAreaQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public InventoryItemImportRespDto inventoryItemImport(ImportBaseReqDto importReqDto) {
        logger.info("导入文件地址:{}",importReqDto.getFileUrl());
        String fileUrl = importReqDto.getFileUrl();
        Long orgId = importReqDto.getOrgId();
        AssertUtils.notEmpty(fileUrl,"导入的文件路径为空");
        // An org id in the import request wins; the header is only a fallback, and a non-numeric
        // header makes Long.valueOf throw.
        if(Objects.isNull(orgId)){
            String orgIdStr = headerOrgId();
            AssertUtils.notEmpty(orgIdStr,"请求头组织ID为空");
            orgId = Long.valueOf(orgIdStr);
        }
        InventoryItemImportRespDto resultDto = new InventoryItemImportRespDto();
        List<InventoryItemImportDto> importDtos = Lists.newArrayList();
        // try-with-resources closes the download stream; any failure here, including a rejected
        // file server or a malformed URL, is rethrown as a BizException with a parse-failure
        // prefix.
        try (InputStream is = getInputStream(fileUrl)) {
            ExcelImportResult<InventoryItemImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, InventoryItemImportDto.class);
            importDtos = objectExcelImportResult.getList();
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
        }catch (Exception e){
            throw new BizException("导入商品解析失败："+e.getMessage());
        }
        logger.info("导入的数据==>{}",JSONObject.toJSONString(importDtos));
        if(CollectionUtils.isEmpty(importDtos)){
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }
        // The total is counted after the row list is processed, so successSize below is this total
        // minus the rows that carry an error.
        resultDto.setTotalSize(importDtos.size());
        //导入数据中的商品编码
        List<String> itemCodeList = importDtos.stream().filter(dto->StringUtils.isNotEmpty(dto.getItemCode())).map(InventoryItemImportDto::getItemCode).distinct().collect(Collectors.toList());

        // Capacity of size*4/3+2 keeps the map under the default 0.75 load factor: 30 codes give
        // 42 slots, and 42*0.75 = 31.5 holds 30 entries without resizing.
        Map<String,ItemDetailBaseInfoRespDto> itemInfoMap = new HashMap<>(itemCodeList.size()*4/3+2);
        if(CollectionUtils.isNotEmpty(itemCodeList)){
            //取租户的第一个店铺ID
           List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(orgId));
            if (CollectionUtils.isNotEmpty(shopBaseDtos)) {
                //组合查询对象
                ItemShopQueryReqDto itemShopQueryReqDto = new ItemShopQueryReqDto();
                itemShopQueryReqDto.setItemCodes(itemCodeList);
                itemShopQueryReqDto.setShopId(shopBaseDtos.get(0).getId());
                itemShopQueryReqDto.setTargetType(2);
                List<ItemDetailBaseInfoRespDto> itemInfoList = RestResponseHelper.extractData(itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto));
                if (CollectionUtils.isNotEmpty(itemInfoList)) {
                    // If the lookup returns the same code twice, the first item is kept.
                    itemInfoMap = itemInfoList.stream().collect(Collectors.toMap(ItemDetailBaseInfoRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
        }

        // Keyed by item code so repeated codes merge into one result; being a HashMap, the result
        // order does not follow the sheet.
        Map<String,ControlInventoryItemRespDto> itemRestMap = new HashMap<>();
        List<ControlInventoryItemRespDto> resultList = Lists.newArrayList();
        // Checks run in a fixed order (blank code, unknown code, bad count) and the first failure
        // sets the reason and skips the row, so each failed row has one reason.
        for (InventoryItemImportDto importDto : importDtos) {
            //校验商品编码
            if(StringUtils.isEmpty(importDto.getItemCode())){
                importDto.setErrorReason("商品编码为空;");
                continue;
            }
            if(itemInfoMap.isEmpty() || !itemInfoMap.containsKey(importDto.getItemCode())){
                importDto.setErrorReason("商品编码错误或未授权;");
                continue;
            }
            //校验安全库存数量
            if(StringUtils.isNotEmpty(importDto.getFloorInventoryCount()) && !checkNum(importDto.getFloorInventoryCount())){
                importDto.setErrorReason("安全库存数量格式错误:应为1-99999999范围内的整数;");
                continue;
            }
            String key = importDto.getItemCode();
            //存在相同商品情况
            if(!itemRestMap.isEmpty() && itemRestMap.containsKey(key)){
                if(StringUtils.isNotEmpty(importDto.getFloorInventoryCount())){
                    itemRestMap.get(key).setFloorInventoryCount(Integer.valueOf(importDto.getFloorInventoryCount()));
                }else{
                    itemRestMap.get(key).setFloorInventoryCount(null);
                }
                continue;
            }
            //保存可以导入的产品
            ItemDetailBaseInfoRespDto itemRespDto = itemInfoMap.get(importDto.getItemCode());

            ControlInventoryItemRespDto result = new ControlInventoryItemRespDto();
            // Id, code, name, directory and attributes come from the shop item, not from the
            // sheet.
            result.setItemId(itemRespDto.getId());
            result.setItemCode(itemRespDto.getCode());
            result.setItemName(itemRespDto.getName());
            result.setDirName(itemRespDto.getShopDirName());
            result.setSkuName(itemRespDto.getAttrs());

            if(StringUtils.isNotEmpty(importDto.getFloorInventoryCount())) {
                // Integer.valueOf is within range here because checkNum allows at most eight
                // digits.
                result.setFloorInventoryCount(Integer.valueOf(importDto.getFloorInventoryCount()));
            }
            Map<String, Object> extFields = itemRespDto.getExtFields();
            // subType is read only when the extra fields hold a non-null value under that key; its
            // text form is parsed as an Integer, which throws if it is not numeric.
            if (extFields != null && !extFields.isEmpty() && extFields.containsKey("subType") && Objects.nonNull(extFields.get("subType"))) {
                // 获取商品子类型
                Integer subType = Integer.valueOf(extFields.get("subType").toString());
                result.setSubType(subType);
            }
            itemRestMap.put(key,result);
        }
        //按商品编码去重后的结果
        if(!itemRestMap.isEmpty()){
            // When no row passed, resultList stays the empty list created above, so the result
            // list is never null.
            resultList = itemRestMap.values().stream().collect(Collectors.toList());
        }
        resultDto.setResultList(resultList);
        //导出错误表格
        List<InventoryItemImportDto> list = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        resultDto.setFailSize(list.size());
        if(CollectionUtils.isNotEmpty(list)){
            String title = "导入安全库存商品返回结果";
            // The export name is the "cube/" prefix, the title and a yyyyMMddHHmmss timestamp, so
            // two exports in the same second get the same name.
            String fileName = "cube/" +title+ DateUtil.getDateFormat(new Date(),"yyyyMMddHHmmss");
            try {
                // The URL of the exported xls file is returned to the caller, and no error file is
                // written when every row passed.
                String exportUrl = EasyPoiExportUtil.getExportUrl(list, InventoryItemImportDto.class, null,fileName, "xls");
                resultDto.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // An export failure aborts the whole import with a BizException, even though the
                // valid rows were already collected.
                throw new BizException("导出异常："+e.getMessage());
            }
        }

        // Success size counts every row without an error, including repeated item codes merged
        // into one result.
        resultDto.setSuccessSize(resultDto.getTotalSize() - resultDto.getFailSize());

        return resultDto;
    }

    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        // The connection is opened with default settings; the caller owns the returned stream and
        // closes it through its try-with-resources.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * The pattern must match the whole string: a first digit 1-9 and up to seven more digits, so
     * "1" to "99999999" pass and "0", "007", "-5", "1.5" and "100000000" fail.
     */
    private boolean checkNum(String str){
        String pattern = "[1-9]{1}\\d{0,7}";
        return Pattern.matches(pattern, str);
    }
}
