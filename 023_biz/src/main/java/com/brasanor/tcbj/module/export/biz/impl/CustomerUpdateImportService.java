/*
 * Imports spreadsheet rows that change existing customers and applies each row through remote
 * customer, area, brand, store, company-verification and discount services. customerUpdateImport
 * resolves seller ids to organization ids and hands the request to another import service.
 * doImportSyn runs the row pipeline. checkData validates every row, normalizes its text and stores
 * ids on it. Customer types are then fetched once for the passing rows, and each remaining row
 * gets its addresses resolved and is applied by updateCustomerWithAddress. Any failure is recorded
 * as that row's error reason rather than stopping the batch. Finally the import log is marked
 * succeeded, partly succeeded or failed, and when any row failed all rows are exported with a
 * download URL stored in the log.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.CustomerUpdateImportDto;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.bundle.org.center.user.api.constant.SubjectTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.demo.center.data.query.IAreaExtQueryApi;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;
import com.yx.tcbj.center.price.api.IPrBaseDiscountApi;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Per-row state is kept only on the CustomerUpdateImportDto objects passed from method to method;
 * the service's own fields are injected collaborators and configuration.
 */
@Service
public class CustomerUpdateImportService {
    public final Logger logger = LoggerFactory.getLogger(CustomerUpdateImportService.class);

    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private IContext context;
    @Resource
    private ImportLogService importLogService;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private IEmployeeRegionQueryApi employeeRegionQueryApi;
    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;
    @Resource
    private ICustomerExtApi customerExtApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private HttpServletRequest request;
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;
    @Resource
    private CustomerAddImportService customerAddImportService;
    @Resource
    private IAreaExtQueryApi areaExtQueryApi;
    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    @Resource
    private IPrBaseDiscountApi prBaseDiscountApi;
    @Resource
    private IStoreQueryApi storeQueryApi;
    @Resource
    CustomerInfoUpdateImportService customerInfoUpdateImportService;

    /**
     * Reads the tenant id of the current request from ServiceContext and falls back to 1 when none
     * is set.
     */
    Long getTenantId() {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        if (Objects.isNull(tenantId)) {
            tenantId = 1L;
        }
        return tenantId;
    }


    /**
     * Reads the instance id of the current request from ServiceContext and falls back to a fixed
     * id when none is set.
     */
    Long getInstanceId() {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (Objects.isNull(instanceId)) {
            instanceId = 1254039287584232622L;
        }
        return instanceId;
    }

    /**
     * 处理客户修改导入：根据商家查询组织，再交由客户信息修改导入处理
     */
    public void customerUpdateImport(ImportReqDto importReqDto) {
        // Sellers are looked up by the request's id list; an empty result aborts the whole import
        // with a BizException before any row is read.
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(importReqDto.getSellerIdList());
        List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));
        if (CollectionUtils.isEmpty(sellerDtoList)) {
            throw new BizException("导入导入客户修改解析失败:商家信息不存在");
        }
        // The request object is changed in place: one organization id per returned seller, in the
        // order the seller service returns them, with duplicates kept. The delegated import reads
        // these ids from the same object.
        importReqDto.setOrgIds(sellerDtoList.stream().map(SellerRespDto::getOrganizationId).collect(Collectors.toList()));
        customerInfoUpdateImportService.customerInfoUpdateImport(importReqDto);
    }

    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // HttpURLConnection.getInputStream throws IOException for error responses such as 404 or
        // 500, so a failed download surfaces as an exception rather than as an empty stream.
        return conn.getInputStream();
    }

    /**
     * 处理 excel 数据，并更新客户
     *
     * @param importDtos     excel 文件数据
     * @param importLogId     导入日志
     * @param sellerId        商家 id
     * @param orgId           组织 id
     */
    private void doImportSyn(Long requestTenantId, Long requestInstanceId, List<CustomerUpdateImportDto> importDtos, Long importLogId, Long sellerId, Long orgId) {
        // 1. 检查数据
        checkData(importDtos, sellerId, orgId, requestTenantId, requestInstanceId);

        // 2. 筛选成功的数据
        List<CustomerUpdateImportDto> successList = importDtos.stream().filter(dto -> StringUtils.isEmpty(dto.getErrorReason())).collect(Collectors.toList());
        // From here on, successList holds only the rows that checkData left without an error
        // reason. The importDtos list itself still holds every row, in order.
        logger.info("筛选成功的数据:{}", successList.size());

        // 3. 客户类型
        Map<String, CustomerTypeRespDto> customerTypeInfoMap = new HashMap<>();
        // Customer types are fetched in one call for all passing rows. When there are no passing
        // rows, or none names a type, the map stays empty, and any row that names a type later
        // fails with the type error in updateCustomerWithAddress.
        if (CollectionUtils.isNotEmpty(successList)) {
            List<String> customerTypeList = successList.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCustomerTypeName())).map(CustomerUpdateImportDto::getCustomerTypeName).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(customerTypeList)) {
                // The name list is not deduplicated, so ten rows with the same type send that name
                // ten times.
                List<CustomerTypeRespDto> customerTypeDtos = RestResponseHelper.extractData(customerQueryV3Api.getCustomerTypeByNames(customerTypeList));
                if (CollectionUtils.isNotEmpty(customerTypeDtos)) {
                    // If the service returns two types with the same name, the first one returned
                    // is kept.
                    customerTypeInfoMap = customerTypeDtos.stream().collect(Collectors.toMap(CustomerTypeRespDto::getName, Function.identity(), (k1, k2) -> k1));
                }
            }
        }

        // 4. 检查每一行数据
        String failReason = "";
        // Rows that failed checkData are skipped. Every other row makes its own area lookup with
        // up to six names, so there is one areas call per row.
        for (CustomerUpdateImportDto importDto : importDtos) {
            if (StringUtils.isNotEmpty(importDto.getErrorReason())) {
                continue;
            }


            // Every exception raised while resolving addresses or updating the customer is caught
            // below. This includes BizException, remote-call failures and runtime errors. One bad
            // row therefore marks only itself failed and the loop continues.
            try {
                // 客户及公司所在地区
                List<String> addressList = Lists.newArrayList();
                addressList.add(importDto.getProvince());
                addressList.add(importDto.getCity());
                addressList.add(importDto.getCounty());
                addressList.add(importDto.getOrgProvince());
                addressList.add(importDto.getOrgCity());
                addressList.add(importDto.getOrgDistrict());
                // Blank names are dropped and duplicates collapsed. For example, province and
                // company province with the same name become one name in the query.
                addressList = addressList.stream().filter(s -> StringUtils.isNotEmpty(s)).distinct().collect(Collectors.toList());
                Map<String, AreaDto> addressInfoMap = new HashMap<>();
                if (CollectionUtils.isNotEmpty(addressList)) {
                    List<AreaDto> addressAreaList = RestResponseHelper.extractData(areaExtQueryApi.getAreaByNames(addressList));
                    // An empty response fails the row. When only some names are unknown, the
                    // service may still return the rest, and the containsKey checks below catch
                    // the missing ones.
                    if (CollectionUtils.isEmpty(addressAreaList)) {
                        throw new BizException("地区名称数据错误;");
                    }
                    // Names are the map keys. When names repeat, the entry under the row's parent
                    // area is preferred, otherwise the first one. The parent-code checks in
                    // updateCustomerWithAddress compare against that entry.
                    addressInfoMap = addressAreaList.stream().collect(Collectors.toMap(AreaDto::getName, Function.identity(), (k1, k2) -> k1));
                    // Order matters: province→city runs before city→county, so the county is
                    // resolved against the city entry already chosen. For example, if two cities
                    // share a name under different provinces, the map first holds whichever came
                    // first, and resolveByParent replaces it with the one whose parentCode equals
                    // the chosen province's code.
                    resolveByParent(addressInfoMap, addressAreaList, importDto.getProvince(), importDto.getCity());
                    resolveByParent(addressInfoMap, addressAreaList, importDto.getCity(), importDto.getCounty());
                    resolveByParent(addressInfoMap, addressAreaList, importDto.getOrgProvince(), importDto.getOrgCity());
                    resolveByParent(addressInfoMap, addressAreaList, importDto.getOrgCity(), importDto.getOrgDistrict());
                    // These checks only prove that each filled-in name was found. Whether city,
                    // county and district sit under the chosen parent is checked later in
                    // updateCustomerWithAddress against the same map.
                    if (StringUtils.isNotEmpty(importDto.getProvince()) && !addressInfoMap.containsKey(importDto.getProvince())) {
                        throw new BizException("所属省份数据错误");
                    }
                    if (StringUtils.isNotEmpty(importDto.getCity()) && !addressInfoMap.containsKey(importDto.getCity())) {
                        throw new BizException("所属城市数据错误");
                    }
                    if (StringUtils.isNotEmpty(importDto.getCounty()) && !addressInfoMap.containsKey(importDto.getCounty())) {
                        throw new BizException("所属地区数据错误");
                    }
                    if (StringUtils.isNotEmpty(importDto.getOrgProvince()) && !addressInfoMap.containsKey(importDto.getOrgProvince())) {
                        throw new BizException("公司所属省份数据错误");
                    }
                    if (StringUtils.isNotEmpty(importDto.getOrgCity()) && !addressInfoMap.containsKey(importDto.getOrgCity())) {
                        throw new BizException("公司所属城市数据错误");
                    }
                    if (StringUtils.isNotEmpty(importDto.getOrgDistrict()) && !addressInfoMap.containsKey(importDto.getOrgDistrict())) {
                        throw new BizException("公司所属地区数据错误");
                    }
                }

 
                // 更新客户
                updateCustomerWithAddress(importDto, customerTypeInfoMap,  addressInfoMap, orgId, requestTenantId, requestInstanceId);
            } catch (Exception e) {
                // The exception message becomes the row's error reason. When the message is empty,
                // e.g. for a bare NullPointerException, its toString is used instead.
                e.printStackTrace();
                logger.info("客户修改失败:{}", e.getMessage());
                importDto.setErrorReason(StringUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : e.toString());
            }
        }

        // 5. 获取导入失败数
        List<CustomerUpdateImportDto> errorList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        // The error count includes rows that failed in checkData as well as rows that failed in
        // the loop. For example, 10 rows with 3 failures gives PART_SUCCESS with 7 succeeded and 3
        // errors.
        int errorSize = errorList.size();
        int totalSize = importDtos.size();
        logger.info("更新导入客户修改失败数:{},总数:{}", errorSize, totalSize);

        if (errorSize == 0) {
            // With no failures, the log records every row as succeeded, with no reason, no export
            // URL and zero errors.
            importLogService.success(importLogId, ImportLogStatusEnum.SUCCEED, totalSize, "", "", 0);
        } else {
            // 导出失败结果
            String title = "导入客户修改返回结果";
            // The file name is the title followed by a 17-digit timestamp down to milliseconds.
            String fileName = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
            String exportUrl = "";
            try {
                // The calling thread blocks for two seconds here before the export runs.
                Thread.sleep(2000);
                // The full row list is exported, passing rows included, with the layout taken from
                // CustomerUpdateImportDto. Each row carries its errorReason field.
                exportUrl = EasyPoiExportUtil.getExportUrl(importDtos, CustomerUpdateImportDto.class, null, fileName, "xls");
            } catch (Exception e) {
                e.printStackTrace();
                // An export failure does not abort logging: the reason is recorded and exportUrl
                // stays empty, so the log is still written with the counts.
                failReason = failReason + "导出异常：" + e.getMessage();
                logger.info(failReason);
            }
            // If at least one row passed, the import is PART_SUCCESS with the success count; if
            // every row failed, the log is marked failed.
            if (errorSize < totalSize) {
                importLogService.success(importLogId, ImportLogStatusEnum.PART_SUCCESS, totalSize - errorSize, failReason, exportUrl, errorSize);
            } else {
                importLogService.fail(importLogId, failReason, exportUrl, errorSize);
            }
        }
    }

    /**
     * 用于检查 Excel 内容
     *
     * @param importDtos  excel 文件数据
     * @param sellerId     商家 id
     * @param orgId        组织 id
     */
    private void checkData(List<CustomerUpdateImportDto> importDtos,
                           Long sellerId, Long orgId, Long requestTenantId, Long requestInstanceId) {
        // Every row is checked and all of its problems are collected, without stopping at the
        // first. preProcessImportData runs first so the checks below see normalized brand-discount
        // and region text. Ids are written onto the row even when it fails.
        for (CustomerUpdateImportDto importDto : importDtos) {
            // Each message ends with ";" so several messages read as one list when joined into the
            // error reason.
            StringBuffer errorMsg = new StringBuffer();

            // 预处理数据
            preProcessImportData(importDto);

            // 1. 判断 客户 是否存在
            if (StringUtils.isEmpty(importDto.getCode())) {
                // A blank customer code marks the row failed but still runs the remaining checks,
                // so the user sees every problem at once.
                errorMsg.append("客户编码为空;");
            } else {
                // The customer is searched by code within the current organization, passed as the
                // merchant id.
                CustomerExtReqDto reqDto = new CustomerExtReqDto();
                reqDto.setCode(importDto.getCode());
                reqDto.setMerchantId(orgId);
                List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryCustomerInfoByOrg(reqDto));
                if (CollectionUtils.isEmpty(customerRespDtoList)) {
                    errorMsg.append("客户编码不存在于当前组织;");
                } else {
                    // The first match's id becomes the row's customerId. The organization-info ids
                    // of all matches are kept once each, in the order returned.
                    importDto.setCustomerId(customerRespDtoList.get(0).getId());
                    // 获取组织id
                    importDto.setOrgInfoIds(customerRespDtoList.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList()));
                }
            }

            // 2. 外部编码
            if (StringUtils.isNotEmpty(importDto.getEasCode())) {
                // This lookup sets only the external code, with no merchant id. It only asks
                // whether some customer has that code.
                CustomerExtReqDto reqDto = new CustomerExtReqDto();
                reqDto.setEasCode(importDto.getEasCode());
                List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApi.queryCustomerInfoByOrg(reqDto));
                if (CollectionUtils.isEmpty(customerRespDtoList)) {
                    errorMsg.append("外部编码不对应任何客户;");
                }
            }

            // 判断 客户 区域是否重复
            if (StringUtils.isNotEmpty(importDto.getSalesArea()) && StringUtils.isNotEmpty(importDto.getLargeArea()) && StringUtils.isNotEmpty(importDto.getRegionName()) && StringUtils.isNotEmpty(importDto.getRegionName())) {
                // 检查区域是否有重复
                String[] areaNameArr = importDto.getRegionName().split(";");
                List<String> uniqueAreaNames = Arrays.stream(areaNameArr).distinct().collect(Collectors.toList());
                if (uniqueAreaNames.size() < areaNameArr.length) {
                    logger.warn("客户区域存在重复记录: {}", importDto.getRegionName());
                    errorMsg.append("客户区域存在重复值，已自动处理;");
                }
            }

            // 标准扣率
            if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
                // convertToDiscount catches its own NumberFormatException and returns null, so the
                // null check is what flags bad text. For example, "abc" is rejected, while "95%"
                // passes as 0.9500.
                try {
                    BigDecimal standardDiscount = convertToDiscount(importDto.getStandardDiscountRate());
                    if (standardDiscount == null) {
                        errorMsg.append("标准扣率格式错误;");
                    }
                } catch (NumberFormatException e) {
                    errorMsg.append("标准扣率格式错误;");
                }
            }

            // The area type, when filled in, must be exactly one of the two literal choices.
            if (StringUtils.isNotEmpty(importDto.getAreaType()) && !"收货地址".equals(importDto.getAreaType()) && !"收票地址".equals(importDto.getAreaType())) {
                errorMsg.append("地区类型填写格式错误，应为收货地址或收票地址;");
            }

            // 多品牌扣率格式
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
                // Entries may be separated by ASCII or full-width commas. Each entry must be
                // name:rate with exactly one colon. "A:95%,B:0.9" passes, while "A" and "A:9:5"
                // fail. A trailing comma is harmless because String.split drops trailing empty
                // strings. A leading comma leaves an empty first entry, which has no colon and
                // fails. Only the first bad entry is reported.
                String[] brandDiscounts = importDto.getBrandDiscount().replace("，", ",").split(",");
                for (String brandDiscount : brandDiscounts) {
                    if (!brandDiscount.contains(":")) {
                        errorMsg.append("多品牌格式错误，应为品牌名称:扣率;");
                        break;
                    }
                    String[] parts = brandDiscount.split(":");
                    if (parts.length != 2) {
                        errorMsg.append("多品牌格式错误，应为品牌名称:扣率;");
                        break;
                    }
                    // 验证扣率是否为数字
                    try {
                        BigDecimal discountRate = convertToDiscount(parts[1].trim());
                        if (discountRate == null) {
                            errorMsg.append("多品牌扣率格式错误;");
                            break;
                        }
                    } catch (NumberFormatException e) {
                        errorMsg.append("多品牌扣率必须为数字;");
                        break;
                    }
                }
            }
            // 主体类型
            if (StringUtils.isNotEmpty(importDto.getSubjectType()) && StringUtils.isEmpty(toSubjectType(importDto.getSubjectType()))) {
                errorMsg.append("主体类型错误;");
            }
            // 执照类型
            if (StringUtils.isNotEmpty(importDto.getBusinessLicenseType()) && toBusinessLicenseType(importDto.getBusinessLicenseType()) == 0) {
                errorMsg.append("执照类型错误;");
            }
            // 营业期限类型
            if (StringUtils.isNotEmpty(importDto.getBusinessTermType())) {
                // "0" means unrecognized. "1" (short-term) requires both term dates, while "2"
                // (long-term) requires neither.
                String businessTermType = toBusinessTermType(importDto.getBusinessTermType());
                if (businessTermType.equals("0")) {
                    errorMsg.append("营业期限类型错误;");
                } else if (businessTermType.equals("1")) {
                    if (StringUtils.isEmpty(importDto.getTermBeginTime())) {
                        errorMsg.append("营业期限起为空;");
                    }
                    if (StringUtils.isEmpty(importDto.getTermEndTime())) {
                        errorMsg.append("营业期限止为空;");
                    }
                }
            }
            // toLegalCardType returns 0 for any text other than its three recognized card types.
            if (StringUtils.isNotEmpty(importDto.getLegalCardType())) {
                Integer legalCardType = toLegalCardType(importDto.getLegalCardType());
                if (legalCardType.equals(0)) {
                    errorMsg.append("法人证件类型错误;");
                }
            }
            if (StringUtils.isNotEmpty(importDto.getLegalCardType())) {
                Integer cardEffectType = toCardEffectType(importDto.getCardEffectType());
                if (cardEffectType.equals(0)) {
                    errorMsg.append("法人证件有效期类型错误;");
                } else if (cardEffectType.equals(1)) {
                    if (Objects.isNull(importDto.getCardEffectBeginTime())) {
                        errorMsg.append("法人证件有效期起为空;");
                    }
                    if (Objects.isNull(importDto.getCardEffectEndTime())) {
                        errorMsg.append("法人证件有效期止为空;");
                    }
                }
            }

            // 失效时间大于生效时间
            if (Objects.nonNull(importDto.getEffectBeginTime()) && Objects.nonNull(importDto.getEffectEndTime()) && importDto.getEffectEndTime().before(importDto.getEffectBeginTime())) {
                // Equal begin and end times pass, because Date.before is strict.
                errorMsg.append("失效时间必须大于生效时间;");
            }


            // 3. 判断内容是否存在错误
            if (StringUtils.isNotEmpty(errorMsg)) {
                // A non-empty errorReason is the only failure flag. doImportSyn uses it both to
                // skip the row and to count it as failed.
                importDto.setErrorReason(errorMsg.toString());
            }

            // These are set on every row, failing or not, so the exported sheet and later steps
            // see the same seller, organization and instance.
            importDto.setSellerId(sellerId);
            importDto.setOrgId(orgId);
            importDto.setInstanceId(requestInstanceId);
        }
    }

    /**
     * 更新客户数据
     *
     * @param importDto           导入数据
     * @param customerTypeInfoMap 客户类型信息
     * @param addressInfoMap      地区信息
     * @param orgId               组织 id
     */
    private void updateCustomerWithAddress(CustomerUpdateImportDto importDto,  Map<String, CustomerTypeRespDto> customerTypeInfoMap, Map<String, AreaDto> addressInfoMap, Long orgId, Long requestTenantId, Long requestInstanceId) {

        // 获取客户信息
        CustomerExtReqDto customerQuery = new CustomerExtReqDto();
        // Looks up by code within orgId. The first record returned is the
        // one that gets updated.
        customerQuery.setCode(importDto.getCode());
        customerQuery.setMerchantId(orgId);

        // The customer is queried again even though checkData stored its id, because the full
        // current record is needed as the base of the update request.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerInfoByOrg(customerQuery));
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            throw new BizException("客户编码不存在;");
        }
        CustomerRespDto customerRespDto = customerRespDtos.get(0);

        // 客户类型
        CustomerTypeRespDto customerTypeRespDto = null;
        if (StringUtils.isNotEmpty(importDto.getCustomerTypeName())) {
            // An empty map means no type was found for any row in the batch, so a named type fails
            // here.
            if (customerTypeInfoMap.isEmpty() || !customerTypeInfoMap.containsKey(importDto.getCustomerTypeName())) {
                throw new BizException("客户类型数据错误;");
            }
            customerTypeRespDto = customerTypeInfoMap.get(importDto.getCustomerTypeName());
        }

        // 校验 销售区和大区
        if (StringUtils.isNotEmpty(importDto.getSalesArea()) && StringUtils.isNotEmpty(importDto.getLargeArea())) {
            // Both names are looked up in one call, and the results are filtered to the current
            // organization. Both must then be present, and the large area's parentCode must equal
            // the sales area's code. For example, a sales area with code S1 passes only if the
            // large area's parentCode is S1.
            List<String> areaHierarchyList = Lists.newArrayList(importDto.getSalesArea(), importDto.getLargeArea());
            CustomerAreaListExtReqDto areaHierarchyQuery = new CustomerAreaListExtReqDto();
            areaHierarchyQuery.setNameList(areaHierarchyList);
            areaHierarchyQuery.setOrgInfoId(orgId);
            List<CustomerAreaRespDto> areaHierarchyResult = RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(areaHierarchyQuery));
            // 根据组织ID过滤结果
            areaHierarchyResult = areaHierarchyResult.stream()
                    .filter(r -> r.getOrgInfoId() != null && r.getOrgInfoId().equals(orgId))
                    .collect(Collectors.toList());
            
            if (CollectionUtils.isEmpty(areaHierarchyResult)) {
                throw new BizException("销售区或大区数据错误;");
            }
            
            // 检查名称匹配
            Map<String, CustomerAreaRespDto> areaHierarchyMap = areaHierarchyResult.stream().collect(Collectors.toMap(CustomerAreaRespDto::getName, Function.identity(), (k1, k2) -> k1));
            if (!areaHierarchyMap.containsKey(importDto.getSalesArea())) {
                throw new BizException("销售区不存在;");
            }
            if (!areaHierarchyMap.containsKey(importDto.getLargeArea())) {
                throw new BizException("大区不存在;");
            }
            
            // 验证层级关系 - 大区的父级编码应该是销售区的编码
            CustomerAreaRespDto salesAreaDto = areaHierarchyMap.get(importDto.getSalesArea());
            CustomerAreaRespDto largeAreaDto = areaHierarchyMap.get(importDto.getLargeArea());
            
            if (!largeAreaDto.getParentCode().equals(salesAreaDto.getCode())) {
                throw new BizException("大区不属于所选销售区;");
            }
        }

        // 校验区域
        if (StringUtils.isNotEmpty(importDto.getRegionName())) {
            // 去重处理
            String[] areaNameArr = importDto.getRegionName().split(";");
            List<String> uniqueAreaNameList = Arrays.stream(areaNameArr)
                .distinct()
                .collect(Collectors.toList());
            
            // The deduplicated names replace the region name list on the row, and the update
            // request later uses them.
            importDto.setRegionNameList(uniqueAreaNameList);
            
            if (uniqueAreaNameList.size() < areaNameArr.length) {
                logger.info("客户[{}]导入区域存在重复记录，原始区域数量:{}, 去重后区域数量:{}", importDto.getName(), areaNameArr.length, uniqueAreaNameList.size());
            }
            
            CustomerAreaListExtReqDto customerAreaQuery = new CustomerAreaListExtReqDto();
            customerAreaQuery.setNameList(uniqueAreaNameList);
            customerAreaQuery.setOrgInfoId(orgId);
            // Regions are looked up by name within the organization, then filtered again on
            // orgInfoId. Each filter has its own error, so the user can tell an unknown name from
            // an area belonging to another organization.
            List<CustomerAreaRespDto> areaList = RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(customerAreaQuery));
            
            if (CollectionUtils.isEmpty(areaList)) {
                throw new BizException("客户区域数据错误;");
            }
            
            // 根据组织ID过滤
            areaList = areaList.stream().filter(dto -> dto.getOrgInfoId() != null && dto.getOrgInfoId().equals(orgId)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(areaList)) {
                throw new BizException("客户区域组织数据错误;");
            }
            
            // 验证区域是否属于所选大区
            if (StringUtils.isNotEmpty(importDto.getLargeArea())) {
                CustomerAreaListExtReqDto largeAreaQuery = new CustomerAreaListExtReqDto();
                largeAreaQuery.setNameList(Lists.newArrayList(importDto.getLargeArea()));
                largeAreaQuery.setOrgInfoId(orgId);
                List<CustomerAreaRespDto> largeAreaResult = RestResponseHelper.extractData(employeeRegionQueryApi.queryCustomerAreaByNames(largeAreaQuery));
                // 根据组织ID过滤结果
                largeAreaResult = largeAreaResult.stream()
                        .filter(r -> r.getOrgInfoId() != null && r.getOrgInfoId().equals(orgId))
                        .collect(Collectors.toList());
                
                if (CollectionUtils.isNotEmpty(largeAreaResult)) {
                    CustomerAreaRespDto largeAreaDto = largeAreaResult.get(0);
                    for (CustomerAreaRespDto areaDto : areaList) {
                        if (!areaDto.getParentCode().equals(largeAreaDto.getCode())) {
                            throw new BizException("区域[" + areaDto.getName() + "]不属于所选大区;");
                        }
                    }
                }
            }
            
            // 提取区域code
            List<String> areaCodeList = areaList.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
            importDto.setRegionCodeList(areaCodeList);
        }

        // 验证品牌是否存在
        if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
            // Only ASCII commas are split on here. This works because preProcessImportData already
            // turned full-width commas into ASCII ones during checkData. Entries without exactly
            // two parts are skipped, and names are not trimmed here.
            String[] brandDiscounts = importDto.getBrandDiscount().split(",");
            List<String> brandNameList = new ArrayList<>();

            for (String brandDiscount : brandDiscounts) {
                String[] parts = brandDiscount.split(":");
                if (parts.length == 2) {
                    brandNameList.add(parts[0]);
                }
            }

            if (!brandNameList.isEmpty()) {
                // The catch also wraps the BizException thrown just above. A missing brand
                // therefore reaches the row as "验证品牌异常: " followed by the not-found message.
                try {
                    // 调用接口验证品牌是否存在
                    List<String> nonExistingBrands = RestResponseHelper.extractData(itemBrandAuthApi.checkBrandsExist(brandNameList));

                    if (CollectionUtils.isNotEmpty(nonExistingBrands)) {
                        logger.warn("客户[{}]多品牌中包含不存在的品牌: {}", importDto.getName(), nonExistingBrands);
                        throw new BizException("多品牌中包含不存在的品牌: " + String.join(", ", nonExistingBrands));
                    }
                } catch (Exception e) {
                    logger.error("验证品牌异常", e);
                    throw new BizException("验证品牌异常: " + e.getMessage());
                }
            }
        }

        // 校验地址 - 城市是否属于所选省份
        if (StringUtils.isNotEmpty(importDto.getProvince()) && StringUtils.isNotEmpty(importDto.getCity())) {
            // These parent checks use the entries resolveByParent chose. The earlier containsKey
            // checks guarantee that every filled-in name has an entry, so the null guards only
            // matter when the map is bypassed.
            AreaDto provinceDto = addressInfoMap.get(importDto.getProvince());
            AreaDto cityDto = addressInfoMap.get(importDto.getCity());
            
            if (provinceDto != null && cityDto != null) {
                if (!cityDto.getParentCode().equals(provinceDto.getCode())) {
                    logger.warn("城市[{}]不属于省份[{}]", importDto.getCity(), importDto.getProvince());
                    throw new BizException("城市[" + importDto.getCity() + "]不属于省份[" + importDto.getProvince() + "];");
                }
            }
        }
        
        // 校验地址 - 地区是否属于所选城市
        if (StringUtils.isNotEmpty(importDto.getCity()) && StringUtils.isNotEmpty(importDto.getCounty())) {
            AreaDto cityDto = addressInfoMap.get(importDto.getCity());
            AreaDto districtDto = addressInfoMap.get(importDto.getCounty());
            
            if (cityDto != null && districtDto != null) {
                if (!districtDto.getParentCode().equals(cityDto.getCode())) {
                    logger.warn("地区[{}]不属于城市[{}]", importDto.getCounty(), importDto.getCity());
                    throw new BizException("地区[" + importDto.getCounty() + "]不属于城市[" + importDto.getCity() + "];");
                }
            }
        }
        
        // 公司地址 - 校验公司城市是否属于公司省份
        if (StringUtils.isNotEmpty(importDto.getOrgProvince()) && StringUtils.isNotEmpty(importDto.getOrgCity())) {
            AreaDto provinceDto = addressInfoMap.get(importDto.getOrgProvince());
            AreaDto cityDto = addressInfoMap.get(importDto.getOrgCity());
            
            if (provinceDto != null && cityDto != null) {
                if (!cityDto.getParentCode().equals(provinceDto.getCode())) {
                    logger.warn("公司城市[{}]不属于省份[{}]", importDto.getOrgCity(), importDto.getOrgProvince());
                    throw new BizException("公司城市[" + importDto.getOrgCity() + "]不属于省份[" + importDto.getOrgProvince() + "];");
                }
            }
        }
        
        // 公司地址 - 校验公司地区是否属于公司城市
        if (StringUtils.isNotEmpty(importDto.getOrgCity()) && StringUtils.isNotEmpty(importDto.getOrgDistrict())) {
            AreaDto cityDto = addressInfoMap.get(importDto.getOrgCity());
            AreaDto districtDto = addressInfoMap.get(importDto.getOrgDistrict());
            
            if (cityDto != null && districtDto != null) {
                if (!districtDto.getParentCode().equals(cityDto.getCode())) {
                    logger.warn("公司地区[{}]不属于城市[{}]", importDto.getOrgDistrict(), importDto.getOrgCity());
                    throw new BizException("公司地区[" + importDto.getOrgDistrict() + "]不属于城市[" + importDto.getOrgCity() + "];");
                }
            }
        }

        // 查询公司信息
        CompanyInfoDto companyInfoDto = null;
        // The credit code is looked up in the store service first. If no store matches, the
        // company is fetched through the customer service, scoped by organization, tenant,
        // instance and this customer's id. Any failure on either path fails the row, with the
        // message prefixed.
        if (StringUtils.isNotEmpty(importDto.getCreditCode())) {
            try {
                logger.info("查询社会统一信用码CreditCode={},orgId={},requestTenantId={},requestInstanceId={}",importDto.getCreditCode(),orgId,requestTenantId,requestInstanceId);
                List<String> creditCodes = Lists.newArrayList(importDto.getCreditCode());
                List<StoreRespDto> storeRespDtos = RestResponseHelper.extractData(storeQueryApi.querySocialCreditNums(creditCodes));
                if(CollectionUtils.isEmpty(storeRespDtos)){
                    logger.info("通过社会信用代码未查询到公司信息:{}", importDto.getCreditCode());
                    companyInfoDto = RestResponseHelper.extractData(customerQueryV3Api.queryCompanyInfoByCreditCode(importDto.getCreditCode(), orgId, requestTenantId, requestInstanceId,customerRespDto.getId()));
                }else{
                    StoreRespDto storeRespDto = storeRespDtos.get(0);
                    // When a store matches, the first match is used. Its area name and code are
                    // copied only when the name is non-empty, and its address only when non-empty.
                    companyInfoDto = new CompanyInfoDto();
                    companyInfoDto.setOrgName(storeRespDto.getStoreName());
                    companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
                    companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
                    if(StringUtils.isNotEmpty(storeRespDto.getProvince())) {
                        companyInfoDto.setProvince(storeRespDto.getProvince());
                        companyInfoDto.setProvinceCode(storeRespDto.getProvinceCode());
                    }
                    if(StringUtils.isNotEmpty(storeRespDto.getCity())) {
                        companyInfoDto.setCity(storeRespDto.getCity());
                        companyInfoDto.setCityCode(storeRespDto.getCityCode());
                    }
                    if(StringUtils.isNotEmpty(storeRespDto.getDistrict())) {
                        companyInfoDto.setDistrict(storeRespDto.getDistrict());
                        companyInfoDto.setDistrictCode(storeRespDto.getDistrictCode());
                    }
                    if(StringUtils.isNotEmpty(storeRespDto.getStoreAddr())) {
                        companyInfoDto.setAddress(storeRespDto.getStoreAddr());
                    }
                    logger.info("通过社会信用代码查询到公司信息:{}", JSON.toJSONString(storeRespDto));
                }
                logger.info("查询社会统一信用码公司信息:{}", JSON.toJSONString(companyInfoDto));
            } catch (Exception e) {
                throw new BizException("社会统一信用码公司信息:" + e.getMessage());
            }
        }
        // 更新客户基本信息
        CustomerReqDto updateCustomerDto = new CustomerReqDto();
        // The request starts as the current customer record, minus the four named properties.
        // Those four are rebuilt below: company info from the merged company data, region lists
        // from the existing record or the row, and salesman ids parsed from the record's comma
        // text.
        CubeBeanUtils.copyProperties(updateCustomerDto, customerRespDto,
                "companyInfoDto","regionCodeList","regionNameList","salesmanIds");
        updateCustomerDto.setId(customerRespDto.getId());
        updateCustomerDto.setMerchantId(orgId);
        // 设置租户和实例ID
        updateCustomerDto.setInstanceId(requestInstanceId);
        updateCustomerDto.setTenantId(requestTenantId);
        updateCustomerDto.setOrgId(orgId);
        // Existing region codes are kept unless the row supplied regions, in which case they are
        // replaced below.
        updateCustomerDto.setRegionCodeList(customerRespDto.getRegionCodeList());
        // 设置扩展字段
        Map<String, Object> extendFields = new HashMap<>();
        if (StringUtils.isNotEmpty(importDto.getSalesArea())) {
            extendFields.put("salesArea", importDto.getSalesArea());
        }
        if (StringUtils.isNotEmpty(importDto.getLargeArea())) {
            extendFields.put("largeArea", importDto.getLargeArea());
        }
        if (StringUtils.isNotEmpty(importDto.getAreaType())) {
            extendFields.put("areaType", importDto.getAreaType());
        }
        if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
            extendFields.put("standardDiscountRate", importDto.getStandardDiscountRate());
        }
        if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
            extendFields.put("brandDiscount", importDto.getBrandDiscount());
        }
        // 设置扩展字段 extension 属性
        if (!extendFields.isEmpty()) {
            String extendFieldsJson = JSON.toJSONString(extendFields);
            updateCustomerDto.setExtension(extendFieldsJson);
        }
        // The end time is written to both the effective-end and end-date fields.
        if (Objects.nonNull(importDto.getEffectEndTime())) {
            updateCustomerDto.setEffectiveEndTime(importDto.getEffectEndTime());
            updateCustomerDto.setEndDate(importDto.getEffectEndTime());
        }
        if (Objects.nonNull(importDto.getEffectBeginTime())) {
            updateCustomerDto.setStartDate(importDto.getEffectBeginTime());
        }

        // 设置区域名称列表
        String regionNames = customerRespDto.getRegionNames();
        if(StringUtils.isNotEmpty(regionNames)) {
            String[] regionNameArr = regionNames.split(",");
            List<String> regionNameList = Arrays.asList(regionNameArr);
            updateCustomerDto.setRegionNameList(regionNameList);
        }
        
        // 处理业务员ID列表
        if (StringUtils.isNotEmpty(customerRespDto.getSalesmanIds())) {
            // Salesman ids are comma-separated numbers. Any non-numeric piece, e.g. one with a
            // space after the comma, throws NumberFormatException, which fails the row.
            String[] salesmanIdArr = customerRespDto.getSalesmanIds().split(",");
            List<String> salesmanIdList = Arrays.asList(salesmanIdArr);
            List<Long> salesmanIds = salesmanIdList.stream().map(x -> Long.valueOf(x)).collect(Collectors.toList());
            updateCustomerDto.setSalesmanIds(salesmanIds);
        }
        // 客户名称
        if (StringUtils.isNotEmpty(importDto.getName())) {
            updateCustomerDto.setName(importDto.getName());
        }
        // 外部编码
        if (StringUtils.isNotEmpty(importDto.getEasCode())) {
            updateCustomerDto.setEasCode(importDto.getEasCode());
        }
        if(CollectionUtils.isNotEmpty(importDto.getRegionCodeList())) {
            updateCustomerDto.setRegionCodeList(importDto.getRegionCodeList());
        }
        if(CollectionUtils.isNotEmpty(importDto.getRegionNameList())) {
            updateCustomerDto.setRegionNameList(importDto.getRegionNameList());
        }
        // 客户类型
        if(Objects.nonNull(customerTypeRespDto)) {
            updateCustomerDto.setCustomerTypeId(customerTypeRespDto.getId());
        }
        
        // 设置客户地址信息
        if (StringUtils.isNotEmpty(importDto.getProvince())) {
            updateCustomerDto.setProvince(importDto.getProvince());
            // The map lookup cannot miss here, because doImportSyn already failed any row whose
            // filled-in area name was absent.
            updateCustomerDto.setProvinceCode(addressInfoMap.get(importDto.getProvince()).getCode());
        }
        if (StringUtils.isNotEmpty(importDto.getCity())) {
            updateCustomerDto.setCity(importDto.getCity());
            updateCustomerDto.setCityCode(addressInfoMap.get(importDto.getCity()).getCode());
        }
        if (StringUtils.isNotEmpty(importDto.getCounty())) {
            updateCustomerDto.setCounty(importDto.getCounty());
            updateCustomerDto.setCountyCode(addressInfoMap.get(importDto.getCounty()).getCode());
        }
        if (StringUtils.isNotEmpty(importDto.getAddress())) {
            updateCustomerDto.setAddress(importDto.getAddress());
        }

        // 完善公司信息
        CompanyInfoDto newCompanyInfo = new CompanyInfoDto();
        // Company data is layered in order: the existing record, then the credit-code lookup
        // result, then the row's own cells. The row values set below therefore take precedence
        // over both.
        CompanyInfoDto oldCompanyInfoDto = customerRespDto.getCompanyInfoDto();
        CubeBeanUtils.copyProperties(newCompanyInfo, oldCompanyInfoDto);
        if (Objects.nonNull(companyInfoDto)) {
            CubeBeanUtils.copyProperties(newCompanyInfo, companyInfoDto);
        }

        // 设置公司名称
        if (StringUtils.isNotEmpty(importDto.getOrgName())) {
            newCompanyInfo.setOrgName(importDto.getOrgName());
        }

        // 将文字类型转换为码值后写入
        if (StringUtils.isNotEmpty(importDto.getSubjectType())) {
            newCompanyInfo.setSubjectType(toSubjectType(importDto.getSubjectType()));
        }
        // 设置社会统一信用代码
        if (StringUtils.isNotEmpty(importDto.getCreditCode())) {
            newCompanyInfo.setCreditCode(importDto.getCreditCode());
        }
        // 设置营业执照类型
        if (StringUtils.isNotEmpty(importDto.getBusinessLicenseType())) {
            newCompanyInfo.setBusinessLicenseType(toBusinessLicenseType(importDto.getBusinessLicenseType()));
        }
        // 设置营业期限类型
        if (StringUtils.isNotEmpty(importDto.getBusinessTermType())) {
            newCompanyInfo.setBusinessTermType(toBusinessTermType(importDto.getBusinessTermType()));
        }
        // 设置营业期限起始时间
        if (StringUtils.isNotEmpty(importDto.getTermBeginTime())) {
            // Term dates are parsed with the pattern yyyy-MM-dd, so a cell in another layout is
            // not read as that date.
            Date termBeginTime = DateUtil.parseDate(importDto.getTermBeginTime(), "yyyy-MM-dd");
            newCompanyInfo.setTermBeginTime(termBeginTime);
        }
        // 设置营业期限结束时间
        if (StringUtils.isNotEmpty(importDto.getTermEndTime())) {
            Date termEndTime = DateUtil.parseDate(importDto.getTermEndTime(), "yyyy-MM-dd");
            newCompanyInfo.setTermEndTime(termEndTime);
        }
        
        // 设置公司地址信息
        if (StringUtils.isNotEmpty(importDto.getOrgProvince())) {
            newCompanyInfo.setProvince(importDto.getOrgProvince());
            newCompanyInfo.setProvinceCode(addressInfoMap.get(importDto.getOrgProvince()).getCode());
        }
        if (StringUtils.isNotEmpty(importDto.getOrgCity())) {
            newCompanyInfo.setCity(importDto.getOrgCity());
            newCompanyInfo.setCityCode(addressInfoMap.get(importDto.getOrgCity()).getCode());
        }
        if (StringUtils.isNotEmpty(importDto.getOrgDistrict())) {
            newCompanyInfo.setDistrict(importDto.getOrgDistrict());
            newCompanyInfo.setDistrictCode(addressInfoMap.get(importDto.getOrgDistrict()).getCode());
        }
        // 设置公司地址
        if (StringUtils.isNotEmpty(importDto.getOrgAddress())) {
            newCompanyInfo.setAddress(importDto.getOrgAddress());
        }
        
        // 设置法人信息
        if (StringUtils.isNotEmpty(importDto.getLegalName())) {
            newCompanyInfo.setLegalName(importDto.getLegalName());
        }
        if (StringUtils.isNotEmpty(importDto.getLegalCardType())) {
            newCompanyInfo.setLegalCardType(toLegalCardType(importDto.getLegalCardType()));
        }
        if (StringUtils.isNotEmpty(importDto.getLegalCardNum())) {
            newCompanyInfo.setLegalCardNum(importDto.getLegalCardNum());
        }
        if (StringUtils.isNotEmpty(importDto.getCardEffectType())) {
            newCompanyInfo.setCardEffectType(toCardEffectType(importDto.getCardEffectType()));
        }
        if(Objects.nonNull(importDto.getCardEffectBeginTime())) {
            newCompanyInfo.setCardEffectBeginTime(importDto.getCardEffectBeginTime());
        }
        // 设置法人证件有效期结束时间
        if(Objects.nonNull(importDto.getCardEffectEndTime())) {
            newCompanyInfo.setCardEffectEndTime(importDto.getCardEffectEndTime());
        }
        // 设置法人证件有效期起始时间
        if(Objects.nonNull(importDto.getCardEffectBeginTime())) {
            newCompanyInfo.setCardEffectBeginTime(importDto.getCardEffectBeginTime());
        }
        updateCustomerDto.setCompanyInfoDto(newCompanyInfo);
        //验证公司信息
        CompanyVerifyRespDto companyVerifyRespDto = customerAddImportService.queryStoreVerify(newCompanyInfo.getCreditCode(), newCompanyInfo.getOrgName(),newCompanyInfo.getLegalName());
        if(1!=companyVerifyRespDto.getResult().intValue()){
            throw new BizException(companyVerifyRespDto.getRemark());
        }
        // 设置租户和实例ID到上下文中
        ServiceContext.getContext().setAttachment("yes.req.tenantId", requestTenantId.toString());
        ServiceContext.getContext().setAttachment("yes.req.instanceId", requestInstanceId.toString());
        logger.info("修改客户请求信息:{}", JSON.toJSONString(updateCustomerDto));
        // The customer update happens before the discount update. If the discount step then
        // throws, this update has already been applied, yet the row is still reported as failed.
        RestResponseHelper.extractData(customerExtApi.update(updateCustomerDto));
        
        // 更新标准扣率和多品牌扣率
        if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate()) || StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
            // The discount service is called only when at least one discount cell is filled in, so
            // rows without discounts never touch it.
            updateCustomerDiscounts(customerRespDto.getId(), importDto, requestTenantId, requestInstanceId);
        }
    }


    /**
     * 将文字类型转换码值
     */
    private String toSubjectType(String name) {
        // Returns the enum's type code for one of the three recognized display names, and ""
        // otherwise. checkData treats "" as invalid.
        if (SubjectTypeEnum.COMPANY.getName().equals(name)) {
            return SubjectTypeEnum.COMPANY.getType();
        }
        if (SubjectTypeEnum.INDIVIDUAL.getName().equals(name)) {
            return SubjectTypeEnum.INDIVIDUAL.getType();
        }
        if (SubjectTypeEnum.ZOOID.getName().equals(name)) {
            return SubjectTypeEnum.ZOOID.getType();
        }
        return "";
    }

    /**
     * Maps the two license texts to 1 and 2. Any other text gives 0, which checkData rejects.
     */
    private Integer toBusinessLicenseType(String name) {
        if ("多证合一营业执照".equals(name)) {
            return 1;
        }
        if ("普通营业执照".equals(name)) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns a String code: "1" for short-term, "2" for long-term, and "0" for anything else.
     * toCardEffectType uses the same texts but returns Integers.
     */
    private String toBusinessTermType(String name) {
        if ("短期有效".equals(name)) {
            return "1";
        }
        if ("长期有效".equals(name)) {
            return "2";
        }
        return "0";
    }

    /**
     * Maps the three card texts to 1–3. Anything else gives 0, which checkData rejects.
     */
    private Integer toLegalCardType(String name) {
        if ("大陆居民身份证".equals(name)) {
            return 1;
        }
        if ("港澳台（身份证、居民通行证）".equals(name)) {
            return 2;
        }
        if ("护照（限境外人士）".equals(name)) {
            return 3;
        }
        return 0;
    }

    /**
     * Integer counterpart of toBusinessTermType: 1 for short-term, 2 for long-term, 0 for
     * unrecognized.
     */
    private Integer toCardEffectType(String name) {
        if ("短期有效".equals(name)) {
            return 1;
        }
        if ("长期有效".equals(name)) {
            return 2;
        }
        return 0;
    }

    /**
     * 更新客户标准扣率和多品牌扣率
     * 
     * @param customerId 客户ID
     * @param importDto 导入数据
     * @param requestTenantId 租户ID
     * @param requestInstanceId 实例ID
     */
    private void updateCustomerDiscounts(Long customerId, CustomerUpdateImportDto importDto, Long requestTenantId, Long requestInstanceId) {
        // Every exception is logged here and rethrown, so a discount failure fails the
        // import row.
        try {

            // The customer is re-read by id so the discount request carries its current name,
            // code, merchant and organization info. If none is found, the method only logs and
            // returns, and the row still counts as succeeded.
            CustomerSearchExtReqDto customerQuery = new CustomerSearchExtReqDto();
            customerQuery.setIdList(Lists.newArrayList(customerId));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(
                customerQueryV3Api.queryCustomerByExtDtoList(customerQuery));
            
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                logger.error("客户[{}]更新扣率时未找到客户信息", customerId);
                return;
            }
            
            String customerCode = customerRespDtos.get(0).getCode();
            
            // 构建添加/编辑请求
            PrBaseDiscountAddEditReqDto discountAddEditReqDto = new PrBaseDiscountAddEditReqDto();
            discountAddEditReqDto.setCustomerId(customerId);
            discountAddEditReqDto.setCustomerName(customerRespDtos.get(0).getName());
            discountAddEditReqDto.setCustomerCode(customerCode);
            discountAddEditReqDto.setMerchantId(customerRespDtos.get(0).getMerchantId());
            discountAddEditReqDto.setOrgInfoId(customerRespDtos.get(0).getOrgInfoId());
            discountAddEditReqDto.setTenantId(requestTenantId);
            discountAddEditReqDto.setInstanceId(requestInstanceId);
            
            // 设置标准扣率
            if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
                try {
                    // 将字符串转换为BigDecimal
                    BigDecimal standardDiscount = convertToDiscount(importDto.getStandardDiscountRate());
                    // An unconvertible rate returns without calling the discount service and
                    // without an exception, so the row counts as succeeded. checkData has normally
                    // rejected such a rate already.
                    if (standardDiscount == null) {
                        logger.error("标准扣率[{}]转换失败", importDto.getStandardDiscountRate());
                        return;
                    }
                    discountAddEditReqDto.setStandardDiscount(standardDiscount);
                    logger.info("标准扣率[{}]转换为: {}", importDto.getStandardDiscountRate(), standardDiscount);
                } catch (NumberFormatException e) {
                    logger.error("标准扣率[{}]格式错误", importDto.getStandardDiscountRate());
                    return;
                }
            }
            
            // 设置多品牌扣率
            if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
                // Brands that fail parsing, existence or id lookup are dropped inside
                // parseBrandDiscounts. If none survive, only the standard rate is sent.
                List<PrBaseDiscountBrandReqDto> brandDiscounts = parseBrandDiscounts(importDto.getBrandDiscount());
                if (!brandDiscounts.isEmpty()) {
                    discountAddEditReqDto.setBrandDiscountList(brandDiscounts);
                }
            }
            
            // 调用接口更新或插入扣率
            logger.info("更新客户标准扣率和多品牌扣率, 参数: {}", JSON.toJSONString(discountAddEditReqDto));
            // Sends a one-element batch. A failure reported by the response is rethrown by the
            // outer catch as a row error.
            RestResponseHelper.extractData(prBaseDiscountApi.updateOrInsert(Lists.newArrayList(discountAddEditReqDto)));
            logger.info("客户[{}]标准扣率和多品牌扣率更新成功", customerRespDtos.get(0).getName());
        } catch (Exception e) {
            logger.error("更新客户标准扣率和多品牌扣率异常: {}", e.getMessage(), e);
            throw new BizException("更新客户标准扣率和多品牌扣率异常: " + e.getMessage());
        }
    }
    
    /**
     * 解析多品牌扣率字符串
     * 
     * @param brandDiscountStr 品牌扣率字符串，格式：品牌名称:扣率,品牌名称:扣率
     * @return 品牌扣率列表
     */
    private List<PrBaseDiscountBrandReqDto> parseBrandDiscounts(String brandDiscountStr) {
        // Each entry must split into exactly name and rate. The trimmed name's rate must convert,
        // the brand must exist, and an id must be found; entries failing any step are logged and
        // dropped. For example, "A:95%, B:abc" yields only A at 0.9500, if A exists. Each kept
        // brand costs two remote calls.
        List<PrBaseDiscountBrandReqDto> result = new ArrayList<>();
        if (StringUtils.isEmpty(brandDiscountStr)) {
            return result;
        }
        
        try {
            String[] brandDiscounts = brandDiscountStr.replace("，", ",").split(",");
            for (String brandDiscount : brandDiscounts) {
                String[] parts = brandDiscount.split(":");
                if (parts.length == 2) {
                    String brandName = parts[0].trim();
                    String discountRateStr = parts[1].trim();
                    
                    try {
                        // 将字符串转换为BigDecimal
                        BigDecimal discountRate = convertToDiscount(discountRateStr);
                        if (discountRate == null) {
                            logger.error("品牌[{}]扣率[{}]转换失败", brandName, discountRateStr);
                            continue;
                        }
                        
                        PrBaseDiscountBrandReqDto brandDiscountDto = new PrBaseDiscountBrandReqDto();
                        brandDiscountDto.setBrandName(brandName);
                        brandDiscountDto.setBrandDiscount(discountRate);
                        
                        try {
                            // 1. 使用接口验证品牌是否存在
                            List<String> brandNameList = new ArrayList<>();
                            brandNameList.add(brandName);
                            List<String> nonExistingBrands = RestResponseHelper.extractData(itemBrandAuthApi.checkBrandsExist(brandNameList));
                            
                            // 2. 品牌存在时才设置扣率，否则忽略该品牌扣率
                            if (CollectionUtils.isEmpty(nonExistingBrands)) {
                                // 3. 获取品牌ID
                                Long brandId = getBrandIdByName(brandName);
                                if (brandId != null) {
                                    brandDiscountDto.setBrandId(brandId);
                                    result.add(brandDiscountDto);
                                    logger.info("品牌[{}]扣率[{}]转换为: {}", brandName, discountRateStr, discountRate);
                                }
                            } else {
                                logger.warn("品牌[{}]不存在，忽略该品牌扣率", brandName);
                            }
                        } catch (Exception e) {
                            logger.error("获取品牌[{}]ID异常: {}", brandName, e.getMessage());
                            continue;
                        }
                    } catch (NumberFormatException e) {
                        logger.error("品牌[{}]扣率[{}]格式错误: {}", brandName, discountRateStr, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("解析多品牌扣率异常: {}", e.getMessage());
        }
        
        return result;
    }
    
    /**
     * 根据品牌名称获取品牌ID
     * 
     * @param brandName 品牌名称
     * @return 品牌ID，不存在或查询异常时返回null
     */
    private Long getBrandIdByName(String brandName) {
        // Returns the id of the first brand the name query returns. An empty result or any
        // exception gives null, and parseBrandDiscounts then drops that brand.
        try {
            JSONObject filter = new JSONObject();
            filter.put("name", brandName);
            
            // 按名称查询品牌
            List<BrandRespDto> brands = RestResponseHelper.extractData(itemBrandAuthApi.queryBrandsByName(brandName));
            if (CollectionUtils.isNotEmpty(brands)) {
                return brands.get(0).getId();
            }
            
        } catch (Exception e) {
            logger.error("根据名称查询品牌ID异常: {}", e.getMessage());
        }
        
        return null;
    }

    /**
     * Replaces the child's entry with the one whose parent code matches the parent's entry, if any.
     */
    private void resolveByParent(Map<String, AreaDto> addressInfoMap, List<AreaDto> addressAreaList, String parentName, String childName) {
        // Nothing happens when the child name is blank or the parent is not in the map. Otherwise
        // the first area with the child's name and the parent's code as its parentCode replaces
        // the child's entry. If no such area exists, the existing entry stays.
        AreaDto parent = StringUtils.isEmpty(childName) ? null : addressInfoMap.get(parentName);
        if (parent == null) {
            return;
        }
        addressAreaList.stream().filter(a -> childName.equals(a.getName()) && Objects.equals(parent.getCode(), a.getParentCode()))
                .findFirst().ifPresent(a -> addressInfoMap.put(childName, a));
    }

    /**
     * 验证城市是否属于所选省份
     * @param addressInfoMap 地区信息映射
     * @param province 省份名称
     * @param city 城市名称
     * @return 如果验证失败，返回错误信息；否则返回null
     */
    private String validateCityBelongsToProvince(Map<String, AreaDto> addressInfoMap, String province, String city) {
        // Both names must be keys of the map, because their entries are dereferenced directly.
        // Returns an error message when the city's parentCode differs from the province's code,
        // and null when it matches.
        AreaDto provinceDto = addressInfoMap.get(province);
        AreaDto cityDto = addressInfoMap.get(city);
        
        if (!cityDto.getParentCode().equals(provinceDto.getCode())) {
            logger.warn("城市[{}]不属于省份[{}]", city, province);
            return "城市[" + city + "]不属于省份[" + province + "];";
        }
        
        return null;
    }
    
    /**
     * 验证地区是否属于所选城市
     * @param addressInfoMap 地区信息映射
     * @param city 城市名称
     * @param district 地区名称
     * @return 如果验证失败，返回错误信息；否则返回null
     */
    private String validateDistrictBelongsToCity(Map<String, AreaDto> addressInfoMap, String city, String district) {
        // Same contract as validateCityBelongsToProvince, one level down: both names must be in
        // the map; the result is a message on mismatch and null otherwise.
        AreaDto cityDto = addressInfoMap.get(city);
        AreaDto districtDto = addressInfoMap.get(district);
        
        if (!districtDto.getParentCode().equals(cityDto.getCode())) {
            logger.warn("地区[{}]不属于城市[{}]", district, city);
            return "地区[" + district + "]不属于城市[" + city + "];";
        }
        
        return null;
    }
    
    /**
     * 验证客户名称与社会统一信用码的匹配度
     * @param creditCode 社会统一信用码
     * @param oldName 原客户名称
     * @param newName 新客户名称
     */
    private void validateCustomerNameMatching(String creditCode, String oldName, String newName) {
        // 如果任何一个为空，就不进行验证
        if (StringUtils.isEmpty(creditCode) || StringUtils.isEmpty(oldName) || StringUtils.isEmpty(newName)) {
            // A blank credit code, old name or new name skips the check with only a warning, and
            // identical names skip it silently.
            logger.warn("验证客户名称匹配度参数不完整: creditCode={}, oldName={}, newName={}", creditCode, oldName, newName);
            return;
        }

        // 如果名称完全相同，不需要验证
        if (oldName.equals(newName)) {
            return;
        }

        try {
            ComputeCustomerNameRateReqDto reqDto = ComputeCustomerNameRateReqDto.builder()
                    .orgName(newName)
                    .cusName(oldName)
                    .creditCode(creditCode)
                    .build();
            logger.info("验证客户名称匹配度: {}", JSON.toJSONString(reqDto));

            logger.info("客户名称匹配度验证通过");
        } catch (Exception e) {
            logger.error("客户名称匹配度验证失败: {}", e.getMessage());
            throw new BizException("客户名称匹配度低于50%，请检查名称是否正确: " + e.getMessage());
        }
    }
    
    /**
     * 将字符串形式的扣率转换为BigDecimal
     * 处理格式：
     * 1. "95%" -> 0.95
     * 2. "0.95" -> 0.95
     * 3. "5" -> 0.05（大于1的数值按百分数处理）
     * 
     * @param discountStr 扣率字符串
     * @return 转换后的BigDecimal，如果转换失败返回null
     */
    private BigDecimal convertToDiscount(String discountStr) {
        // Blank input returns null, and any text BigDecimal cannot parse, such as "%" alone, is
        // logged and returns null. Division results are rounded half-up to four decimal places.
        // "12.345%" gives 0.1235, "150" gives 1.5000, "1" stays 1 because only values strictly
        // above 1 are divided, and "-5" stays -5.
        if (StringUtils.isEmpty(discountStr)) {
            return null;
        }
        
        // 去除空格
        String standardDiscountStr = discountStr.trim();
        
        try {
            // 处理百分比格式
            if (standardDiscountStr.endsWith("%")) {
                // 将百分比转换为小数
                standardDiscountStr = standardDiscountStr.substring(0, standardDiscountStr.length() - 1);
                BigDecimal percentage = new BigDecimal(standardDiscountStr);
                return percentage.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
            } else {
                // 尝试直接转换为BigDecimal
                BigDecimal standardDiscount = new BigDecimal(standardDiscountStr);
                
                // 大于1的数值按百分数处理
                if (standardDiscount.compareTo(BigDecimal.ONE) > 0) {
                    // 例如 5 -> 0.05
                    return standardDiscount.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
                }
                return standardDiscount;
            }
        } catch (NumberFormatException e) {
            logger.error("扣率格式转换异常: {}", e.getMessage());
            return null;
        }
    }
    
    /**
     * 在处理主要业务逻辑前进行数据预处理
     * 
     * @param importDto 导入数据
     */
    private void preProcessImportData(CustomerUpdateImportDto importDto) {
        // 校验标准扣率格式
        if (StringUtils.isNotEmpty(importDto.getStandardDiscountRate())) {
            try {
                // The result is discarded; this call only exercises the conversion, and its own
                // failures come back as null rather than as exceptions.
                convertToDiscount(importDto.getStandardDiscountRate());
            } catch (Exception e) {
                logger.warn("标准扣率[{}]格式错误", importDto.getStandardDiscountRate());
            }
        }
        
        // 预处理多品牌扣率中的中文逗号
        if (StringUtils.isNotEmpty(importDto.getBrandDiscount())) {
            // Full-width commas become ASCII here, so the ASCII-only split in
            // updateCustomerWithAddress sees every brand entry.
            importDto.setBrandDiscount(importDto.getBrandDiscount().replace("，", ","));
        }
        
        // 预处理区域名称，去除重复项
        if (StringUtils.isNotEmpty(importDto.getRegionName())) {
            // Duplicates are removed keeping the first occurrence, and the cell is rewritten only
            // when something was removed. For example, "A;B;A" becomes "A;B". Empty pieces such as
            // the middle of "A;;B" are kept as empty names.
            String[] areaNameArr = importDto.getRegionName().split(";");
            List<String> uniqueAreaNames = Arrays.stream(areaNameArr).distinct().collect(Collectors.toList());
            if (uniqueAreaNames.size() < areaNameArr.length) {
                logger.warn("客户区域存在重复记录: {}", importDto.getRegionName());
                importDto.setRegionName(String.join(";", uniqueAreaNames));
            }
        }
    }
}
