/*
 * Carries matching conditions for control items per customer: customer ids, item ids, an effective
 * start date and a 1/0 enable flag, with accessors generated by Lombok.
 */
package com.brasanor.tcbj.center.control.dao.vo;

import com.brasanor.vo.BaseVo;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ControlItemCustomerVo extends BaseVo {
    /**
     * 客户idlist
     */
    private List<Long> customerIdList;

    /**
     * 符合条件的商品id
     */
    private List<Long> itemIdList;

    /**
     * 符合条件的生效时间
     */
    private Date controlStartDate;

    /**
     * 是否有效：1-有效 0-无效
     */
    private Integer enable;
}
