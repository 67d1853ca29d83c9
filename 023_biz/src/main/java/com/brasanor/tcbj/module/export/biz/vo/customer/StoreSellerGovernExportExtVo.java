package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the seller governance export: one governed area, store, blacklisted store or store parent of a seller.
 */
@Data
public class StoreSellerGovernExportExtVo {

    @Excel(name = "管辖类型", replace = {"区域_1", "药店_2", "黑名单_3", "连锁总部_4"})
    private Integer type;

    @Excel(name = "编码", width = 25)
    private String code;

    @Excel(name = "名称", width = 30)
    private String name;
}
