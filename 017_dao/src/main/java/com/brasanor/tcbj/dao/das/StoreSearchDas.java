/*
 * Runs store and customer lookups through StoreSearchMapper. These cover store list searches,
 * credit-code lookups by organisation id or by customer code, customer codes by social credit
 * number, a brand listing and a customer company listing. Each method passes its arguments through
 * and returns the mapper's result unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CustomerCompanyExtDto;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StoreEo;
import com.brasanor.tcbj.dao.mapper.StoreSearchMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreSearchDas extends AbstractBaseDas<StoreEo, String>  {
    /**
     * Injected by Spring, and the only collaborator every method here calls.
     */
    @Resource
    private StoreSearchMapper storeSearchMapper;

    public List<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto){
        return storeSearchMapper.queryStoreListSearch(storeSearchReqDto);
    }

    public List<String> queryCreditCodeByOrgId(Long orgId){
        return storeSearchMapper.queryCreditCodeByOrgId(orgId);
    }

    public List<StoreSearchRespDto> queryCustomerCodeBySocialCreditNum(StoreSearchReqDto storeSearchReqDto){
        return storeSearchMapper.queryCustomerCodeBySocialCreditNum(storeSearchReqDto);
    }

    /**
     * Passes both the customer code and a candidate credit code list to a single mapper query.
     */
    public List<String> queryCreditCodeByCustomerCode(String customerCode,List<String> creditCodeList){
        return storeSearchMapper.queryCreditCodeByCustomerCode(customerCode,creditCodeList);
    }

    /**
     * Takes no filter, so it returns whatever the mapper's brand statement selects.
     */
    public List<ItBrandDto> queryBrands(){
        return storeSearchMapper.queryBrands();
    }

    public List<CustomerCompanyExtDto> queryCustomerCompanyList(CustomerCompanyExtDto customerCompanyExtDto){
        return storeSearchMapper.queryCustomerCompanyList(customerCompanyExtDto);
    }
    /**
     * A second store search over the same request type, bound to the separate
     * queryStoreListSearch2 statement.
     */
    public List<StoreSearchRespDto> queryStoreListSearch2(StoreSearchReqDto storeSearchReqDto){
        return storeSearchMapper.queryStoreListSearch2(storeSearchReqDto);
    }
}
