package com.brasanor.tcbj.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileReqDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileRespDto;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.text.ParseException;

/**
 * Statement file records. Parsing can work from a file path, or from one entity into another. The
 * second form passes IOException and ParseException up to the caller. Download and lookup are both
 * keyed by the same bill date string.
 */
public interface ISwiftpassFinanceFileService {

    /**
     * 新增 威富通对账单文件
     *
     * @param swiftpassFinanceFileReqDto
     * @return
     */
    Long addSwiftpassFinanceFile(SwiftpassFinanceFileReqDto swiftpassFinanceFileReqDto);

    /**
     * 修改 威富通对账单文件
     *
     * @param swiftpassFinanceFileReqDto
     */
    void modifySwiftpassFinanceFile(SwiftpassFinanceFileReqDto swiftpassFinanceFileReqDto);

    /**
     * 删除 威富通对账单文件
     *
     * @param userCode
     * @param id
     */
    void removeSwiftpassFinanceFile(String userCode, Long id);

    /**
     * 根据id 查询 威富通对账单文件
     *
     * @param id
     * @return
     */
    SwiftpassFinanceFileRespDto queryById(Long id);

    /**
     * 威富通对账单文件
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SwiftpassFinanceFileRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 威富通财务账单 所有文件解析
     *
     * @param filePath 文件路径
     */
    void swiftpassFinanceFileParse(String filePath);


    /**
     * 下载威富通商户财务账单
     *
     * @param billDate
     * @return
     */
    RestResponse<SwiftpassFinanceFileRespDto> downloadFile(String billDate);

    /**
     * 解析威富通财务账单文件
     *
     * @param sourceEo
     * @param targetEo
     * @throws IOException
     */
    void parseSwiftpassFileText(SwiftpassFinanceFileEo sourceEo, SwiftpassFinanceFileEo targetEo) throws IOException, ParseException;

    /**
     * 根据日期查询威富通财务账单信息
     */
    SwiftpassFinanceFileRespDto queryByBillDate(String billDate);
}
