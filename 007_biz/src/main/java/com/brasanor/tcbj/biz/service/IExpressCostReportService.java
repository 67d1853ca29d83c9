package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ExpressCostReportReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostReportRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 在途费用报表服务
 * </p>
 *
 */
public interface IExpressCostReportService {

    /**
     * 新增在途费用报表
     *
     * @param reqDto
     * @return
     */
    Long addExpressCostReport(ExpressCostReportReqDto reqDto);

    /**
     * 修改在途费用报表
     *
     * @param reqDto
     */
    void modifyExpressCostReport(ExpressCostReportReqDto reqDto);

    /**
     * 删除在途费用报表
     *
     * @param code
     * @param id
     */
    void removeExpressCostReport(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    ExpressCostReportRespDto queryById(Long id);

    /**
     * Paged search by one free-form query string. page and size are boxed Integers, so null is a
     * possible argument here.
     */
    PageInfo<ExpressCostReportRespDto> queryByPage(String queryParam, Integer page, Integer size);
}
