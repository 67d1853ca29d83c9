/*
 * Manages customer status records. add and modify copy the request DTO into an entity and insert
 * it or update it selectively. remove splits a comma-separated id string and logically deletes
 * each id in one transaction. Queries return one record by id, or a page filtered by a JSON string
 * with its entity list converted to response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PCPCustomerStatusReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.brasanor.tcbj.biz.service.ICustomerStatusService;
import com.brasanor.tcbj.dao.das.CustomerStatusDas;
import com.brasanor.tcbj.dao.eo.CustomerStatusEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerStatusServiceImpl implements ICustomerStatusService {
    @Resource
    private CustomerStatusDas customerStatusDas;

    @Override
    public Long addCustomerStatus(PCPCustomerStatusReqDto addReqDto) {
        CustomerStatusEo customerStatusEo = new CustomerStatusEo();
        DtoHelper.dto2Eo(addReqDto, customerStatusEo);
        customerStatusDas.insert(customerStatusEo);
        // Returns the id that the entity holds once insert has run.
        return customerStatusEo.getId();
    }

    @Override
    public void modifyCustomerStatus(PCPCustomerStatusReqDto modifyReqDto) {
        CustomerStatusEo customerStatusEo = new CustomerStatusEo();
        DtoHelper.dto2Eo(modifyReqDto,customerStatusEo);
        customerStatusDas.updateSelective(customerStatusEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerStatus(String ids, Long instanceId) {
        // For example, "2,5" gives two logical deletes. An empty or non-numeric piece makes
        // Long.valueOf throw, and rollbackFor = Exception.class undoes the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerStatusDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PCPCustomerStatusRespDto queryById(Long id) {
        // Loads the entity by primary key and copies its same-named properties into a new response
        // DTO.
        CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(id);
        PCPCustomerStatusRespDto respDto = new PCPCustomerStatusRespDto();
        CubeBeanUtils.copyProperties(respDto, customerStatusEo);
        return respDto;
    }

    @Override
    public PageInfo<PCPCustomerStatusRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is copied onto an example entity for the paged select. The page metadata
        // is copied without list and navigatepageNums, and the list is converted separately.
        PCPCustomerStatusReqDto reqDto = JSON.parseObject(filter, PCPCustomerStatusReqDto.class);
        CustomerStatusEo customerStatusEo = new CustomerStatusEo();
        DtoHelper.dto2Eo(reqDto,customerStatusEo);
        PageInfo<CustomerStatusEo> eoPageInfo = customerStatusDas.selectPage(customerStatusEo, pageNum, pageSize);
        PageInfo<PCPCustomerStatusRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PCPCustomerStatusRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(), PCPCustomerStatusRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
