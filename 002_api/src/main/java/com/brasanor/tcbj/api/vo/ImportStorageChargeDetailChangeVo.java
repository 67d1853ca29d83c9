/*
 * A serializable row mapped to Excel columns by EasyPoi. Each @Excel name is the header text bound
 * to that field, including any leading asterisk.
 */
package com.brasanor.tcbj.api.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ImportStorageChargeDetailChangeVo")
public class ImportStorageChargeDetailChangeVo implements Serializable {

    @Excel(name = "*导入失败原因")
    private String result;

    /**
     * EasyPoi reads and writes this date with the yyyy-MM-dd pattern.
     */
    @Excel(name = "*统计日期", format = "yyyy-MM-dd")
    private Date storageTime;

    @Excel(name = "*逻辑仓编码")
    private String logicWarehouseCode;

    @Excel(name = "*商品长码")
    private String opLongCode;

    @Excel(name = "*批次")
    private String batch;

    @Excel(name = "*调整类型")
    private Integer adjustType;

    @Excel(name = "*调整库存数")
    private Integer adjustDeliveryNum;

    @Excel(name = "备注")
    private String remark;
}
