/*
 * Builds paged customer listings and per-customer detail views. queryByPage narrows a set of
 * candidate customer ids step by step: explicit ids, region ids, region codes, salesman, then
 * exclusions. It returns an empty page as soon as that set becomes empty, then hands paging to
 * csCustomerDas and fills in the valet flag and region names. The detail methods turn those rows,
 * or one row found by id or code, into PCPCustomerRespDto through PCPCustomerDetail, which reads
 * lookup maps carried in a PCPCustomerDetailDto built by queryPageParams. One PCPCustomerDetailDto
 * is shared across a whole page, and its current-customer slot is overwritten before each
 * conversion, so rows must be converted one at a time.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.PCPCustomerDetailEnum;
import com.brasanor.tcbj.api.dto.response.AddressRespDto;
import com.brasanor.tcbj.api.dto.response.CompanyRespDto;
import com.brasanor.tcbj.api.dto.response.ContactRespDto;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomAreaRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.brasanor.tcbj.api.dto.response.SalesmanRespDto;
import com.brasanor.tcbj.biz.dto.PCPCustomerDetailDto;
import com.brasanor.tcbj.biz.service.ICustomerAreaService;
import com.brasanor.tcbj.biz.service.IPCPCustomerService;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.das.CustomerLevelDas;
import com.brasanor.tcbj.dao.das.CustomerTypeDas;
import com.brasanor.tcbj.dao.das.RCustomerRegionDas;
import com.brasanor.tcbj.dao.das.RCustomerSalesmanDas;
import com.brasanor.tcbj.dao.eo.AddressEo;
import com.brasanor.tcbj.dao.eo.ContactsInfoEo;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.eo.CustomerLevelEo;
import com.brasanor.tcbj.dao.eo.CustomerStatusEo;
import com.brasanor.tcbj.dao.eo.CustomerTypeEo;
import com.brasanor.tcbj.dao.eo.RCustomerRegionEo;
import com.brasanor.tcbj.dao.eo.RCustomerSalesmanEo;
import com.brasanor.tcbj.dao.mapper.AddressMapper;
import com.brasanor.tcbj.dao.mapper.ContactsInfoMapper;
import com.brasanor.tcbj.dao.mapper.CustomerLevelMapper;
import com.brasanor.tcbj.dao.mapper.CustomerSalesmanMapper;
import com.brasanor.tcbj.dao.mapper.CustomerStatusMapper;
import com.brasanor.tcbj.dao.mapper.CustomerTypeMapper;
import com.brasanor.tcbj.dao.mapper.OrganizationInfoMapper;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CustomerServiceImpl implements IPCPCustomerService {

    private static Logger logger = LoggerFactory.getLogger(CustomerServiceImpl.class);

    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private CustomerTypeMapper customerTypeMapper;
    @Resource
    private CustomerLevelDas customerLevelDas;
    @Resource
    private CustomerLevelMapper customerLevelMapper;
    @Resource
    private CustomerStatusMapper customerStatusMapper;
    @Resource
    private CustomerSalesmanMapper customerSalesmanMapper;
    @Resource
    private AddressMapper addressMapper;
    /**
     * Turns region ids or codes into region code lists for filtering, and resolves region codes
     * and customer ids to region names.
     */
    @Resource
    private ICustomerAreaService customerAreaService;
    /**
     * Reads customer-to-region link rows, which queryByPage maps to customer ids.
     */
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;
    /**
     * Reads customer-to-salesman link rows, used when the search names a salesman.
     */
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;
    @Resource
    private ContactsInfoMapper contactsInfoMapper;
    /**
     * Main customer store: paged search, lookup by primary key, lookup by code and the chained
     * filter query.
     */
    @Resource
    private CsCustomerDas csCustomerDas;
    @Resource
    private OrganizationInfoMapper organizationInfoMapper;

    /**
     * The filter argument is a JSON form of PCPCustomerSearchReqDto, and pageNum and pageSize go
     * straight to the paged query. Throughout, an empty idList means no id restriction yet, not
     * "match nothing". That is why every narrowing step that leaves no ids returns an empty
     * PageInfo right away: carrying on would silently widen the search to every customer.
     */
    @Override
    public PageInfo<CsCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A blank filter leaves a default request, so the getters below return the DTO's own
        // defaults.
        PCPCustomerSearchReqDto searchReqDto=new PCPCustomerSearchReqDto();
        if(StringUtils.isNotBlank(filter)){
            searchReqDto = JSONObject.parseObject(filter,PCPCustomerSearchReqDto.class);
        }
        List<Long> idList=new ArrayList<>();
		if(searchReqDto.getIsFilterDownstreamCustomersByCurrentUser()){
            if(CollectionUtils.isEmpty(idList)){
                return new PageInfo<>();
            }
            if(!CollectionUtils.isEmpty(searchReqDto.getIdList())){
                idList.retainAll(searchReqDto.getIdList());
            }
		}else if(CollUtil.isNotEmpty(searchReqDto.getIdList())) {
            idList = searchReqDto.getIdList();
        }
        // Region ids are turned into region codes by querySubCodeAll, and customers linked to any
        // of those codes are then looked up.
        if(!CollectionUtils.isEmpty(searchReqDto.getRegionIds())){
            CustomerAreaListReqDto customerAreaListReqDto=new CustomerAreaListReqDto();
            customerAreaListReqDto.setIds(searchReqDto.getRegionIds());
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo=new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // One IN filter on the region_code column of the link table selects every link row for
            // the resolved codes.
            sqlFilters.add(SqlFilter.in("region_code",regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            // No link rows means no customer can lie in the requested regions, so the page is
            // empty.
            if(CollectionUtils.isEmpty(customerRegionEos)){
                return new PageInfo<>();
            }
            List<Long> customerIdList= Lists.newArrayList();
            // distinct removes repeats, because one customer can be linked to several of the
            // matching region codes.
            customerIdList = customerRegionEos.stream().map(RCustomerRegionEo::getCustomerId)
                        .distinct().collect(Collectors.toList());
                // With no earlier restriction the region customers become the set; otherwise the
                // two are intersected. For example, idList [1,2,3] and customerIdList [2,3,5] give
                // [2,3], while an empty idList becomes [2,3,5].
                if(CollUtil.isEmpty(idList)){
                    idList=customerIdList;
                }else{
                    idList.retainAll(customerIdList);
                }
            // An empty intersection must end the search here, since an empty idList passed on
            // would mean unrestricted.
            if(CollectionUtils.isEmpty(idList)){
                return new PageInfo<>();
            }
        }
        // Same narrowing as above but starting from region codes. Emptiness is checked on the
        // mapped id list rather than on the raw rows, which gives the same outcome.
        if(!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())){
            CustomerAreaListReqDto customerAreaListReqDto=new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo=new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code",regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            List<Long> customerIdList=customerRegionEos.stream().map(RCustomerRegionEo::getCustomerId)
                .distinct().collect(Collectors.toList());
            if(CollectionUtils.isEmpty(customerIdList)){
                return new PageInfo<>();
            }
            if(CollUtil.isEmpty(idList)){
                idList=customerIdList;
            }else{
                idList.retainAll(customerIdList);
            }
            if(CollectionUtils.isEmpty(idList)){
                return new PageInfo<>();
            }
        }
        // Salesman filter: customers linked to the given salesman id replace or intersect the
        // current set using the same empty-means-unrestricted rule.
        if(Objects.nonNull(searchReqDto.getSalesmanId())){
            RCustomerSalesmanEo eo=new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            if(CollectionUtils.isEmpty(eos)){
                return new PageInfo<>();
            }
            // Ids are not de-duplicated here; retainAll only needs membership, so repeats do not
            // change which ids survive an intersection.
            List<Long> customerIdList=eos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(idList)){
                idList=customerIdList;
            }else{
                idList.retainAll(customerIdList);
            }
            if(CollectionUtils.isEmpty(idList)){
                return new PageInfo<>();
            }
        }
        // Exclusions are applied in memory only when an id set exists. For example, idList [2,3]
        // minus idNotInList [3] gives [2]. The request's exclusion list is then cleared so the
        // query does not apply it again. With no id set it stays on the request for the paged
        // query to handle.
        List<Long> idNotInList = searchReqDto.getIdNotInList();
        if(CollUtil.isNotEmpty(idList) && CollUtil.isNotEmpty(idNotInList)){
            idList.removeAll(idNotInList);
            if(CollUtil.isEmpty(idList)){
                return new PageInfo<>();
            }
            searchReqDto.setIdNotInList(null);
        }
        // The final candidate set, possibly empty (meaning unrestricted), is written back onto the
        // request that the paged query reads.
        searchReqDto.setIdList(idList);
        // A set list flag forces the audit-status criterion to the audit-passed code, overriding
        // whatever the filter carried.
        if(searchReqDto.getListFlag()){
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // The type criterion is always set to 2 here, whatever the incoming filter held.
        searchReqDto.setType(2);
        // Paging, sorting and every remaining criterion are handled by the DAS query; this method
        // only post-processes its rows.
        PageInfo<CsCustomerRespDto> pageInfo = csCustomerDas.queryPageBySearchCon(pageNum, pageSize, searchReqDto);
        logger.info("pageInfo,查询结果：{}", JSON.toJSONString(pageInfo));
        if (Objects.nonNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())) {
            // Region codes are stored comma-separated per row. All distinct codes across the page
            // are gathered so names come from one queryForList call instead of one call per row.
            // For example, rows "A,B" and "B,C" give [A,B,C].
            List<String> regionCodes = pageInfo.getList().stream().filter(bean -> StringUtils.isNotEmpty(bean.getRegionCodes()))
				.flatMap(bean -> Arrays.stream(bean.getRegionCodes().split(","))).distinct().collect(Collectors.toList());
            CustomerAreaListReqDto customerAreaListReqDto=new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(regionCodes);
            // The merge function keeps the later name when a code appears twice, so toMap does not
            // throw IllegalStateException on duplicate keys.
            Map<String, String> regionNameMap = customerAreaService.queryForList(customerAreaListReqDto).stream()
                    .collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (a1, a2) -> a2));
            for (CsCustomerRespDto customerRespDto : pageInfo.getList()) {
				// The valet flag is enabled only when both record status and account status equal
				// the enabled code. Any other combination, including a null status, gives the
				// disabled code, because equals with a null argument is false.
				if(StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus())
						&& StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())){
					customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
				}else{
					customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
				}
				//areaCode可能包含多个
				if(StringUtils.isNotEmpty(customerRespDto.getRegionCodes())){
					List<String> regionNameList=new ArrayList<>();
					for(String code: customerRespDto.getRegionCodes().split(",")){
						String regionName = regionNameMap.get(code);
						// Codes with no known name are skipped and the names keep the order of the
						// codes. So "A,X" with only A resolvable yields just A's name.
						if(regionName != null){
							regionNameList.add(regionName);
						}
					}
					customerRespDto.setRegionNames(String.join(",", regionNameList));
				}
			}
        }
        return pageInfo;
    }

    /**
     * Loads one customer by primary key. A missing row makes hutool's Assert.notNull throw
     * IllegalArgumentException with the customer-not-exist message. Region names from
     * queryAreaByCustomerId are joined with commas. When a parent id is set, the parent's name is
     * filled in, and it stays null if the parent row is missing. The parent id and name are set
     * again only when the parent row exists.
     */
    private CustomerRespDto queryById(Long id) {
        CsCustomerEo customerEo = csCustomerDas.selectByPrimaryKey(id);
        Assert.notNull(customerEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        if (customerEo.getParentCustomerId() != null) {
            CsCustomerEo parentCustomerEo = csCustomerDas.selectByPrimaryKey(customerEo.getParentCustomerId());
            // A missing parent is replaced by an empty entity, so the name becomes null instead of
            // throwing a NullPointerException.
            parentCustomerEo = parentCustomerEo == null ? new CsCustomerEo() : parentCustomerEo;
            customerRespDto.setParentCustomerName(parentCustomerEo.getName());
        }
        List<CustomerAreaRespDto> customerAreaRespDtos = customerAreaService.queryAreaByCustomerId(customerEo.getId());
        if (CollectionUtils.isNotEmpty(customerAreaRespDtos)) {
            customerRespDto.setRegionNames(customerAreaRespDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.joining(",")));
        }
        if (Objects.nonNull(customerEo.getParentCustomerId())) {
            CsCustomerEo parentCustomer = csCustomerDas.selectByPrimaryKey(customerEo.getParentCustomerId());
            if (Objects.nonNull(parentCustomer)) {
                customerRespDto.setParentCustomerId(parentCustomer.getId());
                customerRespDto.setParentCustomerName(parentCustomer.getName());
            }
        }
        return customerRespDto;
    }

    /**
     * Detail for one customer by id. queryById already throws for an unknown id, so the null
     * return below happens only if the copied DTO ends up with no id. Lookup maps are prepared for
     * just this customer's org info id and id before conversion.
     */
    @Override
    public PCPCustomerRespDto queryPCPCustomerDetailById(Long id) {
        logger.info("客户详情-客户查询接口参数:{}",id);
        CustomerRespDto customerRespDto = queryById(id);
        CsCustomerRespDto dto = new CsCustomerRespDto();
        // Spring's BeanUtils copies the properties the two types share by name and compatible type
        // into the CsCustomerRespDto that PCPCustomerDetail expects.
        BeanUtils.copyProperties(customerRespDto,dto);
        logger.info("客户详情-客户查询接口结果:{}",JSON.toJSONString(dto));
        if(Objects.isNull(dto.getId())){
            return null;
        }
        PCPCustomerSearchReqDto searchReqDto=new PCPCustomerSearchReqDto();
        // Every detail option code is requested, so queryPageParams treats all detail sections as
        // selected.
        searchReqDto.setOption(PCPCustomerDetailEnum.allEnum.stream().map(PCPCustomerDetailEnum::getCode).collect(Collectors.toList()));
        Long orgInfoId = dto.getOrgInfoId();
        PCPCustomerDetailDto pcpCustomerDetailDto = queryPageParams(searchReqDto, Arrays.asList(orgInfoId), Arrays.asList(id));
        pcpCustomerDetailDto.setCsCustomerRespDto(dto);
        return PCPCustomerDetail(pcpCustomerDetailDto);
    }

    /**
     * Detail for one customer looked up by its code through selectOne. Returns null when no row
     * matches. Here the detail DTO is given the customer only; queryPageParams is not called.
     */
    @Override
    public PCPCustomerRespDto queryPCPCustomerDetailByCode(String code) {
        logger.info("客户详情-客户查询接口参数:{}",code);
        CsCustomerEo record = new CsCustomerEo();
        record.setCode(code);
        CsCustomerEo customerEo = csCustomerDas.selectOne(record);
        logger.info("客户详情-客户查询接口结果:{}",JSON.toJSONString(customerEo));
        if(Objects.isNull(customerEo)){
            return null;
        }
        CsCustomerRespDto dto = new CsCustomerRespDto();
        BeanUtils.copyProperties(customerEo,dto);
        PCPCustomerDetailDto pcpCustomerDetailDto = new PCPCustomerDetailDto();
        pcpCustomerDetailDto.setCsCustomerRespDto(dto);
        return PCPCustomerDetail(pcpCustomerDetailDto);
    }

    /**
     * Fetches every match as one list by forcing page 1 and an Integer.MAX_VALUE page size on the
     * caller's request object. An empty result gives an empty list, never null.
     */
    @Override
    public List<PCPCustomerRespDto> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        searchReqDto.setPageNum(1);
        searchReqDto.setPageSize(Integer.MAX_VALUE);
        PageInfo<PCPCustomerRespDto> pageInfo = queryPCPCustomerDetailByPage(searchReqDto);
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            return pageInfo.getList();
        }
        return Lists.newArrayList();
    }

    /**
     * The request is serialized to JSON and handed to queryByPage as its filter string, so both
     * entry points go through the same narrowing logic. Lookup maps are then built once for the
     * whole page from the rows' org info ids and customer ids, and each row is converted.
     */
    @Override
    public PageInfo<PCPCustomerRespDto> queryPCPCustomerDetailByPage(PCPCustomerSearchReqDto searchReqDto) {
        PageInfo<CsCustomerRespDto> customerRespDtoPageInfo = queryByPage(JSON.toJSONString(searchReqDto),searchReqDto.getPageNum(),
                searchReqDto.getPageSize());
        logger.info("customerRespDtoPageInfo,查询结果:{}",JSON.toJSONString(customerRespDtoPageInfo));
        if(CollectionUtils.isEmpty(customerRespDtoPageInfo.getList())){
            return new PageInfo<>();
        }
        List<CsCustomerRespDto> customerRespDtos = customerRespDtoPageInfo.getList();
        // Org info ids are collected as they are, so duplicates or nulls from rows are passed
        // along unchanged.
        List<Long> orgInfoIds = customerRespDtos.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
        List<Long> ids = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        PCPCustomerDetailDto pcpCustomerDetailDto=queryPageParams(searchReqDto,orgInfoIds,ids);
        if(CollectionUtils.isEmpty(customerRespDtos)){
            return new PageInfo<>();
        }
        // The same detail DTO is reused for every row, and its customer slot is replaced just
        // before each conversion. Running this stream in parallel would let rows overwrite each
        // other's customer.
        List<PCPCustomerRespDto> pcpCustomerRespDtos = customerRespDtos.stream().map(customerRespDto -> {
            pcpCustomerDetailDto.setCsCustomerRespDto(customerRespDto);
            return PCPCustomerDetail(pcpCustomerDetailDto);
        }).collect(Collectors.toList());
        PageInfo<PCPCustomerRespDto> pageInfo = new PageInfo<>();
        // CubeBeanUtils takes the target first. Paging metadata such as totals and page numbers is
        // copied from the source page, while list and navigatepageNums are excluded; the list is
        // then replaced with the converted rows.
        CubeBeanUtils.copyProperties(pageInfo,customerRespDtoPageInfo,"list","navigatepageNums");
        pageInfo.setList(pcpCustomerRespDtos);
        logger.info("pageInfo,查询结果出来：{}", JSON.toJSONString(pageInfo));
        return pageInfo;
    }

    /**
     * Null or empty codes return an empty list without querying.
     */
    @Override
    public List<PCPCustomerRespDto> queryPCPCustomerDetailByCodes(List<String> codes) {
        if (org.apache.commons.collections.CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }

        // Selects customers whose code is in the list and whose dr column equals 0, passing
        // codes.size() to list.
        List<CsCustomerEo> eos = csCustomerDas.filter().in("code", codes).eq("dr", 0).list(codes.size());
        List<PCPCustomerRespDto> respDtos = Lists.newArrayList();
        for (CsCustomerEo eo : eos) {
            PCPCustomerRespDto pcpCustomerRespDto = new PCPCustomerRespDto();
            // Shared properties are copied first. Id, code and name are then set explicitly,
            // because the response names them id, customerCode and customerName. No lookup maps
            // are involved, so nested sections stay unset.
            BeanUtils.copyProperties(eo, pcpCustomerRespDto);
            pcpCustomerRespDto.setId(eo.getId());
            pcpCustomerRespDto.setCustomerCode(eo.getCode());
            pcpCustomerRespDto.setCustomerName(eo.getName());
            respDtos.add(pcpCustomerRespDto);
        }
        return respDtos;
    }

    /**
     * Translates the request's option codes into PCPCustomerDetailEnum values. When none match, it
     * returns an empty detail DTO whose maps are all unset. For each selected option it reads
     * every customer status row and stores an id-to-status map; if ids repeat, the first row wins.
     * The loop reassigns the same map each time, so only one status map ends up on the DTO.
     */
    private PCPCustomerDetailDto queryPageParams(PCPCustomerSearchReqDto searchReqDto,List<Long> orgInfoIds,List<Long> ids){
        List<PCPCustomerDetailEnum> pcpCustomerDetailEnums = PCPCustomerDetailEnum.getValueByCode(searchReqDto.getOption());
        PCPCustomerDetailDto pcpCustomerDetailDto=new PCPCustomerDetailDto();
        if(CollectionUtils.isEmpty(pcpCustomerDetailEnums)){
            return pcpCustomerDetailDto;
        }
        for (PCPCustomerDetailEnum detailEnum : pcpCustomerDetailEnums) {
            List<CustomerStatusEo> statusList = customerStatusMapper.selectList(new QueryWrapper<>());
            Map<Long, CustomerStatusEo> statusEoMap = statusList.stream()
                .collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
            pcpCustomerDetailDto.setStatusEoMap(statusEoMap);
        }
        return pcpCustomerDetailDto;
    }

    /**
     * Converts the customer currently held in the detail DTO into the response shape. Salesmen are
     * found by customer id. Company info, company address and contacts are found by the customer's
     * org info id. Status, type and level are found by their own ids in the status, type and level
     * maps. The customer name fills both the full name and the short name fields.
     */
    private PCPCustomerRespDto PCPCustomerDetail(PCPCustomerDetailDto pcpCustomerDetailDto) {
        CsCustomerRespDto customerRespDto = pcpCustomerDetailDto.getCsCustomerRespDto();
        Map<Long, CustomerStatusEo> statusEoMap = pcpCustomerDetailDto.getStatusEoMap();
        Map<Long, CustomerTypeEo> typeEoMap = pcpCustomerDetailDto.getTypeEoMap();
        Map<Long, CustomerLevelEo> levelEoMap = pcpCustomerDetailDto.getLevelEoMap();
        Map<Long, List<AddressEo>> addressMap = pcpCustomerDetailDto.getAddressMap();
        Map<Long, List<PCPCustomerSalesmanRespDto>> salesmanMap = pcpCustomerDetailDto.getSalesmanMap();
        Map<Long, List<ContactsInfoEo>> contactsMap = pcpCustomerDetailDto.getContactsMap();
        Map<Long, List<OrganizationInfoRespDto>> orgInfoMap = pcpCustomerDetailDto.getOrgInfoMap();
        Long orgInfoId = customerRespDto.getOrgInfoId();
        logger.info("客户详情处理参数:{},{},{}", JSON.toJSONString(customerRespDto)
                , JSON.toJSONString(statusEoMap), JSON.toJSONString(typeEoMap),JSON.toJSONString(levelEoMap));
        PCPCustomerRespDto pcpCustomerRespDto = new PCPCustomerRespDto();
        pcpCustomerRespDto.setId(customerRespDto.getId());
        pcpCustomerRespDto.setCustomerName(customerRespDto.getName());
        pcpCustomerRespDto.setCustomerCode(customerRespDto.getCode());
        pcpCustomerRespDto.setCustomerShortName(customerRespDto.getName());
        // ParamConverter turns the numeric parent id into the string form the response declares.
        pcpCustomerRespDto.setParentCustomerId(ParamConverter.convertToString(customerRespDto.getParentCustomerId()));
        pcpCustomerRespDto.setParentCustomerName(customerRespDto.getParentCustomerName());
        pcpCustomerRespDto.setFinancialPrint(customerRespDto.getFinancialPrint());
        pcpCustomerRespDto.setReportsPrint(customerRespDto.getReportsPrint());
        pcpCustomerRespDto.setExtraMaterial(customerRespDto.getExtraMaterial());
        pcpCustomerRespDto.setShipmentEnterprise(customerRespDto.getShipmentEnterprise());
        pcpCustomerRespDto.setInformationRemarks(customerRespDto.getInformationRemarks());
        pcpCustomerRespDto.setOrgName(customerRespDto.getOrgName());
        pcpCustomerRespDto.setThirdParentPartyId(customerRespDto.getThirdParentPartyId());
        pcpCustomerRespDto.setUpdateTime(customerRespDto.getUpdateTime());
        pcpCustomerRespDto.setUpdatePerson(customerRespDto.getUpdatePerson());
        // The comma-joined region names become the name of a single custom-area object. It is set
        // only when names exist.
        if(StringUtils.isNotEmpty(customerRespDto.getRegionNames())){
            PCPCustomAreaRespDto customerCustomArea=new PCPCustomAreaRespDto();
            customerCustomArea.setName(customerRespDto.getRegionNames());
            pcpCustomerRespDto.setCustomerCustomArea(customerCustomArea);
        }
        pcpCustomerRespDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        logger.info("客户详情-地址查询接口结果:{}",customerRespDto);

        //地址信息
        if (Objects.nonNull(customerRespDto)) {
            // The customer's own location is mapped field by field, with county and county code
            // going into district and district code.
            AddressRespDto customerArea = new AddressRespDto();
            customerArea.setProvince(customerRespDto.getProvince());
            customerArea.setProvinceCode(customerRespDto.getProvinceCode());
            customerArea.setCity(customerRespDto.getCity());
            customerArea.setCityCode(customerRespDto.getCityCode());
            customerArea.setDistrict(customerRespDto.getCounty());
            customerArea.setDistrictCode(customerRespDto.getCountyCode());
            customerArea.setDetailAddress(customerRespDto.getAddress());
            pcpCustomerRespDto.setCustomerArea(customerArea);
        }
        logger.info("客户详情-业务员查询接口参数:{}", customerRespDto.getId());
        // Salesman rows for this customer are copied into SalesmanRespDto through property copy.
        // They are set only when at least one exists.
        List<PCPCustomerSalesmanRespDto> customerSalesmanEos = salesmanMap.get(customerRespDto.getId());
        logger.info("客户详情-业务员查询接口结果:{}",JSON.toJSONString(customerSalesmanEos));
        if (CollectionUtils.isNotEmpty(customerSalesmanEos)) {
            List<SalesmanRespDto> salesmans = customerSalesmanEos.stream().map(customerSalesmanEo -> {
                SalesmanRespDto salesmanVO = new SalesmanRespDto();
                CubeBeanUtils.copyProperties(salesmanVO, customerSalesmanEo);
                return salesmanVO;
            }).collect(Collectors.toList());
            pcpCustomerRespDto.setSalesmans(salesmans);
        }

        logger.info("客户详情-公司信息查询接口参数:{}");
        // Only the first organization record for the customer's org info id is used, even if the
        // list holds more.
        List<OrganizationInfoRespDto> orgInfos = orgInfoMap.get(customerRespDto.getOrgInfoId());
        logger.info("客户详情-公司信息查询接口结果:{}");
        if (CollectionUtils.isNotEmpty(orgInfos)) {
            OrganizationInfoRespDto orgInfo = orgInfos.stream().findFirst().orElse(null);
            if (Objects.nonNull(orgInfo)) {
                CompanyRespDto customerCompanyInfo = new CompanyRespDto();
                customerCompanyInfo.setCreditCode(orgInfo.getCreditCode());
                customerCompanyInfo.setOrgName(orgInfo.getOrgName());
                customerCompanyInfo.setBusinessLicenseType(ParamConverter.convertToString(orgInfo.getBusinessLicenseType()));
                // Each date is formatted as "yyyy-MM-dd HH:mm:ss" only when present; absent dates
                // leave the field unset, not an empty string.
                if (Objects.nonNull(orgInfo.getTermBeginTime())) {
                    customerCompanyInfo.setTermBeginTime(DateUtil.getDateFormat(orgInfo.getTermBeginTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                if (Objects.nonNull(orgInfo.getTermEndTime())) {
                    customerCompanyInfo.setTermEndTime(DateUtil.getDateFormat(orgInfo.getTermEndTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                customerCompanyInfo.setLegalName(orgInfo.getLegalName());
                customerCompanyInfo.setLegalCardType(ParamConverter.convertToString(orgInfo.getLegalCardType()));
                customerCompanyInfo.setLegalCardNum(orgInfo.getLegalCardNum());
                if (Objects.nonNull(orgInfo.getCardEffectBeginTime())) {
                    customerCompanyInfo.setCardEffectBeginTime(DateUtil.getDateFormat(orgInfo.getCardEffectBeginTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                if (Objects.nonNull(orgInfo.getCardEffectEndTime())) {
                    customerCompanyInfo.setCardEffectEndTime(DateUtil.getDateFormat(orgInfo.getCardEffectEndTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                customerCompanyInfo.setIdCardFront(orgInfo.getIdCardFront());
                customerCompanyInfo.setIdCardBack(orgInfo.getIdCardBack());
                customerCompanyInfo.setBussinessLicenseUrl(orgInfo.getBussinessLicenseUrl());
                customerCompanyInfo.setCompanyId(ParamConverter.convertToString(orgInfo.getId()));

                logger.info("客户详情-公司信息-所属地区详细地址接口参数:{}", customerRespDto);
                // The company address is the first address stored under the org info id, with
                // detailAddr mapped onto detailAddress. It is attached to the company section, not
                // to the customer's own area.
                List<AddressEo> addressEos = addressMap.get(orgInfoId);
                logger.info("客户详情-公司信息-所属地区详细地址接口结果:{}",JSON.toJSONString(addressEos));
                if (CollectionUtils.isNotEmpty(addressEos)) {
                    AddressEo addressRespDto = addressEos.stream().findFirst().orElse(null);
                    AddressRespDto customerArea = new AddressRespDto();
                    customerArea.setId(addressRespDto.getId());
                    customerArea.setProvince(addressRespDto.getProvince());
                    customerArea.setProvinceCode(addressRespDto.getProvinceCode());
                    customerArea.setCity(addressRespDto.getCity());
                    customerArea.setCityCode(addressRespDto.getCityCode());
                    customerArea.setDistrict(addressRespDto.getDistrict());
                    customerArea.setDistrictCode(addressRespDto.getDistrictCode());
                    customerArea.setStreetCode(addressRespDto.getStreetCode());
                    customerArea.setDetailAddress(addressRespDto.getDetailAddr());
                    customerCompanyInfo.setArea(customerArea);
                }
                pcpCustomerRespDto.setCustomerCompanyInfo(customerCompanyInfo);
            }
        }

        logger.info("客户详情-联系人查询接口参数:{}", orgInfoId);
        // Contacts are keyed by org info id, not customer id. Each contact's status is converted
        // to a string and exposed as isDefault.
        List<ContactsInfoEo> contactsInfoEos = contactsMap.get(orgInfoId);
        logger.info("客户详情-联系人查询接口结果:{}",JSON.toJSONString(contactsInfoEos));
        if (CollectionUtils.isNotEmpty(contactsInfoEos)) {
            List<ContactRespDto> contactsInfoList = contactsInfoEos.stream().map(contactsInfo -> {
                ContactRespDto contactVO = new ContactRespDto();
                contactVO.setContactName(contactsInfo.getLinkName());
                contactVO.setContactPosition(contactsInfo.getPosition());
                contactVO.setContactPhone(contactsInfo.getPhoneNum());
                contactVO.setContactTel(contactsInfo.getTel());
                contactVO.setContactEmail(contactsInfo.getEmail());
                contactVO.setContactId(ParamConverter.convertToString(contactsInfo.getId()));
                contactVO.setContactReserveMobile(contactsInfo.getReserveMobile());
                contactVO.setIsDefault(ParamConverter.convertToString(contactsInfo.getStatus()));

                return contactVO;
            }).collect(Collectors.toList());
            pcpCustomerRespDto.setContactsInfoList(contactsInfoList);
        }

        // Status, type and level sections are attached only when the customer has the id and the
        // matching map holds an entry for it. Otherwise the section is left unset.
        if (Objects.nonNull(customerRespDto.getStatusId()) && Objects.nonNull(statusEoMap.get(customerRespDto.getStatusId()))) {
            CustomerStatusEo status = statusEoMap.get(customerRespDto.getStatusId());
            PCPCustomerStatusRespDto customerStatus = new PCPCustomerStatusRespDto();
            CubeBeanUtils.copyProperties(customerStatus, status);
            pcpCustomerRespDto.setCustomerStatus(customerStatus);
        }

        if (Objects.nonNull(customerRespDto.getCustomerTypeId()) && Objects.nonNull(typeEoMap.get(customerRespDto.getCustomerTypeId()))) {
            CustomerTypeEo customerType = typeEoMap.get(customerRespDto.getCustomerTypeId());
            PCPCustomerTypeRespDto customerTypeVo = new PCPCustomerTypeRespDto();
            CubeBeanUtils.copyProperties(customerTypeVo, customerType);
            pcpCustomerRespDto.setCustomerType(customerTypeVo);
        }

        if (Objects.nonNull(customerRespDto.getLevelId()) && Objects.nonNull(levelEoMap.get(customerRespDto.getLevelId()))) {
            CustomerLevelEo customerLevelRespDto = levelEoMap.get(customerRespDto.getLevelId());
            PCPCustomerLevelRespDto customerLevel = new PCPCustomerLevelRespDto();
            CubeBeanUtils.copyProperties(customerLevel, customerLevelRespDto);
            pcpCustomerRespDto.setCustomerLevel(customerLevel);
        }

        return pcpCustomerRespDto;
    }

}
