package com.brasanor.yundt.module.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;

/** Stand-in for the platform customer module's customer sheet row (outside code). */
@Data
public class CustomerExportVo {
    @Excel(name = "客户编号")
    private String code;
}
