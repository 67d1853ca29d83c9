package com.brasanor.tcbj.module.export.biz.vo.user;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the user export in the layout with the person type derived from the employee type.
 */
@Data
public class UserInfoPPExportVo {

    @Excel(name = "人员编号")
    private String employeeNo;

    @Excel(name = "人员名称")
    private String name;

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称", width = 25)
    private String customerName;

    @Excel(name = "角色", width = 25)
    private String roles;

    @Excel(name = "人员类型")
    private String personType;

    @Excel(name = "状态")
    private String userStatus;
}
