package com.brasanor.tcbj.center.control.dao.vo;

import lombok.Data;

import java.util.Date;

/**
 * 客户订货额度规则查询条件
 */
@Data
public class CustomerAmountQueryVo {

    /**
     * 客户编码
     */
    private String customerCode;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 额度月份的开始时间
     */
    private Date monthBegin;

    /**
     * 额度月份的结束时间
     */
    private Date monthEnd;
}
