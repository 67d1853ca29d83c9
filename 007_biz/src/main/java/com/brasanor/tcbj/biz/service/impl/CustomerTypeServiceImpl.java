/*
 * Customer type records are created, updated, logically deleted and read through CustomerTypeDas.
 * Each write copies the request DTO onto a fresh entity, and each read copies entities onto
 * response DTOs. No state is shared between calls beyond the injected data access object.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PCPCustomerTypeReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.brasanor.tcbj.biz.service.ICustomerTypeService;
import com.brasanor.tcbj.dao.das.CustomerTypeDas;
import com.brasanor.tcbj.dao.eo.CustomerTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerTypeServiceImpl implements ICustomerTypeService {

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Override
    public Long addCustomerType(PCPCustomerTypeReqDto addReqDto) {
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        DtoHelper.dto2Eo(addReqDto, customerTypeEo);
        customerTypeDas.insert(customerTypeEo);
        // The returned id is read back from the same entity object after insert, so it is whatever
        // the insert left on that entity.
        return customerTypeEo.getId();
    }

    @Override
    public void modifyCustomerType(PCPCustomerTypeReqDto modifyReqDto) {
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        DtoHelper.dto2Eo(modifyReqDto, customerTypeEo);
        // The entity starts empty, so any field the DTO leaves unset is null on the entity handed
        // to updateSelective.
        customerTypeDas.updateSelective(customerTypeEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerType(String ids, Long instanceId) {
        // ids is comma-separated and each piece is deleted in turn, so "3,7" deletes 3 then 7. A
        // trailing comma is harmless because split drops trailing empties, but ",3" yields an
        // empty first piece and Long.valueOf throws. Because of the rollbackFor, that exception
        // also undoes deletes already made in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerTypeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PCPCustomerTypeRespDto queryById(Long id) {
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(id);
        PCPCustomerTypeRespDto PCPCustomerTypeRespDto = new PCPCustomerTypeRespDto();
        CubeBeanUtils.copyProperties(PCPCustomerTypeRespDto,customerTypeEo);
        return PCPCustomerTypeRespDto;
    }

    @Override
    public PageInfo<PCPCustomerTypeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO and copied onto an entity, which goes to
        // selectPage along with the page number and size.
        PCPCustomerTypeReqDto PCPCustomerTypeReqDto = JSON.parseObject(filter,PCPCustomerTypeReqDto.class);
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        DtoHelper.dto2Eo(PCPCustomerTypeReqDto, customerTypeEo);
        PageInfo<CustomerTypeEo> eoPageInfo = customerTypeDas.selectPage(customerTypeEo, pageNum, pageSize);
        PageInfo<PCPCustomerTypeRespDto> dtoPageInfo = new PageInfo();
        // Page metadata is copied across, while list and navigatepageNums are excluded; the list
        // is rebuilt below because its element type changes from entity to response DTO.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PCPCustomerTypeRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(),PCPCustomerTypeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
