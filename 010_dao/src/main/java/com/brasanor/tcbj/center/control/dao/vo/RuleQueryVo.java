package com.brasanor.tcbj.center.control.dao.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 订单管控规则查询条件（按区域或按客户）
 */
@Data
public class RuleQueryVo {

    /**
     * 区域编码列表
     */
    private List<String> areaCodeList;

    /**
     * 客户id
     */
    private Long customerId;

    /**
     * 是否启用
     */
    private Integer enable;

    /**
     * 当前时间
     */
    private Date nowDate;

    /**
     * 当前日期（yyyy-MM-dd）
     */
    private String nowDateStr;
}
