/*
 * Serves paged pharmacy-store searches scoped to one organization and fills each returned row with
 * customer codes, brand names and a category name. The organization id comes from the request or,
 * if absent, from a service-context attachment. It is then used to look up customer companies
 * whose credit codes narrow the store query and later mark matching rows. The deprecated variant
 * reaches the same result through credit-code lookups and a second batch query that maps credit
 * numbers to customer codes. Both search methods call PageHelper.startPage immediately before the
 * store query so that only that query is paged.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.CustomerCompanyExtDto;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.biz.service.query.IStoreSearchService;
import com.brasanor.tcbj.dao.das.StoreSearchDas;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreCategoryCodeEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 查询药店信息
 */
@Service
public class IStoreSearchServiceImpl implements IStoreSearchService {
    private static final Logger logger = LoggerFactory.getLogger(IStoreSearchServiceImpl.class);
    /**
     * The single data-access object behind every query in this service, including the brand lookup
     * used for enrichment.
     */
    @Resource
    private StoreSearchDas storeSearchDas;

    /**
     * 药店列表查询条件，查询药店列表
     */
    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto reqDto){
        logger.info("药店查询，{}", JSONObject.toJSONString(reqDto));
        // The id is written back onto the request so that every later DAS query receives it; a
        // non-numeric attachment makes Long.valueOf throw NumberFormatException.
        if (ObjectUtils.isEmpty(reqDto.getOrgId())){
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            if(ObjectUtils.isEmpty(orgId)){
                throw new BizException("-1","无法获取当前组织");
            }
            reqDto.setOrgId(Long.valueOf(orgId));
        }

        logger.info("当前组织id：{}",reqDto.getOrgId());
        // Collects every customer company fetched below; its credit codes become the keys of the
        // enrichment map.
        List<CustomerCompanyExtDto> customerCompanyList = new ArrayList<>();
        CustomerCompanyExtDto customerCompanyParams = new CustomerCompanyExtDto();
        // The merchant id stays set for both lookups below, so each one is scoped to the current
        // organization.
        customerCompanyParams.setMerchantId(reqDto.getOrgId());
        // With neither customer filter given, all of the organization's customer companies are
        // loaded only to mark rows later; the store query is not narrowed.
        if (ObjectUtils.isEmpty(reqDto.getCustomerCode()) && ObjectUtils.isEmpty(reqDto.getParentCustomerCode())){
            customerCompanyList = storeSearchDas.queryCustomerCompanyList(customerCompanyParams);
        }else{
            // If a customer code is given but matches no customer company, no store can match it,
            // so an empty page is returned before any store query runs.
            if (ObjectUtils.isNotEmpty(reqDto.getCustomerCode())){
                customerCompanyParams.setCustomerCode(reqDto.getCustomerCode());
                List<CustomerCompanyExtDto> customerList = storeSearchDas.queryCustomerCompanyList(customerCompanyParams);
                if(!CollectionUtils.isNotEmpty(customerList)){
                    logger.info("客户编号，查询条件为空");
                    return new PageInfo<>();
                }
                reqDto.setCustomerCompanyCreditCodes(customerList.stream().map(CustomerCompanyExtDto::getCreditCode).collect(Collectors.toList()));
                customerCompanyList.addAll(customerList);
            }

            if (ObjectUtils.isNotEmpty(reqDto.getParentCustomerCode())){
                // Reuses the same params object and overwrites only the customer code. When both
                // codes are given, both result lists are appended to customerCompanyList.
                customerCompanyParams.setCustomerCode(reqDto.getParentCustomerCode());
                List<CustomerCompanyExtDto> customerList = storeSearchDas.queryCustomerCompanyList(customerCompanyParams);
                if(!CollectionUtils.isNotEmpty(customerList)){
                    logger.info("上级客户编号，查询条件为空");
                    return new PageInfo<>();
                }
                reqDto.setParentCustomerCompanyCreditCodes(customerList.stream().map(CustomerCompanyExtDto::getCreditCode).collect(Collectors.toList()));
                customerCompanyList.addAll(customerList);
            }
        }

        // Stays null when no customer company was found; the whole enrichment block below is then
        // skipped.
        Map<String,CustomerCompanyExtDto> customerCompanyMap = null;
        if(CollectionUtils.isNotEmpty(customerCompanyList)){
            // Keyed by credit code, and on a duplicate key the later entry wins. For example, if
            // the customer and parent lookups both return credit code X, the parent's entry, added
            // second, is kept.
            customerCompanyMap = customerCompanyMap = customerCompanyList.stream().collect(Collectors.toMap(
                    CustomerCompanyExtDto::getCreditCode,
                    t -> t,
                    (last, next) -> next
            ));
        }
        // PageHelper pages the next query run on this thread, so nothing may be queried between
        // this call and the store query.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<StoreSearchRespDto> storeSearchRespDtos = storeSearchDas.queryStoreListSearch2(reqDto);
        // When the organization has no customer companies, rows are returned without brand names
        // or category names as well as without customer codes.
        if(CollectionUtils.isNotEmpty(storeSearchRespDtos) && ObjectUtils.isNotEmpty(customerCompanyMap)){
            Map<String,CustomerCompanyExtDto> finalCustomerCompanyMap = customerCompanyMap;
            // Maps brand code to brand name and keeps the first name for a duplicate code; a null
            // result from the DAS is treated as no brands.
            Map<String,String> brandMap = Optional.ofNullable(storeSearchDas.queryBrands()).orElse(new ArrayList<>())
                    .stream().collect(Collectors.toMap(e->e.getCode(),t->t.getName(),(e1,e2)->e1));
            storeSearchRespDtos.forEach(dto -> {
                // A row whose credit number belongs to a known customer company is flagged with
                // ifCustomer 1 and takes that company's customer code.
                if(StringUtils.isNotBlank(dto.getSocialCreditNum())){
                    CustomerCompanyExtDto customerCompanyExtDto = finalCustomerCompanyMap.get(dto.getSocialCreditNum());
                    if(ObjectUtils.isNotEmpty(customerCompanyExtDto)){
                        dto.setIfCustomer(1);
                        dto.setCustomerCode(customerCompanyExtDto.getCustomerCode());
                    }
                }
                if(StringUtils.isNotBlank(dto.getParentSocialCreditNum())){
                    CustomerCompanyExtDto customerCompanyExtDto = finalCustomerCompanyMap.get(dto.getParentSocialCreditNum());
                    if(ObjectUtils.isNotEmpty(customerCompanyExtDto)){
                        dto.setIfParentCustomer(1);
                        dto.setParentCustomerCode(customerCompanyExtDto.getCustomerCode());
                    }
                }
                // The brand field holds codes separated by semicolons. For "A;B;C" with only A and
                // C known, brandCodes is [A, B, C] and brandNames is "nameA;nameC", so unknown
                // codes are dropped only from the names.
                if(MapUtils.isNotEmpty(brandMap) && org.apache.commons.lang3.StringUtils.isNotEmpty(dto.getBrand())){
                    List<String> brandCodes = Arrays.asList(dto.getBrand().split(";"));
                    dto.setBrandCodes(brandCodes);
                    dto.setBrandNames(brandCodes.stream().filter(brandMap::containsKey).map(g->brandMap.get(g)).collect(Collectors.joining(";")));
                }
                // The category name is set only when the enum recognizes the code; otherwise it is
                // left unchanged.
                if(StoreCategoryCodeEnum.fromCode(dto.getStoreCategoryCode()) != null){
                    dto.setStoreCategoryName(StoreCategoryCodeEnum.fromCode(dto.getStoreCategoryCode()).getName());
                }
            });
        }
        // Wrapping the list returned under startPage gives the PageInfo its paging totals.
        return new PageInfo<>(storeSearchRespDtos);
    }


    /**
     * Older flow that resolves customer codes through separate credit-code queries instead of
     * loaded customer companies.
     */
    @Deprecated
    public PageInfo<StoreSearchRespDto> queryStoreListSearchDeprecated(StoreSearchReqDto reqDto){
        logger.info("药店查询搜索条件，{}",JSONObject.toJSONString(reqDto));

        //当前大B组织id
        Long orgId = null;

        //从参数中取出大B组织id
        if(reqDto.getOrgId() != null){
            // Unlike the current method, there is no emptiness check on the header value before it
            // is parsed.
            orgId = reqDto.getOrgId();
        }else{
            logger.info("获取头信息组织id，{}", ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid"));
            orgId = Long.valueOf(ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid"));
            reqDto.setOrgId(orgId);
        }

        logger.info("当前大B组织id，{}",orgId);

        //查询大B组织id对应的社会信用代码
        List<String> creditCodeList = storeSearchDas.queryCreditCodeByOrgId(orgId);
        // The organization's credit codes are passed to the store query only when some exist.
        if(CollectionUtils.isNotEmpty(creditCodeList)){
            reqDto.setCreditCodeList(creditCodeList);
        }

        //查询客户编码对应的社会信用代码
        List<String> customerCreditCodes = null;
        // Both customer-code lookups run only when the organization has credit codes and search
        // within those codes.
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(reqDto.getCustomerCode()) && CollectionUtils.isNotEmpty(creditCodeList)){
            customerCreditCodes = storeSearchDas.queryCreditCodeByCustomerCode(reqDto.getCustomerCode() ,creditCodeList);
            reqDto.setCustomerCreditCodes(customerCreditCodes);
        }

        //查询上级客户编码对应的社会信用代码
        List<String> parentCustomerCreditCodes = null;
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(reqDto.getParentCustomerCode()) && CollectionUtils.isNotEmpty(creditCodeList)){
            parentCustomerCreditCodes = storeSearchDas.queryCreditCodeByCustomerCode(reqDto.getParentCustomerCode() ,creditCodeList);
            reqDto.setParentCustomerCreditCodes(parentCustomerCreditCodes);
        }

        //已传的客户号和上级客户号均查到信用代码（或均未传）时查询药店列表
        if((!org.apache.commons.lang3.StringUtils.isNotEmpty(reqDto.getCustomerCode()) || CollectionUtils.isNotEmpty(customerCreditCodes)) &&
                (!org.apache.commons.lang3.StringUtils.isNotEmpty(reqDto.getParentCustomerCode()) ||
                CollectionUtils.isNotEmpty(parentCustomerCreditCodes))){
            // Reached when every customer code that was given produced credit codes. If a code was
            // given but its lookup was skipped, its list stays null and the method falls through
            // to return null.
            logger.info("药店列表查询条件reqDto,{}",JSONObject.toJSONString(reqDto));
            // startPage is called right before the query so that it pages the store list and not
            // the customer-code lookup that follows.
            PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
            List<StoreSearchRespDto> storeSearchRespDtos = storeSearchDas.queryStoreListSearch(reqDto);
            if(CollectionUtils.isNotEmpty(storeSearchRespDtos)){
                //根据社会信用代码，查询客户编码
                Set<String> socialCreditNumList = new HashSet<>();
                storeSearchRespDtos.forEach(e->{
                    if(org.apache.commons.lang3.StringUtils.isNotEmpty(e.getSocialCreditNum())){
                        socialCreditNumList.add(e.getSocialCreditNum());
                    }
                    if(org.apache.commons.lang3.StringUtils.isNotEmpty(e.getParentSocialCreditNum())){
                        socialCreditNumList.add(e.getParentSocialCreditNum());
                    }
                });
                Map<String,String> codeMap = new HashMap<>();
                if(CollectionUtils.isNotEmpty(socialCreditNumList)){
                    List<String> socialCreditNums = new ArrayList<>(socialCreditNumList);
                    // The batch lookup reads the credit numbers from the request, so they are set
                    // on it first.
                    reqDto.setSocialCreditNums(socialCreditNums);
                    List<StoreSearchRespDto> storeSearchRespDtoList = storeSearchDas.queryCustomerCodeBySocialCreditNum(reqDto);
                    if(CollectionUtils.isNotEmpty(storeSearchRespDtoList)){
                        // On a repeated credit number the later customer code wins.
                        codeMap =  storeSearchRespDtoList.stream().collect(Collectors.toMap(e -> e.getSocialCreditNum(), e -> e.getCustomerCode(),(a1,a2)-> a2));
                    }
                }
                // An effectively final copy is needed because codeMap is reassigned above and is
                // read inside the lambda.
                Map<String,String> finalCodeMap = codeMap;

                Map<String,String> brandMap = Optional.ofNullable(storeSearchDas.queryBrands()).orElse(new ArrayList<>())
                        .stream().collect(Collectors.toMap(e->e.getCode(),t->t.getName(),(e1,e2)->e1));

                storeSearchRespDtos.forEach(e->{
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(e.getSocialCreditNum())){
                        // Overwrites the row's customer code, and the code becomes null when its
                        // credit number was not resolved.
                        e.setCustomerCode(finalCodeMap.get(e.getSocialCreditNum()));
                    }
                    if(org.apache.commons.lang3.StringUtils.isNotEmpty(e.getParentSocialCreditNum())){
                        e.setParentCustomerCode(finalCodeMap.get(e.getParentSocialCreditNum()));
                    }
                    // Same brand splitting as in the current method; unknown codes stay in
                    // brandCodes but are left out of brandNames.
                    if(MapUtils.isNotEmpty(brandMap) && org.apache.commons.lang3.StringUtils.isNotEmpty(e.getBrand())){
                        List<String> brandCodes = Arrays.asList(e.getBrand().split(";"));
                        e.setBrandCodes(brandCodes);
                        e.setBrandNames(brandCodes.stream().filter(brandMap::containsKey).map(g->brandMap.get(g)).collect(Collectors.joining(";")));
                    }
                    if(StoreCategoryCodeEnum.fromCode(e.getStoreCategoryCode()) != null){
                        e.setStoreCategoryName(StoreCategoryCodeEnum.fromCode(e.getStoreCategoryCode()).getName());
                    }
                });
            }
            return new PageInfo<>(storeSearchRespDtos);
        }
        logger.info("根据客户编号、上级客户编码未查询到对应的信用代码");
        // Returns null rather than an empty page, so callers must check for null.
        return null;
    }

    @Override
    public List<ItBrandDto> queryBrands() {
        // Passes straight through to the same query that builds the brand-name map during
        // enrichment.
        return storeSearchDas.queryBrands();
    }
}
