package com.brasanor.tcbj.biz.dto;

import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.dao.eo.AddressEo;
import com.brasanor.tcbj.dao.eo.ContactsInfoEo;
import com.brasanor.tcbj.dao.eo.CustomerLevelEo;
import com.brasanor.tcbj.dao.eo.CustomerStatusEo;
import com.brasanor.tcbj.dao.eo.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * PCP客户信息model
 */
@Data
public class PCPCustomerDetailDto {

    /**
     * 接口客户信息
     */
    private CustomerRespDto customerRespDto ;
    /**
     * PCP客户信息
     */
    private CsCustomerRespDto csCustomerRespDto ;
    /**
     * map key为客户id:客户状态信息
     */
    private Map<Long, CustomerStatusEo> statusEoMap = new HashMap<>();
    /**
     * map key为客户id:客户分类信息
     */
    private Map<Long, CustomerTypeEo> typeEoMap = new HashMap<>();
    /**
     * map key为客户id:客户等级信息
     */
    private Map<Long, CustomerLevelEo> levelEoMap = new HashMap<>();
    /**
     * map key为客户id:客户地址信息
     */
    private Map<Long, List<AddressEo>> addressMap = new HashMap<>();
    /**
     * map key为客户id:客户联系人信息
     */
    private Map<Long, List<ContactsInfoEo>> contactsMap = new HashMap<>();
    /**
     * map key为客户id:客户组织信息
     */
    private Map<Long, List<OrganizationInfoRespDto>> orgInfoMap = new HashMap<>();
    /**
     * map key为客户id:客户业务员信息
     */
    private Map<Long, List<PCPCustomerSalesmanRespDto>> salesmanMap = new HashMap<>();
}
