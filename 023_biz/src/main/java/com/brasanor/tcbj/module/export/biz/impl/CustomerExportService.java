/*
 * Turns customer, store, seller-governance and address data from several query services into
 * spreadsheet files, and records each export's outcome on an export record. Most methods create
 * the record with ExportService.init, hand the slow work to ThreadPoolUtil.executorService and
 * return a success response at once, so the real outcome shows up only through the later success
 * call (with the file URL) or fail call on that record id; exportSellerGovern leaves this to a
 * BaseExportService instead. Paged sources are read 5000 rows at a time until they reach the page
 * count worked out from the first page's total. Rows are copied into export view objects and
 * written through EasyPoiExportUtil or MyEasyPoiExportUtil. exportCustomerAddress collects
 * matching customers on the calling thread, then fetches their addresses in the background and
 * joins the two through an in-memory map.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.api.query.IStoreSearchQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.SllerExportReqDto;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.utils.MyEasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.customer.AddressExportVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.CustomerInfoExportVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.SellerCustomerExportVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.StoreExportVo;
import com.brasanor.tcbj.module.export.biz.vo.customer.StoreSellerGovernExportExtVo;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerGovernContentQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreSellerGovernQueryApi;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The bean holds no per-export state of its own; each export keeps its record id, file name and
 * rows in local variables that its task captures, so concurrent exports do not share data through
 * fields.
 */
@Service("customerExportService")
public class CustomerExportService {

    /**
     * Supplies the current user id; the export methods read it on the calling thread and set it
     * again inside each worker task.
     */
    @Resource
    private IContext context;
    /**
     * Holds the export records: init returns the id that later success (with the file URL) or fail
     * (with a message) calls update.
     */
    @Resource
    private ExportService exportService;
    @Resource
    private IStoreSearchQueryApi storeSearchQueryApi;
    @Resource
    private IStoreSellerGovernQueryApi storeSellerGovernQueryApi;

    @Resource
    private IStoreSellerGovernContentQueryApi storeSellerGovernContentQueryApi;

    private static final Logger logger = LoggerFactory.getLogger(CustomerExportService.class);

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;

    @Resource
    private IAddressQueryApi addressQueryApi;

    /**
     * Request whose organization header getHeaderOrgId reads for exportCustomerAddress.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Paged customer query that takes the filter as a JSON string plus page number and size; only
     * exportCustomerAddress uses it.
     */
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * Flattens each governance record into one export row per area, store, blacklist entry and
     * parent-store entry it lists; each row copies the record's common fields and is told apart by
     * its GovernTypeEnum code. The lambda receives reqDto as req and returns null on both
     * branches, so it reports its result only through exportUrl or exportService.fail.
     */
    public RestResponse<Object> exportSellerGovern(StoreSellerGovernQueryReqDto reqDto) {
        String name = "管辖药店分配";
        // The BaseExportService instance owns this export's record: getId gives the id used on the
        // empty-data path, and exportUrl writes the rows.
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.SELLER_GOVERN);
        baseExportService.executor(req -> {
            // The whole result set comes from one queryExcel call, with no paging, and the
            // complete list is logged as JSON.
            List<StoreSellerGovernRespDto> list = RestResponseHelper.extractData(storeSellerGovernQueryApi.queryExcel(req));
            logger.info(name+"接口返回参数:{}", JSON.toJsonString(list));
            // CollectionUtils treats a null list like an empty one, so both mark the record failed
            // and produce no file.
            if (CollectionUtils.isNotEmpty(list)) {
                List<StoreSellerGovernExportExtVo> rList = Lists.newArrayList();
                for (StoreSellerGovernRespDto govern : list) {
                    // Areas pair codes with names by position: areaCode "A1;A2" with areaName
                    // "N1;N2" gives two AREA rows, (A1,N1) and (A2,N2). The name is found through
                    // indexOf, so a code that appears twice takes the name at its first position
                    // both times, and areaName must have at least as many pieces as areaCode.
                    if (StringUtils.isNotBlank(govern.getAreaCode())) {
                        List<String> areaCodes = Arrays.asList(govern.getAreaCode().split(";"));
                        List<String> areaNames=Arrays.asList(govern.getAreaName().split(";"));
                        areaCodes.forEach(c -> {
                            StoreSellerGovernExportExtVo vo = new StoreSellerGovernExportExtVo();
                            // The copy comes first so that the type, code and name set next
                            // replace whatever the copy put in those fields.
                            CubeBeanUtils.copyProperties(vo, govern);
                            vo.setType(GovernTypeEnum.AREA.getCode());
                            vo.setCode(c);
                            vo.setName(areaNames.get(areaCodes.indexOf(c)));
                            rList.add(vo);
                        });
                    }
                    // Stores reverse the area case: the split names drive the loop and the social
                    // credit code at the same index fills Code, so "S1;S2" with "C1;C2" gives
                    // (S1,C1) and (S2,C2). String.split drops trailing empty pieces, so "S1;S2;"
                    // still yields two names.
                    if (StringUtils.isNotBlank(govern.getStoreName())) {
                        List<String> storeNames = Arrays.asList(govern.getStoreName().split(";"));
                        List<String> storeSocialCredits=Arrays.asList(govern.getStoreSocialCredit().split(";"));
                        for (int i = 0; i < storeNames.size(); i++) {
                            String c = storeNames.get(i);
                            StoreSellerGovernExportExtVo vo = new StoreSellerGovernExportExtVo();
                            CubeBeanUtils.copyProperties(vo, govern);
                            vo.setType(GovernTypeEnum.STORE.getCode());
                            vo.setName(c);
                            vo.setCode(storeSocialCredits.get(i));
                            rList.add(vo);
                        }
                    }
                    // Blacklist entries follow the same index pairing as stores, name i with
                    // credit code i, under the BLACKLIST type.
                    if (StringUtils.isNotBlank(govern.getBlackList())) {
                        List<String> blackList = Arrays.asList(govern.getBlackList().split(";"));
                        List<String> blackListSocialCredit=Arrays.asList(govern.getBlackListSocialCredit().split(";"));
                        for (int i = 0; i < blackList.size(); i++) {
                            String c = blackList.get(i);
                            StoreSellerGovernExportExtVo vo = new StoreSellerGovernExportExtVo();
                            CubeBeanUtils.copyProperties(vo, govern);
                            vo.setType(GovernTypeEnum.BLACKLIST.getCode());
                            vo.setName(c);
                            vo.setCode(blackListSocialCredit.get(i));
                            rList.add(vo);
                        }
                    }
                    // Parent-store entries use the same name and credit-code pairing, tagged with
                    // the STOREPARENT type.
                    if (StringUtils.isNotBlank(govern.getStoreParentList())) {
                        List<String> storeParentList = Arrays.asList(govern.getStoreParentList().split(";"));
                        List<String> storeParentListSocialCredit=Arrays.asList(govern.getStoreParentListSocialCredit().split(";"));
                        for (int i = 0; i < storeParentList.size(); i++) {
                            String c = storeParentList.get(i);
                            StoreSellerGovernExportExtVo vo = new StoreSellerGovernExportExtVo();
                            CubeBeanUtils.copyProperties(vo, govern);
                            vo.setType(GovernTypeEnum.STOREPARENT.getCode());
                            vo.setName(c);
                            vo.setCode(storeParentListSocialCredit.get(i));
                            rList.add(vo);
                        }
                    }
                }
                // All four kinds go into one file; within each source record the rows come out as
                // areas, then stores, then blacklist, then parents.
                baseExportService.exportUrl(rList, StoreSellerGovernExportExtVo.class);
            } else {
                exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
            }
            return null;
        }, reqDto);
        // The success code "0" here does not mean rows were written; the outcome is stored on the
        // export record.
        return new RestResponse<>("0", "导出" + name + "成功");
    }

    /**
     * Exports the store search result page by page, converting each page to StoreExportVo rows as
     * it arrives and dropping the page afterward, so only the converted rows stay in memory.
     */
    public RestResponse<Object> exportStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
        // The file name ends in a timestamp down to the second, so two exports started in the same
        // second get the same name.
        String fileName= "药店列表_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // The record is created before the task is submitted, so its id already exists for the
        // success and fail calls made inside the task.
        Long id= exportService.init(fileName,ExportTypeEnum.STORE);
        // User id and organization are read here on the calling thread; the task only sees them
        // through these captured locals.
        Long uesrId=context.userId();
        //从context中获取组织id
        Object organization = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        // The method does not wait for this task; any exception inside it reaches one of the catch
        // blocks, which mark the record failed.
        ThreadPoolUtil.executorService.submit(()->{
            String uuid =UUID.randomUUID().toString().replace("-","");
            // Each task tags its logs and calls with a fresh request id: a 36-character UUID minus
            // its four hyphens, which leaves 32 hex characters.
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            context.userId(uesrId);
            logger.info("执行异步任务：{},UUID:{}",fileName,uuid);
            try {
                if(Objects.nonNull(organization)){
                    // When an organization is attached, it replaces the caller's orgId on the same
                    // request object that is then reused for every page.
                    storeSearchReqDto.setOrgId(Long.valueOf(organization.toString()));
                }
                Long total=null;
                double num=0;
                Integer pageNum=1;
                Integer pageSize=5000;
                List<StoreExportVo> rList= Lists.newArrayList();
                // total stays null until the first page answers, which guarantees at least one
                // query; after that the loop runs while pageNum has not passed the computed page
                // count num.
                while(total==null || pageNum<=num){
                    storeSearchReqDto.setPageNum(pageNum);
                    storeSearchReqDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询药店参数:{},UUID:{}", JSONObject.toJSONString(storeSearchReqDto),uuid);
                    PageInfo<StoreSearchRespDto> pageInfo=RestResponseHelper.extractData(storeSearchQueryApi.queryStoreListSearch(storeSearchReqDto));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询药店结果:{},UUID:{}",pageInfo.getList().size(),uuid);
                    }
                    // Only the first page's total sets the page count; totals on later pages are
                    // ignored, so rows added or removed during the export do not change how many
                    // pages are read.
                    if(total==null){
                        total=pageInfo.getTotal();
                        //总页数
                        num= Math.ceil(Double.valueOf(total)/pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询药店总数:{},一共需要分批:{}次",uuid,total,num);
                    }
                    // The counter moves on before the rows are converted, so an empty page still
                    // advances toward num instead of repeating the same query.
                    pageNum++;
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("药店列表查询接口返回参数:{},UUID:{}",pageInfo.getList().size(),uuid);
                        for(int i=0;i<pageInfo.getList().size();i++){
                            StoreSearchRespDto store=pageInfo.getList().get(i);
                            StoreExportVo storeExportVo=new StoreExportVo();
                            // The three flags are left out of the copy because the view holds them
                            // as text; they are filled in just below from the numeric values.
                            CubeBeanUtils.copyProperties(storeExportVo,store,"ifSupply","ifCustomer","ifParentCustomer");
                            // A flag value of 1 becomes "是" and any other value becomes "否".
                            storeExportVo.setIfSupply(store.getIfSupply()==1?"是":"否");
                            storeExportVo.setIfCustomer(store.getIfCustomer()==1?"是":"否");
                            storeExportVo.setIfParentCustomer(store.getIfParentCustomer()==1?"是":"否");
                            rList.add(storeExportVo);
                        }
                        // After conversion the page list is cleared, the page reference dropped
                        // and garbage collection requested, so only rList keeps the data until the
                        // file is written.
                        pageInfo.getList().clear();
                        pageInfo=null;
                        System.gc();
                    }
                }
                logger.info("药店列表查询数据转换结果大小:{},UUID:{}",rList.size(),uuid);
                if(CollectionUtils.isNotEmpty(rList)) {
                    // Store files get the "cube/" prefix and are written as xlsx through
                    // MyEasyPoiExportUtil.
                    String excelName="cube/"+fileName;
                    try {
                        logger.info("执行药店查询结果导出大小为:{},UUID:{}",rList.size(),uuid);
                        String exportUrl = MyEasyPoiExportUtil.getExportUrl(rList,
                                StoreExportVo.class, null, excelName,
                                "xlsx");
                        exportService.success(id, exportUrl);
                        // Returning from the lambda ends the task; the record already holds the
                        // URL.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出药店列表-错误:{}",e.toString());
                        exportService.fail(id, "导出药店列表-错误1:" + e);
                        return;
                    }
                }else{
                    exportService.fail(id, "导出额度账户,数据为空");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出药店列表-错误2:{}",e.toString());
                exportService.fail(id, "导出药店列表-错误2:" + e);
                return;
            }
        });
        // This response is returned as soon as the task is queued, before any page has been read.
        return new RestResponse<>("0", "导出药店列表成功");
    }

    /**
     * Exports the retail customers of the chosen merchants in one unpaged query and writes them,
     * with company details flattened, into an xls file.
     */
    public RestResponse<Object> exportSellerCustomer(SllerExportReqDto sllerExportReqDto) {
        // The org id list is checked before the export record is created, so an empty selection
        // leaves no record behind.
        AssertUtil.assertNotEmpty(sllerExportReqDto.getOrgIdList(), "所选商家id为空");
        String fileName= "商家客户_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id= exportService.init(fileName, ExportTypeEnum.SELLER_CUSTOMER);
        Long uesrId=context.userId();
        ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        ThreadPoolUtil.executorService.submit(()->{
            String uuid =UUID.randomUUID().toString().replace("-","");
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            context.userId(uesrId);
            logger.info("执行异步任务：{},UUID:{}",fileName,uuid);
            try {
                // The query is limited to the selected merchant ids, the retailer customer type,
                // the audit-passed status and the NO export status value.
                CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
                customerExtReqDto.setMerchantIdList(sllerExportReqDto.getOrgIdList());
                customerExtReqDto.setExportStatus(YesOrNoEnum.NO.getStatus());
                customerExtReqDto.setType(CustomerTypeEnum.RETAILER.getCode());
                customerExtReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
                logger.info("商家店铺查询接口请求参数:{}", JSONObject.toJSONString(customerExtReqDto));
                // All matching customers arrive in one call. A null result makes list.size() below
                // throw, which ends up in the outer catch as "错误2".
                List<CustomerRespDto> list = RestResponseHelper.extractData(customerQueryApi.queryCustomerInfoByOrg(customerExtReqDto));
                logger.info("商家店铺查询接口返回参数:{},UUID:{}", list.size(), uuid);

                if (CollectionUtils.isNotEmpty(list)) {
                    List<SellerCustomerExportVo> rList = Lists.newArrayList();
                    for (CustomerRespDto customerRespDto : list) {
                        SellerCustomerExportVo vo = new SellerCustomerExportVo();
                        // companyInfoDto is left out of the bean copy because its fields are
                        // copied one by one below onto flat columns of the view.
                        CubeBeanUtils.copyProperties(vo, customerRespDto, "companyInfoDto");
                        CompanyInfoDto companyInfoDto = customerRespDto.getCompanyInfoDto();
                        if (Objects.nonNull(companyInfoDto)) {
                            // Missing text fields become empty strings, and a missing company
                            // address becomes the placeholder "无"; the remaining company fields
                            // pass through as they are, null included.
                            vo.setSubjectType(companyInfoDto.getSubjectType() == null ? "" : companyInfoDto.getSubjectType());
                            vo.setOrgName(companyInfoDto.getOrgName() == null ? "" : companyInfoDto.getOrgName());
                            vo.setCreditCode(companyInfoDto.getCreditCode() == null ? "" : companyInfoDto.getCreditCode());
                            vo.setBusinessTermType(companyInfoDto.getBusinessTermType());
                            vo.setBusinessLicenseType(companyInfoDto.getBusinessLicenseType());
                            vo.setTermBeginTime(companyInfoDto.getTermBeginTime());
                            vo.setTermEndTime(companyInfoDto.getTermEndTime());
                            vo.setOrgAddress(companyInfoDto.getAddress() == null ? "无" : companyInfoDto.getAddress());
                            vo.setOrgProvince(companyInfoDto.getProvince());
                            vo.setOrgCity(companyInfoDto.getCity());
                            vo.setOrgAddress(companyInfoDto.getAddress() == null ? "无" : companyInfoDto.getAddress());
                            vo.setLegalName(companyInfoDto.getLegalName());
                            vo.setLegalCardNum(companyInfoDto.getLegalCardNum() == null ? "" : companyInfoDto.getLegalCardNum());
                            vo.setLegalCardType(companyInfoDto.getLegalCardType());
                            vo.setCardEffectType(companyInfoDto.getCardEffectType());
                            vo.setCardEffectBeginTime(companyInfoDto.getCardEffectBeginTime());
                            vo.setCardEffectEndTime(companyInfoDto.getCardEffectEndTime());
                        } else {
                            // Without company details the type fields get blank or zero defaults,
                            // while name, credit code and address keep whatever the bean copy
                            // left.
                            vo.setSubjectType("");
                            vo.setBusinessTermType("");
                            vo.setBusinessLicenseType(0);
                            vo.setLegalCardType(0);
                            vo.setCardEffectType(0);
                        }
                        rList.add(vo);
                    }
                    // Unlike the store export, the name has no "cube/" prefix and the file is
                    // written as xls through EasyPoiExportUtil.
                    String excelName=fileName;
                    try {
                        String exportUrl = EasyPoiExportUtil.getExportUrl(rList,
                                SellerCustomerExportVo.class, null, excelName,
                                "xls");
                        exportService.success(id, exportUrl);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出商家客户-错误1:{}",e.toString());
                        exportService.fail(id, "导出商家客户-错误1:" + e);
                        return;
                    }
                }else{
                    // Reached when the single query returns no customers; the record is marked
                    // failed and no file is written.
                    exportService.fail(id, "导出商家客户,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出商家客户-错误2:{}",e.toString());
                exportService.fail(id, "导出商家客户-错误2:" + e);
            }
        });
        return new RestResponse<>("0", "导出商家客户操作成功");
    }

    /**
     * Pages through the customer search like the store export, but keeps every page's raw DTOs in
     * one list and converts them only after the last page, so all pages are held in memory at
     * once.
     */
    public RestResponse<Object> exportCustomerInfo(CustomerSearchExtReqDto searchReqDto) {
        String fileName= "客户列表_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long id= exportService.init(fileName, ExportTypeEnum.CUSTOMER);
        Long uesrId=context.userId();
        //从context中获取组织id
        Object organization = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        ThreadPoolUtil.executorService.submit(()->{
            String uuid =UUID.randomUUID().toString().replace("-","");
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            context.userId(uesrId);
            logger.info("执行异步任务：{},UUID:{}",fileName,uuid);
            try {
                Long total=null;
                double num=0;
                Integer pageNum=1;
                Integer pageSize=5000;
                if(Objects.nonNull(organization)){
                    // When present, the organization is set as the user's org id on the search
                    // request before the first page is fetched.
                    searchReqDto.setUserOrgId(Long.valueOf(organization.toString()));
                }
                List<CustomerExtRespDto> list=Lists.newArrayList();
                while(total==null || pageNum<=num){
                    searchReqDto.setPageNum(pageNum);
                    searchReqDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询客户参数:{},UUID:{}", JSONObject.toJSONString(searchReqDto),uuid);
                    PageInfo<CustomerExtRespDto> pageInfo=RestResponseHelper.extractData(customerQueryV3Api.queryByPageExport(searchReqDto));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询药店结果:{},UUID:{}",pageInfo.getList().size(),uuid);
                        // Pages are appended in order; page 1's rows come first in the file.
                        list.addAll(pageInfo.getList());
                    }
                    if(total==null){
                        total=pageInfo.getTotal();
                        //总页数
                        num= Math.ceil(Double.valueOf(total)/pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询客户总数:{},一共需要分批:{}次",uuid,total,num);
                    }
                    pageNum++;
                }
                logger.info("客商管理客户列表查询接口返回参数:{},UUID:{}", list.size(), uuid);
                if (CollectionUtils.isNotEmpty(list)) {
                    List<CustomerInfoExportVo> rList = Lists.newArrayList();
                    for (CustomerExtRespDto dto : list) {
                        CustomerInfoExportVo vo = new CustomerInfoExportVo();
                        CubeBeanUtils.copyProperties(vo, dto, "companyInfoDto");
                        CompanyInfoDto companyInfoDto = dto.getCompanyInfoDto();
                        if (Objects.nonNull(companyInfoDto)) {
                            // Only subject type, org name and credit code get empty-string
                            // defaults here; the address is copied as it is, null included, unlike
                            // the seller export's "无".
                            vo.setSubjectType(companyInfoDto.getSubjectType() == null ? "" : companyInfoDto.getSubjectType());
                            vo.setOrgName(companyInfoDto.getOrgName() == null ? "" : companyInfoDto.getOrgName());
                            vo.setCreditCode(companyInfoDto.getCreditCode()==null ? "" : companyInfoDto.getCreditCode());
                            vo.setBusinessTermType(companyInfoDto.getBusinessTermType());
                            vo.setBusinessLicenseType(companyInfoDto.getBusinessLicenseType());
                            vo.setTermBeginTime(companyInfoDto.getTermBeginTime());
                            vo.setTermEndTime(companyInfoDto.getTermEndTime());
                            vo.setOrgAddress(companyInfoDto.getAddress());
                            vo.setOrgProvince(companyInfoDto.getProvince());
                            vo.setOrgCity(companyInfoDto.getCity());
                            vo.setOrgAddress(companyInfoDto.getAddress());
                            vo.setLegalName(companyInfoDto.getLegalName());
                        } else {
                            // Without company details only subject type, term type and license
                            // type get defaults.
                            vo.setSubjectType("");
                            vo.setBusinessTermType("");
                            vo.setBusinessLicenseType(0);

                        }
                        rList.add(vo);
                    }
                    String excelName=fileName;
                    try {
                        String exportUrl = EasyPoiExportUtil.getExportUrl(rList,
                                CustomerInfoExportVo.class, null, excelName,
                                "xls");
                        exportService.success(id, exportUrl);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出客商管理客户-错误1:{}",e.toString());
                        exportService.fail(id, "导出客商管理客户-错误1:" + e);
                        return;
                    }
                }else{
                    // Reached when every page came back empty, including a total of 0.
                    exportService.fail(id, "导出客商管理客户,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出客商管理客户-错误2:{}",e.toString());
                exportService.fail(id, "导出客商管理客户-错误2:" + e);
            }
        });
        return new RestResponse<>("0", "导出客商管理客户操作成功");
    }

    /**
     * Works in two phases: on the calling thread it pages through the organization's customers,
     * keeping their org info ids and a map from id to customer; only then does it create the
     * export record and start a task that pages through those customers' addresses and joins each
     * address to its customer.
     */
    public RestResponse<Object> exportCustomerAddress(CustomerSearchExtThreeReqDto reqDto) {
        String fileName = "客户地址列表_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long userId = context.userId();
        // The organization comes from the request header, not the context attachment the other
        // exports use, and must be present before any query runs.
        Object organization = getHeaderOrgId();
        AssertUtil.isTrue(Objects.nonNull(organization), "组织不能为null");
        // The header value overrides any merchant id the caller put on the request.
        reqDto.setMerchantId(Long.valueOf(organization.toString()));

        List<Long> orgInfoIdList = new ArrayList<>();
        Map<Long, com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto> customerInfoMap = new HashMap<>();
        // The filter is serialized once; every page query sends the same JSON with only the page
        // number changing.
        String filter = com.alibaba.fastjson.JSON.toJSONString(reqDto);

        int pageSizes = 5000;
        Long totalCustomers = null;
        double totalPages = 0;
        int pageNums = 1;

        // Same page arithmetic as the other exports, with two more exits below: a null or empty
        // page ends the loop early.
        while (totalCustomers == null || pageNums <= totalPages) {
            PageInfo<com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto> cusPageInfo = RestResponseHelper.extractData(
                    customerExtThreeQueryApi.queryByPage(filter, pageNums, pageSizes));

            // If the first page is null, the total stays unset and the else branch below leaves
            // the loop at once.
            if (totalCustomers == null && ObjectUtils.isNotEmpty(cusPageInfo)) {
                totalCustomers = cusPageInfo.getTotal();
                totalPages = Math.ceil(Double.valueOf(totalCustomers) / pageSizes);
                logger.info("客户查询总数:{}, 需要分页查询:{}次", totalCustomers, totalPages);
            }

            // Stopping on an empty page avoids further queries once the data runs out before the
            // computed page count.
            if (ObjectUtils.isNotEmpty(cusPageInfo) && CollectionUtils.isNotEmpty(cusPageInfo.getList())) {
                List<com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto> customerList = cusPageInfo.getList();
                
                // 建立OrgInfoId到Customer信息的映射
                for (com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto customer : customerList) {
                    if (ObjectUtils.isNotEmpty(customer.getOrgInfoId())) {
                        // Customers are keyed by org info id; a later customer with the same id
                        // replaces the earlier one, so the join below sees the last one read.
                        customerInfoMap.put(customer.getOrgInfoId(), customer);
                    }
                }
                
                // distinct works per page only, so an id found on two pages is added to
                // orgInfoIdList twice.
                List<Long> orgInfoIds = customerList.stream()
                        .map(CustomerRespDto::getOrgInfoId)
                        .filter(ObjectUtils::isNotEmpty)
                        .distinct()
                        .collect(Collectors.toList());
                orgInfoIdList.addAll(orgInfoIds);
                logger.info("第{}页查询到{}个客户ID", pageNums, orgInfoIds.size());
            } else {
                break;
            }
            pageNums++;
        }

        logger.info("总共收集到{}个客户ID用于地址查询", orgInfoIdList.size());
        // The record is created only after phase one; an exception while collecting customers
        // propagates to the caller and no record exists for it.
        Long id = exportService.init(fileName, ExportTypeEnum.CUSTOMER_ADDRESS);

        if (CollectionUtils.isEmpty(orgInfoIdList)) {
            // When no customers match, the record is marked failed right away, no task is started
            // and the caller still gets the success response.
            exportService.fail(id, "导出客户地址列表,没有找到符合条件的客户");
            return new RestResponse<>("0", "导出客户地址列表操作成功");
        }

        ThreadPoolUtil.executorService.submit(() -> {
            String uuid = UUID.randomUUID().toString().replace("-","");
            ServiceContext.getContext().set("yes.req.requestId", uuid);
            // The user id captured before the task is set again on the worker before any address
            // query runs.
            context.userId(userId);
            logger.info("执行异步任务：{}, UUID:{}", fileName, uuid);

            try {
                AddressQueryReqDto queryReqDto = new AddressQueryReqDto();
                // Every collected id goes into one request object that is reused for every address
                // page.
                queryReqDto.setOrgInfoIds(orgInfoIdList);

                Long total = null;
                double num = 0;
                Integer pageNum = 1;
                Integer pageSize = 5000;
                List<AddressExportVo> rList = Lists.newArrayList();

                while (total == null || pageNum <= num) {
                    logger.info("执行异步任务查询客户地址参数:{}, UUID:{}", JSONObject.toJSONString(queryReqDto), uuid);
                    PageInfo<AddressRespDto> pageInfo = RestResponseHelper.extractData(
                            addressQueryApi.queryAddressByPagePost(queryReqDto, pageNum, pageSize));

                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询客户地址结果:{}, UUID:{}", pageInfo.getList().size(), uuid);
                    }

                    if (total == null) {
                        total = pageInfo.getTotal();
                        // Address pages follow the same arithmetic: 10000 addresses gives exactly
                        // 2 pages of 5000.
                        num = Math.ceil(Double.valueOf(total)/pageSize);
                        logger.info("执行异步任务初始化UUID:{}, 查询客户地址总数:{}, 一共需要分批:{}次", uuid, total, num);
                    }
                    pageNum++;

                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("客户地址查询接口返回参数:{}, UUID:{}", pageInfo.getList().size(), uuid);
                        for (AddressRespDto address : pageInfo.getList()) {
                            AddressExportVo vo = new AddressExportVo();
                            // 地址信息
                            vo.setId(address.getId());
                            vo.setProvince(address.getProvince());
                            vo.setCity(address.getCity());
                            vo.setDistrict(address.getDistrict());
                            vo.setDetailAddr(address.getDetailAddr());
                            vo.setContact(address.getContact());
                            vo.setPhone(address.getPhone());
                            vo.setPostcode(address.getPostcode());
                            vo.setLocationX(address.getLocationX());
                            vo.setLocationY(address.getLocationY());
                            vo.setUserId(address.getUserId());
                            vo.setOrgInfoId(address.getOrgInfoId());

                            //地址表
                            if (address.getStartTime() != null) {
                                vo.setAddressStartTime(address.getStartTime());
                            }
                            if (address.getEndTime() != null) {
                                vo.setAddressEndTime(address.getEndTime());
                            }

                            // 客户信息 - 从预取的Map中获取
                            if (address.getOrgInfoId() != null && customerInfoMap.containsKey(address.getOrgInfoId())) {
                                com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto customer = customerInfoMap.get(address.getOrgInfoId());
                                vo.setCustomerName(customer.getOrgName());
                                // A blank external code falls back to the customer's EAS code.
                                vo.setExternalCode(StringUtils.isBlank(customer.getExternalCode()) ? customer.getEasCode() : customer.getExternalCode());
                                vo.setCustomerCode(customer.getCode());

                                // 客户区域信息（使用区域名称）
                                vo.setCustomerArea(customer.getRegionNames());

                                // 客户类型和状态名称
                                vo.setCustomerType(customer.getCustomerTypeName());
                                vo.setStatus(customer.getStatusName());

                                // 客户的有效起始时间，有效截至时间
                                if (customer.getEffectiveStartTime() != null) {
                                    vo.setStartTime(customer.getEffectiveStartTime());
                                }
                                if (customer.getEffectiveEndTime() != null) {
                                    vo.setEndTime(customer.getEffectiveEndTime());
                                }

                                // 客户配送方式
                                if (customer.getDeliverMethod() != null) {
                                    // The numeric delivery method is turned into a label by
                                    // getDeliverMethodName; codes it does not know become an empty
                                    // string.
                                    vo.setDeliverMethod(getDeliverMethodName(customer.getDeliverMethod()));
                                }
                            }

                            //添加地区编码
                            if (address.getProvinceCode() != null) {
                                vo.setProvinceCode(address.getProvinceCode());
                            }
                            if (address.getCityCode() != null) {
                                vo.setCityCode(address.getCityCode());
                            }
                            if (address.getDistrictCode() != null) {
                                vo.setDistrictCode(address.getDistrictCode());
                            }

                            // 地址类型
                            if (address.getAddressType() != null) {
                                vo.setAddressTypeCode(address.getAddressType());
                                // The raw address type goes into both fields unchanged.
                                vo.setAddressType(address.getAddressType());
                            }

                            // 是否默认地址，状态为空时按0处理
                            vo.setIsDefault(address.getStatus() != null ? address.getStatus() : 0);

                            rList.add(vo);
                        }
                        // As in the store export, each page is released after conversion so only
                        // rList keeps the rows.
                        pageInfo.getList().clear();
                        pageInfo = null;
                        System.gc();
                    }
                }
                logger.info("客户地址查询数据转换结果大小:{}, UUID:{}", rList.size(), uuid);

                if (CollectionUtils.isNotEmpty(rList)) {
                    String excelName = "cube/" + fileName;
                    try {
                        logger.info("执行客户地址查询结果导出大小为:{}, UUID:{}", rList.size(), uuid);
                        String exportUrl = MyEasyPoiExportUtil.getExportUrl(rList,
                                AddressExportVo.class, null, excelName,
                                "xlsx");
                        exportService.success(id, exportUrl);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error("导出客户地址列表-错误:{}", e.toString());
                        exportService.fail(id, "导出客户地址列表-错误1:" + e);
                        return;
                    }
                } else {
                    // Reached when the address pages held no rows, even though phase one found
                    // customers.
                    exportService.fail(id, "导出客户地址列表,数据为空");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出客户地址列表-错误2:{}", e.toString());
                exportService.fail(id, "导出客户地址列表-错误2:" + e);
                return;
            }
        });
        return new RestResponse<>("0", "导出客户地址列表操作成功");
    }

    /**
     * Returns the raw organization header text, null when the header is absent; the header name
     * uses hyphens where the context attachment key uses dots.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * 客户配送方式
     * @param deliverMethod
     * @return
     */
    private String getDeliverMethodName(Integer deliverMethod) {
        // A null code gives an empty string, the same result as an unknown code.
        if (deliverMethod == null) {
            return "";
        }
        // Codes 1, 2 and 3 map to their three labels; any other value, for example 4, gives an
        // empty string.
        switch (deliverMethod) {
            case 1:
                return "商家发货";
            case 2:
                return "厂家发货";
            case 3:
                return "送货上门";
            default:
                return "";
        }
    }
}
