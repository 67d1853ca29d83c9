/*
 * Manages customer level records. add and modify copy the request DTO into an entity and insert it
 * or update it selectively. remove splits a comma-separated id string and logically deletes each
 * id inside one transaction. Queries fetch one record by id, or a page filtered by a JSON string
 * whose list is converted to response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PCPCustomerLevelReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.brasanor.tcbj.biz.service.ICustomerLevelService;
import com.brasanor.tcbj.dao.das.CustomerLevelDas;
import com.brasanor.tcbj.dao.eo.CustomerLevelEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerLevelServiceImpl implements ICustomerLevelService {
    @Resource
    private CustomerLevelDas customerLevelDas;

    @Override
    public Long addCustomerLevel(PCPCustomerLevelReqDto addReqDto) {
        CustomerLevelEo customerLevelEo = new CustomerLevelEo();
        DtoHelper.dto2Eo(addReqDto,customerLevelEo);
        customerLevelDas.insert(customerLevelEo);
        // Returns the id that the entity holds once insert has run.
        return customerLevelEo.getId();
    }

    @Override
    public void modifyCustomerLevel(PCPCustomerLevelReqDto modifyReqDto) {
        CustomerLevelEo customerLevelEo = new CustomerLevelEo();
        DtoHelper.dto2Eo(modifyReqDto,customerLevelEo);
        customerLevelDas.updateSelective(customerLevelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerLevel(String ids, Long instanceId) {
        // For example, "3,7" gives two logical deletes. A blank or non-numeric piece, including ""
        // or " 7", makes Long.valueOf throw NumberFormatException, and rollbackFor =
        // Exception.class then rolls back the deletes already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerLevelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PCPCustomerLevelRespDto queryById(Long id) {
        CustomerLevelEo customerLevelEo = customerLevelDas.selectByPrimaryKey(id);
        PCPCustomerLevelRespDto customerLevelRespDto = new PCPCustomerLevelRespDto();
        CubeBeanUtils.copyProperties(customerLevelRespDto, customerLevelEo);
        return customerLevelRespDto;
    }

    @Override
    public PageInfo<PCPCustomerLevelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PCPCustomerLevelReqDto reqDto = JSON.parseObject(filter, PCPCustomerLevelReqDto.class);
        CustomerLevelEo customerLevelEo = new CustomerLevelEo();
        DtoHelper.dto2Eo(reqDto,customerLevelEo);
        PageInfo<CustomerLevelEo> eoPageInfo = customerLevelDas.selectPage(customerLevelEo, pageNum, pageSize);
        PageInfo<PCPCustomerLevelRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PCPCustomerLevelRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(), PCPCustomerLevelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
