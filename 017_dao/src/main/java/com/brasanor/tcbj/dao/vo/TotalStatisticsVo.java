/*
 * Lombok data holder of a status with its BigDecimal volume and Long count.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class TotalStatisticsVo {

    private String status;

    private BigDecimal volume;

    private Long num;
}
