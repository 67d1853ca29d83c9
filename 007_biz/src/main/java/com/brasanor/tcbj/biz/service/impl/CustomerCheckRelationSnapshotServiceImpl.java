/*
 * Provides add, modify, remove and paged-query operations on snapshot records through
 * CustomerCheckRelationSnapshotDas, using DtoHelper to convert between request or response DTOs
 * and CustomerCheckRelationSnapshotEo. Add, modify and single lookup each make one DAS call.
 * Remove parses a comma-separated id string inside a transaction. The paged query parses a JSON
 * filter into an example entity and rebuilds the page list as response DTOs. Snapshot generation
 * formats a date and leaves the rest to the DAS.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.api.dto.request.CustomerCheckRelationSnapshotReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerCheckRelationSnapshotRespDto;
import com.brasanor.tcbj.biz.service.ICustomerCheckRelationSnapshotService;
import com.brasanor.tcbj.dao.das.CustomerCheckRelationSnapshotDas;
import com.brasanor.tcbj.dao.eo.CustomerCheckRelationSnapshotEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>客情关系变动快照</p>
 *
 */
@Service
public class CustomerCheckRelationSnapshotServiceImpl implements ICustomerCheckRelationSnapshotService {

    @Resource
    private CustomerCheckRelationSnapshotDas customerCheckRelationSnapshotDas;

    @Override
    public Long addCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto addReqDto) {
        CustomerCheckRelationSnapshotEo customerCheckRelationSnapshotEo = new CustomerCheckRelationSnapshotEo();
        DtoHelper.dto2Eo(addReqDto, customerCheckRelationSnapshotEo);
        customerCheckRelationSnapshotDas.insert(customerCheckRelationSnapshotEo);
        // The id comes from the entity after insert, not from the request DTO.
        return customerCheckRelationSnapshotEo.getId();
    }

    @Override
    public void modifyCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto modifyReqDto) {
        CustomerCheckRelationSnapshotEo customerCheckRelationSnapshotEo = new CustomerCheckRelationSnapshotEo();
        DtoHelper.dto2Eo(modifyReqDto, customerCheckRelationSnapshotEo);
        // Only the fields copied from the DTO are set on the fresh entity handed to
        // updateSelective.
        customerCheckRelationSnapshotDas.updateSelective(customerCheckRelationSnapshotEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerCheckRelationSnapshot(String ids, Long instanceId) {
        // For example, "5,9" logically deletes rows 5 and 9 in turn. A non-numeric piece throws
        // NumberFormatException, and the transaction undoes the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerCheckRelationSnapshotDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerCheckRelationSnapshotRespDto queryById(Long id) {
        CustomerCheckRelationSnapshotEo customerCheckRelationSnapshotEo = customerCheckRelationSnapshotDas.selectByPrimaryKey(id);
        CustomerCheckRelationSnapshotRespDto customerCheckRelationSnapshotRespDto = new CustomerCheckRelationSnapshotRespDto();
        DtoHelper.eo2Dto(customerCheckRelationSnapshotEo, customerCheckRelationSnapshotRespDto);
        // A new response DTO object is returned whatever the lookup yielded.
        return customerCheckRelationSnapshotRespDto;
    }

    @Override
    public PageInfo<CustomerCheckRelationSnapshotRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter's keys follow CustomerCheckRelationSnapshotReqDto, and its values become
        // the example entity for selectPage.
        CustomerCheckRelationSnapshotReqDto customerCheckRelationSnapshotReqDto = JSON.parseObject(filter,
                CustomerCheckRelationSnapshotReqDto.class);
        CustomerCheckRelationSnapshotEo customerCheckRelationSnapshotEo = new CustomerCheckRelationSnapshotEo();
        DtoHelper.dto2Eo(customerCheckRelationSnapshotReqDto, customerCheckRelationSnapshotEo);
        PageInfo<CustomerCheckRelationSnapshotEo> eoPageInfo = customerCheckRelationSnapshotDas.selectPage(
                customerCheckRelationSnapshotEo, pageNum, pageSize);
        PageInfo<CustomerCheckRelationSnapshotRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded, so only the paging metadata is copied; the list
        // is set from converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerCheckRelationSnapshotRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerCheckRelationSnapshotRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void createCustomerCheckRelationSnapshot(Date snapshotTime) {
        // The DAS receives the snapshot time as a string formatted with DatePattern.DATE_PATTERN,
        // not as a Date.
        customerCheckRelationSnapshotDas.createCustomerCheckRelationSnapshot(
                DateUtil.formatDate(DatePattern.DATE_PATTERN, snapshotTime));
    }
}
