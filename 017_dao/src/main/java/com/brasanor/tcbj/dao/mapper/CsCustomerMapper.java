package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CsCustomerMapper extends BaseMapper<CsCustomerEo> {

    List<CsCustomerRespDto> queryBySearchCon(PCPCustomerSearchReqDto pcpCustomerSearchResultReqDto);

    List<CustomerRespDto> getChildCustomer(@Param("merchantId") Long merchantId, @Param("name")String name);

    List<CsCustomerEo> queryBrotherCustomerByIdAndSalesmanId(@Param("id") Long id, @Param("salesmanId") Long salesmanId);

    CustomerRespDto queryCustomerByDistributionCode(@Param("distributionCode") String distributionCode);

    /**
     * Bound as customerReqDto, so the SQL must prefix fields, as customerReqDto.<field>;
     * queryCustomerList uses the same name.
     */
    List<CustomerExtRespDto> queryCustomer(@Param("customerReqDto") CustomerExtReqDto customerReqDto);

    List<CustomerRespDto> queryCustomerList(@Param("customerReqDto") CustomerExtReqDto customerReqDto);

    /** The stores with their customer (matched by credit code) and its address, bound as req. */
    List<CustomerStoreResponseDto> queryCustomerStore(@Param("req") CustomerStoreReqDto customerStoreReqDto);

    /** The small-B customers whose validity has ended and that are not disabled yet. */
    List<CsCustomerEo> queryExpiredCustomer();

    /** Empties the staging table of the store check list. */
    void truncateStoreCheckInfoTmp();

    /** Fills the staging table of the store check list from the customers and their salesmen. */
    void syncStoreCheckInfoTmp();

    /** Empties the store check list. */
    void truncateStoreCheckInfo();

    /** Fills the store check list from its staging table. */
    void syncStoreCheckInfo();
}
