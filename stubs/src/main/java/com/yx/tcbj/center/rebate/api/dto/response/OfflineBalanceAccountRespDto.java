package com.yx.tcbj.center.rebate.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * Stand-in for a DTO of the platform rebate center's API (outside code). The export writes it as
 * its Excel row, so its field is a column (named by the field).
 */
@Data
public class OfflineBalanceAccountRespDto {

    @Excel(name = "id")
    private Long id;
}
