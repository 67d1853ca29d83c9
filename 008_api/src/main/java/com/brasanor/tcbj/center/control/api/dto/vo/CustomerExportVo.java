package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

/**
 * Excel row of a customer import: the customer code read in, and the reason written back when the row is rejected.
 */
public class CustomerExportVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String code;

    @Excel(name = "*失败原因")
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
