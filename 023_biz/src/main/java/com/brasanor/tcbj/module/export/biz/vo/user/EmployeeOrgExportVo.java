/*
 * One row of the organization employee export. The two counts are Integer values written as
 * numbers.
 */
package com.brasanor.tcbj.module.export.biz.vo.user;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the organization employee export.
 */
@Data
public class EmployeeOrgExportVo {

    @Excel(name = "人员名称")
    private String userName;

    @Excel(name = "角色", width = 25)
    private String roleNames;

    @Excel(name = "区域数量")
    private Integer customerAreaNum;

    @Excel(name = "客户数量")
    private Integer customerNum;
}
