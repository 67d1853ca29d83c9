/*
 * Reads one row of the seller sales area import sheet. EasyPoi matches each header text to a
 * field. The asterisked headers mark area levels one to three, and errorReason holds the row's
 * failure message rather than input.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * 商家销售区域导入Dto; each name is the template's column header.
 */
@Data
public class SaleAreaImportDto {
    @Excel(name = "*一级区域名称", width = 20)
    private String levelAreaName1;
    @Excel(name = "*二级区域名称", width = 20)
    private String levelAreaName2;
    @Excel(name = "*三级区域名称", width = 20)
    private String levelAreaName3;
    @Excel(name = "四级区域名称", width = 20)
    private String levelAreaName4;
    @Excel(name = "五级区域名称", width = 20)
    private String levelAreaName5;
    @Excel(name = "失败原因", width = 40)
    private String errorReason;
}
