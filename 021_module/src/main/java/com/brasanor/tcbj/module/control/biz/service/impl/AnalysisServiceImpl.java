/*
 * Reads customer codes from the first sheet of an uploaded Excel file, looks up each code through
 * the customer query API one at a time, and returns the customers found, with blank entries
 * removed and duplicates collapsed by code. Parsing, lookup and de-duplication all run inside one
 * try block, so every failure reaches the caller as the same file-type BizException.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.control.biz.service.IAnalysisService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.module.customer.biz.vo.CustomerExportVo;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class AnalysisServiceImpl implements IAnalysisService {

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    @Override
    public RestResponse<List<CustomerRespDto>> queryByExcel(org.springframework.web.multipart.MultipartFile file) {
        // The sheet is read with exactly one header row and no title rows above it, so data starts
        // on the second row.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        List<CustomerExportVo> customerImportVoList = null;

        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<CustomerExportVo> result = ExcelImportUtil.importExcelMore(
                    inputStream, CustomerExportVo.class, importParams);
            customerImportVoList = result.getList();


            // This throw sits inside the try, so the catch below replaces its message with the
            // generic file-type message.
            if(CollectionUtils.isEmpty(customerImportVoList)){
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }

            List<String> collect = customerImportVoList.stream().map(c -> c.getCode()).collect(Collectors.toList());
            List<CustomerRespDto> CustomerRespDtoResult = new ArrayList<CustomerRespDto>();

            // There is one remote call per row, in file order, and a response's data is added as
            // is, even when null, because the filter below removes null entries.
            collect.forEach(c->{
                RestResponse<CustomerRespDto> customerRespDtoRestResponse = iCustomerQueryApi.queryCustomerByCode(c);
                CustomerRespDto data = customerRespDtoRestResponse.getData();
                CustomerRespDtoResult.add(data);
            });
            // The blank filter must run before the TreeSet, whose comparator calls getCode. The
            // set keeps the first customer for each code, and the list comes out sorted by code:
            // for example, codes B, A, B give [A, B].
            List<CustomerRespDto> customerList = CustomerRespDtoResult.stream()
                // 过滤掉空对象或 code 为空的对象（&&：所有条件必须成立，它们适合过滤数据的单一条件）
                    .filter(c -> !ObjectUtils.isEmpty(c) && StringUtils.isNoneBlank(c.getCode()))
                // 按 code 去重（保留第一个出现的客户）
                    .collect(Collectors.collectingAndThen(
                            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(CustomerRespDto::getCode))),
                            ArrayList::new
                    ));
            return new RestResponse(customerList);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

    }
}
