/*
 * Manages links between customers and salesmen. add and modify copy the request DTO into an entity
 * and insert it or update it selectively. remove logically deletes each id from a comma-separated
 * string within one transaction. Queries return one record by id or a page filtered by JSON.
 * employeeExpired removes every link belonging to a departed employee's user id and logs how many
 * it removed.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.PCPCustomerSalesmanReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.biz.service.ICustomerSalesmanService;
import com.brasanor.tcbj.dao.das.CustomerSalesmanDas;
import com.brasanor.tcbj.dao.eo.CustomerSalesmanEo;
import com.brasanor.tcbj.dao.vo.ExpireEmployeeRespVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerSalesmanServiceImpl implements ICustomerSalesmanService {
    private static final Logger logger = LoggerFactory.getLogger(CustomerSalesmanServiceImpl.class);

    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    @Override
    public Long addCustomerSalesman(PCPCustomerSalesmanReqDto addReqDto) {
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        DtoHelper.dto2Eo(addReqDto,customerSalesmanEo);
        customerSalesmanDas.insert(customerSalesmanEo);
        // Returns the id that the entity holds once insert has run.
        return customerSalesmanEo.getId();
    }

    @Override
    public void modifyCustomerSalesman(PCPCustomerSalesmanReqDto modifyReqDto) {
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        DtoHelper.dto2Eo(modifyReqDto,customerSalesmanEo);
        customerSalesmanDas.updateSelective(customerSalesmanEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerSalesman(String ids, Long instanceId) {
        // For example, "4,9" gives two logical deletes. A piece that does not parse as a Long
        // throws, and the transaction rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerSalesmanDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PCPCustomerSalesmanRespDto queryById(Long id) {
        CustomerSalesmanEo customerSalesmanEo = customerSalesmanDas.selectByPrimaryKey(id);
        PCPCustomerSalesmanRespDto respDto = new PCPCustomerSalesmanRespDto();
        // Converts the entity with DtoHelper.eo2Dto, while the area and level services use a plain
        // property copy here.
        DtoHelper.eo2Dto(customerSalesmanEo, respDto);
        return respDto;
    }

    @Override
    public PageInfo<PCPCustomerSalesmanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Uses the same flow as the other paged queries: the parsed filter becomes an example
        // entity, the page metadata is copied without its list, and the entity list is converted
        // through DtoHelper.
        PCPCustomerSalesmanReqDto reqDto = JSON.parseObject(filter, PCPCustomerSalesmanReqDto.class);
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        DtoHelper.dto2Eo(reqDto,customerSalesmanEo);
        PageInfo<CustomerSalesmanEo> eoPageInfo = customerSalesmanDas.selectPage(customerSalesmanEo, pageNum, pageSize);
        PageInfo<PCPCustomerSalesmanRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PCPCustomerSalesmanRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PCPCustomerSalesmanRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * The relations are found by the employee's user id and deleted logically; an employee
     * without user id has none.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void employeeExpired(ExpireEmployeeRespVo employee, String dateStr) {
        // A null employee or user id returns at once, so nothing is deleted and nothing is logged.
        if (employee == null || employee.getUserId() == null) {
            return;
        }
        CustomerSalesmanEo example = new CustomerSalesmanEo();
        example.setUserId(employee.getUserId());
        // The example entity sets only userId, which is used as the match condition for this
        // lookup.
        List<CustomerSalesmanEo> relations = customerSalesmanDas.select(example);
        for (CustomerSalesmanEo relation : relations) {
            // Each matching relation is deleted one by one; all of these deletes belong to the one
            // transaction.
            customerSalesmanDas.logicDeleteById(relation.getId());
        }
        // Logs the date string, the employee's name and code, and the number of relations removed;
        // zero is logged too.
        logger.info("{}-过期人员{}({})解除业务员关系{}条", dateStr, employee.getName(), employee.getCode(), relations.size());
    }
}
