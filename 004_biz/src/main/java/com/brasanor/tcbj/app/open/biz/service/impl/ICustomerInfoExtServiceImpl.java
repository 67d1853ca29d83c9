/*
 * Registers a customer from a credit code and a registration identification, or returns the
 * customer already registered under that code. customerInfo picks the matching registration config
 * and checks for an existing customer under its merchant. If there is none, it loads the store for
 * the credit code. When no store exists it asks ICompanyService for company data, maps it to a
 * store with province, city and district codes, and saves it. It fills a missing legal person name
 * the same way. It then creates an enabled junior-retailer customer under a code from
 * generateUniqueCode and reads it back by that code.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.date.DatePattern;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.app.open.biz.config.CustomerRegisterConfig;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.customer.CustomerRegisterVo;
import com.brasanor.tcbj.app.open.biz.service.ICompanyService;
import com.brasanor.tcbj.app.open.biz.service.ICustomerInfoExtService;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.openapi.api.constants.CustomerInfoExtConstant;
import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerInfoExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultInfoDto;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusExtEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerTypeExtEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsDealEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreDataOriginEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.TianyanchaProvinceEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ICustomerInfoExtServiceImpl implements ICustomerInfoExtService {
    private static final Logger log = LoggerFactory.getLogger(ICustomerInfoExtServiceImpl.class);

    @Resource
    private ICustomerExtThreeApi customerExtThreeApi;
    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Resource
    private IStoreQueryApi storeQueryApi;
    @Resource
    private IStoreApi storeApi;
    @Resource
    private IStoreAreaQueryApi storeAreaQueryApi;

    @Resource
    private ICompanyService companyService;

    @Resource
    private CustomerRegisterConfig customerRegisterConfig;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerDistributorsQueryApi customerDistributorsQueryApi;
    @Override
    public CustomerRespDto customerInfo(CustomerInfoExtReqDto customerInfoExtReqDto) {
        // Both checks run before any remote call, so a request missing either value fails without
        // touching the config or the remote services.
        AssertUtils.isTrue(!StringUtils.isEmpty(customerInfoExtReqDto.getCreditCode()),"注册客户信用代码缺失");
        AssertUtils.isTrue(!StringUtils.isEmpty(customerInfoExtReqDto.getIdentification()),"注册标识缺失");

        // Matching is exact on the config entry code; if several entries share the code, only the
        // first one found is used below.
        List<CustomerRegisterVo> collect = customerRegisterConfig.getCustomerRegisterVos().stream().filter(c ->
                c.getCode().equals(customerInfoExtReqDto.getIdentification())
        ).collect(Collectors.toList());

        AssertUtils.isTrue(!CollectionUtils.isEmpty(collect),"不存在当前注册模式");

        //获取当前注册配置
        CustomerRegisterVo customerRegisterVo = collect.stream().findFirst().get();

        //客户是否已经存在
        CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
        // Existence is judged by credit code within the configured merchant, so the same credit
        // code under another merchant does not count as existing.
        customerExtReqDto.setCreditCode(customerInfoExtReqDto.getCreditCode());
        customerExtReqDto.setMerchantId(customerRegisterVo.getMerchantId());

        List<CustomerExtRespDto> customerExtRespDtos = RestResponseHelper.extractData(customerDistributorsQueryApi.queryCustomer(customerExtReqDto));
        if(!CollectionUtils.isEmpty(customerExtRespDtos)){
            log.info("当前注册客户已存在");

            // Only the first match is used; its code is resolved to the full customer record, and
            // no store or customer is created on this path.
            CustomerExtRespDto customerExtRespDto = customerExtRespDtos.stream().findFirst().get();
            return RestResponseHelper.extractData(customerQueryApi.queryByCode(customerExtRespDto.getCode()));
        }

        //根据信用代码查询门店
        List<StoreRespDto> storeRespDtos = RestResponseHelper.extractData(
                storeQueryApi.querySocialCreditNums(Lists.newArrayList(customerInfoExtReqDto.getCreditCode())));
        // When no store is found, an empty StoreRespDto is passed on so that storeInfoAfterProcess
        // can fill it in place; later steps read the name, credit number and legal person from
        // this same object.
        StoreRespDto storeRespDto = CollectionUtils.isEmpty(storeRespDtos)?new StoreRespDto():storeRespDtos.stream().findFirst().get();
        //是否存在门店信息
        storeInfoAfterProcess(customerInfoExtReqDto, storeRespDtos, storeRespDto);
        // The code is generated before the add call because the customer is read back by this code
        // afterwards instead of by the add result.
        String customerCode = generateUniqueCode();

        CustomerReqExtDto customerReqExtDto = new CustomerReqExtDto();
        customerReqExtDto.setMerchantId(customerRegisterVo.getMerchantId());
        // Every customer created here gets the junior-retailer type and the enabled status; parent
        // ids come from the registration config, not from the request.
        customerReqExtDto.setType(CustomerTypeExtEnum.JUNIOR_RETAILER.getCode());
        customerReqExtDto.setCode(customerCode);
        customerReqExtDto.setName(storeRespDto.getStoreName());
        customerReqExtDto.setParentCustomerId(customerRegisterVo.getParentCustomerId());
        customerReqExtDto.setThirdParentPartyId(customerRegisterVo.getThirdParentPartyId());
        customerReqExtDto.setStatusId(CustomerStatusExtEnum.ENABLED.getCode());
        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        companyInfoDto.setCreditCode(storeRespDto.getSocialCreditNum());
        companyInfoDto.setLegalName(storeRespDto.getLegalPersonName());
        companyInfoDto.setOrgName(storeRespDto.getStoreName());
        customerReqExtDto.setCompanyInfoDto(companyInfoDto);
        // The add result is only logged; the returned record comes from the query by code below.
        CustomerAddResultDto customerAddResultDto = RestResponseHelper.extractData(customerExtThreeApi.add(customerReqExtDto));
        log.info("入户客户基础信息：{}", JSON.toJSONString(customerAddResultDto));
        return RestResponseHelper.extractData(customerQueryApi.queryByCode(customerCode));
    }

    /**
     * 获取天眼查信息后的数据处理
     *
     * @param customerInfoExtReqDto
     * @param storeRespDtos
     * @param storeRespDto
     * @return void
     */
    private void storeInfoAfterProcess(CustomerInfoExtReqDto customerInfoExtReqDto, List<StoreRespDto> storeRespDtos, StoreRespDto storeRespDto) {
        // The passed storeRespDto is the object customerInfo reads afterwards, so this method must
        // fill that instance rather than return a new one. With no store for the credit code, the
        // store is built from company data and saved before it is copied.
        if (CollectionUtils.isEmpty(storeRespDtos)) {
            //信用代码门店信息为空，查询天眼查门店信息
            CompanyResultDto companyResultDto = companyService.queryCompanyByDesc(customerInfoExtReqDto.getCreditCode());
            //组织信息存在并添加信息
            StoreReqDto storeReqDto = companyResultDtoToStoreRespDto(companyResultDto);
            //入驻组织
            RestResponseHelper.extractData(storeApi.addStore(storeReqDto));

            // 将组织信息转换到门店
            CubeBeanUtils.copyProperties(storeRespDto, storeReqDto);
        }
        // This check also runs after the branch above, so if the company data carried no legal
        // person name, the company service is queried a second time. An existing store that lacks
        // the name is patched here and saved with updateStore.
        if (StringUtils.isEmpty(storeRespDto.getLegalPersonName())) {
            // 天眼查重新查询一次门店
            CompanyResultDto companyResultDto = companyService.queryCompanyByDesc(customerInfoExtReqDto.getCreditCode());
            CompanyResultInfoDto result = companyResultDto.getResult();
            storeRespDto.setLegalPersonName(result.getLegalPersonName());

            StoreReqDto storeReqDto = new StoreReqDto();
            CubeBeanUtils.copyProperties(storeReqDto, storeRespDto);
            RestResponseHelper.extractData(storeApi.updateStore(storeReqDto));
        }

    }

    /**
     * The UUID string always starts with 8 hex digits before its first hyphen, so the code is
     * "ZB", those 8 characters, "_" and the current month in hutool's simple month pattern. For
     * example, a UUID starting "3f2a9c1e-" gives "ZB3f2a9c1e_" followed by that month string.
     */
    public static String generateUniqueCode() {
        // 生成UUID
        String uuid = UUID.randomUUID().toString();

        // 取UUID的前8个字符
        String uniquePart = uuid.substring(0, 8);

        // 生成唯一代码
        return "ZB" + uniquePart + "_" + DatePattern.SIMPLE_MONTH_FORMAT.format(new Date());
    }
    /**
     * Prints one generated code so the format can be checked by running the class directly.
     */
    public static void main(String[] args) {
        System.out.println(generateUniqueCode());
    }

    /**
     * Builds an organization under the fixed tenant, instance and default parent constants, with a
     * generated code and the given name, and sends it to the organization service.
     */
    private void createOrganization(String orgName) {
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        orgAdvAddReqDto.setTenantId(CommonConstant.TENANT_ID);
        orgAdvAddReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
        orgAdvAddReqDto.setCode(generateUniqueCode());
        orgAdvAddReqDto.setName(orgName);
        orgAdvAddReqDto.setParentId(CustomerInfoExtConstant.ORG_PARENT_DEFAULT);
        OrgAdvOpRespDto orgAdvOpRespDto = RestResponseHelper.extractData(organizationExtApi.add(orgAdvAddReqDto));
    }

    /**
     * 公司实体dto转换实体转换实体 store
     * @param companyResultDto
     * @return
     */
    private StoreReqDto companyResultDtoToStoreRespDto(CompanyResultDto companyResultDto) {
        // Province starts as the raw company base and is replaced only when the province enum
        // recognises it. The store is marked not replenished and sourced from the company query.
        // Area codes are set only through the lookups below, so an unmapped province leaves every
        // code unset.
        CompanyResultInfoDto result = companyResultDto.getResult();
        StoreReqDto storeReqDto = StoreReqDto.builder()
                .storeName(result.getName())
                .storeAlias(result.getHistoryNames())
                .socialCreditNum(result.getCreditCode())
                .province(result.getBase())
                .city(result.getCity())
                .district(result.getDistrict())
                .storeAddr(result.getRegLocation())
                .storeRegisterAddr(result.getRegLocation())
                .state(result.getRegStatus())
                .legalPersonName(result.getLegalPersonName())
                .isReplenish(IsDealEnum.NOT_DEAL.getCode())
                .dataOrigin(StoreDataOriginEnum.SKY_EYE_QUERY.getCode())
                .build();
        // 天眼查省份映射
        TianyanchaProvinceEnum tianyanchaProvince = TianyanchaProvinceEnum.find(result.getBase());
        log.info("天眼查省份信息映射 ==> 天眼查结果: {}; 映射结果 {}", result.getBase(), tianyanchaProvince == null ? null : tianyanchaProvince.getProvinceName());
        // With no mapping, neither the province code nor the city code is set, so the district
        // code is never looked up either.
        if (tianyanchaProvince != null) {
            storeReqDto.setProvince(tianyanchaProvince.getProvinceName());
            storeReqDto.setProvinceCode(tianyanchaProvince.getProvinceCode());

            // 天眼查查询错误，直辖市，实际上地址为市辖区
            if (TianyanchaProvinceEnum.BIG_CITY.contains(tianyanchaProvince.getProvinceName()) && "市辖区".equals(result.getCity())) {
                String bigCityName = tianyanchaProvince.getProvinceName() + "市";
                log.info("天眼查直辖市映射 ==> 天眼查结果: {}; 映射结果 {}", result.getCity(), bigCityName);
                result.setCity(bigCityName);
                storeReqDto.setCity(bigCityName);
            }
            // The city is looked up by name under the province code, and the district under the
            // city code it returns. A city that is not found yields null, which skips the district
            // lookup and leaves the district code unset.
            String cityCode = getStoreAreaCodeByName(result.getCity(), tianyanchaProvince.getProvinceCode(), String.valueOf(StoreAreaLevelEnum.CITY.getCode()));
            storeReqDto.setCityCode(cityCode);
            if (cityCode != null) {
                String districtCode = getStoreAreaCodeByName(result.getDistrict(), cityCode, String.valueOf(StoreAreaLevelEnum.DISTRICT.getCode()));
                storeReqDto.setDistrictCode(districtCode);
            }
        }
        return storeReqDto;
    }

    /**
     * 获取区域code
     *
     * @param name 区域名称
     * @param parentCode 父级“区域
     * @param level 区域级别
     * @return java.lang.String
     */
    private String getStoreAreaCodeByName(String name, String parentCode, String level) {
        log.info("根据区域名称获取区域code参数 ==> 区域名称: {}; 区域parentCode {}; level {}", name, parentCode, level);
        // A null parent means the level above was not resolved, so the lookup is skipped without a
        // remote call.
        if (parentCode == null) {
            return null;
        }
        // The area service is queried by parent code, level and name together. The same name under
        // a different parent or level therefore gives a different code or none.
        StoreAreaRespDto storeAreaRespDto = RestResponseHelper.extractData(
                storeAreaQueryApi.queryByProvince(
                        StoreQueryProvinceReqDto.builder()
                                .parentCode(parentCode)
                                .level(level)
                                .name(name)
                                .build()));
        log.info("根据区域名称获取区域code结果 ==> 区域code: {}", storeAreaRespDto.getCode());
        return storeAreaRespDto.getCode();
    }
}
