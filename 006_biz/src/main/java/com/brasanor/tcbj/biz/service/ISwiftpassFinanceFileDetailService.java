package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Create, update, delete and query for the detail lines of the monthly fee statement. Removal
 * takes the acting user code along with the id. Paging uses pageNum and pageSize.
 */
public interface ISwiftpassFinanceFileDetailService {

    /**
     * 新增 威富通手续费月报对账单明细
     *
     * @param swiftpassFinanceFileDetailDto
     * @return
     */
    Long addSwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto swiftpassFinanceFileDetailDto);

    /**
     * 修改 威富通手续费月报对账单明细
     *
     * @param swiftpassFinanceFileDetailDto
     */
    void modifySwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto swiftpassFinanceFileDetailDto);

    /**
     * 删除 威富通手续费月报对账单明细
     *
     * @param userCode
     * @param id
     */
    void removeSwiftpassFinanceFileDetail(String userCode, Long id);

    /**
     * 根据id 查询 威富通手续费月报对账单明细
     *
     * @param id
     * @return
     */
    SwiftpassFinanceFileDetailRespDto queryById(Long id);

    /**
     * 威富通手续费月报对账单明细
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SwiftpassFinanceFileDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

}
