/*
 * Serves customer data to callers by delegating each method to CsCustomerMapper, adding only
 * paging for the two page queries. Those two fill in null page arguments with inherited defaults,
 * then arm PageHelper just before the mapper call so that only that query is paged. The remaining
 * methods pass their arguments straight to the mapper. That includes the truncate and sync pairs
 * for the store check info tables, and their order is left to the caller.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.mapper.CsCustomerMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CsCustomerDas extends AbstractBaseDas<CsCustomerEo, String> {

    @Resource
    private CsCustomerMapper csCustomerMapper;

    /**
     * Returns one page of customers matching the search conditions, using the base class defaults
     * when the page number or size is null.
     */
    public PageInfo<CsCustomerRespDto> queryPageBySearchCon(Integer pageNum, Integer pageSize, PCPCustomerSearchReqDto searchReqDto) {

        // A caller that sends no paging values, such as (null, null, dto), gets the inherited
        // DEFAULT_PAGE_NUMBER and DEFAULT_PAGE_SIZE rather than failing on unboxing.
        pageNum = (null == pageNum) ? DEFAULT_PAGE_NUMBER : pageNum;

        pageSize = (null == pageSize) ? DEFAULT_PAGE_SIZE : pageSize;

        // PageHelper applies the page only to the next query run on this thread, so nothing may
        // run between this call and the mapper query below.
        PageHelper.startPage(pageNum, pageSize);

        List<CsCustomerRespDto> customerRespDtos = csCustomerMapper.queryBySearchCon(searchReqDto);
        // PageInfo reads the total and page fields from the paged list that PageHelper produced
        // for the query above.
        return new PageInfo(customerRespDtos);
    }

    public List<CustomerRespDto> getChildCustomer(Long merchantId, String name) {
        return csCustomerMapper.getChildCustomer(merchantId, name);
    }

    public CustomerRespDto queryCustomerByDistributionCode(String distributionCode) {
        return  csCustomerMapper.queryCustomerByDistributionCode(distributionCode);
    }
    
    public List<CustomerExtRespDto> queryCustomer(CustomerExtReqDto customerReqDto) {
    	return csCustomerMapper.queryCustomer(customerReqDto);
	}

	public List<CustomerRespDto> queryCustomerList(CustomerExtReqDto customerReqDto) {
		return csCustomerMapper.queryCustomerList(customerReqDto);
	}

    /**
     * Uses the same null-default and PageHelper sequence as queryPageBySearchCon, but for the
     * customer store query.
     */
    public PageInfo<CustomerStoreResponseDto> queryCustomerStorePage(CustomerStoreReqDto customerStoreReqDto, Integer pageNum, Integer pageSize) {
        pageNum = (null == pageNum) ? DEFAULT_PAGE_NUMBER : pageNum;
        pageSize = (null == pageSize) ? DEFAULT_PAGE_SIZE : pageSize;
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(csCustomerMapper.queryCustomerStore(customerStoreReqDto));
    }

    public List<CsCustomerEo> queryExpiredCustomer() {
        return csCustomerMapper.queryExpiredCustomer();
    }

    /**
     * The truncate and sync methods each run a single mapper statement, and this class does not
     * enforce any order between them.
     */
    public void truncateStoreCheckInfoTmp() {
        csCustomerMapper.truncateStoreCheckInfoTmp();
    }

    public void syncStoreCheckInfoTmp() {
        csCustomerMapper.syncStoreCheckInfoTmp();
    }

    public void truncateStoreCheckInfo() {
        csCustomerMapper.truncateStoreCheckInfo();
    }

    public void syncStoreCheckInfo() {
        csCustomerMapper.syncStoreCheckInfo();
    }
}
