package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PCPCustomerSalesmanReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.dao.vo.ExpireEmployeeRespVo;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 客户业务员关系服务
 * </p>
 *
 */
public interface ICustomerSalesmanService {

    /**
     * 新增客户业务员关系
     *
     * @param reqDto
     * @return
     */
    Long addCustomerSalesman(PCPCustomerSalesmanReqDto reqDto);

    /**
     * 修改客户业务员关系
     *
     * @param reqDto
     */
    void modifyCustomerSalesman(PCPCustomerSalesmanReqDto reqDto);

    /**
     * 删除客户业务员关系
     *
     * @param code
     * @param id
     */
    void removeCustomerSalesman(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    PCPCustomerSalesmanRespDto queryById(Long id);

    /**
     * Paged search takes a single free-form query string. page and size are Integer wrappers, so
     * callers may pass null for either.
     */
    PageInfo<PCPCustomerSalesmanRespDto> queryByPage(String queryParam, Integer page, Integer size);

    /**
     * Ends the salesman relations of an employee whose account has expired.
     *
     * @param employee the expired employee
     * @param dateStr  the day of the run (yyyy-MM-dd)
     */
    void employeeExpired(ExpireEmployeeRespVo employee, String dateStr);
}
